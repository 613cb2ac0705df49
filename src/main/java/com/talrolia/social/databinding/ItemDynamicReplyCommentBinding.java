/*
 * Exposes seven views of the item_dynamic_reply_comment layout as public final fields of a
 * data-binding class: an avatar, a LinearLayoutCompat container and five text views. The overloads
 * without a binding component pass the default one from DataBindingUtil to the deprecated
 * overloads. Those overloads hand the item_dynamic_reply_comment layout id to ViewDataBinding,
 * which either binds a view that already exists or inflates a new one. The result is cast to this
 * type, so the library must return a binding made for this layout.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;

public abstract class ItemDynamicReplyCommentBinding extends ViewDataBinding {

    public final CircleImageView ivAvatar;

    public final LinearLayoutCompat llcReply;

    public final TextView tvCommentUserName;

    public final TextView tvContent;

    public final TextView tvLikeNum;

    public final TextView tvName;

    public final TextView tvReply;

    /**
     * Stores each view once, in parameter order; a subclass supplies the views and decides which
     * mapped view feeds which parameter.
     */
    public ItemDynamicReplyCommentBinding(Object bindingComponent, View view, int localFieldCount, CircleImageView ivAvatar, LinearLayoutCompat llcReply, TextView tvCommentUserName, TextView tvContent, TextView tvLikeNum, TextView tvName, TextView tvReply) {
        super(bindingComponent, view, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llcReply = llcReply;
        this.tvCommentUserName = tvCommentUserName;
        this.tvContent = tvContent;
        this.tvLikeNum = tvLikeNum;
        this.tvName = tvName;
        this.tvReply = tvReply;
    }

    public static ItemDynamicReplyCommentBinding bind(View view) {
        // Uses the default component that DataBindingUtil holds at the time of the call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicReplyCommentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicReplyCommentBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view; the cast fails if the library hands back a binding of
        // another class.
        return (ItemDynamicReplyCommentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_dynamic_reply_comment);
    }

    public static ItemDynamicReplyCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicReplyCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates with viewGroup as parent and adds the root to it only when attachToParent is
        // true.
        return (ItemDynamicReplyCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_dynamic_reply_comment, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ItemDynamicReplyCommentBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against any parent and the caller must add it.
        return (ItemDynamicReplyCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_dynamic_reply_comment, null, false, bindingComponent);
    }
}
