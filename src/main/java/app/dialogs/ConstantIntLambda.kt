package app.dialogs

/**
 * Returns [value] for any receiver and index; every [variant] behaves the same.
 */
class ConstantIntLambda(
    @JvmField val value: Int,
    @JvmField val variant: Int
) : (Any, Int) -> Int {

    /**
     * Ignores both arguments. For example, ConstantIntLambda(3, 1)(x, 7) returns 3.
     */
    override fun invoke(receiver: Any, index: Int): Int = value
}
