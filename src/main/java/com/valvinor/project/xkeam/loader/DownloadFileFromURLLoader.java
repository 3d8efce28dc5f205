/*
 * Downloads one URL to a fixed local path on an AsyncTask worker thread and hands the resulting
 * File, or a failure message, to an OnProcessDoneListener on the UI thread. doInBackground first
 * reuses a file already on disk when Util.checkMd5 accepts it, with a special rule for lyric
 * files, and only then checks connectivity and streams the HTTP body to disk. Its return value is
 * the only channel to onPostExecute: a non-null File means success and null means any failure. The
 * f field holds the target file between those steps.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.os.AsyncTask;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Background Async Task to download file
 *
 */
public class DownloadFileFromURLLoader extends AsyncTask<String, Integer, File> {

    /**
     * Told of the outcome in onPostExecute; when it is null, the task still runs but reports
     * nothing.
     */
    private OnProcessDoneListener handler;
    private File f;
    private String filepath;
    private Activity context;

    /**
     * The Activity is used for the connectivity check, the string lookup and the toast shown when
     * offline.
     */
    public DownloadFileFromURLLoader(Activity context, String filepath, OnProcessDoneListener handler) {
        super();
        this.handler = handler;
        this.filepath = filepath;
        this.context = context;
    }

    /**
     * Before starting background thread
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Downloading file in background thread
     */
    @Override
    protected File doInBackground(String... f_url) {
        InputStream is = null;
        FileOutputStream fos = null;

        f = new File(filepath);
        // For a .lrc path the decision depends on the sibling audio file, found by swapping the
        // last four characters, e.g. "/x/song.lrc" gives "/x/song.mp3".
        if (filepath.endsWith(".lrc")) {
            // once the matching audio exists, lyrics are not downloaded again
            String audioPath = filepath.substring(0, filepath.length() - 4) + ".mp3";
            File audioFile = new File(audioPath);
            if (audioFile.exists()) {
                // When that audio exists, the lyric result comes only from the local check, so a
                // missing or rejected lyric file yields null without any network request.
                return Util.checkMd5(f) ? f : null;
            }
        } else if (f.exists() && Util.checkMd5(f)) {
            return f;
        }

        // When offline, a toast is shown and null is returned, so the listener receives the
        // failure message.
        if (!Util.isConnectingToInternet(context)) {
            final String err = context.getString(R.string.no_internet_connection);
            NotificationUtils.showToast(context, err);
            return null;
        } else {
            try {
                URL url = new URL(f_url[0]);
                HttpURLConnection httpConnection = (HttpURLConnection) url
                        .openConnection();
                // Exceeding either timeout (10 s to connect, 30 s to read) throws an IOException,
                // which is caught below and turned into null.
                httpConnection.setConnectTimeout(10000);
                httpConnection.setReadTimeout(30000);
                int status = httpConnection.getResponseCode();

                // A non-200 status returns null before the output file is opened, so a file
                // already at the path is left untouched.
                if (HttpURLConnection.HTTP_OK != status) {
                    return null;
                }
                is = httpConnection.getInputStream();
                int contentLength = httpConnection.getContentLength();
                if (httpConnection != null) {
                    f = new File(filepath);
                    // The file is opened in overwrite mode; an IOException partway through leaves
                    // a partial file on disk while the result is null.
                    fos = new FileOutputStream(f);
                    byte[] buff = new byte[1024];

                    long total = 0;
                    int len1 = 0;
                    if (is != null) {
                        while ((len1 = is.read(buff)) > 0) {
                            total += len1; // total = total + len1
                            // The percentage is computed in long before the cast, e.g. total 3072
                            // of contentLength 10240 gives 307200 / 10240 = 30.
                            publishProgress((int) ((total * 100) / contentLength));
                            fos.write(buff, 0, len1);
                        }
                    }
                    if (fos != null) {
                        fos.close();
                    }
                    return f;
                }
                f = null;
                return f;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // Runs on every return path, including success where fos is already closed;
                // closing it again has no effect, and close errors are swallowed so they never
                // change the returned value.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {

                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {

                    }
                }
            }
        }
    }

    @Override
    protected void onPostExecute(File result) {
        super.onPostExecute(result);
        // The specific cause of a null result is only printed as a stack trace; the listener
        // always gets the same fixed message.
        if (this.handler != null) {
            if (result != null) {
                this.handler.onSuccess(result);
            } else {
                this.handler.onFailure("Cannot download file...");
            }
        }
    }
}
