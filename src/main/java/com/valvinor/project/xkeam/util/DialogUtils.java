/*
 * Builds and shows the app's modal dialogs: video and link sharing, Facebook and username/password
 * login, content reports, a forced update prompt, a recommended-app ad, warnings and notification
 * messages. Most public methods post their work to the activity's UI thread. Each one inflates a
 * layout into a transparent, dimmed Dialog, wires the click listeners and shows the dialog only if
 * the activity is not finishing. Share and login dialogs are kept in the static fields
 * mShareDialog and mLoginDialog, so opening a new one first dismisses the old one. Facebook
 * results go through the shared sCallbackManager. Both login flows end by storing the profile on
 * MyApplication, closing the dialog and navigating according to the caller's activity type.
 */
package com.valvinor.project.xkeam.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.AboutActivity;
import com.valvinor.project.xkeam.BaseActivity;
import com.valvinor.project.xkeam.ListVideoActivity;
import com.valvinor.project.xkeam.MainActivity;
import com.valvinor.project.xkeam.MoreActivity;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.account.AccountProvider;
import com.valvinor.project.xkeam.account.AccountServiceEndpoint;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.account.UserManagementUtil;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.model.StoreConfig;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.model.UserSigninInfo;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PAccountInfoOuterClass;
import com.quatador.protobuff.model.PListFriendsOuterClass;
import com.quatador.protobuff.model.PResponse;
import com.quatador.protobuff.model.PSignupInfoOuterClass;

import java.io.File;
import java.io.IOException;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static. The two static dialog fields keep a reference to the last share or login
 * dialog, and through it to its activity, until the next call replaces them.
 */
public class DialogUtils {

	/**
	 * This is the Facebook SDK callback registry shared by every share and login dialog here.
	 * registerCallback ties each ShareDialog and LoginButton result to it. The hosting activity
	 * must forward onActivityResult to this same manager, or onSuccess, onCancel and onError never
	 * run.
	 */
	private static CallbackManager sCallbackManager;

	/**
	 * This holds the one share dialog currently built. Each showShare* call replaces it, and the
	 * close handlers dismiss whatever dialog the field holds when they are clicked.
	 */
	private static Dialog mShareDialog;
	/**
	 * This holds the one login dialog, used by both login dialogs. Their Facebook and account
	 * callbacks read this field when they run, not a copy taken when the dialog was built.
	 */
	private static Dialog mLoginDialog;
	/**
	 * Password toggle state, where true means the field is masked and the next tap reveals it.
	 * It is reset to masked each time a new login dialog is built.
	 */
	private static boolean mIsVisiblePass = true;

	/**
	 * Call this before any share or login dialog is shown, because those register their callbacks
	 * against the stored manager at build time. Replacing it later affects only dialogs built
	 * afterwards.
	 */
	public static void setCallbackManager(CallbackManager callbackManager) {
		sCallbackManager = callbackManager;
	}

