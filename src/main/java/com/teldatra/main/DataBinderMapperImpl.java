/*
 * Turns an inflated view tree for one of thirty-two layouts into its typed binding object. A
 * static table maps each layout resource id to a small local number. getDataBinder(View) switches
 * on that number and checks that the root view's tag names the same layout. It then gathers the
 * views into an array with MapperBindings.mapBindings, passes them to the matching BindingImpl
 * constructor and primes the new binding before returning it. Layout ids not in the table give
 * null, and collectDependencies lists nine more mappers from other packages. getLayoutId and
 * convertBrIdToString are plain lookups in LayoutTagMap and BindingKeyNames.
 */
package com.teldatra.main;

import app.resources.BindingKeyNames;
import app.resources.LayoutResources;
import app.resources.LayoutTagMap;
import app.util.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperBindings;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;
import com.teldatra.main.databinding.CreateExpertDialogLayoutBindingImpl;
import com.teldatra.main.databinding.CreateNormalDialogLayoutBindingImpl;
import com.teldatra.main.databinding.DialogEditUserinfoLayoutBindingImpl;
import com.teldatra.main.databinding.DialogFeedbackItemLayoutBindingImpl;
import com.teldatra.main.databinding.DialogFeedbackLayoutBindingImpl;
import com.teldatra.main.databinding.DialogLoginLayoutBindingImpl;
import com.teldatra.main.databinding.DialogReplacePhoneLayoutBindingImpl;
import com.teldatra.main.databinding.DialogResetPasswordLayoutBindingImpl;
import com.teldatra.main.databinding.EditUserFragmentLayoutBindingImpl;
import com.teldatra.main.databinding.HelpDialogLayoutBindingImpl;
import com.teldatra.main.databinding.HomeFragmentLayoutBindingImpl;
import com.teldatra.main.databinding.ImageActivityBaseBindingImpl;
import com.teldatra.main.databinding.ImageListItemLayoutBindingImpl;
import com.teldatra.main.databinding.ItemHomeTabBindingImpl;
import com.teldatra.main.databinding.MainActivityLayoutBindingImpl;
import com.teldatra.main.databinding.MeActivityLayoutBindingImpl;
import com.teldatra.main.databinding.MeCopyrightModelLayoutBindingImpl;
import com.teldatra.main.databinding.MeFeatureModelLayoutBindingImpl;
import com.teldatra.main.databinding.MeFragmentLayoutBindingImpl;
import com.teldatra.main.databinding.MeQuitLayoutBindingImpl;
import com.teldatra.main.databinding.MeSettingItemModelLayoutBindingImpl;
import com.teldatra.main.databinding.MeSettingListModelLayoutBindingImpl;
import com.teldatra.main.databinding.MeUserModelLayoutBindingImpl;
import com.teldatra.main.databinding.MyVideoFragmentLayoutBindingImpl;
import com.teldatra.main.databinding.PayActivityLayoutBindingImpl;
import com.teldatra.main.databinding.PointDetailFragmentLayoutBindingImpl;
import com.teldatra.main.databinding.PointDetailHeaderLayoutBindingImpl;
import com.teldatra.main.databinding.PointDetailItemHeadLayoutBindingImpl;
import com.teldatra.main.databinding.PointDetailItemLayoutBindingImpl;
import com.teldatra.main.databinding.PointFragmentLayoutBindingImpl;
import com.teldatra.main.databinding.PointItemLayoutBindingImpl;
import com.teldatra.main.databinding.VideoActivityLayoutBindingImpl;
import com.teldatra.main.ui.base.LoadingView;
import com.teldatra.photo.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static table below or the static maps in
 * app.resources, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 32 with no gaps and no repeats. Zero must stay unused,
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as
   * "not one of these layouts". Adding a layout takes three steps: a new positive number here, a
   * put in the static block, and a case in the switch.
   */
  private static final int LAYOUT_CREATEEXPERTDIALOGLAYOUT = 1;

  private static final int LAYOUT_CREATENORMALDIALOGLAYOUT = 2;

  private static final int LAYOUT_DIALOGEDITUSERINFOLAYOUT = 3;

  private static final int LAYOUT_DIALOGFEEDBACKITEMLAYOUT = 4;

  private static final int LAYOUT_DIALOGFEEDBACKLAYOUT = 5;

  private static final int LAYOUT_DIALOGLOGINLAYOUT = 6;

  private static final int LAYOUT_DIALOGREPLACEPHONELAYOUT = 7;

  private static final int LAYOUT_DIALOGRESETPASSWORDLAYOUT = 8;

  private static final int LAYOUT_EDITUSERFRAGMENTLAYOUT = 9;

  private static final int LAYOUT_HELPDIALOGLAYOUT = 10;

  private static final int LAYOUT_HOMEFRAGMENTLAYOUT = 11;

  private static final int LAYOUT_IMAGEACTIVITYBASE = 12;

  private static final int LAYOUT_IMAGELISTITEMLAYOUT = 13;

  private static final int LAYOUT_ITEMHOMETAB = 14;

  private static final int LAYOUT_MAINACTIVITYLAYOUT = 15;

  private static final int LAYOUT_MEACTIVITYLAYOUT = 16;

  private static final int LAYOUT_MECOPYRIGHTMODELLAYOUT = 17;

  private static final int LAYOUT_MEFEATUREMODELLAYOUT = 18;

  private static final int LAYOUT_MEFRAGMENTLAYOUT = 19;

  private static final int LAYOUT_MEQUITLAYOUT = 20;

  private static final int LAYOUT_MESETTINGITEMMODELLAYOUT = 21;

  private static final int LAYOUT_MESETTINGLISTMODELLAYOUT = 22;

  private static final int LAYOUT_MEUSERMODELLAYOUT = 23;

  private static final int LAYOUT_MYVIDEOFRAGMENTLAYOUT = 24;

  private static final int LAYOUT_PAYACTIVITYLAYOUT = 25;

  private static final int LAYOUT_POINTDETAILFRAGMENTLAYOUT = 26;

  private static final int LAYOUT_POINTDETAILHEADERLAYOUT = 27;

  private static final int LAYOUT_POINTDETAILITEMHEADLAYOUT = 28;

  private static final int LAYOUT_POINTDETAILITEMLAYOUT = 29;

  private static final int LAYOUT_POINTFRAGMENTLAYOUT = 30;

  private static final int LAYOUT_POINTITEMLAYOUT = 31;

  /**
   * Highest local number; it is the same as the count of layouts and the table's initial capacity
   * below.
   */
  private static final int LAYOUT_VIDEOACTIVITYLAYOUT = 32;

  /**
   * Keyed by layout resource id, valued by a local number above. It is public and mutable, so a
   * put from anywhere else changes which layouts getDataBinder recognises; in this class only the
   * static block writes it. The 32 is just the initial capacity, and SparseIntArray grows if more
   * keys are added.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // Each put pairs one resource id with its local number. If two resource ids were ever equal,
    // the later put would replace the earlier entry and the first layout would no longer be
    // recognised.
    layoutIds.put(LayoutResources.create_expert_dialog_layout, LAYOUT_CREATEEXPERTDIALOGLAYOUT);
    layoutIds.put(LayoutResources.create_normal_dialog_layout, LAYOUT_CREATENORMALDIALOGLAYOUT);
    layoutIds.put(LayoutResources.dialog_edit_userinfo_layout, LAYOUT_DIALOGEDITUSERINFOLAYOUT);
    layoutIds.put(LayoutResources.dialog_feedback_item_layout, LAYOUT_DIALOGFEEDBACKITEMLAYOUT);
    layoutIds.put(LayoutResources.dialog_feedback_layout, LAYOUT_DIALOGFEEDBACKLAYOUT);
    layoutIds.put(LayoutResources.dialog_login_layout, LAYOUT_DIALOGLOGINLAYOUT);
    layoutIds.put(LayoutResources.dialog_replace_phone_layout, LAYOUT_DIALOGREPLACEPHONELAYOUT);
    layoutIds.put(LayoutResources.dialog_reset_password_layout, LAYOUT_DIALOGRESETPASSWORDLAYOUT);
    layoutIds.put(LayoutResources.edit_user_fragment_layout, LAYOUT_EDITUSERFRAGMENTLAYOUT);
    layoutIds.put(LayoutResources.help_dialog_layout, LAYOUT_HELPDIALOGLAYOUT);
    layoutIds.put(LayoutResources.home_fragment_layout, LAYOUT_HOMEFRAGMENTLAYOUT);
    layoutIds.put(LayoutResources.image_activity_base, LAYOUT_IMAGEACTIVITYBASE);
    layoutIds.put(LayoutResources.image_list_item_layout, LAYOUT_IMAGELISTITEMLAYOUT);
    layoutIds.put(LayoutResources.item_home_tab, LAYOUT_ITEMHOMETAB);
    layoutIds.put(LayoutResources.main_activity_layout, LAYOUT_MAINACTIVITYLAYOUT);
    layoutIds.put(LayoutResources.me_activity_layout, LAYOUT_MEACTIVITYLAYOUT);
    layoutIds.put(LayoutResources.me_copyright_model_layout, LAYOUT_MECOPYRIGHTMODELLAYOUT);
    layoutIds.put(LayoutResources.me_feature_model_layout, LAYOUT_MEFEATUREMODELLAYOUT);
    layoutIds.put(LayoutResources.me_fragment_layout, LAYOUT_MEFRAGMENTLAYOUT);
    layoutIds.put(LayoutResources.me_quit_layout, LAYOUT_MEQUITLAYOUT);
    layoutIds.put(LayoutResources.me_setting_item_model_layout, LAYOUT_MESETTINGITEMMODELLAYOUT);
    layoutIds.put(LayoutResources.me_setting_list_model_layout, LAYOUT_MESETTINGLISTMODELLAYOUT);
    layoutIds.put(LayoutResources.me_user_model_layout, LAYOUT_MEUSERMODELLAYOUT);
    layoutIds.put(LayoutResources.my_video_fragment_layout, LAYOUT_MYVIDEOFRAGMENTLAYOUT);
    layoutIds.put(LayoutResources.pay_activity_layout, LAYOUT_PAYACTIVITYLAYOUT);
    layoutIds.put(LayoutResources.point_detail_fragment_layout, LAYOUT_POINTDETAILFRAGMENTLAYOUT);
    layoutIds.put(LayoutResources.point_detail_header_layout, LAYOUT_POINTDETAILHEADERLAYOUT);
    layoutIds.put(LayoutResources.point_detail_item_head_layout, LAYOUT_POINTDETAILITEMHEADLAYOUT);
    layoutIds.put(LayoutResources.point_detail_item_layout, LAYOUT_POINTDETAILITEMLAYOUT);
    layoutIds.put(LayoutResources.point_fragment_layout, LAYOUT_POINTFRAGMENTLAYOUT);
    layoutIds.put(LayoutResources.point_item_layout, LAYOUT_POINTITEMLAYOUT);
    // Thirty-two puts in all, one for each constant, so every number from 1 to 32 can come out of
    // the table.
    layoutIds.put(LayoutResources.video_activity_layout, LAYOUT_VIDEOACTIVITYLAYOUT);
  }

  /**
   * Builds a new list with nine new mapper instances on each call; nothing is cached between
   * calls, and entries keep the order in which they are added here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 9 matches the nine adds below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The androidx base adapters mapper comes first, then the library mappers, then the other
    // com.teldatra package mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.drake.engine.DataBinderMapperImpl());
    result.add(new com.teldatra.base.DataBinderMapperImpl());
    result.add(new com.teldatra.dialogx.DataBinderMapperImpl());
    result.add(new com.teldatra.dialogx.interfaces.DataBinderMapperImpl());
    result.add(new com.teldatra.frame.DataBinderMapperImpl());
    result.add(new com.teldatra.http.DataBinderMapperImpl());
    result.add(new com.teldatra.photo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a fully built binding for a known layout whose root tag matches, throws if the tag is
   * missing or wrong, and returns null for a layout id not in the table. Example: for
   * LayoutResources.item_home_tab the table gives 14. The tag must equal "layout/item_home_tab_0".
   * Three slots are mapped, a LinearLayoutCompat and two TextViews are passed in, and the binding
   * is primed and returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key gives 0 from SparseIntArray, so an unknown layout id fails the test below and
    // falls through to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once and reused for both the null check and the string comparison inside the matching
      // case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag stops here, before any case runs, with a RuntimeException
        // rather than the IllegalArgumentException thrown for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every number in the table, 1 to 32, has a case, and each case either returns or throws. So
      // for a positive number control never leaves the switch normally, and no default branch is
      // present.
      switch(localizedLayoutId) {
        // Each case follows one sequence: match the tag, map the views, build the binding, set its
        // dirty flags to -1L, clear one view's tag, call MapperBindings.setRootTag, call
        // invalidateAll, and return. Here mapBindings is asked for 9 slots, and the constructor
        // reads indices 0 through 8.
        case  LAYOUT_CREATEEXPERTDIALOGLAYOUT: {
          // equals is called on the literal, so a tag of any type can be compared without a cast.
          // A tag that is not a String never matches and reaches the throw below.
          if ("layout/create_expert_dialog_layout_0".equals(tag)) {
            // The count is the length of the returned array, so it must be one more than the
            // highest index any constructor argument reads. The index map comes from the binding
            // class itself, and its field name differs between classes (viewIdToIndex,
            // sViewsWithIds, childIndexById, viewIds), so each case must use the name its own
            // class declares.
            Object[] bindings = MapperBindings.mapBindings(component, view, 9, null,
                CreateExpertDialogLayoutBindingImpl.viewIdToIndex);
            // Arguments follow the constructor's parameter order, not index order. Each cast runs
            // before the constructor is entered, so a view of another class at any index throws
            // ClassCastException and no binding is created.
            CreateExpertDialogLayoutBindingImpl binding = new CreateExpertDialogLayoutBindingImpl(component, view, 0,
                (ImageView) bindings[5], (TextView) bindings[8], (RelativeLayout) bindings[0],
                (EditText) bindings[7], (TextView) bindings[6], (ImageView) bindings[3], (TextView) bindings[1],
                (LinearLayout) bindings[2], (ImageView) bindings[4]);
            // In two's complement, -1L has all 64 bits set, so every flag bit of the new binding
            // reads as set before the first rebind. The field is called dirtyFlags in some binding
            // classes and mDirtyFlags in others.
            binding.dirtyFlags = -1L;
            // Clears the tag on the view held in dialogContent. That view is the RelativeLayout at
            // index 0, which this constructor receives directly.
            binding.dialogContent.setTag(null);
            // Comes after the tag clear and before invalidateAll, the same order used in every
            // case.
            MapperBindings.setRootTag(binding, view);
            // Runs last, after the flags and tags are set, so the binding is fully set up before
            // any rebind is requested.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the tag is non-null but not this layout's string, for example a view
          // inflated from another layout but passed with this layout id. The message is built from
          // the tag and the text by StringUtils.concatObject.
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for create_expert_dialog_layout is invalid. Received: "));
        }
        // Normal dialog layout: 15 slots. Index 0 is not a constructor argument; it is cast only
        // so its tag can be cleared after construction. Indices 1 through 14 all go to the
        // constructor.
        case  LAYOUT_CREATENORMALDIALOGLAYOUT: {
          if ("layout/create_normal_dialog_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 15, null,
                CreateNormalDialogLayoutBindingImpl.viewIdToIndex);
            CreateNormalDialogLayoutBindingImpl binding = new CreateNormalDialogLayoutBindingImpl(component, view, 0,
                (FrameLayout) bindings[2], (ImageView) bindings[7], (TextView) bindings[14], (TextView) bindings[8],
                (TextView) bindings[10], (Space) bindings[9], (TextView) bindings[5], (ImageView) bindings[4],
                (PageRefreshLayout) bindings[12], (TextView) bindings[11], (RecyclerView) bindings[13],
                (TextView) bindings[1], (LinearLayout) bindings[3], (ImageView) bindings[6]);
            // Unlike the case above, the tag is cleared on the array entry rather than through a
            // binding field, because the root at index 0 was never handed to the constructor.
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for create_normal_dialog_layout is invalid. Received: "));
        }
        // Six slots. The five constructor views come from indices 1 through 5, and the
        // LinearLayout at index 0 is only used to clear its tag.
        case  LAYOUT_DIALOGEDITUSERINFOLAYOUT: {
          if ("layout/dialog_edit_userinfo_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 6, null,
                DialogEditUserinfoLayoutBindingImpl.viewIdToIndex);
            DialogEditUserinfoLayoutBindingImpl binding = new DialogEditUserinfoLayoutBindingImpl(component, view, 0,
                (EditText) bindings[3], (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[5],
                (EditText) bindings[4]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_edit_userinfo_layout is invalid. Received: "));
        }
        // Two slots, one TextView at index 1. The lookup map here is the class's sViewsWithIds.
        case  LAYOUT_DIALOGFEEDBACKITEMLAYOUT: {
          if ("layout/dialog_feedback_item_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null,
                DialogFeedbackItemLayoutBindingImpl.sViewsWithIds);
            DialogFeedbackItemLayoutBindingImpl binding = new DialogFeedbackItemLayoutBindingImpl(component, view, 0,
                (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_feedback_item_layout is invalid. Received: "));
        }
        // Twelve slots, all passed in. The DialogXBaseRelativeLayout at index 0 and the
        // MaxRelativeLayout at index 1 are the first and third arguments, and the tag is cleared
        // through boxRoot.
        case  LAYOUT_DIALOGFEEDBACKLAYOUT: {
          if ("layout/dialog_feedback_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 12, null,
                DialogFeedbackLayoutBindingImpl.sViewsWithIds);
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
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_feedback_layout is invalid. Received: "));
        }
        // The largest layout here: 25 slots, and each index from 0 through 24 is passed to the
        // constructor exactly once, in a mixed order that must match the parameter list.
        case  LAYOUT_DIALOGLOGINLAYOUT: {
          if ("layout/dialog_login_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 25, null,
                DialogLoginLayoutBindingImpl.sViewsWithIds);
            DialogLoginLayoutBindingImpl binding = new DialogLoginLayoutBindingImpl(component, view, 0,
                (MaxRelativeLayout) bindings[1], (LinearLayout) bindings[22], (DialogXBaseRelativeLayout) bindings[0],
                (TextView) bindings[8], (TextView) bindings[23], (TextView) bindings[7], (TextView) bindings[24],
                (AppCompatCheckBox) bindings[20], (LinearLayout) bindings[2], (TextView) bindings[18],
                (EditText) bindings[10], (EditText) bindings[14], (ImageView) bindings[3], (TextView) bindings[5],
                (LinearLayout) bindings[9], (TextView) bindings[4], (LinearLayout) bindings[13],
                (EditText) bindings[16], (ImageView) bindings[17], (LinearLayout) bindings[15],
                (TextView) bindings[12], (LinearLayout) bindings[19], (TextView) bindings[21],
                (EditText) bindings[11], (LinearLayout) bindings[6]);
            binding.mDirtyFlags = -1L;
            binding.boxRoot.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_login_layout is invalid. Received: "));
        }
        // Twelve slots, indices 0 through 11 all passed in. It starts with the same three
        // container types as the feedback and login dialogs.
        case  LAYOUT_DIALOGREPLACEPHONELAYOUT: {
          if ("layout/dialog_replace_phone_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 12, null,
                DialogReplacePhoneLayoutBindingImpl.sViewsWithIds);
            DialogReplacePhoneLayoutBindingImpl binding = new DialogReplacePhoneLayoutBindingImpl(component, view, 0,
                (MaxRelativeLayout) bindings[1], (LinearLayout) bindings[9], (DialogXBaseRelativeLayout) bindings[0],
                (TextView) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[2], (TextView) bindings[4],
                (EditText) bindings[6], (TextView) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[8],
                (EditText) bindings[7]);
            binding.mDirtyFlags = -1L;
            binding.boxRoot.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_replace_phone_layout is invalid. Received: "));
        }
        // Nineteen slots, all used as constructor arguments. A change to the layout that adds or
        // removes a tagged view means updating both the count and this argument list.
        case  LAYOUT_DIALOGRESETPASSWORDLAYOUT: {
          if ("layout/dialog_reset_password_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 19, null,
                DialogResetPasswordLayoutBindingImpl.sViewsWithIds);
            DialogResetPasswordLayoutBindingImpl binding = new DialogResetPasswordLayoutBindingImpl(component, view, 0,
                (MaxRelativeLayout) bindings[1], (LinearLayout) bindings[16], (DialogXBaseRelativeLayout) bindings[0],
                (TextView) bindings[18], (TextView) bindings[17], (LinearLayout) bindings[2], (TextView) bindings[4],
                (EditText) bindings[6], (TextView) bindings[3], (EditText) bindings[14], (ImageView) bindings[15],
                (EditText) bindings[11], (ImageView) bindings[12], (LinearLayout) bindings[5],
                (LinearLayout) bindings[13], (LinearLayout) bindings[10], (TextView) bindings[8],
                (LinearLayout) bindings[9], (EditText) bindings[7]);
            binding.mDirtyFlags = -1L;
            binding.boxRoot.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for dialog_reset_password_layout is invalid. Received: "));
        }
        // Five slots. Four views from indices 1 through 4 go to the constructor, and the root
        // LinearLayout at index 0 is only cleared.
        case  LAYOUT_EDITUSERFRAGMENTLAYOUT: {
          if ("layout/edit_user_fragment_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null,
                EditUserFragmentLayoutBindingImpl.sViewsWithIds);
            EditUserFragmentLayoutBindingImpl binding = new EditUserFragmentLayoutBindingImpl(component, view, 0,
                (TextView) bindings[4], (EditText) bindings[3], (ImageView) bindings[2], (FrameLayout) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for edit_user_fragment_layout is invalid. Received: "));
        }
        // Seven slots, indices 0 through 6 all passed in. The DialogXBaseRelativeLayout at index 0
        // is reached again through boxRoot to clear its tag.
        case  LAYOUT_HELPDIALOGLAYOUT: {
          if ("layout/help_dialog_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 7, null,
                HelpDialogLayoutBindingImpl.viewIdToIndex);
            HelpDialogLayoutBindingImpl binding = new HelpDialogLayoutBindingImpl(component, view, 0,
                (MaxRelativeLayout) bindings[1], (DialogXBaseRelativeLayout) bindings[0], (ImageView) bindings[6],
                (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[5]);
            binding.dirtyFlags = -1L;
            binding.boxRoot.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for help_dialog_layout is invalid. Received: "));
        }
        // Seven slots. The CoordinatorLayout root at index 0 is the third argument and is cleared
        // through the coordinator field.
        case  LAYOUT_HOMEFRAGMENTLAYOUT: {
          if ("layout/home_fragment_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 7, null,
                HomeFragmentLayoutBindingImpl.viewIdToIndex);
            HomeFragmentLayoutBindingImpl binding = new HomeFragmentLayoutBindingImpl(component, view, 0,
                (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (CoordinatorLayout) bindings[0],
                (ImageView) bindings[3], (PageRefreshLayout) bindings[5], (RecyclerView) bindings[6],
                (Toolbar) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.coordinator.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for home_fragment_layout is invalid. Received: "));
        }
        // Four slots. Indices 1 through 3 hold a PhotoView, a Toolbar and an ImageView, and the
        // FrameLayout root at index 0 is only cleared.
        case  LAYOUT_IMAGEACTIVITYBASE: {
          if ("layout/image_activity_base_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null,
                ImageActivityBaseBindingImpl.viewIdToIndex);
            ImageActivityBaseBindingImpl binding = new ImageActivityBaseBindingImpl(component, view, 0,
                (PhotoView) bindings[1], (Toolbar) bindings[3], (ImageView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for image_activity_base is invalid. Received: "));
        }
        // Two slots: an ImageView at index 1 under a FrameLayout root at index 0.
        case  LAYOUT_IMAGELISTITEMLAYOUT: {
          if ("layout/image_list_item_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null,
                ImageListItemLayoutBindingImpl.viewIdToIndex);
            ImageListItemLayoutBindingImpl binding = new ImageListItemLayoutBindingImpl(component, view, 0,
                (ImageView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for image_list_item_layout is invalid. Received: "));
        }
        // Three slots. The LinearLayoutCompat root at index 0 goes to the constructor and is
        // cleared through the item field.
        case  LAYOUT_ITEMHOMETAB: {
          if ("layout/item_home_tab_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null,
                ItemHomeTabBindingImpl.viewIdToIndex);
            ItemHomeTabBindingImpl binding = new ItemHomeTabBindingImpl(component, view, 0,
                (LinearLayoutCompat) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.item.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for item_home_tab is invalid. Received: "));
        }
        // Two slots. The index map for this class is childIndexById, and the ConstraintLayout root
        // at index 0 is cleared through container.
        case  LAYOUT_MAINACTIVITYLAYOUT: {
          if ("layout/main_activity_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null,
                MainActivityLayoutBindingImpl.childIndexById);
            MainActivityLayoutBindingImpl binding = new MainActivityLayoutBindingImpl(component, view, 0,
                (ConstraintLayout) bindings[0], (BottomNavigationView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for main_activity_layout is invalid. Received: "));
        }
        // Three slots, all passed in, with the LinearLayout root cleared through container.
        case  LAYOUT_MEACTIVITYLAYOUT: {
          if ("layout/me_activity_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null,
                MeActivityLayoutBindingImpl.childIndexById);
            MeActivityLayoutBindingImpl binding = new MeActivityLayoutBindingImpl(component, view, 0,
                (LinearLayout) bindings[0], (FrameLayout) bindings[2], (Toolbar) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for me_activity_layout is invalid. Received: "));
        }
        // Two slots. The FrameLayout root at index 0 is passed in and cleared through item.
        case  LAYOUT_MECOPYRIGHTMODELLAYOUT: {
          if ("layout/me_copyright_model_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null,
                MeCopyrightModelLayoutBindingImpl.childIndexById);
            MeCopyrightModelLayoutBindingImpl binding = new MeCopyrightModelLayoutBindingImpl(component, view, 0,
                (FrameLayout) bindings[0], (TextView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.item.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for me_copyright_model_layout is invalid. Received: "));
        }
        // Four slots. Index 0 is the root, and indices 1 through 3 are TextViews passed in the
        // order 2, 3, 1.
        case  LAYOUT_MEFEATUREMODELLAYOUT: {
          if ("layout/me_feature_model_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null,
                MeFeatureModelLayoutBindingImpl.childIndexById);
            MeFeatureModelLayoutBindingImpl binding = new MeFeatureModelLayoutBindingImpl(component, view, 0,
                (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.item.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for me_feature_model_layout is invalid. Received: "));
        }
        // Two slots, one RecyclerView at index 1. The FrameLayout root is only cleared.
        case  LAYOUT_MEFRAGMENTLAYOUT: {
          if ("layout/me_fragment_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null,
                MeFragmentLayoutBindingImpl.sViewsWithIds);
            MeFragmentLayoutBindingImpl binding = new MeFragmentLayoutBindingImpl(component, view, 0,
                (RecyclerView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for me_fragment_layout is invalid. Received: "));
        }
        // Three slots. The two TextViews are passed in the order index 2 then index 1, and the
        // root at index 0 is only cleared.
        case  LAYOUT_MEQUITLAYOUT: {
          if ("layout/me_quit_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null,
                MeQuitLayoutBindingImpl.sViewsWithIds);
            MeQuitLayoutBindingImpl binding = new MeQuitLayoutBindingImpl(component, view, 0,
                (TextView) bindings[2], (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for me_quit_layout is invalid. Received: "));
        }
        // Five slots, all passed in, with the root LinearLayout cleared through item.
        case  LAYOUT_MESETTINGITEMMODELLAYOUT: {
          if ("layout/me_setting_item_model_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null,
                MeSettingItemModelLayoutBindingImpl.sViewsWithIds);
            MeSettingItemModelLayoutBindingImpl binding = new MeSettingItemModelLayoutBindingImpl(component, view, 0,
                (LinearLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            binding.item.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for me_setting_item_model_layout is invalid. Received: "));
        }
        // Three slots: the root, a TextView and a RecyclerView, in index order.
        case  LAYOUT_MESETTINGLISTMODELLAYOUT: {
          if ("layout/me_setting_list_model_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null,
                MeSettingListModelLayoutBindingImpl.sViewsWithIds);
            MeSettingListModelLayoutBindingImpl binding = new MeSettingListModelLayoutBindingImpl(component, view, 0,
                (LinearLayout) bindings[0], (TextView) bindings[1], (RecyclerView) bindings[2]);
            binding.mDirtyFlags = -1L;
            binding.item.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for me_setting_list_model_layout is invalid. Received: "));
        }
        // Sixteen slots, indices 0 through 15 all used. The RelativeLayout root at index 0 is the
        // first argument and is cleared through item.
        case  LAYOUT_MEUSERMODELLAYOUT: {
          if ("layout/me_user_model_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 16, null,
                MeUserModelLayoutBindingImpl.sViewsWithIds);
            MeUserModelLayoutBindingImpl binding = new MeUserModelLayoutBindingImpl(component, view, 0,
                (RelativeLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[14],
                (TextView) bindings[15], (TextView) bindings[13], (LinearLayout) bindings[11], (TextView) bindings[12],
                (TextView) bindings[10], (TextView) bindings[8], (RelativeLayout) bindings[7], (TextView) bindings[9],
                (TextView) bindings[6], (ImageView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[5],
                (ImageView) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.item.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for me_user_model_layout is invalid. Received: "));
        }
        // Five slots. The index map for this class is named viewIds, and the CoordinatorLayout
        // root is cleared through coordinator.
        case  LAYOUT_MYVIDEOFRAGMENTLAYOUT: {
          if ("layout/my_video_fragment_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null,
                MyVideoFragmentLayoutBindingImpl.viewIds);
            MyVideoFragmentLayoutBindingImpl binding = new MyVideoFragmentLayoutBindingImpl(component, view, 0,
                (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (PageRefreshLayout) bindings[3],
                (RecyclerView) bindings[4], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            binding.coordinator.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for my_video_fragment_layout is invalid. Received: "));
        }
        // Three slots, the same shape as the me activity case: a LinearLayout root, a FrameLayout
        // and a Toolbar.
        case  LAYOUT_PAYACTIVITYLAYOUT: {
          if ("layout/pay_activity_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 3, null,
                PayActivityLayoutBindingImpl.viewIds);
            PayActivityLayoutBindingImpl binding = new PayActivityLayoutBindingImpl(component, view, 0,
                (LinearLayout) bindings[0], (FrameLayout) bindings[2], (Toolbar) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for pay_activity_layout is invalid. Received: "));
        }
        // Two slots. A PageRefreshLayout is the root at index 0 and is cleared through the page
        // field.
        case  LAYOUT_POINTDETAILFRAGMENTLAYOUT: {
          if ("layout/point_detail_fragment_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null,
                PointDetailFragmentLayoutBindingImpl.viewIds);
            PointDetailFragmentLayoutBindingImpl binding = new PointDetailFragmentLayoutBindingImpl(component, view, 0,
                (PageRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.page.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for point_detail_fragment_layout is invalid. Received: "));
        }
        // Two slots: a TextView at index 1 passed in, and the FrameLayout root only cleared.
        case  LAYOUT_POINTDETAILHEADERLAYOUT: {
          if ("layout/point_detail_header_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 2, null,
                PointDetailHeaderLayoutBindingImpl.viewIds);
            PointDetailHeaderLayoutBindingImpl binding = new PointDetailHeaderLayoutBindingImpl(component, view, 0,
                (TextView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for point_detail_header_layout is invalid. Received: "));
        }
        // The smallest case: a single slot and a null index map, so only the root at index 0 is
        // collected. The constructor takes no views at all.
        case  LAYOUT_POINTDETAILITEMHEADLAYOUT: {
          if ("layout/point_detail_item_head_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 1, null, null);
            PointDetailItemHeadLayoutBindingImpl binding = new PointDetailItemHeadLayoutBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for point_detail_item_head_layout is invalid. Received: "));
        }
        // Four slots. Three TextViews are passed in the order 3, 1, 2, and the root at index 0 is
        // only cleared.
        case  LAYOUT_POINTDETAILITEMLAYOUT: {
          if ("layout/point_detail_item_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 4, null,
                PointDetailItemLayoutBindingImpl.viewIds);
            PointDetailItemLayoutBindingImpl binding = new PointDetailItemLayoutBindingImpl(component, view, 0,
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for point_detail_item_layout is invalid. Received: "));
        }
        // Twelve slots. Indices 1 through 11 go to the constructor, and the root LinearLayout at
        // index 0 is only cleared.
        case  LAYOUT_POINTFRAGMENTLAYOUT: {
          if ("layout/point_fragment_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 12, null,
                PointFragmentLayoutBindingImpl.sViewsWithIds);
            PointFragmentLayoutBindingImpl binding = new PointFragmentLayoutBindingImpl(component, view, 0,
                (AppCompatCheckBox) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[7],
                (ImageView) bindings[4], (TextView) bindings[10], (LinearLayout) bindings[6], (TextView) bindings[2],
                (LinearLayout) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[5],
                (TextView) bindings[11]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for point_fragment_layout is invalid. Received: "));
        }
        // Five slots, all passed in. The RelativeLayout root at index 0 is cleared through
        // pointLayout.
        case  LAYOUT_POINTITEMLAYOUT: {
          if ("layout/point_item_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 5, null,
                PointItemLayoutBindingImpl.sViewsWithIds);
            PointItemLayoutBindingImpl binding = new PointItemLayoutBindingImpl(component, view, 0,
                (AppCompatCheckBox) bindings[1], (TextView) bindings[4], (RelativeLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.pointLayout.setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for point_item_layout is invalid. Received: "));
        }
        // Six slots. Indices 1 through 5 include a PlayerView and the package's own LoadingView,
        // and the FrameLayout root at index 0 is only cleared.
        case  LAYOUT_VIDEOACTIVITYLAYOUT: {
          if ("layout/video_activity_layout_0".equals(tag)) {
            Object[] bindings = MapperBindings.mapBindings(component, view, 6, null,
                VideoActivityLayoutBindingImpl.sViewsWithIds);
            VideoActivityLayoutBindingImpl binding = new VideoActivityLayoutBindingImpl(component, view, 0,
                (ImageView) bindings[2], (LoadingView) bindings[3], (PlayerView) bindings[1], (Toolbar) bindings[4],
                (ImageView) bindings[5]);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            MapperBindings.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringUtils.concatObject(tag, "The tag for video_activity_layout is invalid. Received: "));
        }
      }
    }
    // Reached only when the table lookup gave 0, because every positive number returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Multi-root overload. Every path that does not throw ends in null, so no binding is ever built
   * from an array of views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Stops before the table lookup, so views[0] below is never read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layout ids and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Maps a tag string back to a layout id, giving 0 for a null tag or a tag not found.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked before the lookup so a null key never reaches layoutIdsByTag.
    if (tag == null) {
      return 0;
    }
    // The lookup result is cast to Integer, so whatever the map holds for a tag must be an Integer
    // or the cast throws.
    Integer tmpVal = (Integer) LayoutTagMap.layoutIdsByTag.get(tag);
    // A missing entry becomes 0; a found Integer is unboxed to its int value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in BindingKeyNames.keyNames for the given id. No default is
   * substituted, so the caller gets whatever the lookup returns.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The value is cast to String, so any entry under this id must be a String or the cast throws.
    String tmpVal = (String) BindingKeyNames.keyNames.get(localId);
    return tmpVal;
  }
}
