/*
 * Reacts to two event names by clearing the fragment's cached user and starting LoadUserInfoTask
 * in a coroutine.
 */
package app.me.actions

import app.coroutine.CoroutineLauncher
import app.event.ChangeEvent
import app.event.EventListener
import com.teldatra.main.ui.me.MeFragment

/**
 * MeFragment's observer of "UserLogin" and "UpdateUserInfo", like the MeFragment branch of
 * AppEventHandler (kind 1).
 * Both events reload the user from the server, so an edit or a phone change shows at once.
 */
class MeEventHandler(private val target: MeFragment) : EventListener {
    override fun onEvent(event: ChangeEvent) {
        // Names are matched exactly, and every other event is ignored.
        if (event.event == "UserLogin" || event.event == "UpdateUserInfo") {
            // LoadUserInfoTask skips while userInfo is set, so the cached user is dropped first.
            target.userInfo = null
            // A failure in the reload is handed to CatchHandlers.LOG_ERROR.
            CoroutineLauncher
                .launch { LoadUserInfoTask(this, target) }
                .onError(CatchHandlers.LOG_ERROR)
        }
    }
}
