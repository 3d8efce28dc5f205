/*
 * Binds the four views of a ListFollowAdapter row holder. Each id is fetched as a required view,
 * so a missing one stops binding with an error naming the field. Each view is then cast to the
 * field's declared type. unbind nulls those four fields.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListFollowAdapter$ViewHolder$$ViewBinder<T extends ListFollowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatarImage'");
    target.mAvatarImage = finder.castView(view, R.id.image_avatar, "field 'mAvatarImage'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.text_name, "field 'mNameText'");
    // The follow button is cast to Button, so the view at that id must be a Button or a subclass
    // of it.
    view = finder.findRequiredView(source, R.id.button_follow, "field 'mFollowButton'");
    target.mFollowButton = finder.castView(view, R.id.button_follow, "field 'mFollowButton'");
    view = finder.findRequiredView(source, R.id.text_fan, "field 'mFanText'");
    target.mFanText = finder.castView(view, R.id.text_fan, "field 'mFanText'");
  }

  @Override public void unbind(T target) {
    target.mAvatarImage = null;
    target.mNameText = null;
    target.mFollowButton = null;
    target.mFanText = null;
  }
}
