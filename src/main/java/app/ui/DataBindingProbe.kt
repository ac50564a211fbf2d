/*
 * Returns true only if reading DataBindingUtil.a completes without throwing.
 */
package app.ui

import androidx.databinding.DataBindingUtil

object DataBindingProbe : () -> Boolean {
    override fun invoke(): Boolean = runCatching { DataBindingUtil.a; true }.isSuccess
}
