/*
 * Feeds a ViewPager2 from a caller-supplied fragment list. The page count is the list size, and
 * the list can be set or replaced after construction.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class PagerAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public PagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position beyond the list gets an empty Fragment instead of an exception; a null list
        // reports zero pages.
        if (fragments != null && fragments.size() > position) {
            return fragments.get(position);
        }

        return new Fragment();
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
