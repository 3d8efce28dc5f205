/*
 * Supplies the fragments and custom tab backgrounds for a friend-finding pager that is shown with
 * PagerSlidingTabStrip. The constructor inflates three tab background views and copies
 * isShowUsernamePassword from the store config into isShowTab. getCount returns 2 in every case,
 * so the pager asks only for positions 0 and 1, the suggestion and Facebook fragments.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.fragment.BaseFragment;
import com.valvinor.project.xkeam.fragment.friend.FragmentFriendFacebook;
import com.valvinor.project.xkeam.fragment.friend.FragmentFriendSuggestion;
import com.valvinor.project.xkeam.fragment.friend.FragmentFriendUsername;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

public class ListFindFriendPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.TabBackgroundProvider {
    private static final String[] TITLES = new String[] { "Gợi ý", "Từ Facebook"};
    private Activity context;
    /**
     * Indexed by page position. It holds three entries although the page count is two.
     */
    private View[] tabViewBackground = new View[3];
    private boolean isShowTab;

    public ListFindFriendPagerAdapter(Activity context, FragmentManager fm, LayoutInflater inflater) {
        super(fm);
        tabViewBackground[0] = inflater.inflate(R.layout.pager_friend_suggestion, null);
        tabViewBackground[1] = inflater.inflate(R.layout.pager_from_facebook, null);
        tabViewBackground[2] = inflater.inflate(R.layout.pager_from_username, null);

        this.context = context;
        MyApplication myApplication = (MyApplication) context.getApplication();
        // With no store config, isShowTab keeps its default of false.
        if (myApplication.getStoreConfig() != null) {
            if (myApplication.getStoreConfig().isShowUsernamePassword()) {
                isShowTab = true;
            } else {
                isShowTab = false;
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment frag;
        // Each call builds a new fragment; FragmentPagerAdapter calls this only when it has no
        // fragment stored for that position. Positions above 2 yield null.
        switch (position) {
            case 0:
                frag = new FragmentFriendSuggestion();
                break;
            case 1:
                frag = new FragmentFriendFacebook();
                break;
            case 2:
                frag = new FragmentFriendUsername();
                break;
            default:
                frag = null;
                break;
        }

        return frag;
    }

    @Override
    public int getCount() {
        if (isShowTab) {
        }

        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every tab gets a single space as its title, so the tab's look comes from
        // getPageTabBackground.
        return " ";
    }

    @Override
    public View getPageTabBackground(int position) {
        return tabViewBackground[position];
    }

}
