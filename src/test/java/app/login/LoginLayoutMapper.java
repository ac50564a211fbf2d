package app.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MapperBindings;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import app.resources.LayoutResources;
import com.teldatra.dialogx.util.views.DialogXBaseRelativeLayout;
import com.teldatra.dialogx.util.views.MaxRelativeLayout;
import com.teldatra.main.databinding.DialogLoginLayoutBindingImpl;
import com.teldatra.main.databinding.DialogResetPasswordLayoutBindingImpl;
import java.lang.reflect.Field;

/**
 * The app's mapper (com.teldatra.main.DataBinderMapperImpl) stays out of the build until the other
 * screens' bindings compile; these are its cases for the login and reset-password layouts, so that
 * DataBindingUtil binds them in these tests.
 */
public class LoginLayoutMapper extends DataBinderMapper {
    private static boolean installed;

    /** Adds this mapper to DataBindingUtil's once. */
    public static void install() throws Exception {
        if (installed) return;
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new LoginLayoutMapper());
        installed = true;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == LayoutResources.dialog_login_layout && "layout/dialog_login_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 25, null,
                DialogLoginLayoutBindingImpl.sViewsWithIds);
            DialogLoginLayoutBindingImpl binding = new DialogLoginLayoutBindingImpl(component, view, 0,
                (MaxRelativeLayout) bindings[1], (LinearLayout) bindings[22], (DialogXBaseRelativeLayout) bindings[0],
                (TextView) bindings[8], (TextView) bindings[23], (TextView) bindings[7], (TextView) bindings[24],
                (AppCompatCheckBox) bindings[20], (LinearLayout) bindings[2], (TextView) bindings[18],
                (EditText) bindings[10], (EditText) bindings[14], (ImageView) bindings[3], (TextView) bindings[5],
                (LinearLayout) bindings[9], (TextView) bindings[4], (LinearLayout) bindings[13],
                (EditText) bindings[16], (ImageView) bindings[17], (LinearLayout) bindings[15],
                (TextView) bindings[12], (LinearLayout) bindings[19], (TextView) bindings[21],
                (EditText) bindings[11], (LinearLayout) bindings[6]);
            binding.mDirtyFlags = -1L;
            binding.boxRoot.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == LayoutResources.dialog_reset_password_layout && "layout/dialog_reset_password_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 19, null,
                DialogResetPasswordLayoutBindingImpl.sViewsWithIds);
            DialogResetPasswordLayoutBindingImpl binding = new DialogResetPasswordLayoutBindingImpl(component, view, 0,
                (MaxRelativeLayout) bindings[1], (LinearLayout) bindings[16], (DialogXBaseRelativeLayout) bindings[0],
                (TextView) bindings[18], (TextView) bindings[17], (LinearLayout) bindings[2], (TextView) bindings[4],
                (EditText) bindings[6], (TextView) bindings[3], (EditText) bindings[14], (ImageView) bindings[15],
                (EditText) bindings[11], (ImageView) bindings[12], (LinearLayout) bindings[5],
                (LinearLayout) bindings[13], (LinearLayout) bindings[10], (TextView) bindings[8],
                (LinearLayout) bindings[9], (EditText) bindings[7]);
            binding.mDirtyFlags = -1L;
            binding.boxRoot.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/dialog_login_layout_0".equals(tag)) return LayoutResources.dialog_login_layout;
        if ("layout/dialog_reset_password_layout_0".equals(tag)) return LayoutResources.dialog_reset_password_layout;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
