/*
 * Connects the activity's eleven view fields to the views in its layout, and disconnects them
 * again. bind looks up each view by its resource id in source, casts it to the field's declared
 * type and assigns it. unbind sets the same eleven fields back to null. The activity calls
 * ButterKnife.bind(this), which runs bind, so the fields can be used only after that call.
 */
package com.valvinor.project.xkeam;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by the activity so this code can write the activity's package-private fields
 * directly, which is why those fields cannot be private.
 */
public class FindFriendMuvikActivity$$ViewBinder<T extends FindFriendMuvikActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, here the activity itself, and finder supplies
   * the lookup for that kind of source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent from the
    // inflated layout, so every binding here needs its id present in the layout.
    view = finder.findRequiredView(source, R.id.ed_find_muvik_search, "field 'mEdSearch'");
    // castView converts the plain View to the field's type, and a layout element of another type
    // makes the cast fail with the same description.
    target.mEdSearch = finder.castView(view, R.id.ed_find_muvik_search, "field 'mEdSearch'");
    view = finder.findRequiredView(source, R.id.image_clear, "field 'mIvClear'");
    target.mIvClear = finder.castView(view, R.id.image_clear, "field 'mIvClear'");
    view = finder.findRequiredView(source, R.id.lv_find_muvik_suggestion, "field 'mLvSuggestion'");
    target.mLvSuggestion = finder.castView(view, R.id.lv_find_muvik_suggestion, "field 'mLvSuggestion'");
    view = finder.findRequiredView(source, R.id.ll_find_friend_content, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.ll_find_friend_content, "field 'mLlContent'");
    view = finder.findRequiredView(source, R.id.button_navigation, "field 'mBtnBack'");
    target.mBtnBack = finder.castView(view, R.id.button_navigation, "field 'mBtnBack'");
    view = finder.findRequiredView(source, R.id.rl_find_friend_result, "field 'mRlResult'");
    target.mRlResult = finder.castView(view, R.id.rl_find_friend_result, "field 'mRlResult'");
    view = finder.findRequiredView(source, R.id.civ_find_friend_avater, "field 'mCivResultAvatar'");
    target.mCivResultAvatar = finder.castView(view, R.id.civ_find_friend_avater, "field 'mCivResultAvatar'");
    view = finder.findRequiredView(source, R.id.btn_find_muvik_follow, "field 'mBtnResultFollow'");
    target.mBtnResultFollow = finder.castView(view, R.id.btn_find_muvik_follow, "field 'mBtnResultFollow'");
    view = finder.findRequiredView(source, R.id.tv_find_muvik_name, "field 'mTvResultName'");
    target.mTvResultName = finder.castView(view, R.id.tv_find_muvik_name, "field 'mTvResultName'");
    view = finder.findRequiredView(source, R.id.tv_find_muvik_nick_name, "field 'mTvResultNickName'");
    target.mTvResultNickName = finder.castView(view, R.id.tv_find_muvik_nick_name, "field 'mTvResultNickName'");
    view = finder.findRequiredView(source, R.id.ll_edit_profile_config, "field 'mLlProfileConfig'");
    target.mLlProfileConfig = finder.castView(view, R.id.ll_edit_profile_config, "field 'mLlProfileConfig'");
  }

  /**
   * Clears each reference bound above so the target no longer holds its views, and any field read
   * after this is null.
   */
  @Override public void unbind(T target) {
    target.mEdSearch = null;
    target.mIvClear = null;
    target.mLvSuggestion = null;
    target.mLlContent = null;
    target.mBtnBack = null;
    target.mRlResult = null;
    target.mCivResultAvatar = null;
    target.mBtnResultFollow = null;
    target.mTvResultName = null;
    target.mTvResultNickName = null;
    target.mLlProfileConfig = null;
  }
}
