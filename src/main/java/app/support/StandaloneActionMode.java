/*
 * Runs an action mode directly on an ActionBarContextView. Title, subtitle and custom view calls
 * go to that view, while create, prepare, click and destroy events go to an ActionModeCallback.
 * The mode owns an ActionMenu whose callback is this object, so item selections are forwarded to
 * onActionItemClicked2 and menu mode changes run preparation again.
 */
package app.support;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import app.menu.ActionMenu;
import app.menu.ActionMenuCallback;

import java.lang.ref.WeakReference;

public final class StandaloneActionMode extends ActionModeBase implements ActionMenuCallback {
    public final ActionBarContextView actionBarView;
    public final ActionModeCallback callback;
    public final Context context;
    public WeakReference customViewRef;
    public boolean finished;
    public final ActionMenu menu;

    /**
     * The menu is built from the bar view's context. This instance is registered as the menu's
     * callback, so selections route back through onMenuItemSelected.
     */
    public StandaloneActionMode(Context context, ActionBarContextView actionBarView2, ActionModeCallback ActionModeCallback) {
        this.context = context;
        this.actionBarView = actionBarView2;
        this.callback = ActionModeCallback;
        ActionMenu actionMenu = new ActionMenu(actionBarView2.getContext());
        actionMenu.showAsAction = 1;
        this.menu = actionMenu;
        actionMenu.callback = this;
    }

    @Override
    public final void finish() {
        // The finished flag makes finish idempotent, so the destroy callback runs once even if
        // finish is called again.
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroyActionMode2(this);
        }
    }

    @Override
    public final View getCustomView() {
        // customViewRef is weak, so this returns null after setCustomView(null) or once the view
        // has been garbage-collected.
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on each call, using the bar view's context.
        return new ActionMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    /**
     * Runs the callback's prepare step again on the same menu and ignores the boolean it returns.
     */
    @Override
    public final void invalidate() {
        ActionMenu actionMenu = this.menu;
        this.callback.onPrepareActionMode2(this, actionMenu);
    }

    /**
     * Reads the flag from the bar view, not from the titleOptional field that setTitleOptional
     * also writes.
     */
    @Override
    public final boolean isTitleOptional() {
        return this.actionBarView.t;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setSubtitleRes(int i) {
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        this.titleOptional = z;
        this.actionBarView.setTitleOptional(z);
    }

    @Override
    public final void setTitleRes(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu actionMenu, MenuItem menuItem) {
        return this.callback.onActionItemClicked2(this, menuItem);
    }

    /**
     * Prepares the menu again, then calls l() on the bar view's presenter when one is present.
     */
    @Override
    public final void onMenuModeChange(ActionMenu actionMenu) {
        invalidate();
        androidx.appcompat.widget.m_2 presenter = this.actionBarView.e;
        if (presenter != null) {
            presenter.l();
        }
    }
}
