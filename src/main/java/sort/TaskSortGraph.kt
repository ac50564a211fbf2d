/*
 * Orders task indexes by Kahn's algorithm: count each node's incoming edges, start from the nodes
 * with none, and release each successor when its count reaches zero.
 */
package sort

import java.util.ArrayDeque

/** A directed graph of task indexes; an edge i -> j means j runs after i. */
class TaskSortGraph(private val size: Int) {
    val adjacency: Array<MutableList<Int>?> = Array(size) { ArrayList<Int>() }

    /** The indexes in an order where every edge points forward; a cycle throws. */
    fun topologicalSort(): List<Int> {
        val inDegree = IntArray(size)
        for (edges in adjacency) edges?.forEach { inDegree[it]++ }
        val queue = ArrayDeque<Int>()
        for (i in 0 until size) if (inDegree[i] == 0) queue.add(i)
        val result = ArrayList<Int>(size)
        while (queue.isNotEmpty()) {
            val i = queue.poll()
            result.add(i)
            adjacency[i]?.forEach { if (--inDegree[it] == 0) queue.add(it) }
        }
        // Fewer results than nodes means some counts never reached zero. With edges 0->1 and 1->0,
        // both stay at 1, so result stays empty.
        if (result.size != size) throw IllegalStateException("Exists a cycle in the graph")
        return result
    }
}
