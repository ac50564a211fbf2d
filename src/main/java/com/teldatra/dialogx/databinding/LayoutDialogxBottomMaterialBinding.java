/*
 * View binding for the material bottom dialog layout, exposing each required child of the inflated
 * tree as a final field. inflate always inflates without attaching, adds the root to the parent
 * itself, then hands off to bind. bind looks up every child by id in a fixed order and builds the
 * binding only if all are found. The first missing view aborts with an exception naming that
 * view's resource.
 */
package com.teldatra.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class LayoutDialogxBottomMaterialBinding implements ViewBinding {
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  @NonNull
  public final MaxRelativeLayout bkg;

  @NonNull
  public final RelativeLayout boxBkg;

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
  public final TextView txtDialogTip;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Private; instances come only from bind, which passes only non-null views.
   */
  private LayoutDialogxBottomMaterialBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout bkg, @NonNull RelativeLayout boxBkg,
      @NonNull LinearLayout boxContent, @NonNull RelativeLayout boxCustom,
      @NonNull FrameLayout boxList, @NonNull DialogXBaseRelativeLayout boxRoot,
      @NonNull TextView btnSelectNegative, @NonNull TextView btnSelectOther,
      @NonNull TextView btnSelectPositive, @NonNull ImageView imgTab,
      @NonNull DialogScrollView scrollView, @NonNull TextView txtDialogTip,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.bkg = bkg;
    this.boxBkg = boxBkg;
    this.boxContent = boxContent;
    this.boxCustom = boxCustom;
    this.boxList = boxList;
    this.boxRoot = boxRoot;
    this.btnSelectNegative = btnSelectNegative;
    this.btnSelectOther = btnSelectOther;
    this.btnSelectPositive = btnSelectPositive;
    this.imgTab = imgTab;
    this.scrollView = scrollView;
    this.txtDialogTip = txtDialogTip;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxBottomMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxBottomMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; the addView below does the
    // attaching. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIdConstants.layout_dialogx_bottom_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxBottomMaterialBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, when a break leaves the block, it holds the id of the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all twelve children were found.
    missingId: {
      id = ViewIdTable.bkg;
      // findChildViewById searches rootView's descendants and is generic, so the result is typed
      // by this assignment; a view of another class fails with ClassCastException.
      MaxRelativeLayout bkg = ViewBindings.findChildViewById(rootView, id);
      if (bkg == null) {
        break missingId;
      }

      id = ViewIdTable.box_bkg;
      RelativeLayout boxBkg = ViewBindings.findChildViewById(rootView, id);
      if (boxBkg == null) {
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

      // Not searched: the root itself is cast, so a root of another type throws ClassCastException
      // rather than the missing-view error.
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

      // rootView is passed as both the root and boxRoot.
      return new LayoutDialogxBottomMaterialBinding((DialogXBaseRelativeLayout) rootView, bkg,
          boxBkg, boxContent, boxCustom, boxList, boxRoot, btnSelectNegative, btnSelectOther,
          btnSelectPositive, imgTab, scrollView, txtDialogTip, txtDialogTitle);
    }
    // Turns the recorded id back into its resource name; for example, if the title view is absent,
    // the message carries the name of ViewIdTable.txt_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
