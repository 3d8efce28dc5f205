/*
 * Serves one server video to a local player while it is still being fetched. A Response wraps a
 * TrunkStream as its body; on the first read the stream takes its start offset from the Response's
 * Content-Range header, opens the cache file and, when that file is shorter than the declared
 * length, starts a thread that writes the missing trunks. Reads then poll the cache file's length,
 * handing out bytes as the downloader writes them and sleeping between checks. The Content-Range
 * header must be set before the body is first read, and close or stopDownload ends both reading
 * and downloading.
 */
package com.valvinor.project.xkeam.http;

import com.quatador.protobuff.model.PRequestVideoStreamingOuterClass;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.util.StorageUtils;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Base of the local streaming proxy: org.nanohttpd's server (fi.iki.elonen.NanoHTTPD) with a
 * Response that streams one server video.
 * <p>
 * The video comes from ServiceEndpoint.STREAM_VIDEO_URL in trunks of TRUNK_SIZE bytes (a POST of
 * PRequestVideoStreaming{id, viewId, trunk} per trunk, raw bytes back) and is kept in the video
 * cache, &lt;cache_video&gt;/&lt;id with ':' as '_'&gt;.mp4. A Response downloads the trunks from
 * startingTrunk on that the cache file does not hold yet, and sends the file from the first byte of
 * its Content-Range header, waiting for bytes still on their way, until the Content-Length it
 * declared is sent.
 */
public abstract class NanoHTTPD extends fi.iki.elonen.NanoHTTPD {

    public NanoHTTPD(int port) {
        super(port);
    }

    public static class Response extends fi.iki.elonen.NanoHTTPD.Response {
        private static final String TAG = "StreamingResponse";

        /** Size of one stream trunk; the last one may be shorter. */
        public static final int TRUNK_SIZE = 128 * 1024;

        /** Serialises the writes of the responses into the cache files. */
        private static final Object CACHE_LOCK = new Object();

        private final TrunkStream mStream;

        public Response(IStatus status, String mimeType, long fileLength, String videoId, int numOfTrunks,
                        long userId, int startingTrunk, MyApplication myApplication) {
            // The stream cannot receive this inside the super call, so it is built first and
            // linked back just below; open() needs that link to read the Content-Range header.
            super(status, mimeType, new TrunkStream(fileLength, videoId, numOfTrunks, userId,
                    startingTrunk, myApplication), fileLength);
            mStream = (TrunkStream) getData();
            mStream.mResponse = this;
        }

        /**
         * A Content-Length header set by the server is sent as it is; org.nanohttpd 2.3.1 would
         * print a second one.
         */
        @Override
        protected long sendContentLengthHeaderIfNotAlreadyPresent(PrintWriter pw, long defaultSize) {
            String contentLength = getHeader("content-length");
            if (contentLength != null) {
                // The returned value is the number of body bytes the base class then sends; a
                // non-numeric header makes parseLong throw NumberFormatException.
                return Long.parseLong(contentLength);
            }
            return super.sendContentLengthHeaderIfNotAlreadyPresent(pw, defaultSize);
        }

        /**
         * Stops the download and waits (a little) for its thread to end.
         */
        public void stopDownload() throws InterruptedException {
            mStream.stopDownload();
        }

        /**
         * The cache file of a video.
         */
        static File cacheFile(String videoId) {
            // Example: id "abc:12" maps to abc_12.mp4 in the cache video directory, so every
            // response for that id shares one file.
            return new File(StorageUtils.getCacheVideoStorageDirectory() + File.separator
                    + videoId.replace(":", "_") + ".mp4");
        }

        /**
         * The body: the cache file from the Content-Range start, filled by a download thread.
         */
        private static class TrunkStream extends InputStream {
            private static final long WAIT_MS = 50;
            private static final long STOP_WAIT_MS = 2000;

            private final long mFileLength;
            private final String mVideoId;
            private final int mNumOfTrunks;
            private final long mUserId;
            private final int mStartingTrunk;
            private final MyApplication mApp;
            private final File mCacheFile;
            private Response mResponse;

            private RandomAccessFile mReader;
            /**
             * -1 means not yet opened; afterwards it is the absolute file offset of the next byte
             * to hand out.
             */
            private long mPosition = -1;
            private Thread mDownloader;
            /**
             * Volatile because the serving thread and the download thread both use these flags;
             * mDownloadEnded is set by the downloader when it finishes or by open() when the cache
             * is already complete.
             */
            private volatile boolean mStopped;
            private volatile boolean mDownloadEnded;

