/*
 * Handles bottom-tab taps on the main screen. The create tab reads the cached template from
 * MediaHelper.prefs and opens the create dialog, and every other tab navigates to the destination
 * with the item's id.
 */
package app.resources

import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.analytics.Analytics
import app.dialog.MediaHelper
import com.google.android.material.navigation.NavigationBarView
import com.teldatra.main.MainActivity
import com.teldatra.main.R
import com.teldatra.main.ui.home.HomeFragment

/** The main screen's bottom tabs (DispatchListener type 0, split from that merged class). */
class MainNavListener(
    private val activity: MainActivity,
    private val navHostFragment: NavHostFragment
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The create tab never navigates; it opens the cached template instead.
        if(item.itemId == R.id.navi_create){
            // 创作 tab：读取缓存的模板信息并跳转模板页
            val store = MediaHelper.prefs
            // A missing key or stored null falls back to the built-in default.
            val name = (if (store.contains("tempTemplateTitle")) store.getString("tempTemplateTitle") else null)
                ?: "\u540d\u753bAI\u4e00\u952e\u590d\u6d3b"
            // Each cached value falls back on its own, so a partly filled cache mixes stored and
            // default values.
            val path = (if (store.contains("tempTemplateKey")) store.getString("tempTemplateKey") else null)
                ?: "art_live"
            // A missing key yields 2.
            val size = (if (store.contains("tempTemplateSize")) {
                // A stored size is used as it is, including 0.
                if (store.contains("tempTemplateSize")) store.getInt("tempTemplateSize") else 0
            } else {
                null
            }) ?: 2
            val platform = (if (store.contains("tempPlatform")) store.getString("tempPlatform") else null)
                ?: "videogs"
            // The arguments go in this order: size, the "main" tag, template key, title and
            // platform.
            MediaHelper.showCreateDialog(activity, size, "main", path, name, platform)
            // The click is recorded after the dialog call.
            Analytics.veClick("mainCreate")
        }else{
            // Menu item ids must match destination ids in the navigation graph, because navigate
            // throws for an id it cannot find.
            activity.navController.navigate(item.itemId)
            //点首页底部tab，则返回到首页顶部
            if (item.itemId == R.id.navi_home) {
                // Only a HomeFragment shown as primary navigation fragment is scrolled back to the
                // top.
                var fragment: Fragment? = navHostFragment.childFragmentManager.primaryNavigationFragment

                // Any other primary fragment, or none, leaves the list where it is.
                if (fragment is HomeFragment) {
                    fragment.binding.rv.smoothScrollToPosition(0)
                }
            }
        }

        // Returning true marks the tapped item as selected, including the create tab.
        return true
    }
}
