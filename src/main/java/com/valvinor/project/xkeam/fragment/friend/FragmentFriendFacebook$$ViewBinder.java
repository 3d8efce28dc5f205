/*
 * Looks up the three views that FragmentFriendFacebook's bound fields refer to within the given
 * source and stores each one, cast to the field's type, on the target. unbind clears the same
 * three fields so the target no longer holds those views.
 */
package com.valvinor.project.xkeam.fragment.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentFriendFacebook$$ViewBinder<T extends FragmentFriendFacebook> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error that findRequiredView reports when no
    // view with this id exists in the source.
    view = finder.findRequiredView(source, R.id.list_suggestion, "field 'mSuggestionList'");
    target.mSuggestionList = finder.castView(view, R.id.list_suggestion, "field 'mSuggestionList'");
    view = finder.findRequiredView(source, R.id.button_invite, "field 'mInviteButton'");
    target.mInviteButton = finder.castView(view, R.id.button_invite, "field 'mInviteButton'");
    view = finder.findRequiredView(source, R.id.image_invite, "field 'mInviteImage'");
    target.mInviteImage = finder.castView(view, R.id.image_invite, "field 'mInviteImage'");
  }

  @Override public void unbind(T target) {
    target.mSuggestionList = null;
    target.mInviteButton = null;
    target.mInviteImage = null;
  }
}
