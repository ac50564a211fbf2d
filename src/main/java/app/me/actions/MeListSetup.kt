/*
 * Sets up the outer adapter of the Me page. Each of the four model types gets its row layout, then
 * a payload binder and a full binder are installed. The function takes the adapter and the
 * RecyclerView, and only the adapter is used. The layout mapping must be in place before models
 * are assigned, so that each model resolves to a view type that MeListOnBind handles.
 */
package app.me.actions

import androidx.recyclerview.widget.RecyclerView
import app.me.model.CopyrightModel
import app.me.model.QuitModel
import app.me.model.SettingListModel
import app.resources.LayoutResources
import com.drake.brv.BindingAdapter
import com.teldatra.main.ui.me.MeFragment
import com.teldatra.main.user.model.UserInfoModel
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class MeListSetup(private val fragment: MeFragment) : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Interface models go to the interface pool, concrete classes to the type pool
        val meUserModelLayout = LayoutResources.me_user_model_layout
        // The check is on the declared class, so for each type the result never changes and only
        // one of the two pools gets an entry. The same choice is repeated for the other three
        // model types.
        if (Modifier.isInterface(UserInfoModel::class.java.modifiers)) {
            adapter.interfacePool[typeOf<UserInfoModel>()] = { meUserModelLayout }
        } else {
            adapter.typePool[typeOf<UserInfoModel>()] = { meUserModelLayout }
        }

        val meSettingListModelLayout = LayoutResources.me_setting_list_model_layout
        if (Modifier.isInterface(SettingListModel::class.java.modifiers)) {
            adapter.interfacePool[typeOf<SettingListModel>()] = { meSettingListModelLayout }
        } else {
            adapter.typePool[typeOf<SettingListModel>()] = { meSettingListModelLayout }
        }

        val meQuitLayout = LayoutResources.me_quit_layout
        if (Modifier.isInterface(QuitModel::class.java.modifiers)) {
            adapter.interfacePool[typeOf<QuitModel>()] = { meQuitLayout }
        } else {
            adapter.typePool[typeOf<QuitModel>()] = { meQuitLayout }
        }

        val meCopyrightModelLayout = LayoutResources.me_copyright_model_layout
        if (Modifier.isInterface(CopyrightModel::class.java.modifiers)) {
            adapter.interfacePool[typeOf<CopyrightModel>()] = { meCopyrightModelLayout }
        } else {
            adapter.typePool[typeOf<CopyrightModel>()] = { meCopyrightModelLayout }
        }

        // The payload binder goes to onPayload and the full bind to onBind. Both capture the same
        // fragment.
        val binder = MeListPayloadBinder(fragment)
        adapter.onPayload(binder)

        // The full binder also takes the adapter because it reads each row's model by position and
        // passes the fragment on to nested list handlers.
        val listBinder = MeListOnBind(adapter, fragment)
        adapter.onBind(listBinder)
    }
}
