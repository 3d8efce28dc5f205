/*
 * Connects every view field of the sound-list row holder to its view inside an inflated row, and
 * later clears those fields. bind looks up each id in source through the ButterKnife finder. Where
 * the field is a narrower widget type than View, bind casts the found view to that type. unbind
 * sets the same fourteen fields back to null, so the holder no longer refers to the row's views.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

/**
 * The type bound lets one binder serve the row holder and any subclass of it, because only the
 * holder's own fields are assigned.
 */
public class ListSoundAllRecorderAdapter$ViewHolder$$ViewBinder<T extends ListSoundAllRecorderAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails with the quoted field description if the id is absent from source.
    // Each of the fourteen ids below must therefore exist in the row layout the adapter inflates.
    View view = (View)finder.findRequiredView(source, R.id.button_play, "field 'mPlayButton'");
    target.mPlayButton = ((ImageButton)finder.castView(view, R.id.button_play, "field 'mPlayButton'"));
    view = (View)finder.findRequiredView(source, R.id.layout_play, "field 'mPlayLayout'");
    // The layout fields are declared as plain View, so the found view is stored directly without a
    // castView step.
    target.mPlayLayout = view;
    view = (View)finder.findRequiredView(source, R.id.text_name, "field 'mNameText'");
    target.mNameText = ((TextView)finder.castView(view, R.id.text_name, "field 'mNameText'"));
    view = (View)finder.findRequiredView(source, R.id.button_heart, "field 'mHeartButton'");
    target.mHeartButton = ((ImageButton)finder.castView(view, R.id.button_heart, "field 'mHeartButton'"));
    view = (View)finder.findRequiredView(source, R.id.layout_heart, "field 'mHeartLayout'");
    target.mHeartLayout = view;
    view = (View)finder.findRequiredView(source, R.id.button_detail, "field 'mDetailButton'");
    target.mDetailButton = ((ImageButton)finder.castView(view, R.id.button_detail, "field 'mDetailButton'"));
    view = (View)finder.findRequiredView(source, R.id.layout_detail, "field 'mDetailLayout'");
    target.mDetailLayout = view;
    view = (View)finder.findRequiredView(source, R.id.progress_download, "field 'mDownloadProgress'");
    target.mDownloadProgress = ((ProgressBar)finder.castView(view, R.id.progress_download, "field 'mDownloadProgress'"));
    view = (View)finder.findRequiredView(source, R.id.text_stt, "field 'mSttText'");
    target.mSttText = ((TextView)finder.castView(view, R.id.text_stt, "field 'mSttText'"));
    view = (View)finder.findRequiredView(source, R.id.image_top, "field 'mTopImage'");
    target.mTopImage = ((ImageView)finder.castView(view, R.id.image_top, "field 'mTopImage'"));
    view = (View)finder.findRequiredView(source, R.id.image_active, "field 'mActiveImage'");
    target.mActiveImage = ((ImageView)finder.castView(view, R.id.image_active, "field 'mActiveImage'"));
    view = (View)finder.findRequiredView(source, R.id.layout_stt, "field 'mSttLayout'");
    target.mSttLayout = view;
    view = (View)finder.findRequiredView(source, R.id.tv_audio_duration, "field 'mTvAudioDuration'");
    target.mTvAudioDuration = ((TextView)finder.castView(view, R.id.tv_audio_duration, "field 'mTvAudioDuration'"));
    view = (View)finder.findRequiredView(source, R.id.layout_text, "field 'mLayoutText'");
    target.mLayoutText = ((LinearLayout)finder.castView(view, R.id.layout_text, "field 'mLayoutText'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Every field assigned in bind is nulled here, so unbind must be kept in step with bind when a
    // field is added or removed.
    target.mPlayButton = null;
    target.mPlayLayout = null;
    target.mNameText = null;
    target.mHeartButton = null;
    target.mHeartLayout = null;
    target.mDetailButton = null;
    target.mDetailLayout = null;
    target.mDownloadProgress = null;
    target.mSttText = null;
    target.mTopImage = null;
    target.mActiveImage = null;
    target.mSttLayout = null;
    target.mTvAudioDuration = null;
    target.mLayoutText = null;
  }
}
