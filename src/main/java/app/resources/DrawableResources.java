/*
 * Holds an int identifier for each named drawable in mutable public static fields. Values rise
 * strictly with the names in character-code order and leave gaps. Every value is a large positive
 * number, so none doubles as a zero or missing marker. Because the fields are non-final, they are
 * not constant expressions. Each read goes to the field itself, so an assignment anywhere changes
 * what every later read sees.
 */
package app.resources;

/**
 * Abstract with no abstract members, so it cannot be instantiated directly and only groups the
 * static fields.
 */
public abstract class DrawableResources {
    /**
     * The same name exists in ViewIdResources with the value 2131361813. The two are unrelated
     * integers, and which one a caller gets depends only on the class it names.
     */
    public static int about_logo = 2131230841;
    public static int app_watermark = 2131230842;
    public static int back_icon = 2131230845;
    public static int bg_banner = 2131230846;
    public static int bg_dark_round = 2131230848;
    public static int bg_golden_gradient = 2131230849;
    public static int bg_golden_line = 2131230850;
    public static int bg_golden_line_normal = 2131230851;
    public static int bg_golden_line_pressed = 2131230852;
    public static int bg_grey_golden_line = 2131230853;
    public static int bg_login_switch = 2131230854;
    public static int bg_login_tab_selector = 2131230855;
    public static int bg_more = 2131230856;
    public static int bg_point = 2131230857;
    public static int bg_point_map = 2131230858;
    public static int black_transparent_circle_bg = 2131230863;
    public static int black_transparent_verti_bg = 2131230864;
    public static int button_login_bg = 2131230875;
    public static int button_login_disable_bg = 2131230876;
    public static int button_login_normal_bg = 2131230877;
    public static int button_login_pressed_bg = 2131230878;
    public static int button_red_bg = 2131230879;
    public static int button_red_disable_bg = 2131230880;
    public static int button_red_gradient_bg = 2131230881;
    public static int button_red_gradient_disable_bg = 2131230882;
    public static int button_red_gradient_normal_bg = 2131230883;
    public static int button_red_gradient_pressed_bg = 2131230884;
    public static int button_red_line_bg = 2131230885;
    public static int button_red_line_normal_bg = 2131230886;
    public static int button_red_line_pressed_bg = 2131230887;
    public static int button_red_normal_bg = 2131230888;
    public static int button_red_pressed_bg = 2131230889;
    public static int change_light_icon = 2131230891;
    /**
     * An underscore has a lower character code than any lowercase letter, so check_eye_selector
     * (2131230892) and check_voice_selector (2131230893) come before checkbox_golden_button
     * (2131230897).
     */
    public static int check_eye_selector = 2131230892;
    public static int check_voice_selector = 2131230893;
    public static int checkbox_golden_button = 2131230897;
    public static int checkbox_golden_checked_button = 2131230898;
    public static int checkbox_grey_normal_button = 2131230899;
    public static int checkbox_red_button = 2131230900;
    public static int checkbox_red_checked_button = 2131230901;
    public static int checkbox_red_normal_button = 2131230902;
    public static int create_checked_icon = 2131230907;
    public static int create_normal_icon = 2131230908;
    public static int dialog_black_bg = 2131230915;
    public static int discover_checked_icon = 2131230916;
    public static int discover_normal_icon = 2131230917;
    public static int down_arrow_icon = 2131230919;
    public static int el_star = 2131230920;
    public static int el_success = 2131230921;
    /**
     * Despite its name, empty holds a nonzero identifier, 2131230922, like every other field here.
     * It is not a zero or absent marker.
     */
    public static int empty = 2131230922;
    /**
     * The values jump from 2131230922 to 2131231003 here. Gaps like this one mean the position of
     * a field in the list says nothing exact about its value.
     */
    public static int eye_close_icon = 2131231003;
    public static int eye_visible_icon = 2131231004;
    public static int go_arrow_grey_icon = 2131231005;
    public static int go_arrow_icon = 2131231006;
    public static int home_default = 2131231007;
    public static int ic_click_hint = 2131231013;
    public static int ic_delete = 2131231015;
    public static int ic_discount = 2131231016;
    public static int ic_download = 2131231017;
    public static int ic_edit_user_icon = 2131231018;
    public static int ic_email = 2131231019;
    public static int ic_feedback = 2131231020;
    public static int ic_help = 2131231021;
    public static int ic_language = 2131231023;
    public static int ic_model = 2131231029;
    /**
     * Names that differ only by suffix still get separate consecutive identifiers, here 2131231034
     * through 2131231037. Swapping one field for another therefore changes which drawable is asked
     * for.
     */
    public static int ic_password = 2131231034;
    public static int ic_password_invisible = 2131231035;
    public static int ic_password_selector = 2131231036;
    public static int ic_password_visible = 2131231037;
    public static int ic_phone = 2131231038;
    public static int ic_version = 2131231042;
    public static int ic_web = 2131231043;
    public static int icon_picture_fill = 2131231044;
    public static int icon_video_pause = 2131231045;
    public static int icon_video_play = 2131231046;
    public static int img_round_bg = 2131231048;
    public static int img_round_line_bg = 2131231049;
    public static int item_card_bg = 2131231053;
    public static int item_tip_bg = 2131231054;
    public static int like_fill_icon = 2131231055;
    public static int like_normal_black_icon = 2131231056;
    public static int like_normal_icon = 2131231057;
    public static int login_user_icon = 2131231060;
    public static int main_create_icon = 2131231072;
    public static int main_discover_icon = 2131231073;
    public static int main_me_icon = 2131231074;
    public static int me_about_icon = 2131231085;
    public static int me_checked_icon = 2131231086;
    public static int me_normal_icon = 2131231087;
    public static int me_privacy_icon = 2131231088;
    public static int me_service_icon = 2131231089;
    public static int me_setting_dark_bg = 2131231090;
    public static int menu_icon = 2131231091;
    /**
     * more_icon also appears in ViewIdResources, with the value 2131362289. The two fields share
     * only the name.
     */
    public static int more_icon = 2131231092;
    public static int net_gardanex = 2131231131;
    /**
     * The ps_ fields take no separate range; they sort among the p names like any others, starting
     * at 2131231149 after net_gardanex at 2131231131.
     */
    public static int ps_album_bg = 2131231149;
    public static int ps_default_num_oval_normal = 2131231161;
    public static int ps_default_num_oval_selected = 2131231162;
    public static int ps_default_num_selector = 2131231163;
    public static int ps_ic_grey_arrow = 2131231179;
    public static int ps_ic_normal_back = 2131231182;
    public static int ps_original_wechat_normal = 2131231199;
    public static int ps_original_wechat_selected = 2131231200;
    public static int ps_preview_checkbox_selector = 2131231201;
    public static int ps_preview_gallery_bg = 2131231202;
    public static int ps_select_complete_bg = 2131231206;
    public static int ps_select_complete_normal_bg = 2131231207;
    public static int red_star_icon = 2131231232;
    public static int search_icon = 2131231234;
    public static int selector_home_tab_desc = 2131231235;
    /**
     * setting_icon is likewise repeated in ViewIdResources, as 2131362491. Reading the wrong class
     * yields an unrelated integer with no error.
     */
    public static int setting_icon = 2131231236;
    public static int sms_code_icon = 2131231238;
    public static int transparent_black_verti_bg = 2131231247;
    public static int up_arrow_icon = 2131231269;
    public static int user_default_icon = 2131231270;
    public static int user_level_normal = 2131231271;
    public static int user_level_vip = 2131231272;
    public static int version_icon = 2131231273;
    public static int vip_icon = 2131231274;
    public static int voice_close_icon = 2131231275;
    /**
     * voice_open_icon holds the highest value here, 2131231276, which matches its last place in
     * name order.
     */
    public static int voice_open_icon = 2131231276;
}
