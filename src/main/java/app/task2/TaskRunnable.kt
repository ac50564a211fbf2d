/*
 * Waits on the task's dependency latch, runs the task, marks it completed, and only then tells the
 * dispatcher.
 */
package app.task2

import app.startup.TaskDispatcher

/** Runs one start task once the tasks it depends on are done, then reports it done. */
internal class TaskRunnable(private val task: BaseTask, private val dispatcher: TaskDispatcher) : Runnable {
    override fun run() {
        task.dependsLatch.await()
        task.run()
        task.completed = true
        dispatcher.markTaskDone(task)
    }
}
