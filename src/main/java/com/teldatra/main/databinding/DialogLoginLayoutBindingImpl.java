/*
 * Supplies the concrete binding for the login dialog layout. The layout has no variables,
 * expressions or observable fields, so the binding's state is a single dirty bit under the
 * object's lock. invalidateAll sets the bit and requests a rebind, and hasPendingBindings reports
 * whether the bit is set. executeBindings clears the bit and leaves every view as it is.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public class DialogLoginLayoutBindingImpl extends DialogLoginLayoutBinding {

    // Maps view ids to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 24 are assigned in the order below, one per view with an id; boxRoot is the
        // only field without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdResources.bkg, 1);
        sViewsWithIds.put(ViewIdResources.dialog_erea, 2);
        sViewsWithIds.put(ViewIdResources.login_icon, 3);
        sViewsWithIds.put(ViewIdResources.login_title, 4);
        sViewsWithIds.put(ViewIdResources.login_info, 5);
        sViewsWithIds.put(ViewIdResources.switch_layout, 6);
        sViewsWithIds.put(ViewIdResources.btn_phone_login, 7);
        sViewsWithIds.put(ViewIdResources.btn_account_login, 8);
        sViewsWithIds.put(ViewIdResources.login_phone_layout, 9);
        sViewsWithIds.put(ViewIdResources.dialog_phone_et, 10);
        sViewsWithIds.put(ViewIdResources.sms_code_et, 11);
        sViewsWithIds.put(ViewIdResources.req_sms_code, 12);
        sViewsWithIds.put(ViewIdResources.login_user_layout, 13);
        sViewsWithIds.put(ViewIdResources.dialog_user_et, 14);
        sViewsWithIds.put(ViewIdResources.pwd_layout, 15);
        sViewsWithIds.put(ViewIdResources.password_et, 16);
        sViewsWithIds.put(ViewIdResources.password_toggle, 17);
        sViewsWithIds.put(ViewIdResources.dialog_forget_pwd, 18);
        sViewsWithIds.put(ViewIdResources.service_layout, 19);
        sViewsWithIds.put(ViewIdResources.checkbox, 20);
        sViewsWithIds.put(ViewIdResources.service_tv, 21);
        sViewsWithIds.put(ViewIdResources.box_button, 22);
        sViewsWithIds.put(ViewIdResources.btn_login, 23);
        sViewsWithIds.put(ViewIdResources.btn_quit, 24);
    }

    /**
     * Read and written under this object's lock in every method below.
     */
    public long mDirtyFlags;
    public DialogLoginLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount,
            MaxRelativeLayout bkg, LinearLayout boxButton, DialogXBaseRelativeLayout boxRoot,
            TextView btnAccountLogin, TextView btnLogin, TextView btnPhoneLogin, TextView btnQuit,
            AppCompatCheckBox checkbox, LinearLayout dialogErea, TextView dialogForgetPwd,
            EditText dialogPhoneEt, EditText dialogUserEt, ImageView loginIcon, TextView loginInfo,
            LinearLayout loginPhoneLayout, TextView loginTitle, LinearLayout loginUserLayout,
            EditText passwordEt, ImageView passwordToggle, LinearLayout pwdLayout,
            TextView reqSmsCode, LinearLayout serviceLayout, TextView serviceTv, EditText smsCodeEt,
            LinearLayout switchLayout) {
        // Forwards all twenty-eight arguments in the parent's parameter order; with nine TextViews
        // and four EditTexts among them, any reordering compiles yet swaps views.
        super(bindingComponent, root, localFieldCount, bkg, boxButton, boxRoot, btnAccountLogin, btnLogin,
                btnPhoneLogin, btnQuit, checkbox, dialogErea, dialogForgetPwd, dialogPhoneEt, dialogUserEt,
                loginIcon, loginInfo, loginPhoneLayout, loginTitle, loginUserLayout, passwordEt, passwordToggle,
                pwdLayout, reqSmsCode, serviceLayout, serviceTv, smsCodeEt, switchLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1L stands for everything, since there are no variables; it goes
                // from 1 back to 0 when executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; with only 0x1L in use this is true exactly from
            // invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so the switch has no cases and a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no binding expressions exist, so no view is written here.
            mDirtyFlags = 0;
        }
    }
}
