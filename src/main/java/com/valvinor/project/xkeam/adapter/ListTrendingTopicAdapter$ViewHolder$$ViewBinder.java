/*
 * Binds a trending-topic row's four views by id into ListTrendingTopicAdapter.ViewHolder fields
 * and nulls them again on unbind.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListTrendingTopicAdapter$ViewHolder$$ViewBinder<T extends ListTrendingTopicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id fails with an error naming the quoted field, so these ids must exist in
   * list_trending_topic_item. The container is stored uncast as a plain View.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_container, "field 'mContainerLayout'");
    target.mContainerLayout = view;
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = (ImageView) finder.castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.text_title, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.text_num_audios, "field 'mCountAudioText'");
    target.mCountAudioText = (TextView) finder.castView(view, R.id.text_num_audios, "field 'mCountAudioText'");
  }

  /**
   * Clears the same four fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mContainerLayout = null;
    target.mImage = null;
    target.mTitleText = null;
    target.mCountAudioText = null;
  }
}
