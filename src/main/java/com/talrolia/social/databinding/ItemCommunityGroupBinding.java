/*
 * Gives typed access to six views of the item_community_group layout: an avatar, the card, a cover
 * image, two text views and a ShapeTextView. The overloads without a binding component pass the
 * default one from DataBindingUtil to the deprecated overloads. Those overloads hand the
 * item_community_group layout id to ViewDataBinding and cast the result to this type. The fields
 * are final and filled once by the constructor, which the subclass calls after mapping the views.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;

public abstract class ItemCommunityGroupBinding extends ViewDataBinding {

    public final CircleImageView avatar;

    /**
     * In the subclass shown this is the layout's root view from slot 0, not a child view.
     */
    public final CardView card;

    public final ImageView cover;

    public final TextView groupID;

    public final TextView groupName;

    public final ShapeTextView hot;

    /**
     * Arguments are stored in the order given; the subclass decides which mapped slot feeds which
     * parameter, so reordering these parameters needs a matching change in its super call.
     */
    public ItemCommunityGroupBinding(Object bindingComponent, View view, int localFieldCount, CircleImageView avatar, CardView card, ImageView cover, TextView groupID, TextView groupName, ShapeTextView hot) {
        super(bindingComponent, view, localFieldCount);
        this.avatar = avatar;
        this.card = card;
        this.cover = cover;
        this.groupID = groupID;
        this.groupName = groupName;
        this.hot = hot;
    }

    public static ItemCommunityGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityGroupBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view; the cast assumes the library returns a binding made for
        // item_community_group.
        return (ItemCommunityGroupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_community_group);
    }

    public static ItemCommunityGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates the layout with viewGroup as parent, adds it only when attachToParent is true,
        // and returns the binding for the new view.
        return (ItemCommunityGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_community_group, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ItemCommunityGroupBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // No parent and no attachment, so the caller must add the root view itself.
        return (ItemCommunityGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_community_group, null, false, bindingComponent);
    }
}
