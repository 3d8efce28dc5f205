/*
 * Provides two tabbed pages, "Hot" and "New". Each is a FragmentAudioVideo whose arguments carry
 * the type "hot" or "new" and the same audio entity under "audio_entity". getItem builds a new
 * fragment with fresh arguments on every call.
 */
package com.valvinor.project.xkeam.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valvinor.project.xkeam.fragment.sound.FragmentAudioVideo;
import com.valvinor.project.xkeam.model.AudioEntity;

public class ListAudioDetailPagerAdapter extends FragmentPagerAdapter {
    private AudioEntity audioEntity;
    private static final String[] TITLES = { "Hot", "New"};

    public ListAudioDetailPagerAdapter(FragmentManager fm, AudioEntity audioEntity) {
        super(fm);
        this.audioEntity = audioEntity;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new FragmentAudioVideo();
                Bundle bundle = new Bundle();
                bundle.putString("type", "hot");
                bundle.putSerializable("audio_entity", audioEntity);
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = new FragmentAudioVideo();
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "new");
                bundle1.putSerializable("audio_entity", audioEntity);
                fragment.setArguments(bundle1);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows TITLES, so a title added here also needs a case in getItem, which
        // returns null for unknown positions.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes TITLES directly, so a position outside 0 to 1 throws
        // ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }
}
