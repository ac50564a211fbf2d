/*
 * Shows the delete-account notice when a view is clicked. It builds one styled message from three
 * heading-and-body string pairs and opens it in a DialogX MessageDialog. The confirm button goes
 * to MeDialogClickListener with this fragment and 1. Being a (View) -> Unit, the class can be set
 * directly as a click handler.
 */
package app.me.actions

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import app.resources.StringResources
import app.text.SpanHelper
import com.kongzue.dialogx.dialogs.MessageDialog
import com.teldatra.frame.spannable.span.ColorSpan
import com.teldatra.main.ui.me.MeFragment

class DeleteAccountNoticeClick(val fragment: MeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val title = fragment.getStringOrEmpty(StringResources.delete_account_notice_content_1_title)
        // Spans for the first heading are a ColorSpan, bold, and size 18 in dip units, since the
        // second AbsoluteSizeSpan argument is true.
        val titleSpans = arrayOf<Any>(
            ColorSpan(),
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(18, true)
        )

        // The calls nest inside out, so the innermost runs first and the text reads heading 1,
        // body 1, heading 2, body 2, heading 3, body 3. Only the headings carry spans, and each
        // heading gets its own new span objects rather than reusing titleSpans.
        val message = SpanHelper.append(
            SpanHelper.appendSpanned(
                SpanHelper.append(
                    SpanHelper.appendSpanned(
                        SpanHelper.append(
                            SpanHelper.setSpan(title, 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE, titleSpans),
                            fragment.getStringOrEmpty(StringResources.delete_account_notice_content_1_info)
                        ),
                        fragment.getStringOrEmpty(StringResources.delete_account_notice_content_2_title),
                        listOf(
                            ColorSpan(),
                            StyleSpan(Typeface.BOLD),
                            AbsoluteSizeSpan(18, true)
                        )
                    ),
                    fragment.getStringOrEmpty(StringResources.delete_account_notice_content_2_info)
                ),
                fragment.getStringOrEmpty(StringResources.delete_account_notice_content_3_title),
                listOf(
                    ColorSpan(),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(18, true)
                )
            ),
            fragment.getStringOrEmpty(StringResources.delete_account_notice_content_3_info)
        )
        // The arguments are the title, the styled message, the confirm label and the cancel label,
        // in that order.
        val dialog = MessageDialog(
            fragment.getStringOrEmpty(StringResources.delete_account_notice_title),
            message,
            fragment.getStringOrEmpty(StringResources.delete_account_notice_confirm),
            fragment.getStringOrEmpty(StringResources.action_cancel)
        )
        dialog.setCancelable(true)
        dialog.okButtonClickListener = MeDialogClickListener(fragment, 1)
        dialog.show()
    }
}
