/*
 * Static helpers that open the app's screens from an Activity. Each builds an explicit Intent for
 * one target activity, attaches extras under string keys the target must read back with the same
 * names and types, sets launch flags, and starts it; some start for a result with request codes 1,
 * 2, 3 or one supplied by the caller. Most then call overridePendingTransition right after the
 * start, which is the moment the platform expects it, to replace the default animation. Recording
 * screens are chosen by SDK_INT against JELLY_BEAN_MR2 and player screens by
 * DeviceUtils.hasJellyBean(). The class holds no state, so calls need no particular order.
 */
package com.valvinor.project.xkeam.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.valvinor.project.xkeam.EditProfileActivity;
import com.valvinor.project.xkeam.EditorChoiceAudioActivity;
import com.valvinor.project.xkeam.ExploreActivity;
import com.valvinor.project.xkeam.ExploreHashTagVideoActivity;
import com.valvinor.project.xkeam.ExploreHotAudioActivity;
import com.valvinor.project.xkeam.ExploreHotVideoActivity;
import com.valvinor.project.xkeam.ExploreMostFollowActivity;
import com.valvinor.project.xkeam.FindFriendActivity;
import com.valvinor.project.xkeam.JoinVideosActivity;
import com.valvinor.project.xkeam.ListAudioEventActivity;
import com.valvinor.project.xkeam.ListAudioRecommentActivity;
import com.valvinor.project.xkeam.ListUserSuggestActivity;
import com.valvinor.project.xkeam.ListVideoActivity;
import com.valvinor.project.xkeam.ListVideoLikeActivity_New;
import com.valvinor.project.xkeam.ListVideoRecommentActivity;
import com.valvinor.project.xkeam.LocalVideosActivity;
import com.valvinor.project.xkeam.MainActivity;
import com.valvinor.project.xkeam.MediaPreviewActivity;
import com.valvinor.project.xkeam.MediaRecorderActivity;
import com.valvinor.project.xkeam.MergeVideoActivity;
import com.valvinor.project.xkeam.NewAudioDetailsActivity;
import com.valvinor.project.xkeam.NewEventDetailsActivity;
import com.valvinor.project.xkeam.NewMediaRecorderActivity;
import com.valvinor.project.xkeam.NewProfileActivity;
import com.valvinor.project.xkeam.NewSubCategoryActivity;
import com.valvinor.project.xkeam.NotificationsActivity;
import com.valvinor.project.xkeam.PreviewVideoActivity;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.ReplyCommentActivity;
import com.valvinor.project.xkeam.SearchActivity;
import com.valvinor.project.xkeam.SettingsActivity;
import com.valvinor.project.xkeam.SoundLibraryActivity;
import com.valvinor.project.xkeam.TopVideoMostLikeActivity;
import com.valvinor.project.xkeam.VideoPlayerActivity;
import com.valvinor.project.xkeam.VideoPlayerNoSmallPlayerActivity;
import com.valvinor.project.xkeam.WebViewActivity;
import com.valvinor.project.xkeam.XfactorActivity;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.CategoryEntity;
import com.valvinor.project.xkeam.model.Comment;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.model.MergeVideoEntity;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.VideoEntity;

import java.io.File;
import java.util.ArrayList;

public class AppNavigation {

    /**
     * Opens the recorder with no audio attached. FLAG_ACTIVITY_CLEAR_TOP means that if a recorder
     * of the chosen class is already in the task, the activities above it are finished and it
     * comes forward instead of a second copy being stacked.
     */
    public static void recordVideo(Activity context) {
        // API 18 and below (SDK_INT 18 passes, 19 fails) get MediaRecorderActivity; newer devices
        // get NewMediaRecorderActivity. The two branches send identical intents, so an extra added
        // to one must be added to the other.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final Intent intent = new Intent(context, MediaRecorderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
        } else {
            final Intent intent = new Intent(context, NewMediaRecorderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
        }

    }

