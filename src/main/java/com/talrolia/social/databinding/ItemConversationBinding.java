/*
 * Exposes five views of the item_conversation layout as public final fields of a data-binding
 * class: an avatar, a content text, a nickname, a number label and a time text. The root view is
 * not among these fields. The overloads without a binding component take the default one from
 * DataBindingUtil and delegate to the deprecated overloads. Those overloads hand the
 * item_conversation layout id to ViewDataBinding and cast the result to this type.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ItemConversationBinding extends ViewDataBinding {

    public final CircleImageView avatar;

    public final TextView content;

    public final MediumBoldTextView nickName;

    public final ShapeTextView number;

    public final TextView time;

    /**
     * Stores the views in parameter order; the subclass reads them from slots 1 to 5 and passes
     * them here reordered, with content from slot 4 second and time from slot 3 last.
     */
    public ItemConversationBinding(Object bindingComponent, View view, int localFieldCount, CircleImageView avatar, TextView content, MediumBoldTextView nickName, ShapeTextView number, TextView time) {
        super(bindingComponent, view, localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.nickName = nickName;
        this.number = number;
        this.time = time;
    }

    public static ItemConversationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConversationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConversationBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the library returns a binding made for
        // item_conversation.
        return (ItemConversationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_conversation);
    }

    public static ItemConversationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConversationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates with viewGroup as parent and adds the new root only when attachToParent is
        // true.
        return (ItemConversationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_conversation, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ItemConversationBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // No parent and no attachment, so the returned root stays detached until the caller adds
        // it.
        return (ItemConversationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_conversation, null, false, bindingComponent);
    }
}
