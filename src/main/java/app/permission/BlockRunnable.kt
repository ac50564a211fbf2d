/*
 * Wraps a lambda as a Runnable, and run() invokes the block once whatever value kind holds.
 */
package app.permission

class BlockRunnable(
    @JvmField val block: () -> Unit,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (block)()
            1 -> (block)()
            2 -> (block)()
            else -> {
                (block)()
            }
        }
    }
}
