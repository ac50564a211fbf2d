package app.me.actions

import android.text.TextUtils
import android.view.View
import app.analytics.Analytics
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.me.model.CopyrightModel
import app.me.model.SettingItemModel
import app.me.model.SettingListModel
import app.resources.LayoutResources
import app.resources.ViewIdResources
import com.drake.brv.BindingAdapter
import com.teldatra.main.databinding.MeCopyrightModelLayoutBinding
import com.teldatra.main.databinding.MeQuitLayoutBinding
import com.teldatra.main.databinding.MeSettingListModelLayoutBinding
import com.teldatra.main.databinding.MeUserModelLayoutBinding
import com.teldatra.main.ui.me.MeFragment
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal class MeListOnBind(
    val adapter: BindingAdapter,
    val fragment: MeFragment,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // This runs at the start of every bind, for any row type, so the event is logged once per
        // row bound, including rebinds of recycled views.
        Analytics.veShow("fgMe")

        when (holder.itemViewType) {
            LayoutResources.me_user_model_layout -> {
                // The binding is created once per holder and cached in holder.viewBinding. Later
                // binds of the same recycled view reuse it.
                val binding = holder.viewBinding ?: MeUserModelLayoutBinding.bind(holder.itemView).also { holder.viewBinding = it }
                (binding as MeUserModelLayoutBinding).let {
                    com.bumptech.glide.AppHelpers.setThrottledClick(it.phoneLayout, ReplacePhoneClick(fragment))
                    com.bumptech.glide.AppHelpers.setThrottledClick(it.passwordLayout, ResetPwdClick(fragment))
                    com.bumptech.glide.AppHelpers.setThrottledClick(it.userIcon, EditProfileClick(fragment))
                    com.bumptech.glide.AppHelpers.setThrottledClick(it.nameLayout, EditProfileRouteClick(fragment))
                    com.bumptech.glide.AppHelpers.setThrottledClick(it.pointLayout, PointsPageClick(fragment))

                    // bindUserInfo is called inside with(fragment) because it is an extension on
                    // the binding that is declared in the fragment's scope, and it is only
                    // reachable with the fragment as receiver.
                    with(fragment) { it.bindUserInfo() }
                }
            }
            LayoutResources.me_setting_list_model_layout -> {
                // The model is read through the holder's model position from the outer adapter. It
                // must be a SettingListModel, or the generic cast fails.
                val itemModel = adapter.getModel<SettingListModel>(holder.modelPosition)
                val binding = holder.viewBinding ?: MeSettingListModelLayoutBinding.bind(holder.itemView).also { holder.viewBinding = it }
                (binding as MeSettingListModelLayoutBinding).let {
                    // TextUtils.isEmpty is true for both null and an empty name, and both hide the
                    // header. Hiding uses GONE, so no blank space is left above the list.
                    if (TextUtils.isEmpty(itemModel.groupName)) {
                        it.settingGroupName.visibility = View.GONE
                    } else {
                        it.settingGroupName.visibility = View.VISIBLE
                        it.settingGroupName.text = itemModel.groupName
                    }
                    val settingList = it.settingList
                    // setup runs on every bind of this row, so the nested list's layout mapping,
                    // binder and click handler are registered again before models is assigned at
                    // the end of the block.
                    settingList.linear()
                    settingList.setup {
                        val meSettingItemModelLayout = LayoutResources.me_setting_item_model_layout
                        // Interface models go to the interface pool, concrete classes to the type pool
                        if (Modifier.isInterface(SettingItemModel::class.java.modifiers)) {
                            this.interfacePool[typeOf<SettingItemModel>()] = { meSettingItemModelLayout }
                        } else {
                            this.typePool[typeOf<SettingItemModel>()] = { meSettingItemModelLayout }
                        }
                        // The binder gets the nested adapter (the receiver of setup), not the
                        // outer one, so its getModel calls index into itemModel.items.
                        val binder = MeSettingItemBinder(this, fragment)
                        this.onBind(binder)
                        // Taps on the view with id item inside a nested row go to
                        // MeSettingItemClick, which also reads models from the nested adapter.
                        this.onClick(ViewIdResources.item, block = MeSettingItemClick(this, fragment))
                    }.models = itemModel.items
                }
            }
            LayoutResources.me_quit_layout -> {
                val binding = holder.viewBinding ?: MeQuitLayoutBinding.bind(holder.itemView).also { holder.viewBinding = it }
                (binding as MeQuitLayoutBinding).let {
                    // updateQuitButtons is reached through with(fragment) in the same way as
                    // bindUserInfo, and it runs before the click handlers are set.
                    with(fragment) { it.updateQuitButtons() }
                    com.bumptech.glide.AppHelpers.setThrottledClick(it.btnDelete, DeleteAccountNoticeClick(fragment))
                    com.bumptech.glide.AppHelpers.setThrottledClick(it.btnQuit, WaitDialogClick(fragment))
                }
            }
            LayoutResources.me_copyright_model_layout -> {
                val binding = holder.viewBinding ?: MeCopyrightModelLayoutBinding.bind(holder.itemView).also { holder.viewBinding = it }
                // This reads the model bound to this holder directly instead of going through the
                // adapter by position.
                val item = holder.getModel<CopyrightModel>()
                (binding as MeCopyrightModelLayoutBinding).let {
                    it.versionTv.text = item.version
                }
            }
        }
    }
}
