package com.valvinor.project.xkeam.loader;

import android.os.AsyncTask;

import com.valvinor.project.xkeam.listener.OnProcessDoneListener;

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
public class DownloadDataFromURLLoader extends AsyncTask<String, Integer, byte[]> {

    /**
     * The handler is called on every outcome, including failures, so it must not be null.
     */
    private OnProcessDoneListener handler;
    private String fileName;
    /**
     * Set once the whole body of a 200 response is written to the file.
     */
    private boolean downloaded;

    public DownloadDataFromURLLoader(String fileName, OnProcessDoneListener handler) {
        super();
        this.fileName = fileName;
        this.handler = handler;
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
    protected byte[] doInBackground(String... f_url) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(f_url[0]);
            HttpURLConnection httpConnection = (HttpURLConnection) url
                    .openConnection();
            httpConnection.setConnectTimeout(10000);
            httpConnection.setReadTimeout(30000);

            // Only a 200 response writes anything. Any other status leaves the file untouched and
            // falls through to the final return.
            if (HttpURLConnection.HTTP_OK == httpConnection.getResponseCode()) {
                is = httpConnection.getInputStream();
                int contentLength = httpConnection.getContentLength();
                if (httpConnection != null) {
                    File f = new File(fileName);
                    // The file is opened in overwrite mode, so a second run on the same path replaces
                    // what is already there.
                    fos = new FileOutputStream(f, false);
                    byte[] buff = new byte[1024];

                    long total = 0;
                    int len1 = 0;
                    if (is != null) {
                        while ((len1 = is.read(buff)) > 0) {
                            total += len1; // total = total + len1
                            fos.write(buff, 0, len1);
                        }
                    }
                    downloaded = true;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Close failures are ignored so they cannot replace the method's result.
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
        // Every path ends with null; onPostExecute tells success from failure by downloaded.
        return null;
    }

    @Override
    protected void onPostExecute(byte[] result) {
        super.onPostExecute(result);

        if (downloaded) {
            this.handler.onSuccess(result);
        } else {
            this.handler.onFailure("Cannot download file...");
        }
    }
}
