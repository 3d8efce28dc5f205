/*
 * Fills a FragmentFavoriteSounds target's sound list and refresh layout fields from its layout by
 * resource id on bind, and nulls both fields on unbind.
 */
package com.valvinor.project.xkeam.fragment.sound;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentFavoriteSounds$$ViewBinder<T extends com.valvinor.project.xkeam.fragment.sound.FragmentFavoriteSounds> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required; a layout lacking either id makes bind fail with the quoted field
    // description instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.list_sound, "field 'mSoundList'");
    target.mSoundList = finder.castView(view, R.id.list_sound, "field 'mSoundList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mSoundList = null;
    target.mRefreshLayout = null;
  }
}
