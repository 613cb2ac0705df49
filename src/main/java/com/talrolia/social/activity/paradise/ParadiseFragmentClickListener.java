/*
 * Holds a ParadiseFragment and an action code, and forwards each click to one of five static
 * fragment handlers that open a category. Codes 0 to 3 open painting, music, wallpaper and
 * newcomer, and any other value opens interact.
 */
package com.talrolia.social.activity.paradise;

import android.view.View;

/** Forwards a click to the ParadiseFragment handler selected by {@code action}. */
public final class ParadiseFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so every category entry in the fragment gets a listener built with its
     * own code.
     */
    public final int action;
    public final ParadiseFragment fragment;

    public ParadiseFragmentClickListener(ParadiseFragment paradiseFragment, int action) {
        this.action = action;
        this.fragment = paradiseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ParadiseFragment paradiseFragment = this.fragment;
        switch (action) {
            case 0:
                ParadiseFragment.openPaintingType(paradiseFragment, view);
                return;
            case 1:
                ParadiseFragment.openMusicType(paradiseFragment, view);
                return;
            case 2:
                ParadiseFragment.openWallpaperType(paradiseFragment, view);
                return;
            case 3:
                ParadiseFragment.openNewcomerType(paradiseFragment, view);
                return;
            // Covers code 4 and every unlisted value, so a new category needs its own case added
            // above this line.
            default:
                ParadiseFragment.openInteractType(paradiseFragment, view);
                return;
        }
    }
}
