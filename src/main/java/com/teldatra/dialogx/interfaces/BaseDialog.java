/*
 * Static thread and logging helpers, plus methods that forward to the DialogX dialog each subclass
 * returns from dialog().
 */
package com.teldatra.dialogx.interfaces;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.kongzue.dialogx.DialogX;

/**
 * Base of the app's dialogs (the app's renamed copy of Kongzue DialogX). Each dialog holds the
 * served com.kongzue.dialogx dialog that does the work and hands its buttons back to the app's
 * listeners with the app's dialog object.
 */
public abstract class BaseDialog {

    /**
     * Created on the first delayed post and reused after that. It is bound to the main looper, so
     * posted work runs on the main thread.
     */
    private static Handler mainHandler;

    /** The served dialog this one hands the work to. */
    protected abstract com.kongzue.dialogx.interfaces.BaseDialog dialog();

    public static Context getContext() {
        return com.kongzue.dialogx.interfaces.BaseDialog.getContext();
    }

    public static void runOnMain(Runnable runnable) {
        // On the main thread the runnable runs at once, synchronously. From any other thread it is
        // queued with no delay.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            runOnMainDelayed(runnable, 0);
        }
    }

    public static void runOnMainDelayed(Runnable runnable, long delay) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(runnable, delay);
    }

    /** Debug log. */
    public static void log(Object msg) {
        // Debug lines are written only while DialogX.DEBUGMODE is on, whereas error below always
        // writes.
        if (DialogX.DEBUGMODE) Log.i(">>>", String.valueOf(msg));
    }

    /** Error log. */
    public static void error(Object msg) {
        Log.e(">>>", String.valueOf(msg));
    }

    /** The dialog's key (class name and hash). */
    public String dialogKey() {
        // Forwards to the served dialog, so this throws NullPointerException while dialog()
        // returns null, for example in MessageMenu before show.
        return dialog().dialogKey();
    }

    /** The frame the dialog is added to. */
    public FrameLayout getRootFrameLayout() {
        return dialog().getRootFrameLayout();
    }
}
