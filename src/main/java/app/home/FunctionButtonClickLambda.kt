/*
 * Handles taps on a function item's button by opening the create dialog for the tapped item with
 * source "home" and then logging a "functionBtn" click. The click is logged even when the fragment
 * has no activity.
 */
package app.home

import app.analytics.Analytics
import app.dialog.MediaHelper
import app.home.serializers.FunctionItem
import com.drake.brv.BindingAdapter
import com.teldatra.main.ui.home.HomeFragment

internal class FunctionButtonClickLambda(private val fragment: HomeFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<FunctionItem>()
        fragment
            .activity
            ?.let {
                MediaHelper.showCreateDialog(it, model.size,
                    "home", model.key, model.title, model.platform);
            }
        Analytics.veClick("functionBtn");
    }
}
