/*
 * Supplies three page fragments for a tabbed pager and a background view for each tab. getItem
 * creates each page fragment on its first request and keeps it in a field, so later calls for the
 * same position return the same instance. The tab backgrounds are inflated once in the constructor
 * and returned by index to PagerSlidingTabStrip.
 */
package com.valvinor.project.xkeam.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.fragment.localvideo.FragmentLikedVideo;
import com.valvinor.project.xkeam.fragment.localvideo.FragmentLocalVideo;
import com.valvinor.project.xkeam.fragment.localvideo.FragmentUploadedVideo;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

public class ListLocalVideoPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.TabBackgroundProvider {

    private FragmentLocalVideo fragmentLocalVideo;
    private FragmentUploadedVideo fragmentUploadedVideo;
    private FragmentLikedVideo fragmentLikedVideo;
    private View[] tabViewBackground = new View[3];

    public ListLocalVideoPagerAdapter(FragmentManager fm, LayoutInflater inflater) {
        super(fm);
        tabViewBackground[0] = inflater.inflate(R.layout.pager_not_upload, null);
        tabViewBackground[1] = inflater.inflate(R.layout.pager_my_video, null);
        tabViewBackground[2] = inflater.inflate(R.layout.pager_liked_video, null);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // Positions 0, 1 and 2 map to the local, uploaded and liked fragments. Any other position
        // returns null, but getCount keeps the pager within 0 to 2.
        switch (position) {
            case 0:
                if (fragmentLocalVideo == null) {
                    fragmentLocalVideo = new FragmentLocalVideo();
                }
                fragment = fragmentLocalVideo;
                break;
            case 1:
                if (fragmentUploadedVideo == null) {
                    fragmentUploadedVideo = new FragmentUploadedVideo();
                }
                fragment = fragmentUploadedVideo;
                break;
            case 2:
                if (fragmentLikedVideo == null) {
                    fragmentLikedVideo = new FragmentLikedVideo();
                }
                fragment = fragmentLikedVideo;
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
        // Every page title is a single space, whatever the position.
        return " ";
    }

    @Override
    public View getPageTabBackground(int index) {
        // index must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
        return tabViewBackground[index];
    }
}
