/*
 * Notification settings screen. It has a master switch whose value is stored locally and posted to
 * the server, plus three per-type switches (follow, reply, feedback) whose states are read from
 * and sent to the server. When offline, onCreate shows a toast and goes back. Otherwise
 * getStatusNotify loads the per-type states and then calls setListener. Every toggle is posted,
 * and on failure the switch is flipped back with its listener detached so the reversal is not
 * posted again.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.model.NotifyStatusEntity;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

public class SettingNotifyActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    @Bind(R.id.switch_all_notify)
    Switch mSwicthAllNotify;
    @Bind(R.id.switch_fan_notify)
    Switch mSwitchFan;
    @Bind(R.id.switch_interactive_notify)
    Switch mSwitchInteractive;
    @Bind(R.id.switch_comment_notify)
    Switch mSwitchCommnet;
    @Bind(R.id.ll_idol_video)
    RelativeLayout mLlIdol;
    @Bind(R.id.ll_notify_content)
    LinearLayout mLlContent;
    @Bind(R.id.button_back)
    ImageButton mBtnBack;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_notify);
        ButterKnife.bind(this);
        // Offline: nothing is fetched and no listeners are attached before going back.
        if (!Util.isConnectingToInternet(this)) {
            NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
            onBackPressed();
        }
        else
        {
            getStatusNotify();
        }
    }

    /**
     * Runs only after the server values have been set on the per-type switches (or fetching them
     * failed), so those initial setChecked calls do not post anything back. The master switch is
     * set after its listener is attached, so a stored value that differs from the switch's current
     * state fires updateSetting.
     */
    private void setListener() {
        mSwicthAllNotify.setOnCheckedChangeListener(this);
        mSwitchFan.setOnCheckedChangeListener(this);
        mSwitchInteractive.setOnCheckedChangeListener(this);
        mSwitchCommnet.setOnCheckedChangeListener(this);
        mLlIdol.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        // Uses the preferences file named after the package, which updateSetting below also
        // writes. The master switch counts as on when the key has never been stored.
        SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_MULTI_PROCESS);
        boolean isChecked = prefs.getBoolean(SettingsActivity.KEY_PREFS_NOTIFICATION, true);
        mSwicthAllNotify.setChecked(isChecked);
        if (mSwicthAllNotify.isChecked()) {
            mLlContent.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the per-type settings but keeps their space in the layout.
            mLlContent.setVisibility(View.INVISIBLE);

        }
    }

    private void getStatusNotify() {
        // The listener is untyped, so onSuccess casts its result to NotifyStatusEntity.
        RestClient.getFollowReplyFeedbackRegister(this, mApp.getUserProfile().getId(), new OnProcessDoneListener() {
            @Override
            public void onSuccess(Object result) {
                NotifyStatusEntity notifyStatusEntity = (NotifyStatusEntity) result;
                mSwitchFan.setChecked(notifyStatusEntity.isFollow());
                mSwitchInteractive.setChecked(notifyStatusEntity.isReply());
                mSwitchCommnet.setChecked(notifyStatusEntity.isFeedback());
                setListener();
            }

            @Override
            public void onFailure(String message) {
                NotificationUtils.showToast(SettingNotifyActivity.this, message);
                setListener();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dispatches by view id. The master switch goes to updateSetting, and each per-type switch
        // goes to updateNotify with its server type name.
        switch (buttonView.getId()) {
            case R.id.switch_all_notify:
                updateSetting(SettingsActivity.KEY_PREFS_NOTIFICATION, isChecked);
                break;
            case R.id.switch_fan_notify:
                updateNotify("follow", buttonView, isChecked);
                break;
            case R.id.switch_interactive_notify:
                updateNotify("reply", buttonView, isChecked);
                break;
            case R.id.switch_comment_notify:
                updateNotify("feedback", buttonView, isChecked);
                break;
        }
    }

    /**
     * Posts the master state. The stored preference and the content visibility change only in
     * onSuccess, so the local value follows what the server accepted.
     */
    private void updateSetting(final String key, final boolean isChecked) {
        RestClient.postRegisterAllNotify(this, isChecked, mApp.getUserProfile(), new OnProcessDoneListener() {
            @Override
            public void onSuccess(Object result) {
                Logger.d("Register notify onSuccess");
                SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(key, isChecked);
                editor.apply();
                if (isChecked) {
                    mLlContent.setVisibility(View.VISIBLE);
                } else {
                    mLlContent.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(String message) {
                Logger.d("Register notify onFailure");
                // Sets the master switch back to its previous state, without posting it again.
                mSwicthAllNotify.setOnCheckedChangeListener(null);
                // Sets the switch back to the opposite of the value that failed to post.
                if (isChecked) {
                    mSwicthAllNotify.setChecked(false);
                } else {
                    mSwicthAllNotify.setChecked(true);
                }
                mSwicthAllNotify.setOnCheckedChangeListener(SettingNotifyActivity.this);
            }
        });
    }

    private void updateNotify(String notifyType, final CompoundButton button, final boolean isChecked) {
        // The action comes from the new state. For example, turning the fan switch off posts
        // notifyType "follow" with action "unregister".
        String action = isChecked ? "register" : "unregister";
        Logger.d("postFollowReplyFeedbackRegister notifyType: " + notifyType);
        RestClient.postFollowReplyFeedbackRegister(this, mApp.getUserProfile().getId(), notifyType, action, new OnProcessDoneListener() {
            @Override
            public void onSuccess(Object result) {
                // Success only logs, because the switch already shows the new state.
                Logger.d("postFollowReplyFeedbackRegister onSuccess");
            }

            @Override
            public void onFailure(String message) {
                Logger.d("postFollowReplyFeedbackRegister onFailure");
                // On failure, the switch that failed goes back to its previous state, without
                // posting it again (the server still holds that state).
                button.setOnCheckedChangeListener(null);
                button.setChecked(!isChecked);
                button.setOnCheckedChangeListener(SettingNotifyActivity.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.ll_idol_video:
                // Opens the per-idol notification screen with the same slide-in animation as the
                // other screens.
                startActivity(new Intent(this, IdolNotifyActivity.class));
                overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
