/*
 * Lists users as ranked rows with a two-digit position number, avatar, name and a follow button
 * whose look and click action depend on the user's status. Status 1 or 2 makes the button unfollow
 * and status -1 makes it follow; any other status leaves it with no click action. A click checks
 * connectivity, then login, before calling RestClient.postFollowUser. On success it updates the
 * item's status and calls notifyDataSetChanged, so getView redraws the button.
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

public class ListXfactorAdapter extends ArrayAdapter<User> {

    final LayoutInflater inflater;
    final Activity context;
    final int resource;
    final MyApplication myApp;

    public ListXfactorAdapter(Activity context, int resource, List<User> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        // The Activity's application is cast to MyApplication, so the app must use that
        // application class.
        myApp = (MyApplication) context.getApplication();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        final View v;
        final User item = getItem(position);
        if (convertView == null) {
            v = inflater.inflate(resource, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        // Every bind resets these visibilities, so a recycled row does not keep the state from its
        // previous position.
        holder.mSttText.setVisibility(View.VISIBLE);
        holder.mTopImage.setVisibility(View.GONE);
        holder.mFanText.setVisibility(View.GONE);
        // Rank is position plus one, padded to two digits. Position 0 gives "1" and then "01";
        // position 9 gives "10" unchanged; position 99 gives "100".
        String stt = String.valueOf(position + 1);
        if (stt.length() == 1) {
            stt = "0" + stt;
        }
        holder.mSttText.setText(stt);
        ImageUtils.showImage(item.getAvatar(), holder.mAvatarImage);
        holder.mNameText.setText(item.getName());
        holder.mFanText.setText(Util.formatNumberToK(item.getLikeCount()));
        Util.setExploreFollowButtonBasedOnStatus(holder.mFollowButton, item.getStatus());
        // The old listener is cleared first, so a recycled row whose status is not 1, 2 or -1 does
        // not keep the previous row's click action.
        holder.mFollowButton.setOnClickListener(null);
        if (item.getStatus() == 1 || item.getStatus() == 2) {
            holder.mFollowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // check xem có mạng hay không?
                    if (!Util.isConnectingToInternet(context)) {
                        NotificationUtils.showToast(context, context.getString(R.string.no_internet_connection));
                    }
                    // có mạng:
                    else {
                        if (!myApp.isUserLoggedIn()) {
                            DialogUtils.showLoginDialog(context);
                        } else {
                            // Unfollows this user on behalf of the logged-in profile. On success
                            // the status becomes -1; a failure leaves the status and button
                            // unchanged.
                            RestClient.postFollowUser(v.getContext(), item.getId(), myApp.getUserProfile().getId(), "unfollow", new OnProcessDoneListener() {
                                @Override
                                public void onSuccess(Object response) {
                                    item.setStatus(-1);
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(String errorMsg) {

                                }
                            });
                        }
                    }

                }
            });
        } else if (item.getStatus() == -1) {
            holder.mFollowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // check xem có mạng hay không?
                    if (!Util.isConnectingToInternet(context)) {
                        NotificationUtils.showToast(context, context.getString(R.string.no_internet_connection));
                    }
                    // có mạng:
                    else {
                        if (!myApp.isUserLoggedIn()) {
                            DialogUtils.showLoginDialog(context);
                        } else {
                            RestClient.postFollowUser(v.getContext(), item.getId(), myApp.getUserProfile().getId(), "follow", new OnProcessDoneListener() {
                                @Override
                                public void onSuccess(Object response) {
                                    // The follow response is parsed as an integer and used as the
                                    // new status. A non-numeric response throws
                                    // NumberFormatException.
                                    item.setStatus(Integer.parseInt(response.toString()));
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(String errorMsg) {

                                }
                            });
                        }
                    }

                }
            });
        }


        return v;
    }


    /**
     * Holds one row's views, filled by ButterKnife from the row in the constructor.
     */
    class ViewHolder {
        @Bind(R.id.image_avatar)
        CircleImageView mAvatarImage;

        @Bind(R.id.text_name)
        TextView mNameText;

        @Bind(R.id.button_follow)
        Button mFollowButton;

        @Bind(R.id.text_fan)
        TextView mFanText;

        @Bind(R.id.text_stt)
        TextView mSttText;

        @Bind(R.id.image_top)
        ImageView mTopImage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
