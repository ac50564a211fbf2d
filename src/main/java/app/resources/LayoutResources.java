/*
 * Holds an int identifier for each named layout in mutable public static fields. When LayoutTagMap
 * initializes, it boxes 32 of these 44 values into its tag map. A later reassignment of a field
 * here is therefore not seen there.
 */
package app.resources;

public abstract class LayoutResources {
    /**
     * No tag in LayoutTagMap refers to about_activity_layout, so this field is the only shown way
     * to reach its value.
     */
    public static int about_activity_layout = 2131558428;
    public static int create_expert_dialog_layout = 2131558431;
    public static int create_normal_dialog_layout = 2131558432;
    public static int dialog_edit_userinfo_layout = 2131558449;
    public static int dialog_feedback_item_layout = 2131558450;
    public static int dialog_feedback_layout = 2131558451;
    public static int dialog_login_layout = 2131558452;
    public static int dialog_replace_phone_layout = 2131558453;
    public static int dialog_reset_password_layout = 2131558454;
    public static int edit_user_fragment_layout = 2131558457;
    /**
     * exo_playback_control_view, function_item_layout and hint_hand_swift_layout also have no
     * entry in LayoutTagMap.
     */
    public static int exo_playback_control_view = 2131558460;
    public static int function_item_layout = 2131558469;
    public static int help_dialog_layout = 2131558470;
    public static int hint_hand_swift_layout = 2131558471;
    public static int home_fragment_layout = 2131558472;
    public static int image_activity_base = 2131558473;
    public static int image_list_item_layout = 2131558474;
    public static int item_home_tab = 2131558480;
    /**
     * layout_empty, layout_error and layout_loading likewise have no tag entry, so a tag lookup
     * for any of them returns null.
     */
    public static int layout_empty = 2131558497;
    public static int layout_error = 2131558499;
    public static int layout_loading = 2131558500;
    public static int main_activity_layout = 2131558509;
    public static int me_activity_layout = 2131558524;
    public static int me_copyright_model_layout = 2131558525;
    public static int me_feature_model_layout = 2131558526;
    public static int me_fragment_layout = 2131558527;
    public static int me_quit_layout = 2131558528;
    public static int me_setting_item_model_layout = 2131558529;
    public static int me_setting_list_model_layout = 2131558530;
    public static int me_user_model_layout = 2131558531;
    public static int my_video_fragment_layout = 2131558564;
    /**
     * my_video_list_item_layout is absent from the tag map, while my_video_fragment_layout just
     * above it is present.
     */
    public static int my_video_list_item_layout = 2131558565;
    public static int pay_activity_layout = 2131558581;
    public static int point_detail_fragment_layout = 2131558584;
    public static int point_detail_header_layout = 2131558585;
    public static int point_detail_item_head_layout = 2131558586;
    public static int point_detail_item_layout = 2131558587;
    public static int point_fragment_layout = 2131558588;
    public static int point_item_layout = 2131558589;
    /**
     * Of the last five fields, only video_activity_layout has a tag in LayoutTagMap.
     * user_sign_in_dialog, video_list_item_layout, web_base_activity_layout and
     * web_view_error_page do not.
     */
    public static int user_sign_in_dialog = 2131558628;
    public static int video_activity_layout = 2131558629;
    public static int video_list_item_layout = 2131558630;
    public static int web_base_activity_layout = 2131558631;
    public static int web_view_error_page = 2131558632;
}
