/*
 * Shows a list of users with avatar, name, follower count and a follow button, and sends follow or
 * unfollow requests through RestClient when the button is tapped. getView recycles rows through a
 * tagged ViewHolder and sets the button's look from the user's status. It then attaches a listener
 * chosen by the status and by the myScreen and type settings. A successful request changes the
 * User object in the list and calls notifyDataSetChanged, so the row is redrawn from the new
 * status and count.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

public class ListFollowAdapter extends ArrayAdapter<User> {
    final Context context;
    final int resource;
    final LayoutInflater inflater;
    final MyApplication myApp;
    /**
     * myScreen and type together decide whether the button is shown at all for users who are
     * already followed; see getView.
     */
    final boolean myScreen;
    final int type;

    public ListFollowAdapter(Context context, int resource, List<User> objects, boolean myScreen, int type) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        inflater = LayoutInflater.from(context);
        // The context must be an Activity whose application is MyApplication, or these casts throw
        // ClassCastException.
        myApp = (MyApplication) ((Activity) context).getApplication();
        this.myScreen = myScreen;
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final User item = getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses its holder, and every field it shows is set again below, so
            // nothing from the previous user remains.
            holder = (ViewHolder) convertView.getTag();
        }

        ImageUtils.showImage(item.getAvatar(), holder.mAvatarImage);
        holder.mNameText.setText(item.getName());
        // The follower count is formatted by Util.formatNumberToK and followed by the word Fan.
        holder.mFanText.setText(Util.formatNumberToK(item.getFollowerCount()) + " Fan");
        // Made visible again because a recycled row may have had the button hidden by the branch
        // below.
        holder.mFollowButton.setVisibility(View.VISIBLE);
        Util.setExploreFollowButtonBasedOnStatus(holder.mFollowButton, item.getStatus());

        // Status 1 or 2 counts as followed, so the button unfollows. Status -1 counts as not
        // followed, so it follows. Other statuses get no listener.
        holder.mFollowButton.setOnClickListener(null);
        if (item.getStatus() == 1 || item.getStatus() == 2) {
            // For a followed user the button stays only when type is 0 or 1 or the list is not the
            // user's own screen. With myScreen true and any other type, the button is hidden.
            if (type == 1 || type == 0 || !myScreen) {
                holder.mFollowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //check connectivity
                        if (!Util.isConnectingToInternet(context)) {
                            NotificationUtils.showToast((Activity) context, context.getString(R.string.no_internet_connection));
                            return;
                        }

                        // Connectivity is checked before login, and both checks return before any
                        // request is made, so a tap while offline or logged out changes nothing.
                        if (!myApp.isUserLoggedIn()) {
                            DialogUtils.showLoginDialog((Activity) context);
                            return;
                        }

                        // Sends the tapped user's id and the signed-in user's id. getUserProfile
                        // is reached only after the login check has passed.
                        RestClient.postFollowUser(v.getContext(), item.getId(), myApp.getUserProfile().getId(), "unfollow", new OnProcessDoneListener() {
                            @Override
                            public void onSuccess(Object result) {
                                // On success the count drops by one and the status becomes -1, so
                                // the next getView gives the button the follow listener. Example:
                                // 1200 followers becomes 1199.
                                item.setFollowerCount(item.getFollowerCount() - 1);
                                item.setStatus(-1);
                                notifyDataSetChanged();
                            }

                            // A failed request leaves status and count untouched, so the row keeps
                            // its previous state.
                            @Override
                            public void onFailure(String message) {
                            }
                        });
                    }
                });
            } else {
                holder.mFollowButton.setVisibility(View.GONE);
            }
        } else if (item.getStatus() == -1) {
            holder.mFollowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //check connectivity
                    if (!Util.isConnectingToInternet(context)) {
                        NotificationUtils.showToast((Activity) context, context.getString(R.string.no_internet_connection));
                        return;
                    }

                    if (!myApp.isUserLoggedIn()) {
                        DialogUtils.showLoginDialog((Activity) context);
                        return;
                    }

                    RestClient.postFollowUser(v.getContext(), item.getId(), myApp.getUserProfile().getId(), "follow", new OnProcessDoneListener() {
                        @Override
                        public void onSuccess(Object result) {
                            // The new status is parsed from the result's text, which must be an
                            // integer string or parseInt throws NumberFormatException. A parsed 1
                            // or 2 gives the unfollow branch on the next redraw.
                            item.setStatus(Integer.parseInt(result.toString()));
                            item.setFollowerCount(item.getFollowerCount() + 1);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(String message) {
                        }
                    });
                }
            });
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.image_avatar) CircleImageView mAvatarImage;
        @Bind(R.id.text_name) TextView mNameText;
        @Bind(R.id.text_fan) TextView mFanText;
        @Bind(R.id.button_follow) Button mFollowButton;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
