/*
 * As an App Startup initializer, it hands the Context it is given to ToastHolder's context
 * property and asks for no other initializers to run first.
 */
package com.teldatra.frame.widget.tooltip.internal

import toast.ToastHolder

import android.content.Context

import androidx.startup.Initializer

internal class TooltipInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ToastHolder.context = context
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
