/*
 * Binds one row of the nested setting list that MeListOnBind builds. It loads the icon with Glide,
 * sets the title, shows the info text only when it has content, and toggles the arrow icon. The
 * model is read from the nested adapter given at construction, and a show event with the item id
 * is logged on every bind.
 */
package app.me.actions

import android.view.View
import app.analytics.Analytics
import app.me.model.SettingItemModel
import app.resources.LayoutResources
import com.drake.brv.BindingAdapter
import com.teldatra.main.databinding.MeSettingItemModelLayoutBinding
import com.teldatra.main.ui.me.MeFragment

internal class MeSettingItemBinder(
    val adapter: BindingAdapter,
    val fragment: MeFragment,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            LayoutResources.me_setting_item_model_layout -> {
                val itemModel = adapter.getModel<SettingItemModel>(holder.modelPosition)
                val binding = holder.viewBinding ?: MeSettingItemModelLayoutBinding.bind(holder.itemView).also { holder.viewBinding = it }
                (binding as MeSettingItemModelLayoutBinding).let {
                    // requireActivity throws if the fragment is not attached, and Glide's request
                    // is tied to that activity.
                    fragment.requireActivity()
                        .let { ctx ->
                            com.bumptech.glide.Glide.with(ctx).load(itemModel.icon).into(it.settingIcon)
                        }
                    it.settingTitle.text = itemModel.title
                    // Info hides with GONE when it is null or empty, and the text is only set when
                    // it will be visible.
                    if (itemModel.info.isNullOrEmpty()) {
                        it.settingInfo.visibility = View.GONE
                    } else {
                        it.settingInfo.text = itemModel.info
                        it.settingInfo.visibility = View.VISIBLE
                    }
                    // INVISIBLE keeps the arrow's space in the layout, unlike GONE, so rows with
                    // and without the arrow keep the same width for their other content.
                    it.moreIcon.visibility = if (itemModel.showMore) View.VISIBLE else View.INVISIBLE

                    Analytics.veShow("me_setting_item", linkedMapOf("id" to itemModel.id))
                }
            }
        }
    }
}