	/**
	 * Shows the share sheet for a local video file at path, with Messenger, Instagram, Facebook
	 * and system chooser options. Back and outside taps do not close it, so the close icon is the
	 * only exit and the only path that calls callback.onDialogClosed. Every option except Facebook
	 * reports the share through RestClient.pushVideoShare as soon as the target app is launched.
	 * Facebook reports only from its onSuccess callback, so a cancelled Facebook share is not
	 * counted.
	 */
	public static void showShareDialog(final Activity context,
									   final String path, final String videoId,
									   final OnDialogClosed callback) {
		// Posting to the UI thread lets callers invoke this from a background thread; the dialog
		// is built and shown on the UI thread.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Dismiss the previous share dialog before the field is overwritten, except while
				// the activity is finishing.
				if (mShareDialog != null && !context.isFinishing()) {
					mShareDialog.dismiss();
				}
				// The application object is captured here for the pushVideoShare calls made later
				// by the click handlers.
				final MyApplication myApp = (MyApplication) context
						.getApplication();

				mShareDialog = new Dialog(context, R.style.MyCustomDialogTheme);
				mShareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// A transparent window background, together with FLAG_DIM_BEHIND at dimAmount 0.7,
				// draws only the layout's own views over a darkened activity. Every dialog below
				// uses the same setup.
				mShareDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				mShareDialog.getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				mShareDialog.setContentView(R.layout.dialog_share);
				// Because the dialog is not cancellable, back presses and outside taps are
				// ignored.
				mShareDialog.setCancelable(false);
				WindowManager.LayoutParams lp = mShareDialog.getWindow()
						.getAttributes();
				lp.dimAmount = 0.7f;
				mShareDialog.getWindow().setAttributes(lp);

				ImageView closeImage = (ImageView) mShareDialog
						.findViewById(R.id.image_close);
				View mFacebookLayout = mShareDialog.findViewById(R.id.layout_facebook);
				View mMoreLayout = mShareDialog.findViewById(R.id.layout_share_more);
				View mMessengerLayout = mShareDialog.findViewById(R.id.layout_messenger);
				// The view with id layout_copy_link is wired to the Instagram share below, not to
				// copying.
				View instagramLayout = mShareDialog.findViewById(R.id.layout_copy_link);
				/*
				 * Share video via Messenger
				 */
				mMessengerLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Messenger gets a file Uri with an explicit video/mp4 type, and 5 is
						// passed as the request code.
						String mimeType = "video/mp4";
						ShareToMessengerParams shareToMessengerParams =
								ShareToMessengerParams.newBuilder(Uri.fromFile(
										new File(path)), mimeType).build();

						MessengerUtils.shareToMessenger(
								context,
								5,
								shareToMessengerParams);
						// The share is counted as soon as Messenger is launched, whether or not
						// the user finishes it.
						RestClient.pushVideoShare(context, myApp, videoId);
					}
				});

				instagramLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						/*
						 * Share video via Instagram
						 */
						try {
							// This ACTION_SEND intent is pinned to the Instagram package. If no
							// activity handles it, startActivity throws and the catch shows a
							// toast. pushVideoShare is then skipped because it comes after
							// startActivity.
							Intent shareIntent = new Intent(
									Intent.ACTION_SEND);
							shareIntent.setType("video/*");
							shareIntent
									.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

							shareIntent.putExtra(
									Intent.EXTRA_STREAM,
									Uri.fromFile(new File(path)));
							shareIntent.putExtra(
									android.content.Intent.EXTRA_TEXT,
									"Share to Instagram");
							shareIntent.setPackage("com.instagram.android");
							context.startActivity(shareIntent);
							RestClient.pushVideoShare(context, myApp, videoId);
						}catch (Exception e){
							NotificationUtils.showToast(context, "Không tìm thấy ứng dụng Instagram!");
						}
					}
				});

				/*
				 * Share video to Facebook
				 */
				mFacebookLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						((BaseActivity) context).CallLogEventFBAnalaytics("fb_share_dialog");
						ShareDialog shareDialog = new ShareDialog(context);
						// When a video share dialog cannot be presented, a retry toast is shown
						// and nothing is counted.
						if (ShareDialog.canShow(ShareVideoContent.class)) {
							File file = new File(path);
							Uri videoUri = Uri.fromFile(file);
							ShareVideo shareVideo = new ShareVideo.Builder()
									.setLocalUrl(videoUri).build();
							ShareVideoContent content = new ShareVideoContent.Builder()
									.setVideo(shareVideo).build();
							// The callback is tied to this new ShareDialog through
							// sCallbackManager, with 244 as its request code. Only onSuccess
							// reports the share; cancel and error are only logged.
							shareDialog.registerCallback(
									sCallbackManager,
									new FacebookCallback<Sharer.Result>() {
										@Override
										public void onSuccess(Sharer.Result result) {
											Log.e("jdoe", "on success");
											RestClient.pushVideoShare(context,
													myApp, videoId);
										}

										@Override
										public void onCancel() {
											Log.e("jdoe", "on cancel");
										}

										@Override
										public void onError(FacebookException e) {
											Log.e("jdoe", "on error");
										}
									}, 244);
							shareDialog.show(content);
						} else {
							NotificationUtils.showToast(context, "Có lỗi xảy ra! Xin hãy thử lại");
						}
					}
				});

				mMoreLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The system chooser offers any app that accepts video/mp4. The share is
						// counted when the chooser opens, even if the user backs out of it.
						Intent sharingIntent = new Intent(
								android.content.Intent.ACTION_SEND);
						File file = new File(path);
						Uri videoUri = Uri.fromFile(file);
						sharingIntent.setType("video/mp4");
						sharingIntent
								.putExtra(Intent.EXTRA_STREAM, videoUri);
						context.startActivity(Intent.createChooser(
								sharingIntent, "Chia sẻ video sử dụng"));
						RestClient.pushVideoShare(context, myApp, videoId);
					}
				});
				closeImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// This dismisses whichever dialog the field holds at click time, then
						// notifies the caller; callback must be non-null.
						mShareDialog.dismiss();
						callback.onDialogClosed();
					}
				});

				// The check comes after the build so that no dialog is shown over a finishing
				// activity. In that case the field still holds the unshown dialog.
				if (!context.isFinishing()) {
					mShareDialog.show();
				}
			}
		});
	}

	/**
	 * Builds the same share sheet as showShareDialog from dialog_share_another_video. The
	 * differences are that back can cancel it, no analytics event is logged and Messenger gets 6
	 * as its request code.
	 */
	public static void showShareDialogAnotherVideo(final Activity context,
									   final String path, final String videoId,
									   final OnDialogClosed callback) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mShareDialog != null && !context.isFinishing()) {
					mShareDialog.dismiss();
				}
				final MyApplication myApp = (MyApplication) context
						.getApplication();

				mShareDialog = new Dialog(context, R.style.MyCustomDialogTheme);
				mShareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				mShareDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				mShareDialog.getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				mShareDialog.setContentView(R.layout.dialog_share_another_video);
				// Cancelling with back bypasses the close icon handler, so callback.onDialogClosed
				// is not called on that path.
				mShareDialog.setCancelable(true);
				WindowManager.LayoutParams lp = mShareDialog.getWindow()
						.getAttributes();
				lp.dimAmount = 0.7f;
				mShareDialog.getWindow().setAttributes(lp);

				ImageView closeImage = (ImageView) mShareDialog
						.findViewById(R.id.image_close);
				View mFacebookLayout = mShareDialog.findViewById(R.id.layout_facebook);
				View mMoreLayout = mShareDialog.findViewById(R.id.layout_share_more);
				View mMessengerLayout = mShareDialog.findViewById(R.id.layout_messenger);
				View instagramLayout = mShareDialog.findViewById(R.id.layout_copy_link);
				/*
				 * Share video via Messenger
				 */
				mMessengerLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						String mimeType = "video/mp4";
						ShareToMessengerParams shareToMessengerParams =
								ShareToMessengerParams.newBuilder(Uri.fromFile(
										new File(path)), mimeType).build();

						// 6 is the Messenger request code used by both later video share dialogs.
						MessengerUtils.shareToMessenger(
								context,
								6,
								shareToMessengerParams);
						// As in the first dialog, the share is counted when Messenger is launched.
						RestClient.pushVideoShare(context, myApp, videoId);
					}
				});

				instagramLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						/*
						 * Share video via Instagram
						 */
						try {
							// If the Instagram-targeted intent finds no handler, it throws; the
							// catch shows a toast and skips the share report.
							Intent shareIntent = new Intent(
									Intent.ACTION_SEND);
							shareIntent.setType("video/*");
							shareIntent
									.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

							shareIntent.putExtra(
									Intent.EXTRA_STREAM,
									Uri.fromFile(new File(path)));
							shareIntent.putExtra(
									android.content.Intent.EXTRA_TEXT,
									"Share to Instagram");
							shareIntent.setPackage("com.instagram.android");
							context.startActivity(shareIntent);
							RestClient.pushVideoShare(context, myApp, videoId);
						}catch (Exception e){
							NotificationUtils.showToast(context, "Không tìm thấy ứng dụng Instagram!");
						}
					}
				});

				/*
				 * Share video to Facebook
				 */
				mFacebookLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// No analytics event is logged here, unlike in showShareDialog.
						ShareDialog shareDialog = new ShareDialog(context);
						if (ShareDialog.canShow(ShareVideoContent.class)) {
							File file = new File(path);
							Uri videoUri = Uri.fromFile(file);
							ShareVideo shareVideo = new ShareVideo.Builder()
									.setLocalUrl(videoUri).build();
							ShareVideoContent content = new ShareVideoContent.Builder()
									.setVideo(shareVideo).build();
							shareDialog.registerCallback(
									sCallbackManager,
									new FacebookCallback<Sharer.Result>() {
										@Override
										public void onSuccess(Sharer.Result result) {
											Log.e("jdoe", "on success");
											// Only a completed Facebook share reaches the server
											// report.
											RestClient.pushVideoShare(context,
													myApp, videoId);
										}

										@Override
										public void onCancel() {
											Log.e("jdoe", "on cancel");
										}

										@Override
										public void onError(FacebookException e) {
											Log.e("jdoe", "on error");
										}
									}, 244);
							shareDialog.show(content);
						} else {
							NotificationUtils.showToast(context, "Có lỗi xảy ra! Xin hãy thử lại");
						}
					}
				});

				mMoreLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The chooser intent carries the video file Uri as EXTRA_STREAM, and the
						// share is counted when the chooser opens.
						Intent sharingIntent = new Intent(
								android.content.Intent.ACTION_SEND);
						File file = new File(path);
						Uri videoUri = Uri.fromFile(file);
						sharingIntent.setType("video/mp4");
						sharingIntent
								.putExtra(Intent.EXTRA_STREAM, videoUri);
						context.startActivity(Intent.createChooser(
								sharingIntent, "Chia sẻ video sử dụng"));
						RestClient.pushVideoShare(context, myApp, videoId);
					}
				});
				closeImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Only the close icon calls onDialogClosed; cancelling with back does not.
						mShareDialog.dismiss();
						callback.onDialogClosed();
					}
				});

				if (!context.isFinishing()) {
					mShareDialog.show();
				}
			}
		});
	}

	/**
	 * Extends showShareDialogAnotherVideo with a share-link option that copies urlVideo to the
	 * clipboard. The other four options behave as in that method, and the layout is
	 * dialog_share_another_video_new. urlVideo is read only by the copy handler.
	 */
	public static void showShareDialogAnotherVideoNew(final Activity context,
													   final String path, final String videoId,
													   final OnDialogClosed callback, final String urlVideo) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mShareDialog != null && !context.isFinishing()) {
					mShareDialog.dismiss();
				}
				final MyApplication myApp = (MyApplication) context
						.getApplication();

				mShareDialog = new Dialog(context, R.style.MyCustomDialogTheme);
				mShareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				mShareDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				mShareDialog.getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				mShareDialog.setContentView(R.layout.dialog_share_another_video_new);
				// Back can cancel this dialog too, which skips onDialogClosed.
				mShareDialog.setCancelable(true);
				WindowManager.LayoutParams lp = mShareDialog.getWindow()
						.getAttributes();
				lp.dimAmount = 0.7f;
				mShareDialog.getWindow().setAttributes(lp);

				ImageView closeImage = (ImageView) mShareDialog
						.findViewById(R.id.image_close);
				View mFacebookLayout = mShareDialog.findViewById(R.id.layout_facebook);
				View mMoreLayout = mShareDialog.findViewById(R.id.layout_share_more);
				View mMessengerLayout = mShareDialog.findViewById(R.id.layout_messenger);
				View instagramLayout = mShareDialog.findViewById(R.id.layout_copy_link);
				// Only this variant looks up layout_share_link, so its layout must contain that id
				// for the listener below to be attached.
				View mShareLinkLayout = mShareDialog.findViewById(R.id.layout_share_link);
				/*
				 * Share video via Messenger
				 */
				mMessengerLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						String mimeType = "video/mp4";
						ShareToMessengerParams shareToMessengerParams =
								ShareToMessengerParams.newBuilder(Uri.fromFile(
										new File(path)), mimeType).build();

						// Messenger gets the same request code, 6, as in the previous dialog.
						MessengerUtils.shareToMessenger(
								context,
								6,
								shareToMessengerParams);
						RestClient.pushVideoShare(context, myApp, videoId);
					}
				});

				instagramLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						/*
						 * Share video via Instagram
						 */
						try {
							Intent shareIntent = new Intent(
									Intent.ACTION_SEND);
							shareIntent.setType("video/*");
							shareIntent
									.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

							shareIntent.putExtra(
									Intent.EXTRA_STREAM,
									Uri.fromFile(new File(path)));
							shareIntent.putExtra(
									android.content.Intent.EXTRA_TEXT,
									"Share to Instagram");
							shareIntent.setPackage("com.instagram.android");
							context.startActivity(shareIntent);
							// As in the other dialogs, the share is reported only if the Instagram
							// activity started without throwing.
							RestClient.pushVideoShare(context, myApp, videoId);
						}catch (Exception e){
							NotificationUtils.showToast(context, "Không tìm thấy ứng dụng Instagram!");
						}
					}
				});

				/*
				 * Share video to Facebook
				 */
				mFacebookLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// This Facebook path is the same as in showShareDialogAnotherVideo, with
						// no analytics event.
						ShareDialog shareDialog = new ShareDialog(context);
						if (ShareDialog.canShow(ShareVideoContent.class)) {
							File file = new File(path);
							Uri videoUri = Uri.fromFile(file);
							ShareVideo shareVideo = new ShareVideo.Builder()
									.setLocalUrl(videoUri).build();
							ShareVideoContent content = new ShareVideoContent.Builder()
									.setVideo(shareVideo).build();
							shareDialog.registerCallback(
									sCallbackManager,
									new FacebookCallback<Sharer.Result>() {
										@Override
										public void onSuccess(Sharer.Result result) {
											Log.e("jdoe", "on success");
											RestClient.pushVideoShare(context,
													myApp, videoId);
										}

										@Override
										public void onCancel() {
											Log.e("jdoe", "on cancel");
										}

										@Override
										public void onError(FacebookException e) {
											Log.e("jdoe", "on error");
										}
									}, 244);
							shareDialog.show(content);
						} else {
							NotificationUtils.showToast(context, "Có lỗi xảy ra! Xin hãy thử lại");
						}
					}
				});

				mMoreLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent sharingIntent = new Intent(
								android.content.Intent.ACTION_SEND);
						File file = new File(path);
						Uri videoUri = Uri.fromFile(file);
						sharingIntent.setType("video/mp4");
						sharingIntent
								.putExtra(Intent.EXTRA_STREAM, videoUri);
						context.startActivity(Intent.createChooser(
								sharingIntent, "Chia sẻ video sử dụng"));
						// The share is reported when the chooser opens.
						RestClient.pushVideoShare(context, myApp, videoId);
					}
				});

				mShareLinkLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// Before Honeycomb only the text-only android.text.ClipboardManager
						// exists. From Honeycomb on, a labelled ClipData is set as the primary
						// clip. Any exception is swallowed, and the dialog is still dismissed and
						// the caller notified.
						try {
							if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
								android.text.ClipboardManager clipboard =
										(android.text.ClipboardManager)
												context.getSystemService(context.CLIPBOARD_SERVICE);
								clipboard.setText(urlVideo);
							} else {
								android.content.ClipboardManager clipboard =
										(android.content.ClipboardManager)
												context.getSystemService(context.CLIPBOARD_SERVICE);
								ClipData clip = ClipData.newPlainText("Muvik", urlVideo);
								clipboard.setPrimaryClip(clip);
							}
						} catch (Exception e) {

						}
						// Unlike the other options, copying the link closes the dialog and calls
						// onDialogClosed; it does not call pushVideoShare.
						mShareDialog.dismiss();
						callback.onDialogClosed();
					}
				});

				// The close icon gives the same dismiss-and-notify result as copying the link.
				closeImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						mShareDialog.dismiss();
						callback.onDialogClosed();
					}
				});

				if (!context.isFinishing()) {
					mShareDialog.show();
				}
			}
		});
	}

	/**
	 * Shares a web link instead of a video file: Facebook posts it as ShareLinkContent, and the
	 * chooser sends it as text. Back or an outside tap can close the dialog. The method takes no
	 * close callback and never reports a share to the server.
	 */
	public static void showShareDialogLink(final Activity context, final String shareLink) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mShareDialog != null && !context.isFinishing()) {
					mShareDialog.dismiss();
				}
				final MyApplication application = (MyApplication) context.getApplication();

				mShareDialog = new Dialog(context, R.style.MyCustomDialogTheme);
				mShareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				mShareDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				mShareDialog.getWindow().addFlags(
						WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				mShareDialog.setContentView(R.layout.dialog_share_other_video);
				mShareDialog.setCancelable(true);
				// Unlike the video share dialogs, an outside tap also closes this one.
				mShareDialog.setCanceledOnTouchOutside(true);
				WindowManager.LayoutParams lp = mShareDialog.getWindow().getAttributes();
				lp.dimAmount = 0.7f;
				mShareDialog.getWindow().setAttributes(lp);

				ImageView closeImage = (ImageView) mShareDialog.findViewById(R.id.image_close);
				View mFacebookLayout = mShareDialog.findViewById(R.id.layout_facebook);
				View mMoreLayout = mShareDialog.findViewById(R.id.layout_share_more);
				View mMessengerLayout = mShareDialog.findViewById(R.id.layout_messenger);
				View instagramLayout = mShareDialog.findViewById(R.id.layout_copy_link);

				/*
				 * Share link to Facebook
				 */
				mFacebookLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						ShareDialog shareDialog = new ShareDialog(context);
						// When link content can be presented, the Facebook sheet opens and this
						// dialog is dismissed right after. Otherwise a retry toast is shown and
						// the dialog stays open.
						if (ShareDialog.canShow(ShareLinkContent.class)) {
							ShareLinkContent content = new ShareLinkContent.Builder()
									.setContentUrl(Uri.parse(shareLink))
									.build();
							shareDialog.show(content);
							mShareDialog.dismiss();
						} else {
							NotificationUtils.showToast(context, "Có lỗi xảy ra! Xin hãy thử lại");
						}
					}
				});

				mMoreLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent sharingIntent = new Intent(Intent.ACTION_SEND);
						// The link goes in EXTRA_TEXT with a text/html type, and the dialog closes
						// once the chooser is started.
						sharingIntent.setType("text/html");
						sharingIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
						context.startActivity(Intent.createChooser(sharingIntent, "Chia sẻ sử dụng"));
						mShareDialog.dismiss();
					}
				});
				closeImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// There is no caller callback here; closing just dismisses the dialog.
						mShareDialog.dismiss();
					}
				});

				if (!context.isFinishing()) {
					mShareDialog.show();
				}
			}
		});
	}

	/**
	 * Show the login dialog (Facebook or username/password)
	 * 
	 * @param context
	 */
	public static void showLoginDialog(final Activity context) {
		// A TabActivity hosts its tabs as child activities, so the dialog is attached to the
		// selected child instead. The recursion continues until it reaches an activity that is not
		// a TabActivity.
		if (context instanceof TabActivity) {
			showLoginDialog(((TabActivity) context).getCurrentActivity());
			return;
		}
		((BaseActivity) context).CallLogEventFBAnalaytics("fb_login_action");
		// context must be a BaseActivity (a TabActivity hands over to its current tab). The
		// analytics event is logged on the calling thread before the dialog work is posted.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Dismiss any earlier login dialog before the field is replaced.
				if (mLoginDialog != null && !context.isFinishing()) {
					mLoginDialog.dismiss();
				}
				final MyApplication myApp = (MyApplication) context.getApplication();
				// When the app has no logged-in user, the Facebook SDK is logged out as well. The
				// LoginButton then starts in its log-in state rather than offering to log out of a
				// leftover session.
				if (!myApp.isUserLoggedIn()) {
					LoginManager.getInstance().logOut();
				}
				mLoginDialog = new Dialog(context, R.style.MyCustomDialogTheme);
				mLoginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				mLoginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				mLoginDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				mLoginDialog.setContentView(R.layout.dialog_login_new_design);

				mLoginDialog.setCancelable(true);
				mLoginDialog.setCanceledOnTouchOutside(true);
				WindowManager.LayoutParams lp = mLoginDialog.getWindow().getAttributes();
				lp.dimAmount = 0.7f;
				mLoginDialog.getWindow().setAttributes(lp);

				// getAttributes returns the window's WindowManager.LayoutParams, so the cast back
				// is valid. MATCH_PARENT makes the dialog window fill the screen while the layout
				// sizes its own content.
				ViewGroup.LayoutParams params = mLoginDialog.getWindow().getAttributes();
				params.height = WindowManager.LayoutParams.MATCH_PARENT;
				params.width = WindowManager.LayoutParams.MATCH_PARENT;

				mLoginDialog.getWindow().setAttributes((WindowManager.LayoutParams) params);

				RelativeLayout relativeLayout = (RelativeLayout) mLoginDialog.findViewById(R.id.dialog_login_height);
				RelativeLayout relativeLayoutContent = (RelativeLayout) mLoginDialog.findViewById(R.id.dialog_login_content);
				RelativeLayout relativeLayoutUsername = (RelativeLayout) mLoginDialog.findViewById(R.id.ll_dialog_login_username_password);
				// The store config decides whether the username/password form is shown, and the
				// outer and content containers switch between two dimension resources to match.
				// With a null config nothing changes, and the layout keeps its inflated heights
				// and visibility.
				StoreConfig config = myApp.getStoreConfig();
				if (config != null) {
					if (config.isShowUsernamePassword()) {
						relativeLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.login_muvik_username);
						relativeLayoutContent.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.login_muvik_content_username);
						relativeLayoutUsername.setVisibility(View.VISIBLE);
					} else {
						relativeLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.login_muvik_no_username);
						relativeLayoutContent.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.login_muvik_content_no_username);
						relativeLayoutUsername.setVisibility(View.GONE);
					}
				}

				LoginButton mFacebookButton = (LoginButton) mLoginDialog.findViewById(R.id.image_facebook);
				Button btnLogin = (Button) mLoginDialog.findViewById(R.id.btn_dialog_login_login);

				// If email is not granted, getFacebookInfoAndLogin still proceeds, because it
				// reads email only when the field is present.
				mFacebookButton.setReadPermissions("public_profile", "email", "user_friends");
				mFacebookButton.registerCallback(sCallbackManager, new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(final LoginResult loginResult) {
						// This shows progress and starts the Graph lookup on the UI thread.
						// mLoginDialog is read when this runs, so the current login dialog at that
						// moment is the one passed on.
						context.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								((BaseActivity) context).showProgress("", "Đang xử lý...");
								getFacebookInfoAndLogin(context, loginResult.getAccessToken(), mLoginDialog);
							}
						});
					}

					// Both cancel and error hide progress and log out of the SDK; error also shows
					// a network-check toast.
					@Override
					public void onCancel() {
						((BaseActivity) context).hideProgress();
						LoginManager.getInstance().logOut();
					}

					@Override
					public void onError(FacebookException exception) {
						((BaseActivity) context).hideProgress();
						exception.printStackTrace();
						NotificationUtils.showToast(context, "Có lỗi xảy ra, hãy kiểm tra lại kết nối mạng!");
						LoginManager.getInstance().logOut();
					}
				});

				// These fields are captured by the listeners below and belong to this dialog
				// instance only.
				final EditText edAccount = (EditText) mLoginDialog.findViewById(R.id.ed_dialog_login_username);
				final EditText edPassword = (EditText) mLoginDialog.findViewById(R.id.ed_dialog_login_password);
				final TextView tvPrompt = (TextView) mLoginDialog.findViewById(R.id.tv_dialog_login_prompt);
				TextView tvRules = (TextView) mLoginDialog.findViewById(R.id.tv_dialog_login_rules);
				final ImageView ivShowPassword = (ImageView) mLoginDialog.findViewById(R.id.ed_dialog_login_show_password);
				ImageView ivClose = (ImageView) mLoginDialog.findViewById(R.id.iv_dialog_login_close);

				// The prompt starts hidden but keeps its space (INVISIBLE). The password toggle is
				// reset to masked for this new dialog.
				tvPrompt.setVisibility(View.INVISIBLE);
				mIsVisiblePass = true;
				btnLogin.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Checks run in this order: empty fields, then length, then connectivity.
						// Each failure writes the prompt and returns. For example, the username
						// "abcde" passes the empty check but fails the length check, since 5 < 6.
						// Only the lower bound is checked here.
						if (TextUtils.isEmpty(edAccount.getText().toString()) || TextUtils.isEmpty(edPassword.getText().toString())) {
							tvPrompt.setVisibility(View.VISIBLE);
							tvPrompt.setText("Tên đăng nhập hoặc mật khẩu không được để trống.");
							return;
						}
						if (edAccount.getText().toString().length() < 6 || edPassword.getText().toString().length() < 6) {
							tvPrompt.setVisibility(View.VISIBLE);
							tvPrompt.setText("Tên đăng nhập và mật khẩu từ 6 đến 20 ký tự!");
							return;
						}
						if (!Util.isConnectingToInternet(context)) {
							tvPrompt.setVisibility(View.VISIBLE);
							tvPrompt.setText("Không kết nối mạng!");
							return;
						} else {
							((BaseActivity) context).showProgress("", "Đang xử lý...");
							// The field texts go to processLoginAccountMuvik untrimmed, and it
							// hides the progress again on each outcome it handles.
							processLoginAccountMuvik(context, edAccount.getText().toString(), edPassword.getText().toString(), mLoginDialog, tvPrompt);
						}
					}
				});

				tvRules.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The rules link opens AboutActivity with a slide-in transition, and the
						// login dialog is not dismissed.
						context.startActivity(new Intent(context, AboutActivity.class));
						context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
					}
				});

				ivClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Closing from the icon leaves any Facebook or account request already in
						// flight running.
						mLoginDialog.dismiss();
					}
				});

				ivShowPassword.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// While masked (true), a tap shows the text via
						// HideReturnsTransformationMethod and switches the icon; otherwise the
						// text is masked again. Resetting the selection to the text length keeps
						// the cursor at the end after the transformation changes.
						if (!mIsVisiblePass) {
							edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
							edPassword.setSelection(edPassword.getText().length());
							ivShowPassword.setImageResource(R.drawable.ico_invisible_password);
							mIsVisiblePass = true;
						} else {
							edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
							edPassword.setSelection(edPassword.getText().length());
							ivShowPassword.setImageResource(R.drawable.ico_visible_password);
							mIsVisiblePass = false;
						}
					}
				});

				if (!context.isFinishing()) {
					// The dialog is shown only for a live activity; the field holds it either way.
					mLoginDialog.show();
				}
			}
		});
	}

	/**
	 * A Facebook-only login dialog built from dialog_audo_show_login. It has no username form, no
	 * TabActivity hand-off and the default window size. Its success path calls the four-argument
	 * getFacebookInfoAndLogin with isAutoShowLogin false, which changes where a ListVideoActivity
	 * caller goes after login.
	 */
	public static void autoShowLoginDialog(final Activity context) {
		((BaseActivity) context).CallLogEventFBAnalaytics("fb_login_action");
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mLoginDialog != null && !context.isFinishing()) {
					mLoginDialog.dismiss();
				}
				final MyApplication myApp = (MyApplication) context.getApplication();
				// As in showLoginDialog, a logged-out app also logs out the Facebook SDK before
				// the button is shown.
				if (!myApp.isUserLoggedIn()) {
					LoginManager.getInstance().logOut();
				}
				mLoginDialog = new Dialog(context, R.style.MyCustomDialogTheme);
				mLoginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				mLoginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				mLoginDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				mLoginDialog.setContentView(R.layout.dialog_audo_show_login);
				mLoginDialog.setCancelable(true);
				mLoginDialog.setCanceledOnTouchOutside(true);
				WindowManager.LayoutParams lp = mLoginDialog.getWindow().getAttributes();
				lp.dimAmount = 0.7f;
				mLoginDialog.getWindow().setAttributes(lp);

				ImageView mCloseImage = (ImageView) mLoginDialog.findViewById(R.id.image_close);
				LoginButton mFacebookButton = (LoginButton) mLoginDialog.findViewById(R.id.image_facebook);

				mFacebookButton.setReadPermissions("public_profile", "email",
						"user_friends");
				mFacebookButton.registerCallback(sCallbackManager,
						new FacebookCallback<LoginResult>() {
							@Override
							public void onSuccess(final LoginResult loginResult) {
								context.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										((BaseActivity) context).showProgress(
												"", "Đang xử lý...");
										// Passing false sends a ListVideoActivity caller to the
										// MainActivity restart in the overload below.
										getFacebookInfoAndLogin(context,
												loginResult.getAccessToken(),
												mLoginDialog, false);
									}
								});
							}

							@Override
							public void onCancel() {
								((BaseActivity) context).hideProgress();
								LoginManager.getInstance().logOut();
							}

							@Override
							public void onError(FacebookException exception) {
								((BaseActivity) context).hideProgress();
								exception.printStackTrace();
								NotificationUtils.showToast(context, "Có lỗi xảy ra, hãy kiểm tra lại kết nối mạng!");
								LoginManager.getInstance().logOut();
							}
						});

				// The close icon only dismisses the dialog.
				mCloseImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						mLoginDialog.dismiss();
					}
				});

				if (!context.isFinishing()) {
					mLoginDialog.show();
				}
			}
		});
	}

	/**
	 * Completes a Facebook login. It fetches /me with the access token and signs in to the app's
	 * account service, using the Facebook id as username and the token as password. After that it
	 * uploads the friend list and navigates. An 8-second timer runs alongside: if the dialog is
	 * still showing when it fires, the dialog is dismissed with an error toast and progress
	 * hidden. Nothing is sent until executeAsync at the end.
	 */
	private static void getFacebookInfoAndLogin(final Activity context,
			final AccessToken accessToken, final Dialog dialog) {
		final MyApplication myApp = (MyApplication) context.getApplication();

		GraphRequest request = GraphRequest.newMeRequest(accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
			@Override
			public void onCompleted(JSONObject me, GraphResponse response) {
				// A null me means the Graph call failed: progress is hidden, an error toast is
				// shown and the SDK is logged out.
				if (me != null) {
					try {
						// getString throws JSONException when id or name is absent, and the catch
						// at the end then only prints the stack trace.
						final String username = me.getString("id");
						final String password = accessToken.getToken();
						final AccountProvider provider = AccountProvider.FACEBOOK;
						String mName = me.getString("name");
						// org.json returns the text "null" for a JSON null, so a literal "null"
						// name or email becomes an empty string.
						if (mName.equals("null"))
							mName = "";
						String mMail = "";
						if (me.has("email"))
							mMail = me.getString("email");
						if (mMail.equals("null"))
							mMail = "";
						// The avatar URL is built from the Facebook id; for id "42" it ends in
						// /42/picture?type=large.
						final String mAvatarURL = "https://graph.facebook.com/"
								+ username + "/picture?type=large";
						// Excute login

						UserSigninInfo userSigninInfo = new UserSigninInfo(
								username, password, provider, mMail, mName,
								mAvatarURL);
						// UserManagementUtil.signin reports back through OnProcessDoneListener.
						// The friend upload and navigation run only on success.
						UserManagementUtil.signin(
								context,
								userSigninInfo,
								new OnProcessDoneListener<UserProfile>() {

									@Override
									public void onSuccess(final UserProfile userProfile) {
										UserManagementUtil.registerPushNotification(context);
										((BaseActivity) context).hideProgress();

										// The profile is stored before navigating, so the activity
										// started or recreated below sees the logged-in user.
										myApp.setUserProfile(userProfile);

										/*
										 * Get list friends
										 */
										GraphRequest request = GraphRequest.newMyFriendsRequest(
												accessToken,
												new GraphRequest.GraphJSONArrayCallback() {
													@Override
													public void onCompleted(JSONArray jsonArray,
															GraphResponse graphResponse) {

														if (jsonArray != null) {

															try {
																PListFriendsOuterClass.PListFriends.Builder pListFriendsBuilder =
																		PListFriendsOuterClass.PListFriends
																				.newBuilder();

																JSONObject object;
																// This collects each friend's id in order. An entry
																// without an id throws JSONException, and the whole
																// upload is abandoned.
																for (int i = 0; i < jsonArray.length(); i++) {
																	object =
																			jsonArray.getJSONObject(i);
																	pListFriendsBuilder.addFriends(object.getString("id"));
																}
																// userProfile.getId() must be a decimal string that
																// fits in a long, because Long.parseLong reads it.
																pListFriendsBuilder.setUserId(
																		Long.parseLong(
																				userProfile.getId()));
																pListFriendsBuilder.setFacebookId(
																		username);

																RestClient.post(context,
																		ServiceEndpoint.POST_FACEBOOK_FRIEND_LIST,
																		pListFriendsBuilder.build().toByteArray(),
																		new DataAsyncHttpResponseHandler() {
																			@Override
																			public void onSuccess(int i, Header[] headers,
																								  byte[] response) {
																				PResponse.PResPonseInfo pResPonseInfo ;
																				try {
																					// The reply is unzipped before it is parsed as a
																					// PResPonseInfo, and a response code of 200 is only
																					// logged.
																					pResPonseInfo = PResponse.PResPonseInfo.parseFrom(Util.unzipByteArray(response));
																					if (pResPonseInfo.getResponseCode() == 200) {
																						Log.e("jdoe",  "send friend list success");
																					}
																				} catch (IOException e) {
																					e.printStackTrace();
																				}
																			}

																			@Override
																			public void onFailure(int i, Header[] headers,
																								  byte[] response, Throwable throwable) {

																			}
																		});
															} catch (JSONException e) {
																e.printStackTrace();
															}
														}
													}
												});
										request.executeAsync();

										// Dismissing here also keeps the timeout below from firing
										// its error, since the timeout checks isShowing.
										if (!context.isFinishing()) {
											dialog.dismiss();
										}
										// Navigation depends on the caller. From MoreActivity,
										// MainActivity is brought to the top with
										// key_selected_index 4 and the caller finishes. From
										// ListVideoActivity, the notification screen opens. Any
										// other activity is recreated.
										if (context instanceof MoreActivity) {
											Intent intent = new Intent(context,
													MainActivity.class);
											intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											intent.putExtra("key_selected_index", 4);
											context.startActivity(intent);
											context.finish();
										}else if (context instanceof ListVideoActivity) {
											AppNavigation.showNotificationActivity(context);
										} else {
											context.recreate();
										}
									}

									@Override
									public void onFailure(String message) {
										((BaseActivity) context).hideProgress();
										NotificationUtils.showToast(context,
												"Có lỗi xảy ra, xin hãy thử lại!");
										// A failed sign-in logs out of the SDK. The dialog stays
										// open, so the timeout below can still dismiss it.
										LoginManager.getInstance().logOut();
									}
								});
						// new Handler() binds to the looper of the thread running this callback.
						// After 8000 ms, a dialog that is still showing is treated as a stalled
						// sign-in.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (dialog != null && dialog.isShowing()) {
									if (!context.isFinishing()) {
										dialog.dismiss();
									}
									NotificationUtils.showToast(context,
											"Có lỗi xảy ra, xin hãy thử lại!");
									((BaseActivity) context).hideProgress();
								}
							}
						}, 8000);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					((BaseActivity) context).hideProgress();
					NotificationUtils.showToast(context,
							"Có lỗi xảy ra, xin hãy thử lại!");
					LoginManager.getInstance().logOut();
				}

			}
		});
		request.executeAsync();
	}

	/**
	 * Follows the same flow as the three-argument overload and differs only for ListVideoActivity
	 * callers. With isAutoShowLogin true the notification screen opens. With false, MainActivity
	 * starts with CLEAR_TOP and the key_selected_login.by.audo extra, and the caller is not
	 * finished.
	 */
	private static void getFacebookInfoAndLogin(final Activity context,
												final AccessToken accessToken, final Dialog dialog, final boolean isAutoShowLogin) {
		final MyApplication myApp = (MyApplication) context.getApplication();

		GraphRequest request = GraphRequest.newMeRequest(accessToken,
				new GraphRequest.GraphJSONObjectCallback() {
					@Override
					public void onCompleted(JSONObject me, GraphResponse response) {
						if (me != null) {
							try {
								// The Facebook id and access token become the sign-in username and
								// password, just as in the other overload.
								final String username = me.getString("id");
								final String password = accessToken.getToken();
								final AccountProvider provider = AccountProvider.FACEBOOK;
								String mName = me.getString("name");
								// A literal "null" from org.json is turned into an empty name or
								// email.
								if (mName.equals("null"))
									mName = "";
								String mMail = "";
								if (me.has("email"))
									mMail = me.getString("email");
								if (mMail.equals("null"))
									mMail = "";
								final String mAvatarURL = "https://graph.facebook.com/" + username + "/picture?type=large";
								// Excute login

								UserSigninInfo userSigninInfo = new UserSigninInfo(
										username, password, provider, mMail, mName,
										mAvatarURL);
								UserManagementUtil.signin(
										context,
										userSigninInfo,
										new OnProcessDoneListener<UserProfile>() {

											@Override
											public void onSuccess(final UserProfile userProfile) {
												UserManagementUtil.registerPushNotification(context);
												((BaseActivity) context).hideProgress();

												myApp.setUserProfile(userProfile);

												/*
												 * Get list friends
												 */
												GraphRequest request = GraphRequest.newMyFriendsRequest(
														accessToken,
														new GraphRequest.GraphJSONArrayCallback() {
															@Override
															public void onCompleted(JSONArray jsonArray,
																					GraphResponse graphResponse) {

																if (jsonArray != null) {

																	try {
																		PListFriendsOuterClass.PListFriends.Builder pListFriendsBuilder =
																				PListFriendsOuterClass.PListFriends
																						.newBuilder();

																		JSONObject object;
																		// Friend ids are collected in order, and an entry
																		// without an id abandons the upload.
																		for (int i = 0; i < jsonArray.length(); i++) {
																			object =
																					jsonArray.getJSONObject(i);
																			pListFriendsBuilder.addFriends(object.getString("id"));
																		}
																		// The profile id must parse as a long.
																		pListFriendsBuilder.setUserId(
																				Long.parseLong(
																						userProfile.getId()));
																		pListFriendsBuilder.setFacebookId(
																				username);

																		RestClient.post(context,
																				ServiceEndpoint.POST_FACEBOOK_FRIEND_LIST,
																				pListFriendsBuilder.build().toByteArray(),
																				new DataAsyncHttpResponseHandler() {
																					@Override
																					public void onSuccess(int i, Header[] headers,
																										  byte[] response) {
																						PResponse.PResPonseInfo pResPonseInfo ;
																						try {
																							// The reply is unzipped before parsing, and only a
																							// 200 code is logged.
																							pResPonseInfo = PResponse.PResPonseInfo.parseFrom(Util.unzipByteArray(response));
																							if (pResPonseInfo.getResponseCode() == 200) {
																								Log.e("jdoe",  "send friend list success");
																							}
																						} catch (IOException e) {
																							e.printStackTrace();
																						}
																					}

																					@Override
																					public void onFailure(int i, Header[] headers,
																										  byte[] response, Throwable throwable) {

																					}
																				});
																	} catch (JSONException e) {
																		e.printStackTrace();
																	}
																}
															}
														});
												request.executeAsync();

												// Dismissing here keeps the 8-second timeout below
												// from reporting an error.
												if (!context.isFinishing()) {
													dialog.dismiss();
												}
												if (context instanceof MoreActivity) {
													Intent intent = new Intent(context,
															MainActivity.class);
													intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
													intent.putExtra("key_selected_index", 4);
													context.startActivity(intent);
													context.finish();
												}else if (context instanceof ListVideoActivity) {
													// autoShowLoginDialog passes false, so after that
													// login a ListVideoActivity caller reaches the
													// MainActivity branch.
													if (isAutoShowLogin) {
														AppNavigation.showNotificationActivity(context);
													}else {
														Intent intent = new Intent(context, MainActivity.class);
														intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
														intent.putExtra("key_selected_login.by.audo", true);
														context.startActivity(intent);
                                                    }
												} else {
													context.recreate();
												}
											}

											@Override
											public void onFailure(String message) {
												((BaseActivity) context).hideProgress();
												NotificationUtils.showToast(context,
														"Có lỗi xảy ra, xin hãy thử lại!");
												// A failed sign-in logs out of the SDK and leaves
												// the dialog open for the timeout or another try.
												LoginManager.getInstance().logOut();
											}
										});
								// If the dialog is still showing after 8000 ms, it is closed with
								// an error toast and progress hidden.
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										if (dialog != null && dialog.isShowing()) {
											if (!context.isFinishing()) {
												dialog.dismiss();
											}
											NotificationUtils.showToast(context,
													"Có lỗi xảy ra, xin hãy thử lại!");
											((BaseActivity) context).hideProgress();
										}
									}
								}, 8000);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} else {
							((BaseActivity) context).hideProgress();
							NotificationUtils.showToast(context,
									"Có lỗi xảy ra, xin hãy thử lại!");
							LoginManager.getInstance().logOut();
						}

					}
				});
		request.executeAsync();
	}

	/**
	 * Signs in with a username and password. It builds a PSignupInfo tagged with the FIVEPLAY
	 * provider value, posts its bytes to the sign-in endpoint and handles the unzipped
	 * PAccountInfo reply. Errors are written to tvPrompt inside the still-open dialog. Each
	 * handled outcome hides the progress the caller showed.
	 */
	private static void processLoginAccountMuvik(Activity context, final String userName, final String password,
												 final Dialog dialog, final TextView tvPrompt) {
		final Activity activity = context;
		final MyApplication application = (MyApplication) context.getApplication();

		AccountProvider accountProvider = AccountProvider.FIVEPLAY;
		// Only the username and provider are logged, not the password.
		Logger.d("Login account, userName: " + userName);
		Logger.d("Login account, provider: " + accountProvider.getValue());
		PSignupInfoOuterClass.PSignupInfo signupInfo = PSignupInfoOuterClass.PSignupInfo.newBuilder()
				.setUsername(userName)
				.setPassword(password)
				.setProvider(accountProvider.getValue())
				.build();

		RestClient.post(context, AccountServiceEndpoint.SIGN_IN_URL + "?app_token=YOUR_APP_TOKEN",
				signupInfo.toByteArray(), new DataAsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] response) {

						// A success status with no body is treated the same as wrong credentials.
						if (response == null) {
							tvPrompt.setVisibility(View.VISIBLE);
							tvPrompt.setText("Account hoặc password nhập sai!");
							((BaseActivity) activity).hideProgress();
							LoginManager.getInstance().logOut();
							return;
						}
						try {
							PAccountInfoOuterClass.PAccountInfo pAccountInfo = PAccountInfoOuterClass.PAccountInfo
									.parseFrom(Util.unzipByteArray(response));

							int code = pAccountInfo.getResponseCode();
							Logger.d("Login account, code: " + code);
							String message = pAccountInfo.getResponseMessage();
							// Only response code 200 counts as a login. The profile is converted,
							// stored through PreferenceUtil as credentials, registered for push
							// and set on the application. Then the dialog closes and the same
							// per-caller navigation as the Facebook flow runs.
							if (code == 200) {
								UserProfile newUserProfile = MuvikManager.getInstance().convertToUserProfile(activity, pAccountInfo);
								PreferenceUtil.storeUserCredentials(activity, newUserProfile);
								UserManagementUtil.registerPushNotification(activity);
								((BaseActivity) activity).hideProgress();
								application.setUserProfile(newUserProfile);
								if (!activity.isFinishing()) {
									dialog.dismiss();
								}
								if (activity instanceof MoreActivity) {
									Intent intent = new Intent(activity,
											MainActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									intent.putExtra("key_selected_index", 4);
									activity.startActivity(intent);
									activity.finish();
								}else if (activity instanceof ListVideoActivity) {
									AppNavigation.showNotificationActivity(activity);
								} else {
									activity.recreate();
								}
							} else {
								// Any other code, for example 401, shows the wrong-credentials
								// prompt and logs out of the SDK.
								tvPrompt.setVisibility(View.VISIBLE);
								tvPrompt.setText("Account hoặc password nhập sai! ");
								((BaseActivity) activity).hideProgress();
								LoginManager.getInstance().logOut();
							}
						} catch (InvalidProtocolBufferException e) {
							e.printStackTrace();
							tvPrompt.setVisibility(View.VISIBLE);
							tvPrompt.setText("Có lỗi xảy ra, xin hãy thử lại!");
							((BaseActivity) activity).hideProgress();
						} catch (IOException e) {
							e.printStackTrace();
							tvPrompt.setVisibility(View.VISIBLE);
							tvPrompt.setText("Có lỗi xảy ra, xin hãy thử lại!");
							((BaseActivity) activity).hideProgress();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
										  byte[] responseBody, Throwable error) {
						// Transport and HTTP errors show the wrong-credentials text too, so a
						// network failure looks the same as a bad password.
						tvPrompt.setVisibility(View.VISIBLE);
						tvPrompt.setText("Account hoặc password nhập sai!");
						((BaseActivity) activity).hideProgress();
						LoginManager.getInstance().logOut();
					}
				});
	}

	/**
	 * Asks for a free-text reason, then reports a video (isVideo) or an audio item by id, together
	 * with the current user's id. Unlike most dialogs here, it is not posted to the UI thread, so
	 * it must be called on that thread. It needs a logged-in user, because
	 * application.getUserProfile() is read when OK is tapped.
	 */
	public static void showPopupReport(final Activity context, final String id, final boolean isVideo) {
		final MyApplication application = (MyApplication) context.getApplication();
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Report");

// Set up the input
		final EditText input = new EditText(context);
		input.setInputType(InputType.TYPE_CLASS_TEXT);
		builder.setView(input);
// Set up the buttons
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, int which) {
				// The text is sent as typed, including an empty string.
				String msg = input.getText().toString();
				if (isVideo) {
					RestClient.postReportVideo(context, id, application.getUserProfile().getId(), msg, new OnProcessDoneListener() {
						@Override
						public void onSuccess(Object o) {
							// Success shows a thank-you toast; a failure gives no feedback.
							NotificationUtils.showToast(context, "Cảm ơn bạn đã làm trong sạch app!");
							dialog.dismiss();
						}

						@Override
						public void onFailure(String message) {

						}
					});
				} else {
					RestClient.postReportAudio(context, id, application.getUserProfile().getId(), msg, new OnProcessDoneListener() {
						@Override
						public void onSuccess(Object o) {
							NotificationUtils.showToast(context, "Cảm ơn bạn đã làm trong sạch app!");
							dialog.dismiss();
						}

						@Override
						public void onFailure(String message) {

						}
					});
				}
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int i) {
				// Cancel only closes the dialog and sends nothing.
				dialog.cancel();
			}
		});

		Dialog dialog = builder.create();
		// The dialog is shown only if the activity is still live.
		if (!context.isFinishing()) {
			dialog.show();
		}
	}

	/**
	 * Show dialog force update all version
	 *
	 * @param context
	 */
	public static void showDialogForceupdate(final Activity context, final String pkg) {
		// Shows a blocking update prompt that back and outside taps cannot close. Install opens
		// the store through Util.openAppInStore and only dismisses the dialog. Cancel and the
		// close icon both dismiss it and finish the calling activity, so declining closes that
		// screen.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Dialog dialog = new Dialog(context, R.style.MyCustomDialogTheme);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.setContentView(R.layout.dialog_force_update);

				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				lp.dimAmount = 0.7f;
				dialog.getWindow().setAttributes(lp);

				final ImageView mClose = (ImageView) dialog.findViewById(R.id.iv_dialog_force_update_close);
				Button mBtnInstall = (Button) dialog.findViewById(R.id.btn_dialog_force_update_ok);
				Button mBtnCancel = (Button) dialog.findViewById(R.id.btn_dialog_force_update_cancel);

				mBtnInstall.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The calling activity stays open after the store is launched.
						Util.openAppInStore(context);
						dialog.dismiss();
					}
				});
				mBtnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						context.finish();
					}
				});
				mClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						context.finish();
					}
				});
				if (!context.isFinishing()) {
					dialog.show();
				}
			}
		});
	}

	/**
	 * Shows a full-screen recommended-app ad filled from appConfigRecommendAds and counts each
	 * display in the SharedPreferences file named keyConfig. Only Cancel and Install close it.
	 * Install logs an analytics event and, when a store URL is set, opens that URL with
	 * ACTION_VIEW.
	 */
	public static void showRecommendDialog(final Activity context, final String keyConfig, final StoreConfig.AppConfigRecommendAds appConfigRecommendAds) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Dialog dialog = new Dialog(context, R.style.MyCustomDialogTheme);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.setContentView(R.layout.dialog_ads_ecommend);

				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				lp.dimAmount = 0.7f;
				dialog.getWindow().setAttributes(lp);

				ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
				params.height = WindowManager.LayoutParams.MATCH_PARENT;
				params.width = WindowManager.LayoutParams.MATCH_PARENT;

				dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);

				ImageView mThumb = (ImageView) dialog.findViewById(R.id.iv_dialog_recommend_thumb);
				TextView mTvDesc = (TextView) dialog.findViewById(R.id.tv_dialog_recommend_desc);
				TextView mTvTitle = (TextView) dialog.findViewById(R.id.tv_dialog_recommend_title);
				TextView mTvAppName = (TextView) dialog.findViewById(R.id.tv_dialog_recommend_app_name);
				Button mBtnInstall = (Button) dialog.findViewById(R.id.btn_dialog_recommend_ok);
				Button mBtnCancel = (Button) dialog.findViewById(R.id.btn_dialog_recommend_cancel);

				// Text fields go through Html.fromHtml so the config can carry markup. A null
				// field, or an empty button title, leaves the layout's default text.
				if (appConfigRecommendAds.getAppTitleButton() != null && !TextUtils.isEmpty(appConfigRecommendAds.getAppTitleButton())) {
					mBtnInstall.setText(Html.fromHtml(appConfigRecommendAds.getAppTitleButton()));
				}

				mBtnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				if (appConfigRecommendAds.getAppTitlePopUp() != null) {
					mTvTitle.setText(Html.fromHtml(appConfigRecommendAds.getAppTitlePopUp()));
				}

				if (appConfigRecommendAds.getAppDescription() != null) {
					mTvDesc.setText(Html.fromHtml(appConfigRecommendAds.getAppDescription()));
				}

				if (appConfigRecommendAds.getAppName() != null) {
					mTvAppName.setText(Html.fromHtml(appConfigRecommendAds.getAppName()));
				}

				if (appConfigRecommendAds.getAppUrlIcon() != null) {
					// ImageUtils loads the icon into the thumbnail only when an icon URL is
					// present.
					ImageUtils.showImage(appConfigRecommendAds.getAppUrlIcon(), mThumb);
				}

				mBtnInstall.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MyApplication application = MyApplication.getInstance();
						application.trackEvent("NEW_ADS_RECOMMEND", "CLICKED_INSTALL_RECOMMEND", "CLICKED_INSTALL_RECOMMEND");
						// With a null store URL, the click only logs the event and closes the
						// dialog.
						if (appConfigRecommendAds.getAppUrlStore() != null) {
							Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
									appConfigRecommendAds.getAppUrlStore()));
							context.startActivity(marketIntent);
						}
						dialog.dismiss();
					}
				});
				// The counter and timestamp are written only when the dialog is actually shown.
				// count_view goes up by one (2 becomes 3), and time_show gets the current epoch
				// milliseconds. commit writes synchronously before show.
				if (!context.isFinishing()) {
					SharedPreferences sharedPreferences = context.getSharedPreferences(keyConfig, 0);
					int counterView = sharedPreferences.getInt("count_view", 0);
					counterView++;
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt("count_view", counterView);
					editor.putLong("time_show", System.currentTimeMillis());
					editor.commit();

					dialog.show();
				}
			}
		});
	}

	/**
	 * Shows desc with OK and Cancel buttons: OK leads to the device's Wi-Fi settings and Cancel
	 * just closes.
	 */
	public static void showWarningDialog(final Activity context, final String desc) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Dialog dialog = new Dialog(context, R.style.MyCustomDialogTheme);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.setContentView(R.layout.dialog_muvik_warning);

				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				lp.dimAmount = 0.7f;
				dialog.getWindow().setAttributes(lp);

				ImageView ivThumb = (ImageView) dialog.findViewById(R.id.iv_dialog_warning_thumb);
				TextView mTvDesc = (TextView) dialog.findViewById(R.id.tv_dialog_warning_desc);
				TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_dialog_warning_title);
				Button mBtnOk = (Button) dialog.findViewById(R.id.btn_dialog_warning_ok);
				Button mBtnCancel = (Button) dialog.findViewById(R.id.btn_dialog_warning_cancel);

				mTvDesc.setText(desc);
				mBtnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				mBtnOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// Open the Wi-Fi settings screen, falling back to the general settings
							Intent intent = new Intent(Intent.ACTION_MAIN, null);
							intent.addCategory(Intent.CATEGORY_LAUNCHER);
							// If the device has no such Settings component, startActivity throws
							// and the catch opens the general settings screen.
							final ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings");
							intent.setComponent(cn);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
						} catch (Exception e) {
							Intent mIntent = new Intent(Settings.ACTION_SETTINGS);
							mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(mIntent);
						}

						// The dialog closes after either intent is started.
						dialog.dismiss();
					}
				});
				if (!context.isFinishing()) {
					dialog.show();
				}
			}
		});

	}

	/**
	 * Shows desc in a full-screen notice that back and outside taps cannot close, so the close
	 * button is the only way out.
	 */
	public static void showWarningFromVideoDetailDialog(final Activity context, final String desc) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Dialog dialog = new Dialog(context, R.style.MyCustomDialogTheme);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.setContentView(R.layout.dialog_open_warning_from_videodetails);

				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				lp.dimAmount = 0.7f;
				dialog.getWindow().setAttributes(lp);

				ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
				params.height = WindowManager.LayoutParams.MATCH_PARENT;
				params.width = WindowManager.LayoutParams.MATCH_PARENT;

				dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);

				TextView mTvDesc = (TextView) dialog.findViewById(R.id.tv_dialog_open_config_desc);
				Button mBtnCancel = (Button) dialog.findViewById(R.id.btn_dialog_open_config_close);

				mTvDesc.setText(desc);
				mBtnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				if (!context.isFinishing()) {
					dialog.show();
				}
			}
		});

	}

	/**
	 * Shows desc in a dialog that back can cancel but an outside tap cannot; the close button also
	 * dismisses it.
	 */
	public static void showIsNewDialog(final Activity context, final String desc) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Dialog dialog = new Dialog(context, R.style.MyCustomDialogTheme);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.setContentView(R.layout.dialog_is_new);

				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(false);
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				lp.dimAmount = 0.7f;
				dialog.getWindow().setAttributes(lp);

				TextView mTvDesc = (TextView) dialog.findViewById(R.id.tv_dialog_is_new_desc);
				Button mBtnCancel = (Button) dialog.findViewById(R.id.btn_dialog_is_new_close);

				mTvDesc.setText(desc);
				mBtnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				if (!context.isFinishing()) {
					dialog.show();
				}
			}
		});

	}

	/**
	 * Shows a notification message's title and body full-screen. Back or an outside tap can close
	 * it, and the only button closes it too.
	 */
	public static void showOpenConfigDialog(final Activity context, final NotificationMessage message, final boolean isFromLog) {

		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Dialog dialog = new Dialog(context, R.style.MyCustomDialogTheme);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.setContentView(R.layout.dialog_open_config);

				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				lp.dimAmount = 0.7f;
				dialog.getWindow().setAttributes(lp);

				ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
				params.height = WindowManager.LayoutParams.MATCH_PARENT;
				params.width = WindowManager.LayoutParams.MATCH_PARENT;

				dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);

				TextView mTvDesc = (TextView) dialog.findViewById(R.id.tv_dialog_open_config_desc);
				TextView mTvTitle = (TextView) dialog.findViewById(R.id.tv_dialog_open_config_title);
				Button mBtnCancel = (Button) dialog.findViewById(R.id.btn_dialog_open_config_close);
				// The body is chosen in this order: htmlString, then description (both only when
				// isFromLog), then text, otherwise empty. For example, with isFromLog false and
				// both htmlString and text set, text is shown.
				if (message.getHtmlString() != null && !TextUtils.isEmpty(message.getHtmlString()) && isFromLog) {
					mTvDesc.setText(Html.fromHtml(message.getHtmlString()));
				} else if (message.getDescription() != null && !TextUtils.isEmpty(message.getDescription()) && isFromLog) {
					mTvDesc.setText(Html.fromHtml(message.getDescription()));
				} else if (message.getText() != null && !TextUtils.isEmpty(message.getText())) {
					mTvDesc.setText(Html.fromHtml(message.getText()));
				} else {
					mTvDesc.setText("");
				}
				// Without a title, the layout's default title stays.
				if (message.getTitle() != null && !TextUtils.isEmpty(message.getTitle())) {
					mTvTitle.setText(Html.fromHtml(message.getTitle()));
				}
				mBtnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				if (!context.isFinishing()) {
					dialog.show();
				}
			}
		});
	}

	/**
	 * Works like showOpenConfigDialog, plus an OK button that opens message.getLink() in whatever
	 * app handles it.
	 */
	public static void showOpenUrlDialog(final Activity context, final NotificationMessage message, final boolean isFromLog) {

		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Dialog dialog = new Dialog(context, R.style.MyCustomDialogTheme);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.setContentView(R.layout.dialog_open_url);

				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				lp.dimAmount = 0.7f;
				dialog.getWindow().setAttributes(lp);

				ViewGroup.LayoutParams params = dialog.getWindow().getAttributes();
				params.height = WindowManager.LayoutParams.MATCH_PARENT;
				params.width = WindowManager.LayoutParams.MATCH_PARENT;

				dialog.getWindow().setAttributes((WindowManager.LayoutParams) params);

				TextView mTvDesc = (TextView) dialog.findViewById(R.id.tv_dialog_open_url_desc);
				TextView mTvTitle = (TextView) dialog.findViewById(R.id.tv_dialog_open_url_title);
				Button mBtnCancel = (Button) dialog.findViewById(R.id.btn_dialog_open_url_cancel);
				Button mBtnOk = (Button) dialog.findViewById(R.id.btn_dialog_open_url_ok);
				// The body uses the same order as showOpenConfigDialog: htmlString and description
				// only when isFromLog, then text.
				if (message.getHtmlString() != null && !TextUtils.isEmpty(message.getHtmlString()) && isFromLog) {
					mTvDesc.setText(Html.fromHtml(message.getHtmlString()));
				} else if (message.getDescription() != null && !TextUtils.isEmpty(message.getDescription()) && isFromLog) {
					mTvDesc.setText(Html.fromHtml(message.getDescription()));
				} else if (message.getText() != null && !TextUtils.isEmpty(message.getText())) {
					mTvDesc.setText(Html.fromHtml(message.getText()));
				} else {
					mTvDesc.setText("");
				}
				if (message.getTitle() != null && !TextUtils.isEmpty(message.getTitle())) {
					mTvTitle.setText(Html.fromHtml(message.getTitle()));
				}
				mBtnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				mBtnOk.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String url = message.getLink();
						Logger.d("url: " + url);
						// A null or empty link just closes the dialog. If no app can open the
						// link, startActivity throws, the exception is swallowed and the dialog
						// still closes.
						if (url != null && !TextUtils.isEmpty(url)) {
							try {
								Intent viewIntent = new Intent(Intent.ACTION_VIEW);
								viewIntent.setData(Uri.parse(url));
								context.startActivity(viewIntent);
							} catch (Exception e) {
							}
						}
						dialog.dismiss();
					}
				});

				if (!context.isFinishing()) {
					dialog.show();
				}
			}
		});
	}


	/**
	 * Callback invoked when a share dialog is closed
	 *
	 */
	public interface OnDialogClosed {
		void onDialogClosed();
	}

	public interface OnLoginFacebookClicked {
		void onLoginFacebookClicked();
	}

	/**
	 * Truncates tv to maxLeght characters after its next layout pass. The original text goes into
	 * the view tag on the first call only, so later calls keep the first text there.
	 */
	private static void makeTextViewResizable(final TextView tv,
											  final int maxLeght, final String expandText) {
		if (tv.getTag() == null) {
			tv.setTag(tv.getText());
		}

		ViewTreeObserver vto = tv.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
					// The listener removes itself on its first run, so each call truncates once.
					ViewTreeObserver obs = tv.getViewTreeObserver();
					obs.removeGlobalOnLayoutListener(this);

				// Longer text keeps maxLeght - 3 characters plus "...", giving exactly maxLeght.
				// For maxLeght 10 and a 15-character text, 7 characters remain before the dots.
				// maxLeght must be at least 3 for the substring bounds to be valid.
				int leght = tv.getText().toString().length();
				if (leght > maxLeght) {
					String text = tv.getText().toString().substring(0, (maxLeght - 3)) + "...";
					tv.setText(text);
				}
			}
		});
	}
}
