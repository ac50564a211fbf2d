/*
 * Abstract binding for a settings group: a LinearLayout container with a group-name text and a
 * RecyclerView for the group's entries, plus one bindable SettingListModel variable. The inflate
 * and bind overloads forward to ViewDataBinding.inflateInternal or the inherited bind with the
 * me_setting_list_model_layout resource, using DataBindingUtil's default component when none is
 * given. The model is written through the abstract setM and read through getM.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import app.me.model.SettingListModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MeSettingListModelLayoutBinding extends ViewDataBinding {

    /**
     * The model last passed to setM or setVariable, or null before one is set; protected so the
     * subclass assigns it directly.
     */
    @Bindable
    protected SettingListModel mM;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final TextView settingGroupName;

    @NonNull
    public final RecyclerView settingList;

    /**
     * Arguments follow field-name order; the group name and list are of different types, so a swap
     * between them fails to compile, but the order must still match the fields.
     */
    public MeSettingListModelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout item,
        TextView settingGroupName,
        RecyclerView settingList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.settingGroupName = settingGroupName;
        this.settingList = settingList;
    }

    @NonNull
    public static MeSettingListModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeSettingListModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the group view to root immediately; false leaves
        // attaching to the caller.
        return androidx.databinding.ViewDataBinding.<MeSettingListModelLayoutBinding>inflateInternal(inflater, LayoutResources.me_setting_list_model_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MeSettingListModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeSettingListModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the group view is returned detached.
        return androidx.databinding.ViewDataBinding.<MeSettingListModelLayoutBinding>inflateInternal(inflater, LayoutResources.me_setting_list_model_layout, null, false, component);
    }

    public static MeSettingListModelLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeSettingListModelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this binding type on the assumption that the view was inflated
        // from me_setting_list_model_layout.
        return (MeSettingListModelLayoutBinding)bind(component, view, LayoutResources.me_setting_list_model_layout);
    }

    /**
     * Must accept null, as the annotation allows.
     */
    public abstract void setM(@Nullable SettingListModel model);

    @Nullable
    public SettingListModel getM() {
        // Returns the current model reference, which may be null.
        return mM;
    }
}
