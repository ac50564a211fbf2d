package com.teldatra.main.ui.me

import app.me.actions.CatchHandlers
import app.me.actions.LoadUserInfoTask
import app.me.actions.MeListSetup
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.AppHelpers
import com.bumptech.glide.AppLog
import com.drake.engine.base.EngineFragment
import com.teldatra.main.databinding.MeFragmentLayoutBinding
import com.teldatra.main.databinding.MeQuitLayoutBinding
import com.teldatra.main.databinding.MeUserModelLayoutBinding
import com.teldatra.main.user.model.UserInfoModel
import app.context.AppContext
import app.event.EventBus
import app.text.SpanHelper
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.bumptech.glide.request.RequestOptions
import app.me.actions.MeEventHandler
import app.resources.DrawableResources
import app.resources.LayoutResources
import app.resources.StringResources
import app.coroutine.CoroutineLauncher
import app.account2.UserSession
import app.me.model.CopyrightModel
import app.me.model.QuitModel
import app.me.model.SettingItemModel
import app.me.model.SettingListModel
import spans.LevelImageSpan

class MeFragment : EngineFragment<MeFragmentLayoutBinding>(LayoutResources.me_fragment_layout) {
    /**
     * Read only by bindUserInfo; while it is null the card is drawn in its logged-out form, with
     * no points and default name and description.
     */
    var userInfo: UserInfoModel? = null

    /**
     * The same instance must be passed to both subscribe and unsubscribe, so it is held in a field
     * rather than created per call.
     */
    val userEventObserver = MeEventHandler(this)

