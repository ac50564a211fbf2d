/*
 * Holds an int identifier for each named dimension in mutable public static fields. Values rise
 * with the names in character order but skip numbers: activity_margin is 2131165265, then
 * avatar_margin is 2131165267.
 */
package app.resources;

public abstract class DimenResources {
    public static int activity_margin = 2131165265;
    public static int avatar_margin = 2131165267;
    public static int create_image_height = 2131165279;
    public static int create_preview_image_height = 2131165280;
    public static int default_collapsed_image_size = 2131165282;
    public static int default_collapsed_padding = 2131165283;
    public static int default_collapsed_text_size = 2131165284;
    public static int default_expanded_image_size = 2131165285;
    public static int default_expanded_padding = 2131165286;
    public static int default_expanded_text_size = 2131165287;
    public static int home_icon_size = 2131165389;
    public static int home_icon_size_large = 2131165390;
    public static int home_image_corner = 2131165391;
    public static int home_image_corner_small = 2131165392;
    public static int home_title_size = 2131165393;
    /**
     * main_header_height jumps to 2131165761 from home_title_size at 2131165393, so no value here
     * can be derived by adding an offset to its neighbour.
     */
    public static int main_header_height = 2131165761;
    public static int main_item_height = 2131165762;
    public static int me_setting_icon_height = 2131165800;
    public static int me_user_icon_height = 2131165801;
    public static int top_head_background_height = 2131166025;
    public static int top_head_height = 2131166026;
    public static int view_web_expand_height = 2131166050;
}
