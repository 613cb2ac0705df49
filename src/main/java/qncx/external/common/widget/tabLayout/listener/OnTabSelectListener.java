/*
 * Callbacks for a tab click, either on a new tab or on the current one again.
 */
package qncx.external.common.widget.tabLayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
