/*
 * A horizontally scrolling strip of text tabs. setTitle builds one TextView per title inside an
 * inner row and keeps the selection in range. setCurrentTab restyles every tab, 18sp and opaque
 * for the chosen one and 14sp at 60% for the rest, then scrolls the chosen tab into view. A click
 * reports to the listener before the selection moves.
 */
package qncx.external.common.widget.tabLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import qncx.external.common.widget.tabLayout.listener.OnTabSelectListener;

/** A row of text tabs; the current one is drawn larger and opaque, the others smaller and faded. */
public class SlidingScaleTabLayout extends HorizontalScrollView {
    /**
     * The scroll view's only child; its children are the tabs in title order, indexed by position.
     */
    private final LinearLayout tabs;
    private List<String> title = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> titles) {
        title = titles;
        tabs.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    // currentTab still holds the old selection here, so a click on the tab already
                    // selected counts as a reselect.
                    if (position == currentTab) listener.onTabReselect(position);
                    else listener.onTabSelect(position);
                }
                setCurrentTab(position);
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Keeps the old selection if it still exists and clamps it otherwise: current tab 4 with 3
        // titles becomes 2, and an empty list gives 0.
        setCurrentTab(Math.min(currentTab, Math.max(0, titles.size() - 1)));
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextSize(i == position ? 18 : 14);
            tab.setAlpha(i == position ? 1f : 0.6f);
        }
        if (position >= 0 && position < tabs.getChildCount()) {
            // Scrolls so the tab's left edge sits a third of the way in: a tab whose left edge is
            // at 600 in a 900-wide strip scrolls to 300.
            smoothScrollTo(tabs.getChildAt(position).getLeft() - getWidth() / 3, 0);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener l) {
        listener = l;
    }
}
