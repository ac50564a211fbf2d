/*
 * Checks that DataBindingUtil inflates the engine toolbar layout into its generated binding class,
 * and that the binding's fields point at views inside the inflated tree. It inflates with the
 * application context and no parent. It then compares view ids and identities against the
 * generated R ids and findViewById.
 */
package com.drake.engine

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.resources2.LayoutIds
import com.drake.engine.databinding.LayoutEngineToolbarBinding
import com.drake.engine.databinding.LayoutEngineToolbarBindingImpl
import com.teldatra.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingTest {

    @Test
    fun layoutInflatesIntoItsBindingWithItsViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // With no parent and attachToParent false, the binding's root is the layout's own top
        // view.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, LayoutIds.layout_engine_toolbar, null, false)

        // DataBindingUtil returns the Impl class generated for this layout. The cast below uses
        // the abstract binding type the app code works with.
        assertTrue(binding is LayoutEngineToolbarBindingImpl)
        binding as LayoutEngineToolbarBinding
        // The layout's top view is the one the actionbar field holds, so that field and the root
        // are the same view.
        assertSame(binding.actionbar, binding.root)
        assertEquals(R.id.actionTitle, binding.actionTitle.id)
        assertEquals(R.id.actionLeft, binding.actionLeft.id)
        assertEquals(R.id.actionRight, binding.actionRight.id)
        assertSame(binding.root.findViewById<TextView>(R.id.actionRight), binding.actionRight)
        // The layout tag is used up by the binding, which the root now leads back to.
        assertNull(binding.root.tag)
        // getBinding returns the binding stored on the root, which is the same instance inflated
        // above.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }
}
