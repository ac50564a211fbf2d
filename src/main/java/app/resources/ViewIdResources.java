/*
 * Holds an int identifier for each named view in mutable public static fields. Values climb
 * strictly in the character-code order of the names, with gaps, from 2131361796 to 2131362706.
 * Several names here also appear in the drawable and navigation holders with different values. The
 * holder class, not the name, decides which identifier is read.
 */
package app.resources;

/**
 * Abstract with no abstract members, so it cannot be instantiated directly and only groups the
 * static fields.
 */
public abstract class ViewIdResources {
    /**
     * Names starting with an uppercase letter sort before every lowercase name. So
     * CoolWaitLoadingRenderer (2131361796) and SwapLoadingRenderer (2131361809) precede about_logo
     * (2131361813), even though C and S come after a in the alphabet.
     */
    public static int CoolWaitLoadingRenderer = 2131361796;
    public static int SwapLoadingRenderer = 2131361809;
    /**
     * DrawableResources also has about_logo, as 2131230841. The two fields are separate integers
     * that share only a name.
     */
    public static int about_logo = 2131361813;
    public static int about_name = 2131361814;
    public static int about_version = 2131361815;
    public static int action_area = 2131361857;
    public static int agree_checkbox = 2131361880;
    public static int agree_content = 2131361881;
    public static int agree_layout = 2131361882;
    public static int anim_view = 2131361888;
    public static int appbar = 2131361893;
    public static int bkg = 2131361907;
    public static int box_button = 2131361918;
    public static int box_root = 2131361925;
    public static int btn_account_login = 2131361928;
    public static int btn_clear = 2131361930;
    public static int btn_close = 2131361931;
    public static int btn_delete = 2131361933;
    public static int btn_expert = 2131361934;
    public static int btn_generate = 2131361935;
    public static int btn_generate_fast = 2131361936;
    public static int btn_generate_normal = 2131361937;
    public static int btn_login = 2131361938;
    public static int btn_ok = 2131361939;
    public static int btn_phone_login = 2131361940;
    public static int btn_quit = 2131361941;
    public static int btn_reset = 2131361942;
    public static int btn_space = 2131361946;
    public static int checkbox = 2131361962;
    public static int collapsing_toolbar = 2131361972;
    public static int contact_content = 2131361978;
    public static int contact_go = 2131361979;
    public static int contact_title = 2131361980;
    public static int container = 2131361981;
    public static int coordinator = 2131361988;
    public static int copyright_title = 2131361989;
    public static int cover = 2131361992;
    public static int dialog_content = 2131362012;
    /**
     * The value of dialog_erea, 2131362013, falls between dialog_content and dialog_forget_pwd, in
     * the character order of its name as spelled.
     */
    public static int dialog_erea = 2131362013;
    public static int dialog_forget_pwd = 2131362014;
    public static int dialog_info = 2131362015;
    public static int dialog_input = 2131362016;
    public static int dialog_phone_et = 2131362017;
    public static int dialog_title = 2131362018;
    public static int dialog_user_et = 2131362019;
    public static int discount_num = 2131362028;
    public static int expert_input = 2131362108;
    public static int expert_request_info = 2131362109;
    public static int fragment_container = 2131362131;
    public static int function_btn = 2131362135;
    public static int function_icon = 2131362136;
    public static int function_info = 2131362137;
    public static int function_root = 2131362138;
    public static int function_title = 2131362139;
    public static int guide_end = 2131362150;
    public static int guide_start = 2131362151;
    public static int help_info = 2131362156;
    public static int icon = 2131362162;
    public static int img = 2131362173;
    public static int info_content = 2131362183;
    public static int info_effect = 2131362184;
    public static int input_hint = 2131362186;
    public static int input_iv = 2131362187;
    public static int input_name = 2131362188;
    /**
     * A name that is a prefix of another sorts first: item (2131362197) comes before item_image
     * (2131362198).
     */
    public static int item = 2131362197;
    public static int item_image = 2131362198;
    public static int item_root = 2131362199;
    public static int item_template_name = 2131362200;
    public static int item_time = 2131362201;
    public static int item_watermark = 2131362203;
    public static int iv = 2131362204;
    public static int like_num = 2131362224;
    public static int loading = 2131362233;
    public static int loading_view = 2131362234;
    public static int login_icon = 2131362235;
    public static int login_info = 2131362236;
    public static int login_phone_layout = 2131362237;
    public static int login_title = 2131362238;
    public static int login_user_layout = 2131362239;
    public static int main_top_image = 2131362243;
    public static int mask_info = 2131362247;
    public static int mask_ly = 2131362248;
    public static int menu_more = 2131362277;
    /**
     * NavigationResources also has mobile_navigation, with the value 2131820544. Using one where
     * the other is expected passes a different integer with no error from the compiler.
     */
    public static int mobile_navigation = 2131362282;
    /**
     * more_icon repeats a DrawableResources name as well; that field holds 2131231092.
     */
    public static int more_icon = 2131362289;
    public static int msg = 2131362291;
    public static int my_menu_setting = 2131362317;
    public static int name_layout = 2131362318;
    public static int nav_host_fragment_activity_main = 2131362320;
    public static int nav_view = 2131362322;
    public static int navi_create = 2131362323;
    public static int navi_home = 2131362324;
    public static int navi_me = 2131362325;
    /**
     * page (2131362358) precedes page2 (2131362359) because the shorter prefix sorts first.
     */
    public static int page = 2131362358;
    public static int page2 = 2131362359;
    public static int password_confirm_et = 2131362365;
    public static int password_confirm_toggle = 2131362366;
    public static int password_et = 2131362367;
    public static int password_layout = 2131362368;
    public static int password_title = 2131362369;
    public static int password_toggle = 2131362370;
    public static int pay_btn = 2131362373;
    public static int pay_layout = 2131362374;
    public static int phone_info = 2131362380;
    public static int phone_layout = 2131362381;
    public static int phone_title = 2131362382;
    public static int photoview = 2131362383;
    /**
     * playView is the only lowercase-starting name with an uppercase letter. Its place is fixed by
     * earlier letters: l after h in photoview, and l before o in point.
     */
    public static int playView = 2131362385;
    public static int point = 2131362386;
    public static int point_btn = 2131362387;
    public static int point_hint = 2131362388;
    public static int point_layout = 2131362389;
    public static int point_num = 2131362390;
    public static int points_layout = 2131362391;
    public static int post_num = 2131362397;
    public static int pwd_confirm_layout = 2131362419;
    public static int pwd_layout = 2131362420;
    public static int recommend_title = 2131362423;
    public static int req_sms_code = 2131362427;
    public static int reset_layout = 2131362428;
    /**
     * The digit 2 has a lower character code than an underscore, so rv2 (2131362446) comes between
     * rv (2131362445) and rv_content (2131362447), and rv_effect (2131362448) follows.
     */
    public static int rv = 2131362445;
    public static int rv2 = 2131362446;
    public static int rv_content = 2131362447;
    public static int rv_effect = 2131362448;
    public static int service_layout = 2131362488;
    public static int service_tv = 2131362489;
    public static int setting_group_name = 2131362490;
    /**
     * setting_icon is also a DrawableResources field, holding 2131231236, so both classes must be
     * kept distinct when the name is used.
     */
    public static int setting_icon = 2131362491;
    public static int setting_info = 2131362492;
    public static int setting_list = 2131362493;
    public static int setting_title = 2131362494;
    public static int sign_banner = 2131362501;
    public static int sign_better = 2131362502;
    public static int sign_hint = 2131362503;
    public static int sign_more_btn = 2131362504;
    public static int sign_point = 2131362505;
    public static int sms_code_et = 2131362511;
    public static int switch_layout = 2131362563;
    public static int tab_count = 2131362565;
    public static int tab_name = 2131362566;
    public static int tag = 2131362567;
    public static int time = 2131362605;
    public static int title = 2131362606;
    public static int toolbar = 2131362612;
    public static int top_title = 2131362618;
    public static int upload_bg = 2131362659;
    public static int upload_preview = 2131362660;
    public static int user_description = 2131362662;
    public static int user_icon = 2131362663;
    public static int user_icon_layout = 2131362664;
    public static int user_name = 2131362665;
    public static int user_vip = 2131362666;
    public static int version_tv = 2131362667;
    public static int view_num = 2131362673;
    public static int watermark_img = 2131362684;
    public static int websit_content = 2131362686;
    public static int websit_go = 2131362687;
    public static int websit_title = 2131362688;
    public static int wechat_icon = 2131362689;
    /**
     * yuan_num is last in name order and holds the highest value, 2131362706.
     */
    public static int yuan_num = 2131362706;
}
