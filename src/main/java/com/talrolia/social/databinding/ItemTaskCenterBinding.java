/*
 * View binding for item_task_center that does not extend ViewDataBinding. bind looks up five
 * required children under a ConstraintLayout root and keeps them as final fields. Both inflate
 * overloads inflate the layout and then hand its root to bind. A missing child stops binding with
 * a NullPointerException that names that child's resource.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

import androidx.viewbinding.ViewBindings;

public final class ItemTaskCenterBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView gold;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ShapeButton superButton;

    @NonNull
    public final ImageView taskAction;

    @NonNull
    public final TextView textView16;

    private ItemTaskCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gold, @NonNull ImageView imageView6, @NonNull ShapeButton superButton, @NonNull ImageView taskAction, @NonNull TextView textView16) {
        this.rootView = rootView;
        this.gold = gold;
        this.imageView6 = imageView6;
        this.superButton = superButton;
        this.taskAction = taskAction;
        this.textView16 = textView16;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching.
     */
    public static ItemTaskCenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null,false);
    }

    @NonNull
    public static ItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gold;
            TextView gold = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gold == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.superButton;
            ShapeButton superButton = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
            if (superButton == null) {
                break missingId;
            }

            id = R.id.task_action;
            ImageView taskAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (taskAction == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            return new ItemTaskCenterBinding((ConstraintLayout) rootView, gold, imageView6,
                    superButton, taskAction, textView16);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
