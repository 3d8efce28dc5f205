/*
 * Shows a category's topics as swipeable tabs. onCreate resolves the category id from the
 * launching intent, starts a TopicLoader for it and also tries a cached copy; either source feeds
 * populateFragments, which builds the pager and its tab titles. mTopicEntity is the state shared
 * by the cache read, the loader callback and populateFragments. id must be set before loadData
 * runs, because the loader and the cache key both read it.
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

import com.anupcowkur.reservoir.Reservoir;
import com.valvinor.project.xkeam.adapter.ListTopicPagerAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.TopicLoader;
import com.valvinor.project.xkeam.model.CategoryEntity;
import com.valvinor.project.xkeam.model.FullRespondTopicEntity;
import com.valvinor.project.xkeam.model.TopicEntity;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

import java.util.List;

public class NewSubCategoryActivity extends BaseActivity {

  public static final String EXTRA_KEY_ID_CATEGORY = "extra.key.id.category";
  @Bind(R.id.button_back) ImageButton mBackButton;
  @Bind(R.id.tabs) PagerSlidingTabStrip mTabs;
  @Bind(R.id.pager) ViewPager mViewPager;
  private ListTopicPagerAdapter mAdapter;
  private CategoryEntity mCategoryEntity;
  /**
   * -1 marks that the intent carried no id, so a real id of -1 would be treated as missing.
   */
  private long idCategory = -1;
  private TopicLoader mLoader;

  String id = "";
  private FullRespondTopicEntity mTopicEntity;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sub_category_new);
    ButterKnife.bind(this);
    // A serialized entity in the intent takes priority; the numeric EXTRA_KEY_ID_CATEGORY extra is
    // read only when the entity is null.
    mCategoryEntity = (CategoryEntity) getIntent().getSerializableExtra("category_entity");
    if (mCategoryEntity == null) {
      idCategory = getIntent().getExtras().getLong(EXTRA_KEY_ID_CATEGORY, -1);
      if (idCategory == -1) {
        // finish() does not end this method, so execution continues; the else branch below returns
        // before any loading when both sources are missing.
        finish();
      }
    }
    mBackButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onBackPressed();
      }
    });
    if (mCategoryEntity != null) {
      id = mCategoryEntity.getId();
    } else if (idCategory != -1) {
      id = String.valueOf(idCategory);
    } else {
      finish();
      return;
    }
    // Loading starts before the cache read, so populateFragments can run once for the cache and
    // again when the loader succeeds, each time installing a new adapter.
    loadData();
    try {
      // The cache key is getCacheStringKey() plus "_" plus id, so id 12 gives that prefix followed
      // by "_12". A read error is only printed, leaving the screen to the loader.
      mTopicEntity = Reservoir.get(getCacheStringKey() + "_" + id, FullRespondTopicEntity.class);//get saved cache
      if (mTopicEntity != null) {
        populateFragments();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  private void loadData() {
    mLoader = new TopicLoader(this, id, new OnProcessDoneListener<FullRespondTopicEntity>() {
      @Override public void onSuccess(FullRespondTopicEntity entity) {
        mTopicEntity = entity;
        populateFragments();
        // The fresh result is shown first and only then saved through saveCacheObj with id.
        saveCacheObj(mTopicEntity, id);
      }

      // Failures are ignored: a cached view, if any, stays on screen; otherwise the pager stays
      // empty.
      @Override public void onFailure(String message) {
      }
    });
    mLoader.execute();
  }

  @Override protected void onResume() {
    super.onResume();
  }

  private void populateFragments() {
    // Nothing is built for a missing result or zero topics, so the pager keeps whatever adapter it
    // already had.
    if (mTopicEntity == null || mTopicEntity.getCategories().size() == 0) {
      return;
    }
    List<TopicEntity> topicEntityList = mTopicEntity.getCategories();
    String[] titles = new String[topicEntityList.size()];

    // Titles follow list order, so tab i shows the name of topic i, matching the entity passed to
    // the adapter.
    for (int i = 0; i < titles.length; i++) {
      titles[i] = mTopicEntity.getCategories().get(i).getName();
    }
    mAdapter = new ListTopicPagerAdapter(getSupportFragmentManager(), titles, mTopicEntity);
    mViewPager.setAdapter(mAdapter);
    // Keeps two pages on each side of the current one alive, so nearby tabs are not recreated
    // while swiping.
    mViewPager.setOffscreenPageLimit(2);
    mTabs.setViewPager(mViewPager);
    mTabs.setTextColor(Color.parseColor("#ffffff"));
  }

  @Override public void onPause() {
    super.onPause();
  }
}
