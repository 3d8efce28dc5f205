/*
 * Supplies a ViewPager with one FragmentTopicSounds per entry of titles. Each page gets the same
 * FullRespondTopicEntity together with its own index.
 */
package com.valvinor.project.xkeam.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valvinor.project.xkeam.fragment.category.FragmentTopicSounds;
import com.valvinor.project.xkeam.model.FullRespondTopicEntity;

/**
 * One page per topic of a category, each listing that topic's sounds; titles[i] names page i.
 */
public class ListTopicPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final FullRespondTopicEntity topicEntity;

    public ListTopicPagerAdapter(FragmentManager fm, String[] titles, FullRespondTopicEntity topicEntity) {
        super(fm);
        this.titles = titles;
        this.topicEntity = topicEntity;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment receives the whole entity plus its index. FragmentPagerAdapter calls this
        // only for positions whose fragment it does not already hold.
        return FragmentTopicSounds.newInstance(position, topicEntity);
    }

    @Override
    public int getCount() {
        // The page count follows the titles array alone.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
