/*
 * Abstract data binding for the item_square_img layout. It holds the close and squareIcon image
 * views and the imgCard card as public fields. Each static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout and casts the result to this type.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talrolia.social.R;

public abstract class ItemSquareImgBinding extends ViewDataBinding {

    public final ImageView close;
    public final CardView imgCard;
    public final ImageView squareIcon;

    /**
     * Stores the three views passed in by the subclass; the first three arguments go straight to
     * the ViewDataBinding constructor.
     */
    public ItemSquareImgBinding(Object obj, View view, int i, ImageView close, CardView imgCard, ImageView squareIcon) {
        super(obj, view, i);
        this.close = close;
        this.imgCard = imgCard;
        this.squareIcon = squareIcon;
    }

    /**
     * Supplies the default DataBindingComponent from DataBindingUtil.
     */
    public static ItemSquareImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSquareImgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSquareImgBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when view is the root of item_square_img, because bind resolves the
        // binding class from that layout.
        return (ItemSquareImgBinding) ViewDataBinding.bind(obj, view, R.layout.item_square_img);
    }

    public static ItemSquareImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSquareImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates item_square_img against the given parent and returns the binding made for its
        // root.
        return (ItemSquareImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_square_img, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemSquareImgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (ItemSquareImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_square_img, null, false, obj);
    }
}
