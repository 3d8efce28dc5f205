/*
 * Fills rows of a ranked list of users with the rank, avatar, name, like count and a follow
 * button, and lets the viewer follow or unfollow from the row. getView reuses row views through a
 * ViewHolder kept in the view's tag, then picks the button's click action from the user's status.
 * On a successful request the new status is written into the User item and notifyDataSetChanged
 * runs, so the next getView pass redraws the button and rewires its listener.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ListExploreFollowAdapter extends ArrayAdapter<User> {	

	/**
	 * Kept as an Activity because the click handlers show toasts and the login dialog with it.
	 */
	final Activity context;
    final int resource;  
    final LayoutInflater inflater;
    /**
     * The application object, cast once here; it tells whether a user is logged in and supplies
     * the logged-in profile id for follow requests.
     */
    final MyApplication myApp;
    
    public ListExploreFollowAdapter(Activity context, int resource,
			List<User> objects) {
		super(context, resource, objects);
		this.context = context;
		this.resource = resource;
		this.inflater = LayoutInflater.from(context);
		myApp = (MyApplication) context.getApplication();
	}
    
    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		  final User item = getItem(position);
		  ViewHolder holders = null;
		  // A new row is inflated and its holder stored in the tag; a recycled row reuses that
		  // tag, so every field below must be set on each call or it keeps the previous user's
		  // values.
		  if(convertView == null){
			  convertView = inflater.inflate(resource,
		           		null);
		           ViewHolder holder = new ViewHolder(convertView);
		           convertView.setTag(holder);
		           holders = holder;
		  }else{
		   	 holders = (ViewHolder) convertView.getTag();
		   }
		   
		
		// The first three rows also show a top-rank image; other rows hide it, which matters
		// because a recycled row may come from a top-three position.
		if(position==0){
			holders.mSttText.setVisibility(View.VISIBLE);
			holders.mTopImage.setVisibility(View.VISIBLE);
			holders.mTopImage.setImageResource(R.drawable.explore_top_1);
		}else if(position==1){
			holders.mSttText.setVisibility(View.VISIBLE);
			holders.mTopImage.setVisibility(View.VISIBLE);
			holders.mTopImage.setImageResource(R.drawable.explore_top_2);
		}else if(position==2){
			holders.mSttText.setVisibility(View.VISIBLE);
			holders.mTopImage.setVisibility(View.VISIBLE);
			holders.mTopImage.setImageResource(R.drawable.explore_top_3);
		}else{
			holders.mSttText.setVisibility(View.VISIBLE);
			holders.mTopImage.setVisibility(View.GONE);
		}
		
		// Rank is position plus one, padded to two digits: position 4 gives "05", position 98
		// gives "99", and position 99 gives "100", which is above 99 and so is shown as "__".
		String positionStr = String.valueOf(position + 1);
		if(positionStr.length()==1){
			positionStr = "0"+positionStr;
		}
		if(Integer.parseInt(positionStr)>99){
			holders.mSttText.setText("__");
		}else{
			holders.mSttText.setText(positionStr);
		}
		
		ImageUtils.showImage(item.getAvatar(), holders.mAvatarImage);
		holders.mNameText.setText(item.getName());
		holders.mFanText.setText(Util.formatNumberToK(item.getLikeCount()));
		Util.setExploreFollowButtonBasedOnStatus(holders.mFollowButton, item.getStatus());
		
		/**
		 * Unfollow a followed user, or follow a user that is not followed yet
		 */
		holders.mFollowButton.setOnClickListener(null);
		// The listener was cleared just above so a recycled button never keeps another user's
		// action; status 1 or 2 gets an unfollow action, -1 a follow action, and any other status
		// no action.
		if(item.getStatus() == 1 || item.getStatus() == 2){
			holders.mFollowButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Each click checks connectivity first and then login, showing a toast or the
					// login dialog and sending nothing when either is missing.
					if (!Util.isConnectingToInternet(context)) {
						NotificationUtils.showToast(context, context.getString(R.string.no_internet_connection));
						return;
					} 
					
					if (!myApp.isUserLoggedIn()) {
						DialogUtils.showLoginDialog(context);
						return;
					}
					
					// The request carries the shown user's id, the logged-in user's id and the
					// action word; on failure nothing changes, so the button keeps its current
					// state.
					RestClient.postFollowUser(v.getContext(), item.getId(), myApp.getUserProfile().getId(), "unfollow", new OnProcessDoneListener() {
						
						@Override
						public void onSuccess(Object response) {
							// -1 is the status that selects the follow branch, so after the
							// refresh the same button follows again.
							item.setStatus(-1);
							notifyDataSetChanged();
						}
						
						@Override
						public void onFailure(String error) {
						}
					});
				}
			});
		}else if(item.getStatus() == -1){
			holders.mFollowButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(final View v) {
					if (!Util.isConnectingToInternet(context)) {
						NotificationUtils.showToast(context, context.getString(R.string.no_internet_connection));
						return;
					} 
					
					if (!myApp.isUserLoggedIn()) {
						DialogUtils.showLoginDialog(context);
						return;
					}
					
					RestClient.postFollowUser(v.getContext(), item.getId(), myApp.getUserProfile().getId(), "follow", new OnProcessDoneListener() {
						
						@Override
						public void onSuccess(Object response) {
							// The response text becomes the new status, so a reply of 1 or 2
							// switches the row to the unfollow branch.
							item.setStatus(Integer.parseInt(response.toString()));
							notifyDataSetChanged();
						}
						
						@Override
						public void onFailure(String error) {
						
						}
					});
				}
			});
		}
		
		
		return convertView;
	}
     
         
         class ViewHolder {
             	@Bind(R.id.image_avatar) CircleImageView mAvatarImage;
    			@Bind(R.id.button_follow) Button mFollowButton;
    			@Bind(R.id.text_fan) TextView mFanText;
    			@Bind(R.id.text_name) TextView mNameText;
    			@Bind(R.id.text_stt) TextView mSttText;
    			@Bind(R.id.image_top) ImageView mTopImage;
           
         	public ViewHolder(View v) {
    			ButterKnife.bind(this,v);
    		}
         }

}
