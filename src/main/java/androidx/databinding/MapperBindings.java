/*
 * Static pass-throughs kept in the androidx.databinding package, because Java grants a class's
 * protected members to the rest of its package. Each method forwards its arguments unchanged and
 * returns what the binding returns.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Lets the modules' mappers reach two protected ViewDataBinding members that generated binding
 * code reaches from inside the binding: mapBindings and setRootTag.
 */
public final class MapperBindings {
  /**
   * Only the static helpers are used, so no instance can be made.
   */
  private MapperBindings() {
  }

  public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View view) {
    binding.setRootTag(view);
  }
}
