/*
 * Runs one of several unrelated jobs, chosen by the integer type, on whatever thread executes it;
 * arg1 and arg2 are untyped and each branch casts them to the classes it needs, so a mismatched
 * type and argument pair fails with a ClassCastException at run time. The branches cover storing a
 * report upload result, checking stored preference values, reporting an uncreated activity,
 * running a wrapped Runnable with a signal, thread policy or thread name, attaching or animating
 * dialog views, and scheduling wait-dialog work. Only branch 0 touches shared state outside its
 * arguments, by writing ReportUploader.lastResult.
 */
package app.task

import android.animation.ValueAnimator
import android.content.Context
import android.os.ConditionVariable
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import animation.FloatUpdateListener
import config.AppConfig
import crypto.CryptoUtil
import dialog.DialogCallback
import dialog.DialogState
import app.util2.AppUtils
import app.util2.DialogLifecycleAdapter
import app.util2.PrefsWriter
import thread.NamedThreadFactory
import callback.WindowHolder
import window.WindowCallback
import window.WindowHost
import com.airbnb.lottie.RuntimeHelpers
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bumptech.glide.AppHelpers
import com.bumptech.glide.DialogViewRunnable
import com.kongzue.dialogx.dialogs.PopTip
import com.teldatra.dialogx.interfaces.BaseDialog
import com.teldatra.dialogx.interfaces.PendingDialogView
import java.io.PrintWriter
import java.io.StringWriter

