/*
 * Exposes the views of the item_personal_dynamic layout as public final fields and provides static
 * inflate and bind entry points that produce a binding for that layout. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. Those
 * twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_personal_dynamic and cast the result to this type. The class is abstract: a
 * subclass supplies the forty views through the constructor, which stores each one once, and no
 * method here reads or changes a view after that.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;
import qncx.external.common.widget.shapeview.shape.ShapeTextView;
import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ItemPersonalDynamicBinding extends ViewDataBinding {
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
    public final TextView commentNumber;
    /**
     * Declared as MediumBoldTextView, while the same-named field of ItemSquareDynamicBinding is a
     * plain TextView, so code written for both item kinds must use their common supertype.
     */
    @NonNull
    public final MediumBoldTextView content;
    @NonNull
    public final ConstraintLayout contentBody;
    @NonNull
    public final TextView day;
    @NonNull
    public final TextView deleteBtn;
    /**
     * Typed as plain View, so only View methods are reachable without a cast; the subclass fills
     * it from the slot keyed by R.id.empty_view.
     */
    @NonNull
    public final View emptyView;
    @NonNull
    public final ImageView fourImg1;
    @NonNull
    public final ImageView fourImg2;
    @NonNull
    public final ImageView fourImg3;
    @NonNull
    public final ImageView fourImg4;
    @NonNull
    public final ImageView imageView42;
    @NonNull
    public final FrameLayout imgBody;
    /**
     * A CardView, unlike the LinearLayout fields imgBody2 through imgBody41 and the FrameLayout
     * imgBody, so code treating all imgBody fields alike can only rely on the ViewGroup methods
     * they share.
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
     * A RecyclerView lays out no children until a layout manager and an adapter are set on it;
     * nothing in this class sets either.
     */
    @NonNull
    public final RecyclerView imgRv;
    @NonNull
    public final TextView likeNumber;
    @NonNull
    public final TextView month;
    @NonNull
    public final ImageView oneImg;
    @NonNull
    public final ShapeTextView shapeTextView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final ImageView threeImg1;
    @NonNull
    public final ImageView threeImg2;
    @NonNull
    public final ImageView threeImg3;
    @NonNull
    public final ShapeConstraintLayout turntable;
    @NonNull
    public final ImageView twoImg1;
    @NonNull
    public final ImageView twoImg2;
    @NonNull
    public final LinearLayout viewLine;

    /**
     * Argument order must match the subclass's super call exactly. Many neighbours share a type
     * (nine CardViews, several ImageViews), so swapping two of them still compiles but wires a
     * field to the wrong view. _localFieldCount goes straight to ViewDataBinding.
     */
    public ItemPersonalDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CardView cardImg1, CardView cardImg2, CardView cardImg3,
                                      CardView cardImg31, CardView cardImg32, CardView cardImg4,
                                      CardView cardImg41, CardView cardImg42, CardView cardImg44,
                                      TextView commentNumber, MediumBoldTextView content,
                                      ConstraintLayout contentBody, TextView day, TextView deleteBtn,
                                      View emptyView, ImageView fourImg1, ImageView fourImg2,
                                      ImageView fourImg3, ImageView fourImg4, ImageView imageView42,
                                      FrameLayout imgBody, CardView imgBody1, LinearLayout imgBody2,
                                      LinearLayout imgBody3, LinearLayout imgBody31, LinearLayout imgBody4,
                                      LinearLayout imgBody41, RecyclerView imgRv, TextView likeNumber,
                                      TextView month, ImageView oneImg, ShapeTextView shapeTextView5,
                                      TextView textView6, ImageView threeImg1, ImageView threeImg2,
                                      ImageView threeImg3, ShapeConstraintLayout turntable,
                                      ImageView twoImg1, ImageView twoImg2, LinearLayout viewLine) {
        // ViewDataBinding keeps _root, and getRoot() later returns it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument of the same name; because the fields are final, none can
        // be reassigned after construction.
        this.cardImg1 = cardImg1;
        this.cardImg2 = cardImg2;
        this.cardImg3 = cardImg3;
        this.cardImg31 = cardImg31;
        this.cardImg32 = cardImg32;
        this.cardImg4 = cardImg4;
        this.cardImg41 = cardImg41;
        this.cardImg42 = cardImg42;
        this.cardImg44 = cardImg44;
        this.commentNumber = commentNumber;
        this.content = content;
        this.contentBody = contentBody;
        this.day = day;
        this.deleteBtn = deleteBtn;
        this.emptyView = emptyView;
        this.fourImg1 = fourImg1;
        this.fourImg2 = fourImg2;
        this.fourImg3 = fourImg3;
        this.fourImg4 = fourImg4;
        this.imageView42 = imageView42;
        this.imgBody = imgBody;
        this.imgBody1 = imgBody1;
        this.imgBody2 = imgBody2;
        this.imgBody3 = imgBody3;
        this.imgBody31 = imgBody31;
        this.imgBody4 = imgBody4;
        this.imgBody41 = imgBody41;
        this.imgRv = imgRv;
        this.likeNumber = likeNumber;
        this.month = month;
        this.oneImg = oneImg;
        this.shapeTextView5 = shapeTextView5;
        this.textView6 = textView6;
        this.threeImg1 = threeImg1;
        this.threeImg2 = threeImg2;
        this.threeImg3 = threeImg3;
        this.turntable = turntable;
        this.twoImg1 = twoImg1;
        this.twoImg2 = twoImg2;
        this.viewLine = viewLine;
    }

    /**
     * Inflating without a parent means the layout root's layout_ attributes are not turned into
     * layout params. The caller must set them, or the view takes the container's defaults when it
     * is added.
     */
    @NonNull
    public static ItemPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // two-argument one, so the view comes back without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with attach false yields a detached root; the cast throws
        // ClassCastException if the binding the library builds for this layout is not of this
        // type.
        return (ItemPersonalDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_dynamic,
                null, false, component);
    }

    /**
     * With attachToRoot false the parent only supplies layout params and the caller adds the view
     * itself, which is what a RecyclerView adapter needs because RecyclerView adds item views on
     * its own.
     */
    @NonNull
    public static ItemPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root
        // before the binding comes back.
        return (ItemPersonalDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_dynamic, root, attachToRoot, component);
    }

    /**
     * Wraps a view inflated elsewhere, which must be the root of item_personal_dynamic, using the
     * default component.
     */
    @NonNull
    public static ItemPersonalDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPersonalDynamicBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The layout id picks which layout's binding the library builds around the given view; the
        // result is then cast to this type.
        return (ItemPersonalDynamicBinding) ViewDataBinding.bind(component, view, R.layout.item_personal_dynamic);
    }
}