            TrunkStream(long fileLength, String videoId, int numOfTrunks, long userId, int startingTrunk,
                        MyApplication app) {
                mFileLength = fileLength;
                mVideoId = videoId;
                mNumOfTrunks = numOfTrunks;
                mUserId = userId;
                mStartingTrunk = startingTrunk;
                mApp = app;
                mCacheFile = cacheFile(videoId);
            }

            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                int n = read(one, 0, 1);
                // Masking keeps a 0xFF byte at 255 rather than -1, which would mean end of stream.
                return n < 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                // Opening lazily on the first read lets a Content-Range header added after
                // construction still take effect.
                if (mPosition < 0) {
                    open();
                }
                while (!mStopped) {
                    // The downloader writes trunks in order, starting at or below the file's end,
                    // so the file length marks where the contiguous cached bytes stop.
                    long available = mCacheFile.length();
                    if (mPosition < available) {
                        mReader.seek(mPosition);
                        // Example: at position 100000 with 131072 bytes cached, a 65536-byte
                        // request reads min(65536, 31072) = 31072 bytes.
                        int n = mReader.read(buffer, offset, (int) Math.min(length, available - mPosition));
                        if (n > 0) {
                            mPosition += n;
                            return n;
                        }
                    }
                    if (mPosition >= mFileLength) {
                        return -1;
                    }
                    // The downloader has finished, successfully or not, and the file holds no byte
                    // at mPosition, so further waiting could never return data.
                    if (mDownloadEnded && mCacheFile.length() <= mPosition) {
                        throw new IOException("video " + mVideoId + " stops at " + mCacheFile.length());
                    }
                    try {
                        Thread.sleep(WAIT_MS);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
                // Reached only when the stream was stopped while waiting; the caller sees end of
                // stream.
                return -1;
            }

            @Override
            public void close() throws IOException {
                mStopped = true;
                if (mReader != null) {
                    mReader.close();
                    mReader = null;
                }
            }

            /**
             * Starts at the Content-Range start and starts the download if the cache misses bytes.
             */
            private void open() throws IOException {
                mPosition = 0;
                String range = mResponse.getHeader("content-range");
                if (range != null) {
                    // "bytes start-end/length"
                    String from = range.substring(range.indexOf(' ') + 1, range.indexOf('-'));
                    mPosition = Long.parseLong(from.trim());
                }
                File dir = mCacheFile.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                // An empty file lets the read-only RandomAccessFile below open before any trunk
                // has arrived.
                if (!mCacheFile.exists()) {
                    mCacheFile.createNewFile();
                }
                mReader = new RandomAccessFile(mCacheFile, "r");
                // A cache file already at full length needs no thread; marking the download ended
                // keeps read() from waiting on one.
                if (mCacheFile.length() < mFileLength) {
                    mDownloader = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            download();
                        }
                    }, "stream-" + mVideoId);
                    mDownloader.start();
                } else {
                    mDownloadEnded = true;
                }
            }

            /**
             * The loop checks mStopped only between trunks, so a trunk already being fetched may
             * outlast the two-second join; the call returns either way.
             */
            void stopDownload() throws InterruptedException {
                mStopped = true;
                Thread downloader = mDownloader;
                if (downloader != null) {
                    downloader.join(STOP_WAIT_MS);
                }
            }

            private void download() {
                try {
                    // Example: a 307200-byte cache gives 307200 / 131072 = 2, so with
                    // startingTrunk 5 the loop starts at min(5, 2) = 2, refetches the partly
                    // cached trunk 2 and leaves no gap in the file.
                    for (int trunk = (int) Math.min(mStartingTrunk, mCacheFile.length() / TRUNK_SIZE);
                         trunk < mNumOfTrunks && !mStopped; trunk++) {
                        long start = (long) trunk * TRUNK_SIZE;
                        long end = Math.min(start + TRUNK_SIZE, mFileLength);
                        if (mCacheFile.length() >= end) {
                            continue;
                        }
                        byte[] data = fetchTrunk(trunk);
                        // The lock is static, so writes from all responses, even two streams of
                        // the same video, never interleave; each write uses its own handle.
                        synchronized (CACHE_LOCK) {
                            RandomAccessFile writer = new RandomAccessFile(mCacheFile, "rw");
                            try {
                                writer.seek(start);
                                writer.write(data);
                            } finally {
                                writer.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure ends the loop; trunks already written stay cached, so a later
                    // response resumes from the file's end.
                    Log.e(TAG, "download of " + mVideoId + " failed", e);
                } finally {
                    // Set in every outcome so a waiting read() stops once the file stops growing.
                    mDownloadEnded = true;
                }
            }

            /**
             * One trunk: a probe GET (no redirects followed) on the URL naming id and trunk; the
             * POST goes to its redirect, else to the bare stream URL.
             */
            private byte[] fetchTrunk(int trunk) throws IOException {
                PRequestVideoStreamingOuterClass.PRequestVideoStreaming request =
                        PRequestVideoStreamingOuterClass.PRequestVideoStreaming.newBuilder()
                                .setId(mVideoId)
                                .setViewId(mUserId)
                                .setTrunk(trunk)
                                .build();

                HttpURLConnection probe = (HttpURLConnection) new URL(ServiceEndpoint.STREAM_VIDEO_URL
                        + "?id=" + mVideoId + "&trunk=" + trunk).openConnection();
                probe.setInstanceFollowRedirects(false);
                int status = probe.getResponseCode();
                String target = ServiceEndpoint.STREAM_VIDEO_URL;
                // Redirects 301, 302 and 307 make the Location header the POST target; any other
                // status keeps the plain stream URL.
                if (status == HttpURLConnection.HTTP_MOVED_TEMP || status == HttpURLConnection.HTTP_MOVED_PERM
                        || status == 307) {
                    target = probe.getHeaderField("Location");
                }
                probe.disconnect();

                HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                if (mApp.getUserProfile() != null) {
                    conn.addRequestProperty("X-KEAM-USER-TOKEN", mApp.getUserProfile().getUserToken());
                }
                try {
                    conn.getOutputStream().write(request.toByteArray());
                    // Any status but 200 fails the trunk; the catch disconnects before rethrowing
                    // so no connection is left open.
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("trunk " + trunk + ": HTTP " + conn.getResponseCode());
                    }
                } catch (IOException e) {
                    conn.disconnect();
                    throw e;
                }
                InputStream input = conn.getInputStream();
                try {
                    // Sized for one full trunk; the whole body is buffered in memory before
                    // download() writes it to the cache.
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(TRUNK_SIZE);
                    byte[] buffer = new byte[16 * 1024];
                    int count;
                    while ((count = input.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                    return out.toByteArray();
                } finally {
                    input.close();
                    conn.disconnect();
                }
            }
        }
    }
}
