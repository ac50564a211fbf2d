/*
 * Holds direct references to the views of one my-video list item, each looked up once by id. Both
 * inflate overloads create the layout and hand its root to bind. bind resolves each required child
 * in a fixed order and either returns a fully filled binding or throws, naming the first id it
 * could not find. The root view must be a FrameLayout, and it serves both as getRoot() and as
 * itemRoot.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;
import app.resources.ViewIdResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldatra.main.ui.base.LoadingView;

public final class MyVideoListItemLayoutBinding implements ViewBinding {

    /**
     * The inflated layout root, returned by getRoot() and also stored as itemRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView itemImage;

    /**
     * Same object as the root view, because bind casts the root rather than searching for a child.
     */
    @NonNull
    public final FrameLayout itemRoot;

    @NonNull
    public final TextView itemTemplateName;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final TextView itemWatermark;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextView maskInfo;

    @NonNull
    public final FrameLayout maskLy;

    private MyVideoListItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView itemImage, @NonNull FrameLayout itemRoot,
            @NonNull TextView itemTemplateName, @NonNull TextView itemTime,
            @NonNull TextView itemWatermark, @NonNull LoadingView loadingView,
            @NonNull TextView maskInfo, @NonNull FrameLayout maskLy) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemRoot = itemRoot;
        this.itemTemplateName = itemTemplateName;
        this.itemTime = itemTime;
        this.itemWatermark = itemWatermark;
        this.loadingView = loadingView;
        this.maskInfo = maskInfo;
        this.maskLy = maskLy;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyVideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyVideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the parent only supplies layout params and
        // attaching is done by hand below.
        View root = inflater.inflate(LayoutResources.my_video_list_item_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Children are resolved against the new root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static MyVideoListItemLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Each successful lookup falls through to the next one. Any break skips the constructor
        // call and lands at the throw, with id still holding the id that failed. For example, if
        // item_image and item_template_name are found but item_time is null, id stays item_time
        // and that name is reported.
        missingId: {
            id = ViewIdResources.item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            // The root itself, not a child. A root that is not a FrameLayout fails here with
            // ClassCastException rather than through the missing-id path.
            FrameLayout itemRoot = (FrameLayout) rootView;

            id = ViewIdResources.item_template_name;
            TextView itemTemplateName = ViewBindings.findChildViewById(rootView, id);
            if (itemTemplateName == null) {
                break missingId;
            }

            id = ViewIdResources.item_time;
            TextView itemTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            id = ViewIdResources.item_watermark;
            TextView itemWatermark = ViewBindings.findChildViewById(rootView, id);
            if (itemWatermark == null) {
                break missingId;
            }

            id = ViewIdResources.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIdResources.mask_info;
            TextView maskInfo = ViewBindings.findChildViewById(rootView, id);
            if (maskInfo == null) {
                break missingId;
            }

            id = ViewIdResources.mask_ly;
            FrameLayout maskLy = ViewBindings.findChildViewById(rootView, id);
            if (maskLy == null) {
                break missingId;
            }

            // Reached only when all seven child lookups returned a view, so every argument passed
            // here is non-null.
            return new MyVideoListItemLayoutBinding((FrameLayout) rootView, itemImage, itemRoot,
                    itemTemplateName, itemTime, itemWatermark, loadingView, maskInfo, maskLy);
        }
        // getResourceName gives the id's full package:type/entry name, so the message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
