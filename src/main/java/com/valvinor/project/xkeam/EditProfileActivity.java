/*
 * Lets the signed-in user view and edit their avatar, birthday and gender, and sends the changes
 * to the account service. onCreate binds the views and fills them from the cached profile through
 * iniUI, and each onResume re-fetches the profile so that iniConfig can decide which account
 * buttons to show. Picker dialogs and the photo flow (camera or gallery, then a crop screen, then
 * resizing and PNG encoding in onActivityResult) only update fields and set isChangeProfile.
 * Nothing is sent until Save starts uploadToServer, which posts a hand-built multipart body.
 * onBackPressed hands any new avatar URL back to the calling screen.
 */
package com.valvinor.project.xkeam;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.account.AccountServiceEndpoint;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.crop.ClipPictureActivity;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.model.StoreConfig;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.util.DeviceUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.quatador.protobuff.model.PAccountInfoOuterClass;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;

public class EditProfileActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. The camera and
     * gallery results lead to the crop screen, whose result then arrives under REQ_CODE_CUTTER.
     */
    private final static int PICK_FROM_CAMERA = 8;
    private final static int PICK_FROM_FILE = 10;
    private final static int UPLOAD_FILE_SUCCESS = 11;
    private final static int REQ_CODE_CUTTER = 12;

    private boolean isOnPause = false;
    /**
     * Set whenever the user picks a gender, a birthday or a new avatar. Save uploads only while it
     * is true and clears it before starting the upload. An upload that ends in "Error" sets it
     * again so the user can retry.
     */
    private boolean isChangeProfile = false;

    /**
     * Label shown in the gender row. keyGender below holds the numeric code 0 to 3 that is
     * actually sent to the server.
     */
    private String gender;
    /**
     * Path of the image handed to the crop screen, either the camera output file or a path
     * resolved from the gallery. dtsAvatarPath is the file the crop screen writes and resizeAvatar
     * then reads.
     */
    private String srcAvatarPath;
    private String dtsAvatarPath;
    /**
     * Avatar URL returned by a successful upload. onPostExecute displays it and onBackPressed
     * passes it back to the caller.
     */
    private String newUrlAvatar;

    /**
     * File URI given to the camera as its output location. The file behind it is deleted once the
     * cropped avatar is accepted or an upload finishes.
     */
    private Uri mImageCaptureUri;

    @Bind(R.id.tv_edit_profile_save)
    TextView mTvSave;
    @Bind(R.id.button_back)
    ImageButton mBtnBack;
    @Bind(R.id.civ_edit_profile_avater)
    CircleImageView mCivAvatar;

    @Bind(R.id.ll_edit_profile_name)
    LinearLayout mLlName;
    @Bind(R.id.tv_edit_profile_name)
    TextView mTvDisplayName;

    @Bind(R.id.ll_edit_profile_birthday)
    LinearLayout mLlBirthday;
    @Bind(R.id.tv_edit_profile_birthday)
    TextView mTvBirthday;

    @Bind(R.id.ll_edit_profile_gender)
    LinearLayout mLlGender;
    @Bind(R.id.tv_edit_profile_gender)
    TextView mTvGender;

    @Bind(R.id.ll_edit_profile_nick_name)
    LinearLayout mLlNickName;
    @Bind(R.id.tv_edit_profile_nick_name)
    TextView mTvNickName;

    @Bind(R.id.btn_edit_profile_create_account)
    Button mBtnCreateAccount;

    @Bind(R.id.btn_edit_profile_reset_password)
    Button mBtnShowDialogResetPassword;

    private Bitmap newAvatar;
    private UserProfile mUser;
    private StoreConfig storeConfig;
    /**
     * PNG bytes of the cropped avatar, kept until Save. While it is null, the upload sends no
     * image part.
     */
    private byte[] byteArray = null;
    private int keyGender = 0;
    /**
     * Time of the last accepted click on the elapsedRealtime clock. onClick uses it to drop taps
     * that come less than 500 ms apart.
     */
    private long mLastClick = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profle);
        ButterKnife.bind(this);

        mTvSave.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mCivAvatar.setOnClickListener(this);
        mLlBirthday.setOnClickListener(this);
        mLlGender.setOnClickListener(this);
        mBtnCreateAccount.setOnClickListener(this);
        mBtnShowDialogResetPassword.setOnClickListener(this);

        // The nickname row and both account buttons start hidden. iniConfig decides which of them
        // to show once the profile is known.
        mLlNickName.setVisibility(View.GONE);
        mBtnCreateAccount.setVisibility(View.GONE);
        mBtnShowDialogResetPassword.setVisibility(View.GONE);

        mUser = mApp.getUserProfile();

        // Without a cached profile the screen cannot fill its fields, so it leaves at once through
        // onBackPressed, which also sets the result.
        if (mUser == null) {
            onBackPressed();
            return;
        }

        storeConfig = mApp.getStoreConfig();
        if (storeConfig == null) {
            finish();
        }

        iniUI();
    }

    @Override
    protected void onResume() {
        super.onResume();

        isOnPause = false;
        // Runs on every resume, including right after onCreate and on return from the
        // create-account or reset-password screens, so the button state follows the server's
        // latest profile.
        reLoadProfile();
    }

    private void iniUI() {
        mTvDisplayName.setText(mUser.getName());
        mTvBirthday.setText(mUser.getBirthday());

        // Maps the stored gender code to its label. Codes 0 to 3 keep their own value, while any
        // other code, such as 7, is shown and kept as code 0.
        if (mUser.getGender() == 0) {
            gender = "Nam";
            keyGender = 0;
        } else if (mUser.getGender() == 1) {
            gender = "Nữ";
            keyGender = 1;
        } else if (mUser.getGender() == 2) {
            gender = "khác";
            keyGender = 2;
        } else if (mUser.getGender() == 3) {
            gender = "Không xác định";
            keyGender = 3;
        } else {
            gender = "Nam";
            keyGender = 0;
        }

        Logger.d("keyGender: " + keyGender);

        mTvGender.setText(gender);

        ImageUtils.showImage(mUser.getAvatarUrl(), mCivAvatar);
    }

    private void reLoadProfile() {

        // Applies the cached profile immediately so the buttons are correct while the request is
        // in flight. Both callbacks call iniConfig again with whatever profile is current
        // afterwards.
        iniConfig();

        Logger.d("Load profile, follow count: " + mUser.getFollowerCount());
        Logger.d("Load profile, user id: " + mUser.getId());

        // The user token is substituted into the endpoint template, which ties the request to the
        // signed-in session.
        String url = AccountServiceEndpoint.LOAD_PROFILE
                .replace("{user_token}", mUser.getUserToken());

        Logger.d("Load profile, url: " + AccountServiceEndpoint.LOAD_PROFILE);

        RestClient.get(this, url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (responseBody != null) {
                    try {
                        // The body arrives compressed, so it is unzipped first and then parsed as
                        // a PAccountInfo protobuf message. A parse or unzip failure is routed to
                        // showError.
                        PAccountInfoOuterClass.PAccountInfo resData = PAccountInfoOuterClass.PAccountInfo.parseFrom(Util.unzipByteArray(responseBody));
                        int code = resData.getResponseCode();
                        Logger.d("Load profile, code: " + code);
                        resData.getResponseMessage();

                        // A 401 hands the expired session to MuvikManager. Any other non-200 code
                        // goes to showError and leaves the cached profile untouched.
                        if (code != 200) {
                            if (code == 401) {
                                MuvikManager.getInstance().sessionExpired(EditProfileActivity.this);
                            } else {
                                showError();
                            }
                        } else {
                            // On 200 the response replaces the profile in three places: the stored
                            // credentials, the application object and this activity's mUser. The
                            // trailing iniConfig then reads the new mUser.
                            UserProfile userProfile = MuvikManager.getInstance().convertToUserProfile(EditProfileActivity.this, resData);

                            Logger.d("Load profile, getExistUsername: " + resData.getExistUsername());
                            Logger.d("Load profile, getCanUpdateUsername: " + resData.getCanUpdateUsername());

                            PreferenceUtil.storeUserCredentials(EditProfileActivity.this, userProfile);
                            mApp.setUserProfile(userProfile);
                            mUser = userProfile;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        showError();
                    } catch (IOException e) {
                        showError();
                    }
                } else {
                    showError();
                }

                iniConfig();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                  Throwable error) {
                // A network failure keeps the previous profile, so the buttons are recomputed from
                // cached data only.
                iniConfig();
            }
        });
    }

    private void showError() {

    }

    /**
     * Three states. An existing username shows the reset-password button, plus the nickname row
     * when the username is non-empty. An updatable username shows only the create-account button.
     * Otherwise both buttons are hidden. When both flags are set, isUserNameExist takes priority.
     */
    private void iniConfig() {
        if (mUser.isUserNameExist()) {
            mBtnCreateAccount.setVisibility(View.GONE);
            mBtnShowDialogResetPassword.setVisibility(View.VISIBLE);

            if (mUser.getUsername() != null && !TextUtils.isEmpty(mUser.getUsername())) {
                mLlNickName.setVisibility(View.VISIBLE);
                mTvNickName.setText(mUser.getUsername());
            }

        } else if (mUser.isCanUpdateUsername()) {
            mBtnCreateAccount.setVisibility(View.VISIBLE);
            mBtnShowDialogResetPassword.setVisibility(View.GONE);
        } else {
            mBtnCreateAccount.setVisibility(View.GONE);
            mBtnShowDialogResetPassword.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        // Debounce example: after an accepted click at 10000 ms, a tap at 10300 ms is ignored
        // while one at 10600 ms passes. Ignored taps do not move mLastClick.
        if ((SystemClock.elapsedRealtime() - mLastClick) < 500) {
            return;
        }
        mLastClick = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.tv_edit_profile_save:
                if (!Util.isConnectingToInternet(this)) {
                    NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
                } else {
                    // The flag is cleared before the task starts, so a second Save tap cannot
                    // queue a duplicate upload. params[0] is the birthday text shown on screen and
                    // params[1] is the gender code.
                    if (isChangeProfile) {
                        isChangeProfile = false;
                        new uploadToServer().execute(mTvBirthday.getText().toString(), String.valueOf(keyGender));
                    }
                }
                break;
            case R.id.civ_edit_profile_avater:
                showDialogSelectImage();
                break;
            case R.id.ll_edit_profile_birthday:
                dialogSelectBirthday();
                break;
            case R.id.ll_edit_profile_gender:
                showDialogSelectGender();
                break;
            case R.id.btn_edit_profile_create_account:
                if (!Util.isConnectingToInternet(this)) {
                    NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
                } else {
                    startActivity(new Intent(this, CreateUserNameActivity.class));
                }
                break;
            case R.id.btn_edit_profile_reset_password:
                if (!Util.isConnectingToInternet(this)) {
                    NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
                } else {
                    startActivity(new Intent(this, ResetPasswordActivity.class));
                }
                break;
        }
    }

    /**
     * Offers two sources: index 0 is the camera and index 1 is the gallery. The cancel button
     * triggers neither.
     */
    private void showDialogSelectImage() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("Hủy bỏ")
                .setOtherButtonTitles("Chụp ảnh mới", "Chọn từ thư viện")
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
                                // The timestamp in the name gives each attempt its own file in
                                // external storage. Its path is recorded so that onActivityResult
                                // can check whether the camera actually wrote it.
                                File fileOutputCamera = new File(Environment.getExternalStorageDirectory(), "tmp_avatar_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                                srcAvatarPath = fileOutputCamera.getPath();
                                mImageCaptureUri = Uri.fromFile(fileOutputCamera);

                                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                                try {
                                    intentCamera.putExtra("return-data", true);
                                    startActivityForResult(intentCamera, PICK_FROM_CAMERA);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                    NotificationUtils.showToast(EditProfileActivity.this, "Có lỗi xảy ra! Xin hãy thử lại");
                                }

                                break;
                            case 1:
                                // The gallery is also given a temp target, but onActivityResult
                                // replaces srcAvatarPath with the path resolved from the returned
                                // content URI.
                                File fileOutputGallery = new File(Environment.getExternalStorageDirectory(), "tmp_avatar_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                                srcAvatarPath = fileOutputGallery.getPath();
                                mImageCaptureUri = Uri.fromFile(fileOutputGallery);
                                try {
                                    Intent intentGallery = new Intent(Intent.ACTION_PICK).setType("image/*");
                                    intentGallery.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                                    startActivityForResult(intentGallery, PICK_FROM_FILE);
                                } catch (ActivityNotFoundException e2) {
                                    // If no app handles ACTION_PICK, ACTION_GET_CONTENT is tried
                                    // before giving up with a toast.
                                    try {
                                        Intent intentGallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                                        intentGallery.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
                                        startActivityForResult(intentGallery, PICK_FROM_FILE);
                                    } catch (ActivityNotFoundException e) {
                                        NotificationUtils.showToast(EditProfileActivity.this, "Có lỗi xảy ra! Xin hãy thử lại");
                                    }
                                }
                                break;

                            default:
                                break;
                        }
                    }
                }).show();
    }

    private void dialogSelectBirthday() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens at the stored birthday when it parses as year/month/day. A missing or
        // malformed value falls back to today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        try {
            calendar.setTime(sdf.parse(mUser.getBirthday()));
        } catch (Exception e) {
            e.printStackTrace();
            calendar = Calendar.getInstance();
        }

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    private void showDialogSelectGender() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("Hủy bỏ")
                .setOtherButtonTitles("Nam", "Nữ", "Khác", "Không xác định")
                .setIsMargin(true)
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {

                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // The index follows the button order, so it doubles as the gender code. An
                        // unknown index falls back to code 0 and its label.
                        switch (index) {
                            case 0:
                                keyGender = 0;
                                gender = "Nam";
                                break;
                            case 1:
                                keyGender = 1;
                                gender = "Nữ";
                                break;
                            case 2:
                                keyGender = 2;
                                gender = "khác";
                                break;
                            case 3:
                                keyGender = 3;
                                gender = "Không xác định";
                                break;
                            default:
                                keyGender = 0;
                                gender = "Nam";
                                break;
                        }

                        isChangeProfile = true;

                        mTvGender.setText(gender);
                    }
                }).show();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1. The parts are not zero-padded, so month index 0
        // and day 5 become "/1/5" after the year. This text is what Save sends as the birthday.
        String date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        mTvBirthday.setText(date);
        isChangeProfile = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked here. Instead, the camera and gallery branches rely on the
        // source file existing, and a cancelled pick yields either no file or no data.
        switch (requestCode) {
            case PICK_FROM_CAMERA:
                if (!TextUtils.isEmpty(srcAvatarPath)) {
                    File image = new File(srcAvatarPath);
                    if (image.exists()) {
                        startPhotoCutter(srcAvatarPath);
                    }
                    // These early returns skip super.onActivityResult. Only the fall-through cases
                    // and the crop result reach it.
                    return;
                }
                break;
            case PICK_FROM_FILE:
                if (data != null) {
                    srcAvatarPath = getContentUri(data.getData());
                    if (srcAvatarPath != null && !TextUtils.isEmpty(srcAvatarPath)) {
                        File image = new File(srcAvatarPath);
                        if (image.exists()) {
                            startPhotoCutter(srcAvatarPath);
                        }
                        return;
                    }
                }
                break;
            case REQ_CODE_CUTTER:
                // The crop output is decoded and, if its longest side is over 200 px, scaled to
                // 200 x 200 before encoding.
                newAvatar = resizeAvatar(dtsAvatarPath, 200);
                if (newAvatar != null) {
                    try {
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        // For bitmaps over 64 KiB in memory, the quality argument shrinks in
                        // proportion. A 200 x 200 bitmap at 4 bytes per pixel holds 160000 bytes,
                        // giving 6553600 / 160000 = 40.
                        if (newAvatar.getByteCount() > 65536) {
                            newAvatar.compress(Bitmap.CompressFormat.PNG, 6553600 / newAvatar.getByteCount(), os);
                        } else {
                            newAvatar.compress(Bitmap.CompressFormat.PNG, 100, os);
                        }
                        byteArray = os.toByteArray();
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Encoded avatar too large: retry with a smaller size
                    if (byteArray == null || byteArray.length >= 65536) {
                        try {
                            ImageUtils.safeReleaseBitmap(newAvatar);
                        } catch (Exception e) {
                            newAvatar = null;
                        }
                        // Second attempt at 150 px. If the encoded bytes are still 64 KiB or more,
                        // the user is asked to crop a smaller area and the displayed avatar stays
                        // unchanged.
                        newAvatar = resizeAvatar(dtsAvatarPath, 150);
                        if (newAvatar != null) {
                            try {
                                ByteArrayOutputStream os = new ByteArrayOutputStream();
                                if (newAvatar.getByteCount() > 65536) {
                                    newAvatar.compress(Bitmap.CompressFormat.PNG, 6553600 / newAvatar.getByteCount(), os);
                                } else {
                                    newAvatar.compress(Bitmap.CompressFormat.PNG, 100, os);
                                }
                                byteArray = os.toByteArray();
                                os.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (byteArray == null || byteArray.length >= 65536) {
                                Toast.makeText(EditProfileActivity.this, "Vui lòng cắt lại ảnh bé hơn!", Toast.LENGTH_LONG).show();
                            } else {
                                if (newAvatar != null) {
                                    isChangeProfile = true;
                                    mCivAvatar.setImageBitmap(newAvatar);

                                    // Once the avatar is accepted, the camera temp file and the
                                    // crop output are deleted, since only byteArray and the bitmap
                                    // are needed from here on.
                                    if (mImageCaptureUri != null) {
                                        File f = new File(mImageCaptureUri.getPath());
                                        if (f.exists()) {
                                            f.delete();
                                        }
                                    }

                                    if (dtsAvatarPath != null) {
                                        File f = new File(dtsAvatarPath);
                                        if (f.exists()) {
                                            f.delete();
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        if (newAvatar != null) {
                            isChangeProfile = true;
                            mCivAvatar.setImageBitmap(newAvatar);

                            if (mImageCaptureUri != null) {
                                File f = new File(mImageCaptureUri.getPath());
                                if (f.exists()) {
                                    f.delete();
                                }
                            }

                            if (dtsAvatarPath != null) {
                                File f = new File(dtsAvatarPath);
                                if (f.exists()) {
                                    f.delete();
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The crop screen reads the source path and writes its result to a new timestamped file.
     * dtsAvatarPath is stored before launching so that the REQ_CODE_CUTTER result can find that
     * file.
     */
    public void startPhotoCutter(String srcPath) {
        File dtsAvatar = new File(Environment.getExternalStorageDirectory(), "tmp_avatar_crop_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        dtsAvatarPath = dtsAvatar.getAbsolutePath();
        Intent intent = new Intent();
        intent.setClass(this, ClipPictureActivity.class);
        intent.putExtra("key.avatar.src.path", srcPath);
        intent.putExtra("key.avatar.dst.path", dtsAvatarPath);
        startActivityForResult(intent, REQ_CODE_CUTTER);
    }

    /**
     * Turns a picked image URI into a file path. File URIs are used directly, and other URIs are
     * looked up through the content resolver's DATA column. Returns null for a null URI, a missing
     * column, an empty cursor or any exception during the query.
     */
    private String getContentUri(Uri pictureUri) {

        if (pictureUri == null) {
            return null;
        } else if ("file".equals(pictureUri.getScheme())) {
            return new File(pictureUri.getPath()).getAbsolutePath();
        }

        String imgPath = null;
        try {
            Cursor c = getContentResolver().query(pictureUri, null, null, null, null);
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(MediaStore.Images.Media.DATA);
                if (columnIndex >= 0) {
                    imgPath = c.getString(columnIndex);
                }
            }
            c.close();
        } catch (Exception e) {
            imgPath = null;
        }
        return imgPath;
    }

    /**
     * Reads only the image bounds first to find the longest side, then decodes the full image.
     * Resizing happens only when that side exceeds 200, whatever newSize is, and the result is
     * always square. For example, 1024 x 768 with newSize 150 becomes 150 x 150, while a 180 x 120
     * image is returned as decoded. Returns null when decoding fails.
     */
    public Bitmap resizeAvatar(final String imgPath, final int newSize) {
        int longestSide = 0;
        Bitmap bm = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, opts);
        int imgWidth = opts.outWidth;
        int imgHeight = opts.outHeight;

        if (imgWidth > imgHeight) {
            longestSide = imgWidth;
        } else {
            longestSide = imgHeight;
        }
        bm = ImageUtils.decodePath(imgPath);
        if (bm == null) {
            return null;
        } else {
            if (longestSide > 200) {
                Bitmap tmp = ImageUtils.resize(bm, newSize, newSize);
                // The full-size bitmap is recycled after resizing, so only the smaller copy stays
                // in memory.
                if (!bm.isRecycled()) {
                    bm.recycle();
                }
                bm = tmp;
            }
        }
        return bm;
    }

    /**
     * Runs the profile upload off the main thread. execute takes the birthday first and the gender
     * code second, and the progress dialog is shown from onPreExecute until onPostExecute.
     */
    public class uploadToServer extends AsyncTask<String, Void, String> {
        private ProgressDialog pd = new ProgressDialog(EditProfileActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd.setMessage("Đang xử lý...");
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // There are three outcomes. "Success" follows a 200 reply. "Error" covers any other
            // code or a failure during the request. "Fail" remains only if building the URL throws
            // before the request begins.
            String result = "Fail";
            try {
                String lineEnd = "\r\n";
                String twoHyphens = "--";
                String boundary = "*****";

                Logger.d("mApp.getUserProfile().getId(): " + mApp.getUserProfile().getId());
                // The backend base comes from the xkeam.backend system property, with a built-in
                // default. The user id goes into the path and the user token into the query.
                String upLoadServerUri = System.getProperty("xkeam.backend", "https://api.service.example:6090") + "/x-keam/service/v2.0/account/" + mApp.getUserProfile().getId() + "/" + "edit"
                        + "?app_token=YOUR_APP_TOKEN&user_token=" + mApp.getUserProfile().getUserToken();

                HttpURLConnection conn = null;
                DataOutputStream dos = null;
                try {
                    URL url = new URL(upLoadServerUri);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                    conn.addRequestProperty("X-KEAM-USER-TOKEN", "null");
                    conn.addRequestProperty("app_version",
                            "android" + "_" + DeviceUtils.getVersionCode(EditProfileActivity.this));
                    // The boundary declared here must match the "--" + boundary lines written
                    // below. The body ends with the boundary followed by "--".
                    conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

                    dos = new DataOutputStream(conn.getOutputStream());

                    // Each part is a boundary line, a Content-Disposition header, a blank line,
                    // the value and a line end. The image part is written only when a new avatar
                    // was encoded.
                    if (byteArray != null) {
                        dos.writeBytes(twoHyphens + boundary + lineEnd);
                        dos.writeBytes("Content-Disposition: form-data; name=\"image\";filename=\"" + "image" + "\"" + lineEnd);
                        dos.writeBytes(lineEnd);
                        dos.write(byteArray);
                        dos.writeBytes(lineEnd);
                    }

                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                    dos.writeBytes("Content-Disposition: form-data; name=\"name\";filename=\"" + "name" + "\"" + lineEnd);
                    dos.writeBytes(lineEnd);
                    // The name part is always sent empty.
                    dos.write(String.valueOf("").getBytes());//name
                    dos.writeBytes(lineEnd);

                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                    dos.writeBytes("Content-Disposition: form-data; name=\"gender\";filename=\"" + "gender" + "\"" + lineEnd);
                    dos.writeBytes(lineEnd);

                    // Empty values get defaults: gender "0" here and a fixed birthday string
                    // below.
                    if (params[1] == null || TextUtils.isEmpty(params[1])) {
                        dos.write("0".getBytes());
                    } else {
                        dos.write(params[1].getBytes());
                    }

                    dos.writeBytes(lineEnd);

                    dos.writeBytes(twoHyphens + boundary + lineEnd);
                    dos.writeBytes("Content-Disposition: form-data; name=\"birthDay\";filename=\"" + "birthDay" + "\"" + lineEnd);
                    dos.writeBytes(lineEnd);

                    if (params[0] == null || TextUtils.isEmpty(params[0])) {
                        dos.write("1970/01/01".getBytes());
                    } else {
                        dos.write(params[0].getBytes());
                    }

                    dos.writeBytes(lineEnd);


                    dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
                    dos.close();

                    // The reply body is gzip-compressed protobuf, read from the connection after
                    // the request body has been closed.
                    PAccountInfoOuterClass.PAccountInfo resData = PAccountInfoOuterClass.PAccountInfo.parseFrom(new GZIPInputStream(conn.getInputStream()));

                    if (resData.getResponseCode() == 200) {
                        mApp.getUserProfile().setAvatarUrl(resData.getAvatarUrl());
                        // The shared profile object is updated in place with the values that were
                        // sent, so other screens see the change. The gender string is converted
                        // back to its numeric code.
                        mApp.getUserProfile().setBirthday(params[0]);

                        int gender = Integer.parseInt(params[1]);
                        Logger.d("gender: " + gender);

                        mApp.getUserProfile().setGender(gender);

                        SharedPreferences.Editor editor = PreferenceUtil.getPreferencesEditor(EditProfileActivity.this);
                        // The profile's toString form is persisted under this preference key. The
                        // new avatar URL is published to the application and kept for
                        // onBackPressed.
                        editor.putString("super_arrow_prefs_user_object", mApp.getUserProfile().toString());
                        editor.apply();
                        mApp.setNewUrlAvatar(resData.getAvatarUrl());
                        newUrlAvatar = resData.getAvatarUrl();
                        result = "Success";

                        if (mImageCaptureUri != null) {
                            File f = new File(mImageCaptureUri.getPath());
                            if (f.exists()) {
                                f.delete();
                            }
                        }

                        if (dtsAvatarPath != null) {
                            File f = new File(dtsAvatarPath);
                            if (f.exists()) {
                                f.delete();
                            }
                        }

                    } else {
                        // On a non-200 reply only the camera temp file is removed; the crop output
                        // path is left as it is.
                        result = "Error";

                        if (mImageCaptureUri != null) {
                            File f = new File(mImageCaptureUri.getPath());
                            if (f.exists()) {
                                f.delete();
                            }
                        }
                    }

                    conn.disconnect();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    result = "Error";
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only "Error" re-arms isChangeProfile. A "Fail" result shows nothing and leaves Save
            // inactive until another field changes.
            pd.hide();
            pd.dismiss();
            if (result.equalsIgnoreCase("Success")) {
                ImageUtils.showImage(newUrlAvatar, mCivAvatar);
                Toast.makeText(EditProfileActivity.this, "Cập nhật thành công!", Toast.LENGTH_SHORT).show();
            } else if (result.equals("Error")) {
                isChangeProfile = true;
                Toast.makeText(EditProfileActivity.this, "Có lỗi xảy ra vui lòng thử lại!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK. The new_avatar_url extra is present only when an upload on
        // this screen succeeded, so callers must treat its absence as no avatar change.
        Intent returnIntent = new Intent();
        Bundle extras = new Bundle();
        if (newUrlAvatar != null && !TextUtils.isEmpty(newUrlAvatar)) {
            extras.putString("new_avatar_url", newUrlAvatar);
        }
        returnIntent.putExtras(extras);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onPause() {
        // onResume clears this flag again.
        isOnPause = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
