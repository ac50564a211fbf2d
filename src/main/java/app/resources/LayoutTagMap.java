/*
 * Builds a HashMap from layout tag strings to the int identifiers held in LayoutResources, once,
 * when the class first initializes. Each key is "layout/", then a LayoutResources field name, then
 * "_0". Each value is that field boxed to an Integer at initialization time. Looking up a tag
 * returns its identifier, or null for any tag not listed, including layouts such as layout_loading
 * that have a field but no entry here.
 */
package app.resources;

import java.util.HashMap;

public abstract class LayoutTagMap {
    /**
     * Only the reference is final: any code can still add, replace or remove entries. As a raw
     * type, lookups return Object, so callers must cast to Integer, and unboxing a null result
     * into an int throws NullPointerException.
     */
    public static final HashMap layoutIdsByTag;

    static {
        // The initial capacity is 32 slots. With the default load factor of 0.75, the map grows
        // after 24 entries, so the 32 puts below cause one resize before initialization ends.
        layoutIdsByTag = new HashMap(32);
		// Reading a non-final LayoutResources field here initializes that class first. The map
		// keeps the boxed copies even if those fields are reassigned later.
		layoutIdsByTag.put("layout/create_expert_dialog_layout_0", LayoutResources.create_expert_dialog_layout);
		layoutIdsByTag.put("layout/create_normal_dialog_layout_0", LayoutResources.create_normal_dialog_layout);
		layoutIdsByTag.put("layout/dialog_edit_userinfo_layout_0", LayoutResources.dialog_edit_userinfo_layout);
		layoutIdsByTag.put("layout/dialog_feedback_item_layout_0", LayoutResources.dialog_feedback_item_layout);
		layoutIdsByTag.put("layout/dialog_feedback_layout_0", LayoutResources.dialog_feedback_layout);
		layoutIdsByTag.put("layout/dialog_login_layout_0", LayoutResources.dialog_login_layout);
		layoutIdsByTag.put("layout/dialog_replace_phone_layout_0", LayoutResources.dialog_replace_phone_layout);
		layoutIdsByTag.put("layout/dialog_reset_password_layout_0", LayoutResources.dialog_reset_password_layout);
		layoutIdsByTag.put("layout/edit_user_fragment_layout_0", LayoutResources.edit_user_fragment_layout);
		layoutIdsByTag.put("layout/help_dialog_layout_0", LayoutResources.help_dialog_layout);
		layoutIdsByTag.put("layout/home_fragment_layout_0", LayoutResources.home_fragment_layout);
		layoutIdsByTag.put("layout/image_activity_base_0", LayoutResources.image_activity_base);
		layoutIdsByTag.put("layout/image_list_item_layout_0", LayoutResources.image_list_item_layout);
		layoutIdsByTag.put("layout/item_home_tab_0", LayoutResources.item_home_tab);
		layoutIdsByTag.put("layout/main_activity_layout_0", LayoutResources.main_activity_layout);
		layoutIdsByTag.put("layout/me_activity_layout_0", LayoutResources.me_activity_layout);
		layoutIdsByTag.put("layout/me_copyright_model_layout_0", LayoutResources.me_copyright_model_layout);
		layoutIdsByTag.put("layout/me_feature_model_layout_0", LayoutResources.me_feature_model_layout);
		layoutIdsByTag.put("layout/me_fragment_layout_0", LayoutResources.me_fragment_layout);
		layoutIdsByTag.put("layout/me_quit_layout_0", LayoutResources.me_quit_layout);
		layoutIdsByTag.put("layout/me_setting_item_model_layout_0", LayoutResources.me_setting_item_model_layout);
		layoutIdsByTag.put("layout/me_setting_list_model_layout_0", LayoutResources.me_setting_list_model_layout);
		layoutIdsByTag.put("layout/me_user_model_layout_0", LayoutResources.me_user_model_layout);
		layoutIdsByTag.put("layout/my_video_fragment_layout_0", LayoutResources.my_video_fragment_layout);
		layoutIdsByTag.put("layout/pay_activity_layout_0", LayoutResources.pay_activity_layout);
		layoutIdsByTag.put("layout/point_detail_fragment_layout_0", LayoutResources.point_detail_fragment_layout);
		layoutIdsByTag.put("layout/point_detail_header_layout_0", LayoutResources.point_detail_header_layout);
		layoutIdsByTag.put("layout/point_detail_item_head_layout_0", LayoutResources.point_detail_item_head_layout);
		layoutIdsByTag.put("layout/point_detail_item_layout_0", LayoutResources.point_detail_item_layout);
		layoutIdsByTag.put("layout/point_fragment_layout_0", LayoutResources.point_fragment_layout);
		layoutIdsByTag.put("layout/point_item_layout_0", LayoutResources.point_item_layout);
		layoutIdsByTag.put("layout/video_activity_layout_0", LayoutResources.video_activity_layout);
    }
}
