/*
 * Hosts one ViewPager2 that fills the frame and passes the adapter, current-item and
 * page-change-callback calls straight through to it.
 */
package qncx.external.common.widget.consecutive;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** A ViewPager2 (a final class) inside a FrameLayout, with the pager members the screens use. */
public class ConsecutiveViewPager2 extends FrameLayout {
    private final ViewPager2 pager;

    public ConsecutiveViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager is created in code, so XML children of this frame sit beside the pager rather
        // than inside it; pages come only from the adapter.
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }
}
