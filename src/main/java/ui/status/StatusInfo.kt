/*
 * A data class that pairs a view with a mutable, nullable tag.
 */
package ui.status

import android.view.View

data class StatusInfo(val view: View, var tag: Any?)
