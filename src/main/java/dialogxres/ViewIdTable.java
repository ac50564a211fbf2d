/*
 * Re-exports DialogX's R.id values under their own names for code that refers to DialogX views
 * from this package; each field is read from R when the class is first loaded.
 */
package dialogxres;

import com.kongzue.dialogx.R;

/** View ids of the DialogX layouts (served DialogX resources). */
public final class ViewIdTable {
    /**
     * Fields follow alphabetical order of name, with underscores and mixed case kept exactly as in
     * the resources, e.g. btn_selectNegative and listMenu, so a name here always matches its R.id
     * entry.
     */
    public static final int bkg = R.id.bkg;
    public static final int box_bkg = R.id.box_bkg;
    public static final int box_body = R.id.box_body;
    public static final int box_button = R.id.box_button;
    public static final int box_content = R.id.box_content;
    public static final int box_custom = R.id.box_custom;
    public static final int box_list = R.id.box_list;
    public static final int box_root = R.id.box_root;
    public static final int btn_selectNegative = R.id.btn_selectNegative;
    public static final int btn_selectOther = R.id.btn_selectOther;
    public static final int btn_selectPositive = R.id.btn_selectPositive;
    public static final int img_dialogx_pop_icon = R.id.img_dialogx_pop_icon;
    public static final int img_tab = R.id.img_tab;
    public static final int img_zoom_activity = R.id.img_zoom_activity;
    public static final int listMenu = R.id.listMenu;
    public static final int scrollView = R.id.scrollView;
    public static final int space_other_button = R.id.space_other_button;
    public static final int txt_dialog_tip = R.id.txt_dialog_tip;
    public static final int txt_dialog_title = R.id.txt_dialog_title;
    public static final int txt_dialogx_button = R.id.txt_dialogx_button;
    public static final int txt_dialogx_pop_text = R.id.txt_dialogx_pop_text;
    public static final int txt_input = R.id.txt_input;
}
