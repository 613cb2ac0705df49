/*
 * Abstract binding for the activity_dig_gold_coins layout, keeping its button, Lottie animation
 * view, toolbar and image view as final fields that a concrete subclass fills. The static bind and
 * inflate methods look up the binding through ViewDataBinding by this layout's id. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrolia.social.R;

public abstract class ActivityDigGoldCoinsBinding extends ViewDataBinding {
    public final ImageButton digGoldBtn;
    public final LottieAnimationView lottieAnimationView;
    public final Toolbar toolbar;
    public final ImageView wa;

    /**
     * The int is the local field count handed to ViewDataBinding; the views are stored as given,
     * with no null check.
     */
    public ActivityDigGoldCoinsBinding(Object obj, View view, int i, ImageButton digGoldBtn, LottieAnimationView lottieAnimationView, Toolbar toolbar, ImageView wa) {
        super(obj, view, i);
        this.digGoldBtn = digGoldBtn;
        this.lottieAnimationView = lottieAnimationView;
        this.toolbar = toolbar;
        this.wa = wa;
    }

    public static ActivityDigGoldCoinsBinding bind(View view) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null
        // if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the default component to the deprecated overload, which inflates with no parent and does
     * not attach.
     */
    public static ActivityDigGoldCoinsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDigGoldCoinsBinding bind(View view, Object obj) {
        return (ActivityDigGoldCoinsBinding) bind(obj, view, R.layout.activity_dig_gold_coins);
    }

    @Deprecated
    public static ActivityDigGoldCoinsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityDigGoldCoinsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_dig_gold_coins, null, false, obj);
    }

    public static ActivityDigGoldCoinsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDigGoldCoinsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With z false, viewGroup only gives the root its layout params and the root is not added;
        // with z true the root is also attached to viewGroup.
        return (ActivityDigGoldCoinsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_dig_gold_coins, viewGroup, z, obj);
    }
}
