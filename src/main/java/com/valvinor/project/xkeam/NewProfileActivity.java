/*
 * Shows one user's profile, received as a serialized User in the "user" extra. A header with
 * avatar, cover, name, counts and follow controls sits above a two-page ViewPager of video lists.
 * onCreate binds views and sets up own-profile or other-profile controls by comparing ids. init
 * then wires the pager and starts loadUserInfo, whose callback replaces mUser and refreshes the
 * header. Follow, notification, report and block requests go through RestClient and keep mUser's
 * status and register flag current for onBackPressed to return. Touches reach
 * ViewPagerHeaderHelper, which calls onMove and onMoveEnded to slide the header and pager
 * together.
 */
package com.valvinor.project.xkeam;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.fragment.profile.FragmentMyFan;
import com.valvinor.project.xkeam.fragment.profile.FragmentMyThanTuong;
import com.valvinor.project.xkeam.fragment.profile.FragmentMyVideo;
import com.valvinor.project.xkeam.fragment.profile.FragmentMyVideoShare;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.UserInfoLoader;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.widget.view.LemonProgressDialog;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PPostedInfoOuterClass;
import com.quatador.protobuff.model.PResponse;

import java.io.IOException;

import me.relex.seamlessviewpagerheader.fragment.BaseViewPagerFragment;
import me.relex.seamlessviewpagerheader.tools.ScrollableFragmentListener;
import me.relex.seamlessviewpagerheader.tools.ScrollableListener;
import me.relex.seamlessviewpagerheader.tools.ViewPagerHeaderHelper;
import me.relex.seamlessviewpagerheader.widget.TouchCallbackLayout;

import org.apache.http.Header;

