package com.teldatra.dialogx.dialogs;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import com.teldatra.dialogx.interfaces.q_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A message dialog with a selectable menu list and ok/cancel buttons, shown by the served DialogX
 * BottomMenu. The fields are applied when the menu is shown (V()) and on each refresh (W()).
 */
public class MessageMenu extends MessageDialog {

    /** Menu texts. */
    public List<? extends CharSequence> W;
    /** Not used by the served menu. */
    public Object V;
    /** Title. */
    public CharSequence D;
    /** Selection callback. */
    public q_2 T;
    /** Select mode: 1 none, 2 single, 3 multiple. */
    public int R;
    /** Selected index. */
    public int Q;
    /** Cancel button text. */
    public CharSequence G;
    /** Ok button text. */
    public CharSequence F;

    private BottomMenu menu;

    public MessageMenu() {
    }

    @Override
    protected com.kongzue.dialogx.interfaces.BaseDialog dialog() {
        return menu;
    }

    /** getString */
    public String s(int res) {
        return getContext().getString(res);
    }

    /** Applies the fields to the shown menu. */
    public void W() {
        if (menu == null) return;
        menu.setTitle(D);
        menu.setMenuList(W == null ? new ArrayList<CharSequence>() : new ArrayList<CharSequence>(W));
        if (R == 2) menu.setSelection(Q);
        com.kongzue.dialogx.interfaces.OnDialogButtonClickListener<BottomDialog> ok = (d, v) -> click(J, v);
        com.kongzue.dialogx.interfaces.OnDialogButtonClickListener<BottomDialog> cancel = (d, v) -> click(K, v);
        menu.setOkButton(F, ok);
        menu.setCancelButton(G, cancel);
        menu.refreshUI();
    }

    @Override
    public MessageMenu V() {
        menu = BottomMenu.build();
        menu.setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
            @Override
            public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean select) {
                Q = index;
                if (T != null) T.onOneItemSelect(MessageMenu.this, text, index, select);
            }
        });
        W();
        menu.show();
        return this;
    }

    @Override
    public MessageMenu S(boolean cancelable) {
        if (menu != null) menu.setCancelable(cancelable);
        return this;
    }

    @Override
    public void O() {
        if (menu != null) menu.dismiss();
    }
}
