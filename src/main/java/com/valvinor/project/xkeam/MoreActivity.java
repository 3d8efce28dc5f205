/*
 * Account menu screen with a header (avatar, name, follower count, unread-notification badge) and
 * a fixed four-item function list. `onCreate` binds views and wires the list and buttons once.
 * `onResume` reruns `setupUserInfo` and `loadNumberNotify` so a login or logout made elsewhere
 * shows on return. Actions that need an account open the login dialog when no user is logged in. A
 * back press does not leave the screen directly: the first press shows a toast, and a second press
 * within 500 ms asks the app to show its close-app interstitial.
 */
package com.valvinor.project.xkeam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class MoreActivity extends BaseActivity {

  @Bind(R.id.list)
  ListView mListFunctions;
  @Bind(R.id.image_avatar)
  ImageView mAvatarImage;
  @Bind(R.id.text_name)
  TextView mNameText;
  @Bind(R.id.text_followers)
  TextView mFollowersText;
  @Bind(R.id.image_setting)
  ImageView mSettingsButton;
  @Bind(R.id.button_my_profile)
  View mMyProfileButton;
  @Bind(R.id.image_notifications)
  ImageView mNotificationButton;
  ListFunctionsAdapter mAdapter;
  @Bind(R.id.imageBanner)
  ImageView mBanner;
  @Bind(R.id.text_num_notify)
  TextView mNumNotifyText;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_more);
    ButterKnife.bind(this);
    setupListFunctions();
    // The banner is hidden at creation and nothing here makes it visible again.
    mBanner.setVisibility(View.GONE);


  }

  private void loadNumberNotify(){
    if(mApp.isUserLoggedIn()){
      // The user id replaces `{UID}` in the endpoint; the reply body is unzipped and then parsed
      // as a protobuf response whose data field holds the count as text.
      RestClient.get(this, ServiceEndpoint.GET_NUM_NEW_NOTIFY.replace("{UID}", mApp.getUserProfile().getId()), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                try {
                    PResponse.PResPonseInfo responseInfo = PResponse.PResPonseInfo.parseFrom(Util.unzipByteArray(binaryData));
                    int numNewNotify = Integer.parseInt(responseInfo.getData());
                    // A positive count is shown as the badge text; zero or less hides the badge
                    // without changing its text.
                    if(numNewNotify > 0) mNumNotifyText.setText(responseInfo.getData()+"");
                    mNumNotifyText.setVisibility(numNewNotify > 0 ? View.VISIBLE : View.GONE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // On failure the badge keeps whatever state it had before.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {

            }
        });
    } else {
      mNumNotifyText.setVisibility(View.GONE);
    }
  }
  private void setupUserInfo() {
    if (mApp.isUserLoggedIn()) {
        // A newer avatar URL held by the app is copied into the profile before display, so the
        // header shows the updated picture.
        if(mApp.getNewUrlAvatar() != null)mApp.getUserProfile().setAvatarUrl(mApp.getNewUrlAvatar());
      ImageUtils.showImage(mApp.getUserProfile().getAvatarUrl(), mAvatarImage);
      // The logged-out branch installs a login click on the avatar; since `onResume` can switch
      // states on the same views, that listener is removed here.
      mAvatarImage.setOnClickListener(null);
      mAvatarImage.setClickable(false);
      mNameText.setText(mApp.getUserProfile().getName());
      mFollowersText.setText(mApp.getUserProfile().getFollowerCount() + " người theo dõi");
      mFollowersText.setVisibility(View.VISIBLE);
      mMyProfileButton.setVisibility(View.VISIBLE);
      mMyProfileButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          AppNavigation.showProfile(MoreActivity.this,
              mApp.convertToUser());
        }
      });

    } else {
      mAvatarImage.setImageResource(R.drawable.placeholder);
      mNameText.setText("Ấn để đăng nhập");
      mFollowersText.setVisibility(View.GONE);
      mMyProfileButton.setVisibility(View.GONE);
      // Tapping the avatar while logged out opens the login dialog.
      mAvatarImage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          DialogUtils.showLoginDialog(MoreActivity.this);
        }
      });
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    setupUserInfo();
    loadNumberNotify();
  }

  private void setupListFunctions() {

    mSettingsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppNavigation.showSetting(MoreActivity.this);
      }
    });
    mNotificationButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(mApp.isUserLoggedIn())AppNavigation.showNotificationActivity(MoreActivity.this);
        else DialogUtils.showLoginDialog(MoreActivity.this);
      }
    });

    List<Function> data = new ArrayList<Function>();
    data.add(new Function(R.drawable.icon_more_local_video, "Video Chưa Upload"));
    data.add(new Function(R.drawable.icon_more_invite, "Mời Bạn Bè Tham Gia Muvik"));
    data.add(new Function(R.drawable.icon_more_idol, "Thần Tượng Của Tôi"));
    data.add(new Function(R.drawable.icon_more_local_video, "Ghép Video"));
    mAdapter = new ListFunctionsAdapter(this, R.layout.list_more_item, data);
    mListFunctions.setAdapter(mAdapter);
    mListFunctions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions match the order items are added to `data`, so reordering that list requires
        // changing these cases. Cases 1 and 2 require login; cases 0 and 3 do not.
        switch (position) {
          case 0:

            AppNavigation.showMyVideos(MoreActivity.this);
            break;
          case 1:
            if (mApp.isUserLoggedIn()) {
              AppNavigation.findFriend(MoreActivity.this);
            } else {
              DialogUtils.showLoginDialog(MoreActivity.this);
            }
            break;
          case 2:
            if (mApp.isUserLoggedIn()) {
              startActivity(new Intent(MoreActivity.this, ActivityThanThuongVideo.class));
            } else {
              DialogUtils.showLoginDialog(MoreActivity.this);
            }
            break;
          case 3:
            AppNavigation.showJoinVideos(MoreActivity.this);
            break;
        }

      }
    });

  }

    @Override
    public void onBackPressed() {
        // Every press increments the counter and schedules a reset to 0 after 500 ms. Only a
        // second press before that reset requests the interstitial; `super.onBackPressed` is never
        // called.
        counting ++ ;
        if(counting >= 2) mApp.showAdsInterstitialWhenCLoseApp(MoreActivity.this);
        else Toast.makeText(this, "Nhấn 2 lần back để thoát khỏi ứng dụng.", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                counting = 0;
            }
        }, 500);
    }

    private int counting = 0;

  /**
   * Renders each function row, reusing recycled row views through a `ViewHolder` kept in the
   * view's tag.
   */
  class ListFunctionsAdapter extends ArrayAdapter<Function> {

    private final int resource;
    private final LayoutInflater inflater;
    public ListFunctionsAdapter(Context context, int resource, List<Function> objects) {
      super(context, resource, objects);
      this.resource = resource;
      this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      Function entity = this.getItem(position);

      ViewHolder holder;
      if (convertView == null) {
        // Inflated without a parent; the holder is created once per new row view and stored in its
        // tag for reuse.
        convertView = inflater.inflate(resource, null);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        // Recycled views come from this adapter, so their tag always holds the `ViewHolder` set
        // when they were inflated.
        holder = (ViewHolder) convertView.getTag();
      }

      holder.icon.setImageResource(entity.getIconRes());
      holder.title.setText(entity.getTitle());
      return convertView;
    }

    class ViewHolder {

      @Bind(R.id.icon)
      ImageView icon;
      @Bind(R.id.text)
      TextView title;

      /**
       * Binding against the row view fills `icon` and `title` before `getView` uses them.
       */
      public ViewHolder(View v) {
        ButterKnife.bind(this, v);
      }
    }
  }

  /**
   * One menu entry: the drawable resource id shown as its icon and the title text shown beside it.
   */
  class Function {
    int iconRes;
    String title;

    public Function(int iconRes, String title) {
      this.iconRes = iconRes;
      this.title = title;
    }

    public int getIconRes() {
      return iconRes;
    }

    public void setIconRes(int iconRes) {
      this.iconRes = iconRes;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }
}
