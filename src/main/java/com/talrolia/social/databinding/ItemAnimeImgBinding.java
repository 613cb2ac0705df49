/*
 * Exposes the one image view of the item_anime_img layout through a data-binding class and offers
 * static factories that either attach to a view that already exists or inflate the layout. Each
 * overload without a binding component takes the default one from DataBindingUtil and delegates to
 * the matching overload that does take one. That overload passes the item_anime_img layout id to
 * ViewDataBinding and casts the returned binding to this type.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;

public abstract class ItemAnimeImgBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor; callers reach the image directly through this field.
     */
    public final ImageView animeImg;

    public ItemAnimeImgBinding(Object bindingComponent, View view, int localFieldCount, ImageView animeImg) {
        super(bindingComponent, view, localFieldCount);
        this.animeImg = animeImg;
    }

    public static ItemAnimeImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAnimeImgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnimeImgBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for an already inflated view by layout id; the cast assumes the
        // library returns a binding made for item_anime_img.
        return (ItemAnimeImgBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_anime_img);
    }

    public static ItemAnimeImgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnimeImgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Adds the new root to viewGroup only when attachToParent is true, then returns its
        // binding.
        return (ItemAnimeImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_anime_img, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ItemAnimeImgBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // A null parent with no attachment leaves the view detached until the caller adds it.
        return (ItemAnimeImgBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_anime_img, null, false, bindingComponent);
    }
}
