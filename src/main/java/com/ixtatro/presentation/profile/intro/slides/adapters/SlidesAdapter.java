/*
 * Holds a pager's pages as a list of fragments. Callers add fragments with addFragment, and
 * getItem and getCount read that list, so page order is the order in which the fragments were
 * added.
 */
package com.ixtatro.presentation.profile.intro.slides.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SlidesAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public SlidesAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(final int position) {
        // A position outside the list throws IndexOutOfBoundsException from the list, and with no
        // fragments added getCount is 0.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment f) {
        fragments.add(f);
    }
}
