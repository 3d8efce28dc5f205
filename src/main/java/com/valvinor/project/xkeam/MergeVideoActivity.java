/*
 * Writes the clips' paths to a concat list on a background thread and runs ffmpeg with stream copy
 * into a new timestamped file in the temp video directory. Back on the UI thread, the result is
 * judged only by whether that file exists and is non-empty.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvinor.project.xkeam.model.MergeVideoEntity;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.VideoProcessingEngine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Joins the clips chosen in JoinVideosActivity (extra "extra.key.merge.video", their 480x480
 * copies in order) into one MP4 with the ffmpeg concat demuxer, then plays the result in
 * PlayVideoActivity, where it can be shared. The work runs off the UI thread; if no video comes
 * out, the screen says so and only the back button is left.
 */
public class MergeVideoActivity extends BaseActivity {

    private TextView mStatusText;
    private View mLoadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_video);
        setupBackButton();
        mStatusText = (TextView) findViewById(R.id.text_merge_status);
        mLoadingView = findViewById(R.id.loading);

        @SuppressWarnings("unchecked")
        final ArrayList<MergeVideoEntity> videos = (ArrayList<MergeVideoEntity>) getIntent().getSerializableExtra("extra.key.merge.video");
        // With nothing to merge, the screen closes before any work starts.
        if (videos == null || videos.isEmpty()) {
            finish();
            return;
        }
        mergeVideos(videos);
    }

    private void mergeVideos(final ArrayList<MergeVideoEntity> videos) {
        mLoadingView.setVisibility(View.VISIBLE);
        mStatusText.setText(R.string.merge_video_processing);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String listFile = StorageUtils.getTempVideoStorageDirectory() + File.separator + "merge_input.txt";
                // Deleted first so that a list left from an earlier merge is never fed to ffmpeg
                // if the new one cannot be written.
                StorageUtils.deleteFile(listFile);
                // One concat-demuxer line per clip, in the order they were picked.
                PrintWriter writer = null;
                try {
                    writer = new PrintWriter(listFile);
                    for (MergeVideoEntity video : videos) {
                        writer.println("file '" + video.getMergePath() + "'");
                    }
                } catch (FileNotFoundException e) {
                    // Failing to write the list does not stop the run; ffmpeg then finds no input
                    // and the output check reports failure.
                    e.printStackTrace();
                } finally {
                    if (writer != null) {
                        writer.close();
                    }
                }

                final File output = new File(StorageUtils.getTempVideoStorageDirectory()
                        + File.separator + "merge_" + System.currentTimeMillis() + ".mp4");
                String cmd = "ffmpeg -f concat -safe 0 -i " + listFile + " -codec copy -y " + output.getAbsolutePath();
                Logger.d(cmd);
                // The exit code is ignored; the file check on the UI thread decides success.
                VideoProcessingEngine.run(cmd);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have closed while ffmpeg ran, and then nothing is
                        // touched.
                        if (isFinishing()) {
                            return;
                        }
                        mLoadingView.setVisibility(View.GONE);
                        // A zero-byte file counts as failure, just like a missing one.
                        if (output.exists() && output.length() > 0) {
                            Intent intent = new Intent(MergeVideoActivity.this, PlayVideoActivity.class);
                            intent.putExtra("video_output", output.getAbsolutePath());
                            startActivity(intent);
                            // Finishing here means back from the player skips this screen.
                            finish();
                        } else {
                            mStatusText.setText(R.string.merge_video_failed);
                        }
                    }
                });
            }
        }).start();
    }
}
