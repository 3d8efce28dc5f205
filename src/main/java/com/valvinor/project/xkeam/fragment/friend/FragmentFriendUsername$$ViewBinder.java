/*
 * Wires the fragment's ten view fields to views found by id in an inflated layout, and clears them
 * again. bind looks up and casts each view in turn, and unbind sets the same ten fields to null,
 * so the two calls bracket the lifetime of one view tree.
 */
package com.valvinor.project.xkeam.fragment.friend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over the fragment type so subclasses of FragmentFriendUsername reuse the same bindings;
 * it writes the package-private fields directly.
 */
public class FragmentFriendUsername$$ViewBinder<T extends FragmentFriendUsername> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView resolves the id under source and castView converts the view
   * to the field's declared type; the quoted field name is used in the error raised when a view is
   * missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ed_find_muvik_search, "field 'mEdSearch'");
    target.mEdSearch = finder.castView(view, R.id.ed_find_muvik_search, "field 'mEdSearch'");
    view = finder.findRequiredView(source, R.id.iv_find_muvik_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_find_muvik_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.lv_find_muvik_suggestion, "field 'mLvSuggestion'");
    target.mLvSuggestion = finder.castView(view, R.id.lv_find_muvik_suggestion, "field 'mLvSuggestion'");
    view = finder.findRequiredView(source, R.id.ll_find_friend_content, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.ll_find_friend_content, "field 'mLlContent'");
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
    // The profile-config row is bound like the rest; the fragment routes clicks on it to the
    // searched user's profile.
    view = finder.findRequiredView(source, R.id.ll_edit_profile_config, "field 'mLlProfileConfig'");
    target.mLlProfileConfig = finder.castView(view, R.id.ll_edit_profile_config, "field 'mLlProfileConfig'");
  }

  /**
   * Nulling every bound field drops the fragment's references to the old view tree.
   */
  @Override public void unbind(T target) {
    target.mEdSearch = null;
    target.mIvSearch = null;
    target.mLvSuggestion = null;
    target.mLlContent = null;
    target.mRlResult = null;
    target.mCivResultAvatar = null;
    target.mBtnResultFollow = null;
    target.mTvResultName = null;
    target.mTvResultNickName = null;
    target.mLlProfileConfig = null;
  }
}
