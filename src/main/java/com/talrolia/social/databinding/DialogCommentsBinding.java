/*
 * Typed handle for the comments dialog layout, holding a close button, the comment list, the
 * comment input, a link text, a bottom container and a send text as final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_comments, and every bind
 * overload in ViewDataBinding.bind, with the result cast to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class DialogCommentsBinding extends ViewDataBinding {

    @NonNull
    public final MediumBoldTextView closeBtn;
    @NonNull
    public final RecyclerView commentRv;
    @NonNull
    public final EditText etComment;
    @NonNull
    public final TextView link;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvSend;

    /**
     * Views are stored in the order passed. A subclass must supply closeBtn, commentRv, etComment,
     * link, llBottom, then tvSend.
     */
    public DialogCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MediumBoldTextView closeBtn, RecyclerView commentRv, EditText etComment, TextView link,
        LinearLayout llBottom, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.commentRv = commentRv;
        this.etComment = etComment;
        this.link = link;
        this.llBottom = llBottom;
        this.tvSend = tvSend;
    }

    @NonNull
    public static DialogCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the comments layout and casts the result. The cast holds only if that layout's
        // binding is of this type.
        return (DialogCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comments, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogCommentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout params.
        return (DialogCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comments, null, false, component);
    }

    public static DialogCommentsBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommentsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a dialog_comments layout for the lookup and cast to
        // succeed.
        return (DialogCommentsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_comments);
    }
}
