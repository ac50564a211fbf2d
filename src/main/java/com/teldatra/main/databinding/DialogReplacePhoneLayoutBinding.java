/*
 * Binds the replace-phone dialog layout to a typed holder exposing twelve views as final fields,
 * among them a phone EditText, an SMS-code EditText, a request-code TextView and two button
 * TextViews. Overloads without a component argument fetch the default binding component and
 * delegate to the overloads that take one. Those overloads inflate or bind the resource
 * dialog_replace_phone_layout through ViewDataBinding.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public abstract class DialogReplacePhoneLayoutBinding extends ViewDataBinding {
    /**
     * Fields are declared, and constructor parameters taken, in alphabetical name order, so
     * callers that build this holder must pass views positionally in that same order.
     */
    @NonNull
    public final MaxRelativeLayout bkg;
    @NonNull
    public final LinearLayout boxButton;
    @NonNull
    public final DialogXBaseRelativeLayout boxRoot;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView btnQuit;
    @NonNull
    public final LinearLayout dialogErea;
    @NonNull
    public final TextView dialogInfo;
    @NonNull
    public final EditText dialogPhoneEt;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextView reqSmsCode;
    @NonNull
    public final EditText smsCodeEt;

    /**
     * Several parameters share a type (five TextViews, two EditTexts, three LinearLayouts), so
     * swapping, for example, dialogPhoneEt and smsCodeEt still compiles but misassigns both
     * fields.
     */
    public DialogReplacePhoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaxRelativeLayout bkg, LinearLayout boxButton, DialogXBaseRelativeLayout boxRoot,
            TextView btnOk, TextView btnQuit, LinearLayout dialogErea, TextView dialogInfo,
            EditText dialogPhoneEt, TextView dialogTitle, LinearLayout phoneLayout,
            TextView reqSmsCode, EditText smsCodeEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bkg = bkg;
        this.boxButton = boxButton;
        this.boxRoot = boxRoot;
        this.btnOk = btnOk;
        this.btnQuit = btnQuit;
        this.dialogErea = dialogErea;
        this.dialogInfo = dialogInfo;
        this.dialogPhoneEt = dialogPhoneEt;
        this.dialogTitle = dialogTitle;
        this.phoneLayout = phoneLayout;
        this.reqSmsCode = reqSmsCode;
        this.smsCodeEt = smsCodeEt;
    }

    @NonNull
    public static DialogReplacePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogReplacePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the top element's layout parameters
        // are not resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReplacePhoneLayoutBinding bind(@NonNull View view) {
        // Performs no inflation; the view should be the top view of an already inflated copy of
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReplacePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking inflate overloads name dialog_replace_phone_layout, so switching
        // layouts means editing both lines and the bind overload below.
        return ViewDataBinding.<DialogReplacePhoneLayoutBinding>inflateInternal(inflater,LayoutResources.dialog_replace_phone_layout,root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogReplacePhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<DialogReplacePhoneLayoutBinding>inflateInternal(inflater, LayoutResources.dialog_replace_phone_layout, null, false, component);
    }

    @Deprecated
    public static DialogReplacePhoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogReplacePhoneLayoutBinding)bind(component, view, LayoutResources.dialog_replace_phone_layout);
    }
}