    /**
     * Gives "" instead of throwing when the fragment has no context, unlike getString used in
     * initData.
     */
    fun getStringOrEmpty(resId: Int): String = context?.getString(resId) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unsubscribes in onDestroy; leaving one out would keep the handler, and
        // this fragment through it, registered after destruction.
        EventBus.subscribe("UserLogin", userEventObserver)
        EventBus.subscribe("UpdateUserInfo", userEventObserver)
    }

    override fun initData() {
        val rv = binding.rv

        val models = mutableListOf<Any>()
        // With no session user an empty UserInfoModel is used, so the card is always the first
        // model.
        models += (UserSession.userDetail ?: UserInfoModel())

        //语言
        models += SettingListModel("group_general", getString(StringResources.setting_general),
            arrayListOf(
                SettingItemModel("item_language", DrawableResources.ic_language, getString(StringResources.setting_language), info = null, showMore = true),
            )
        )
        //客服
        models += SettingListModel("group_service", getString(StringResources.setting_group_service),
            arrayListOf(
                SettingItemModel("item_help", DrawableResources.ic_help, getString(StringResources.setting_help), info = null, showMore = true),
                SettingItemModel("item_contact_us", DrawableResources.ic_email, getString(StringResources.setting_contact_us), info = null, showMore = true),
                SettingItemModel("item_privacy", DrawableResources.me_privacy_icon, getString(StringResources.setting_privacy), info = null, showMore = true),
                SettingItemModel("item_service", DrawableResources.me_service_icon, getString(StringResources.setting_service), info = null, showMore = true),
            )
        )
        //关于
        models += SettingListModel("group_other", getString(StringResources.setting_about),
            arrayListOf(
                SettingItemModel("item_about", DrawableResources.me_about_icon, getString(StringResources.setting_about_us), info = null, showMore = true),
                SettingItemModel("item_model_name", DrawableResources.ic_model, getString(StringResources.setting_model_name), info = null, showMore = true),
                SettingItemModel("item_version", DrawableResources.ic_version, AppHelpers.appInfo(AppContext.getContext())?.versionName ?: "", info = getString(StringResources.about_copyright), showMore = false),
            )
        )

        models += QuitModel(id = "quit")

        models += CopyrightModel(version = getString(StringResources.version_copyright))

        // Assigning models replaces the whole list; the later refresh does not block this first
        // display.
        rv.models = models

        // Refresh failures are logged (CatchHandlers.LOG_ERROR), and the list already shown stays as is.
        CoroutineLauncher.launch { LoadUserInfoTask(this, this@MeFragment) }.catch(CatchHandlers.LOG_ERROR)
    }

    override fun initView() {
        val rv = binding.rv
        rv.linear(1)
        rv.setup(MeListSetup(this))
    }

    override fun onDestroy() {
        // Both event names are removed before super.onDestroy, mirroring onCreate.
        EventBus.unsubscribe("UserLogin", userEventObserver)
        EventBus.unsubscribe("UpdateUserInfo", userEventObserver)
        super.onDestroy()
    }

    //初始化/设置/更新-quit/delete显示
    fun MeQuitLayoutBinding.updateQuitButtons() {
        // Reads login state at call time, so the buttons only change when this is called again
        // after login or logout.
        if (UserSession.isLoggedIn()) {
            btnQuit.visibility = View.VISIBLE
            btnDelete.visibility = View.VISIBLE

        } else {
            btnQuit.visibility = View.GONE
            btnDelete.visibility = View.GONE
        }
    }

    fun MeUserModelLayoutBinding.bindUserInfo() {
        userInfo?.let {
            // The match is case-sensitive; a null groupName counts as non-VIP and hides the badge.
            if (it.groupName?.contains("VIP") == true) {
                userVip.visibility = View.VISIBLE
            } else {
                userVip.visibility = View.GONE
            }

            userInfo?.let { user ->
                if (!user.mobile.isNullOrEmpty()) {
                    //手机号：保留前3位和后4位，中间用*号替换
                    val phone = user.mobile!!
                    // Keeps the first 3 and last 4 characters: "13812345678" (11) becomes
                    // "138****5678" with 11 - 7 = 4 stars; "12345678" gets one star, "123*5678"; 7
                    // or fewer characters are shown unmasked.
                    val length = phone.length
                    phoneInfo.setText(
                        if (length > 7) {
                            SpannableString(phone.replaceRange(3, length - 4, "*".repeat(length - 7)))
                        } else {
                            SpannableString(phone)
                        }
                    )
                }
            }

            context?.let { ctx ->
                val level = if (userInfo?.groupName?.contains("VIP") == true) {
                    // VIP badge is 42dp square and the normal one 49dp square, both with 8dp of
                    // left and right padding.
                    LevelImageSpan(ctx, DrawableResources.user_level_vip).apply {
                        width = AppLog.dpToPx(42)
                        height = width
                        //尺寸变化后清除缓存的drawable
                        drawableRef?.clear()
                        val margin = AppLog.dpToPx(8)
                        padding.left = margin
                        padding.right = margin
                    }
                } else {
                    LevelImageSpan(ctx, DrawableResources.user_level_normal).apply {
                        width = AppLog.dpToPx(49)
                        height = width
                        drawableRef?.clear()
                        val margin = AppLog.dpToPx(8)
                        padding.left = margin
                        padding.right = margin
                    }
                }
                // The description text is replaced by the level badge span, so any earlier
                // description is overwritten.
                userDescription.text = SpanHelper.appendSpanned("", "image", level)
            }

            // Both null and empty nicknames fall back to the default name resource.
            if (!userInfo?.nickname.isNullOrEmpty()) {
                userName.text = userInfo?.nickname
            } else {
                userName.setText(StringResources.default_user_name)
            }
            // The points area is shown only when a user model is present; the logged-out branch
            // hides it.
            pointNum.text = userInfo?.point.toString()
            pointLayout.visibility = View.VISIBLE
        } ?: run {
            //未登录
            pointLayout.visibility = View.GONE
            userName.setText(StringResources.default_user_name)
            userDescription.setText(StringResources.default_user_description)
        }

        // The default icon is loaded when the avatar is null or empty, otherwise the avatar value;
        // requireActivity throws if the fragment is not attached.
        Glide.with(requireActivity())
            .load(if (userInfo?.avatar.isNullOrEmpty()) DrawableResources.user_default_icon else userInfo?.avatar)
            .apply(RequestOptions())
            .into(userIcon)

    }

    companion object {
    }
}
