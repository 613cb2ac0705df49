/*
 * Typed handle for the color options dialog layout, holding eight final view fields: a
 * ColorPickerView, two ColorPickerPanelViews, three ShapeButtons, a LinearLayout and a TextView.
 * Each inflate overload leads to ViewDataBinding.inflateInternal with
 * R.layout.dialog_color_options, and each bind overload to ViewDataBinding.bind, with the result
 * cast to this type. Callers that omit a component get DataBindingUtil.getDefaultComponent().
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;
import com.talrolia.social.widget.colorPicker.ColorPickerPanelView;
import com.talrolia.social.widget.colorPicker.ColorPickerView;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class DialogColorOptionsBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton cancelBtn;
    @NonNull
    public final ColorPickerView colorPicker;
    @NonNull
    public final ShapeButton confirmBtn;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final ColorPickerPanelView newColorPanel;
    @NonNull
    public final ColorPickerPanelView oldColorPanel;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final ShapeButton valueTv;

    /**
     * Each view is stored exactly as passed. Subclasses must follow this parameter order, which
     * puts the two panel views fifth and sixth and valueTv last.
     */
    public DialogColorOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeButton cancelBtn, ColorPickerView colorPicker, ShapeButton confirmBtn,
        LinearLayout linearLayout2, ColorPickerPanelView newColorPanel,
        ColorPickerPanelView oldColorPanel, TextView textView8, ShapeButton valueTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.colorPicker = colorPicker;
        this.confirmBtn = confirmBtn;
        this.linearLayout2 = linearLayout2;
        this.newColorPanel = newColorPanel;
        this.oldColorPanel = oldColorPanel;
        this.textView8 = textView8;
        this.valueTv = valueTv;
    }

    @NonNull
    public static DialogColorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the color options layout and casts the result, which assumes the binding for
        // that layout is of this type.
        return (DialogColorOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_color_options, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the view is neither attached nor given parent layout
        // params.
        return (DialogColorOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_color_options, null, false, component);
    }

    public static DialogColorOptionsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogColorOptionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a dialog_color_options layout. Otherwise the lookup or the
        // cast fails.
        return (DialogColorOptionsBinding)ViewDataBinding.bind(component, view, R.layout.dialog_color_options);
    }
}
