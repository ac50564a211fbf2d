/*
 * Data-binding mapper that builds no bindings itself: both getDataBinder overloads only check a
 * tag rule and return null, leaving real bindings to the three mappers from collectDependencies.
 * Layout ids and BR names come from static tables.
 */
package com.teldatra.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import baseres.BrIdStringTable;
import baseres.LayoutIdTable;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredLayouts;

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldatra.base.stats.um.DataBinderMapperImpl());
    result.add(new com.teldatra.stats.api.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so getTag is reached only for layouts given
    // a positive entry.
    if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Only the first view's tag is tested; a null or empty array skips the check.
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
    // Unknown and null tags both map to 0.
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
