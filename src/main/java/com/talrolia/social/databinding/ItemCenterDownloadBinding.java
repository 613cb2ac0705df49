/*
 * Holds direct references to the seven identified children of the item_center_download layout,
 * whose root is a ConstraintLayout. bind looks up each child by id in a fixed order and builds the
 * holder only when every lookup succeeds. If a lookup fails, it throws with the resource name of
 * the first id it could not find. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent by hand when asked, and then go through bind, so every path to an instance
 * checks all seven views.
 */
package com.talrolia.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrolia.social.R;
import com.talrolia.social.widget.progress.NumberProgressBar;

import qncx.external.common.widget.shapeview.shape.ShapeButton;

import androidx.viewbinding.ViewBindings;

public final class ItemCenterDownloadBinding {

    public final ShapeButton actionBtn;

    public final NumberProgressBar downProgress;

    public final TextView downSize;

    public final ImageView gameIcon;

    public final TextView gameName;

    public final TextView intro;

    public final ShapeButton onDeleteBtn;

    /**
     * The view passed to bind, cast to ConstraintLayout; callers get it from getRootLayout or
     * getRoot.
     */
    private final ConstraintLayout rootView;

    private ItemCenterDownloadBinding(ConstraintLayout rootView, ShapeButton actionBtn, NumberProgressBar downProgress, TextView downSize, ImageView gameIcon, TextView gameName, TextView intro, ShapeButton onDeleteBtn) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.downProgress = downProgress;
        this.downSize = downSize;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.intro = intro;
        this.onDeleteBtn = onDeleteBtn;
    }

    public static ItemCenterDownloadBinding bind(View view) {
        // id always holds the id of the lookup in progress, so when a lookup returns null the code
        // drops out of the nested ifs and reports that same id below.
        int id = R.id.action_btn;
        ShapeButton actionBtn = (ShapeButton) ViewBindings.findChildViewById(view, id);
        if (actionBtn != null) {
            id = R.id.down_progress;
            NumberProgressBar downProgress = (NumberProgressBar) ViewBindings.findChildViewById(view, id);
            if (downProgress != null) {
                id = R.id.down_size;
                TextView downSize = (TextView) ViewBindings.findChildViewById(view, id);
                if (downSize != null) {
                    id = R.id.game_icon;
                    ImageView gameIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (gameIcon != null) {
                        id = R.id.game_name;
                        TextView gameName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (gameName != null) {
                            id = R.id.intro;
                            TextView intro = (TextView) ViewBindings.findChildViewById(view, id);
                            if (intro != null) {
                                id = R.id.on_delete_btn;
                                ShapeButton onDeleteBtn = (ShapeButton) ViewBindings.findChildViewById(view, id);
                                if (onDeleteBtn != null) {
                                    // Reached only when all seven lookups found a view; the cast
                                    // to ConstraintLayout throws ClassCastException if the view
                                    // passed in is of another type.
                                    return new ItemCenterDownloadBinding((ConstraintLayout) view, actionBtn, downProgress, downSize, gameIcon, gameName, intro, onDeleteBtn);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if down_size is absent, id still equals R.id.down_size here, so the message
        // names that resource; getResourceName throws Resources.NotFoundException for an id the
        // resources do not know.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemCenterDownloadBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent with attachToParent false, so the three-argument overload never
        // calls addView on the null viewGroup.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static ItemCenterDownloadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach set to false so the returned view is the layout root, which
        // is what bind needs, rather than the parent; attaching is done on the next lines. With a
        // null viewGroup and attachToParent true, addView would throw NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_center_download, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
