/*
 * Hosts the star rankings as swipeable pages under a tab strip and passes activity results on to
 * registered listeners. onCreate binds the views and creates the listener list; onPostCreate then
 * installs ListStarRankingsAdapter into the pager and links the tab strip, so the pages exist only
 * after onPostCreate. Callers register through registerListener, and onActivityResult forwards
 * each result to every one of them in registration order.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.adapter.ListStarRankingsAdapter;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

import java.util.ArrayList;

public class ExploreMostFollowActivity extends BaseActivity {
    /**
     * Created in onCreate, so registerListener must not be called before onCreate has run.
     */
    private ArrayList<RefeshAdapterRankingStar> listener;

    private ListStarRankingsAdapter mAdapter;

    @Bind(R.id.tabs) PagerSlidingTabStrip mTabs;
    @Bind(R.id.pager) ViewPager mViewPager;
    @Bind(R.id.button_back) ImageButton mBtnBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_most_follow);
        
        ButterKnife.bind(this);

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExploreMostFollowActivity.this.onBackPressed();
                ExploreMostFollowActivity.this.finish();
            }
        });

        listener = new ArrayList<>();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mAdapter = new ListStarRankingsAdapter(getSupportFragmentManager(), getLayoutInflater());

        mViewPager.setAdapter(mAdapter);
        // Keeps two pages on each side of the current one alive while the user swipes nearby.
        mViewPager.setOffscreenPageLimit(2);

        mTabs.setViewPager(mViewPager);
        mTabs.setTextColor(Color.parseColor("#ffffff"));
        // Turns 12 scaled pixels into pixels, for example 24 px when scaledDensity is 2.
        mTabs.setTextSize((int) (12 * getResources().getDisplayMetrics().scaledDensity));

        mViewPager.setCurrentItem(0); // select first tab
        // Marks the first tab's text as selected, matching setCurrentItem(0).
        changeSelectedBackground(0);
    }

    /**
     * Sets selected on the text view of the tab at currentPos and clears it on every other tab, so
     * only that tab looks chosen.
     */
    private void changeSelectedBackground(int currentPos) {
        for (int i=0;i<mAdapter.getCount();i++) {
            if (i == currentPos) {
                View tv = mAdapter.getPageTabBackground(i).findViewById(R.id.text);
                tv.setSelected(true);
            } else {
                View tv = mAdapter.getPageTabBackground(i).findViewById(R.id.text);
                tv.setSelected(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d("onActivityResult. requestCode: "+requestCode+", resultCode: "+resultCode);
        // Listeners see each result before the base class handles it.
        if (listener != null) {
            for(RefeshAdapterRankingStar l : listener) {
                l.onRefesh(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void registerListener(RefeshAdapterRankingStar l) {
        listener.add(l);
    }

    public interface RefeshAdapterRankingStar {
        void onRefesh(int requestCode, int resultCode, Intent data);
    }
}
