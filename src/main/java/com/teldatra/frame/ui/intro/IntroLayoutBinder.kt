/*
 * Binder given to the intro fragment's binding delegate; wraps the generated bind call.
 */
package com.teldatra.frame.ui.intro

import android.view.View
import com.teldatra.frame.databinding.IntroFragmentLayoutBinding

object IntroLayoutBinder : (View) -> IntroFragmentLayoutBinding {
    override fun invoke(view: View): IntroFragmentLayoutBinding {
        return IntroFragmentLayoutBinding.bind(view)
    }
}
