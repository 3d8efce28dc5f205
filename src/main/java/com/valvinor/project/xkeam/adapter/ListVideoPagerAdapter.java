/*
 * Supplies a three-page tabbed video screen. getItem creates the fragment for each page, and the
 * tab strip is given a pre-inflated background view per position in place of text titles.
 */
package com.valvinor.project.xkeam.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.fragment.video.NewFragmentHotVideos;
import com.valvinor.project.xkeam.fragment.video.NewFragmentTrendingVideos;
import com.valvinor.project.xkeam.fragment.video.NewFragmentVideoNews;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

public class ListVideoPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.TabBackgroundProvider {
    private static final String[] TITLES = new String[]{"Mới nhất", "Nổi bật", "Xu hướng"};
    private View[] tabViewBackground = new View[3];

    /**
     * Slot i holds the background for page i: slot 0 pairs with the trending page, 1 with the hot
     * page, and 2 with the page built by NewFragmentVideoNews.
     */
    public ListVideoPagerAdapter(FragmentManager fm, LayoutInflater inflater) {
        super(fm);
        tabViewBackground[1] = inflater.inflate(R.layout.pager_hot_video, null);
        tabViewBackground[0] = inflater.inflate(R.layout.pager_trending_video, null);
        tabViewBackground[2] = inflater.inflate(R.layout.pager_follow_video, null);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new NewFragmentTrendingVideos();
                break;
            case 1:
                fragment = new NewFragmentHotVideos();
                break;
            case 2:
                fragment = new NewFragmentVideoNews();
                break;
            default:
                // Any position outside 0 to 2 falls back to a hot-videos page.
                fragment = new NewFragmentHotVideos();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page returns a single space, so no tab carries a text title.
        return " ";
    }

    @Override
    public View getPageTabBackground(int position) {
        // No range check here: a position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return tabViewBackground[position];
    }
}
