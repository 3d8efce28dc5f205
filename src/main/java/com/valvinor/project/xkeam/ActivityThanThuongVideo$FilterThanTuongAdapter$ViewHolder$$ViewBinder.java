/*
 * Binds the avatar and name views of one suggestion row into a FilterThanTuongAdapter ViewHolder,
 * using required lookups so a row layout missing either id fails at bind time; unbind only clears
 * the two fields.
 */
package com.valvinor.project.xkeam;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityThanThuongVideo$FilterThanTuongAdapter$ViewHolder$$ViewBinder<T extends ActivityThanThuongVideo.FilterThanTuongAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'image'");
    target.image = finder.castView(view, R.id.avatar, "field 'image'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.name = null;
  }
}
