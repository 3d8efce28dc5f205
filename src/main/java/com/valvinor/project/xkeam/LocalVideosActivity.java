package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.valvinor.project.xkeam.adapter.ListLocalVideoAdapter;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.util.MuvikManager;

import java.util.ArrayList;
import java.util.List;

/**
 * My recorded videos that are not uploaded yet (More tab, "Video Chưa Upload"), as a grid of
 * thumbnails with their length. Tapping one gets its sound back if needed and opens it in the
 * preview, from where it can be filtered again, uploaded or deleted. The list is read again on
 * every resume, so a video uploaded or deleted meanwhile is gone.
 */
public class LocalVideosActivity extends BaseActivity {

    private GridView mVideoList;
    private View mNoVideoText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_videos);
        setupBackButton();
        mVideoList = (GridView) findViewById(R.id.list);
        mNoVideoText = findViewById(R.id.text_no_video);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<LocalVideo> localVideos = MuvikManager.getInstance().retrieveLocalVideoHistory();
        if (localVideos == null) {
            localVideos = new ArrayList<>();
        }
        mNoVideoText.setVisibility(localVideos.isEmpty() ? View.VISIBLE : View.GONE);
        mVideoList.setAdapter(new ListLocalVideoAdapter(this, R.layout.list_local_video_item, localVideos));
    }
}
