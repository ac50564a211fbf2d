/*
 * Bottom-sheet dialog that collects an image and template settings and hands them to a generation
 * step. onCreate copies the key, title, size and platform out of the arguments into public fields.
 * initView sizes the sheet, previews the pending image from MediaHelper, builds a horizontal
 * ImageModel list and logs a show event. initData loads templates in a coroutine and routes four
 * throttled buttons to CreateDialogClickHandler by code, and startGenerate later saves the fields
 * to MediaHelper.prefs and runs TemplateGenerateAction behind a wait dialog.
 */
package com.teldatra.main.ui.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.Analytics
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teldatra.main.R.color as ColorRes
import com.teldatra.main.R.style as StyleRes
import app.context.AppContext
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.coroutine.CoroutineLauncher
import app.dialog.MediaHelper
import app.dialog.TemplateGenerateAction
import app.dialogs.CreateDialogClickHandler
import app.dialogs.ImageItemBindLambda
import app.dialogs.ImageItemClickLambda
import app.dialogs.DividerDecorationLambda
import app.dialogs.LoadTemplatesLambda
import com.bumptech.glide.request.RequestOptions
import app.resources.DimenResources
import app.resources.LayoutResources
import app.resources.StringResources
import app.resources.ViewIdResources
import app.video.ImageModel
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.AppHelpers
import com.bumptech.glide.AppLog
import com.drake.engine.base.EngineBottomSheetDialogFragment
import com.kongzue.dialogx.dialogs.WaitDialog
import com.teldatra.main.databinding.CreateNormalDialogLayoutBinding
import kotlin.math.min
import com.teldatra.dialogx.onShown

class CreateNormalDialog : EngineBottomSheetDialogFragment<CreateNormalDialogLayoutBinding>() {
    /**
     * Holds the "prv" argument, or an empty string when it is missing; it is sent with the
     * analytics event and passed to TemplateGenerateAction.
     */
    @JvmField
    var prv: String? = null
    @JvmField
    var item: String? = null
    @JvmField
    var title: String? = null
    /**
     * A value of 1 hides the fast-generate button and its spacer; startGenerate stores this under
     * tempTemplateSize.
     */
    @JvmField
    var size: Int? = null
    @JvmField
    var platform: String? = null
    /**
     * Glide options for the upload preview: center-cropped with 32 px rounded corners, caching
     * both the source and the transformed image on disk.
     */
    @JvmField
    val requestOptions = RequestOptions().centerCrop().transform(RoundedCorners(32))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    /**
     * Read once, when the fragment object is constructed, through the application context, so it
     * does not depend on the fragment being attached.
     */
    @JvmField
    val createImageHeight = AppContext.context.resources.getDimensionPixelSize(
        DimenResources.create_image_height
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prv = arguments?.getString("prv") ?: ""
        item = arguments?.getString("item") ?: "object_live"
        title = arguments?.getString("title") ?: ""
        size = arguments?.getInt("size") ?: 2
        platform = arguments?.getString("platform") ?: "videogs"
        // setStyle must run here, before the dialog is built, for the transparent bottom-sheet
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.Theme_Magic3D_BottomSheetDialogTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 通过布局创建视图
        return inflater.inflate(LayoutResources.create_normal_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置导航栏颜色
        dialog?.window?.setNavigationBarColor(resources.getColor(ColorRes.color_161616))
    }

    override fun initView() {
        behavior.peekHeight = AppLog.dpToPx(700)

        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            val inset = AppLog.dpToPx(0)
            // Based on the shorter screen side, so rotation does not change it. For example,
            // 1080x2400 gives 864 px before the inset is subtracted.
            val width = window.context.resources.displayMetrics.run {
                (min(widthPixels, heightPixels).times(0.8f)).toInt() - inset
            }
            layoutParams.width = width
            // Editing the LayoutParams object alone changes nothing; assigning it back to
            // window.attributes is what makes the window apply the new width.
            window.attributes = layoutParams
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
        // The preview is loaded only when a pending image exists, but updateUploadState runs
        // either way, so the buttons match whether an image is present.
        MediaHelper.getTempImage().let {
            if (null != it) {
                Glide.with(this)
                    .load(it.imageUrl)
                    .apply(requestOptions)
                    .into(binding.uploadPreview)
            }
            updateUploadState(null != it)
        }
        binding.topTitle.text = title
        if (size == 1) {
            binding.btnGenerateFast.visibility = View.GONE
            binding.btnSpace.visibility = View.GONE
        }
        // linear(0) makes the list horizontal; binding each ImageModel and handling clicks on its
        // item_image view are delegated to lambda classes that receive this dialog.
        binding.rv.run {
            linear(0)
            divider(DividerDecorationLambda)
            setup {
                addType<ImageModel>(LayoutResources.image_list_item_layout)
                onBind(ImageItemBindLambda(this@CreateNormalDialog))
                ViewIdResources.item_image.onClick(ImageItemClickLambda(this, this@CreateNormalDialog))
            }
        }
        val tempTemplateKey = prv
        // Copying prv into a local val lets isNullOrEmpty smart-cast it to a non-null String for
        // the map; the prv entry is sent only when it is non-empty.
        if (!tempTemplateKey.isNullOrEmpty()) {
            Analytics.veShow("normalCreate", linkedMapOf("prv" to tempTemplateKey))
        } else {
            Analytics.veShow("normalCreate")
        }

    }

    /**
     * Switches between the empty state and the image-present state. Both generate buttons are
     * enabled only when there is an image. uploadBg turns INVISIBLE, keeping its layout space,
     * while btnClear becomes GONE when there is no image.
     */
    fun updateUploadState(hasImage: Boolean) {
        if (hasImage) {
            binding.run {
                uploadBg.visibility = View.INVISIBLE
                btnClear.visibility = View.VISIBLE
                btnGenerateFast.isEnabled = true
                btnGenerateNormal.isEnabled = true
            }
        } else {
            binding.run {
                uploadBg.visibility = View.VISIBLE
                btnClear.visibility = View.GONE
                btnGenerateFast.isEnabled = false
                btnGenerateNormal.isEnabled = false
            }
        }
    }

    override fun initData() {
        // The four buttons below share one handler class, told apart by codes 1 (uploadBg) through
        // 4 (btnGenerateNormal).
        CoroutineLauncher.launch(LoadTemplatesLambda(this)::invoke)
        AppHelpers.setThrottledClick(binding.uploadBg, CreateDialogClickHandler(this, 1))
        AppHelpers.setThrottledClick(binding.btnClear, CreateDialogClickHandler(this, 2))
        AppHelpers.setThrottledClick(binding.btnGenerateFast, CreateDialogClickHandler(this, 3))
        AppHelpers.setThrottledClick(binding.btnGenerateNormal, CreateDialogClickHandler(this, 4))
    }

    companion object {
        /**
         * 保存模板参数并开始生成
         */
        @JvmStatic
        fun startGenerate(dialog: CreateNormalDialog, size: String, key: String) {
            val activity = dialog.activity ?: return
            dialog.item?.let { MediaHelper.prefs.put("tempTemplateKey", it) }
            dialog.title?.let { MediaHelper.prefs.put("tempTemplateTitle", it) }
            dialog.size?.let { MediaHelper.prefs.put("tempTemplateSize", it) }
            dialog.platform?.let { MediaHelper.prefs.put("tempPlatform", it) }
            WaitDialog.show(StringResources.create_waiting)
                .onShown(TemplateGenerateAction(dialog.prv, size, key, activity, dialog.dialog))
        }
    }
}
