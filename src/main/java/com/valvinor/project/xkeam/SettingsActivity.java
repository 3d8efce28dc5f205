/*
 * Settings screen. It shows the cache size and the app version, keeps an upload-on-3G switch in
 * the preferences file named after the package, and has rows that open other screens or external
 * links, or log out. The two public preference keys are shared with SettingNotifyActivity, which
 * reads and writes the notification key. onCreate wires the click listeners, sums the size of two
 * video directories and sets up the switch. onClick then dispatches each row by its view id.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;

import java.io.File;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    public static final String KEY_PREFS_UPLOAD_ON_3G = "key_prefs_upload_on_3g";
    /**
     * This key is not used in this class; SettingNotifyActivity reads and writes it for its master
     * switch.
     */
    public static final String KEY_PREFS_NOTIFICATION = "key_prefs_notification";

    @Bind(R.id.layout_logout)
    View mLogoutLayout;
    @Bind(R.id.layout_about)
    View mAboutLayout;
    @Bind(R.id.layout_rate_app)
    View mRateAppLayout;
    @Bind(R.id.layout_feedback)
    View mFeedbackLayout;
    @Bind(R.id.layout_fanpage)
    View mFanpageLayout;
    @Bind(R.id.layout_clear_cache)
    RelativeLayout mClearCacheLayout;
    @Bind(R.id.text_cache_size)
    TextView mCacheSizeText;
    @Bind(R.id.rl_notify)
    RelativeLayout mRlNotification;
    @Bind(R.id.switch_upload_on_3g)
    Switch mUploadOn3GSwitch;
    @Bind(R.id.tv_setting_current_versition)
    TextView mTvCurrentVersion;
    @Bind(R.id.rl_tv_setting_current_versition)
    RelativeLayout mLayoutCurrentVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // When logged out, the logout row is hidden and gets no listener.
        if (mApp.isUserLoggedIn()) {
            mLogoutLayout.setOnClickListener(this);
        } else {
            mLogoutLayout.setVisibility(View.GONE);
        }

        setupBackButton();

        mAboutLayout.setOnClickListener(this);
        mFeedbackLayout.setOnClickListener(this);
        mFanpageLayout.setOnClickListener(this);
        mRateAppLayout.setOnClickListener(this);
        mRlNotification.setOnClickListener(this);

        // Calculate cache size
        int cacheSize = StorageUtils.dirSize(new File(StorageUtils.getCacheVideoStorageDirectory()));
        // Sums the cache and temp video directories and shows the total followed by " MB". For
        // example, 12 and 3 show "15 MB".
        cacheSize += StorageUtils.dirSize(new File(StorageUtils.getTempVideoStorageDirectory()));
        mCacheSizeText.setText(cacheSize + " MB");

        // Add clear cache button listener
        mClearCacheLayout.setOnClickListener(this);

        // Upload on 3G setup
        setupSwitch();

        //Display current app versition
        try {
            mLayoutCurrentVersion.setVisibility(View.VISIBLE);
            mTvCurrentVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            mLayoutCurrentVersion.setVisibility(View.GONE);
        }
    }

    private void setupSwitch() {
        // The listener is attached before the stored value is set. If the stored value differs
        // from the switch's current state, setChecked fires it and writes the same value back.
        mUploadOn3GSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSetting(KEY_PREFS_UPLOAD_ON_3G, isChecked);
            }
        });
        SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_MULTI_PROCESS);
        // The switch counts as on when the key has never been stored.
        boolean isChecked = prefs.getBoolean(KEY_PREFS_UPLOAD_ON_3G, true);
        mUploadOn3GSwitch.setChecked(isChecked);
    }

    /**
     * Writes asynchronously with apply() to the same package-named file that setupSwitch reads.
     */
    private void updateSetting(String key, boolean value) {
        SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_notify:
                // Notification settings need a login and a connection. Logged-out users get the
                // login dialog, and offline users only get a toast.
                if (mApp.isUserLoggedIn()) {
                    if (!Util.isConnectingToInternet(this)) {
                        NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
                    } else {
                        startActivity(new Intent(this, SettingNotifyActivity.class));
                        overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
                    }

                } else {
                    DialogUtils.showLoginDialog(this);
                }
                break;
            case R.id.layout_clear_cache:
                clearCache();
                break;
            case R.id.layout_about:
                startActivity(new Intent(this, AboutActivity.class));
                overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
                break;
            case R.id.layout_feedback:
                startActivity(new Intent(this, AppFeedbackActivity.class));
                overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
                break;
            case R.id.layout_rate_app:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                break;
            case R.id.layout_fanpage:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sampleapp/?fref=ts")));
                break;
            case R.id.layout_logout:
                MuvikManager.getInstance().callLogout(this);
                break;
        }
    }

    /**
     * Deletes both video directories and recreates them empty with mkdir, which creates only the
     * last path segment. The size label is set to "0 MB" directly instead of being measured again.
     */
    private void clearCache() {
        StorageUtils.deleteDirectory(new File(StorageUtils.getTempVideoStorageDirectory()));
        StorageUtils.deleteDirectory(new File(StorageUtils.getCacheVideoStorageDirectory()));
        new File(StorageUtils.getTempVideoStorageDirectory()).mkdir();
        new File(StorageUtils.getCacheVideoStorageDirectory()).mkdir();
        NotificationUtils.showToast(this, "Đã xóa bộ nhớ cache!");
        mCacheSizeText.setText("0 MB");
    }

}
