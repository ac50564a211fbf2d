/*
 * Abstract binding for a single setting row: a LinearLayout container with a leading icon, a
 * title, an info text and a trailing icon, plus one bindable SettingItemModel variable. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or the inherited bind with
 * the me_setting_item_model_layout resource. The overloads without a component use
 * DataBindingUtil's default component. The model is written through the abstract setM, left to the
 * subclass, and read back through getM.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import app.me.model.SettingItemModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MeSettingItemModelLayoutBinding extends ViewDataBinding {

    /**
     * Holds the model last given to setM or setVariable; it stays null until one is set. It is
     * protected so the subclass can write it directly.
     */
    @Bindable
    protected SettingItemModel mM;

    @NonNull
    public final LinearLayout item;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final TextView settingInfo;

    @NonNull
    public final TextView settingTitle;

    /**
     * Arguments are positional and sorted by field name, not by layout order. Two views of the
     * same type, such as settingIcon and moreIcon, can be swapped without a compile error, so
     * callers must keep this order.
     */
    public MeSettingItemModelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout item,
        ImageView moreIcon,
        ImageView settingIcon,
        TextView settingInfo,
        TextView settingTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.moreIcon = moreIcon;
        this.settingIcon = settingIcon;
        this.settingInfo = settingInfo;
        this.settingTitle = settingTitle;
    }

    @NonNull
    public static MeSettingItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeSettingItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters for
        // the row; the row is not added to it.
        return androidx.databinding.ViewDataBinding.<MeSettingItemModelLayoutBinding>inflateInternal(inflater, LayoutResources.me_setting_item_model_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MeSettingItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeSettingItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row has no layout parameters from a container until it
        // is attached.
        return androidx.databinding.ViewDataBinding.<MeSettingItemModelLayoutBinding>inflateInternal(inflater, LayoutResources.me_setting_item_model_layout, null, false, component);
    }

    public static MeSettingItemModelLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeSettingItemModelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type on the assumption that the view was inflated
        // from me_setting_item_model_layout.
        return (MeSettingItemModelLayoutBinding)bind(component, view, LayoutResources.me_setting_item_model_layout);
    }

    /**
     * A null model is allowed, so implementations must accept it.
     */
    public abstract void setM(@Nullable SettingItemModel model);

    @Nullable
    public SettingItemModel getM() {
        // Returns the stored reference as is, or null if no model has been set.
        return mM;
    }
}
