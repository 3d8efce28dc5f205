/*
 * Lets the user pick up to five videos from a tabbed pager of video lists, shows the picks in a
 * horizontal strip, and prepares them for merging when the merge button is tapped. A background
 * thread first downloads each pick that carries a VideoEntity into the cache directory, in
 * numbered chunks fetched by POST requests. It then writes every clip to a temp file merge_i.mp4:
 * clips already 480 pixels high are copied, and the rest go through an ffmpeg scale command.
 * Finally it hands the source and temp path pairs to AppNavigation.mergeVideo on the UI thread.
 * selectedVideos is shared by the UI thread and the worker, and the add and remove methods change
 * it only inside runOnUiThread.
 */
package com.valvinor.project.xkeam;

import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.ListLocalVideoPagerAdapter;
import com.valvinor.project.xkeam.adapter.ListSelectVideoAdapter;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.MergeVideoEntity;
import com.valvinor.project.xkeam.model.SelectVideo;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.OnVideoRemoved;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.VideoProcessingEngine;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;
import com.quatador.protobuff.model.PRequestVideoStreamingOuterClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class JoinVideosActivity extends BaseActivity implements OnVideoRemoved {
    @Bind(R.id.tabs)
    PagerSlidingTabStrip mTabs;

    @Bind(R.id.pager)
    ViewPager mViewPager;

    @Bind(R.id.list_select_video)
    RecyclerView mSelectVideo;

    @Bind(R.id.button_ghep)
    Button mGhepButton;

    @Bind(R.id.loading)
    View mLoadingView;

    @Bind(R.id.layout_select_video)
    View mSelectVideoLayout;

    @Bind(android.R.id.message)
    TextView mLoadingMessage;

    @Bind(R.id.layout_cover)
    View mCoverLayout;

    /**
     * The same list instance is handed to mVideoAdapter, so each add or remove here followed by
     * notifyDataSetChanged updates the strip; it holds at most five entries, and the worker thread
     * reads it during a merge.
     */
    private List<SelectVideo> selectedVideos;
    private ListSelectVideoAdapter mVideoAdapter;
    private ListLocalVideoPagerAdapter mAdapter;
    /** Ends a merge that failed: the button works again, the cover goes and the error shows. */
    private final Runnable mMergeFailed = new Runnable() {
        @Override
        public void run() {
            mGhepButton.setEnabled(true);
            mLoadingView.setVisibility(View.GONE);
            mCoverLayout.setVisibility(View.GONE);
            Toast.makeText(JoinVideosActivity.this, "Có lỗi xảy ra vui lòng thử lại.", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_video);

        ButterKnife.bind(this);

        setupBackButton();

        mAdapter = new ListLocalVideoPagerAdapter(getSupportFragmentManager(), getLayoutInflater());

        mViewPager.setAdapter(mAdapter);
        // Keeps two pages on each side alive, so the tab fragments are not destroyed when
        // switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mTabs.setViewPager(mViewPager);
        mTabs.setTextColor(Color.parseColor("#ffffff"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSelectVideo.setLayoutManager(linearLayoutManager);

        selectedVideos = new ArrayList<>();
        mVideoAdapter = new ListSelectVideoAdapter(this, selectedVideos, this);
        mSelectVideo.setAdapter(mVideoAdapter);

        // Below API 18 the selection strip is hidden and the merge button never gets a click
        // listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mSelectVideoLayout.setVisibility(View.GONE);
        } else {
            setStartMergeButton();
        }
    }

    private void setStartMergeButton() {
        mGhepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled before anything else so a second tap cannot start a parallel merge; it
                // is enabled again on the empty case, in mMergeFailed and on success.
                mGhepButton.setEnabled(false);
                if (selectedVideos.size() == 0) {
                    NotificationUtils.showToast(JoinVideosActivity.this, "Chưa chọn video nào!");
                    mGhepButton.setEnabled(true);
                } else {
                    mLoadingView.setVisibility(View.VISIBLE);
                    mCoverLayout.setVisibility(View.VISIBLE);
                    setLoadingText("Đang xử lí...");

                    String allPath = selectedVideos.get(0).getPath();
                    for (int i = 1; i < selectedVideos.size(); i++) {
                        allPath += ";" + selectedVideos.get(i).getPath();
                    }

                    // Downloads and ffmpeg run off the UI thread; every view change from here goes
                    // through runOnUiThread or setLoadingText.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean error = false;
                                for (int i = 0; i < JoinVideosActivity.this.selectedVideos.size(); i++) {
                                    final SelectVideo video = selectedVideos.get(i);
                                    setLoadingText("Đang tải xuống video " + (i + 1) + "/" + selectedVideos.size() + "...");
                                    if (video.getEntity() != null) {
                                        try {
                                            File checkFile = cachedVideoFile(video.getEntity());
                                            // A cached file is reused only when its size equals
                                            // the entity length; for example 1000 bytes against a
                                            // length of 2500 means a delete and a fresh download.
                                            // The delete matters because downloadVideo appends, so
                                            // leftover bytes would stay in front of the new data.
                                            if (!checkFile.exists() || checkFile.length() != video.getEntity().getLength()) {
                                                if (checkFile.exists()) {
                                                    checkFile.delete();
                                                }

                                                downloadVideo(video.getEntity());
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            // The first failed download stops the loop, and no
                                            // clip is processed.
                                            error = true;
                                            break;
                                        }
                                    }
                                }

                                if (error) {
                                    runOnUiThread(mMergeFailed);
                                } else {
                                    setLoadingText("Đang xử lí...");
                                    List<String> listFiles = new ArrayList<>();
                                    // Builds local paths in selection order: the cached file for
                                    // remote clips and the original path for the rest.
                                    for (int i = 0; i < selectedVideos.size(); i++) {
                                        if (selectedVideos.get(i).getEntity() != null) {
                                            listFiles.add(cachedVideoFile(selectedVideos.get(i).getEntity()).getPath());
                                        } else {
                                            listFiles.add(selectedVideos.get(i).getPath());
                                        }
                                    }

                                    String mergePaths = "";
                                    final ArrayList<MergeVideoEntity> listVideoMerge = new ArrayList<>();
                                    for (int i = 0; i < listFiles.size(); i++) {
                                        Logger.d(listFiles.get(i));
                                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                        int height;
                                        try {
                                            retriever.setDataSource(listFiles.get(i));

                                            // Integer.valueOf throws if the metadata value is missing
                                            // or not numeric. Such a clip stops the merge with the
                                            // error toast.
                                            height = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                        } catch (RuntimeException e) {
                                            e.printStackTrace();
                                            runOnUiThread(mMergeFailed);
                                            return;
                                        } finally {
                                            retriever.release();
                                        }

                                        // Height 480 is copied as is; any other height is scaled
                                        // to 480x480. The output name uses the selection index, so
                                        // the third clip becomes merge_2.mp4, and -y overwrites
                                        // files left by an earlier run.
                                        if (height == 480) {
                                            StorageUtils.copyFile(listFiles.get(i),
                                                                         StorageUtils.getTempVideoStorageDirectory() + File.separator + "merge_" + i + ".mp4");
                                        } else {
                                            String cmd = "ffmpeg -i " + listFiles.get(i) + " -filter_complex scale=480:480" + " -preset veryfast -y -strict -2 " + StorageUtils.getTempVideoStorageDirectory() +
                                                    File.separator +
                                                    "merge_" + i + ".mp4";
                                            VideoProcessingEngine.run(cmd);
                                        }

                                        // Joins the temp paths with ';', so two clips give
                                        // ".../merge_0.mp4;.../merge_1.mp4".
                                        if (i == 0) {
                                            mergePaths = StorageUtils.getTempVideoStorageDirectory() + File.separator + "merge_" + i + ".mp4";
                                        } else {
                                            mergePaths += ";" + StorageUtils.getTempVideoStorageDirectory() + File.separator + "merge_" + i + ".mp4";
                                        }

                                        // Pairs each source path with its temp output, in
                                        // selection order.
                                        listVideoMerge.add(new MergeVideoEntity(listFiles.get(i),
                                                                                       StorageUtils.getTempVideoStorageDirectory() + File.separator + "merge_" + i + ".mp4"));
                                    }

                                    // Success restores the button and hides the overlay before
                                    // opening the next screen.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mGhepButton.setEnabled(true);
                                            mLoadingView.setVisibility(View.GONE);
                                            mCoverLayout.setVisibility(View.GONE);
                                            AppNavigation.mergeVideo(JoinVideosActivity.this, listVideoMerge);
                                        }
                                    });
                                }
                            } catch (Throwable thrown) {
                                // Any other failure, such as a NumberFormatException while
                                // building a request, is rethrown unchanged on the worker thread;
                                // this path does not run mMergeFailed.
                                throw rethrowUnchecked(thrown);
                            }
                        }

                        // Rethrows any exception from the processing helpers as is, without wrapping it
                        @SuppressWarnings("unchecked")
                        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Posts to the UI thread, so the worker thread can call it.
     */
    private void setLoadingText(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLoadingMessage.setText(text);
            }
        });
    }

    /**
     * Runs its work on the UI thread, so callers on any thread never touch selectedVideos
     * directly; videos are matched by path.
     */
    public void addVideoToMerge(final SelectVideo video) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The grids report every tap as a selection, so a second tap on a chosen video
                // takes it out again.
                for (SelectVideo selected : selectedVideos) {
                    if (selected.getPath().equals(video.getPath())) {
                        removeVideoToMerge(video);
                        return;
                    }
                }
                // With five videos chosen, a sixth tap only shows a toast and the list stays
                // unchanged.
                if (selectedVideos.size() == 5) {
                    NotificationUtils.showToast(JoinVideosActivity.this, "Không thể ghép quá 5 videos");
                } else {
                    selectedVideos.add(video);
                    mVideoAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Removes the first entry with the same path; it does nothing when the path is not in the
     * list.
     */
    public void removeVideoToMerge(final SelectVideo video) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int index = -1;
                for (int i = 0; i < selectedVideos.size(); i++) {
                    if (selectedVideos.get(i).getPath().equals(video.getPath())) {
                        index = i;
                        break;
                    }
                }

                if (index != -1) {
                    selectedVideos.remove(index);
                    mVideoAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onVideoRemoved(String path) {

    }

    /**
     * Names the cache file after the entity id with ':' replaced by '_', so id "a:b" gives
     * "a_b.mp4". The canonical path check rejects ids that resolve outside the cache directory,
     * for example ones containing "../". It throws an IOException, which the merge loop treats as
     * a failed download.
     */
    private File cachedVideoFile(VideoEntity entity) throws IOException {
        String dir = String.valueOf(StorageUtils.getCacheVideoStorageDirectory());
        File file = new File(dir + File.separator + entity.getId().replace(":", "_") + ".mp4");
        String base = new File(dir).getCanonicalPath();
        // The trailing separator stops a sibling directory such as "cache2" from passing the
        // prefix test against "cache".
        if (!base.endsWith(File.separator)) {
            base += File.separator;
        }
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid video id: " + entity.getId());
        }
        return file;
    }

    private void downloadVideo(VideoEntity entity) throws IOException {
        // Fetches trunks 0 to getTrunks()-1, one request each, appending every body to the cached
        // file, so the file is the trunks joined in order; with zero trunks no file is written.
        // The viewer id comes from Long.parseLong on the profile id and throws if that id is not
        // numeric.
        for (int i = 0; i < entity.getTrunks(); i++) {
            // Generate request body
            PRequestVideoStreamingOuterClass.PRequestVideoStreaming pRequestVideoStreaming = PRequestVideoStreamingOuterClass.PRequestVideoStreaming.newBuilder()
                                                                                                                                                      .setId(entity.getId())
                                                                                                                                                      .setViewId(Long.parseLong
                                                                                                                                                                         (mApp.getUserProfile().getId())).setTrunk(i).build();

            // Open HTTP connection
            HttpURLConnection conn = (HttpURLConnection) new URL(ServiceEndpoint.STREAM_VIDEO_URL + "?" + "id=" + entity.getId() + "&" + "trunk=" + i).openConnection();
            // Redirects are not followed here, so the Location header of a 301, 302 or 307 answer
            // can be read by hand.
            conn.setInstanceFollowRedirects(false);

            // Read response handling 3xx redirect
            boolean redirect = false;
            // Sends the request carrying id and trunk in the query; any status other than 200 and
            // the three redirect codes falls through to the base endpoint.
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                if (status == HttpURLConnection.HTTP_MOVED_TEMP
                            || status == HttpURLConnection.HTTP_MOVED_PERM
                            || status == 307)
                    redirect = true;
            }

            HttpURLConnection streamConn;
            // if exist redirecting then open new connection
            if (redirect) {
                String newUrl = conn.getHeaderField("Location");
                streamConn = (HttpURLConnection) new URL(newUrl).openConnection();
            } else {
                // Without a redirect, the POST goes to the endpoint without a query, and redirects
                // are followed automatically.
                streamConn = (HttpURLConnection) new URL(ServiceEndpoint.STREAM_VIDEO_URL).openConnection();
                streamConn.setInstanceFollowRedirects(true);
            }
            // The probe connection is closed only after its Location header has been read.
            conn.disconnect();

            // Add required headers
            streamConn.addRequestProperty("X-KEAM-USER-TOKEN", "null");
            streamConn.setRequestMethod("POST");
            streamConn.setDoOutput(true);

            InputStream input = null;
            OutputStream output = null;
            try {
                // The protobuf body is written before the response stream is opened, since reading
                // the input completes the request.
                streamConn.getOutputStream().write(pRequestVideoStreaming.toByteArray());
                input = streamConn.getInputStream();

                output = new FileOutputStream(cachedVideoFile(entity), true);
                // Copies in 16 KiB blocks until read returns -1, flushing each block.
                byte[] data = new byte[16 * 1024];

                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                    output.flush();
                }
            } finally {
                // Nested finally blocks make sure each close runs even if the previous one throws,
                // and disconnect always runs last.
                try {
                    if (input != null) {
                        input.close();
                    }
                } finally {
                    try {
                        if (output != null) {
                            output.close();
                        }
                    } finally {
                        streamConn.disconnect();
                    }
                }
            }
        }
    }
}
