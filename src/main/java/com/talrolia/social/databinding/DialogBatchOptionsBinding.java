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

/**
 * Abstract holder for the batch options dialog views; the Impl subclass supplies the view
 * instances.
 */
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
     * cancelBtn, confirmBtn and textView8 share a type, so swapped arguments would compile. The
     * order must match the field list.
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
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // A null second argument resolves to the Object-component overload, so the view is
        // inflated detached.
        return inflate(inflater, null);
    }

    @NonNull
    public static DialogBatchOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogBatchOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the mapper pairing R.layout.dialog_batch_options with this class.
        return (DialogBatchOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_batch_options, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogBatchOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogBatchOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_batch_options, null, false, component);
    }

    public static DialogBatchOptionsBinding bind(@NonNull View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        // The view must be the root of dialog_batch_options.
        return bind(view, null);
    }

    @Deprecated
    public static DialogBatchOptionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogBatchOptionsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_batch_options);
    }
}
