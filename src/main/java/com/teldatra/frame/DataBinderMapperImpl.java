/*
 * Data-binding mapper for this module. It declares no binding layouts, so both getDataBinder
 * overloads end by returning null. Tag-to-layout and BR-id-to-name lookups go to the shared
 * LayoutIds and BrNames tables. collectDependencies returns the mappers of five other modules for
 * the data-binding runtime to consult as well.
 */
package com.teldatra.frame;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import v2.BrNames;
import v2.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Empty: this module declares no data-binding layouts of its own.
  public static final SparseIntArray viewTypeLayouts = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so with the empty table no id passes the
    // greater-than-zero test, and the method returns null without reading the tag.
    int localizedLayoutId = viewTypeLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    // A null or empty array is turned away first, so views[0] is never read from an array that
    // cannot hold it.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTypeLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table; a tag with no entry also gives 0 through
    // the check below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIds.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // No default is substituted here, unlike getLayoutId: the method returns whatever the table
    // holds for the id, cast to String.
    String tmpVal = (String) BrNames.keys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldatra.base.DataBinderMapperImpl());
    result.add(new com.teldatra.dialogx.DataBinderMapperImpl());
    result.add(new com.teldatra.dialogx.interfaces.DataBinderMapperImpl());
    result.add(new com.teldatra.photo.DataBinderMapperImpl());
    return result;
  }
}
