/*
 * call has no arguments and no result, so it signals only completion.
 */
package app.task2;

/** Told when a task has run. */
public interface TaskCallback {
    void call();
}
