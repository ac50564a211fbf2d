package com.teldatra.main.ui.pay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MapperBindings;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.teldatra.main.R;
import com.teldatra.main.databinding.MeActivityLayoutBindingImpl;
import com.teldatra.main.databinding.PointDetailFragmentLayoutBindingImpl;
import com.teldatra.main.databinding.PointDetailHeaderLayoutBindingImpl;
import com.teldatra.main.databinding.PointDetailItemHeadLayoutBindingImpl;
import com.teldatra.main.databinding.PointDetailItemLayoutBindingImpl;
import com.teldatra.main.databinding.PointFragmentLayoutBindingImpl;
import com.teldatra.main.databinding.PointItemLayoutBindingImpl;

/**
 * Test fixture: the point screens' data-binding layouts, bound as the main module's mapper
 * (com.teldatra.main.DataBinderMapperImpl) binds them, for as long as that mapper is not in the
 * build (it needs other screens' bindings). Once it is, install() adds nothing.
 */
final class PayLayoutBindings extends DataBinderMapper {

    static void install() throws ReflectiveOperationException {
        try {
            Class.forName("com.teldatra.main.DataBinderMapperImpl");
            return;
        } catch (ClassNotFoundException absent) {
            // bound here
        }
        java.lang.reflect.Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        MergedDataBinderMapper mapper = (MergedDataBinderMapper) field.get(null);
        mapper.addMapper(new PayLayoutBindings());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object[] b;
        if (layoutId == R.layout.me_activity_layout) {
            b = MapperBindings.mapBindings(component, view, 3, null, MeActivityLayoutBindingImpl.childIndexById);
            MeActivityLayoutBindingImpl binding = new MeActivityLayoutBindingImpl(component, view, 0,
                    (LinearLayout) b[0], (FrameLayout) b[2], (Toolbar) b[1]);
            binding.container.setTag(null);
            return done(binding, view);
        } else if (layoutId == R.layout.point_fragment_layout) {
            b = MapperBindings.mapBindings(component, view, 12, null, PointFragmentLayoutBindingImpl.sViewsWithIds);
            ((LinearLayout) b[0]).setTag(null);
            return done(new PointFragmentLayoutBindingImpl(component, view, 0,
                    (AppCompatCheckBox) b[8], (TextView) b[9], (LinearLayout) b[7], (ImageView) b[4], (TextView) b[10],
                    (LinearLayout) b[6], (TextView) b[2], (LinearLayout) b[1], (TextView) b[3], (RecyclerView) b[5],
                    (TextView) b[11]), view);
        } else if (layoutId == R.layout.point_item_layout) {
            b = MapperBindings.mapBindings(component, view, 5, null, PointItemLayoutBindingImpl.sViewsWithIds);
            ((RelativeLayout) b[0]).setTag(null);
            return done(new PointItemLayoutBindingImpl(component, view, 0,
                    (AppCompatCheckBox) b[1], (TextView) b[4], (RelativeLayout) b[0], (TextView) b[2], (TextView) b[3]), view);
        } else if (layoutId == R.layout.point_detail_fragment_layout) {
            b = MapperBindings.mapBindings(component, view, 2, null, PointDetailFragmentLayoutBindingImpl.viewIds);
            ((PageRefreshLayout) b[0]).setTag(null);
            return done(new PointDetailFragmentLayoutBindingImpl(component, view, 0,
                    (PageRefreshLayout) b[0], (RecyclerView) b[1]), view);
        } else if (layoutId == R.layout.point_detail_header_layout) {
            b = MapperBindings.mapBindings(component, view, 2, null, PointDetailHeaderLayoutBindingImpl.viewIds);
            ((FrameLayout) b[0]).setTag(null);
            return done(new PointDetailHeaderLayoutBindingImpl(component, view, 0, (TextView) b[1]), view);
        } else if (layoutId == R.layout.point_detail_item_head_layout) {
            b = MapperBindings.mapBindings(component, view, 1, null, null);
            ((LinearLayout) b[0]).setTag(null);
            return done(new PointDetailItemHeadLayoutBindingImpl(component, view, 0), view);
        } else if (layoutId == R.layout.point_detail_item_layout) {
            b = MapperBindings.mapBindings(component, view, 4, null, PointDetailItemLayoutBindingImpl.viewIds);
            ((LinearLayout) b[0]).setTag(null);
            return done(new PointDetailItemLayoutBindingImpl(component, view, 0,
                    (TextView) b[3], (TextView) b[1], (TextView) b[2]), view);
        }
        return null;
    }

    private static ViewDataBinding done(ViewDataBinding binding, View view) {
        MapperBindings.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        String name = tag.substring(7, tag.length() - 2);
        return name.equals("me_activity_layout") || name.startsWith("point_")
                ? org.robolectric.RuntimeEnvironment.getApplication().getResources()
                        .getIdentifier(name, "layout", "com.teldatra.pocket3dart")
                : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
