/*
 * Abstract data binding for item_turntable_history, holding a deleteBtn ImageView and title,
 * result and time TextViews as public fields. Every static bind and inflate overload resolves
 * through ViewDataBinding.bind or inflateInternal with that layout and casts the result. Overloads
 * that lack a component take DataBindingUtil's default one.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talrolia.social.R;

public abstract class ItemTurntableHistoryBinding extends ViewDataBinding {

    public final ImageView deleteBtn;
    public final TextView result;
    public final TextView time;
    public final TextView title;

    /**
     * Fields are filled in the order deleteBtn, result, time, title, and the subclass must pass
     * its views in that order.
     */
    public ItemTurntableHistoryBinding(Object obj, View view, int i, ImageView deleteBtn, TextView result, TextView time, TextView title) {
        super(obj, view, i);
        this.deleteBtn = deleteBtn;
        this.result = result;
        this.time = time;
        this.title = title;
    }

    public static ItemTurntableHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTurntableHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTurntableHistoryBinding bind(@NonNull View view, @Nullable Object obj) {
        // Succeeds only for a view that is the root of item_turntable_history.
        return (ItemTurntableHistoryBinding) ViewDataBinding.bind(obj, view, R.layout.item_turntable_history);
    }

    public static ItemTurntableHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTurntableHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The parent, the attach choice and the component go unchanged to inflateInternal.
        return (ItemTurntableHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_turntable_history, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemTurntableHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent and without attaching.
        return (ItemTurntableHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_turntable_history, null, false, obj);
    }
}
