/*
 * Declares the abstract surface of an action mode: finishing it, its menu and inflater, title,
 * subtitle and custom view, re-preparing it through invalidate, and a title-optional flag.
 * StandaloneActionMode implements it over an action bar context view, and the public tag and
 * titleOptional fields are plain state that subclasses and callers share.
 */
package app.support;

import android.view.MenuInflater;
import android.view.View;

import app.menu.ActionMenu;

public abstract class ActionModeBase {
    public Object tag;
    public boolean titleOptional;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract ActionMenu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitleRes(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleOptional(boolean z);

    public abstract void setTitleRes(int i);
}
