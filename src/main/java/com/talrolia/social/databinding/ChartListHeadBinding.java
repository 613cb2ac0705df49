/*
 * Holds the chart list head layout, a LinearLayoutCompat root with three ImageViews, as a plain
 * view binding with no rebind cycle. inflate builds the tree and hands it to bind, which looks up
 * each required child by id. bind either returns a filled instance or throws naming the first
 * missing view. The constructor is private, so bind is the only way to create one.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.talrolia.social.R;

import androidx.viewbinding.ViewBindings;

public final class ChartListHeadBinding {

    @androidx.annotation.NonNull
    private final LinearLayoutCompat rootView;

    @androidx.annotation.NonNull
    public final ImageView matchingBtn;

    @androidx.annotation.NonNull
    public final ImageView msgBtn;

    @androidx.annotation.NonNull
    public final ImageView paradise;

    private ChartListHeadBinding(@androidx.annotation.NonNull LinearLayoutCompat rootView,
        @androidx.annotation.NonNull ImageView matchingBtn, @androidx.annotation.NonNull ImageView msgBtn,
        @androidx.annotation.NonNull ImageView paradise) {
        this.rootView = rootView;
        this.matchingBtn = matchingBtn;
        this.msgBtn = msgBtn;
        this.paradise = paradise;
    }

    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns the same object as getRootView, typed as a plain View.
        return getRootView();
    }

    @androidx.annotation.NonNull
    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ChartListHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChartListHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root gets its layout params, but never attaches here.
        // Attaching happens just below, and only on request. If attachToParent is true while
        // parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.chart_list_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ChartListHeadBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the first missing view.
        // For example, if matchingBtn exists but msgBtn does not, id stays R.id.msgBtn. The lookup
        // order therefore decides which id is reported.
        missingId: {
            id = R.id.matchingBtn;
            ImageView matchingBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (matchingBtn == null) {
                break missingId;
            }

            id = R.id.msgBtn;
            ImageView msgBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (msgBtn == null) {
                break missingId;
            }

            id = R.id.paradise;
            ImageView paradise = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (paradise == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayoutCompat.
            return new ChartListHeadBinding((LinearLayoutCompat) rootView, matchingBtn, msgBtn,
                    paradise);
        }
        // Converts the numeric id to its resource name so the exception text names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
