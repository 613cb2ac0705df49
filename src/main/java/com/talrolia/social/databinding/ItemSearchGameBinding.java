/*
 * Exposes the four views of the item_search_game layout as public final fields and offers static
 * inflate and bind entry points for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_search_game and cast
 * the result. A subclass supplies the views through the constructor.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBinderMapperImpl;

import com.talrolia.social.R;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class ItemSearchGameBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton actionBtn;
    @NonNull
    public final TextView appName;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView cover;

    /**
     * Argument order must match the subclass's super call; appName and content are both TextView,
     * so swapping them compiles but swaps the views the two fields hold.
     */
    public ItemSearchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ShapeButton actionBtn, TextView appName, TextView content, ImageView cover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.appName = appName;
        this.content = content;
        this.cover = cover;
    }

    /**
     * Inflates detached, so the root's layout_ attributes are not applied until the caller gives
     * it layout params or adds it to a container.
     */
    @NonNull
    public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Null parent and attach false, then a cast to this type that throws ClassCastException if
        // the library returns another binding type.
        return (ItemSearchGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_game,
                null, false, component);
    }

    /**
     * Pass attachToRoot false when the container adds the view itself, as a RecyclerView does.
     */
    @NonNull
    public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchGameBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the tree is added to root before the binding
        // is returned.
        return (ItemSearchGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_game, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchGameBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // R.layout.item_search_game tells the library which layout's binding to build around the
        // view.
        return (ItemSearchGameBinding) ViewDataBinding.bind(component, view, R.layout.item_search_game);
    }
}
