package com.valvinor.project.xkeam.adapter;

import android.content.Context;

import com.valvinor.project.xkeam.ads.AdsObj;
import com.valvinor.project.xkeam.model.VideoEntity;

import java.util.List;

/**
 * A user's videos on the profile, up to three per row. The rows are those of
 * ListAudioVideoAdapter (same row ids and ViewHolder); the profile also hands over the ad loaded
 * for it.
 */
public class ListProfileVideoAdapter extends ListAudioVideoAdapter {

    private AdsObj mAdsObj;

    public ListProfileVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects, String title) {
        super(context, resource, objects, title);
    }

    public void setAdsObj(AdsObj adsObj) {
        mAdsObj = adsObj;
    }
}
