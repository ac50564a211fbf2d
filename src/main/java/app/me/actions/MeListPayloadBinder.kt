/*
 * Handles payload rebinds of the BRV list on the Me screen. It picks the row by view type and
 * reruns the fragment's extension for that row's binding: user info for the user row, quit buttons
 * for the quit row. The payload values themselves are never read.
 */
package app.me.actions

import com.drake.brv.BindingAdapter
import app.resources.LayoutResources
import com.teldatra.main.databinding.MeQuitLayoutBinding
import com.teldatra.main.databinding.MeUserModelLayoutBinding
import com.teldatra.main.ui.me.MeFragment

class MeListPayloadBinder(val fragment: MeFragment) : (BindingAdapter.BindingViewHolder, List<Any?>) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, payloads: List<Any?>) {
        // Rows of any other view type are left unchanged.
        when (holder.itemViewType) {
            LayoutResources.me_user_model_layout -> {
                val binding = holder.getBinding<MeUserModelLayoutBinding>()
                with(fragment) { binding.bindUserInfo() }
            }

            LayoutResources.me_quit_layout -> {
                val binding = holder.getBinding<MeQuitLayoutBinding>()
                with(fragment) { binding.updateQuitButtons() }
            }
        }
    }
}
