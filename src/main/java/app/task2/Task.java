package app.task2;

import androidx.annotation.IntRange;

import java.util.List;
import java.util.concurrent.Executor;

public interface Task {

    void run();

    List<Class<? extends BaseTask>> dependsOn();

    boolean needWait();

    /**
     * Priority must stay within -2 to 19; every BaseTask reports 10.
     */
    @IntRange(from = -2, to = 19)
    int priority();

    Runnable getTailRunnable();

    void setTaskCallBack(TaskCallback callback);

    boolean runOnMainThread();

    boolean needCall();

    Executor runOn();

    boolean onlyInMainProcess();
}
