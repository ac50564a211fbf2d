/*
 * Binds one inflated bottom dialog layout to typed view references. inflate builds the view tree
 * from a layout resource and hands its root to bind, which looks up fourteen child views by id and
 * passes them, with the root, to the private constructor. The root itself also serves as boxRoot,
 * so it must be a DialogXBaseRelativeLayout. Lookup stops at the first absent view and throws an
 * exception naming its resource, so a returned binding never holds a null view.
 */
package com.teldatra.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class LayoutDialogxBottomMaterialDarkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires;
   * boxRoot refers to this same object.
   */
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  /**
   * Each public view field is final and set once through bind, so it refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final MaxRelativeLayout bkg;

  @NonNull
  public final RelativeLayout boxBkg;

  @NonNull
  public final LinearLayout boxButton;

  @NonNull
  public final LinearLayout boxContent;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final FrameLayout boxList;

  @NonNull
  public final DialogXBaseRelativeLayout boxRoot;

  @NonNull
  public final TextView btnSelectNegative;

  @NonNull
  public final TextView btnSelectOther;

  @NonNull
  public final TextView btnSelectPositive;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final DialogScrollView scrollView;

  @NonNull
  public final Space spaceOtherButton;

  @NonNull
  public final TextView txtDialogTip;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Private so that bind is the only way to build an instance; it stores the arguments without
   * checking them and relies on bind having found each one.
   */
  private LayoutDialogxBottomMaterialDarkBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout bkg, @NonNull RelativeLayout boxBkg,
      @NonNull LinearLayout boxButton, @NonNull LinearLayout boxContent,
      @NonNull RelativeLayout boxCustom, @NonNull FrameLayout boxList,
      @NonNull DialogXBaseRelativeLayout boxRoot, @NonNull TextView btnSelectNegative,
      @NonNull TextView btnSelectOther, @NonNull TextView btnSelectPositive,
      @NonNull ImageView imgTab, @NonNull DialogScrollView scrollView,
      @NonNull Space spaceOtherButton, @NonNull TextView txtDialogTip,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.bkg = bkg;
    this.boxBkg = boxBkg;
    this.boxButton = boxButton;
    this.boxContent = boxContent;
    this.boxCustom = boxCustom;
    this.boxList = boxList;
    this.boxRoot = boxRoot;
    this.btnSelectNegative = btnSelectNegative;
    this.btnSelectOther = btnSelectOther;
    this.btnSelectPositive = btnSelectPositive;
    this.imgTab = imgTab;
    this.scrollView = scrollView;
    this.spaceOtherButton = spaceOtherButton;
    this.txtDialogTip = txtDialogTip;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutDialogxBottomMaterialDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static LayoutDialogxBottomMaterialDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout parameters that
    // suit the parent without attaching yet; the addView below does the attaching.
    View root = inflater.inflate(LayoutIdConstants.layout_dialogx_bottom_material_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required child in a fixed order, and the first one not found
   * ends the search.
   */
  @NonNull
  public static LayoutDialogxBottomMaterialDarkBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example, if bkg and box_bkg are found but box_button is not, the message names
      // box_button.
      id = ViewIdTable.bkg;
      MaxRelativeLayout bkg = ViewBindings.findChildViewById(rootView, id);
      if (bkg == null) {
        break missingId;
      }

      id = ViewIdTable.box_bkg;
      RelativeLayout boxBkg = ViewBindings.findChildViewById(rootView, id);
      if (boxBkg == null) {
        break missingId;
      }

      id = ViewIdTable.box_button;
      LinearLayout boxButton = ViewBindings.findChildViewById(rootView, id);
      if (boxButton == null) {
        break missingId;
      }

      id = ViewIdTable.box_content;
      LinearLayout boxContent = ViewBindings.findChildViewById(rootView, id);
      if (boxContent == null) {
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

      // The root is not searched for but cast directly, and a root of any other type throws
      // ClassCastException here.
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

      id = ViewIdTable.img_tab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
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

      // Reached only when all fourteen lookups have succeeded; rootView is cast again to the type
      // that getRoot returns.
      return new LayoutDialogxBottomMaterialDarkBinding((DialogXBaseRelativeLayout) rootView, bkg,
          boxBkg, boxButton, boxContent, boxCustom, boxList, boxRoot, btnSelectNegative,
          btnSelectOther, btnSelectPositive, imgTab, scrollView, spaceOtherButton, txtDialogTip,
          txtDialogTitle);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
