/*
 * Sets up the application process. attachBaseContext configures AppLog before the base context is
 * attached. onCreate initializes shared libraries, registers startup tasks with a TaskDispatcher
 * and sorts them so each follows its dependencies. In the main process it submits them to their
 * executors and runs main-thread tasks inline; elsewhere each task is only marked done. It then
 * waits up to 10 seconds on the dispatcher's latch before setting the app state and queuing an
 * InitTask, and getCurProcessName decides the process, caching the name in ProcessNameHolder.
 */
package com.teldatra.pocket3dart

import flags.AppFlags
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArraySet
import app.bootstrap.InitTask
import app.core.AppGlobals
import app.home.HttpClientInitializer
import app.storage.KeyValueStore
import app.init.AppStartupTask
import app.init.ContextInit
import app.init.ExoPlayerInit
import app.init.ModeInitTask
import app.startup.TaskDispatcher
import app.task2.TaskRunnable
import com.bumptech.glide.AppLog
import com.kongzue.dialogx.DialogX
import logging.AppConfig
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import app.executor.AppExecutors
import sort.TaskSortGraph
import sort.TaskSortUtil
import process.ProcessNameHolder

class Pocket3DArtApp : Application() {

    companion object {}

    override fun attachBaseContext(base: Context) {
        AppLog.tagPrefix = "PA."
        val config = AppConfig()
        config.level=Log.VERBOSE
        AppLog.config = config

        // 日志打印设置
        try {
            // Probing for the class by name only decides loggerOnClassPath; a missing class is an
            // expected outcome, not an error.
            Class.forName("com.teldatra.libsbase.log.Logger")
            AppLog.loggerOnClassPath = true
        } catch (e: ClassNotFoundException) {
            AppLog.loggerOnClassPath = false
        }

        if (AppLog.loggerOnClassPath) {
            AppLog.minPriority = Log.VERBOSE
        }
        // The start message is logged before minPriority is raised to WARN just below.
        AppLog.log(
            Log.VERBOSE,
            "",
            "Logger Started, DebugVersion = ${AppLog.loggerOnClassPath}",null
        )

        AppLog.minPriority = Log.WARN
        AppFlags.enabled = false

        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
        AppGlobals.initialize(this, HttpClientInitializer)

        AppFlags.initialize(this)

        TaskDispatcher.hasInit = true
        var processName = getCurProcessName()
        // Main process only when the name has no ':' part and equals the package name:
        // 'com.teldatra.pocket3dart' qualifies, 'com.teldatra.pocket3dart:remote' does not, and a
        // null name from a failed lookup counts as a secondary process.
        TaskDispatcher.isMainProcess =
            processName != null && !processName.contains(":") && processName == packageName

        // Global Task
        if (!TaskDispatcher.hasInit) {
            throw RuntimeException("must call TaskDispatcher.init first")
        }
        val taskDispatcher = TaskDispatcher()
        // Each task's position in allTasks serves as its node number in the dependency graph built
        // below.
        taskDispatcher.addTask(ContextInit(this))
        taskDispatcher.addTask(ModeInitTask(0))
        taskDispatcher.addTask(AppStartupTask(this,1))
        taskDispatcher.addTask(AppStartupTask(this,0))
        taskDispatcher.addTask(ModeInitTask(1))
        taskDispatcher.addTask(ModeInitTask(2))
        taskDispatcher.addTask(ExoPlayerInit(this))

        taskDispatcher.startTime = System.currentTimeMillis()
        // Sorting, submission and the inline run of main-thread tasks below must happen on the UI
        // thread; any other caller gets a RuntimeException.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw RuntimeException("must be called from UiThread")
        }
        val allTasks = taskDispatcher.allTasks
        if (!allTasks.isNullOrEmpty()) {
            taskDispatcher.startCount.getAndIncrement()
            AppLog.debug("TaskDispatcher", "needWait size : " + taskDispatcher.needWaitCount.get())
            val clsLaunchTasks = taskDispatcher.taskClasses
            // Sort tasks so that every task comes after the tasks it depends on
            val resultTasks = synchronized(TaskSortUtil) {
                val makeTime = System.currentTimeMillis()
                val dependSet = ArraySet<Int>()
                val graph = TaskSortGraph(allTasks.size)
                for (i in 0 until allTasks.size) {
                    val task = allTasks[i]
                    if (!task.isSent) {
                        val dependsOn = task.dependsOn()
                        if (dependsOn != null && !dependsOn.isEmpty()) {
                            val dependClasses = task.dependsOn()
                            if (dependClasses != null) {
                                for (cls in dependClasses) {
                                    if (cls != null) {
                                        // A dependency is looked up in taskClasses first and
                                        // otherwise matched by simple class name against allTasks,
                                        // so a dependency on ContextInit still finds that
                                        // instance; with no match at all, startup aborts with
                                        // IllegalStateException.
                                        var index = clsLaunchTasks.indexOf(cls)
                                        if (index < 0) {
                                            for (j in 0 until allTasks.size) {
                                                if (cls.simpleName == allTasks[j].javaClass.simpleName) {
                                                    index = j
                                                    break
                                                }
                                            }
                                        }
                                        if (index < 0) {
                                            throw IllegalStateException(
                                                task.javaClass.simpleName + " depends on " +
                                                        cls.simpleName + " can not be found in task list "
                                            )
                                        }
                                        dependSet.add(index)
                                        // The edge runs from dependency to dependent: if task 2
                                        // depends on task 0, adjacency[0] gains 2, so the
                                        // topological sort puts 0 first, and dependSet records 0
                                        // as depended upon.
                                        graph.adjacency[index]?.add(i)
                                    }
                                }
                            }
                        }
                    }
                }
                val result = TaskSortUtil.getResultTasks(allTasks, dependSet, graph.topologicalSort())
                AppLog.debug("TaskSortUtil", "task analyse cost makeTime " + (System.currentTimeMillis() - makeTime))
                result
            }
            val sortedTasks = resultTasks.toMutableList()
            taskDispatcher.allTasks = sortedTasks
            // The latch starts at the current needWaitCount; the wait near the end of onCreate
            // returns once it reaches zero or after 10 seconds.
            taskDispatcher.countDownLatch = CountDownLatch(taskDispatcher.needWaitCount.get())
            for (task in sortedTasks) {
                if (!TaskDispatcher.isMainProcess) {
                    // Outside the main process no task runs; each is only marked done.
                    taskDispatcher.markTaskDone(task)
                } else {
                    // If the executor service is null, nothing is submitted and no future is kept.
                    val future = task.executorService?.submit(TaskRunnable(task, taskDispatcher))
                    if (future != null) {
                        taskDispatcher.futures.add(future)
                    }
                }
                // isSent is set in both branches, so a later sort adds no dependency edges for
                // this task.
                task.isSent = true
            }
            AppLog.debug("TaskDispatcher",
                "task analyse cost " + (System.currentTimeMillis() - taskDispatcher.startTime) + " begin main ")
            taskDispatcher.startTime = System.currentTimeMillis()
            // Main-thread tasks run synchronously here, after the background tasks have already
            // been submitted.
            for (task in taskDispatcher.mainThreadTasks) {
                val taskStart = System.currentTimeMillis()
                TaskRunnable(task, taskDispatcher).run()
                AppLog.debug("TaskDispatcher",
                    "real main " + task.javaClass.simpleName + " cost " + (System.currentTimeMillis() - taskStart))
            }
            AppLog.debug("TaskDispatcher", "mainTask cost " + (System.currentTimeMillis() - taskDispatcher.startTime))
        }
        AppLog.debug("TaskDispatcher",
            "task analyse cost startTime cost " + (System.currentTimeMillis() - taskDispatcher.startTime))