public class NewProfileActivity extends BaseActivity implements TouchCallbackLayout.TouchEventListener, ScrollableFragmentListener,
        ViewPagerHeaderHelper.OnViewPagerTouchListener, View.OnClickListener {

    /**
     * Upper bound in ms for the header settle animation. It is also the duration used when a drag
     * ends without a fling.
     */
    private static final long DEFAULT_DURATION = 500L;
    /**
     * Multiplier on distance divided by fling speed in headerMoveDuration. Larger values give
     * slower settling.
     */
    private static final float DEFAULT_DAMPING = 3.0f;
    /**
     * Request code for EditProfileActivity. onActivityResult matches it to read a new avatar url.
     */
    private static int REQUEST_EDIT_PROFILE = 100;

    @Bind(R.id.header)
    View mHeaderLayoutView;
    @Bind(R.id.button_follow)
    Button mFollowButton;
    @Bind(R.id.image_more)
    ImageView mMoreButton;
    @Bind(R.id.button_navigation)
    ImageButton mNavigationButton;
    @Bind(R.id.text_main_title)
    TextView mTitleText;
    @Bind(R.id.image_cover)
    ImageView mCoverImage;
    @Bind(R.id.image_avatar)
    ImageView mAvatarImage;
    @Bind(R.id.iv_follow_video)
    ImageView mIvFollowVideo;
    @Bind(R.id.tv_profile_username)
    TextView mTvUsername;
    @Bind(R.id.tv_count_fan)
    TextView mTvCountFan;
    @Bind(R.id.tv_count_fan_layout)
    LinearLayout mtvCountFanLayout;
    @Bind(R.id.tv_count_ido)
    TextView mTvCountIdo;
    @Bind(R.id.tv_count_ido_layout)
    LinearLayout mtvCountIdoLayout;
    @Bind(R.id.tv_count_videos)
    TextView mTvCountVideos;
    @Bind(R.id.tv_count_likes)
    TextView mTvCountLikes;
    @Bind(R.id.ll_layout_count_video_like)
    RelativeLayout mLlCountVideoLike;
    @Bind(R.id.rl_profile_pager_my_video)
    RelativeLayout mRlPagerMyVideo;
    @Bind(R.id.rl_profile_pager_video_share)
    RelativeLayout mRlPagerVideoShare;

    @Bind(R.id.iv_profile_new_pager_my_video)
    ImageView mIvPagerIndicatorMyVideo;
    @Bind(R.id.iv_profile_new_pager_video_share)
    ImageView mIvPagerIndicatorVideoShare;

    @Bind(R.id.tv_profile_new_pager_my_video)
    TextView mTvPagerTitleMyVideo;
    @Bind(R.id.tv_profile_new_pager_video_share)
    TextView mTvPagerTitleVideoShare;

    /**
     * Page position mapped to the scroll listener that the page's fragment registers in
     * onFragmentAttached. isViewBeingDragged reads it for the current page.
     */
    private SparseArrayCompat<ScrollableListener> mScrollableListenerArrays = new SparseArrayCompat<>();
    private ViewPagerAdapter mViewPagerAdapter;
    private ViewPagerHeaderHelper mViewPagerHeaderHelper;
    /**
     * Distance the header can slide up: the full header height minus the tab strip, so the tabs
     * stay on screen when the header is folded.
     */
    private int mHeaderHeight;
    private Interpolator mInterpolator = new DecelerateInterpolator();
    /**
     * System touch slop in pixels. In onMoveEnded, a net drag within this distance counts as
     * having no direction.
     */
    private int mTouchSlop;
    private ViewPager mViewPager;
    /**
     * Full header height in pixels. It is also the pager's translationY while the header is
     * expanded.
     */
    private int mOriginalHeight;
    /**
     * Tab strip height in pixels. It is added to mHeaderHeight for the helper's intercept check.
     */
    private int mTabHeight;
    /**
     * Profile on screen. It starts as the intent extra, is replaced by the loaded User, and
     * carries the follow status and notification flag that the buttons change.
     */
    private User mUser;
    /**
     * True only when someone is logged in and their id equals mUser's id. It decides between the
     * edit button and the follow and notification controls.
     */
    private boolean isMyProfile;
    private UserInfoLoader mUserInfoLoader;

    /**
     * Hint popup shown above the notification icon after a successful follow. createPopUp builds
     * it only on the other-user branch of onCreate.
     */
    private PopupWindow popNotifyRegister;
    /**
     * Measured size of the popup content, used to centre it over its anchor and place it directly
     * above.
     */
    int heightPopNotifyRegister;
    int widthPopNotifyRegister;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_profile);
        ButterKnife.bind(this);

        // Counts and username are made visible before any data arrives. The username may be set
        // INVISIBLE again below when there is no name to show.
        mTvUsername.setVisibility(View.VISIBLE);
        mTvCountFan.setVisibility(View.VISIBLE);
        mtvCountFanLayout.setVisibility(View.VISIBLE);
        mTvCountIdo.setVisibility(View.VISIBLE);
        mtvCountIdoLayout.setVisibility(View.VISIBLE);

        // With no "user" extra the whole block is skipped, so no listeners, pager, touch handling
        // or loading are set up.
        mUser = (User) getIntent().getSerializableExtra("user");

        if (mUser != null) {
            // getUserProfile is only dereferenced after isUserLoggedIn is true, because && stops
            // evaluation at a false left side.
            isMyProfile = mApp.isUserLoggedIn() && mApp.getUserProfile().getId().equals(mUser.getId());
            if (isMyProfile) {
                mIvFollowVideo.setVisibility(View.GONE);
                mOriginalHeight = (int) getResources().getDimension(R.dimen.header_user_profile_height);
                // The height is written into the existing layout params before the first layout
                // pass, so no requestLayout call is made here.
                mHeaderLayoutView.getLayoutParams().height = mOriginalHeight;
                mFollowButton.setVisibility(View.VISIBLE);
                mMoreButton.setVisibility(View.VISIBLE);
                mFollowButton.setBackgroundResource(R.drawable.button_blue_2);
                mFollowButton.setTextColor(Color.WHITE);
                mFollowButton.setText("Chỉnh sửa");
                // On the own profile the follow button becomes an edit button. A click still
                // checks login and connectivity, then opens EditProfileActivity for a result
                // handled in onActivityResult.
                mFollowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mApp.isUserLoggedIn()) {
                            DialogUtils.showLoginDialog(NewProfileActivity.this);
                        } else {
                            if (!Util.isConnectingToInternet(NewProfileActivity.this)) {
                                NotificationUtils.showToast(NewProfileActivity.this, getString(R.string.no_internet_connection));
                            } else {
                                Intent mIntent = new Intent(NewProfileActivity.this, EditProfileActivity.class);
                                startActivityForResult(mIntent, REQUEST_EDIT_PROFILE);
                            }
                        }
                    }
                });

                // The logged-in profile's username is shown only when it is non-empty and can no
                // longer be changed. Otherwise the view is INVISIBLE, keeping its space, and holds
                // mUser's name.
                if (mApp.getUserProfile().getUsername() != null && !TextUtils.isEmpty(mApp.getUserProfile().getUsername()) && !mApp.getUserProfile().isCanUpdateUsername()) {
                    mTvUsername.setVisibility(View.VISIBLE);
                    mTvUsername.setText("@" + mApp.getUserProfile().getUsername());
                } else {
                    mTvUsername.setVisibility(View.INVISIBLE);
                    mTvUsername.setText("@" + mUser.getUserName());
                }

            } else {
                // The popup has to exist before any follow succeeds on this branch, because the
                // follow listener from setButtonCanFollow calls openPopRegisterVideo.
                createPopUp();
                mOriginalHeight = (int) getResources().getDimension(R.dimen.header_user_profile_height);
                mHeaderLayoutView.getLayoutParams().height = mOriginalHeight;
                mFollowButton.setVisibility(View.VISIBLE);
                setFollowButtonBasedOnStatus();
                mMoreButton.setVisibility(View.VISIBLE);
                mIvFollowVideo.setVisibility(View.VISIBLE);
                // The icon shows whether notifications for this user's videos are registered.
                // Clicks go to the iv_follow_video case of onClick.
                if (mUser.isRegisterVideo()) {
                    mIvFollowVideo.setImageResource(R.drawable.ico_getnotification_active);
                } else {
                    mIvFollowVideo.setImageResource(R.drawable.ico_getnotification);
                }
                mIvFollowVideo.setOnClickListener(this);

                // Same visibility rule as the own-profile branch, but driven by mUser's username.
                // An empty or null name leaves the view INVISIBLE.
                if (mUser.getUserName() != null && !TextUtils.isEmpty(mUser.getUserName())) {
                    mTvUsername.setVisibility(View.VISIBLE);
                    mTvUsername.setText("@" + mUser.getUserName());
                } else {
                    mTvUsername.setVisibility(View.INVISIBLE);
                    mTvUsername.setText("@" + mUser.getUserName());
                }

            }
            mNavigationButton.setOnClickListener(this);
            mMoreButton.setOnClickListener(this);
            // Example: a 300 px header with a 48 px tab strip gives mHeaderHeight 252. Folding
            // then moves the header up 252 px and leaves the tabs showing.
            mHeaderHeight = (int) (mOriginalHeight - getResources().getDimension(R.dimen.tabs_height_profile));
            mTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
            mTabHeight = getResources().getDimensionPixelSize(R.dimen.tabs_height_profile);
            // The helper gets this activity both as context and as the OnViewPagerTouchListener
            // that receives onMoveStarted, onMove and onMoveEnded.
            mViewPagerHeaderHelper = new ViewPagerHeaderHelper(this, this);
            TouchCallbackLayout layout = (TouchCallbackLayout) findViewById(R.id.layout);
            layout.setTouchEventListener(this);
            // init runs last because it offsets the pager by mOriginalHeight, which is set above.
            init();
        }

    }

    /**
     * Shared handler for navigation, the more icon, the two count layouts and the notification
     * icon. The follow button has its own listeners, set elsewhere in this class.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_navigation:
                onBackPressed();
                break;
            case R.id.image_more:
                if (!mApp.isUserLoggedIn()) {
                    DialogUtils.showLoginDialog(this);
                } else {

                    // The own profile offers one extra action. Other profiles offer report at
                    // index 0 and block at index 1.
                    if (isMyProfile) {
                        ActionSheet.createBuilder(this, getSupportFragmentManager())
                                .setCancelButtonTitle("Hủy bỏ")
                                .setOtherButtonTitles("Video yêu thích")
                                .setIsMargin(true)
                                .setCancelableOnTouchOutside(true)
                                .setListener(new ActionSheet.ActionSheetListener() {
                                    @Override
                                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                                    }

                                    @Override
                                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                                        AppNavigation.showVideoLike(NewProfileActivity.this);

                                    }
                                })
                                .show();
                    }
                    else {
                        ActionSheet.createBuilder(this, getSupportFragmentManager())
                                .setCancelButtonTitle("Hủy bỏ")
                                .setOtherButtonTitles("Báo cáo người dùng này", "Chặn của người dùng này")
                                .setIsMargin(true)
                                .setCancelableOnTouchOutside(true)
                                .setListener(new ActionSheet.ActionSheetListener() {
                                    @Override
                                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                                    }

                                    @Override
                                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                        switch (index) {
                                            case 0:
                                                showPopupReport();
                                                break;

                                            case 1:
                                                // Block sends an empty message. Report first
                                                // collects text in showPopupReport.
                                                userReportAndBlockUser(true, "");
                                                break;
                                        }

                                    }
                                })
                                .show();
                    }
                }
                break;
            case R.id.tv_count_fan_layout:
                Intent intentFan = new Intent(this, FanActivity.class);
                // Type 0 comes from the fan count layout and type 1 from the ido count layout.
                // Both pass the current mUser.
                intentFan.putExtra("fanactivity_extra_key_type", 0);
                intentFan.putExtra("fanactivity_extra_key_user", mUser);
                startActivity(intentFan);
                break;
            case R.id.tv_count_ido_layout:
                Intent intentIdo = new Intent(this, FanActivity.class);
                intentIdo.putExtra("fanactivity_extra_key_type", 1);
                intentIdo.putExtra("fanactivity_extra_key_user", mUser);
                startActivity(intentIdo);
                break;
            case R.id.iv_follow_video:
                if (!mApp.isUserLoggedIn()) {
                    DialogUtils.showLoginDialog(this);
                } else {
                    // follow
                    if (mUser.getStatus() == -1) {
                        // Status -1 is the not-followed state in setFollowButtonBasedOnStatus.
                        // After the user confirms, the follow request runs first, and
                        // registerVideoNotify runs only in its success callback. A failure just
                        // closes the dialog.
                        new AlertDialog.Builder(this).setIcon(null).setMessage("Nhận thông báo đồng thời bạn sẽ theo dõi \"" + mUser.getName() + "\"")
                                .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, int which) {
                                        RestClient.postFollowUser(NewProfileActivity.this, mUser.getId(), mApp.getUserProfile().getId(), "follow", new OnProcessDoneListener() {
                                            @Override
                                            public void onSuccess(Object object) {
                                                setButtonCanUnfollow();
                                                dialog.cancel();
                                                registerVideoNotify();
                                            }

                                            @Override
                                            public void onFailure(String errorCode) {
                                                dialog.cancel();
                                            }
                                        });
                                    }
                                }).setNegativeButton("Bỏ qua", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }).show();

                    } else {
                        // Already followed, so the registration is toggled directly without a
                        // confirmation dialog.
                        registerVideoNotify();
                    }
                }
                break;
        }
    }

    /**
     * Sends "unregister" when mUser is registered and "register" otherwise. The flag and icon flip
     * only in the success callback, so a failed request leaves both unchanged.
     */
    private void registerVideoNotify() {
        String status = mUser.isRegisterVideo() ? "unregister" : "register";
        RestClient.postIdolVideoRegister(NewProfileActivity.this, mApp.getUserProfile().getId(), mUser.getId(), status, new OnProcessDoneListener() {
            @Override
            public void onSuccess(Object object) {
                if (mUser != null) {
                    if (mUser.isRegisterVideo()) {
                        mIvFollowVideo.setImageResource(R.drawable.ico_getnotification);
                        mUser.setRegisterVideo(false);
                    } else {
                        mIvFollowVideo.setImageResource(R.drawable.ico_getnotification_active);
                        mUser.setRegisterVideo(true);
                    }
                }

            }

            @Override
            public void onFailure(String errorCode) {
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity is reused for a new user extra: isMyProfile is recomputed and init builds a
        // new adapter and reloads data. An intent without a user keeps the current profile.
        mUser = (User) intent.getSerializableExtra("user");
        if (mUser != null) {
            isMyProfile = mApp.isUserLoggedIn() && mApp.getUserProfile().getId().equals(mUser.getId());
            init();
        }
    }

    /**
     * Shows the avatar and name from the passed User at once, before loading finishes. An
     * offscreen limit of 2 keeps both pages alive while swiping.
     */
    private void init() {
        ImageUtils.showImage(mUser.getAvatar(), mAvatarImage);
        ImageUtils.showImage(mUser.getAvatar(), mCoverImage);
        mTitleText.setText(mUser.getName());
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setOffscreenPageLimit(2);

        // This runs before iniListener attaches the page listener, so selecting page 0 here does
        // not go through onPageSelected.
        changeStatePeger(0);
        // The pager starts translated down by the full header height, directly under the expanded
        // header.
        ViewCompat.setTranslationY(mViewPager, mOriginalHeight);
        loadUserInfo();
        iniListener();
    }

    /**
     * Pager swipes and tab clicks both go through changeStatePeger, so the tab highlight and the
     * current page stay in step.
     */
    private void iniListener() {
        mtvCountIdoLayout.setOnClickListener(this);
        mtvCountFanLayout.setOnClickListener(this);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeStatePeger(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mRlPagerMyVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeStatePeger(0);
            }
        });
        mRlPagerVideoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeStatePeger(1);
            }
        });
    }

    /**
     * Any position other than 0 is treated as the second page. The selected flag on the title and
     * indicator marks the active tab.
     */
    private void changeStatePeger(int position) {
        if (position == 0) {
            mTvPagerTitleMyVideo.setSelected(true);
            mIvPagerIndicatorMyVideo.setSelected(true);
            mTvPagerTitleVideoShare.setSelected(false);
            mIvPagerIndicatorVideoShare.setSelected(false);
            mViewPager.setCurrentItem(0);
        } else {
            mTvPagerTitleMyVideo.setSelected(false);
            mIvPagerIndicatorMyVideo.setSelected(false);
            mTvPagerTitleVideoShare.setSelected(true);
            mIvPagerIndicatorVideoShare.setSelected(true);
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Both flags are set by the loader callbacks before the dialog is dismissed. The dismiss
     * listener reads them: no reply yet means the user closed the dialog, so the screen finishes;
     * a reply without success shows the error toast.
     */
    private boolean isLoadInfo = false;
    private boolean isLoadInfoSuccess = false;

    private void loadUserInfo() {
        // A new progress dialog is made on each load, including each onNewIntent, and the
        // callbacks below dismiss this same instance.
        final LemonProgressDialog lemonProgressDialog = new LemonProgressDialog(this);
        if (lemonProgressDialog != null) {
            lemonProgressDialog.show();
        }
        lemonProgressDialog.setCanceledOnTouchOutside(false);
        lemonProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isLoadInfo) {
                    if (!isFinishing()) {
                        finish();
                    }
                } else if (isLoadInfo && !isLoadInfoSuccess) {
                    NotificationUtils.showToast(NewProfileActivity.this, "Có lỗi xảy ra vui lòng thử lại.");
                }
            }
        });

        Logger.d("profile, uid: " + mUser.getId());
        // UserInfoLoader fetches by mUser's id and reports through OnProcessDoneListener. The
        // success path replaces mUser with the loaded User.
        mUserInfoLoader = new UserInfoLoader(this, mUser.getId(), new OnProcessDoneListener<User>() {
            @Override
            public void onSuccess(User user) {
                isLoadInfo = true;
                isLoadInfoSuccess = true;
                mUser = user;
                if (isMyProfile) {
                    // On the own profile, the app-wide count is set from the loaded follower
                    // count.
                    mApp.updateFriendCount((int) user.getFollowerCount());
                }
                ImageUtils.showImage(mUser.getAvatar(), mAvatarImage);
                ImageUtils.showImage(mUser.getAvatar(), mCoverImage);
                mTitleText.setText(mUser.getName());
                // Follow state and the notification icon are refreshed only for other users. On
                // the own profile those controls are the edit button and a hidden icon.
                if (!isMyProfile) {
                    mIvFollowVideo.setImageResource(mUser.isRegisterVideo() ? R.drawable.ico_getnotification_active : R.drawable.ico_getnotification);
                    setFollowButtonBasedOnStatus();
                }

                if (mUser.getUserName() != null && !TextUtils.isEmpty(mUser.getUserName())) {
                    mTvUsername.setVisibility(View.VISIBLE);
                    mTvUsername.setText("@" + mUser.getUserName());
                } else {
                    mTvUsername.setVisibility(View.INVISIBLE);
                    mTvUsername.setText("@" + mUser.getUserName());
                }

                mTvCountFan.setVisibility(View.VISIBLE);
                mtvCountFanLayout.setVisibility(View.VISIBLE);

                mTvCountIdo.setVisibility(View.VISIBLE);
                mtvCountIdoLayout.setVisibility(View.VISIBLE);

                // All four counts come from the loaded User and are shortened by
                // Util.formatNumberToK.
                mTvCountFan.setText(Util.formatNumberToK(mUser.getFollowerCount()));
                mTvCountIdo.setText(Util.formatNumberToK(mUser.getFollowingCount()));
                mTvCountLikes.setText(Util.formatNumberToK(mUser.getLikeCount()));
                mTvCountVideos.setText(Util.formatNumberToK(mUser.getVideoCount()));

                // Dismissed only after the views are filled, and only after the success flags are
                // set, so the dismiss listener takes no action.
                if (lemonProgressDialog != null && lemonProgressDialog.isShowing()) {
                    lemonProgressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String error) {
                isLoadInfo = true;
                isLoadInfoSuccess = false;
                if (lemonProgressDialog != null && lemonProgressDialog.isShowing()) {
                    lemonProgressDialog.dismiss();
                }

                // A failure text of "null" is treated as an unknown user: a toast, then the screen
                // closes. Any other error shows the no-internet layout. Because the flags are set
                // before the dismiss above, the dismiss listener also shows its error toast in
                // both cases.
                if (error.equals("null")) {
                    NotificationUtils.showToast(NewProfileActivity.this, "Không tồn tại user này!");
                    finish();
                } else {
                    showNoInternetLayout();
                }
            }
        });

        mUserInfoLoader.execute();
    }

    /**
     * Status -1 installs the follow action, and 1 or 2 the unfollow action. Any other status only
     * gets the look from Util and keeps whatever click listener the button already has.
     */
    private void setFollowButtonBasedOnStatus() {
        Util.setProfileFollowButtonBasedOnStatus(mFollowButton, mUser.getStatus());
        // follow
        if (mUser.getStatus() == -1) {
            setButtonCanFollow();
            // unfollow
        } else if (mUser.getStatus() == 1 || mUser.getStatus() == 2) {
            setButtonCanUnfollow();
        }
    }

    /**
     * Enters the not-followed state. The notification flag and icon are cleared along with the
     * follow, the status is set to -1, and the click listener is replaced with one that follows.
     * On success it switches to the unfollow state and shows the hint popup over the notification
     * icon.
     */
    private void setButtonCanFollow() {
        mIvFollowVideo.setImageResource(R.drawable.ico_getnotification);
        mUser.setRegisterVideo(false);
        Util.setProfileFollowButtonBasedOnStatus(mFollowButton, -1);
        mUser.setStatus(-1);
        mFollowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mApp.isUserLoggedIn()) {
                    DialogUtils.showLoginDialog(NewProfileActivity.this);
                } else {
                    // follow
                    RestClient.postFollowUser(NewProfileActivity.this, mUser.getId(), mApp.getUserProfile().getId(), "follow", new OnProcessDoneListener() {
                        @Override
                        public void onSuccess(Object object) {
                            setButtonCanUnfollow();
                            openPopRegisterVideo(mIvFollowVideo);
                        }

                        @Override
                        public void onFailure(String errorCode) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Records status 1 locally even if the server status was 2, and replaces the click listener
     * with one that unfollows. setOnClickListener replaces rather than adds, so repeated toggles
     * never stack listeners. A failed request leaves the state as it is.
     */
    private void setButtonCanUnfollow() {
        Util.setProfileFollowButtonBasedOnStatus(mFollowButton, 1);
        mUser.setStatus(1);
        mFollowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mApp.isUserLoggedIn()) {
                    DialogUtils.showLoginDialog(NewProfileActivity.this);
                } else {
                    // unfollow
                    RestClient.postFollowUser(NewProfileActivity.this, mUser.getId(), mApp.getUserProfile().getId(), "unfollow", new OnProcessDoneListener() {
                        @Override
                        public void onSuccess(Object object) {
                            setButtonCanFollow();
                        }

                        @Override
                        public void onFailure(String errorCode) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Collects free text for a report. OK passes it to userReportAndBlockUser with isBlock false.
     * The dialog is not shown while the activity is finishing.
     */
    public void showPopupReport() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Report");
        // Set up the input
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);

        // Set up the buttons
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String message = input.getText().toString();
                userReportAndBlockUser(false, message);

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        Dialog dialog = builder.create();
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Call API report or block another user
     *
     * @param isBlock : true --> block user --> call API POST_USER_BLOCK_USER
     *                 : false --> report user --> call API POST_USER_REPORT_USER
     */
    private void userReportAndBlockUser(boolean isBlock, String message) {
        // In both endpoints, {UIDA} becomes the logged-in user's id and {UIDB} the profile's id.
        String url = "";
        if (isBlock) {    // block user
            url = ServiceEndpoint.POST_USER_BLOCK_USER.replace("{UIDA}", mApp.getUserProfile().getId()).replace("{UIDB}", mUser.getId());
        } else {    // report user
            url = ServiceEndpoint.POST_USER_REPORT_USER.replace("{UIDA}", mApp.getUserProfile().getId()).replace("{UIDB}", mUser.getId());
        }

        Logger.d("User report user, message: " + message);
        // The message goes into a protobuf PPostedInfo, and the request body is its serialized
        // bytes. For a block the text is empty.
        PPostedInfoOuterClass.PPostedInfo post = PPostedInfoOuterClass.PPostedInfo.newBuilder().setText(message).build();

        Logger.d("User report user, url: " + url);
        // A successful report or block gives no confirmation. Only errors reach the user, as
        // toasts.
        RestClient.post(NewProfileActivity.this, url, post.toByteArray(), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The body goes through Util.unzipByteArray before parsing. A reply with HTTP
                    // success but a response code other than 200 still shows the error toast, and
                    // so does a body that fails to unpack or parse.
                    PResponse.PResPonseInfo responseInfo = PResponse.PResPonseInfo.parseFrom(Util.unzipByteArray(responseBody));
                    int code = responseInfo.getResponseCode();
                    Logger.d("User report user, code: " + code);
                    if (code != 200) {
                        NotificationUtils.showToast(NewProfileActivity.this, "Có lỗi xảy ra. Xin vui lòng thử lại");
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    NotificationUtils.showToast(NewProfileActivity.this, "Có lỗi xảy ra. Xin vui lòng thử lại");
                } catch (IOException e) {
                    e.printStackTrace();
                    NotificationUtils.showToast(NewProfileActivity.this, "Có lỗi xảy ra. Xin vui lòng thử lại");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport or HTTP failure shows the same error toast as a bad response code.
                Logger.d("User report and block user, onFailure");
                NotificationUtils.showToast(NewProfileActivity.this, "Có lỗi xảy ra. Xin vui lòng thử lại");
            }
        });
    }

    @Override
    public boolean onLayoutInterceptTouchEvent(MotionEvent ev) {
        // Passes the event with mTabHeight + mHeaderHeight, which is about mOriginalHeight, to the
        // helper, which decides whether the layout takes over the gesture.
        return mViewPagerHeaderHelper.onLayoutInterceptTouchEvent(ev, mTabHeight + mHeaderHeight);
    }

    @Override
    public boolean onLayoutTouchEvent(MotionEvent ev) {
        return mViewPagerHeaderHelper.onLayoutTouchEvent(ev);
    }

    @Override
    public boolean isViewBeingDragged(MotionEvent event) {
        // Asks the listener registered for the current page whether its content is being dragged
        // by this event.
        return mScrollableListenerArrays.valueAt(mViewPager.getCurrentItem()).isViewBeingDragged(event);
    }

    /**
     * State for replaying drags onto the pager. downtime is the shared start time of one replayed
     * DOWN and its MOVEs. The counters count onMove calls spent at the expanded or folded limit
     * during the current gesture, and onMoveEnded resets both.
     */
    long downtime = -1;
    int countPushEnd = 0;
    int countPullEnd = 0;

    @Override
    public void onMoveStarted(float y) {
    }

    /**
     * Drags the header with the finger and keeps the pager directly beneath it, so the pager's
     * translationY always equals mOriginalHeight plus the header's translationY. Between the
     * limits 0 (expanded) and -mHeaderHeight the header follows dy. At a limit it snaps there,
     * and the rest of the drag is replayed on the ViewPager so its content can scroll.
     */
    @Override
    public void onMove(float y, float dy) {
        float headerTranslationY = ViewCompat.getTranslationY(mHeaderLayoutView) + (dy);
        if (headerTranslationY >= 0) {
            headerExpand(0l);
            // Header fully expanded: forward the drag to the ViewPager as synthetic touch events
            if (countPullEnd >= 1) {
                if (countPullEnd == 1) {
                    downtime = SystemClock.uptimeMillis();

                    simulateTouchEvent(mViewPager, downtime, SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_DOWN, 500, y + mOriginalHeight);
                }

                simulateTouchEvent(mViewPager, downtime, SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_MOVE, 500, y + mOriginalHeight);
            }
            countPullEnd++;
        } else if (headerTranslationY <= -mHeaderHeight) {
            headerFold(0l);
            // Header fully folded: forward the drag to the ViewPager as synthetic touch events
            if (countPushEnd >= 1) {
                if (countPushEnd == 1) {
                    downtime = SystemClock.uptimeMillis();

                    simulateTouchEvent(mViewPager, downtime, SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_DOWN, 500, y + mOriginalHeight);
                }

                simulateTouchEvent(mViewPager, downtime, SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_MOVE, 500, y + mOriginalHeight);
            }
            countPushEnd++;
        } else {
            // Example: a header at -40 with dy -10 moves to -50 and the pager to mOriginalHeight -
            // 50, both in one step because the duration is 0.
            ViewCompat.animate(mHeaderLayoutView).
                    translationY(headerTranslationY).
                    setDuration(0).
                    start();
            ViewCompat.animate(mViewPager).
                    translationY(mOriginalHeight + headerTranslationY).
                    setDuration(0).
                    start();
        }

    }

    // dispatchTouchEvent simulate when touch on ViewPager
    private void simulateTouchEvent(View dispatcher, long downTime, long eventTime, int action, float x, float y) {
        // Builds a single-pointer event with meta state 0 from the given times, action and
        // position.
        MotionEvent motionEvent = MotionEvent.obtain(
                downTime,
                eventTime,
                action,
                x,
                y,
                0
        );
        // Any exception from the dispatch is printed, not thrown, and the event is recycled in
        // every case.
        try {
            dispatcher.dispatchTouchEvent(motionEvent);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            motionEvent.recycle();
        }
    }

    @Override
    public void onMoveEnded(boolean isFling, float flingVelocityY) {
        // Counters reset so that the next gesture again spends its first call at a limit only
        // snapping.
        countPullEnd = 0;
        countPushEnd = 0;
        float headerTranslationY = ViewCompat.getTranslationY(mHeaderLayoutView);

        // Skips settling when the header sits exactly at 0 or at -mOriginalHeight.
        if (headerTranslationY != 0 && headerTranslationY != -mOriginalHeight) {

            // The finger ended more than mTouchSlop below where it started, so the header expands.
            if (mViewPagerHeaderHelper.getInitialMotionY() - mViewPagerHeaderHelper.getLastMotionY() < -mTouchSlop) {
                headerExpand(headerMoveDuration(true, headerTranslationY, isFling, flingVelocityY));
            } else if (mViewPagerHeaderHelper.getInitialMotionY() - mViewPagerHeaderHelper.getLastMotionY() > mTouchSlop) {
                headerFold(headerMoveDuration(false, headerTranslationY, isFling, flingVelocityY));
            } else {
                // A small net movement is decided by position. Example: with mOriginalHeight 300
                // the threshold is -150, so a header at -100 expands and one at -200 folds.
                if (headerTranslationY > -mOriginalHeight / 2.0f) {
                    headerExpand(headerMoveDuration(true, headerTranslationY, isFling, flingVelocityY));
                } else {
                    headerFold(headerMoveDuration(false, headerTranslationY, isFling, flingVelocityY));
                }
            }

        }

    }

    /**
     * Returns the animation time in ms: the remaining distance divided by the release speed, times
     * DEFAULT_DAMPING, capped at DEFAULT_DURATION. Without isFling the full 500 ms is used.
     * Example: folding from -100 with mOriginalHeight 300 leaves 200 px; at flingVelocityY 2000
     * that is 2 px/ms, so 200 / 2 * 3 = 300 ms.
     */
    private long headerMoveDuration(boolean isExpand, float headerTranslationY, boolean isFling, float flingVelocityY) {
        long duration = DEFAULT_DURATION;
        if (isFling) {
            // flingVelocityY is divided by 1000 to turn pixels per second into pixels per
            // millisecond. With flingVelocityY 0 the float division gives Infinity, which casts to
            // Long.MAX_VALUE and is then capped to 500. A zero distance over zero speed gives NaN,
            // which casts to 0.
            duration = (long) ((isExpand ? Math.abs(headerTranslationY) : Math.abs(-mOriginalHeight) - Math.abs(headerTranslationY)) / (Math.abs(flingVelocityY) / 1000) * DEFAULT_DAMPING);
            if (duration > DEFAULT_DURATION) {
                duration = DEFAULT_DURATION;
            }
        }
        return duration;
    }

    /**
     * The header goes to -mHeaderHeight, which puts its bottom at the tab height, and the pager
     * goes to that same tab height, directly under it. The helper is told the header is folded.
     * Duration 0 makes both moves immediate.
     */
    private void headerFold(long duration) {
        ViewCompat.animate(mHeaderLayoutView).
                translationY(-mHeaderHeight).
                setDuration(duration).
                setInterpolator(mInterpolator).
                start();
        ViewCompat.animate(mViewPager).
                translationY(getResources().getDimension(R.dimen.tabs_height_profile)).
                setDuration(duration).
                setInterpolator(mInterpolator).
                start();
        mViewPagerHeaderHelper.setHeaderExpand(false);
    }

    /**
     * The header returns to 0 and the pager to mOriginalHeight, and the helper is told the header
     * is expanded.
     */
    private void headerExpand(long duration) {
        ViewCompat.animate(mHeaderLayoutView).
                translationY(0).
                setDuration(duration).
                setInterpolator(mInterpolator).
                start();
        ViewCompat.animate(mViewPager).
                translationY(mOriginalHeight).
                setDuration(duration).
                setInterpolator(mInterpolator).
                start();
        mViewPagerHeaderHelper.setHeaderExpand(true);
    }

    /**
     * Page fragments call this on attach with their position. A second attach at the same position
     * replaces the earlier listener.
     */
    @Override
    public void onFragmentAttached(ScrollableListener listener, int position) {
        mScrollableListenerArrays.put(position, listener);
    }

    @Override
    public void onFragmentDetached(ScrollableListener listener, int position) {
        // Removes the listener by its position key. isViewBeingDragged then finds no listener for
        // that page until it attaches again.
        mScrollableListenerArrays.remove(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 carries a like change for one video. It is passed to each page fragment;
        // getItem returns the cached fragment or creates it. A fragment that fails the cast or the
        // update is skipped silently.
        if (requestCode == 3) {

            if (resultCode == RESULT_OK) {

                String action = data.getStringExtra("action");
                String video_id = data.getStringExtra("video_id");
                // userLike defaults to -1 when the extra is absent.
                int userLike = data.getIntExtra("user_like", -1);
                for (int i = 0; i < mViewPagerAdapter.getCount(); i++) {
                    try {
                        BaseViewPagerFragment fragment = (BaseViewPagerFragment) mViewPagerAdapter.getItem(i);
                        fragment.updateLikeVideo(action, video_id, userLike);
                    } catch (Exception ex) {
                    }
                }

            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_EDIT_PROFILE) {
            // Only the avatar url is read from the edit result. When it is non-empty, it is shown
            // in both the avatar and the cover.
            Bundle bundle = data.getExtras();
            String url = bundle.getString("new_avatar_url");
            if (url != null && !TextUtils.isEmpty(url)) {
                ImageUtils.showImage(url, mAvatarImage);
                ImageUtils.showImage(url, mCoverImage);
            }

        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a push notification, back goes to the main screen rather
        // than to the previous one.
        boolean fromPush = false;
        if (getIntent() != null && getIntent().getExtras() != null) {
            fromPush = getIntent().getBooleanExtra("from_push_notification", false);
        }
        if (fromPush) {
            AppNavigation.goToMain(this);
            finish();
        } else {
            // Otherwise the current follow status, notification flag and user id return as
            // RESULT_OK so the caller can update its copy. With no mUser the bundle is empty.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            if (mUser != null) {
                bundle.putInt("status", mUser.getStatus());
                bundle.putBoolean("register", mUser.isRegisterVideo());
                bundle.putString("user_id", mUser.getId());
            }
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            super.onBackPressed();
        }
    }

    /**
     * Keeps one fragment per page in fields, so repeated getItem calls return the same instance.
     * getCount limits the pager to positions 0 and 1, and any position outside the switch returns
     * null.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentMyVideo fragmentMyVideo;
        private FragmentMyVideoShare fragmentMyVideoShare;
        private FragmentMyFan fragmentMyFan;
        private FragmentMyThanTuong fragmentMyThanTuong;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    if (fragmentMyVideo == null) {
                        // Each fragment receives its position and the mUser held when it is first
                        // created.
                        fragmentMyVideo = FragmentMyVideo.newInstance(position, mUser);
                    }
                    fragment = fragmentMyVideo;
                    break;
                case 1:
                    if (fragmentMyVideoShare == null) {
                        fragmentMyVideoShare = FragmentMyVideoShare.newInstance(position, mUser);
                    }
                    fragment = fragmentMyVideoShare;
                    break;
                case 2:
                    if (fragmentMyThanTuong == null) {
                        fragmentMyThanTuong = FragmentMyThanTuong.newInstance(position, mUser);
                    }
                    fragment = fragmentMyThanTuong;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because the header's own title and indicator views label the pages.
            return "";
        }
    }


    /**
     * Inflates the hint once and measures it unconstrained, so its width and height are known
     * before it is shown and can be used to place it. A background drawable is set because
     * PopupWindow relies on one for outside touches to dismiss it on older platforms.
     */
    private void createPopUp() {
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_notify_video_register, null);
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        heightPopNotifyRegister = popupView.getMeasuredHeight();
        widthPopNotifyRegister = popupView.getMeasuredWidth();
        popNotifyRegister = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popNotifyRegister.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popNotifyRegister.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popNotifyRegister.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * A call while the popup is showing closes it. Otherwise the popup shows above v, centred on
     * it. Example: v at left 600 with width 60 and a 200 px wide popup gives x = 600 - 100 + 30 =
     * 530, and y is v's top minus the popup height.
     */
    public void openPopRegisterVideo(View v) {
        if (popNotifyRegister.isShowing()) {
            popNotifyRegister.dismiss();
        } else {

            popNotifyRegister.setFocusable(true);
            popNotifyRegister.setOutsideTouchable(true);
            popNotifyRegister.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public boolean onTouch(View v, MotionEvent event) {
                    // ACTION_OUTSIDE arrives because outside touches are enabled. It closes the
                    // popup and consumes the event, and any other touch is passed on.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popNotifyRegister.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            popNotifyRegister.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });

            Rect location = locateView(v);
            popNotifyRegister.showAtLocation(v, Gravity.TOP | Gravity.LEFT, location.left - widthPopNotifyRegister / 2 + (v.getWidth() / 2), location.top - heightPopNotifyRegister);

            // Schedules runnable to close the hint one second after it opens.
            new Handler().postDelayed(runnable, 1000);
        }
    }

    /**
     * Returns v's bounds in screen coordinates, or null when v is null or getLocationOnScreen
     * throws a NullPointerException.
     */
    public Rect locateView(View v) {
        int[] loc_int = new int[2];
        Rect location = null;
        if (v != null) {
            try {
                v.getLocationOnScreen(loc_int);
            } catch (NullPointerException npe) {
                return location;
            }
            location = new Rect();
            location.left = loc_int[0];
            location.top = loc_int[1];
            location.right = location.left + v.getWidth();
            location.bottom = location.top + v.getHeight();
        }
        return location;
    }

    /**
     * Checks isShowing first, so a popup already closed by a touch or by a second toggle is left
     * alone.
     */
    final Runnable runnable = new Runnable() {
        public void run() {
            if (popNotifyRegister.isShowing())
                popNotifyRegister.dismiss();
        }
    };

}
