/*
 * Runs the account screens against the backend under Robolectric. Each test signs in, opens a
 * screen and acts through its views and dialogs. It then reads the outcome by signing in again, or
 * from toasts, prompts and the next started activity. The static helpers space out taps, wait for
 * the profile load, drive the date and gender pickers and wait for the save toast. They wait
 * rather than assume the main looper is done, because these screens load and save asynchronously.
 * Some tests use answer to make one backend path fail before the action, then check how the screen
 * shows the failure.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quatador.protobuff.model.PAccountInfoOuterClass;
import com.quatador.protobuff.model.PResponse;
import com.valvinor.project.xkeam.crop.ClipPictureActivity;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.util.Util;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The More tab, edit profile and avatar, create a user name, change password.
 */
public class AccountProfileTest extends AccountBaseTest {

    /** A user's tap some time after the last one (these screens drop taps within 500 ms). */
    static void tapLater(View view) {
        // Moves the main looper's clock 600 ms forward and runs whatever falls due, which ends 100
        // ms past the 500 ms window.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The edit screen once it has loaded the profile from the server. */
    static EditProfileActivity editProfile() {
        // The profile object is kept before the start because the load is detected by identity.
        // The wait ends once the application holds a different object, even if its values are
        // equal.
        UserProfile before = app().getUserProfile();
        EditProfileActivity edit = start(EditProfileActivity.class);
        waitFor("profile loaded", () -> app().getUserProfile() != before);
        return edit;
    }

    static void pickBirthday(EditProfileActivity edit, int year, int month, int day) {
        tapLater(edit.findViewById(R.id.ll_edit_profile_birthday));
        // The picker is a fragment tagged Datepickerdialog that appears only after the tap is
        // handled, so the helper waits for it instead of reading it straight away.
        waitFor("date picker", () -> edit.getFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        DatePickerDialog picker = (DatePickerDialog) edit.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // month is zero-based, so (2000, 0, 15) selects 15 January 2000. The OK button then hands
        // the date to the screen.
        picker.onDayOfMonthSelected(year, month, day);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
    }

    static void pickGender(EditProfileActivity edit, String gender) {
        tapLater(edit.findViewById(R.id.ll_edit_profile_gender));
        // The gender row opens a chooser, and the choice is tapped by its label.
        tap(edit, gender);
    }

    static void save(EditProfileActivity edit, String toast) {
        tapLater(edit.findViewById(R.id.tv_edit_profile_save));
        // Saving is asynchronous, and only the toast text tells success from failure.
        waitFor("toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    static byte[] gzip(byte[] data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources writes the gzip trailer. Reading out before the
        // close would give incomplete data.
        try (GZIPOutputStream z = new GZIPOutputStream(out)) {
            z.write(data);
        }
        return out.toByteArray();
    }

    @Test
    public void moreTabShowsTheAccountAndOpensEachScreen() throws Exception {
        // signIn returns the profile, and its token authorises the direct backend call below.
        UserProfile me = signIn("an_nguyen", "matkhau123");
        MoreActivity more = start(MoreActivity.class);

        assertEquals("An Nguyễn", text(more, R.id.text_name));
        assertEquals("2 người theo dõi", text(more, R.id.text_followers));
        // Asks the backend for the unread count with the user's token header, then unzips and
        // parses the reply. The badge is checked against the server's value, not a fixed number.
        HttpURLConnection c = (HttpURLConnection) new URL(ServiceEndpoint.BASE_URL + "/users/1001/number_new_notify").openConnection();
        c.setRequestProperty("X-KEAM-USER-TOKEN", me.getUserToken());
        String unread = PResponse.PResPonseInfo.parseFrom(Util.unzipByteArray(IOUtils.toByteArray(c.getInputStream()))).getData();
        // The badge stays hidden until the count has loaded.
        waitFor("unread count", () -> more.findViewById(R.id.text_num_notify).getVisibility() == View.VISIBLE);
        assertEquals(unread, text(more, R.id.text_num_notify));

        more.findViewById(R.id.image_setting).performClick();
        next(more, SettingsActivity.class);
        more.findViewById(R.id.image_notifications).performClick();
        next(more, NotificationsActivity.class);
        more.findViewById(R.id.button_my_profile).performClick();
        assertEquals("1001", ((com.valvinor.project.xkeam.model.User) next(more, NewProfileActivity.class).getSerializableExtra("user")).getId());
        ListView menu = more.findViewById(R.id.list);
        // Menu rows 0 to 2 open these screens in this order. Each click is checked with next
        // before the following one.
        Class<?>[] rows = {LocalVideosActivity.class, FindFriendActivity.class, ActivityThanThuongVideo.class};
        for (int i = 0; i < rows.length; i++) {
            shadowOf(menu).performItemClick(i);
            next(more, rows[i]);
        }
    }

    @Test
    public void guestGetsTheLoginDialogForTheSignedInRows() {
        MoreActivity more = start(MoreActivity.class);
        assertEquals("Ấn để đăng nhập", text(more, R.id.text_name));
        ListView menu = more.findViewById(R.id.list);
        // Rows 1 and 2 need an account, so each shows the login dialog. The dialog is dismissed so
        // that the next lookup doesn't find it still showing.
        for (int i = 1; i <= 2; i++) {
            shadowOf(menu).performItemClick(i);
            dialog(R.id.btn_dialog_login_login).dismiss();
        }
        more.findViewById(R.id.image_notifications).performClick();
        dialog(R.id.btn_dialog_login_login).dismiss();
        // None of these taps may have started a screen.
        assertNull(shadowOf(more).getNextStartedActivity());
    }

    @Test
    public void editProfileSavesBirthdayAndGender() throws Exception {
        signIn("an_nguyen", "matkhau123");
        EditProfileActivity edit = editProfile();
        pickGender(edit, "Khác");
        pickBirthday(edit, 2000, 0, 15);
        // Month 0 is January, so the screen shows 2000/1/15.
        assertEquals("2000/1/15", text(edit, R.id.tv_edit_profile_birthday));
        save(edit, "Cập nhật thành công!");
        // Signing in again reads what the server stored. The gender chosen above is kept as 2.
        UserProfile saved = signIn("an_nguyen", "matkhau123");
        assertEquals(2, saved.getGender());
        assertEquals("2000/1/15", saved.getBirthday());

        // a later edit of the birthday alone keeps the gender "khác"
        edit = editProfile();
        // On reload the saved gender is shown in lower case.
        assertEquals("khác", text(edit, R.id.tv_edit_profile_gender));
        pickBirthday(edit, 2001, 1, 2);
        save(edit, "Cập nhật thành công!");
        assertEquals(2, signIn("an_nguyen", "matkhau123").getGender());
    }

    @Test
    public void emptyBirthdayIsSavedAsTheDefaultAndAFailedSaveSaysSo() throws Exception {
        signInFacebook("200000000000001"); // a new Facebook account has no birthday
        EditProfileActivity edit = editProfile();
        // An account with no birthday shows an empty field.
        assertEquals("", text(edit, R.id.tv_edit_profile_birthday));
        pickGender(edit, "Nữ");
        save(edit, "Cập nhật thành công!");
        // A save with an empty birthday stores 1970/01/01.
        assertEquals("1970/01/01", signInFacebook("200000000000001").getBirthday());

        // The edit path is then answered with a gzip-packed account reply carrying response code
        // 500. The next save on the same screen must show the failure toast.
        answer("account/" + app().getUserProfile().getId() + "/edit", 200, gzip(PAccountInfoOuterClass.PAccountInfo
                .newBuilder().setResponseCode(500).setResponseMessage("down").build().toByteArray()));
        pickGender(edit, "Không xác định");
        save(edit, "Có lỗi xảy ra vui lòng thử lại!");
    }

    @Test
    public void avatarFromTheGalleryIsCroppedAndSaved() throws Exception {
        String before = signIn("an_nguyen", "matkhau123").getAvatarUrl();
        EditProfileActivity edit = editProfile();
        tapLater(edit.findViewById(R.id.civ_edit_profile_avater));
        tap(edit, "Chọn từ thư viện");

        Intent gallery = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A 640 by 480 red JPEG in the app's external files folder is the photo the gallery
        // returns.
        File picked = new File(edit.getExternalFilesDir(null), "photo.jpg");
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picked file's URI goes back as the gallery result, and the screen then starts the
        // crop activity with it.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = next(edit, ClipPictureActivity.class);
        // The crop screen is built from the intent the edit screen sent, so it gets the source and
        // the key.avatar.dst.path destination.
        ClipPictureActivity clip = Robolectric.buildActivity(ClipPictureActivity.class, crop).setup().get();
        tapLater(clip.findViewById(R.id.btnOK));
        // OK must finish the crop with RESULT_OK after writing a non-empty file at the destination
        // path.
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        assertTrue(new File(crop.getStringExtra("key.avatar.dst.path")).length() > 0);
        // The crop result is handed back to the edit screen with no data intent.
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, null);

        save(edit, "Cập nhật thành công!");
        String after = signIn("an_nguyen", "matkhau123").getAvatarUrl();
        // The server names the upload after user 1001. A URL different from before shows the
        // avatar was replaced.
        assertTrue(after, after.contains("uploads/avatar_1001_"));
        assertFalse(after.equals(before));
        // the user's own photo stays in the gallery
        assertTrue(picked.exists());
    }

    @Test
    public void createUserNameThenPassword() throws Exception {
        signInFacebook(AccountLoginTest.FACEBOOK_ID); // user 1005 has no user name yet
        EditProfileActivity edit = editProfile();
        // The create button is shown only after loading, so the test waits for it.
        waitFor("create button", () -> edit.findViewById(R.id.btn_edit_profile_create_account).getVisibility() == View.VISIBLE);
        tapLater(edit.findViewById(R.id.btn_edit_profile_create_account));
        CreateUserNameActivity name = open(edit, CreateUserNameActivity.class);

        type(name, R.id.ed_create_account_username, "an_nguyen");
        tapLater(name.findViewById(R.id.bnt_create_account_next));
        // A name already in use keeps the screen open and shows this prompt.
        waitFor("taken", () -> "Tên đăng nhập đã được sử dụng".equals(text(name, R.id.tv_create_account_username_prompt)));

        type(name, R.id.ed_create_account_username, "thao_vu99");
        tapLater(name.findViewById(R.id.bnt_create_account_next));
        Intent next = next(name, CreatePasswordActivity.class);
        // The chosen name is passed to the password screen in extra.key.create.username.
        assertEquals("thao_vu99", next.getStringExtra("extra.key.create.username"));
        CreatePasswordActivity password = Robolectric.buildActivity(CreatePasswordActivity.class, next).setup().get();
        type(password, R.id.ed_create_password, "matkhau999");
        type(password, R.id.ed_create_re_password, "matkhau999");
        tapLater(password.findViewById(R.id.bnt_create_password_save));
        waitFor("account created", password::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        // The password screen's result is handed back to the name screen by hand, and the name
        // screen finishes on RESULT_OK.
        shadowOf(name).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(name.isFinishing());

        // The new name and password sign in to the same account, 1005, that the Facebook sign-in
        // used.
        assertEquals("1005", signIn("thao_vu99", "matkhau999").getId());
    }

    @Test
    public void changePassword() throws Exception {
        signIn("an_nguyen", "matkhau123");
        EditProfileActivity edit = editProfile();
        waitFor("reset button", () -> edit.findViewById(R.id.btn_edit_profile_reset_password).getVisibility() == View.VISIBLE);
        tapLater(edit.findViewById(R.id.btn_edit_profile_reset_password));
        ResetPasswordActivity reset = open(edit, ResetPasswordActivity.class);

        type(reset, R.id.ed_reset_password_old, "matkhau000");
        type(reset, R.id.ed_reset_password_new, "matkhau999");
        type(reset, R.id.ed_reset_re_password_new, "matkhau999");
        tapLater(reset.findViewById(R.id.bnt_reset_password_save));
        // A wrong old password keeps the screen open with a prompt, and the new-password fields
        // keep their text for the next try.
        waitFor("wrong old password", () -> "Mật khẩu không đúng".equals(text(reset, R.id.tv_reset_password_prompt)));

        type(reset, R.id.ed_reset_password_old, "matkhau123");
        tapLater(reset.findViewById(R.id.bnt_reset_password_save));
        waitFor("changed", reset::isFinishing);
        assertEquals("Đặt lại mật khẩu thành công", ShadowToast.getTextOfLatestToast());
        // The new password now signs in to user 1001.
        assertEquals("1001", signIn("an_nguyen", "matkhau999").getId());
    }

    @Test
    public void aResetThatFailsWhileTheUserIsAwayLeavesNoSpinner() throws Exception {
        signIn("an_nguyen", "matkhau123");
        // The reset path is set to fail with 500 and an empty body before the screen starts.
        answer("account/1001/reset_password", 500, new byte[0]);
        ResetPasswordActivity reset = start(ResetPasswordActivity.class);
        type(reset, R.id.ed_reset_password_old, "matkhau123");
        type(reset, R.id.ed_reset_password_new, "matkhau999");
        type(reset, R.id.ed_reset_re_password_new, "matkhau999");
        tapLater(reset.findViewById(R.id.bnt_reset_password_save));
        // Right after the tap, the latest dialog is the loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The screen is paused before quiet(), so the failure comes in while it is paused. After
        // the resume, the loading dialog must be gone.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(reset);
        quiet();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(reset);
        assertFalse(loading.isShowing());
    }
}
