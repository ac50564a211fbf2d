/*
 * Attaches an icon callback to a PopMenu that picks each item's icon by its index.
 */
package com.teldatra.dialogx

import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack

/**
 * Gives the menu's items the icons (drawable resources) in item order; autoTint tints them for
 * light or dark mode.
 */
fun PopMenu.setIconResIds(autoTint: Boolean, vararg iconResIds: Int): PopMenu =
    setOnIconChangeCallBack(object : OnIconChangeCallBack<PopMenu>(autoTint) {
        // Items past the end of iconResIds get 0. For example, with three ids the fourth item gets
        // 0.
        override fun getIcon(dialog: PopMenu, index: Int, text: String): Int =
            if (index < iconResIds.size) iconResIds[index] else 0
    })
