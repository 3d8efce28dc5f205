/*
 * Provides the two pages of a notification log pager and a background view for each tab. getItem
 * builds a new fragment through newInstance on every call. FragmentPagerAdapter only calls getItem
 * when the FragmentManager holds no fragment for that position yet.
 */
package com.valvinor.project.xkeam.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.fragment.log_notification.LogGroupNotificationFragment;
import com.valvinor.project.xkeam.fragment.log_notification.LogNotificationFragment;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

public class ListLogNotificationAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.TabBackgroundProvider{

    private View[] tabViewBackground = new View[2];

    public ListLogNotificationAdapter(FragmentManager fm, LayoutInflater inflater) {
        super(fm);
        tabViewBackground[0] = inflater.inflate(R.layout.pager_log_notify_one, null);
        tabViewBackground[1] = inflater.inflate(R.layout.pager_log_notify_two, null);
    }

    @Override
    public Fragment getItem(int position) {

        BaseFragment fragment;

        switch (position) {
            case 0:
                fragment = LogNotificationFragment.newInstance(0);
                break;
            case 1:
                fragment = LogGroupNotificationFragment.newInstance(1);
                break;
            // Positions outside 0 and 1 fall back to the position-0 fragment, though getCount of 2
            // keeps the pager from asking for them.
            default:
                fragment = LogNotificationFragment.newInstance(0);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return " ";
    }

    @Override
    public View getPageTabBackground(int index) {
        // index must be 0 or 1, matching the two backgrounds inflated in the constructor.
        return tabViewBackground[index];
    }
}
