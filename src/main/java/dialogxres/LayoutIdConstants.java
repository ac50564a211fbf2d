/*
 * Re-exports eight of DialogX's R.layout ids under the same names, so code in this package can
 * refer to them without importing DialogX's R.
 */
package dialogxres;

import com.kongzue.dialogx.R;

/** The DialogX layouts (served DialogX resources). */
public final class LayoutIdConstants {
    /**
     * Each value is copied from R when this class is first loaded; the field names match the
     * layout resource names.
     */
    public static final int layout_dialogx_bottom_material = R.layout.layout_dialogx_bottom_material;
    public static final int layout_dialogx_bottom_material_dark = R.layout.layout_dialogx_bottom_material_dark;
    public static final int layout_dialogx_custom = R.layout.layout_dialogx_custom;
    public static final int layout_dialogx_empty = R.layout.layout_dialogx_empty;
    public static final int layout_dialogx_fullscreen = R.layout.layout_dialogx_fullscreen;
    public static final int layout_dialogx_material = R.layout.layout_dialogx_material;
    public static final int layout_dialogx_popmenu_material = R.layout.layout_dialogx_popmenu_material;
    public static final int layout_dialogx_poptip_material = R.layout.layout_dialogx_poptip_material;
}
