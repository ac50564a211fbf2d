package app.startup

import app.task2.BaseTask
import app.task2.Task
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger

/**
 * a TaskDispatcher to manage group of complex Android startup task
 */
internal class TaskDispatcher {
    internal var taskList = mutableListOf<BaseTask>()
    internal var allTasks: MutableList<BaseTask> = ArrayList()
    internal val completedCount = AtomicInteger()
    internal val taskClasses = ArrayList<Class<*>>()
    internal val asyncTasks = ArrayList<BaseTask>()
    internal val pendingAsyncCount = AtomicInteger()

    //key：task class; value：tasks which depend on this key
    internal val dependedHashMap = HashMap<Class<*>, ArrayList<BaseTask>>()
    @Volatile
    internal var finishedTasks: ArrayList<BaseTask> = ArrayList()
    //completed tasks
    @Volatile
    internal var completedClasses: ArrayList<Class<*>> = ArrayList(100)
    private var latch: CountDownLatch? = null

    internal var startTime: Long = 0
    internal val startCount = AtomicInteger()
    // Tasks the main thread waits for, and the latch it waits on
    internal val needWaitCount = AtomicInteger()
    internal var countDownLatch: CountDownLatch? = null
    internal val futures = mutableListOf<Future<*>>()
    internal val mainThreadTasks: List<BaseTask>
        get() = allTasks.filter { it.runOnMainThread() }
    internal val needWaitTasks: List<BaseTask>
        get() = allTasks.filter { it.needWait() && !it.completed }
    /**
     * add task to TaskDispatcher for dispatching
     */
    fun addTask(task: BaseTask) {
        // Null dependency classes are skipped. A dependency already in completedClasses counts
        // down dependsLatch at once. A class listed twice is registered and counted down twice.
        task.dependsOn()?.let {
            /// if task has depends
            for (cls in it) {
                /// add task to dependedHashMap
                if (cls != null) {
                    if (dependedHashMap[cls] == null) {
                        dependedHashMap[cls] = ArrayList()
                    }
                    dependedHashMap[cls]?.apply {
                        add(task)
                    }

                    // the dependency has already completed
                    if (completedClasses.contains(cls)) {
                        task.dependsLatch.countDown()
                    }
                }
            }
        }
        // Every task is recorded here, but only Task instances are tracked as async and counted in
        // pendingAsyncCount.
        allTasks.add(task)
        taskClasses.add(task::class.java)
        if (task.needWait()) needWaitCount.getAndIncrement()
        if (task is Task) asyncTasks.add(task)
        if (task is Task) pendingAsyncCount.getAndIncrement()
    }
    /**
     * remove a done task
     */
    fun removeTask(task: BaseTask) {
        // Only Task instances have any effect here. Their class is marked completed so later
        // addTask calls see it.
        if (task is Task) completedClasses.add(task::class.java)
        if (task is Task) asyncTasks.remove(task)
        // Does nothing while latch is null.
        if (task is Task) latch?.countDown()
        if (task is Task) pendingAsyncCount.getAndDecrement()
    }

    /**
     * a task has run: release the tasks that depend on it and, if the main thread waits for it,
     * the latch
     */
    fun markTaskDone(task: BaseTask) {
        dependedHashMap[task::class.java]?.forEach { it.dependsLatch.countDown() }
        if (task.needWait()) {
            needWaitCount.getAndDecrement()
            countDownLatch?.countDown()
        }
        removeTask(task)
    }

    companion object {
        @Volatile
        private var running: Boolean = false
        private var initialized: Boolean = false
        @JvmStatic
        var hasInit: Boolean = false
        @JvmStatic
        var isMainProcess: Boolean = false
    }
}
