/*
 * Maps layout ids to data-binding classes for this module, which handles one layout, the engine
 * toolbar. A lookup goes from layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag, then builds LayoutEngineToolbarBindingImpl from the views found
 * by MapperBindings.mapBindings. Tag names and binding-variable names resolve through the shared
 * LayoutIdMap and BindingIdMap tables, and collectDependencies chains to the base adapters mapper.
 */
package com.drake.engine;

import app.util.StringUtils;

import app.resources2.BindingIdMap;
import app.resources2.LayoutIdMap;
import app.resources2.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperBindings;
import androidx.databinding.ViewDataBinding;

import com.drake.engine.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 1;

  /**
   * SparseIntArray.get returns 0 for unknown ids, so 0 means not handled here and the local
   * constant starts at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          // The root view's tag must name this layout's variant; any other tag is rejected with an
          // exception below rather than answered with null.
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            // The result array is sized for 4 views; slot 0 is the root frame, 1 the title, 2 the
            // left action and 3 the right action, matching the constructor arguments below.
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null,
                LayoutEngineToolbarBindingImpl.sViewsWithIds);
            LayoutEngineToolbarBindingImpl binding = new LayoutEngineToolbarBindingImpl(component, view, 0,
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (FrameLayout) bindings[0]);
            // Setting every dirty bit before invalidateAll makes the first pass treat all bindings
            // as changed.
            binding.mDirtyFlags = -1L;
            binding.actionTitle.setTag(null);
            binding.actionbar.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for layout_engine_toolbar is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layout is built here: a known layout only has its first view's tag checked,
    // then null is returned as for unknown ids.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same no-layout value the lookup above uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) BindingIdMap.names.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
