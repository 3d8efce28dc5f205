/*
 * Supplies three star-ranking pages to a ViewPager and a custom tab background view for each page
 * to PagerSlidingTabStrip. Page i gets FragmentStartRankings.newInstance(i). The tab views are
 * inflated once in the constructor and reused.
 */
package com.valvinor.project.xkeam.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.fragment.star_rankings.FragmentStartRankings;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

public class ListStarRankingsAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.TabBackgroundProvider {

    /**
     * Index matches page position: 0 is the week layout, 1 the month layout and 2 the all layout.
     * The array length must equal getCount.
     */
    private View[] tabViewBackground = new View[3];

    public ListStarRankingsAdapter(FragmentManager fm, LayoutInflater inflater) {
        super(fm);
        tabViewBackground[0] = inflater.inflate(R.layout.pager_star_rankings_week, null);
        tabViewBackground[1] = inflater.inflate(R.layout.pager_star_rankings_month, null);
        tabViewBackground[2] = inflater.inflate(R.layout.pager_star_rankings_all, null);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return FragmentStartRankings.newInstance(0);
            case 1:
                return FragmentStartRankings.newInstance(1);
            case 2:
                return FragmentStartRankings.newInstance(2);
        }

        // Reached only for positions outside 0 to 2, which get the first page's fragment.
        return FragmentStartRankings.newInstance(0);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A single space stands in for a title; the tab's look comes from getPageTabBackground.
        return " ";
    }


    @Override
    public View getPageTabBackground(int position) {
        // position must be 0 to 2, otherwise the array access throws
        // ArrayIndexOutOfBoundsException.
        return this.tabViewBackground[position];
    }
}
