/*
 * A single mutable counter shared across the process.
 */
package app.counter

/** Started minus stopped activities. */
object ActivityCounter {
    var startedCount = 0
}
