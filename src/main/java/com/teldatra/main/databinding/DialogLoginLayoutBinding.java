/*
 * Binds the login dialog layout to a typed holder exposing twenty-five views as final fields. By
 * name, these cover phone and account entry areas, password and SMS-code inputs, a checkbox with
 * its text, and the login and quit buttons. Overloads without a component argument pass the
 * default binding component to the overloads that take one. Those overloads inflate or bind the
 * resource dialog_login_layout through ViewDataBinding.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public abstract class DialogLoginLayoutBinding extends ViewDataBinding {
    /**
     * Fields are declared, and constructor parameters taken, in alphabetical name order; the
     * subclass constructor mirrors this order positionally.
     */
    @NonNull
    public final MaxRelativeLayout bkg;
    @NonNull
    public final LinearLayout boxButton;
    @NonNull
    public final DialogXBaseRelativeLayout boxRoot;
    @NonNull
    public final TextView btnAccountLogin;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final TextView btnPhoneLogin;
    @NonNull
    public final TextView btnQuit;
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final LinearLayout dialogErea;
    @NonNull
    public final TextView dialogForgetPwd;
    @NonNull
    public final EditText dialogPhoneEt;
    @NonNull
    public final EditText dialogUserEt;
    @NonNull
    public final ImageView loginIcon;
    @NonNull
    public final TextView loginInfo;
    @NonNull
    public final LinearLayout loginPhoneLayout;
    @NonNull
    public final TextView loginTitle;
    @NonNull
    public final LinearLayout loginUserLayout;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final ImageView passwordToggle;
    @NonNull
    public final LinearLayout pwdLayout;
    @NonNull
    public final TextView reqSmsCode;
    @NonNull
    public final LinearLayout serviceLayout;
    @NonNull
    public final TextView serviceTv;
    @NonNull
    public final EditText smsCodeEt;
    @NonNull
    public final LinearLayout switchLayout;

    /**
     * The constructor takes twenty-eight parameters, among them nine TextViews, four EditTexts,
     * seven LinearLayouts and two ImageViews. Because so many share a type, a positional swap, for
     * example dialogPhoneEt with dialogUserEt, compiles without error and misassigns both fields.
     */
    public DialogLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaxRelativeLayout bkg, LinearLayout boxButton, DialogXBaseRelativeLayout boxRoot,
            TextView btnAccountLogin, TextView btnLogin, TextView btnPhoneLogin, TextView btnQuit,
            AppCompatCheckBox checkbox, LinearLayout dialogErea, TextView dialogForgetPwd,
            EditText dialogPhoneEt, EditText dialogUserEt, ImageView loginIcon, TextView loginInfo,
            LinearLayout loginPhoneLayout, TextView loginTitle, LinearLayout loginUserLayout,
            EditText passwordEt, ImageView passwordToggle, LinearLayout pwdLayout,
            TextView reqSmsCode, LinearLayout serviceLayout, TextView serviceTv, EditText smsCodeEt,
            LinearLayout switchLayout) {
        // The parent constructor runs before any view field is assigned, so the fields are not yet
        // set during that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.bkg = bkg;
        this.boxButton = boxButton;
        this.boxRoot = boxRoot;
        this.btnAccountLogin = btnAccountLogin;
        this.btnLogin = btnLogin;
        this.btnPhoneLogin = btnPhoneLogin;
        this.btnQuit = btnQuit;
        this.checkbox = checkbox;
        this.dialogErea = dialogErea;
        this.dialogForgetPwd = dialogForgetPwd;
        this.dialogPhoneEt = dialogPhoneEt;
        this.dialogUserEt = dialogUserEt;
        this.loginIcon = loginIcon;
        this.loginInfo = loginInfo;
        this.loginPhoneLayout = loginPhoneLayout;
        this.loginTitle = loginTitle;
        this.loginUserLayout = loginUserLayout;
        this.passwordEt = passwordEt;
        this.passwordToggle = passwordToggle;
        this.pwdLayout = pwdLayout;
        this.reqSmsCode = reqSmsCode;
        this.serviceLayout = serviceLayout;
        this.serviceTv = serviceTv;
        this.smsCodeEt = smsCodeEt;
        this.switchLayout = switchLayout;
    }

    @NonNull
    public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the caller attaches the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout parameters on the top element
        // are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoginLayoutBinding bind(@NonNull View view) {
        // Reuses an already inflated view tree instead of inflating a new one; the view should be
        // the top view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument component overload; both name
        // dialog_login_layout, so changing the layout means editing both lines and the bind
        // overload below.
        return ViewDataBinding.<DialogLoginLayoutBinding>inflateInternal(inflater,LayoutResources.dialog_login_layout,root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<DialogLoginLayoutBinding>inflateInternal(inflater, LayoutResources.dialog_login_layout, null, false, component);
    }

    @Deprecated
    public static DialogLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the parent's bind is cast to this holder type, which matches because the
        // layout id passed is this holder's own.
        return (DialogLoginLayoutBinding)bind(component, view, LayoutResources.dialog_login_layout);
    }
}
