/*
 * Shows a tabbed pager. onCreate inflates the layout, binds the views and sets up back navigation.
 * It then attaches ListFindFriendPagerAdapter to the ViewPager, links the tab strip to that pager
 * with white tab text, and marks the first tab as selected.
 */
package com.valvinor.project.xkeam;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.ListFindFriendPagerAdapter;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

public class FindFriendActivity extends BaseActivity {

    @Bind(R.id.tabs)
    PagerSlidingTabStrip mTabs;

    private ListFindFriendPagerAdapter mAdapter;

    @Bind(R.id.pager)
    ViewPager mViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_find_friend);
        ButterKnife.bind(this);

        setupBackButton();

        mAdapter = new ListFindFriendPagerAdapter(this, getSupportFragmentManager(), getLayoutInflater());

        mViewPager.setAdapter(mAdapter);
        // Pages within two of the current one are kept instead of destroyed, so switching between
        // nearby tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
        mTabs.setViewPager(mViewPager);
        mTabs.setTextColor(Color.parseColor("#ffffff"));

        changeSelectedBackground(0);
    }

    /**
     * Sets the selected state on the text view inside each tab background: true only at position
     * and false elsewhere. For example, position 0 of three tabs marks tab 0 and clears tabs 1 and
     * 2.
     */
    private void changeSelectedBackground(int position) {
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (i == position) {
                View v = mAdapter.getPageTabBackground(i).findViewById(R.id.text);
                v.setSelected(true);
            } else {
                View v = mAdapter.getPageTabBackground(i).findViewById(R.id.text);
                v.setSelected(false);
            }
        }
    }


}
