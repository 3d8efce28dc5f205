/*
 * Renders notification messages as rows with an avatar, the user name and message as formatted
 * HTML, a relative time with a type icon, an optional cover image and an unread marker. getView
 * reuses row views through the ViewHolder kept in the tag. It then picks a style from the notify
 * type. Types 5 and above get an alert icon, a square avatar and a tinted background. Lower types
 * get a white background and a round avatar, with the icon chosen directly for types 2 and 4 or
 * through checkMessageType for types 0, 1 and 3. Visibility is set explicitly on both branches
 * because rows are recycled.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ListNotificationAdapter extends ArrayAdapter<NotificationMessage> {

    final Context context;
    final int resource;
    final LayoutInflater inflater;

    /**
     * The list goes only to ArrayAdapter, and getView reads entries back through getItem.
     */
    public ListNotificationAdapter(Context context, int resource,
                                   List<NotificationMessage> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        final NotificationMessage item = getItem(position);
        // The context must be an Activity, or this cast fails.
        final MyApplication myApp = (MyApplication) ((Activity) context).getApplication();

        if (convertView == null) {
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String userName = item.getUserName();
        // The cast narrows whatever numeric type getNotifyType returns to int so it can be
        // compared and switched on.
        int notifyType = (int) item.getNotifyType();
        int messageType = item.getMessageType();

        // check notification type
        if (notifyType >= 5) {
            // Places the icon at the left of the time text; the zeros mean no drawable on the
            // other three sides.
            holder.mTimeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_noti_alert, 0, 0, 0);
            holder.mIvSquare.setVisibility(View.VISIBLE);
            holder.mAvatar.setVisibility(View.GONE);
            // load avatar
            ImageUtils.showImage(item.getAvatar(), holder.mIvSquare);
            // set background color item
            holder.mRlItem.setBackgroundColor(Color.parseColor("#EAF0F5"));

        } else {
            // Resets the background to white, since a recycled row may still carry the tinted
            // background of a type 5+ notification.
            holder.mRlItem.setBackgroundColor(context.getResources().getColor(R.color.white));

            // Types 0, 1 and 3 take their icon from the message type. Any other value below 5 sets
            // no icon here, so the time text keeps whatever drawable the view already had.
            switch (notifyType) {
                case 0:
                    checkMessageType(messageType, holder.mTimeText);
                    break;

                case 1:
                    checkMessageType(messageType, holder.mTimeText);
                    break;

                case 2:
                    holder.mTimeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_noti_follow, 0, 0, 0);
                    break;

                case 3:
                    checkMessageType(messageType, holder.mTimeText);
                    break;

                case 4:
                    holder.mTimeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_noti_like, 0, 0, 0);
                    break;
                default:
                    break;
            }
            holder.mIvSquare.setVisibility(View.GONE);
            holder.mAvatar.setVisibility(View.VISIBLE);
            // load avatar
            ImageUtils.showImage(item.getAvatar(), holder.mAvatar);
        }

        // check that a cover url exists
        if (item.getUrlCover() != null) {
            // Only a null cover hides the image, so any non-null value is passed on to be loaded.
            holder.mCoverVideo.setVisibility(View.VISIBLE);
            ImageUtils.showImage(item.getUrlCover(), holder.mCoverVideo);
        } else {
            holder.mCoverVideo.setVisibility(View.GONE);
        }

        if (item.isUnread()) {
            holder.mReadImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // shift between read and unread items.
            holder.mReadImage.setVisibility(View.INVISIBLE);
        }

        // Both getUserName and getText must be non-null, because replace is called on one with the
        // other.
        String temp = userName;
        String message = item.getText();
        // Removes every occurrence of the user name from the message and escapes the rest. For
        // example, name "Ann" and text "Ann liked your video" leave " liked your video", which is
        // shown after a bold "Ann".
        message = TextUtils.htmlEncode(message.replace(temp, ""));
        // The name is HTML-escaped as well, so characters such as < or & in it are shown as text
        // and not read as markup by Html.fromHtml.
        temp = "<html><body> <b>" + TextUtils.htmlEncode(temp) + "</b>  " + "<font color=\"#848B97\">" + message + "</font" + " >" + "  </body></html>";
        holder.mNameText.setText(Html.fromHtml(temp));
        holder.mTimeText.setText(Util.diffTime(item.getTimestamp()));

        return convertView;
    }

    /**
     * Maps message types 0 to 4 to the comment, reply, follow, like and post icons. Any other
     * value leaves the view's current drawable unchanged.
     */
    private void checkMessageType(int messageType, TextView view) {
        switch (messageType) {
            case 0:
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_noti_comment, 0, 0, 0);
                break;
            case 1:
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_noti_reply, 0, 0, 0);
                break;
            case 2:
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_noti_follow, 0, 0, 0);
                break;
            case 3:
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_noti_like, 0, 0, 0);
                break;
            case 4:
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_noti_post, 0, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Its constructor binds the annotated fields from the row view through ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.image_read)
        ImageView mReadImage;

        @Bind(R.id.text_name)
        TextView mNameText;

        @Bind(R.id.image_avatar)
        CircleImageView mAvatar;

        @Bind(R.id.image_avatar_square)
        ImageView mIvSquare;

        @Bind(R.id.text_time)
        TextView mTimeText;

        @Bind(R.id.img_cover_video)
        ImageView mCoverVideo;

        @Bind(R.id.rl_item_log_content)
        RelativeLayout mRlItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
