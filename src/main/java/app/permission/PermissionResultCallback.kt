/*
 * Adapts an activity-result callback for an InvisibleFragment, with kind choosing how the incoming
 * result is handled. Most kinds wrap the fragment, and sometimes the result, in a task that is
 * passed to fragment.c.
 */
package app.permission

import androidx.activity.result.ActivityResultCallback
import dispatch.MapResultTask
import com.permissionx.guolindev.request.InvisibleFragment

class PermissionResultCallback(
    @JvmField val fragment: InvisibleFragment,
    @JvmField val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                if (fragment.a()) {
                    // Runs only when fragment.a() returns true, and hands requestAgain a new
                    // ArrayList copied from forwardPermissions.
                    fragment.c.requestAgain(ArrayList(fragment.b.forwardPermissions))
                }
            }
            // A result of another type throws ClassCastException at these casts, while a null
            // result passes through.
            1 -> fragment.c(MapResultTask(1, fragment, result as Map<*, *>?))
            2 -> fragment.c(FragmentResultTask(fragment, result as Boolean?, 0))
            3 -> fragment.c(FragmentActionTask(fragment, 7))
            4 -> fragment.c(FragmentActionTask(fragment, 8))
            5 -> fragment.c(FragmentActionTask(fragment, 5))
            6 -> fragment.c(FragmentActionTask(fragment, 4))
            7 -> fragment.c(FragmentActionTask(fragment, 6))
            else -> fragment.c(FragmentResultTask(fragment, result as Boolean?, 1))
        }
    }
}