        try {
            val needWaitCount = taskDispatcher.needWaitCount
            // Log.DEBUG (3) is below Log.WARN (5), so with the WARN floor set in attachBaseContext
            // this listing runs only if minPriority has since been lowered.
            if (AppLog.minPriority <= Log.DEBUG) {
                AppLog.debug("TaskDispatcher", "still has " + needWaitCount.get())
                for (task in taskDispatcher.needWaitTasks) {
                    AppLog.debug("TaskDispatcher", "needWait: " + task.javaClass.simpleName)
                }
            }
            if (needWaitCount.get() > 0) {
                // The boolean from await is ignored, so after a 10000 ms timeout startup simply
                // continues; an interrupt is printed and likewise swallowed.
                taskDispatcher.countDownLatch?.await(10000, TimeUnit.MILLISECONDS)
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        KeyValueStore.appState = 1

        // InitTask runs on AppExecutors.executor, so onCreate returns without waiting for it.
        AppExecutors.executor.execute(InitTask(this, 18))
    }

    private fun getCurProcessName() :String?{
        // A non-empty cached name is returned at once; only a null or empty one triggers the
        // lookups below.
        var processName = ProcessNameHolder.processName
        if (TextUtils.isEmpty(processName)) {
            try {
                val pid = android.os.Process.myPid()
                val activityManager = getSystemService(Context.ACTIVITY_SERVICE)
                        as ActivityManager

                // The first running process with a matching pid is cached and returned; no match,
                // or an exception such as a null list, falls through to reading /proc.
                for (appProcess in activityManager.runningAppProcesses) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName
                        ProcessNameHolder.processName = processName
                        return processName
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(
                    InputStreamReader(
                        FileInputStream(
                            "/proc/" + android.os.Process.myPid() +
                                    "/cmdline"
                        ), "iso-8859-1"
                    )
                )
                var c: Int=0
                val processName = StringBuilder()
                // Reads one byte at a time until the first NUL separator (0) or end of stream
                // (-1); iso-8859-1 maps each byte to one char, so only the process name before any
                // arguments is kept.
                while (reader.read().also { c = it } > 0) {
                    processName.append(c.toChar())
                }
                ProcessNameHolder.processName = processName.toString()
                return processName.toString()
            } catch (e: Throwable) {
                // Any failure clears the cache and returns null, which onCreate treats as a
                // non-main process.
                ProcessNameHolder.processName = null
                return null
            } finally {
                if (reader != null) {
                    try {
                        reader!!.close()
                    } catch (e: Exception) {
                    }

                }
            }

        }
        return processName
    }

}
