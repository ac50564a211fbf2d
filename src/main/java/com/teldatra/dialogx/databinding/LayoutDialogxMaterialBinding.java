/*
 * Binds the views of the material dialog layout to typed final fields, so callers reach them
 * without lookups. Either inflate the layout through one of the inflate methods, which always hand
 * the new tree to bind, or call bind on a tree that is already inflated. bind looks up each
 * required child by id in a fixed order. If any child is missing, it throws a NullPointerException
 * naming the first absent id. Otherwise it passes every view to the private constructor, and the
 * binding then only holds those references.
 */
package com.teldatra.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldatra.dialogx.util.views.DialogScrollView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

import dialogxres.LayoutIdConstants;
import dialogxres.ViewIdTable;

/**
 * Use this class to access the views of layout_dialogx_material
 * without using findViewById.
 */
public final class LayoutDialogxMaterialBinding implements ViewBinding {
  /**
   * The inflated tree's root, returned by getRoot; it is the same object as boxRoot.
   */
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  @NonNull
   public final MaxRelativeLayout bkg;

  @NonNull
   public final LinearLayout boxButton;

  @NonNull
   public final RelativeLayout boxCustom;

  @NonNull
   public final FrameLayout boxList;

  /**
   * Not found by id: bind fills this with the root view cast to its layout type.
   */
  @NonNull
   public final DialogXBaseRelativeLayout boxRoot;

  @NonNull
   public final TextView btnSelectNegative;

  @NonNull
   public final TextView btnSelectOther;

  @NonNull
   public final TextView btnSelectPositive;

  @NonNull
   public final DialogScrollView scrollView;

  @NonNull
   public final Space spaceOtherButton;

  @NonNull
   public final TextView txtDialogTip;

  @NonNull
   public final TextView txtDialogTitle;

  @NonNull
   public final EditText txtInput;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutDialogxMaterialBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout bkg, @NonNull LinearLayout boxButton,
      @NonNull RelativeLayout boxCustom, @NonNull FrameLayout boxList,
      @NonNull DialogXBaseRelativeLayout boxRoot, @NonNull TextView btnSelectNegative,
      @NonNull TextView btnSelectOther, @NonNull TextView btnSelectPositive,
      @NonNull DialogScrollView scrollView, @NonNull Space spaceOtherButton,
      @NonNull TextView txtDialogTip, @NonNull TextView txtDialogTitle, @NonNull EditText txtInput) {
    this.rootView = rootView;
    this.bkg = bkg;
    this.boxButton = boxButton;
    this.boxCustom = boxCustom;
    this.boxList = boxList;
    this.boxRoot = boxRoot;
    this.btnSelectNegative = btnSelectNegative;
    this.btnSelectOther = btnSelectOther;
    this.btnSelectPositive = btnSelectPositive;
    this.scrollView = scrollView;
    this.spaceOtherButton = spaceOtherButton;
    this.txtDialogTip = txtDialogTip;
    this.txtDialogTitle = txtDialogTitle;
    this.txtInput = txtInput;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so inflate returns the layout's own root rather than the
    // parent; attaching is done by hand on the next lines. A true attachToParent therefore needs a
    // non-null parent, or addView fails on null.
    View root = inflater.inflate(LayoutIdConstants.layout_dialogx_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the view stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so on a break the variable holds the id
    // that failed. For example, if bkg and box_button are found but box_custom is not, id ends as
    // ViewIdTable.box_custom and the message names that resource.
    missingId: {
      id = ViewIdTable.bkg;
      MaxRelativeLayout bkg = ViewBindings.findChildViewById(rootView, id);
      if (bkg == null) {
        break missingId;
      }

      id = ViewIdTable.box_button;
      LinearLayout boxButton = ViewBindings.findChildViewById(rootView, id);
      if (boxButton == null) {
        break missingId;
      }

      id = ViewIdTable.box_custom;
      RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      id = ViewIdTable.box_list;
      FrameLayout boxList = ViewBindings.findChildViewById(rootView, id);
      if (boxList == null) {
        break missingId;
      }

      // The root must be a DialogXBaseRelativeLayout; otherwise this cast throws
      // ClassCastException here, after the first four lookups have succeeded, instead of the
      // missing-view exception.
      DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView;

      id = ViewIdTable.btn_selectNegative;
      TextView btnSelectNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNegative == null) {
        break missingId;
      }

      id = ViewIdTable.btn_selectOther;
      TextView btnSelectOther = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOther == null) {
        break missingId;
      }

      id = ViewIdTable.btn_selectPositive;
      TextView btnSelectPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPositive == null) {
        break missingId;
      }

      id = ViewIdTable.scrollView;
      DialogScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIdTable.space_other_button;
      Space spaceOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceOtherButton == null) {
        break missingId;
      }

      id = ViewIdTable.txt_dialog_tip;
      TextView txtDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTip == null) {
        break missingId;
      }

      id = ViewIdTable.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = ViewIdTable.txt_input;
      EditText txtInput = ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is cast a second time for
      // the rootView argument.
      return new LayoutDialogxMaterialBinding((DialogXBaseRelativeLayout) rootView, bkg, boxButton,
          boxCustom, boxList, boxRoot, btnSelectNegative, btnSelectOther, btnSelectPositive,
          scrollView, spaceOtherButton, txtDialogTip, txtDialogTitle, txtInput);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
