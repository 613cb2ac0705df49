/*
 * Typed handle for the batch options dialog layout, holding two text buttons, a title text and an
 * EditText as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_batch_options, and each bind overload in ViewDataBinding.bind. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public abstract class DialogBatchOptionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView confirmBtn;
    @NonNull
    public final EditText content;
    @NonNull
    public final TextView textView8;

    /**
     * The views are stored in the order given. A subclass must pass cancel, confirm, content, then
     * the title text.
     */
    public DialogBatchOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelBtn, TextView confirmBtn, EditText content, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.content = content;
        this.textView8 = textView8;
    }

    @NonNull
    public static DialogBatchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBatchOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBatchOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the batch options layout and casts the result. The cast assumes that layout's
        // binding is of this type.
        return (DialogBatchOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_batch_options, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogBatchOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the view detached, with no parent layout params.
        return (DialogBatchOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_batch_options, null, false, component);
    }

    public static DialogBatchOptionsBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBatchOptionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a dialog_batch_options layout for the returned cast to
        // hold.
        return (DialogBatchOptionsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_batch_options);
    }
}
