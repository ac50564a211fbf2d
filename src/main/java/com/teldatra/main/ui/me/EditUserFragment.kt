/*
 * Lets the user change their avatar and nickname. initView loads the current avatar, or a default
 * icon, cropped to a circle, fills the name field, then attaches a text watcher and throttled
 * click handlers to the avatar area and the OK button, which starts disabled. openImagePicker
 * opens a single-image gallery picker with compression and cropping, and its result goes to
 * AvatarPickResult. userInfo is read from UserSession once, when the fragment object is created.
 */
package com.teldatra.main.ui.me

import app.account2.UserSession
import app.me.actions.ButtonStateWatcher
import app.me.actions.AvatarClickHandler
import android.app.Activity
import android.os.Bundle
import app.me.actions.AvatarPickResult
import com.bumptech.glide.Glide
import com.bumptech.glide.AppHelpers
import com.drake.engine.base.EngineFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.teldatra.main.databinding.EditUserFragmentLayoutBinding
import com.teldatra.main.user.model.UserInfoModel
import app.image.GlideImageEngine
import com.bumptech.glide.request.RequestOptions
import app.picker.CropEngine
import app.picker.LazyHolder
import app.picker.PictureCompressEngine
import app.resources.DrawableResources
import app.resources.LayoutResources

class EditUserFragment (
) :
    EngineFragment<EditUserFragmentLayoutBinding>(LayoutResources.edit_user_fragment_layout) {
    companion object

    /**
     * Read once at construction; a later reassignment of UserSession.userDetail does not update
     * this field.
     */
    val userInfo: UserInfoModel? = UserSession.userDetail
    var pendingValue: String? = null

    override fun initData() {
    }

    override fun initView() {
        val activity = requireActivity()
        Glide.with(activity)
            .load(
                if ((userInfo?.avatar ?: "").isEmpty()) DrawableResources.user_default_icon else (userInfo?.avatar ?: ""))
            .apply(
                RequestOptions.circleCropTransform()
            ).into(binding.userIcon)
        if (userInfo != null) {
            // The nickname is appended to whatever text the field already holds.
            binding.inputName.text.append(userInfo.nickname)
        }

        // Each later edit of the name goes to ButtonStateWatcher, which is given this fragment and
        // the OK button.
        binding.inputName.addTextChangedListener(
            ButtonStateWatcher(
                this,
                binding.btnOk
            )
        )
        // The avatar area and the OK button share AvatarClickHandler with this fragment and are
        // told apart only by the 0 and 1 passed here.
        AppHelpers.setThrottledClick(
            binding.userIconLayout,
            AvatarClickHandler(this, 0)
        )
        AppHelpers.setThrottledClick(
            binding.btnOk,
            AvatarClickHandler(this, 1)
        )

        // The watcher was attached after the nickname was appended, so that text never reached it;
        // the OK button starts disabled until a later edit.
        binding.btnOk.setEnabled(false)

    }

    /**
     * Selection mode 1 is single choice; the picked image is compressed and cropped, and the
     * result goes to AvatarPickResult with this fragment and the activity.
     */
    fun openImagePicker(activity: Activity) {
        // The gallery is limited to images, and forResult takes a callback object instead of a
        // request code, so the picked result arrives in AvatarPickResult.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine)
            .setSelectionMode(1)
            .setCompressEngine(
                PictureCompressEngine(
                    1
                )
            )
            .setCropEngine(CropEngine())
            .setSelectorUIStyle(LazyHolder.selectorUIStyle)
            .forResult(
                AvatarPickResult(
                    this,
                    activity
                )
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        arguments?.getString("prv")
    }
}
