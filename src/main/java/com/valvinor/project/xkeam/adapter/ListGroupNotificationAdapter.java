/*
 * Fills one row of a notification list from a NotificationMessage and recycles row views through a
 * ViewHolder stored as the view's tag. getView first picks the icon, avatar style and background
 * from the notify type. It then either lays out up to fourteen cover thumbnails from the message's
 * ID and URL lists or shows a single cover, and finally builds the HTML-styled name line and the
 * time line. Each thumbnail gets a click listener that opens a video or a user profile depending
 * on the notify type. The Context passed to the constructor is cast to Activity inside getView and
 * inside the listeners, so it must be an Activity.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Backed by ArrayAdapter's list, so getItem(position) supplies the message for each row.
 */
public class ListGroupNotificationAdapter extends ArrayAdapter<NotificationMessage> {
	/**
	 * Used for resources and for the Activity casts that navigation needs.
	 */
	final Context context;
	/**
	 * Layout id inflated for every new row; it must contain all the ids bound in ViewHolder.
	 */
	final int resource;
	final LayoutInflater inflater;

	public ListGroupNotificationAdapter(Context context, int resource, List<NotificationMessage> objects) {
		super(context, resource, objects);
		this.context = context;
		this.resource = resource;
		// The inflater is created once here instead of on every getView call.
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		final NotificationMessage item = getItem(position);
		final MyApplication mApp = (MyApplication) ((Activity) context).getApplication();
		// A new row is inflated and its holder bound only when there is no view to recycle;
		// otherwise the holder stored in the tag is reused. Because a recycled view keeps whatever
		// the previous message set on it, every visibility, image, background and listener below
		// has to be set again on each call.
		if (convertView == null) {
			convertView = inflater.inflate(resource, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// getNotifyType is narrowed to int so it can drive the switch; messageType only matters
		// for types 0, 1 and 3.
		int type = (int) item.getNotifyType();
		int messageType = item.getMessageType();

		// Types 5 and above get the alert icon, a square avatar in place of the round one, and a
		// fixed background colour. For example, type 7 shows mIvSquare and hides mAvatar.
		if (type >= 5) {
			holder.mTimeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_noti_alert, 0, 0, 0);
			holder.mIvSquare.setVisibility(View.VISIBLE);
			holder.mAvatar.setVisibility(View.GONE);
			ImageUtils.showImage(item.getAvatar(), holder.mIvSquare);
			holder.mRlItem.setBackgroundColor(Color.parseColor("#EAF0F5"));
		} else {
			// Lower types reset the background to white, because a recycled row may still carry
			// the colour set by the branch above.
			holder.mRlItem.setBackgroundColor(context.getResources().getColor(R.color.white));
			// Types 0, 1 and 3 take their icon from the message type through checkMessageType;
			// types 2 and 4 always get the follow and like icons.
			switch (type) {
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
			}
			// Shows the round avatar and hides the square one, which undoes the branch above on a
			// recycled row.
			holder.mIvSquare.setVisibility(View.GONE);
			holder.mAvatar.setVisibility(View.VISIBLE);
			ImageUtils.showImage(item.getAvatar(), holder.mAvatar);
		}

		// A non-empty ID list switches the row to the thumbnail grid and hides the single cover.
		// Six or fewer IDs hide the bottom layout, and seven or more show it: 4 IDs give the top
		// layout only, while 9 IDs give both.
		if (item.getListID().size() > 0) {
			holder.layoutImageTop.setVisibility(View.VISIBLE);
			holder.layoutImageBottom.setVisibility(View.VISIBLE);
			holder.mCoverVideo.setVisibility(View.GONE);
			if (item.getListID().size() <= 6) {
				holder.layoutImageBottom.setVisibility(View.GONE);
			} else {
				holder.layoutImageBottom.setVisibility(View.VISIBLE);
			}
			// The first slot always shows the message's own cover URL. Its click uses the
			// message's video id or user id rather than an entry of the ID list.
			holder.mImgCover1.setVisibility(View.VISIBLE);
			holder.mImgCover1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Notify type 3 logs a tracking event and then opens the video; type 2 opens
					// the user's profile; for any other type the click does nothing.
					if (item.getNotifyType() == 3) {
						VideoEntity video = new VideoEntity();
						video.setId(item.getVideoId());
						MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
						AppNavigation.viewVideo((Activity) context, video, true);
					}
					if (item.getNotifyType() == 2) {
						User user = new User();
						// Concatenating with an empty string turns the id into the String form
						// passed to setId.
						user.setId(item.getUserId() + "");
						AppNavigation.showProfile((Activity) context, user);
					}
				}
			});

