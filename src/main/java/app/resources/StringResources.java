/*
 * Maps names to fixed int ids through public static int fields of an abstract class that has no
 * methods and is used only by reading its fields. The class's static initializer assigns the
 * values in declaration order the first time the class is initialized. The fields are not final,
 * so they are not compile-time constants: Java will not accept them as switch case labels. Any
 * code can also overwrite one, and every later read then sees the new value. Throughout the class
 * the ids increase as the names increase in character order, so sorting by name and sorting by id
 * give the same sequence.
 */
package app.resources;

public abstract class StringResources {
    /**
     * The first run has no gaps: about_app_name at 2132017179 through ad_wait at 2132017203 covers
     * 25 ids with none skipped.
     */
    public static int about_app_name = 2132017179;
    public static int about_click_copy = 2132017180;
    public static int about_contact_us = 2132017181;
    public static int about_copyright = 2132017182;
    public static int about_copyright_title = 2132017183;
    public static int about_email = 2132017184;
    public static int about_web = 2132017185;
    public static int about_web_content = 2132017186;
    /**
     * The action_ fields take 16 consecutive ids, 2132017187 to 2132017202, ordered by name.
     */
    public static int action_cancel = 2132017187;
    public static int action_change = 2132017188;
    public static int action_completed = 2132017189;
    public static int action_confirm_delete = 2132017190;
    public static int action_confirm_replace = 2132017191;
    /**
     * action_confrim_right comes after action_confirm_replace because the names first differ at
     * 'i' versus 'r', and 'i' sorts lower, so it gets the next id, 2132017192.
     */
    public static int action_confrim_right = 2132017192;
    public static int action_delete = 2132017193;
    public static int action_go_setting = 2132017194;
    public static int action_more = 2132017195;
    public static int action_ok = 2132017196;
    public static int action_pay = 2132017197;
    public static int action_replace = 2132017198;
    public static int action_require = 2132017199;
    public static int action_reset = 2132017200;
    public static int action_submit = 2132017201;
    public static int action_temp_cancel = 2132017202;
    public static int ad_wait = 2132017203;
    /**
     * The ids jump here: ad_wait is 2132017203 and bottom_item_request is 2132017235, so no field
     * in this class holds any of the 31 values from 2132017204 to 2132017234.
     */
    public static int bottom_item_request = 2132017235;
    /**
     * Seven ids, 2132017236 through 2132017242, are skipped before buy_point.
     */
    public static int buy_point = 2132017243;
    /**
     * Five ids, 2132017244 to 2132017248, are skipped here.
     */
    public static int confirm_face_right_info = 2132017249;
    public static int confirm_face_right_title = 2132017250;
    public static int consts_pay_service = 2132017251;
    /**
     * 2132017252 and 2132017253 are skipped, so copy_success_contact is three above
     * consts_pay_service.
     */
    public static int copy_success_contact = 2132017254;
    /**
     * From copy_success_web at 2132017255 to edit_success at 2132017303, the ids run without a gap
     * across 49 fields.
     */
    public static int copy_success_web = 2132017255;
    public static int create_create_image_task_failed = 2132017256;
    public static int create_dialog_expert = 2132017257;
    public static int create_dialog_title = 2132017258;
    public static int create_expert_action = 2132017259;
    public static int create_expert_hint = 2132017260;
    public static int create_expert_request = 2132017261;
    public static int create_expert_title = 2132017262;
    public static int create_expert_upload_info = 2132017263;
    public static int create_my_title = 2132017264;
    public static int create_recommend_title = 2132017265;
    public static int create_task_image_success = 2132017266;
    public static int create_task_success = 2132017267;
    public static int create_upload_hint = 2132017268;
    public static int create_upload_photo_failed = 2132017269;
    public static int create_waiting = 2132017270;
    public static int default_user_description = 2132017271;
    public static int default_user_name = 2132017272;
    public static int default_user_title = 2132017273;
    /**
     * The delete_ and deny_ fields span 2132017274 to 2132017299, 26 ids, with none skipped.
     */
    public static int delete_account_confirm_info = 2132017274;
    public static int delete_account_confirm_title = 2132017275;
    public static int delete_account_finish_info = 2132017276;
    public static int delete_account_finish_title = 2132017277;
    public static int delete_account_notice_confirm = 2132017278;
    /**
     * In each numbered notice pair the info id is one below the title id, because info sorts
     * before title; for the first pair these are 2132017279 and 2132017280.
     */
    public static int delete_account_notice_content_1_info = 2132017279;
    public static int delete_account_notice_content_1_title = 2132017280;
    public static int delete_account_notice_content_2_info = 2132017281;
    public static int delete_account_notice_content_2_title = 2132017282;
    public static int delete_account_notice_content_3_info = 2132017283;
    public static int delete_account_notice_content_3_title = 2132017284;
    public static int delete_account_notice_title = 2132017285;
    public static int delete_failed = 2132017286;
    public static int delete_msg_info = 2132017287;
    public static int delete_msg_title = 2132017288;
    public static int delete_success = 2132017289;
    public static int delete_wait = 2132017290;
    public static int deny_camera_info = 2132017291;
    public static int deny_camera_title = 2132017292;
    public static int deny_multi_create = 2132017293;
    public static int deny_permission = 2132017294;
    public static int deny_point_not_enough = 2132017295;
    public static int deny_store_info = 2132017296;
    public static int deny_store_title = 2132017297;
    public static int deny_template_error = 2132017298;
    public static int deny_video_create = 2132017299;
    public static int edit_activity_title = 2132017300;
    public static int edit_failed = 2132017301;
    public static int edit_nickname = 2132017302;
    public static int edit_success = 2132017303;
    /**
     * This is the widest jump so far: 58 ids, 2132017304 to 2132017361, lie between edit_success
     * and feature_Post. feature_Post sits before feature_like because uppercase P sorts before
     * lowercase l in character order.
     */
    public static int feature_Post = 2132017362;
    public static int feature_like = 2132017363;
    public static int feature_view = 2132017364;
    public static int feedback_content_info = 2132017365;
    /**
     * The suffixed feedback_content fields take ids in the numeric order of their suffix, p1 at
     * 2132017366 through p6 at 2132017371.
     */
    public static int feedback_content_p1 = 2132017366;
    public static int feedback_content_p2 = 2132017367;
    public static int feedback_content_p3 = 2132017368;
    public static int feedback_content_p4 = 2132017369;
    public static int feedback_content_p5 = 2132017370;
    public static int feedback_content_p6 = 2132017371;
    public static int feedback_effect_info = 2132017372;
    public static int feedback_effect_p1 = 2132017373;
    public static int feedback_effect_p2 = 2132017374;
    public static int feedback_effect_p3 = 2132017375;
    public static int feedback_effect_p4 = 2132017376;
    public static int feedback_effect_p5 = 2132017377;
    public static int feedback_failed = 2132017378;
    public static int feedback_input_hint = 2132017379;
    public static int feedback_success = 2132017380;
    public static int feedback_title = 2132017381;
    public static int first_photo_info = 2132017382;
    public static int first_photo_title = 2132017383;
    public static int function_wait = 2132017384;
    public static int hand_open_photo_permission = 2132017385;
    public static int help_dialog_info = 2132017386;
    public static int help_dialog_title = 2132017387;
    public static int help_msg_2_save_info = 2132017388;
    public static int help_msg_2_save_title = 2132017389;
    public static int help_msg_save_info = 2132017390;
    public static int help_msg_save_title = 2132017391;
    public static int help_msg_setting_info = 2132017392;
    public static int help_msg_setting_title = 2132017393;
    /**
     * After help_msg_setting_title at 2132017393, fourteen ids, 2132017394 to 2132017407, are
     * skipped.
     */
    public static int item_hint_lock = 2132017408;
    /**
     * Seven ids, 2132017409 to 2132017415, are skipped before login_action.
     */
    public static int login_action = 2132017416;
    public static int login_forget_password = 2132017417;
    /**
     * A single id, 2132017418, is skipped between login_forget_password and login_mode_account.
     * From here to login_user_error at 2132017442 the run is unbroken, 24 ids.
     */
    public static int login_mode_account = 2132017419;
    public static int login_mode_phone = 2132017420;
    public static int login_new_pwd_hint = 2132017421;
    public static int login_password_empty = 2132017422;
    public static int login_password_hint = 2132017423;
    public static int login_password_not_length = 2132017424;
    public static int login_password_not_match = 2132017425;
    public static int login_phone_hint = 2132017426;
    public static int login_phone_no_valid = 2132017427;
    public static int login_phone_register_info = 2132017428;
    public static int login_phone_title = 2132017429;
    public static int login_pwd_no_equal = 2132017430;
    public static int login_remain_seconds = 2132017431;
    public static int login_reset_by_phone = 2132017432;
    public static int login_reset_for_phone = 2132017433;
    public static int login_reset_pwd_title = 2132017434;
    public static int login_same_pwd_hint = 2132017435;
    public static int login_service_tip = 2132017436;
    /**
     * login_smd_code_send precedes the login_sms_ fields because 'd' sorts before 's' at the first
     * differing character.
     */
    public static int login_smd_code_send = 2132017437;
    public static int login_sms_code_failed = 2132017438;
    public static int login_sms_code_hint = 2132017439;
    public static int login_sms_code_req = 2132017440;
    public static int login_succes = 2132017441;
    public static int login_user_error = 2132017442;
    /**
     * Fifteen ids, 2132017443 to 2132017457, are skipped. The main_ fields then run from
     * 2132017458 to 2132017473 without a gap.
     */
    public static int main_create_title = 2132017458;
    public static int main_dialog_fast = 2132017459;
    public static int main_dialog_fast_parm = 2132017460;
    public static int main_dialog_normal = 2132017461;
    public static int main_dialog_normal_parm = 2132017462;
    public static int main_double_quit_first = 2132017463;
    public static int main_downlaod_success = 2132017464;
    public static int main_download_error = 2132017465;
    public static int main_downloading = 2132017466;
    public static int main_home_title = 2132017467;
    public static int main_me_title = 2132017468;
    public static int main_my_video_error = 2132017469;
    public static int main_my_video_expert = 2132017470;
    public static int main_my_video_process_info = 2132017471;
    public static int main_my_video_waiting_info = 2132017472;
    public static int main_watermark_admin = 2132017473;
    /**
     * Twenty-two ids, 2132017474 to 2132017495, are skipped before model_msg_info.
     */
    public static int model_msg_info = 2132017496;
    public static int model_msg_title = 2132017497;
    /**
     * This is the largest gap in the class: 83 ids, 2132017498 to 2132017580, lie between
     * model_msg_title and pay_cancel.
     */
    public static int pay_cancel = 2132017581;
    public static int pay_faile = 2132017582;
    public static int pay_fast = 2132017583;
    public static int pay_hint = 2132017584;
    public static int pay_net_gardanex = 2132017585;
    public static int pay_processing = 2132017586;
    public static int pay_service_agreement = 2132017587;
    public static int pay_service_hint = 2132017588;
    public static int pay_success = 2132017589;
    public static int pay_yuan = 2132017590;
    /**
     * Seven ids, 2132017591 to 2132017597, are skipped. Then the longest unbroken run begins: 89
     * ids from point_buy_now here to replace_phone_same at 2132017686.
     */
    public static int point_buy_now = 2132017598;
    public static int point_current = 2132017599;
    public static int point_detail = 2132017600;
    public static int point_detail_title = 2132017601;
    public static int point_head_point = 2132017602;
    public static int point_head_time = 2132017603;
    public static int point_head_title = 2132017604;
    /**
     * The ps_ block holds 76 fields, 2132017605 to 2132017680, with none skipped.
     */
    public static int ps_all_audio = 2132017605;
    public static int ps_audio = 2132017606;
    public static int ps_audio_empty = 2132017607;
    public static int ps_audio_error = 2132017608;
    public static int ps_camera = 2132017609;
    public static int ps_camera_roll = 2132017610;
    public static int ps_camera_roll_num = 2132017611;
    public static int ps_cancel = 2132017612;
    public static int ps_choose_limit_seconds = 2132017613;
    public static int ps_choose_max_seconds = 2132017614;
    public static int ps_choose_min_seconds = 2132017615;
    public static int ps_completed = 2132017616;
    public static int ps_confirm = 2132017617;
    public static int ps_current_month = 2132017618;
    public static int ps_current_week = 2132017619;
    public static int ps_data_exception = 2132017620;
    public static int ps_data_null = 2132017621;
    public static int ps_default_original_image = 2132017622;
    public static int ps_done = 2132017623;
    public static int ps_done_front_num = 2132017624;
    public static int ps_editor = 2132017625;
    public static int ps_empty = 2132017626;
    public static int ps_empty_audio_title = 2132017627;
    public static int ps_empty_title = 2132017628;
    public static int ps_error = 2132017629;
    public static int ps_gif_tag = 2132017630;
    public static int ps_go_setting = 2132017631;
    public static int ps_jurisdiction = 2132017632;
    public static int ps_know = 2132017633;
    public static int ps_long_chart = 2132017634;
    public static int ps_message_audio_max_num = 2132017635;
    public static int ps_message_max_num = 2132017636;
    public static int ps_message_video_max_num = 2132017637;
    public static int ps_min_audio_num = 2132017638;
    public static int ps_min_img_num = 2132017639;
    public static int ps_min_video_num = 2132017640;
    public static int ps_not_crop_data = 2132017641;
    public static int ps_original_image = 2132017642;
    public static int ps_pause_audio = 2132017643;
    public static int ps_photograph = 2132017644;
    public static int ps_play_audio = 2132017645;
    public static int ps_please = 2132017646;
    public static int ps_please_select = 2132017647;
    public static int ps_preview = 2132017648;
    public static int ps_preview_image_num = 2132017649;
    public static int ps_preview_num = 2132017650;
    public static int ps_prompt = 2132017651;
    public static int ps_prompt_audio_content = 2132017652;
    public static int ps_prompt_image_content = 2132017653;
    public static int ps_prompt_video_content = 2132017654;
    public static int ps_quit_audio = 2132017655;
    public static int ps_record_video = 2132017656;
    public static int ps_rule = 2132017657;
    public static int ps_save_audio_error = 2132017658;
    public static int ps_save_image_error = 2132017659;
    public static int ps_save_success = 2132017660;
    public static int ps_save_video_error = 2132017661;
    public static int ps_select = 2132017662;
    public static int ps_select_audio_max_second = 2132017663;
    public static int ps_select_audio_min_second = 2132017664;
    public static int ps_select_max_size = 2132017665;
    public static int ps_select_min_size = 2132017666;
    public static int ps_select_no_support = 2132017667;
    public static int ps_select_video_max_second = 2132017668;
    public static int ps_select_video_min_second = 2132017669;
    public static int ps_send = 2132017670;
    public static int ps_send_num = 2132017671;
    public static int ps_stop_audio = 2132017672;
    public static int ps_take_picture = 2132017673;
    public static int ps_tape = 2132017674;
    public static int ps_use_camera = 2132017675;
    public static int ps_use_sound = 2132017676;
    public static int ps_video_error = 2132017677;
    public static int ps_video_toast = 2132017678;
    public static int ps_warning = 2132017679;
    public static int ps_webp_tag = 2132017680;
    public static int quit_action = 2132017681;
    public static int replace_phone_dialog_old_info = 2132017682;
    public static int replace_phone_dialog_old_title = 2132017683;
    public static int replace_phone_msg_info = 2132017684;
    public static int replace_phone_msg_title = 2132017685;
    public static int replace_phone_same = 2132017686;
    /**
     * 2132017687 is skipped between replace_phone_same and reset_pwd_failed.
     */
    public static int reset_pwd_failed = 2132017688;
    public static int reset_pwd_success = 2132017689;
    /**
     * Four ids, 2132017690 to 2132017693, are skipped before second_photo_info.
     */
    public static int second_photo_info = 2132017694;
    public static int second_photo_title = 2132017695;
    /**
     * The setting_ fields run from 2132017696 to 2132017716, 21 ids with none skipped.
     */
    public static int setting_about = 2132017696;
    public static int setting_about_us = 2132017697;
    public static int setting_contact_us = 2132017698;
    public static int setting_delete_account = 2132017699;
    public static int setting_delete_failed = 2132017700;
    public static int setting_general = 2132017701;
    public static int setting_group_service = 2132017702;
    public static int setting_help = 2132017703;
    public static int setting_language = 2132017704;
    public static int setting_language_title = 2132017705;
    public static int setting_model_name = 2132017706;
    public static int setting_password = 2132017707;
    public static int setting_password_reset_info = 2132017708;
    public static int setting_phone = 2132017709;
    public static int setting_privacy = 2132017710;
    public static int setting_quit = 2132017711;
    public static int setting_quit_failed = 2132017712;
    public static int setting_quit_success = 2132017713;
    public static int setting_service = 2132017714;
    public static int setting_version = 2132017715;
    public static int setting_waiting = 2132017716;
    /**
     * 2132017717 and 2132017718 are skipped after setting_waiting at 2132017716.
     */
    public static int signin_action_more = 2132017719;
    public static int signin_daliy = 2132017720;
    public static int signin_hint = 2132017721;
    public static int signin_point = 2132017722;
    public static int sms_code_send_error = 2132017723;
    /**
     * upload_file_net_gardanex is 2132017745, 22 above sms_code_send_error at 2132017723. From here
     * to the end the ids are consecutive.
     */
    public static int upload_file_net_gardanex = 2132017745;
    public static int user_level_point = 2132017746;
    public static int user_password = 2132017747;
    public static int user_phone = 2132017748;
    public static int version_copyright = 2132017749;
    public static int video_menu_delete = 2132017750;
    public static int video_menu_download = 2132017751;
    public static int video_menu_feedback = 2132017752;
    public static int view_less = 2132017753;
    /**
     * view_more holds the highest value in the class, 2132017754, which is nine ids after
     * upload_file_net_gardanex.
     */
    public static int view_more = 2132017754;
}
