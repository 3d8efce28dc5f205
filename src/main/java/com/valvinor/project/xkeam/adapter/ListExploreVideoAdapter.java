/*
 * Fills rows of a ranked video list with a cover image, title, time text, like count, and the
 * uploader's name and avatar. getView reuses row views through a ViewHolder held in the view's tag
 * and marks the first three rows with a top-rank image instead of a number.
 */
package com.valvinor.project.xkeam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ListExploreVideoAdapter extends ArrayAdapter<VideoEntity> {	

	final Context context;
    final int resource;  
    final LayoutInflater inflater;
  
	public ListExploreVideoAdapter(Context context, int resource,
			List<VideoEntity> objects) {
		super(context, resource, objects);
		this.context = context;
		this.resource = resource;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		  final VideoEntity item = getItem(position);
		  ViewHolder holders = null;
		  // A recycled row keeps its previous video's values, so every field below is set on each
		  // call, including the visibility of both rank views.
		  if(convertView == null){
			  convertView = inflater.inflate(resource,
		           		null);
		           ViewHolder holder = new ViewHolder(convertView);
		           convertView.setTag(holder);
		           holders = holder;
		  }else{
		   	 holders = (ViewHolder) convertView.getTag();
		   }
		   
		
		// Positions 0 to 2 hide the rank number and show one of three top-rank images.
		if(position==0){
			holders.mSttText.setVisibility(View.GONE);
			holders.mTopImage.setVisibility(View.VISIBLE);
			holders.mTopImage.setImageResource(R.drawable.explore_top_1);
		}else if(position==1){
			holders.mSttText.setVisibility(View.GONE);
			holders.mTopImage.setVisibility(View.VISIBLE);
			holders.mTopImage.setImageResource(R.drawable.explore_top_2);
		}else if(position==2){
			holders.mSttText.setVisibility(View.GONE);
			holders.mTopImage.setVisibility(View.VISIBLE);
			holders.mTopImage.setImageResource(R.drawable.explore_top_3);
		}else{
			// Later rows show the plain rank with no padding: position 3 shows "4", position 120
			// shows "121".
			holders.mSttText.setVisibility(View.VISIBLE);
			holders.mTopImage.setVisibility(View.GONE);
			holders.mSttText.setText((position+1) + "");
		}
		
		// Without an uploader, the name and avatar are cleared, so they do not keep whatever the
		// recycled row held.
		if (item.getUploadedUser() != null) {
			holders.mNameText.setText(item.getUploadedUser().getName());
			ImageUtils.showImage(item.getUploadedUser().getAvatar(), holders.mUserAvatar);
		} else {
			holders.mNameText.setText("");
			ImageUtils.showImage(null, holders.mUserAvatar);
		}
		holders.mTitleText.setText(item.getTitle());
		holders.mTimeText.setText(Util.diffTime(item.getTimestamp()));	
		ImageUtils.showImage(item.getImage(), holders.mCoverImage);
		// The like count is shown as its plain decimal text, without the shortening the follow
		// list applies.
		holders.mLikeCountText.setText(item.getLikeCount() + "");
	
		return convertView;
	}
	
	/**
	 * Holds the nine row views bound by ButterKnife from the inflated layout; one holder is
	 * created per inflated row and travels with it in the tag.
	 */
	class ViewHolder {
		@Bind(R.id.image_cover) ImageView mCoverImage;
		@Bind(R.id.layout_play) View mPlayLayout;	
		@Bind(R.id.text_stt) TextView mSttText;
		@Bind(R.id.image_top) ImageView mTopImage;
		@Bind(R.id.text_title) TextView mTitleText;
		@Bind(R.id.text_time) TextView mTimeText;
		@Bind(R.id.image_avatar) CircleImageView mUserAvatar;
		@Bind(R.id.text_name) TextView mNameText;
		@Bind(R.id.text_like_count) TextView mLikeCountText;

		public ViewHolder(View v) {
			ButterKnife.bind(this,v);
		}
	}

}
