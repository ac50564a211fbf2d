/*
 * Mapper for the stats module that returns no binding objects of its own. After an optional tag
 * check, both getDataBinder overloads give null, and collectDependencies lists two further
 * mappers. Layout ids and BR names are read from this module's static tables.
 */
package com.teldatra.base.stats.um;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import statsres.BrIdStringTable;
import statsres.LayoutIdTable;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredLayouts;

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldatra.stats.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // getTag runs only when the layout has a positive entry in tagRequiredLayouts; absent keys
    // read as 0.
    if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Null and empty arrays bypass the check; otherwise only element 0 is inspected.
    if (view != null && view.length != 0 && tagRequiredLayouts.get(layoutId) > 0
        && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(final String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdTable.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(final int localId) {
    return BrIdStringTable.idToString.get(localId);
  }

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }
}
