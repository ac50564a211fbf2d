/*
 * Abstract binding for the user profile block, exposing sixteen child views: an icon area with a
 * VIP badge, a name and description, a points row with hint, number and button, and phone and
 * password rows. It declares no bindable variable. The static inflate and bind overloads forward
 * to ViewDataBinding.inflateInternal or the inherited bind with the me_user_model_layout resource,
 * using DataBindingUtil's default component when none is passed.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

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
import androidx.databinding.ViewDataBinding;

public abstract class MeUserModelLayoutBinding extends ViewDataBinding {

    /**
     * Root container of the block; it is the one view the concrete binding does not register in
     * its id map.
     */
    @NonNull
    public final RelativeLayout item;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final TextView passwordTitle;

    @NonNull
    public final TextView phoneInfo;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final TextView phoneTitle;

    @NonNull
    public final TextView pointBtn;

    @NonNull
    public final TextView pointHint;

    @NonNull
    public final RelativeLayout pointLayout;

    @NonNull
    public final TextView pointNum;

    @NonNull
    public final TextView userDescription;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final FrameLayout userIconLayout;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView userVip;

    /**
     * All sixteen views are passed by position in field-name order, not layout order. Several are
     * TextViews, such as phoneInfo and phoneTitle or pointHint and pointNum, so swapping two of
     * them compiles but silently wires the wrong view.
     */
    public MeUserModelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout item,
        LinearLayout nameLayout,
        LinearLayout passwordLayout,
        TextView passwordTitle,
        TextView phoneInfo,
        LinearLayout phoneLayout,
        TextView phoneTitle,
        TextView pointBtn,
        TextView pointHint,
        RelativeLayout pointLayout,
        TextView pointNum,
        TextView userDescription,
        ImageView userIcon,
        FrameLayout userIconLayout,
        TextView userName,
        ImageView userVip
    ) {
        // The base constructor is called first; the final view fields are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.nameLayout = nameLayout;
        this.passwordLayout = passwordLayout;
        this.passwordTitle = passwordTitle;
        this.phoneInfo = phoneInfo;
        this.phoneLayout = phoneLayout;
        this.phoneTitle = phoneTitle;
        this.pointBtn = pointBtn;
        this.pointHint = pointHint;
        this.pointLayout = pointLayout;
        this.pointNum = pointNum;
        this.userDescription = userDescription;
        this.userIcon = userIcon;
        this.userIconLayout = userIconLayout;
        this.userName = userName;
        this.userVip = userVip;
    }

    @NonNull
    public static MeUserModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeUserModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the block is added to root at once; with false, root only
        // provides layout parameters.
        return androidx.databinding.ViewDataBinding.<MeUserModelLayoutBinding>inflateInternal(inflater, LayoutResources.me_user_model_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MeUserModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeUserModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the block is detached and has no container layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<MeUserModelLayoutBinding>inflateInternal(inflater, LayoutResources.me_user_model_layout, null, false, component);
    }

    public static MeUserModelLayoutBinding bind(@NonNull View view) {
        // Uses the default component, matching the plain inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeUserModelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from me_user_model_layout.
        return (MeUserModelLayoutBinding)bind(component, view, LayoutResources.me_user_model_layout);
    }
}
