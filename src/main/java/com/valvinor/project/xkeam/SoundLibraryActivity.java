/*
 * Shows a sound library as swipeable pages under a tab strip, with a row that opens sound search.
 * onCreate inflates the layout and binds the views, and onPostCreate then wires the adapter, tabs
 * and listeners, so it relies on that order. Page changes and onStop call notifyAdapterStopPlaying
 * on mApp, and the back key must be pressed twice within half a second before the interstitial
 * call.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.ListSoundLibraryPagerAdapter;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

public class SoundLibraryActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	private ListSoundLibraryPagerAdapter mAdapter;
	@Bind(R.id.tabs) PagerSlidingTabStrip mTabs;
	@Bind(R.id.pager) ViewPager mViewPager;
	@Bind(R.id.ll_search_sound) LinearLayout mLlSearchSound;
	private int mPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sound_library);
		// Bind view by Annotation
		ButterKnife.bind(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// This runs after onCreate's bind, so the bound view fields are already set here.
		mAdapter = new ListSoundLibraryPagerAdapter(getSupportFragmentManager(), getLayoutInflater());
		mViewPager.setAdapter(mAdapter);
		mViewPager.addOnPageChangeListener(this);
		// Keeps up to two pages on each side of the current one alive, rather than the default of
		// one.
		mViewPager.setOffscreenPageLimit(2);
		mTabs.setViewPager(mViewPager);
		mTabs.setTextColor(Color.parseColor("#ffffff"));
		// Opens on the second page, index 1, and sets mPosition and the selected tab text to
		// match.
		mViewPager.setCurrentItem(1);
		mPosition = 1;
		changeSelectedBackground(1);
		/* Khởi tạo sự kiện */
		mLlSearchSound.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SoundLibraryActivity.this, SearchSoundActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Records the new page, then stops audio and passes the new index to
		// notifyAdapterStopPlaying.
		mPosition = position;
		mApp.stopAudio();
		mApp.notifyAdapterStopPlaying(position);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mApp.notifyAdapterStopPlaying(0);
	}

	/**
	 * Selects only the tab text view at the given position and clears the rest. For example, with
	 * position 1 and getCount() of 3, tab 1 is selected and tabs 0 and 2 are cleared. It is called
	 * only from onPostCreate.
	 */
	private void changeSelectedBackground(int position) {
		for (int i=0; i<mAdapter.getCount(); i++) {
			if (i == position) {
				mAdapter.getPageTabBackground(i).findViewById(R.id.text).setSelected(true);
			} else {
				mAdapter.getPageTabBackground(i).findViewById(R.id.text).setSelected(false);
			}
		}
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}
	
	/**
	 * Counts back presses, and is reset to 0 by the runnable that onBackPressed posts.
	 */
	private int counting = 0;

	@Override
	public void onBackPressed() {
		counting ++;
		if(counting >= 2){
			/* Show quảng cáo */
			mApp.showAdsInterstitialWhenCLoseApp(this);
		}else{
			/* show toast */
			Toast.makeText(this, "Nhấn 2 lần back để thoát khỏi ứng dụng.", Toast.LENGTH_SHORT).show();
		}
		// Each press schedules a reset 500 ms later. With presses at 0 and 300 ms, counting
		// reaches 2 and the interstitial call runs. If the second press comes at 600 ms, counting
		// has already been reset, so the toast shows again.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				counting = 0;
				
			}
		},500);
	}
}
