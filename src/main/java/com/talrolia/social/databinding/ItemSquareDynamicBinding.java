/*
 * Exposes the views of the item_square_dynamic layout as public final fields and offers static
 * inflate and bind entry points for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_square_dynamic and
 * cast the result to this type. A subclass supplies the forty-two views through the constructor,
 * which stores each once; no method in this class reads or changes them afterward.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.CircleImageView;
import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeFrameLayout;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;
import qncx.external.common.widget.view.MediumBoldTextView;

/**
 * Holds references to every id'd view of item_square_dynamic. It repeats many image field names
 * from ItemPersonalDynamicBinding but shares no supertype with it beyond ViewDataBinding, so code
 * handling both item kinds must handle each type on its own.
 */
public abstract class ItemSquareDynamicBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ShapeTextView badge;
    @NonNull
    public final ShapeFrameLayout badgeBody;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final CardView cardImg1;
    @NonNull
    public final CardView cardImg2;
    @NonNull
    public final CardView cardImg3;
    @NonNull
    public final CardView cardImg31;
    @NonNull
    public final CardView cardImg32;
    @NonNull
    public final CardView cardImg4;
    @NonNull
    public final CardView cardImg41;
    @NonNull
    public final CardView cardImg42;
    @NonNull
    public final CardView cardImg44;
    @NonNull
    public final ShapeTextView chartBtn;
    @NonNull
    public final TextView commentNumber;
    /**
     * A plain TextView, unlike the MediumBoldTextView content field of ItemPersonalDynamicBinding.
     */
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView fourImg1;
    @NonNull
    public final ImageView fourImg2;
    @NonNull
    public final ImageView fourImg3;
    @NonNull
    public final ImageView fourImg4;
    @NonNull
    public final TextView gender;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final FrameLayout imgBody;
    /**
     * A CardView among LinearLayout siblings imgBody2 to imgBody41, while imgBody itself is a
     * FrameLayout, so these containers share only ViewGroup methods.
     */
    @NonNull
    public final CardView imgBody1;
    @NonNull
    public final LinearLayout imgBody2;
    @NonNull
    public final LinearLayout imgBody3;
    @NonNull
    public final LinearLayout imgBody31;
    @NonNull
    public final LinearLayout imgBody4;
    @NonNull
    public final LinearLayout imgBody41;
    /**
     * Shows nothing until a layout manager and an adapter are set; this class sets neither.
     */
    @NonNull
    public final RecyclerView imgRv;
    @NonNull
    public final ShapeTextView level;
    @NonNull
    public final TextView likeNumber;
    @NonNull
    public final MediumBoldTextView nickName;
    @NonNull
    public final ImageView oneImg;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final ImageView threeImg1;
    @NonNull
    public final ImageView threeImg2;
    @NonNull
    public final ImageView threeImg3;
    @NonNull
    public final ShapeTextView time;
    @NonNull
    public final ShapeConstraintLayout turntable;
    @NonNull
    public final ImageView twoImg1;
    @NonNull
    public final ImageView twoImg2;

    /**
     * The forty-two views follow the three ViewDataBinding arguments in alphabetical field order.
     * Runs of one type (nine CardViews, four fourImg ImageViews, five LinearLayouts) mean a caller
     * that swaps neighbours still compiles yet wires fields to the wrong views.
     */
    public ItemSquareDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CircleImageView avatar, ShapeTextView badge,
                                    ShapeFrameLayout badgeBody, ImageView badgeIcon, CardView cardImg1,
                                    CardView cardImg2, CardView cardImg3, CardView cardImg31,
                                    CardView cardImg32, CardView cardImg4, CardView cardImg41,
                                    CardView cardImg42, CardView cardImg44, ShapeTextView chartBtn,
                                    TextView commentNumber, TextView content, ImageView fourImg1,
                                    ImageView fourImg2, ImageView fourImg3, ImageView fourImg4,
                                    TextView gender, ImageView imageView16, FrameLayout imgBody,
                                    CardView imgBody1, LinearLayout imgBody2, LinearLayout imgBody3,
                                    LinearLayout imgBody31, LinearLayout imgBody4, LinearLayout imgBody41,
                                    RecyclerView imgRv, ShapeTextView level, TextView likeNumber,
                                    MediumBoldTextView nickName, ImageView oneImg, TextView textView6,
                                    ImageView threeImg1, ImageView threeImg2, ImageView threeImg3,
                                    ShapeTextView time, ShapeConstraintLayout turntable,
                                    ImageView twoImg1, ImageView twoImg2) {
        // ViewDataBinding holds _root, and getRoot() returns it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each of the forty-two fields takes its same-named argument once; final forbids any later
        // reassignment.
        this.avatar = avatar;
        this.badge = badge;
        this.badgeBody = badgeBody;
        this.badgeIcon = badgeIcon;
        this.cardImg1 = cardImg1;
        this.cardImg2 = cardImg2;
        this.cardImg3 = cardImg3;
        this.cardImg31 = cardImg31;
        this.cardImg32 = cardImg32;
        this.cardImg4 = cardImg4;
        this.cardImg41 = cardImg41;
        this.cardImg42 = cardImg42;
        this.cardImg44 = cardImg44;
        this.chartBtn = chartBtn;
        this.commentNumber = commentNumber;
        this.content = content;
        this.fourImg1 = fourImg1;
        this.fourImg2 = fourImg2;
        this.fourImg3 = fourImg3;
        this.fourImg4 = fourImg4;
        this.gender = gender;
        this.imageView16 = imageView16;
        this.imgBody = imgBody;
        this.imgBody1 = imgBody1;
        this.imgBody2 = imgBody2;
        this.imgBody3 = imgBody3;
        this.imgBody31 = imgBody31;
        this.imgBody4 = imgBody4;
        this.imgBody41 = imgBody41;
        this.imgRv = imgRv;
        this.level = level;
        this.likeNumber = likeNumber;
        this.nickName = nickName;
        this.oneImg = oneImg;
        this.textView6 = textView6;
        this.threeImg1 = threeImg1;
        this.threeImg2 = threeImg2;
        this.threeImg3 = threeImg3;
        this.time = time;
        this.turntable = turntable;
        this.twoImg1 = twoImg1;
        this.twoImg2 = twoImg2;
    }

    /**
     * Inflates detached, so the root's layout_ attributes are not applied until the caller
     * supplies layout params or adds the view to a container.
     */
    @NonNull
    public static ItemSquareDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // back without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSquareDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // The cast throws ClassCastException if the binding the library builds for
        // item_square_dynamic is not of this type.
        return (ItemSquareDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_dynamic,
                null, false, component);
    }

    /**
     * The parent, when given, supplies layout params, and attachToRoot decides whether the view is
     * also added to it. Pass false when the container adds views itself, as a RecyclerView does.
     */
    @NonNull
    public static ItemSquareDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the three-argument overload reaches it with the default component.
     */
    @NonNull
    @Deprecated
    public static ItemSquareDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the tree is added to root before the binding
        // is returned.
        return (ItemSquareDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_dynamic, root, attachToRoot, component);
    }

    /**
     * Wraps an already-inflated item_square_dynamic root using the default component.
     */
    @NonNull
    public static ItemSquareDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSquareDynamicBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The layout id tells the library which layout's binding to build for the view before the
        // cast.
        return (ItemSquareDynamicBinding) ViewDataBinding.bind(component, view, R.layout.item_square_dynamic);
    }
}
