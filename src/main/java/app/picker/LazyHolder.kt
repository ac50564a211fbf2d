/*
 * lazy's default synchronised mode runs PictureStyleFactory at most once, even across threads.
 */
package app.picker

import com.luck.picture.lib.style.PictureSelectorStyle

/** The picture selector's look, built once by PictureStyleFactory on first use. */
object LazyHolder {
    val selectorUIStyle: PictureSelectorStyle by lazy(PictureStyleFactory)
}
