/*
 * Supplies the three pages of an event screen: videos ordered by "like" at position 0, by "time"
 * at 1, and the event detail at 2. Each fragment is built on the first getItem call for its
 * position and cached in a field, so later calls for that position return the same instance.
 * Positions outside 0 to 2 return null.
 */
package com.valvinor.project.xkeam.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;

import com.valvinor.project.xkeam.fragment.event.NewFragmentEventDetail;
import com.valvinor.project.xkeam.fragment.event.NewFragmentEventVideo;
import com.valvinor.project.xkeam.model.EventEntity;

import me.relex.seamlessviewpagerheader.fragment.BaseViewPagerFragment;

public class AdapterPageNewEvent extends FragmentStatePagerAdapter {

    /**
     * One cached fragment per page, null until getItem first asks for that position.
     */
    private NewFragmentEventVideo fragmentVideosByLike, fragmentVideosByTime;
    private NewFragmentEventDetail fragmentEventDetail;
    private EventEntity mEventEntity;
    public AdapterPageNewEvent(FragmentManager fm, LayoutInflater layoutInflater, EventEntity eventEntity) {
        super(fm);
        mEventEntity = eventEntity;
    }

    @Override
    public Fragment getItem(int position){
        BaseViewPagerFragment fragment = null;
        switch (position) {
            case 0:
                if (fragmentVideosByLike == null) {
                    fragmentVideosByLike = NewFragmentEventVideo.newInstance(0, mEventEntity, "like");
                }
                fragment = fragmentVideosByLike;
                break;
            case 1:
                if (fragmentVideosByTime == null) {
                    fragmentVideosByTime = NewFragmentEventVideo.newInstance(1, mEventEntity, "time");
                }
                fragment = fragmentVideosByTime;
                break;
            case 2:
                if (fragmentEventDetail == null) {
                    fragmentEventDetail = NewFragmentEventDetail.newInstance(2, mEventEntity, "detail");
                }
                fragment = fragmentEventDetail;
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem, which returns null for any other position.
        return 3;
    }
}
