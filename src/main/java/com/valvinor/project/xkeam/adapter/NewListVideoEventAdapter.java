package com.valvinor.project.xkeam.adapter;

import android.content.Context;

import java.util.List;

/**
 * The videos of an event, two per row. Same tiles as NewListVideoAdapter, so the event row layout
 * holds the ids of ListVideoAdapter's row; taps are not reported to tracking.
 */
public class NewListVideoEventAdapter extends NewListVideoAdapter {

    public NewListVideoEventAdapter(Context context, int resource, List<List<Object>> objects) {
        super(context, resource, objects, null);
    }
}
