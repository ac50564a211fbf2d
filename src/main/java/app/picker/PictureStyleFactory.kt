/*
 * Builds the picture selector's visual style on each call: it fills a main style for the grid and
 * select buttons, a title bar style and a bottom bar style, then attaches all three to one
 * PictureSelectorStyle. Colors and sizes are resolved through the app context at build time, so
 * the context must be available before the first call. Each call returns a new object, so callers
 * can adjust it without affecting others.
 */
package app.picker

import androidx.core.content.ContextCompat
import app.context.AppContext
import app.resources.ColorResources
import app.resources.DrawableResources
import app.resources.StringResources
import com.bumptech.glide.AppLog
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil

/**
 * Being a function type, the object can be passed wherever a () -> PictureSelectorStyle supplier
 * is expected.
 */
object PictureStyleFactory : () -> PictureSelectorStyle {

    override fun invoke(): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle()
        // Grid items get numbered selection badges, the preview checkbox does not, and the preview
        // screen shows a strip of selected items.
        selectMainStyle.setSelectNumberStyle(true)
        selectMainStyle.setPreviewSelectNumberStyle(false)
        selectMainStyle.setPreviewDisplaySelectGallery(true)
        selectMainStyle.setSelectBackground(DrawableResources.ps_default_num_selector)
        selectMainStyle.setPreviewSelectBackground(DrawableResources.ps_preview_checkbox_selector)
        selectMainStyle.setSelectNormalBackgroundResources(DrawableResources.ps_select_complete_normal_bg)
        selectMainStyle.setSelectNormalTextColor(
            ContextCompat.getColor(
                AppContext.context,
                ColorResources.ps_color_53575e
            )
        )
        selectMainStyle.setSelectNormalText(StringResources.ps_send)
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(DrawableResources.ps_preview_gallery_bg)
        // Item size is given in dp and converted to pixels, so 52 dp becomes 156 px on a screen of
        // density 3.0.
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(AppContext.context, 52f))
        selectMainStyle.setPreviewSelectText(StringResources.ps_select)
        selectMainStyle.setPreviewSelectTextSize(14)
        selectMainStyle.setPreviewSelectTextColor(
            ContextCompat.getColor(
                AppContext.context,
                ColorResources.ps_color_white
            )
        )
        selectMainStyle.setPreviewSelectMarginRight(AppLog.dpToPx(6))
        selectMainStyle.setSelectBackgroundResources(DrawableResources.ps_select_complete_bg)
        selectMainStyle.setSelectText(StringResources.ps_send_num)
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(AppContext.context, ColorResources.ps_color_white))
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(AppContext.context, ColorResources.ps_color_black))
        selectMainStyle.setCompleteSelectRelativeTop(true)
        selectMainStyle.setPreviewSelectRelativeBottom(true)
        selectMainStyle.setAdapterItemIncludeEdge(false)

        val titleBarStyle = TitleBarStyle()
        // With the cancel button hidden, the album title sits on the left with a grey arrow drawn
        // to its right.
        titleBarStyle.setHideCancelButton(true)
        titleBarStyle.setAlbumTitleRelativeLeft(true)
        titleBarStyle.setTitleAlbumBackgroundResource(DrawableResources.ps_album_bg)
        titleBarStyle.setTitleDrawableRightResource(DrawableResources.ps_ic_grey_arrow)
        titleBarStyle.setPreviewTitleLeftBackResource(DrawableResources.ps_ic_normal_back)

        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(
            ContextCompat.getColor(AppContext.context, ColorResources.ps_color_half_grey)
        )
        bottomNavBarStyle.setBottomPreviewNormalText(StringResources.ps_preview)
        bottomNavBarStyle.setBottomPreviewNormalTextColor(
            ContextCompat.getColor(AppContext.context, ColorResources.ps_color_9b)
        )
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        // The preview button has separate texts and colors for its normal and selected states, and
        // count tips on the complete button are off.
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.setBottomPreviewSelectText(StringResources.ps_preview_num)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                AppContext.context,
                ColorResources.ps_color_white
            )
        )
        // The three sub-styles are attached last and the fresh selector style is returned; nothing
        // is cached between calls.
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle.setSelectMainStyle(selectMainStyle)
        return selectorStyle
    }
}
