/*
 * Uploads a video file to a backend in 128 KB chunks and returns a link or id for the stored
 * video. Each upload2Server variant hashes the file with MD5 and writes numbered chunk files into
 * a temp directory named after the hash. It then posts a protobuf notify message to get a temp
 * video id, an image flag and the chunk indices the server reports. Next it either calls the
 * finish endpoint or posts each missing chunk through upLoadFile as multipart data. URLs go
 * through a single manual redirect lookup, and the per-video upload base is cached in a static
 * field that each upload2Server call clears first, so it is shared by every caller.
 */
package com.valvinor.project.xkeam.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.valvinor.project.xkeam.MyApplication;
import com.quatador.protobuff.model.PNotifyUploadOuterClass;
import com.quatador.protobuff.model.PNotifyUploadResponseOuterClass;
import com.quatador.protobuff.model.PResponse;
import com.quatador.protobuff.model.PVideoInfoOuterClass;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.commons.io.IOUtils;

public class UploadSplitFile {

    /**
     * Chunk size in bytes, 131072; it is both the split size and the divisor for the chunk count.
     */
    public static int _128K = 128 * 1024;
    /**
     * Cached Location of the temp video's upload path; null means it has not been resolved since
     * the last upload2Server call reset it.
     */
    private static String redirectBaseLink = null;
    /**
     * Backend host comes from the system property when set, otherwise a built-in default; the
     * users path is always appended.
     */
    public static String BASE_UPLOAD_URL = System.getProperty("xkeam.backend", "https://upload.video-service.example") + "/x-keam/service/v2.0/users";

