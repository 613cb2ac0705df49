/*
 * View binding for the item_gift_pack layout, holding a LinearLayout root with a RecyclerView and
 * a title text view. Both inflate overloads inflate the layout without attaching, add it to the
 * parent when asked, and hand the root to bind. bind resolves packRv and then title, building the
 * binding only when both exist and otherwise throwing a NullPointerException that names the first
 * id it failed to find.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talrolia.social.R;

import androidx.viewbinding.ViewBindings;

public final class ItemGiftPackBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView packRv;

    @NonNull
    public final TextView title;

    @NonNull
    public static ItemGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ItemGiftPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while not attaching applies the parent's layout params to the root. The
        // root is added by hand only when attachToParent is true, and parent must not be null in
        // that case.
        View root = inflater.inflate(R.layout.item_gift_pack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    private ItemGiftPackBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView packRv,
        @NonNull TextView title) {
        this.rootView = rootView;
        this.packRv = packRv;
        this.title = title;
    }

    @NonNull
    public static ItemGiftPackBinding bind(@NonNull View rootView) {
        // the first missing required child view ends in an exception naming its id
        int id;
        missingId: {
            id = R.id.packRv;
            // If packRv is missing, the break happens before title is checked, so the error always
            // reports packRv first.
            RecyclerView packRv = ViewBindings.findChildViewById(rootView, id);
            if (packRv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemGiftPackBinding((LinearLayout) rootView, packRv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
