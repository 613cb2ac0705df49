// Stands in for Mojito's OnMojitoListener: the viewer's events.
package net.mikaelzero.mojito.interfaces;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import net.mikaelzero.mojito.MojitoView;

/** Fired here: onStartAnim, onViewPageSelected, onClick then onMojitoViewFinish (a tap closes the viewer), onLongClick.
 * The drag, long-image and show-animation events never come: this viewer has no drag and no animation. */
public interface OnMojitoListener {
    /** A tap on the image at {@code position}; the viewer then closes. */
    default void onClick(View view, float x, float y, int position) {}
    default void onLongClick(FragmentActivity activity, View view, float x, float y, int position) {}
    default void onShowFinish(MojitoView mojitoView, boolean showImmediately) {}
    default void onMojitoViewFinish(int pagePosition) {}
    default void onDrag(MojitoView view, float moveX, float moveY) {}
    default void onLongImageMove(float ratio) {}
    default void onStartAnim(int position) {}
    default void onViewPageSelected(int position) {}
}
