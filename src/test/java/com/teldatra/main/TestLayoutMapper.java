package com.teldatra.main;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MapperBindings;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import app.resources.LayoutResources;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.teldatra.dialogx.util.views.DialogXBaseRelativeLayout;
import com.teldatra.dialogx.util.views.MaxRelativeLayout;
import com.teldatra.main.databinding.DialogFeedbackItemLayoutBindingImpl;
import com.teldatra.main.databinding.DialogFeedbackLayoutBindingImpl;
import com.teldatra.main.databinding.ImageActivityBaseBindingImpl;
import com.teldatra.main.databinding.MyVideoFragmentLayoutBindingImpl;
import com.teldatra.main.databinding.VideoActivityLayoutBindingImpl;
import com.teldatra.main.ui.base.LoadingView;
import com.teldatra.photo.photoview.PhotoView;
import java.lang.reflect.Field;

/**
 * The app's mapper (com.teldatra.main.DataBinderMapperImpl) stays out of the build until the Me
 * screen's bindings compile (their models are issue 12's); these are its cases for the layouts of
 * issue 10, so that DataBindingUtil binds them in these tests.
 */
public class TestLayoutMapper extends DataBinderMapper {

    /** Adds this mapper to DataBindingUtil's once. */
    public static void install() throws Exception {
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        MergedDataBinderMapper mapper = (MergedDataBinderMapper) field.get(null);
        mapper.addMapper(new TestLayoutMapper());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == LayoutResources.my_video_fragment_layout && "layout/my_video_fragment_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null, MyVideoFragmentLayoutBindingImpl.viewIds);
            MyVideoFragmentLayoutBindingImpl binding = new MyVideoFragmentLayoutBindingImpl(component, view, 0,
                (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (PageRefreshLayout) bindings[3],
                (RecyclerView) bindings[4], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            binding.coordinator.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == LayoutResources.video_activity_layout && "layout/video_activity_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 6, null, VideoActivityLayoutBindingImpl.sViewsWithIds);
            VideoActivityLayoutBindingImpl binding = new VideoActivityLayoutBindingImpl(component, view, 0,
                (ImageView) bindings[2], (LoadingView) bindings[3], (PlayerView) bindings[1], (Toolbar) bindings[4],
                (ImageView) bindings[5]);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == LayoutResources.image_activity_base && "layout/image_activity_base_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null, ImageActivityBaseBindingImpl.viewIdToIndex);
            ImageActivityBaseBindingImpl binding = new ImageActivityBaseBindingImpl(component, view, 0,
                (PhotoView) bindings[1], (Toolbar) bindings[3], (ImageView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == LayoutResources.dialog_feedback_item_layout && "layout/dialog_feedback_item_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null, DialogFeedbackItemLayoutBindingImpl.sViewsWithIds);
            DialogFeedbackItemLayoutBindingImpl binding = new DialogFeedbackItemLayoutBindingImpl(component, view, 0, (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
        }
        if (layoutId == LayoutResources.dialog_feedback_layout && "layout/dialog_feedback_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 12, null, DialogFeedbackLayoutBindingImpl.sViewsWithIds);
            DialogFeedbackLayoutBindingImpl binding = new DialogFeedbackLayoutBindingImpl(component, view, 0,
                (MaxRelativeLayout) bindings[1], (LinearLayout) bindings[9], (DialogXBaseRelativeLayout) bindings[0],
                (TextView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[2], (EditText) bindings[8],
                (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[7],
                (RecyclerView) bindings[5]);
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
        if ("layout/my_video_fragment_layout_0".equals(tag)) return LayoutResources.my_video_fragment_layout;
        if ("layout/video_activity_layout_0".equals(tag)) return LayoutResources.video_activity_layout;
        if ("layout/image_activity_base_0".equals(tag)) return LayoutResources.image_activity_base;
        if ("layout/dialog_feedback_item_layout_0".equals(tag)) return LayoutResources.dialog_feedback_item_layout;
        if ("layout/dialog_feedback_layout_0".equals(tag)) return LayoutResources.dialog_feedback_layout;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
