/*
 * Handles the picture selector's result for the avatar by updating EditUserFragment's pending
 * value, its icon and its save button.
 */
package app.me.actions

import android.app.Activity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.teldatra.main.ui.me.EditUserFragment

/**
 * The picked avatar: kept as the fragment's pending value (uploaded on save), shown round in the
 * icon, and the save button enabled. Cancelling changes nothing.
 */
class AvatarPickResult(
    private val fragment: EditUserFragment,
    private val activity: Activity,
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first item counts, and an empty list or a null path returns before the fragment
        // is touched.
        val path = result.firstOrNull()?.availablePath ?: return
        fragment.pendingValue = path
        // Loads the image from its local path, with Glide bound to the activity.
        Glide.with(activity).load(path).apply(RequestOptions.circleCropTransform())
            .into(fragment.binding.userIcon)
        fragment.binding.btnOk.isEnabled = true
    }

    override fun onCancel() {
    }
}
