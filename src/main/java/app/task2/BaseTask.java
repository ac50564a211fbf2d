/*
 * Default Task for a startup dispatcher: it runs on the shared AppExecutors executor, only in the
 * main process, at priority 10 and off the main thread, with no tail runnable or callback.
 * Subclasses supply run() and may override dependsOn, needWait, getExecutorService or runOn. The
 * remaining defaults are final.
 */
package app.task2;

import app.executor.AppExecutors;
import app.init.ContextInit;
import app.startup.TaskDispatcher;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class BaseTask implements Task {
    public ExecutorService getExecutorService() {
        return AppExecutors.executor;
    }

    /**
     * Counts one per dependency declared at construction, and is never resized afterwards.
     */
    public final CountDownLatch dependsLatch;
    public volatile boolean completed;
    // Set once the dispatcher has handed the task to its executor
    public volatile boolean isSent;

    public BaseTask() {
        // Touches the dispatcher's companion so its class is loaded first
        TaskDispatcher.Companion.getClass();
        List<Class<? extends Task>> depends = dependsOn();
        // dependsOn is called from the constructor, before subclass fields are initialised, so
        // overrides must not depend on instance state. A null result gives a latch of zero.
        dependsLatch = new CountDownLatch(depends != null ? depends.size() : 0);
    }

    @Override
    public List<Class<? extends Task>> dependsOn() {
        return null;
    }

    @Override
    public boolean needWait() {
        // Only tasks that also implement ContextInit report that they must be waited for.
        return this instanceof ContextInit;
    }

    public final boolean onlyInMainProcess() {
        return true;
    }

    public final int priority() {
        return 10;
    }

    public final void setTaskCallBack(TaskCallback callback) {
    }

    public final boolean runOnMainThread() {
        return false;
    }

    public final boolean needCall() {
        return false;
    }

    public Executor runOn() {
        return getExecutorService();
    }

    public final Runnable getTailRunnable() {
        return null;
    }
}
