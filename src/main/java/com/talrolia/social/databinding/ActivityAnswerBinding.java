/*
 * Abstract binding for the activity_answer layout, exposing its views as final fields so callers
 * reach them without findViewById. A concrete subclass fills the fields from the inflated view
 * tree, while the static bind and inflate methods look the binding up through ViewDataBinding by
 * this layout's id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrolia.social.R;
import com.talrolia.social.widget.progress.CircleProgressBar;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
    public final Toolbar animeToolbar;
    public final FrameLayout bannerContainer;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ShapeButton nextBtn;
    public final CircleProgressBar progress;
    /**
     * radioGroup1 and radioGroup2 each have four button fields numbered 0 to 3, kept as separate
     * fields rather than an array.
     */
    public final RadioGroup radioGroup1;
    public final RadioButton radioGroup1Button0;
    public final RadioButton radioGroup1Button1;
    public final RadioButton radioGroup1Button2;
    public final RadioButton radioGroup1Button3;
    public final RadioGroup radioGroup2;
    public final RadioButton radioGroup2Button0;
    public final RadioButton radioGroup2Button1;
    public final RadioButton radioGroup2Button2;
    public final RadioButton radioGroup2Button3;
    public final TextView targetA;
    public final TextView targetB;
    public final TextView title;

    /**
     * The int is the local field count handed to ViewDataBinding, and the concrete subclass passes
     * 0. The view arguments follow the alphabetical order of the fields and are stored as given,
     * without configuration or null checks.
     */
    public ActivityAnswerBinding(Object obj, View view, int i, Toolbar animeToolbar, FrameLayout bannerContainer, ImageView imageView11, ImageView imageView12, ShapeButton nextBtn, CircleProgressBar progress, RadioGroup radioGroup1, RadioButton radioGroup1Button0, RadioButton radioGroup1Button1, RadioButton radioGroup1Button2, RadioButton radioGroup1Button3, RadioGroup radioGroup2, RadioButton radioGroup2Button0, RadioButton radioGroup2Button1, RadioButton radioGroup2Button2, RadioButton radioGroup2Button3, TextView targetA, TextView targetB, TextView title) {
        super(obj, view, i);
        this.animeToolbar = animeToolbar;
        this.bannerContainer = bannerContainer;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.nextBtn = nextBtn;
        this.progress = progress;
        this.radioGroup1 = radioGroup1;
        this.radioGroup1Button0 = radioGroup1Button0;
        this.radioGroup1Button1 = radioGroup1Button1;
        this.radioGroup1Button2 = radioGroup1Button2;
        this.radioGroup1Button3 = radioGroup1Button3;
        this.radioGroup2 = radioGroup2;
        this.radioGroup2Button0 = radioGroup2Button0;
        this.radioGroup2Button1 = radioGroup2Button1;
        this.radioGroup2Button2 = radioGroup2Button2;
        this.radioGroup2Button3 = radioGroup2Button3;
        this.targetA = targetA;
        this.targetB = targetB;
        this.title = title;
    }

    @Deprecated
    public static ActivityAnswerBinding bind(View view, Object obj) {
        // Delegates to ViewDataBinding.bind with this layout's id; the cast assumes the lookup
        // returns an ActivityAnswerBinding for that id.
        return (ActivityAnswerBinding) bind(obj, view, R.layout.activity_answer);
    }

    @Deprecated
    public static ActivityAnswerBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with a null parent and attachToParent false, so the returned root view has no
        // parent.
        return (ActivityAnswerBinding) inflateInternal(layoutInflater, R.layout.activity_answer, null, false, obj);
    }

    @Deprecated
    public static ActivityAnswerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is attachToParent: when true the root is added to viewGroup, and when false viewGroup
        // only supplies layout params.
        return (ActivityAnswerBinding) inflateInternal(layoutInflater, R.layout.activity_answer, viewGroup, z, obj);
    }

    public static ActivityAnswerBinding bind(View view) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the default component to the deprecated overload, which inflates with no parent and does
     * not attach.
     */
    public static ActivityAnswerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnswerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
