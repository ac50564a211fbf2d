/*
 * Checks the start-up task machinery. TaskDispatcher records the tasks, and TaskRunnable runs a
 * task once its dependencies are marked done and then marks the task done. Tasks with needWait
 * count down the dispatcher's latch. The sort test builds a TaskSortGraph by hand and checks that
 * TaskSortUtil orders tasks by it and that a cycle is rejected. Third, Second and First form a
 * dependency chain, and each records its run in a shared list.
 */
package app.startup

import app.task2.BaseTask
import app.task2.Task
import app.task2.TaskRunnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sort.TaskSortGraph
import sort.TaskSortUtil
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    companion object {
        /**
         * Written from pool threads, hence the synchronized list. It is shared by the task
         * classes, so the test that reads it clears it first.
         */
        val ran: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    }

    class First : BaseTask() {
        /**
         * The 50 ms sleep makes First slow, so Second would record first if the dependency wait
         * did not hold it back.
         */
        override fun run() { Thread.sleep(50); ran.add("first") }
    }

    class Second : BaseTask() {
        override fun dependsOn(): MutableList<Class<out Task>> = mutableListOf(First::class.java)
        override fun run() { ran.add("second") }
    }

    class Third : BaseTask() {
        override fun dependsOn(): MutableList<Class<out Task>> = mutableListOf(Second::class.java)
        override fun run() { ran.add("third") }
    }

    @Test
    fun aTaskRunsOnlyAfterWhatItDependsOn() {
        ran.clear()
        val dispatcher = TaskDispatcher()
        val tasks = listOf(Third(), Second(), First())
        tasks.forEach { dispatcher.addTask(it) }
        // Three threads let all three tasks start at once. With fewer, the waiting dependents
        // could take every thread and First would never run.
        val pool = Executors.newFixedThreadPool(3)
        // submitted dependents first: each waits for its dependency to be marked done
        tasks.map { pool.submit(TaskRunnable(it, dispatcher)) }.forEach { it.get(5, TimeUnit.SECONDS) }
        assertEquals(listOf("first", "second", "third"), ran)
        assertTrue(tasks.all { it.completed })
    }

    @Test
    fun theMainThreadLatchWaitsForTheTasksThatNeedWaiting() {
        val dispatcher = TaskDispatcher()
        val waited = object : BaseTask() {
            override fun needWait() = true
            override fun run() {}
        }
        dispatcher.addTask(waited)
        dispatcher.addTask(First())
        // Only the task whose needWait returns true is counted. First keeps the default.
        assertEquals(1, dispatcher.needWaitCount.get())
        // The test creates the latch itself, sized by that count of 1.
        dispatcher.countDownLatch = CountDownLatch(dispatcher.needWaitCount.get())
        dispatcher.markTaskDone(First())
        // Marking a task that needs no waiting leaves the latch at 1.
        assertEquals(1L, dispatcher.countDownLatch!!.count)
        // Running the waited task through TaskRunnable marks it done. That counts the latch down
        // to 0 and removes the task from needWaitTasks.
        TaskRunnable(waited, dispatcher).run()
        assertEquals(0L, dispatcher.countDownLatch!!.count)
        assertTrue(dispatcher.needWaitTasks.isEmpty())
    }

    @Test
    fun sortingPutsDependenciesFirstAndRefusesACycle() {
        val tasks = listOf<BaseTask>(Third(), Second(), First())
        val graph = TaskSortGraph(3)
        // Indexes follow the tasks list: 0 is Third, 1 is Second, 2 is First. Each edge points
        // from a dependency to its dependent.
        graph.adjacency[2]?.add(1) // First -> Second
        graph.adjacency[1]?.add(0) // Second -> Third
        // The sorted indexes are mapped back onto the tasks list, giving First, Second, Third.
        val sorted = TaskSortUtil.getResultTasks(tasks, setOf(1, 2), graph.topologicalSort())
        assertEquals(listOf("First", "Second", "Third"), sorted.map { it.javaClass.simpleName })

        graph.adjacency[0]?.add(2) // Third -> First closes a cycle
        // runCatching turns the thrown error into a value, so its type can be checked instead of
        // the test failing.
        val error = runCatching { graph.topologicalSort() }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
    }
}
