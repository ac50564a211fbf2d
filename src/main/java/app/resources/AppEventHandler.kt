/*
 * Routes ChangeEvent notifications to one of three screens, chosen by the kind value fixed at
 * construction. Kind 0 switches MainActivity's bottom navigation to the home item on
 * ChangeFragment. Kind 1 reloads MeFragment's user info on login or a profile update. Every other
 * kind is forwarded to a new VideoListEventHandler built for a MyVideoFragment.
 */
package app.resources

import androidx.navigation.ui.NavigationUI
import app.account2.UserSession
import app.coroutine.CoroutineLauncher
import app.event.ChangeEvent
import app.event.EventListener
import app.me.actions.CatchHandlers
import app.me.actions.LoadUserInfoTask
import com.drake.brv.utils.bindingAdapter
import app.video2.VideoListEventHandler
import com.teldatra.main.MainActivity
import com.teldatra.main.databinding.MeFragmentLayoutBinding
import com.teldatra.main.ui.me.MeFragment
import com.teldatra.main.ui.video.MyVideoFragment

/**
 * target must be of the type that kind implies; a mismatch fails with ClassCastException when the
 * cast runs.
 */
class AppEventHandler(
    private val target: Any,
    private val kind: Int,
) : EventListener {
    override fun onEvent(event: ChangeEvent) {
        // kind 0: target is MainActivity, 1: MeFragment, otherwise MyVideoFragment
        when (kind) {
            0 -> {
                if (event.event == "ChangeFragment") {
                    target as MainActivity
                    // Scans the menu for the home item and selects it through the nav controller,
                    // stopping at the first match. If no item has that id, nothing changes.
                    for (index in 0..<target.binding.navView.menu.size()) {
                        val item = target.binding.navView.menu.getItem(index)
                        if (item.itemId == ViewIdResources.navi_home) {
                            NavigationUI.onNavDestinationSelected(item, target.navController)
                            break
                        }
                    }
                }
            }

            1 -> {
                // The cast runs before the event name is checked, so a mismatched target fails on
                // every event. Events other than the two below are ignored.
                target as MeFragment
                if (event.event == "UserLogin") {
                    // Loading runs in a coroutine, and its errors go to CatchHandlers.LOG_ERROR
                    // instead of reaching the caller of onEvent.
                    CoroutineLauncher
                        .launch { LoadUserInfoTask(this, target) }
                        .onError(CatchHandlers.LOG_ERROR)
                } else if (event.event == "UpdateUserInfo") {
                    // The cached detail is stale after an edit or a phone change: reload it.
                    target.userInfo = null
                    CoroutineLauncher
                        .launch { LoadUserInfoTask(this, target) }
                        .onError(CatchHandlers.LOG_ERROR)
                }
            }

            else -> {
                // The My videos list: its own handler (the fragment subscribes it directly).
                VideoListEventHandler(target as MyVideoFragment).onEvent(event)
            }
        }
    }
}
