/*
 * Abstract data binding for the item_thrntable_edit_options layout. It exposes a colorBtn
 * ShapeButton, two EditText fields named content and weight, and a deleteBtn ImageView. The static
 * bind and inflate overloads reduce to ViewDataBinding.bind or inflateInternal with that layout
 * and cast the result. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class ItemThrntableEditOptionsBinding extends ViewDataBinding {

    public final ShapeButton colorBtn;
    public final EditText content;
    public final ImageView deleteBtn;
    public final EditText weight;

    /**
     * Receives the four child views from the subclass constructor in the order colorBtn, content,
     * deleteBtn, weight.
     */
    public ItemThrntableEditOptionsBinding(Object obj, View view, int i, ShapeButton colorBtn, EditText content, ImageView deleteBtn, EditText weight) {
        super(obj, view, i);
        this.colorBtn = colorBtn;
        this.content = content;
        this.deleteBtn = deleteBtn;
        this.weight = weight;
    }

    public static ItemThrntableEditOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemThrntableEditOptionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemThrntableEditOptionsBinding bind(@NonNull View view, @Nullable Object obj) {
        // view must be the root of item_thrntable_edit_options for the cast to this type to
        // succeed.
        return (ItemThrntableEditOptionsBinding) ViewDataBinding.bind(obj, view, R.layout.item_thrntable_edit_options);
    }

    public static ItemThrntableEditOptionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemThrntableEditOptionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The parent, the attach choice and the component all pass straight to inflateInternal.
        return (ItemThrntableEditOptionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_thrntable_edit_options, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemThrntableEditOptionsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Uses no parent and no attaching, so the returned root is detached and has no layout
        // params from a parent.
        return (ItemThrntableEditOptionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_thrntable_edit_options, null, false, obj);
    }
}
