package com.teldatra.dialogx.dialogs;

import android.view.View;

import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;
import com.teldatra.dialogx.interfaces.BaseDialog;
import com.teldatra.dialogx.interfaces.p_2;

/**
 * A menu popping up at a view, shown by the served DialogX PopMenu. The fields are applied by the
 * refresh calls S() and R(); the item listener I is read when an item is tapped.
 */
public class PopMenu extends BaseDialog {

    /** Tints the icons for light or dark mode. */
    public boolean H = true;
    /** Covers the view the menu pops at. */
    public boolean L = true;
    /** Width in px (0: as wide as the view). */
    public int J;
    /** Gravity of the menu against the view. */
    public int R;
    /** Item listener. */
    public p_2<? super PopMenu> I;

    private int[] icons;
    protected final com.kongzue.dialogx.dialogs.PopMenu dialog;

    protected PopMenu(com.kongzue.dialogx.dialogs.PopMenu dialog) {
        this.dialog = dialog;
        dialog.setOnMenuItemClickListener((d, text, index) -> I != null && I.onClick(this, text, index));
    }

    @Override
    protected com.kongzue.dialogx.interfaces.BaseDialog dialog() {
        return dialog;
    }

    /** Shows the menu at the view. */
    public static PopMenu V(View view, CharSequence... menus) {
        return new PopMenu(com.kongzue.dialogx.dialogs.PopMenu.show(view, menus));
    }

    public static PopMenu V(View view, String[] menus) {
        return V(view, (CharSequence[]) menus);
    }

    /** The items' icons (drawable resources), in item order. */
    public PopMenu U(int... iconResIds) {
        icons = iconResIds;
        return S();
    }

    /** Applies the fields. */
    public PopMenu S() {
        if (icons != null) {
            dialog.setOnIconChangeCallBack(new OnIconChangeCallBack<com.kongzue.dialogx.dialogs.PopMenu>(H) {
                @Override
                public int getIcon(com.kongzue.dialogx.dialogs.PopMenu d, int index, String text) {
                    return index < icons.length ? icons[index] : 0;
                }
            });
        }
        dialog.setOverlayBaseView(L);
        if (J != 0) dialog.setWidth(J);
        if (R != 0) dialog.setAlignGravity(R);
        dialog.refreshUI();
        return this;
    }

    /** Applies the fields. */
    public PopMenu R() {
        return S();
    }
}
