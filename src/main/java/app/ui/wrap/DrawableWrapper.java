/*
 * Wraps another Drawable and forwards drawing, sizing, padding, state, level, tint, alpha and
 * visibility to it, falling back to the base Drawable behaviour, or to 0, false or doing nothing,
 * when none is wrapped. It registers itself as the inner drawable's callback, so invalidation and
 * animation scheduling from inside are re-issued on the wrapper. Most Drawable overrides delegate
 * to a public method with an Internal or apply prefix, where the null check lives. It also passes
 * metadata queries and entry updates to the wrapped drawable when that drawable implements
 * MetadataSource or TrackListener.
 */
package app.ui.wrap;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import host.DrawableHost;

/**
 * Drawable that forwards its calls to a wrapped {@link Drawable}.
 */
public final class DrawableWrapper extends Drawable implements Drawable.Callback,
        MetadataSource, TrackListener {

    /**
     * Inner drawable that all calls are forwarded to; it is public and non-final, so each
     * forwarding method checks it for null at call time rather than relying on the constructor.
     */
    public Drawable wrapped;
    /**
     * Held weakly so the wrapper does not keep the host reachable on its own.
     */
    public final WeakReference<DrawableHost> host;

    /**
     * Set to the wrapped drawable only when it implements the interface; while null, the metadata
     * getters return 0 or null.
     */
    public MetadataSource metadata;
    /**
     * Same as metadata for track updates; while null, updateEntry and removeEntry do nothing.
     */
    public TrackListener listener;

    public DrawableWrapper(Drawable wrapped, DrawableHost host) {
        if (wrapped != this) {
            if ( this.wrapped != null )
                this.wrapped.setCallback(null);

            // Registering this wrapper as the inner drawable's callback routes its invalidate and
            // schedule requests to invalidateDrawable, scheduleDrawable and unscheduleDrawable
            // below.
            this.wrapped = wrapped;
            if ( wrapped != null )
                wrapped.setCallback(this);
        }

        this.host = new WeakReference<>(host);

        // A wrapped TrackListener is also a MetadataSource, since the interface extends it, so
        // such a drawable fills both fields.
        if ( wrapped instanceof TrackListener )
            this.listener = (TrackListener) wrapped;

        if ( wrapped instanceof MetadataSource )
            this.metadata = (MetadataSource) wrapped;
    }

    public void applyDither(boolean dither) {
        if ( wrapped != null )
            wrapped.setDither(dither);
    }

    public void applyFilterBitmap(boolean filter) {
        if ( wrapped != null )
            wrapped.setFilterBitmap(filter);
    }

    public void applyHotspot(float x, float y) {
        if ( wrapped != null )
            wrapped.setHotspot(x, y);
    }

    public void applyHotspotBounds(int left, int top, int right, int bottom) {
        if ( wrapped != null )
            wrapped.setHotspotBounds(left, top, right, bottom);
    }

    /**
     * Without a wrapped drawable the base Drawable records the state; with one, only the inner
     * drawable's state changes, and getState reads it back from there.
     */
    public boolean applyState(int[] stateSet) {
        return wrapped != null ? wrapped.setState(stateSet) : super.setState(stateSet);
    }

    public void applyTint(int tintColor) {
        if ( wrapped != null )
            wrapped.setTint(tintColor);
    }

    public void applyTintList(ColorStateList tint) {
        if ( wrapped != null )
            wrapped.setTintList(tint);
    }

    public void applyTintMode(PorterDuff.Mode tintMode) {
        if ( wrapped != null )
            wrapped.setTintMode(tintMode);
    }

    public boolean applyVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) ||
                (wrapped != null && wrapped.setVisible(visible, restart));
    }

    @Override
    public int getSize() {
        // Example: wrapping a plain drawable that is no MetadataSource gives 0 here and from
        // getCount, and null from getName, getTitle, getKey and getMimeType.
        return metadata != null ? metadata.getSize() : 0;
    }

    @Override
    public void updateEntry(String id, boolean plural) {
        if ( listener != null )
            listener.updateEntry(id, plural);
    }

    @Override
    public void removeEntry(String id) {
        if ( listener != null )
            listener.removeEntry(id);
    }

    @Override
    public int getCount() {
        return metadata != null ? metadata.getCount() : 0;
    }

    @Override
    public void draw(Canvas canvas) {
        drawInternal(canvas);
    }

    @Override
    public String getName() {
        return metadata != null ? metadata.getName() : null;
    }

    @Override
    public String getTitle() {
        return metadata != null ? metadata.getTitle() : null;
    }

    /**
     * Draws the inner drawable with its own bounds, which onBoundsChange keeps equal to the
     * wrapper's; with no wrapped drawable nothing is drawn.
     */
    public void drawInternal(Canvas canvas) {
        if (wrapped != null)
            wrapped.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return getChangingConfigurationsInternal();
    }

    @Override
    public Drawable getCurrent() {
        return getCurrentInternal();
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicHeightInternal();
    }

    @Override
    public int getIntrinsicWidth() {
        return getIntrinsicWidthInternal();
    }

    @Override
    public String getKey() {
        return metadata != null ? metadata.getKey() : null;
    }

    @Override
    public String getMimeType() {
        return metadata != null ? metadata.getMimeType() : null;
    }

    @Override
    public int getMinimumHeight() {
        return getMinimumHeightInternal();
    }

    @Override
    public int getMinimumWidth() {
        return getMinimumWidthInternal();
    }

    @Override
    public int getOpacity() {
        return getOpacityInternal();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return getPaddingInternal(padding);
    }

    /**
     * The argument is ignored: any invalidation from the inner drawable becomes an invalidation of
     * the wrapper, reaching whatever callback the wrapper itself has.
     */
    @Override
    public void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return isAutoMirroredInternal();
    }

    @Override
    public boolean isStateful() {
        return isStatefulInternal();
    }

    public int getChangingConfigurationsInternal() {
        return wrapped != null ? wrapped.getChangingConfigurations() :
                super.getChangingConfigurations();
    }

    /**
     * Returns the inner drawable's current drawable, not the wrapper, whenever one is wrapped.
     */
    public Drawable getCurrentInternal() {
        return wrapped != null ? wrapped.getCurrent() :
                super.getCurrent();
    }

    public int getIntrinsicHeightInternal() {
        return wrapped != null ? wrapped.getIntrinsicHeight() :
                super.getIntrinsicHeight();
    }

    public void jumpToCurrentStateInternal() {
        if (wrapped != null)
            wrapped.jumpToCurrentState();
    }

    @Override
    public void jumpToCurrentState() {
        jumpToCurrentStateInternal();
    }

    public int getIntrinsicWidthInternal() {
        return wrapped != null ? wrapped.getIntrinsicWidth() :
                super.getIntrinsicWidth();
    }

    public int getMinimumHeightInternal() {
        return wrapped != null ? wrapped.getMinimumHeight() :
                super.getMinimumHeight();
    }

    public int getMinimumWidthInternal() {
        return wrapped != null ? wrapped.getMinimumWidth() :
                super.getMinimumWidth();
    }

    /**
     * Unlike the other getters this does not fall back to the base class; it returns 0 when
     * nothing is wrapped.
     */
    public int getOpacityInternal() {
        return wrapped != null ? wrapped.getOpacity() : 0;
    }

    /**
     * Fills padding from the inner drawable; the boolean tells whether it has any padding.
     */
    public boolean getPaddingInternal(Rect padding) {
        return wrapped != null ? wrapped.getPadding(padding) :
                super.getPadding(padding);
    }

    /**
     * Drawable.setBounds calls onBoundsChange, so each bounds change on the wrapper is copied to
     * the inner drawable to keep both drawn in the same rectangle.
     */
    public void onBoundsChangeInternal(Rect bounds) {
        if (wrapped != null)
            wrapped.setBounds(bounds);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        onBoundsChangeInternal(bounds);
    }

    /**
     * Drawable.setLevel stores the level and returns this result; with an inner drawable the
     * result is whether the inner one reported a change.
     */
    public boolean onLevelChangeInternal(int level) {
        return wrapped != null ? wrapped.setLevel(level) :
                super.onLevelChange(level);
    }

    @Override
    public boolean onLevelChange(int level) {
        return onLevelChangeInternal(level);
    }

    public int[] getStateInternal() {
        return wrapped != null ? wrapped.getState() :
                super.getState();
    }

    @Override
    public int[] getState() {
        return getStateInternal();
    }

    /**
     * Reposts the inner drawable's animation frame through the wrapper's own callback with the
     * same runnable and due time.
     */
    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long due) {
        scheduleSelf(runnable, due);
    }

    /**
     * With no wrapped drawable the alpha is dropped; the wrapper keeps no alpha of its own.
     */
    public void setAlphaInternal(int alpha) {
        if (wrapped != null)
            wrapped.setAlpha(alpha);
    }

    @Override
    public void setAlpha(int alpha) {
        setAlphaInternal(alpha);
    }

    public void setAutoMirroredInternal(boolean mirrored) {
        if (wrapped != null)
            wrapped.setAutoMirrored(mirrored);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        setAutoMirroredInternal(mirrored);
    }

    public void setChangingConfigurationsInternal(int configs) {
        if (wrapped != null)
            wrapped.setChangingConfigurations(configs);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        setChangingConfigurationsInternal(configs);
    }

    /**
     * The filter is passed through unchanged, including null.
     */
    public void setColorFilterInternal(ColorFilter filter) {
        if (wrapped != null)
            wrapped.setColorFilter(filter);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        setColorFilterInternal(filter);
    }

    @Override
    public void setDither(boolean dither) {
        applyDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        applyFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        applyHotspot(x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        applyHotspotBounds(left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] state) {
        return applyState(state);
    }

    @Override
    public void setTint(int tintColor) {
        applyTint(tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        applyTintList(tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        applyTintMode(tintMode);
    }

    public Region getTransparentRegionInternal() {
        return wrapped != null ? wrapped.getTransparentRegion() : super.getTransparentRegion();
    }

    @Override
    public Region getTransparentRegion() {
        return getTransparentRegionInternal();
    }

    /**
     * False when nothing is wrapped, rather than the base class value.
     */
    public boolean isAutoMirroredInternal() {
        return wrapped != null && wrapped.isAutoMirrored();
    }

    public boolean isStatefulInternal() {
        return wrapped != null ? wrapped.isStateful() :
                super.isStateful();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return applyVisible(visible, restart);
    }

    /**
     * Counterpart of scheduleDrawable: removes the runnable through the wrapper's own callback.
     */
    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