class TaskRunnable(val type: Int, val arg1: Any?, val arg2: Any?) :
    Runnable {
    /**
     * Swaps argument order, so arg becomes arg2 and arg1 stays arg1; ff is not used, e.g. (x, y,
     * 3, true) builds type 3 with arg1 = y and arg2 = x.
     */
    constructor(arg: Any?, arg1: Any?, type: Int, ff: Boolean) : this(type, arg1, arg)
    /**
     * Builds type 6, with the Runnable as arg1 and the thread name as arg2.
     */
    constructor(name: String, runnable: Runnable) : this(6, runnable, name)

    override fun run() {
        when (this.type) {
            0 -> try {
                // On success lastResult is the service's own result; any Throwable replaces it
                // with a failed result built below.
                ReportUploader.lastResult =
                    ((this.arg1 as ReportUploader).service as DataReportService).reportData(this.arg2 as DataReportRequest)
            } catch (th: Throwable) {
                val result = DataReportResult()
                ReportUploader.lastResult = result
                result.success = false
                val stringWriter = StringWriter()
                th.printStackTrace(PrintWriter(stringWriter))
                // The StringWriter is interpolated via toString, so resultCode carries the full
                // stack trace text.
                result.resultCode =
                    "static data rpc upload error, ${stringWriter}"
                val stringWriter2 = StringWriter()
                th.printStackTrace(PrintWriter(stringWriter2))
                stringWriter2.toString()
            }
            1 -> {
                // The loop below runs only when arg2 is empty or passes isValid for the Context in
                // arg1.
                if (TextUtils.isEmpty(this.arg2 as String?)
                    || DialogLifecycleAdapter.isValid(this.arg1 as Context?, this.arg2 as String)
                ) {
                    var i: Int = 0
                    // At most 4 passes; each pass returns early unless the first stored value is
                    // non-empty and valid.
                    while (i < 4) {
                        val context: Context? = this.arg1 as Context?
                        var string: String? = null
                        // Holding the PrefsWriter class monitor keeps this read from overlapping
                        // with other code that locks the same object.
                        synchronized(PrefsWriter::class.java) {
                            if (context != null) {
                                val snapshot = PrefsWriter.load(context)
                                if (!(snapshot.values as LinkedHashMap<*, *>).isEmpty()) {
                                    try {
                                        // Takes the first value in the map's iteration order; a
                                        // failed cast is logged and leaves string null, which ends
                                        // the run below.
                                        string = (snapshot.values as LinkedHashMap<*, *>).entries.iterator().next().value as String?
                                    } catch (th: Throwable) {
                                        try {
                                            CryptoUtil.logThrowable(th)
                                        } catch (e: Throwable) {
                                        }
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(string)) {
                            return
                        }
                        if (DialogLifecycleAdapter.isValid(this.arg1 as Context?, string!!)) {
                            i++
                        } else {
                            return
                        }
                    }
                }
            }
            2 -> {
                // Acts only when a bizContext exists and its activity is not yet created.
                if (null != (this.arg1 as WindowHost).bizContext && !(this.arg1 as WindowHost).bizContext.activityCreated) {
                    AppUtils.logEvent(
                        (this.arg1 as WindowHost).bizContext,
                        "biz",
                        "ErrActNotCreated",
                        ""
                    )
                    // errorReported is set before the callback runs, so the flag is already true
                    // when onResult is called.
                    if (AppConfig.getInstance().errorReportEnabled) {
                        (this.arg1 as WindowHost).bizContext.errorReported = true
                        val s2 = AppHelpers.a()
                        ((this.arg2 as WindowHolder) as WindowCallback).onResult(s2)
                    }
                }
            }
            3 -> {
                val conditionVariable = this.arg1 as ConditionVariable
                try {
                    (this.arg2 as Runnable).run()
                } finally {
                    // The finally block opens the ConditionVariable even if the Runnable throws,
                    // so blocked waiters are released; the exception still propagates.
                    conditionVariable.open()
                }
            }
            4 -> {
                val view = (this.arg1 as PendingDialogView).view
                // A view already under the dialog's root layout is not re-added; only an error is
                // logged.
                if (view.parent == (this.arg1 as PendingDialogView).dialog.getRootFrameLayout()) {
                    BaseDialog.error("${(view.tag as BaseDialog).dialogKey()}\u5df2\u5904\u4e8e\u663e\u793a\u72b6\u6001\uff0c\u8bf7\u52ff\u91cd\u590d\u6267\u884c show() \u6307\u4ee4\u3002")
                } else {
                    // Android rejects adding a view that still has a parent, so it is detached
                    // from its old ViewGroup first.
                    if (view.parent != null) {
                        (view.parent as ViewGroup).removeView(view)
                    }
                    (this.arg2 as FrameLayout).addView(view)
                }
            }
            5 -> {
                if ((this.arg1 as NamedThreadFactory).preventNetworkOperations) {
                    // detectNetwork with penaltyDeath makes any network access on this thread
                    // crash the process; the policy stays on the thread after this task ends.
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork()
                            .penaltyDeath().build()
                    )
                }
                // Throwables from the task go to the factory's errorHandler instead of escaping
                // run().
                try {
                    (this.arg2 as Runnable).run()
                } catch (th2: Throwable) {
                    (this.arg1 as NamedThreadFactory).errorHandler.handle(
                        th2
                    )
                }
            }
            6 -> {
                val currentThread: Thread = Thread.currentThread()
                // The name is not restored afterwards, so it stays on the thread after the
                // Runnable returns.
                currentThread.name = this.arg2 as String
                (this.arg1 as Runnable).run()
            }
            7 -> {
                val popTip = this.arg1 as PopTip
                if (popTip.B != null) {
                    popTip.E = 3
                    // E is forced to 3 before its ordinal is read, so align comes from that value.
                    val align = RuntimeHelpers.ordinalOf(popTip.E)
                    val captcha = this.arg2 as View
                    // target y of the animation depends on the tip's alignment
                    val target: Float = when (align) {
                        // With y = 100 and height = 50, align 0 gives 100 - 65 = 35; align 1 gives
                        // 165; align 3 with paddingTop 10 gives 140; unknown ordinals target 0.
                        0 -> captcha.y - captcha.height * 1.3f
                        1 -> captcha.y + captcha.height * 1.3f
                        2 -> captcha.y - captcha.height * 1.3f
                        3 -> captcha.y + captcha.height - captcha.paddingTop
                        4 -> captcha.y - captcha.height * 1.3f
                        else -> 0.0f
                    }
                    // The view's tag holds any earlier animator, which is ended here so two
                    // animators do not run on the same view.
                    if (captcha.tag is ValueAnimator) {
                        (captcha.tag as ValueAnimator).end()
                    }
                    BaseDialog.log("#Animation from:${captcha.y} to:$target")
                    val builder = ValueAnimator.ofFloat(captcha.y, target)
                    captcha.tag = builder
                    builder.addUpdateListener(FloatUpdateListener(this, 4))
                    val j: Long = popTip.o
                    // An o of -1 selects the 300 ms default duration; any other value is used as
                    // the duration in milliseconds.
                    builder.setDuration(if (j == -1L) 300 else j).interpolator =
                        DecelerateInterpolator(2.0f)
                    builder.start()
                }
            }
            else -> {
                // Any type other than 0 to 7 lands here; the optional view is disabled first.
                val view2 = this.arg2 as View?
                view2?.isEnabled = false
                val dialogState = this.arg1 as DialogState
                val waitDialog = dialogState.waitDialog
                // The DialogCallback is created only when C is null and reused on later runs.
                if (waitDialog.C == null) {
                    waitDialog.C =
                        DialogCallback(dialogState, 6)
                }
                waitDialog.C.k(waitDialog)
                // The DialogViewRunnable is posted to the main thread after the delay from
                // computeDelay.
                BaseDialog.runOnMainDelayed(DialogViewRunnable(dialogState.boxRoot, 20), dialogState.computeDelay(null))
            }
        }
    }
}
