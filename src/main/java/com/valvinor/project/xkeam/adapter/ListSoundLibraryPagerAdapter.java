package com.valvinor.project.xkeam.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.fragment.sound.FragmentAllSounds;
import com.valvinor.project.xkeam.fragment.sound.FragmentFavoriteSounds;
import com.valvinor.project.xkeam.fragment.sound.FragmentTrendingSounds;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

/**
 * Provides three sound-library pages: all sounds, trending and favorites. getItem creates the
 * fragment for each index. The constructor inflates one tab background view per page and
 * getPageTabBackground returns them. Page titles are a single space.
 */
public class ListSoundLibraryPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.TabBackgroundProvider {

    private View[] tabViewBackground;

    public ListSoundLibraryPagerAdapter(final FragmentManager fm, final LayoutInflater inflater) {
        super(fm);
        // The array indices match getItem: 0 is all sounds, 1 trending and 2 favorites. The views
        // are inflated without a parent.
        this.tabViewBackground = new View[3];
        this.tabViewBackground[1] = inflater.inflate(R.layout.pager_trending_audio, null);
        this.tabViewBackground[0] = inflater.inflate(R.layout.pager_all_category_audio, null);
        this.tabViewBackground[2] = inflater.inflate(R.layout.pager_favorite_audio, null);
    }

    @Override
    public Fragment getItem(int i) {
        BaseFragment fragment = null;
        // Any index other than 0, 1 or 2 returns null. getCount keeps the pager within that range.
        switch (i) {
            case 0:
                fragment = new FragmentAllSounds();
                break;
            case 1:
                fragment = new FragmentTrendingSounds();
                break;
            case 2:
                fragment = new FragmentFavoriteSounds();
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
        // A blank title is returned for every page, so the text on the tabs stays empty.
        return " ";
    }

    @Override
    public View getPageTabBackground(final int position) {
        // The same inflated view is returned on each call for a position, and positions outside 0
        // to 2 throw.
        return tabViewBackground[position];
    }
}
