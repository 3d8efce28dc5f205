/*
 * Shows the users the signed-in user follows and lets each row switch video notifications from
 * that user on or off. FollowLoader fetches the list into mUsers, and populateListView wraps it in
 * a new ListIdolAdapter. Row button clicks call RestClient; a successful reply sends a message to
 * handler, which flips that user's flag and redraws the list. Pull-to-refresh is throttled by
 * mLastLoadTime. A result from a child activity started with request code 1 updates one user's
 * status and flag in place.
 */
package com.valvinor.project.xkeam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.FollowLoader;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.ReturnListUser;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class IdolNotifyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

	@Bind(R.id.refresh_layout)
	SwipeRefreshLayout mRefreshLayout;
	@Bind(R.id.lv_idol_notify)
	ListView mLvIdol;
	@Bind(R.id.button_back)
	ImageButton mBtnBack;

	private List<User> mUsers;
	private ListIdolAdapter mAdapter;
	private MyApplication myApp;

	/**
	 * SystemClock.elapsedRealtime of the last finished load, whether it succeeded or failed; 0
	 * until one finishes.
	 */
	private long mLastLoadTime = 0;

	/**
	 * Created on the thread that builds the activity, so handleMessage runs there and may touch
	 * the adapter. Only what 1, sent when a register call succeeds, changes anything.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					// Toggle the video registration state of the clicked idol
					int postion = msg.arg1;
					// arg1 is the row position captured when the button's listener was set in
					// getView.
					if (mUsers != null) {
						if (mUsers.get(postion).isRegisterVideo()) {
							mUsers.get(postion).setRegisterVideo(false);
						} else {
							mUsers.get(postion).setRegisterVideo(true);
						}
						mAdapter.notifyDataSetChanged();
					}
					break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_idol_notify);
		ButterKnife.bind(this);
		myApp = (MyApplication) getApplicationContext();
		mBtnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		mRefreshLayout.setOnRefreshListener(this);
		mLvIdol.setHeaderDividersEnabled(false);
		mLvIdol.setFooterDividersEnabled(false);

		loadListThanTuong();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void loadListThanTuong() {
		Logger.d("IdolNotifyActivity. Call load data");
		// The same callbacks serve the first load and every refresh. Both onSuccess and onFailure
		// stop the refresh spinner.
		new FollowLoader(this, ServiceEndpoint.GET_USER_FOLLOWING, mApp.getUserProfile().getId(), -2.0, new OnProcessDoneListener<ReturnListUser>() {
			@Override
			public void onSuccess(ReturnListUser returnListUser) {
				mRefreshLayout.setRefreshing(false);
				List<User> users = returnListUser.getUsers();
				// A null or empty list keeps the previous rows and leaves mLastLoadTime unchanged,
				// so the next refresh is not throttled.
				if (users != null && users.size() != 0) {
					mUsers = users;
					populateListView();
					mLastLoadTime = SystemClock.elapsedRealtime();
				}
			}

			@Override
			public void onFailure(String message) {
				// The no-internet layout appears only when nothing has loaded yet; otherwise the
				// old rows stay. Setting mLastLoadTime here makes failures count toward the 10
				// second throttle too.
				if (mUsers == null) {
					showNoInternetLayout();
				}
				mRefreshLayout.setRefreshing(false);
				mLastLoadTime = SystemClock.elapsedRealtime();
			}
		}).execute();

	}

	private void populateListView() {
		// Runs on the UI thread because it replaces the adapter and the click listener. Each load
		// builds a new adapter over the current mUsers.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mUsers == null) {
					showNoInternetLayout();
					mRefreshLayout.setRefreshing(false);
				} else {
					hideNoInternetLayout();
					mAdapter = new ListIdolAdapter(IdolNotifyActivity.this, R.layout.item_idol_notify, mUsers);

					mLvIdol.setAdapter(mAdapter);
					mLvIdol.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
							AppNavigation.showProfile(IdolNotifyActivity.this, mAdapter.getItem(position));
						}
					});
				}
			}
		});
	}

	@Override
	public void onRefresh() {
		// When offline, no load is made and the spinner is stopped after 500 ms.
		if (!Util.isConnectingToInternet(this)) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mRefreshLayout.setRefreshing(false);
				}
			}, 500);
		} else {
			// Skip reloading if the last load happened less than 10 seconds ago
			if (SystemClock.elapsedRealtime() - mLastLoadTime < 10000) {
				// For example, a last load at 100,000 ms and a refresh at 105,000 ms gives 5,000 <
				// 10,000, so the spinner just stops after 500 ms.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mRefreshLayout.setRefreshing(false);
					}
				}, 500);
			} else {
				loadListThanTuong();
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1 with an OK result and data is handled. Its extras carry user_id,
		// status and register.
		if (resultCode == RESULT_OK && data != null) {
			switch (requestCode) {
				case 1:
					String user_id = data.getExtras().getString("user_id");
					int status = data.getExtras().getInt("status");
					boolean register = data.getExtras().getBoolean("register");
					refeshList(user_id, status, register);
					break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Matches ids case-insensitively and updates only the first match. An id that matches no user
	 * changes nothing but still redraws.
	 */
	private void refeshList(String user_id, int status, boolean register) {
		if (mUsers == null || mUsers.size() == 0) {
			return;
		}
		for (int i = 0; i < mUsers.size(); i++) {
			String id = mUsers.get(i).getId();
			if (id.equalsIgnoreCase(user_id)) {
				mUsers.get(i).setStatus(status);
				mUsers.get(i).setRegisterVideo(register);
				break;
			}
		}
		mAdapter.notifyDataSetChanged();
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

	/**
	 * Turns mUsers into rows of avatar, name and a notify button. The adapter holds the same list
	 * object that handler and refeshList change, so notifyDataSetChanged shows their edits.
	 */
	class ListIdolAdapter extends ArrayAdapter<User> {
		private final int resource;
		private final LayoutInflater inflater;
		/**
		 * Kept for the RestClient call made from row clicks.
		 */
		private Context context;


		public ListIdolAdapter(Context context, int resource, List<User> objects) {
			super(context, resource, objects);
			this.resource = resource;
			inflater = LayoutInflater.from(context);
			this.context = context;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			final User user = getItem(position);
			ViewHolder holder = null;

			// A recycled row reuses the ViewHolder stored in its tag, so each row view looks up
			// its views once.
			if (convertView == null) {
				convertView = inflater.inflate(resource, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			ImageUtils.showImage(user.getAvatar(), holder.mIvAvatar);
			holder.mTvName.setText(user.getName());

			// Registered users get the bordered green style; others get the filled green style
			// with white text. Both branches set visibility, background, colour and text, so a
			// recycled row never keeps another user's look.
			if (user.isRegisterVideo()) {
				holder.mBtnFollow.setVisibility(View.VISIBLE);
				holder.mBtnFollow.setBackgroundResource(R.drawable.button_green_border);
				holder.mBtnFollow.setTextColor(Color.parseColor("#60A600"));
				holder.mBtnFollow.setText("Hủy thông báo");
			} else {
				holder.mBtnFollow.setVisibility(View.VISIBLE);
				holder.mBtnFollow.setBackgroundResource(R.drawable.button_green);
				holder.mBtnFollow.setTextColor(Color.WHITE);
				holder.mBtnFollow.setText("Nhận thông báo");
			}

			// The listener is set again on every bind, so position and user match the row being
			// shown.
			holder.mBtnFollow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Checks the connection first, then login. Only then is the action chosen from
					// the current flag: register when it is off, unregister when it is on.
					if (!Util.isConnectingToInternet(IdolNotifyActivity.this)) {
						NotificationUtils.showToast(IdolNotifyActivity.this, getString(R.string.no_internet_connection));
					} else if (!myApp.isUserLoggedIn()) {
						DialogUtils.showLoginDialog(IdolNotifyActivity.this);
					} else {
						String action;
						if (user.isRegisterVideo()) {
							action = "unregister";
						} else {
							action = "register";
						}
						// The flag is not changed here. It flips only when handler gets the what 1
						// message after a successful call.
						RestClient.postIdolVideoRegister(context, myApp.getUserProfile().getId(), user.getId(), action, new OnProcessDoneListener() {
							@Override
							public void onSuccess(Object o) {
								Message msg = new Message();
								msg.what = 1;
								msg.arg1 = position;
								handler.sendMessage(msg);
							}

							@Override
							public void onFailure(String prompt) {
								Message msg = new Message();
								msg.what = 0;
								msg.obj = prompt;
								msg.arg1 = position;
								handler.sendMessage(msg);
							}
						});
					}
				}
			});
			return convertView;
		}

		/**
		 * Holds the row's avatar, name and button views, bound by ButterKnife from the inflated
		 * row.
		 */
		class ViewHolder {
			@Bind(R.id.iv_idol_avatar)
			CircleImageView mIvAvatar;

			@Bind(R.id.tv_idol_name)
			TextView mTvName;
			@Bind(R.id.btn_idol_follow)
			Button mBtnFollow;

			public ViewHolder(View v) {
				ButterKnife.bind(this, v);
			}
		}


	}
}
