/*
 * Keeps the topological order but moves dependSet indexes first: sorted [2,0,1] with dependSet {1}
 * yields tasks 1, 2, 0.
 */
package sort

import app.task2.BaseTask

object TaskSortUtil {
    /** The tasks in sorted order, those that others depend on first. */
    fun getResultTasks(tasks: List<BaseTask>, dependSet: Set<Int>, sorted: List<Int>): List<BaseTask> {
        val depended = sorted.filter { it in dependSet }.map { tasks[it] }
        val others = sorted.filter { it !in dependSet }.map { tasks[it] }
        return depended + others
    }
}
