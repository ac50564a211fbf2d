package app.task2;

import app.executor.ThreadPoolExecutorFactory;
import app.init.ContextInit;
import app.startup.TaskDispatcher;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class BaseTask implements Task {
    public ExecutorService getExecutorService() {
        return ThreadPoolExecutorFactory.threadExecutor;
    }

    public final CountDownLatch dependsLatch;
    public volatile boolean completed;

    public BaseTask() {
        // Touches the dispatcher's companion so its class is loaded first
        TaskDispatcher.Companion.getClass();
        // dependsOn() is overridable and runs during construction, before subclass fields are set,
        // so an override must not read them.
        List<Class<? extends BaseTask>> depends = dependsOn();
        // One latch count per dependency; a null list gives a count of zero, so nothing waits.
        dependsLatch = new CountDownLatch(depends != null ? depends.size() : 0);
    }

    @Override
    public List<Class<? extends BaseTask>> dependsOn() {
        return null;
    }

    @Override
    public boolean needWait() {
        // Only ContextInit tasks need waiting for by default.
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

    /**
     * Defaults to the shared thread executor; override getExecutorService to change it.
     */
    public Executor runOn() {
        return getExecutorService();
    }

    public final Runnable getTailRunnable() {
        return null;
    }
}
