/*
 * Handles a tap on a setting item by its string id. Help opens the WeChat customer service chat
 * when the installed WeChat supports it, and otherwise shows HelpDialog. The privacy, about,
 * service and contact items open a web route, language shows a single-choice menu, and model name
 * shows a message dialog. An id that matches no branch does nothing, but the click event at the
 * end is still logged.
 */
package app.me.actions

import android.os.Bundle
import app.analytics.Analytics
import app.core2.LocaleUtils
import app.dialog.SettingsDialogListener
import app.me.model.SettingItemModel
import app.resources.StringResources
import app.router.RouteBuilder
import app.settings.LanguageOptions
import app.wechat.WeChatApi
import com.drake.brv.BindingAdapter
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.kongzue.dialogx.dialogs.MessageDialog
import com.teldatra.dialogx.dialogs.MessageMenu
import com.teldatra.main.ui.me.MeFragment
import com.teldatra.main.ui.me.dialogs.HelpDialog
import kotlin.jvm.internal.Ref

class MeSettingItemClick(val adapter: BindingAdapter, val fragment: MeFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The model comes from the holder's model position in the nested adapter, and its id picks
        // the branch below.
        val item = adapter.getModel<SettingItemModel>(holder.modelPosition)

        when (item.id) {
            "item_help" -> {
                val apiLazy = WeChatApi.apiLazy
                // Minimum WeChat API level that can open the customer service chat
                if (apiLazy.value.wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                    if (fragment.activity != null) {
                        if (apiLazy.value.wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                            val req = WXOpenCustomerServiceChat.Req()
                            req.corpId = "YOUR_CORP_ID"
                            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                            apiLazy.value.sendReq(req)
                        }
                    }
                } else {
                    // With no activity attached, the safe calls end the chain and no dialog is
                    // shown.
                    fragment.activity
                        ?.supportFragmentManager
                        ?.let {
                            val dialog = HelpDialog()
                            val bundle = Bundle()
                            // The only argument handed to HelpDialog is the string me under the
                            // key prv.
                            bundle.putString("prv", "me")
                            dialog.arguments = bundle
                            dialog.show(it, "HelpDialog")
                        }
                }
            }
            "item_privacy" -> {
                // All four web items open the same route and differ only in the url extra.
                val route = RouteBuilder("/web/activity/base")
                route.extras.putString("url", "https://www.company.example/app/privacy.html")
                route.navigation(fragment)
            }
            "item_about" -> {
                val route = RouteBuilder("/web/activity/base")
                route.extras.putString("url", "https://www.company.example/app/index.html")
                route.navigation(fragment)
            }
            "item_service" -> {
                val route = RouteBuilder("/web/activity/base")
                route.extras.putString("url", "https://www.company.example/app/service.html")
                route.navigation(fragment)
            }
            "item_contact_us" -> {
                val route = RouteBuilder("/web/activity/base")
                route.extras.putString("url", "https://www.company.example/app/contact.html")
                route.navigation(fragment)
            }
            "item_language" -> {
                val current = LocaleUtils.resolveLocale(fragment.requireActivity())
                // indexOf returns -1 when the current locale is not in the list, and the clamp
                // turns that into 0. For example, an unlisted locale gives -1, then 0, so the
                // first language is preselected.
                var index = LanguageOptions.languageLocales.indexOf(current)
                if (index <= 0) index = 0
                // The IntRef is shared by reference: LanguageSelectCallback writes each picked row
                // into it, and LanguageSelectListener reads it when OK is pressed. The starting
                // index is passed separately so it is kept apart from later picks.
                val selected = Ref.IntRef().apply { element = index }
                val names = LanguageOptions.languageNames

                val menu = MessageMenu()
                menu.setMenuList(names)
                menu.show()
                menu.setTitle(menu.getString(StringResources.setting_language_title))
                // selected.element still holds the starting index here, so it sets the row checked
                // when the menu opens.
                menu.setOnMenuItemClickListener(LanguageSelectCallback(selected), selected.element)
                menu.setCancelButton(menu.getString(StringResources.action_cancel), LanguageCancelClick())
                menu.setOkButton(menu.getString(StringResources.action_change), LanguageSelectListener(fragment, selected, index))
            }
            "item_model_name" -> {
                val dlg = MessageDialog(
                    fragment.getStringOrEmpty(StringResources.model_msg_title),
                    fragment.getStringOrEmpty(StringResources.model_msg_info),
                    fragment.getStringOrEmpty(StringResources.action_more),
                    fragment.getStringOrEmpty(StringResources.action_cancel)
                )

                dlg.setCancelable(true)
                // The numbers passed to the two listeners are handed through unchanged, and the
                // dialog can be dismissed by cancel as well as by its buttons.
                dlg.okButtonClickListener = MeDialogClickListener(fragment, 0)
                dlg.cancelButtonClickListener = SettingsDialogListener(6)
                dlg.show()
            }
        }

        // This runs after whichever branch matched, and also when none did, so every tap on a
        // setting item is logged with its id.
        Analytics.veClick("me_setting_item", linkedMapOf("id" to item.id))
    }
}