			// From the second slot on, slot N shows listURL entry N-2 and its click uses listID
			// entry N-2, so both lists are read with the same index. For example, mImgCover5 shows
			// listURL.get(3) and opens the target at listID.get(3).
			holder.mImgCover2.setVisibility(View.VISIBLE);
			ImageUtils.showImage(item.getUrlCover(), holder.mImgCover1);
			ImageUtils.showImage(item.getListURL().get(0), holder.mImgCover2);
			holder.mImgCover2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (item.getNotifyType() == 3) {
						VideoEntity video = new VideoEntity();
						video.setId(item.getListID().get(0));
						MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
						AppNavigation.viewVideo((Activity) context, video, true);
					}
					if (item.getNotifyType() == 2) {
						User user = new User();
						user.setId(item.getListID().get(0) + "");
						AppNavigation.showProfile((Activity) context, user);
					}
				}
			});
			// Slots 3 to 14 are shown only when the URL list is long enough and are hidden
			// otherwise. With 3 URLs, slots 2 to 4 are visible and slots 5 to 14 are gone.
			if (item.getListURL().size() > 1) {
				ImageUtils.showImage(item.getListURL().get(1), holder.mImgCover3);
				holder.mImgCover3.setVisibility(View.VISIBLE);
				// Each listener is set again on every bind and captures the current item, so a
				// visible slot never opens the previous row's target.
				holder.mImgCover3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(1));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(1) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover3.setVisibility(View.GONE);
			}
			if (item.getListURL().size() > 2) {
				holder.mImgCover4.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getListURL().get(2), holder.mImgCover4);
				holder.mImgCover4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(2));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(2) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover4.setVisibility(View.GONE);
			}
			if (item.getListURL().size() > 3) {
				holder.mImgCover5.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getListURL().get(3), holder.mImgCover5);
				holder.mImgCover5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(3));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(3) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover5.setVisibility(View.GONE);
			}
			if (item.getListURL().size() > 4) {
				holder.mImgCover6.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getListURL().get(4), holder.mImgCover6);
				holder.mImgCover6.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(4));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(4) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover6.setVisibility(View.GONE);
			}
			if (item.getListURL().size() > 5) {
				holder.mImgCover7.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getListURL().get(5), holder.mImgCover7);
				holder.mImgCover7.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(5));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(5) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover7.setVisibility(View.GONE);
			}
			if (item.getListURL().size() > 6) {
				holder.mImgCover8.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getListURL().get(6), holder.mImgCover8);
				holder.mImgCover8.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(6));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(6) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover8.setVisibility(View.GONE);
			}
			if (item.getListURL().size() > 7) {
				holder.mImgCover9.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getListURL().get(7), holder.mImgCover9);
				holder.mImgCover9.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(7));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(7) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover9.setVisibility(View.GONE);
			}
			if (item.getListURL().size() > 8) {
				holder.mImgCover10.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getListURL().get(8), holder.mImgCover10);
				holder.mImgCover10.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(8));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(8) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover10.setVisibility(View.GONE);
			}
			if (item.getListURL().size() > 9) {
				holder.mImgCover11.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getListURL().get(9), holder.mImgCover11);
				holder.mImgCover11.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(9));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(9) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover11.setVisibility(View.GONE);
			}
			if (item.getListURL().size() > 10) {
				holder.mImgCover12.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getListURL().get(10), holder.mImgCover12);
				holder.mImgCover12.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(10));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(10) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover12.setVisibility(View.GONE);
			}
			if (item.getListURL().size() > 11) {
				holder.mImgCover13.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getListURL().get(11), holder.mImgCover13);
				holder.mImgCover13.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(11));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(11) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover13.setVisibility(View.GONE);
			}
			// The fourteenth slot reads index 12, the highest index used, so URLs past the
			// thirteenth entry are not shown.
			if (item.getListURL().size() > 12) {
				holder.mImgCover14.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getListURL().get(12), holder.mImgCover14);
				holder.mImgCover14.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (item.getNotifyType() == 3) {
							VideoEntity video = new VideoEntity();
							video.setId(item.getListID().get(12));
							MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_0_3_TAB_" + item.getNotifyType(), " ");
							AppNavigation.viewVideo((Activity) context, video, true);
						}
						if (item.getNotifyType() == 2) {
							User user = new User();
							user.setId(item.getListID().get(12) + "");
							AppNavigation.showProfile((Activity) context, user);
						}
					}
				});
			} else {
				holder.mImgCover14.setVisibility(View.GONE);
			}
		} else {
			// With no IDs both thumbnail layouts are hidden, and the single cover is shown only
			// when a cover URL exists.
			holder.layoutImageTop.setVisibility(View.GONE);
			holder.layoutImageBottom.setVisibility(View.GONE);
			if (item.getUrlCover() != null) {
				holder.mCoverVideo.setVisibility(View.VISIBLE);
				ImageUtils.showImage(item.getUrlCover(), holder.mCoverVideo);
			} else {
				holder.mCoverVideo.setVisibility(View.GONE);
			}
		}
		// INVISIBLE rather than GONE keeps the unread marker's space, so read and unread rows line
		// up the same way.
		if (item.isUnread()) {
			holder.mReadImage.setVisibility(View.VISIBLE);
		} else {
			holder.mReadImage.setVisibility(View.INVISIBLE);
		}
		String name = item.getUserName();
		String message = item.getText();
		// The user name is removed from the message because it is shown in bold on its own. Both
		// parts are HTML-encoded so that characters such as < or & in user text appear as written
		// instead of being read as markup. For example, name An with text An commented leaves the
		// message as " commented".
		message = TextUtils.htmlEncode(message.replace(name, ""));
		name = TextUtils.htmlEncode(name);

		// The default line is the bold name followed by the remaining message in a separate font
		// colour.
		String text = "<html><body> <b>" + name + "</b>  <font color=\"#848B97\">" + message + "</font >  </body></html>";
		// For types 3 and 2 with a non-empty ID list, the message is replaced by a fixed
		// Vietnamese caption placed before the thumbnails; the encoded name stays as it is.
		if (item.getNotifyType() == 3 && item.getListID().size() > 0) {
			text = "<html><body> <b>" + name + "</b>  <font color=\"#848B97\"> thích video:</font >  </body></html>";
		}
		if (item.getNotifyType() == 2 && item.getListID().size() > 0) {
			text = "<html><body> <b>" + name + "</b>  <font color=\"#848B97\"> trở thành fan của:</font >  </body></html>";
		}
		// Html.fromHtml turns the bold and font tags into styled text for the name line.
		holder.mNameText.setText(Html.fromHtml(text));
		// The time line shows Util.diffTime of the message timestamp next to the icon chosen
		// above.
		holder.mTimeText.setText(Util.diffTime(item.getTimestamp()));
		return convertView;
	}

	/**
	 * Sets the left icon of the given text view from the message type: 0 comment, 1 reply, 2
	 * follow, 3 like, 4 post. Any other value leaves the current icon in place.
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
		}
	}

	/**
	 * Holds the row's views so that recycled rows skip the id lookups. Its fields are
	 * package-private so the binder in the same package can assign them.
	 */
	static class ViewHolder {
		@Bind(R.id.image_read)
		ImageView mReadImage;

		@Bind(R.id.text_name)
		TextView mNameText;

		@Bind(R.id.image_avatar)
		CircleImageView mAvatar;

		@Bind(R.id.text_time)
		TextView mTimeText;

		@Bind(R.id.image_avatar_square)
		ImageView mIvSquare;

		@Bind(R.id.img_cover_video)
		ImageView mCoverVideo;

		@Bind(R.id.rl_item_log_content)
		RelativeLayout mRlItem;

		@Bind(R.id.layout_images_top)
		LinearLayout layoutImageTop;

		@Bind(R.id.layout_images_bottom)
		LinearLayout layoutImageBottom;

		@Bind(R.id.img_cover1)
		ImageView mImgCover1;

		@Bind(R.id.img_cover2)
		ImageView mImgCover2;

		@Bind(R.id.img_cover3)
		ImageView mImgCover3;

		@Bind(R.id.img_cover4)
		ImageView mImgCover4;

		@Bind(R.id.img_cover5)
		ImageView mImgCover5;

		@Bind(R.id.img_cover6)
		ImageView mImgCover6;

		@Bind(R.id.img_cover7)
		ImageView mImgCover7;

		@Bind(R.id.img_cover8)
		ImageView mImgCover8;

		@Bind(R.id.img_cover9)
		ImageView mImgCover9;

		@Bind(R.id.img_cover10)
		ImageView mImgCover10;

		@Bind(R.id.img_cover11)
		ImageView mImgCover11;

		@Bind(R.id.img_cover12)
		ImageView mImgCover12;

		@Bind(R.id.img_cover13)
		ImageView mImgCover13;

		@Bind(R.id.img_cover14)
		ImageView mImgCover14;

		ViewHolder(View itemView) {
			ButterKnife.bind(this, itemView);
		}
	}
}
