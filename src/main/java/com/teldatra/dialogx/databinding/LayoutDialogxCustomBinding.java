/*
 * Binds the custom dialog layout, whose root is a DialogXBaseRelativeLayout holding one required
 * child, boxCustom. inflate builds the tree and calls bind. bind finds boxCustom, reuses the root
 * as boxRoot, and throws with the resource name if boxCustom is absent.
 */
package com.teldatra.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

import dialogxres.LayoutIdConstants;
import dialogxres.ViewIdTable;

public final class LayoutDialogxCustomBinding implements ViewBinding {
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  @NonNull
  public final MaxRelativeLayout boxCustom;

  @NonNull
  public final DialogXBaseRelativeLayout boxRoot;

  /**
   * Private, so instances come only from bind, after boxCustom has been found.
   */
  private LayoutDialogxCustomBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout boxCustom, @NonNull DialogXBaseRelativeLayout boxRoot) {
    this.rootView = rootView;
    this.boxCustom = boxCustom;
    this.boxRoot = boxRoot;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; if attaching is asked for, addView below does it, and that needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIdConstants.layout_dialogx_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxCustomBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before the lookup keeps the failing id available after break missingId.
      id = ViewIdTable.box_custom;
      MaxRelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      // boxRoot and rootView are the same object; a root that is not a DialogXBaseRelativeLayout
      // fails this cast with ClassCastException.
      DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView;

      return new LayoutDialogxCustomBinding((DialogXBaseRelativeLayout) rootView, boxCustom,
          boxRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
