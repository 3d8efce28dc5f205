package com.valvinor.project.xkeam;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.ListLogNotificationAdapter;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PNewNotifyStatusOuterClass;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import org.apache.http.Header;

/**
 * Shows notification tabs in a ViewPager, with unread-count badges on the tabs that are fetched
 * from the server.
 */
public class NotificationsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	@Bind(R.id.tabs)
	PagerSlidingTabStrip mTabs;
	@Bind(R.id.button_back)
	ImageButton mBack;
	
	@Bind(R.id.pager)
	ViewPager mViewPager;

	private ListLogNotificationAdapter mAdapter;
	
	@Bind(R.id.rl_layout_log_system)
	RelativeLayout mRlSystem;
	
	@Bind(R.id.civ_system_avatar)
	CircleImageView mCivSysAvatar;
	
	@Bind(R.id.tv_system_name)
	TextView mTvName;
	
	@Bind(R.id.tv_system_time)
	TextView mtvTime;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setup _contentView
		this.setContentView(R.layout.activity_notifications);
		// Binding must follow setContentView, because the @Bind fields are looked up in the
		// inflated layout and stay null until this call.
		ButterKnife.bind(this);
	}

	@Override
	protected void onPostCreate(final Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				onBackPressed();
			}
		});

		// setup ViewPager
		mAdapter = new ListLogNotificationAdapter(getSupportFragmentManager(), getLayoutInflater());
		mViewPager.setAdapter(mAdapter);
		mViewPager.addOnPageChangeListener(this);
		mViewPager.setOffscreenPageLimit(1);
		mTabs.setViewPager(mViewPager);
		mTabs.setTextColor(Color.parseColor("#000000"));
		mTabs.setBackgroundColor(Color.parseColor("#FFFFFF"));
		mTabs.setIndicatorColor(Color.parseColor("#FE534E"));
		mViewPager.setCurrentItem(0);
		changeSelectedBackground(0);
		mRlSystem.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Counts are fetched again on every return to the foreground, so the badges are refreshed
		// each time.
		getCountNotify();
	}

	public void getCountNotify(){
		// With no logged-in user, the literal "-1" replaces {UID} in the endpoint.
		String uid = "-1";
		if(mApp.isUserLoggedIn()){
			uid = mApp.getUserProfile().getId();
		}
		RestClient.get(this, ServiceEndpoint.GET_NUM_LOG_NEW_NOTIFY.replace("{UID}", uid), new DataAsyncHttpResponseHandler() {
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					// The body is unzipped before it is parsed as PNewNotifyStatus. An IOException
					// from either step is only printed and leaves the badges unchanged.
					PNewNotifyStatusOuterClass.PNewNotifyStatus pNotificationStatus = PNewNotifyStatusOuterClass.PNewNotifyStatus.parseFrom(Util.unzipByteArray(responseBody));
					long countFriend = pNotificationStatus.getFriend();
					long countPersonal = pNotificationStatus.getPersonal();
					
					// tab 0 is personal, tab 1 is friends
					setCountNotification(countPersonal, 0);
					setCountNotification(countFriend, 1);
					
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			// Failures are ignored, so the badges keep their previous values.
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

			}
		});
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
	
	/**
	 * Only the tab text at index is marked selected and all the others are cleared. An index
	 * outside the tab range selects none.
	 */
	private void changeSelectedBackground(int index) {
		for (int i = 0 ; i < mAdapter.getCount() ; i++) {
			if (i == index) {
				mAdapter.getPageTabBackground(i).findViewById(R.id.text).setSelected(true);
			} else {
				mAdapter.getPageTabBackground(i).findViewById(R.id.text).setSelected(false);
			}
		}
	}
	
	/**
	 * Shows count on tab key's badge. For example, 3 shows "3", while zero or a negative count
	 * hides the badge. Nothing happens before the adapter exists or if the tab has no
	 * text_count_notify view.
	 */
	public void setCountNotification(long count, int key) {

		Logger.d("count: " + count + ", key: " + key);

		if (this.mAdapter != null) {
			
			TextView tvCount = (TextView) this.mAdapter.getPageTabBackground(key)
					.findViewById(
							R.id.text_count_notify);

			if (tvCount != null) {
				
				if (count > 0) {
					tvCount.setVisibility(View.VISIBLE);
					tvCount.setText(String.valueOf(count));
					
				} else {
					tvCount.setVisibility(View.GONE);
				}
			}
		}
	}
	
}
