/*
 * Serves a ViewPager2 from a fixed fragment list: the page count is the list's size, and page n is
 * the list's fragment at n.
 */
package qncx.external.common.widget.tabLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.lifecycle.Lifecycle;

import java.util.List;

/** One page per fragment of the list. */
public class ViewPager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ViewPager2Adapter(FragmentManager fm, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fm, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands out the list's own instance instead of building a new one, so the list decides
        // which fragment object each page shows.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