    /**
     * Streams the file in 1 KB reads into an MD5 digest and returns it as 32 lowercase hex
     * characters; the hash names both the chunk directory and the md5 query parameter on uploads.
     */
    public static String getMd5(String fileName) throws Exception {
        FileInputStream fileInputStream = new FileInputStream(fileName);
        byte[] buffer = new byte[1024];

        MessageDigest md = MessageDigest.getInstance("MD5");
        int numRead = 0;
        // read returns -1 at end of file, which ends the loop; a read of 0 bytes is skipped by the
        // check below.
        while (numRead != -1) {
            numRead = fileInputStream.read(buffer);
            if (numRead > 0)
                md.update(buffer, 0, numRead);
        }
        fileInputStream.close();
        byte[] mdbytes = md.digest();

        //convert the bytes to hex format
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mdbytes.length; i++) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, so every
            // byte yields two digits: 0x0a becomes 0x10a, "10a", then "0a".
            sb.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16).substring(1));
        }

        return sb.toString();
    }

    /**
     * Sends one request without following redirects; for 301, 302 or 307 the Location header is
     * returned (null if that header is absent), and for any other status or any exception the
     * input URL comes back unchanged.
     */
    public static String findRedirectUrl(String url) {
        try {
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            conn.setInstanceFollowRedirects(false);
            conn.connect();
            switch (conn.getResponseCode()) {
                case HttpURLConnection.HTTP_MOVED_PERM:
                case HttpURLConnection.HTTP_MOVED_TEMP:
                case 307:
                    url = conn.getHeaderField("Location");
            }
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * Posts one file as a single multipart part to uploadUrl with the file's MD5 appended as a
     * query parameter, and returns the gunzipped response body. Exceptions are printed and
     * rethrown; the finally block closes both streams and disconnects.
     */
    public static byte[] upLoadFile(Context context, String uploadUrl, String fileUpload, String fileName, OnUploadProgressListener listener, int index, int trunks) throws Exception {
        String md5 = getMd5(fileUpload);
        String upLoadServerUri = uploadUrl + "?md5=" + md5;
        String lineEnd = "\r\n";
        String twoHyphens = "--";
        String boundary = "*****";

        byte[] responseBytes = new byte[0];
        FileInputStream fileInputStream = null;
        HttpURLConnection conn = null;
        DataOutputStream dos = null;
        try {

            fileInputStream = new FileInputStream(new File(fileUpload));
            URL url = new URL(upLoadServerUri);

            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");

            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.addRequestProperty("X-KEAM-USER-TOKEN", "null");
            conn.addRequestProperty("app_version", "android_" + DeviceUtils.getVersionCode(context));

            conn.setRequestProperty("ENCTYPE", "multipart/form-data");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

            dos = new DataOutputStream(conn.getOutputStream());
            dos.writeBytes(twoHyphens + boundary + lineEnd);
            // fileName serves as both the form field name and the reported filename, e.g. "image"
            // for the cover and "video" for chunks.
            dos.writeBytes("Content-Disposition: form-data; name=\"" + fileName + "\";filename=\"" + fileName + "\"" + lineEnd);

            dos.writeBytes(lineEnd);
            int bytesRead;

            byte[] buffer = new byte[65536];
            long cur = 0;
            long max = new File(fileUpload).length();
            // Copies in 64 KB reads and flushes after each, so progress tracks bytes handed to the
            // connection.
            while ((bytesRead = fileInputStream.read(buffer, 0, buffer.length)) > 0) {
                dos.write(buffer, 0, bytesRead);
                dos.flush();
                cur += bytesRead;
                if (listener != null) {
                    // Maps chunk index into the 50 to 100 range: with trunks 4, index 1, max
                    // 131072 and cur 65536, 50/4 is 12, plus 50 is 62, plus 3276800/524288 = 6,
                    // giving 68. An empty file never enters the loop, so a zero max is never a
                    // divisor.
                    int progress = (int) (index * 50 / trunks + 50 + 50 * cur / (trunks * max));
                    listener.onProgress(progress);
                }
            }

            fileInputStream.close();
            dos.writeBytes(lineEnd);
            // The boundary followed by two hyphens closes the multipart body.
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

            // This call completes the request; the status is only printed, and an error status
            // makes getInputStream below throw, which the catch rethrows.
            int returnResponseCode = conn.getResponseCode();
            System.out.println(returnResponseCode);

            // The reply is expected gzip-compressed; a plain body makes GZIPInputStream throw.
            InputStream is = new GZIPInputStream(conn.getInputStream());
            responseBytes = IOUtils.toByteArray(is);

            fileInputStream.close();
            dos.flush();
            dos.close();

        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            IOUtils.closeQuietly(fileInputStream);
            IOUtils.closeQuietly(dos);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return responseBytes;
    }

    /**
     * Returns the share URL of the uploaded video, or null when the notify reply or any chunk
     * reply carries a code other than 200. Exceptions are printed and swallowed, so failures also
     * yield null despite the throws clause.
     */
    public static String upload2Server(Activity context, String videoFile, String imageFile, String audioId, String description, OnUploadProgressListener listener) throws Exception {
        String result = null;
        try {
            // Clears the cached upload base so a redirect resolved for an earlier temp video id is
            // not reused.
            redirectBaseLink = null;
            MyApplication mApp = (MyApplication) context.getApplication();

            String md5 = getMd5(videoFile);

            // length of clip
            int length = FileIO.get(videoFile).length;

            FileInputStream fis = new FileInputStream(videoFile);
            // The whole video is held in memory so it can be cut into chunks.
            byte[] videoData = IOUtils.toByteArray(fis);
            fis.close();

            // The hash-named directory is deleted and recreated, so leftover chunks from an
            // earlier attempt on the same content are replaced.
            File file = new File(StorageUtils.getTempVideoStorageDirectory(), md5);
            StorageUtils.deleteDirectory(file);
            file.mkdirs();
            // Ceiling division: 300000 bytes gives 299999/131072 = 2, plus 1, so 3 chunks; an
            // empty file still gives one chunk, since -1/131072 is 0.
            int trunks = (videoData.length - 1) / _128K + 1;
            for (int i = 0; i < trunks; i++) {
                // Chunk i starts at byte i*_128K; the upload loop later reads it back from
                // tempdir/md5/i, matching the md5 and index passed here.
                FileIO.write(videoData, md5, String.valueOf(i), i * _128K, _128K);
            }

            // Non-numeric audioId or user id makes the parse throw, which the outer catch turns
            // into a null result.
            PNotifyUploadOuterClass.PNotifyUpload notifyUpload = PNotifyUploadOuterClass.PNotifyUpload.newBuilder()
                    .setAudioId(Integer.parseInt(audioId))
                    .setUserId(Long.parseLong(mApp.getUserProfile().getId()))
                    .setOs("android")
                    .setMd5(md5)
                    .setDescription(description)
                    .setLength(length)
                    .build();

            // The notify URL is resolved through one redirect first; the request body is the
            // serialized notify message.
            HttpURLConnection conn = (HttpURLConnection) new URL(getRedirectBaseLink(context, BASE_UPLOAD_URL + "/notify/upload/videos")).openConnection();
            conn.addRequestProperty("X-KEAM-USER-TOKEN", "null");
            conn.addRequestProperty("app_version", "android_" + DeviceUtils.getVersionCode(context));
            Logger.d("device_model: " + DeviceUtils.getDeviceModel());
            Logger.d("os_version: " + Build.VERSION.SDK_INT);
            Logger.d("device_id: " + Util.getDeviceId(context));
            conn.addRequestProperty("device_model", "android_" + DeviceUtils.getDeviceModel());
            conn.addRequestProperty("os_version", "android_" + Build.VERSION.SDK_INT);
            conn.addRequestProperty("device_id", "android_" + Util.getDeviceId(context));
            conn.addRequestProperty("name_effect", "android_" + Util.getDeviceId(context));
            conn.addRequestProperty("name_filter", "android_" + Util.getDeviceId(context));
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.getOutputStream().write(notifyUpload.toByteArray());

            // The reply is a gzip-compressed protobuf.
            InputStream inputStream = conn.getInputStream();
            PNotifyUploadResponseOuterClass.PNotifyUploadResponse notifyUploadResponse = PNotifyUploadResponseOuterClass.PNotifyUploadResponse.parseFrom(new GZIPInputStream(inputStream));
            inputStream.close();
            conn.disconnect();

            String tempVideoId = notifyUploadResponse.getTempVideoId();
            boolean checkImage = notifyUploadResponse.getImage();
            List<Integer> trunksList = notifyUploadResponse.getTrunksList();

            // This checks the code inside the message, not the HTTP status; on failure the chunk
            // directory is left on disk.
            if (notifyUploadResponse.getResponseCode() != 200) {
                return null;
            }

            // upload image cover
            if (!checkImage) {
                String coverUrl = getBaseUploadRedirectLink(context, tempVideoId) + "/cover";
                // The index and count of -1 never reach the progress formula because the listener
                // is null.
                byte[] response = upLoadFile(context, coverUrl, imageFile, "image", null, -1, -1);
                PResponse.PResPonseInfo resPonseInfo = PResponse.PResPonseInfo.parseFrom(response);
                System.out.println(resPonseInfo.getResponseMessage());
            }

            PVideoInfoOuterClass.PVideoInfo pInfo = null;
            // If the reply lists at least as many indices as there are chunks, only finish is
            // called. Otherwise each index absent from the list is uploaded in order: with 3
            // chunks and a list of [0, 2], only chunk 1 is sent.
            if (trunksList.size() >= trunks) {
                URL finishURL = new URL(getBaseUploadRedirectLink(context, tempVideoId) + "/finish");
                HttpURLConnection finishConn = (HttpURLConnection) finishURL.openConnection();
                finishConn.addRequestProperty("X-KEAM-USER-TOKEN", "null");
                // No body is written; getInputStream below sends the POST.
                finishConn.setRequestMethod("POST");
                finishConn.setDoOutput(true);
                InputStream finishInputStream = finishConn.getInputStream();
                byte[] data = IOUtils.toByteArray(new GZIPInputStream(finishInputStream));
                pInfo = PVideoInfoOuterClass.PVideoInfo.parseFrom(data);
                finishInputStream.close();
                finishConn.disconnect();
            } else {
                for (int i = 0; i < trunks; i++) {
                    if (trunksList.contains(i)) {
                        continue;
                    }

                    String filePath = StorageUtils.getTempVideoStorageDirectory() + File.separator + md5 + File.separator + i;
                    // Every chunk goes under the same cached base link resolved for this temp
                    // video id.
                    byte[] response = upLoadFile(context, getBaseUploadRedirectLink(context, tempVideoId) + "/trunks/" + i, filePath, "video", listener, i, trunks);
                    pInfo = PVideoInfoOuterClass.PVideoInfo.parseFrom(response);
                    System.out.println(i + "\t" + pInfo.getResponseMessage() + "\t" + pInfo.getResponseCode());

                    // Stops at the first chunk whose reply code is not 200, so later chunks are
                    // not sent.
                    if (pInfo.getResponseCode() != 200) {
                        return null;
                    }
                }
            }
            // In the loop branch the share URL comes from the last chunk reply; if every index was
            // skipped, pInfo is still null and the resulting exception is caught, giving null.
            result = pInfo.getShareUrl();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same flow as the shorter overload, except that the notify request also carries the filter
     * and effect names as headers and the result is the video id instead of the share URL.
     */
    public static String upload2Server(Activity context, String videoFile, String imageFile, String audioId, String description, OnUploadProgressListener listener, String filterName, String effectName, String filterAfterName) throws Exception {
        String result = null;
        try {
            redirectBaseLink = null;
            MyApplication mApp = (MyApplication) context.getApplication();

            String md5 = getMd5(videoFile);

            // length of clip
            int length = FileIO.get(videoFile).length;

            FileInputStream fis = new FileInputStream(videoFile);
            byte[] videoData = IOUtils.toByteArray(fis);
            fis.close();

            File file = new File(StorageUtils.getTempVideoStorageDirectory(), md5);
            StorageUtils.deleteDirectory(file);
            file.mkdirs();
            int trunks = (videoData.length - 1) / _128K + 1;
            for (int i = 0; i < trunks; i++) {
                FileIO.write(videoData, md5, String.valueOf(i), i * _128K, _128K);
            }

            PNotifyUploadOuterClass.PNotifyUpload notifyUpload = PNotifyUploadOuterClass.PNotifyUpload.newBuilder()
                    .setAudioId(Integer.parseInt(audioId))
                    .setUserId(Long.parseLong(mApp.getUserProfile().getId()))
                    .setOs("android")
                    .setMd5(md5)
                    .setDescription(description)
                    .setLength(length)
                    .build();

            HttpURLConnection conn = (HttpURLConnection) new URL(getRedirectBaseLink(context, BASE_UPLOAD_URL + "/notify/upload/videos")).openConnection();
            conn.addRequestProperty("X-KEAM-USER-TOKEN", "null");
            conn.addRequestProperty("app_version", "android_" + DeviceUtils.getVersionCode(context));
            Logger.d("device_model: " + DeviceUtils.getDeviceModel());
            Logger.d("os_version: " + Build.VERSION.SDK_INT);
            Logger.d("device_id: " + Util.getDeviceId(context));
            conn.addRequestProperty("device_model", "android_" + DeviceUtils.getDeviceModel());
            conn.addRequestProperty("os_version", "android_" + Build.VERSION.SDK_INT);
            conn.addRequestProperty("device_id", "android_" + Util.getDeviceId(context));
            Logger.d("name_effect: " + effectName);
            Logger.d("before_namefilter: " + filterName);
            Logger.d("after_namefilter: " + filterAfterName);

            // Each name is prefixed with "android_"; a null name becomes "android_null" through
            // string concatenation.
            conn.addRequestProperty("before_namefilter", "android_" + filterName);
            conn.addRequestProperty("name_effect", "android_" + effectName);
            conn.addRequestProperty("after_namefilter", "android_" + filterAfterName);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.getOutputStream().write(notifyUpload.toByteArray());

            InputStream inputStream = conn.getInputStream();
            PNotifyUploadResponseOuterClass.PNotifyUploadResponse notifyUploadResponse = PNotifyUploadResponseOuterClass.PNotifyUploadResponse.parseFrom(new GZIPInputStream(inputStream));
            inputStream.close();
            conn.disconnect();

            String tempVideoId = notifyUploadResponse.getTempVideoId();
            boolean checkImage = notifyUploadResponse.getImage();
            List<Integer> trunksList = notifyUploadResponse.getTrunksList();

            if (notifyUploadResponse.getResponseCode() != 200) {
                return null;
            }

            // upload image cover
            if (!checkImage) {
                String coverUrl = getBaseUploadRedirectLink(context, tempVideoId) + "/cover";
                byte[] response = upLoadFile(context, coverUrl, imageFile, "image", null, -1, -1);
                PResponse.PResPonseInfo resPonseInfo = PResponse.PResPonseInfo.parseFrom(response);
                System.out.println(resPonseInfo.getResponseMessage());
            }

            PVideoInfoOuterClass.PVideoInfo pInfo = null;
            if (trunksList.size() >= trunks) {
                URL finishURL = new URL(getBaseUploadRedirectLink(context, tempVideoId) + "/finish");
                HttpURLConnection finishConn = (HttpURLConnection) finishURL.openConnection();
                finishConn.addRequestProperty("X-KEAM-USER-TOKEN", "null");
                finishConn.setRequestMethod("POST");
                finishConn.setDoOutput(true);
                InputStream finishInputStream = finishConn.getInputStream();
                byte[] data = IOUtils.toByteArray(new GZIPInputStream(finishInputStream));
                pInfo = PVideoInfoOuterClass.PVideoInfo.parseFrom(data);
                finishInputStream.close();
                finishConn.disconnect();
            } else {
                for (int i = 0; i < trunks; i++) {
                    if (trunksList.contains(i)) {
                        continue;
                    }

                    String filePath = StorageUtils.getTempVideoStorageDirectory() + File.separator + md5 + File.separator + i;
                    byte[] response = upLoadFile(context, getBaseUploadRedirectLink(context, tempVideoId) + "/trunks/" + i, filePath, "video", listener, i, trunks);
                    pInfo = PVideoInfoOuterClass.PVideoInfo.parseFrom(response);
                    System.out.println(i + "\t" + pInfo.getResponseMessage() + "\t" + pInfo.getResponseCode());

                    if (pInfo.getResponseCode() != 200) {
                        return null;
                    }
                }
            }
            // Returns the id from the finish reply or from the last chunk reply.
            result = pInfo.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Makes one request without following redirects, sending app_version; on 301, 302 or 307 it
     * returns the Location header, otherwise the given URL. An IOException is printed and the
     * given URL returned.
     */
    private static String getRedirectBaseLink(Context context, String url) {
        try {
            URL baseURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) baseURL.openConnection();
            conn.addRequestProperty("app_version", "android_" + DeviceUtils.getVersionCode(context));
            conn.setInstanceFollowRedirects(false);
            boolean redirect = false;
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                if (status == HttpURLConnection.HTTP_MOVED_TEMP
                        || status == HttpURLConnection.HTTP_MOVED_PERM
                        || status == 307)
                    redirect = true;
            }
            if (redirect) {
                url = conn.getHeaderField("Location");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Resolves lazily once per upload; after the first call following a reset, the cached link is
     * returned whatever tempVideoId is passed.
     */
    private static String getBaseUploadRedirectLink(Context context, String tempVideoId) {
        if (redirectBaseLink == null) {
            redirectBaseLink = getRedirectBaseLink(context, BASE_UPLOAD_URL + "/upload/videos/" + tempVideoId);
        }
        return redirectBaseLink;
    }
}
