package com.valvinor.project.xkeam.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.VideoEntity;

import org.apache.commons.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

/**
 * Small helpers shared by the screens: network state, the server's gzip bodies, device id,
 * number/time formatting, list helpers and the follow button styles.
 */
public class Util {

    private static final String PREFS_DEVICE = "muvik_device_prefs";
    private static final String KEY_DEVICE_ID = "device_id";
    private static String sDeviceId;

    public static boolean isConnectingToInternet(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the active connection is mobile data (3G/4G).
     */
    public static boolean isConnectedMobile(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Every server reply is a gzip'd protobuf: this gives back the plain bytes.
     */
    public static byte[] unzipByteArray(byte[] bytes) throws IOException {
        if (bytes == null) {
            throw new IOException("empty response");
        }
        InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes));
        try {
            return IOUtils.toByteArray(in);
        } finally {
            in.close();
        }
    }

    /**
     * Downloaded files are named by their md5 ("<md5>.mp3"): true when the file exists and its
     * content hashes to that name.
     */
    public static boolean checkMd5(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String expected = dot > 0 ? name.substring(0, dot) : name;
        String md5 = FileUtils.calculateMD5(file);
        return md5 != null && md5.equalsIgnoreCase(expected);
    }

    /**
     * Android id of the device; when the system gives none, a random id made once and kept in the
     * preferences.
     */
    public static synchronized String getDeviceId(Context context) {
        if (sDeviceId != null) {
            return sDeviceId;
        }
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(id)) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_DEVICE, Context.MODE_PRIVATE);
            id = prefs.getString(KEY_DEVICE_ID, null);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_DEVICE_ID, id).commit();
            }
        }
        sDeviceId = id;
        return id;
    }

    /**
     * 950 -> "950", 1250 -> "1.2K", 3400000 -> "3.4M".
     */
    public static String formatNumberToK(long number) {
        if (number < 1000) {
            return String.valueOf(number);
        }
        if (number < 1000000) {
            return trimDecimal(number / 1000.0) + "K";
        }
        return trimDecimal(number / 1000000.0) + "M";
    }

    private static String trimDecimal(double value) {
        // one decimal, rounded down so 999999 never shows as 1000.0K
        long tenths = (long) (value * 10);
        if (tenths % 10 == 0) {
            return String.valueOf(tenths / 10);
        }
        return (tenths / 10) + "." + (tenths % 10);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Removes repeated videos (same id) in place, keeping the first one.
     */
    public static void removeDuplicatesVideo(List<VideoEntity> list) {
        if (list == null) {
            return;
        }
        Set<String> seen = new HashSet<String>();
        for (int i = 0; i < list.size(); i++) {
            VideoEntity video = list.get(i);
            String key = video == null ? "null" : String.valueOf(video.getId());
            if (!seen.add(key)) {
                list.remove(i);
                i--;
            }
        }
    }

    /**
     * Removes repeated items in place, keeping the first one. Videos are compared by id, other
     * items by equals.
     */
    public static void removeDuplicates(List<Object> list) {
        if (list == null) {
            return;
        }
        Set<Object> seen = new HashSet<Object>();
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            Object key = item instanceof VideoEntity ? "video:" + ((VideoEntity) item).getId() : item;
            if (!seen.add(key)) {
                list.remove(i);
                i--;
            }
        }
    }

    /**
     * Case- and accent-insensitive "contains": "Mỹ Tâm" matches "my t".
     */
    public static boolean compare2String(String text, String query) {
        if (text == null || query == null) {
            return false;
        }
        return removeAccent(text).contains(removeAccent(query));
    }

    private static String removeAccent(String s) {
        String normalized = Normalizer.normalize(s, Normalizer.Form.NFD)
                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        return normalized.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.getDefault());
    }

    /**
     * How long ago a date was: "Vừa xong", "5 phút trước", "3 giờ trước", "2 ngày trước"...
     */
    public static String diffTime(Date date) {
        if (date == null) {
            return "";
        }
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        if (seconds < 60) {
            return "Vừa xong";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + " phút trước";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + " giờ trước";
        }
        long days = hours / 24;
        if (days < 30) {
            return days + " ngày trước";
        }
        if (days < 365) {
            return (days / 30) + " tháng trước";
        }
        return (days / 365) + " năm trước";
    }

    /**
     * Milliseconds to "mm:ss": 15300 -> "00:15". Negative values show as "00:00".
     */
    public static String formatDuration3(long millis) {
        if (millis < 0) {
            millis = 0;
        }
        long totalSeconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * Milliseconds to "m:ss" (65000 -> "1:05"), hours dropped, as the sound lists show it.
     */
    public static String convertDuration(long duration) {
        long sec = (duration / 1000 % 60);
        long min = (duration / (60 * 1000) % 60);
        return min + ":" + (sec < 10 ? "0" + sec : String.valueOf(sec));
    }

    /**
     * Comment text with blank lines collapsed and the ends trimmed.
     */
    public static String clearLineWhiteSpace(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("(\\r?\\n[ \\t]*)+\\r?\\n", "\n").trim();
    }

    /**
     * Gives a ListView inside a ScrollView the full height of its rows.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        setHeightBasedOnChildren(listView);
    }

    /**
     * Same as setListViewHeightBasedOnChildren for the comment list, whose rows wrap their text.
     */
    public static void setListCommentsHeightBasedOnChildren(ListView listView) {
        setHeightBasedOnChildren(listView);
    }

    private static void setHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int width = listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight();
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getPaddingTop() + listView.getPaddingBottom()
                + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Follow button in lists and the video player: -1 "Theo dõi", 1 or 2 "Đang theo dõi".
     */
    public static void setExploreFollowButtonBasedOnStatus(Button button, int status) {
        if (button == null) {
            return;
        }
        if (status == 1 || status == 2) {
            button.setBackgroundResource(R.drawable.button_green_border);
            button.setTextColor(Color.parseColor("#60A600"));
            button.setText("Đang theo dõi");
        } else {
            button.setBackgroundResource(R.drawable.button_green);
            button.setTextColor(Color.WHITE);
            button.setText("Theo dõi");
        }
    }

    /**
     * Follow button on a profile page: -1 "Theo dõi", 1 or 2 "Bỏ theo dõi".
     */
    public static void setProfileFollowButtonBasedOnStatus(Button button, int status) {
        if (button == null) {
            return;
        }
        if (status == 1 || status == 2) {
            button.setBackgroundResource(R.drawable.button_green_border);
            button.setTextColor(Color.parseColor("#60A600"));
            button.setText("Bỏ theo dõi");
        } else {
            button.setBackgroundResource(R.drawable.button_green);
            button.setTextColor(Color.WHITE);
            button.setText("Theo dõi");
        }
    }

    public static boolean isFrontCameraAvailable() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text of the audio's downloaded .lrc file, or null when it can't be read.
     */
    public static String getLyricFromFile(AudioEntity audio) {
        try {
            return org.apache.commons.io.FileUtils.readFileToString(new File(StorageUtils.getLyricPath(audio)), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One line of text drawn on a transparent bitmap just large enough to hold it.
     */
    public static Bitmap textAsBitmap(String text, float textSize, int textColor, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent();
        int width = Math.max(1, (int) (paint.measureText(text) + 0.5f));
        int height = Math.max(1, (int) (baseline + paint.descent() + 0.5f));
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }

    /**
     * Opens this app's page in the Play Store app, or on the web when the store is missing.
     */
    public static void openAppInStore(Context context) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
            if (!(context instanceof Activity)) {
                web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(web);
        }
    }
}
