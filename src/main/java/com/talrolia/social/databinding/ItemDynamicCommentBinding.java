/*
 * Gives typed access to nine views of the item_dynamic_comment layout through a data-binding
 * class, including a nested RecyclerView, an avatar, a gender image, a container and five text
 * views. The overloads without a binding component pass the default one from DataBindingUtil to
 * the deprecated overloads. Those overloads forward the item_dynamic_comment layout id to
 * ViewDataBinding and cast the result. Each field is final and set once by the constructor.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;

public abstract class ItemDynamicCommentBinding extends ViewDataBinding {

    /**
     * A RecyclerView inside the item layout; any adapter or layout manager it needs has to be set
     * by the caller, since this binding sets neither.
     */
    public final RecyclerView itemRecyclerView;

    public final CircleImageView ivAvatar;

    public final ImageView ivGender;

    /**
     * In the subclass shown this is the layout's root from slot 0, not a child view.
     */
    public final LinearLayoutCompat llcReply;

    public final TextView tvContent;

    public final TextView tvFabulousNum;

    public final TextView tvName;

    public final TextView tvNum;

    public final TextView tvReply;

    /**
     * Fields are stored in parameter order; the subclass maps views by slot and reorders them to
     * fit, so a parameter change here must be mirrored in its super call.
     */
    public ItemDynamicCommentBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView itemRecyclerView, CircleImageView ivAvatar, ImageView ivGender, LinearLayoutCompat llcReply, TextView tvContent, TextView tvFabulousNum, TextView tvName, TextView tvNum, TextView tvReply) {
        super(bindingComponent, view, localFieldCount);
        this.itemRecyclerView = itemRecyclerView;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.llcReply = llcReply;
        this.tvContent = tvContent;
        this.tvFabulousNum = tvFabulousNum;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvReply = tvReply;
    }

    public static ItemDynamicCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDynamicCommentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicCommentBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the library returns a binding made for
        // item_dynamic_comment.
        return (ItemDynamicCommentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_dynamic_comment);
    }

    public static ItemDynamicCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDynamicCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates with viewGroup as parent and attaches the root only when attachToParent is
        // true.
        return (ItemDynamicCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_dynamic_comment, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ItemDynamicCommentBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // No parent and no attachment, so the caller adds the root view itself.
        return (ItemDynamicCommentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_dynamic_comment, null, false, bindingComponent);
    }
}
