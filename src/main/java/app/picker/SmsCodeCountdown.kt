/*
 * Updates the request-code button from countdown ticks and restores it when the countdown ends.
 */
package app.picker

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.resources.StringResources
import app.resources.ViewIdResources

/**
 * Shows the SMS countdown on a dialog's "get code" button (req_sms_code): the seconds left while
 * it runs, with the button disabled, then the request label again.
 */
class SmsCodeCountdown(private val fragment: Fragment) : CountdownListener {

    /**
     * Returns null when the fragment has no view, so ticks that arrive after the view is gone do
     * nothing.
     */
    private fun button(): TextView? = fragment.view?.findViewById(ViewIdResources.req_sms_code)

    override fun onTick(millisUntilFinished: Long) {
        val button = button() ?: return
        button.isEnabled = false
        // Seconds are truncated, so 59,400 ms shows 59 and 999 ms shows 0.
        button.text = fragment.getString(StringResources.login_remain_seconds, millisUntilFinished / 1000)
    }

    override fun onFinish() {
        val button = button() ?: return
        button.isEnabled = true
        button.setText(StringResources.login_sms_code_req)
    }
}