    /**
     * Opens the recorder with a chosen audio track. Unlike recordVideo it sets no CLEAR_TOP, so a
     * new recorder can be stacked on an existing one. "key_with_audio" is always true here, and
     * the entity travels under "audio_entity".
     */
    public static void recordVideoWithAudio(Activity context, AudioEntity audioEntity) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final Intent intent = new Intent(context, MediaRecorderActivity.class);
            intent.putExtra("audio_entity", audioEntity);
            intent.putExtra("key_with_audio", true);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
        } else {
            final Intent intent = new Intent(context, NewMediaRecorderActivity.class);
            intent.putExtra("audio_entity", audioEntity);
            intent.putExtra("key_with_audio", true);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
        }

    }
    /**
     * Same as recordVideoWithAudio, plus the event id stored as a long under "audio_event"; the
     * reader must fetch it as a long, because a lookup with a different type returns its default.
     */
    public static void recordVideoWithAudioEvent(Activity context, AudioEntity audioEntity, long eventID) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final Intent intent = new Intent(context, MediaRecorderActivity.class);
            intent.putExtra("audio_entity", audioEntity);
            intent.putExtra("audio_event", eventID);
            intent.putExtra("key_with_audio", true);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
        } else {
            final Intent intent = new Intent(context, NewMediaRecorderActivity.class);
            intent.putExtra("audio_entity", audioEntity);
            intent.putExtra("audio_event", eventID);
            intent.putExtra("key_with_audio", true);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
        }

    }

    /**
     * Combines the audio extras with CLEAR_TOP and sets "back_audio" to true, so an existing
     * recorder instance is reused and can tell this launch apart from recordVideoWithAudio.
     */
    public static void recordVideoWithAudioBack(Activity context, AudioEntity audioEntity) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final Intent intent = new Intent(context, MediaRecorderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("audio_entity", audioEntity);
            intent.putExtra("key_with_audio", true);
            intent.putExtra("back_audio", true);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
        } else {
            final Intent intent = new Intent(context, NewMediaRecorderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("audio_entity", audioEntity);
            intent.putExtra("key_with_audio", true);
            intent.putExtra("back_audio", true);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
        }
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP keeps a second ListVideoActivity from stacking when one is already
     * on top; that instance gets the intent through onNewIntent. The right-in and right-out pair
     * gives the sideways slide used by most screens here.
     */
    public static void showListVideo(Activity context) {
        final Intent intent = new Intent(context, ListVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Same single-top launch and sideways slide as showListVideo, aimed at SoundLibraryActivity.
     */
    public static void showSoundLibrary(Activity context) {
        final Intent intent = new Intent(context, SoundLibraryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Same single-top launch and sideways slide, aimed at ExploreActivity.
     */
    public static void showExploreActivity(Activity context) {
        final Intent intent = new Intent(context, ExploreActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Same single-top launch and sideways slide, aimed at FindFriendActivity.
     */
    public static void findFriend(Activity context) {
        final Intent intent = new Intent(context, FindFriendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * The entity is passed whole under "video_entity"; the player reads it by that key.
     */
    public static void viewVideo(Activity context, VideoEntity videoEntity) {
        // The player class depends on DeviceUtils.hasJellyBean(). Both start for a result.
        if (DeviceUtils.hasJellyBean()) {
            final Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("video_entity", videoEntity);
            // Request code 3 is returned to the caller's onActivityResult.
            context.startActivityForResult(intent, 3);
            // The long slide from the bottom is the animation shared by the player and event
            // screens.
            context.overridePendingTransition(R.anim.slide_in_from_bottom_long, R.anim.activity_alpha_exit);
        } else {
            final Intent intent = new Intent(context, VideoPlayerNoSmallPlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("video_entity", videoEntity);
            context.startActivityForResult(intent, 3);
            context.overridePendingTransition(R.anim.slide_in_from_bottom_long, R.anim.activity_alpha_exit);
        }

    }

    /**
     * Sends only the tag text under "hash_tag_name"; a null tag is stored as a null extra and
     * handled, if at all, by the target.
     */
    public static void viewVideoHashTag(Activity context, String hashTag) {
        final Intent intent = new Intent(context, ExploreHashTagVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("hash_tag_name", hashTag);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_from_bottom_long, R.anim.activity_alpha_exit);

    }

    /**
     * Same single-top launch and long bottom slide as the player, with no extras.
     */
    public static void viewTopVideoMostLike(Activity context) {
        final Intent intent = new Intent(context, TopVideoMostLikeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_from_bottom_long, R.anim.activity_alpha_exit);

    }

    /**
     * Sends a fresh EventEntity holding only the nine fields copied below, not the caller's
     * object. Any field not copied reaches NewEventDetailsActivity with whatever EventEntity's
     * no-argument constructor sets. A null eventEntity throws NullPointerException at the first
     * getter.
     */
    public static void viewEvent(Activity context, EventEntity eventEntity) {
        final Intent intent = new Intent(context, NewEventDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // A new field on EventEntity that this screen needs must also get a setter call in this
        // list, or it will not travel.
        EventEntity eventCopy = new EventEntity();
        eventCopy.setId(eventEntity.getId());
        eventCopy.setSquareImage(eventEntity.getSquareImage());
        eventCopy.setDescription(eventEntity.getDescription());
        eventCopy.setUrlDetail(eventEntity.getUrlDetail());
        eventCopy.setImageUrl(eventEntity.getImageUrl());
        eventCopy.setName(eventEntity.getName());
        eventCopy.setType(eventEntity.getType());
        eventCopy.setUrlVideo(eventEntity.getUrlVideo());
        eventCopy.setUrlAction(eventEntity.getUrlAction());
        intent.putExtra("event_entity", eventCopy);

        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_from_bottom_long, R.anim.activity_alpha_exit);
    }

    /**
     * Implicit ACTION_VIEW intent, so the system picks whichever installed app handles the URL's
     * scheme. If none can, startActivity throws ActivityNotFoundException, which is caught and
     * only logged: the caller gets no signal and the user sees nothing. No transition is
     * overridden.
     */
    public static void openUrlInstallApp(Activity context, String url) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Variant used with a fromNotification flag, passed under "from_notification". It uses plain
     * startActivity, so no result comes back to the caller, unlike the two-argument viewVideo.
     * Only the older-device branch sets SINGLE_TOP; the hasJellyBean branch launches without
     * flags.
     */
    public static void viewVideo(Activity context, VideoEntity videoEntity, boolean fromNotification) {
        if (DeviceUtils.hasJellyBean()) {
            final Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("video_entity", videoEntity);
            intent.putExtra("from_notification", fromNotification);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_from_bottom_long, R.anim.activity_alpha_exit);
        } else {
            final Intent intent = new Intent(context, VideoPlayerNoSmallPlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("video_entity", videoEntity);
            intent.putExtra("from_notification", fromNotification);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_from_bottom_long, R.anim.activity_alpha_exit);
        }

    }

    /**
     * Starts the audio detail screen for a result with request code 2, so the caller's
     * onActivityResult must check for 2 to pick up what it returns.
     */
    public static void showAudioDetail(Activity context, AudioEntity audioEntity) {
        final Intent intent = new Intent(context, NewAudioDetailsActivity.class);
        intent.putExtra("audio_entity", audioEntity);
        context.startActivityForResult(intent, 2);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * An ArrayList matches the Serializable overload of putExtra, so the list and every
     * MergeVideoEntity in it must be serializable when the intent is sent, or marshalling fails at
     * start time.
     */
    public static void mergeVideo(Activity context, ArrayList<MergeVideoEntity> listVideoMerge) {
        final Intent intent = new Intent(context, MergeVideoActivity.class);
        intent.putExtra("extra.key.merge.video", listVideoMerge);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);

    }

    /**
     * Gathers the extras in a Bundle and merges them with putExtras, which puts them under the
     * same keys as individual putExtra calls would. statusRecord is passed as given under
     * "key_finish_record"; previewVideoFinish fixes it to "Finish".
     */
    public static void previewVideo(Activity context, String allPath, AudioEntity selectedAudio, String allAudioInfo, String statusRecord) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_all_path", allPath);
        bundle.putSerializable("audio_entity", selectedAudio);
        bundle.putString("key_all_audio_info", allAudioInfo);
        bundle.putString("key_finish_record", statusRecord);
        intent.putExtras(bundle);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Same target and mostly the same keys as previewVideo, but the audio goes as a path string
     * under "key_audio_path" instead of an entity under "audio_entity". "key_finish_record" is
     * always "Finish", so the preview screen can use that key to tell this launch apart.
     */
    public static void previewVideoFinish(Activity context, String allPath, String audioPath, String allAudioInfo) {
        Intent intent = new Intent(context, PreviewVideoActivity.class);
        intent.putExtra("key_all_path", allPath);
        intent.putExtra("key_audio_path", audioPath);
        intent.putExtra("key_all_audio_info", allAudioInfo);
        intent.putExtra("key_finish_record", "Finish");
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Passes the category under "category_entity" and sets no flags, so repeated calls stack
     * separate sub-category screens.
     */
    public static void showSubCategory(Activity context, CategoryEntity categoryEntity) {
        final Intent intent = new Intent(context, NewSubCategoryActivity.class);
        intent.putExtra("category_entity", categoryEntity);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * SINGLE_TOP reuses a reply screen already on top, which then receives the new comment through
     * onNewIntent rather than being rebuilt.
     */
    public static void showReplyComment(Activity context, Comment comment) {
        final Intent intent = new Intent(context, ReplyCommentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("comment", comment);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Same as the two-argument showReplyComment, plus "from_push_notification", so the reply
     * screen can tell a launch from a push message.
     */
    public static void showReplyComment(Activity context, Comment comment, boolean fromPushNotification) {
        final Intent intent = new Intent(context, ReplyCommentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("comment", comment);
        intent.putExtra("from_push_notification", fromPushNotification);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Same single-top launch and sideways slide, aimed at SettingsActivity.
     */
    public static void showSetting(Activity context) {
        final Intent intent = new Intent(context, SettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Same single-top launch and sideways slide, aimed at ListVideoLikeActivity_New.
     */
    public static void showVideoLike(Activity context) {
        Intent intent = new Intent(context, ListVideoLikeActivity_New.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    public static void showGallery(Activity context) {
    }

    /**
     * Same single-top launch and sideways slide, aimed at NotificationsActivity.
     */
    public static void showNotificationActivity(Activity context) {
        final Intent intent = new Intent(context, NotificationsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Same single-top launch and sideways slide, aimed at LocalVideosActivity.
     */
    public static void showMyVideos(Activity context) {
        final Intent intent = new Intent(context, LocalVideosActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Same single-top launch and sideways slide, aimed at JoinVideosActivity.
     */
    public static void showJoinVideos(Activity context) {
        final Intent intent = new Intent(context, JoinVideosActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Starts the profile for a result with request code 1, the same code showEditProfile uses. A
     * caller that starts both can't tell their results apart by the code alone.
     */
    public static void showProfile(Activity context, User user) {
        final Intent intent = new Intent(context, NewProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("user", user);
        context.startActivityForResult(intent, 1);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Starts the editor for a result with request code 1 and passes no extras.
     */
    public static void showEditProfile(Activity context, boolean  isCreateNickName) {
        final Intent intent = new Intent(context, EditProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivityForResult(intent, 1);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Same as the two-argument showProfile, but the caller chooses the request code, so it can
     * tell several profile launches apart in onActivityResult.
     */
    public static void showProfile(Activity context, User user, int REQUES_CODE) {
        final Intent intent = new Intent(context, NewProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("user", user);
        context.startActivityForResult(intent, REQUES_CODE);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);
    }

    /**
     * Hands a fresh recording to the preview screen: "is_local_video" is false and "video_output"
     * is the temporary file path from the recorder. CLEAR_TOP finishes any screens above an
     * existing preview instance, so only one preview stays in the task.
     */
    public static void showVideoPreview(Activity context, int recordDuration, String outputTempPath, AudioEntity selectedAudio, int cameraId, int frameRate, int orientation, long eventID) {
        final Intent intent = new Intent(context, MediaPreviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final Bundle bundle = new Bundle();
        bundle.putBoolean("is_local_video", false);
        bundle.putInt("record_duration", recordDuration);
        bundle.putString("video_output", outputTempPath);
        bundle.putSerializable("audio_entity", selectedAudio);
        bundle.putInt("camera_id", cameraId);
        bundle.putInt("frame_rate", frameRate);
        bundle.putInt("key_orientation", orientation);
        bundle.putLong("audio_event", eventID);
        intent.putExtras(bundle);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);

    }

    /**
     * Same extras as the eight-argument overload, plus the effect and filter names chosen while
     * recording; a caller with none may pass null, which is stored as a null string extra.
     */
    public static void showVideoPreview(Activity context, int recordDuration, String outputTempPath, AudioEntity selectedAudio, int cameraId, int frameRate, int orientation, String filterName, String effectName, long eventID) {
        final Intent intent = new Intent(context, MediaPreviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final Bundle bundle = new Bundle();
        bundle.putBoolean("is_local_video", false);
        bundle.putInt("record_duration", recordDuration);
        bundle.putString("video_output", outputTempPath);
        bundle.putSerializable("audio_entity", selectedAudio);
        bundle.putInt("camera_id", cameraId);
        bundle.putInt("frame_rate", frameRate);
        bundle.putInt("key_orientation", orientation);
        bundle.putString("effect_name", effectName);
        bundle.putString("filter_name", filterName);
        bundle.putLong("audio_event", eventID);
        intent.putExtras(bundle);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);

    }

    /**
     * Reopens a saved local video: "is_local_video" is true and every value comes from the
     * LocalVideo record, including filter_id, filter_after_name, local_video_id and the username
     * pair the fresh-recording overloads do not send. It uses SINGLE_TOP instead of CLEAR_TOP, so
     * screens above an existing preview are kept.
     */
    public static void showVideoPreview(Activity context, LocalVideo localVideo) {
        final Intent intent = new Intent(context, MediaPreviewActivity.class);
        final Bundle bundle = new Bundle();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        bundle.putBoolean("is_local_video", true);
        bundle.putInt("record_duration", localVideo.getRecordDuration());
        // Rebuilds the full file path from the storage directory and the stored file name; for a
        // directory "d" and name "v.mp4" on a platform whose separator is "/", the result is
        // "d/v.mp4".
        bundle.putString("video_output",
                StorageUtils.getLocalVideoStorageDirectory() + File.separator + localVideo.getOriginalVideoName());
        bundle.putSerializable("audio_entity", localVideo.getAudioEntity());
        bundle.putInt("camera_id", localVideo.getCameraId());
        bundle.putInt("filter_id", localVideo.getFilterId());
        bundle.putString("effect_name", localVideo.getEffectName());
        bundle.putString("filter_name", localVideo.getFilterName());
        bundle.putString("filter_after_name", localVideo.getFilterAfterName());
        bundle.putString("local_video_id", localVideo.getVideoId());
        bundle.putInt("key_orientation", localVideo.getOrientation());
        bundle.putBoolean("extra.key.local.video.is.username", localVideo.isUserName());
        bundle.putString("extra.key.local.video.username", localVideo.getUsername());
        bundle.putLong("audio_event", localVideo.getEventID());
        intent.putExtras(bundle);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_right_out);

    }

    /**
     * Opens search with the short bottom slide used for the recorder, rather than the sideways
     * slide.
     */
    public static void searchAudio(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
    }

    /**
     * With only SINGLE_TOP, a MainActivity lower in the back stack is not reused; a new instance
     * is created unless MainActivity is already on top.
     */
    public static void goToMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
    }

    /**
     * Same launch as goToMain(Activity), plus the boolean under "extra.key.is.session.expired", so
     * the main screen can react to a lapsed session.
     */
    public static void goToMain(Activity activity, boolean isSessionExpired) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra.key.is.session.expired", isSessionExpired);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP finishes every activity above an existing MainActivity
     * and hands it this intent through onNewIntent instead of recreating it. "click_notification"
     * is always true here, and the message rides under "click_notification_message".
     */
    public static void goToMain(Activity activity, NotificationMessage message) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("click_notification", true);
        intent.putExtra("click_notification_message", message);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
    }

    /**
     * The URL goes in as the intent's data URI, not as an extra, so WebViewActivity reads it with
     * getData(); the title is an ordinary extra. No animation override, so the default transition
     * plays.
     */
    public static void openWebView(Activity activity, String url, String title) {
        final Intent webIntent = new Intent(activity, WebViewActivity.class);
        webIntent.setData(Uri.parse(url));
        webIntent.putExtra("key.title.webview", title);
        activity.startActivity(webIntent);
    }

    /**
     * Like viewEvent but copies only seven fields: urlVideo and urlAction are not set on the copy,
     * so ListAudioEventActivity gets them at their constructor defaults.
     */
    public static void viewEventAduio(Activity context, EventEntity eventEntity) {
        final Intent intent = new Intent(context, ListAudioEventActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        EventEntity eventCopy = new EventEntity();
        eventCopy.setId(eventEntity.getId());
        eventCopy.setSquareImage(eventEntity.getSquareImage());
        eventCopy.setDescription(eventEntity.getDescription());
        eventCopy.setUrlDetail(eventEntity.getUrlDetail());
        eventCopy.setImageUrl(eventEntity.getImageUrl());
        eventCopy.setName(eventEntity.getName());
        eventCopy.setType(eventEntity.getType());

        intent.putExtra("event_entity", eventCopy);

        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_from_bottom_long, R.anim.activity_alpha_exit);
    }

    /**
     * Plain start with no flags, extras or animation override; repeated calls stack new instances.
     */
    public static void viewNewStar(Activity activity) {
        Intent intentNewStar = new Intent(activity, XfactorActivity.class);
        activity.startActivity(intentNewStar);
    }

    /**
     * Plain start with no flags, extras or animation override, aimed at ExploreHotVideoActivity.
     */
    public static void viewHotVideo(Activity activity) {
        Intent intent = new Intent(activity, ExploreHotVideoActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no flags, extras or animation override, aimed at ExploreHotAudioActivity.
     */
    public static void viewHotAudio(Activity activity) {
        Intent intent = new Intent(activity, ExploreHotAudioActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Plain start with no flags, extras or animation override, aimed at EditorChoiceAudioActivity.
     */
    public static void viewEditorChoiceAudio(Activity activity) {
        Intent intent = new Intent(activity, EditorChoiceAudioActivity.class);
        activity.startActivity(intent);
    }

    /**
     * This and the next two helpers share the "url_api" and "title_activity" keys. One kind of
     * list screen can therefore be pointed at different endpoints and given a matching title, and
     * renaming a key means changing all three targets.
     */
    public static void viewListVideoRecomment(Activity activity, String urlApi, String titleActivity) {
        Intent intent = new Intent(activity, ListVideoRecommentActivity.class);
        intent.putExtra("url_api", urlApi);
        intent.putExtra("title_activity", titleActivity);
        activity.startActivity(intent);
    }

    /**
     * Same "url_api" and "title_activity" pair as viewListVideoRecomment, aimed at
     * ListAudioRecommentActivity.
     */
    public static void viewListAudioRecomment(Activity activity, String urlApi, String titleActivity) {
        Intent intent = new Intent(activity, ListAudioRecommentActivity.class);
        intent.putExtra("url_api", urlApi);
        intent.putExtra("title_activity", titleActivity);
        activity.startActivity(intent);
    }

    /**
     * Same "url_api" and "title_activity" pair again, aimed at ListUserSuggestActivity.
     */
    public static void viewListUserSuggest(Activity activity, String urlApi, String titleActivity) {
        Intent intent = new Intent(activity, ListUserSuggestActivity.class);
        intent.putExtra("url_api", urlApi);
        intent.putExtra("title_activity", titleActivity);
        activity.startActivity(intent);
    }
    
    /**
     * Plain start with no flags, extras or animation override, aimed at ExploreMostFollowActivity.
     */
    public static void viewRankingStar(Activity activity) {
        Intent intent = new Intent(activity, ExploreMostFollowActivity.class);
        activity.startActivity(intent);
    }
}
