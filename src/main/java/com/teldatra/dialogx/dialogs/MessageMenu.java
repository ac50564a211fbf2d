/*
 * Wraps a DialogX BottomMenu behind the app's dialog API. The setters store the title, items,
 * selection and buttons in fields, and refreshUI copies them onto the menu. show creates the menu;
 * setters called before it only store values, which show then applies before the menu appears.
 * Item clicks update selection and then reach the app's listener, and button taps go through
 * MessageDialog.click.
 */
package com.teldatra.dialogx.dialogs;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import com.teldatra.dialogx.interfaces.BaseOnDialogClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A message dialog with a selectable menu list and ok/cancel buttons, shown by the served DialogX
 * BottomMenu. Each setter applies to the shown menu at once (refreshUI()).
 */
public class MessageMenu extends MessageDialog {

    private List<? extends CharSequence> menuList;
    private CharSequence title;
    private OnMenuItemSelectListener<BottomMenu> onMenuItemSelectListener;
    /** Select mode: 1 none, 2 single, 3 multiple. */
    private int selectMode;
    /**
     * Kept in step with the user's picks by the item listener set in show, so a later refreshUI
     * restores the latest pick.
     */
    private int selection;
    private CharSequence cancelText;
    private CharSequence okText;

    /**
     * Null until show, and while it is null refreshUI and dismiss do nothing.
     */
    private BottomMenu menu;

    public MessageMenu() {
    }

    @Override
    protected com.kongzue.dialogx.interfaces.BaseDialog dialog() {
        return menu;
    }

    public String getString(int res) {
        // Resolves the resource with the context that BaseDialog.getContext returns.
        return getContext().getString(res);
    }

    public MessageMenu setMenuList(List<? extends CharSequence> menuList) {
        this.menuList = menuList;
        refreshUI();
        return this;
    }

    public MessageMenu setTitle(CharSequence title) {
        this.title = title;
        refreshUI();
        return this;
    }

    /** Single selection starting at index; the listener hears each pick. */
    public MessageMenu setOnMenuItemClickListener(OnMenuItemSelectListener<BottomMenu> listener, int index) {
        onMenuItemSelectListener = listener;
        // Setting a listener also switches the menu to single selection. No setter here sets mode
        // 1 or 3.
        selectMode = 2;
        selection = index;
        refreshUI();
        return this;
    }

    public MessageMenu setCancelButton(CharSequence text, BaseOnDialogClickCallback listener) {
        cancelText = text;
        cancelButtonClickListener = listener;
        refreshUI();
        return this;
    }

    public MessageMenu setOkButton(CharSequence text, BaseOnDialogClickCallback listener) {
        okText = text;
        okButtonClickListener = listener;
        refreshUI();
        return this;
    }

    /** Applies the fields to the shown menu. */
    public void refreshUI() {
        if (menu == null) return;
        menu.setTitle(title);
        // The list is copied into a new ArrayList on every refresh, so later changes to the
        // caller's list do not reach the menu until the next refresh. A null list becomes an empty
        // one.
        menu.setMenuList(menuList == null ? new ArrayList<CharSequence>() : new ArrayList<CharSequence>(menuList));
        // The stored selection is pushed only in single mode.
        if (selectMode == 2) menu.setSelection(selection);
        // These wrappers read the listener fields at tap time, so listeners set after this refresh
        // still apply. Their boolean result is passed back to DialogX.
        com.kongzue.dialogx.interfaces.OnDialogButtonClickListener<BottomDialog> ok = (d, v) -> click(okButtonClickListener, v);
        com.kongzue.dialogx.interfaces.OnDialogButtonClickListener<BottomDialog> cancel = (d, v) -> click(cancelButtonClickListener, v);
        menu.setOkButton(okText, ok);
        menu.setCancelButton(cancelText, cancel);
        menu.refreshUI();
    }

    public MessageMenu show() {
        // Each show builds a new BottomMenu, and this object drops its reference to any earlier
        // one.
        menu = BottomMenu.build();
        menu.setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
            @Override
            public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean select) {
                // The selection is stored before the app's listener runs, so the listener already
                // sees the new index.
                selection = index;
                if (onMenuItemSelectListener != null) onMenuItemSelectListener.onOneItemSelect(dialog, text, index, select);
            }
        });
        refreshUI();
        menu.show();
        return this;
    }

    public void dismiss() {
        // Before show this does nothing.
        if (menu != null) menu.dismiss();
    }
}
