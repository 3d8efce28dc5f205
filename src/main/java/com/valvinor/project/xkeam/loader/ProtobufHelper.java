/*
 * Maps generated protobuf messages onto the app's model objects. There is one static converter per
 * type, plus list versions that loop over the single-item ones. Single converters return null for
 * a null message and otherwise copy fields through setters. Numeric ids become strings for
 * categories, audios, users and topics, and timestamps are wrapped in java.util.Date. Nested
 * messages reuse the other converters: videos carry converted users and audio, topics carry audio
 * lists, and comments recurse into their replies. Most list converters return an empty list for
 * null input, but convertListEvent and convertListVideo return null.
 */
package com.valvinor.project.xkeam.loader;

import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.CategoryEntity;
import com.valvinor.project.xkeam.model.Comment;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.HashTagEntity;
import com.valvinor.project.xkeam.model.NotifyStatusEntity;
import com.valvinor.project.xkeam.model.TopicEntity;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.Logger;
import com.quatador.protobuff.model.PAudioInfoOuterClass;
import com.quatador.protobuff.model.PCategoryInfoOuterClass;
import com.quatador.protobuff.model.PCommentInfoOuterClass;
import com.quatador.protobuff.model.PEventInfoOuterClass;
import com.quatador.protobuff.model.PHashTagInfoOuterClass;
import com.quatador.protobuff.model.PNotificationStatusOuterClass;
import com.quatador.protobuff.model.PTopicInfoOuterClass;
import com.quatador.protobuff.model.PUserInfoOuterClass;
import com.quatador.protobuff.model.PVideoInfoOuterClass;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProtobufHelper {

    public static CategoryEntity convertCategory(PCategoryInfoOuterClass.PCategoryInfo pCategoryInfo) {
        if (pCategoryInfo == null) {
            return null;
        }
        CategoryEntity category = new CategoryEntity();

        // The image is taken from the message's ImageVs2 field, and the color string goes to
        // setColorHex.
        category.setImage(pCategoryInfo.getImageVs2());
        category.setName(pCategoryInfo.getName());
        // String.valueOf turns the numeric id into text, so 12 becomes "12".
        category.setId(String.valueOf(pCategoryInfo.getId()));
        category.setIcon(pCategoryInfo.getIcon());
        category.setColorHex(pCategoryInfo.getColor());
        return category;
    }

    /**
     * Returns a new list with one entry per message, in the same order. Null input yields an empty
     * list, not null.
     */
    public static List<CategoryEntity> convertListCategory(List<PCategoryInfoOuterClass.PCategoryInfo> pCategoryInfos) {
        List<CategoryEntity> categories = new ArrayList<CategoryEntity>();
        if (pCategoryInfos != null) {
            for (PCategoryInfoOuterClass.PCategoryInfo pCategoryInfo : pCategoryInfos) {
                categories.add(convertCategory(pCategoryInfo));
            }
        }
        return categories;
    }

    public static AudioEntity convertAudio(PAudioInfoOuterClass.PAudioInfo pAudioInfo) {
        if (pAudioInfo == null) {
            return null;
        }
        AudioEntity audio = new AudioEntity();
        audio.setId(String.valueOf(pAudioInfo.getId()));
        audio.setUserLikes(pAudioInfo.getUserLike());
        audio.setLikeCount(pAudioInfo.getLikeCount());
        audio.setAudio(pAudioInfo.getAudio());
        audio.setDescription(pAudioInfo.getDescription());
        audio.setImage(pAudioInfo.getImage());
        audio.setMd5(pAudioInfo.getMd5());
        audio.setSub(pAudioInfo.getSub());
        audio.setEventID(pAudioInfo.getEventId());
        audio.setVideoCount(pAudioInfo.getVideoCount());
        audio.setTitle(pAudioInfo.getTitle());
        audio.setLevel(pAudioInfo.getLevel());
        // new Date(long) reads the value as milliseconds since the epoch, so 1000 means one second
        // past it.
        audio.setTimeStamp(new Date(pAudioInfo.getTimestamp()));
        audio.setUserUpLoad(pAudioInfo.getUploadByUser());
        return audio;
    }

    public static HashTagEntity convertHashTag(PHashTagInfoOuterClass.PHashTagInfo pHashTagInfo) {
        if (pHashTagInfo == null) {
            return null;
        }
        new AudioEntity();
        HashTagEntity hashTagEntity = new HashTagEntity();
        // Only the name is carried over; every other HashTagEntity field keeps its default.
        hashTagEntity.setName(pHashTagInfo.getName());

        return hashTagEntity;
    }

    public static List<AudioEntity> convertListAudio(List<PAudioInfoOuterClass.PAudioInfo> pAudioInfos) {
        List<AudioEntity> audios = new ArrayList<AudioEntity>();
        if (pAudioInfos != null) {
            for (PAudioInfoOuterClass.PAudioInfo pAudioInfo : pAudioInfos) {
                audios.add(convertAudio(pAudioInfo));
            }
        }
        return audios;
    }

    /**
     * Follows the same pattern as the other list converters: an empty list for null input,
     * otherwise one entry per tag.
     */
    public static List<HashTagEntity> convertListHasTag(List<PHashTagInfoOuterClass.PHashTagInfo> pHashTagInfoList) {
        List<HashTagEntity> hashTagEntities = new ArrayList<>();
        if (pHashTagInfoList != null) {
            for (PHashTagInfoOuterClass.PHashTagInfo pHashTagInfo : pHashTagInfoList) {
                hashTagEntities.add(convertHashTag(pHashTagInfo));
            }
        }
        return hashTagEntities;
    }


    public static User convertUser(PUserInfoOuterClass.PUserInfo pUserInfo) {
        if (pUserInfo == null) {
            return null;
        }
        User user = new User();
        user.setId(String.valueOf(pUserInfo.getId()));
        user.setName(pUserInfo.getName());
        user.setAvatar(pUserInfo.getAvatar());
        user.setAudioCount(pUserInfo.getAudioCount());
        user.setVideoCount(pUserInfo.getVideoCount());
        user.setLikeCount(pUserInfo.getLikeCount());
        user.setFollowerCount(pUserInfo.getFollowerCount());
        user.setFollowingCount(pUserInfo.getFollowingCount());
        user.setStatus(pUserInfo.getStatus());
        user.setGender(pUserInfo.getGender());
        // The registerNotify field is stored through setRegisterVideo.
        user.setRegisterVideo(pUserInfo.getRegisterNotify());
        user.setUserName(pUserInfo.getUsername());
        return user;
    }

    /**
     * Null input gives an empty list; this method is also used for a video's users list.
     */
    public static List<User> convertListUser(List<PUserInfoOuterClass.PUserInfo> pUserInfos) {
        List<User> users = new ArrayList<User>();
        if (pUserInfos != null) {
            for (PUserInfoOuterClass.PUserInfo pUserInfo : pUserInfos) {
                users.add(convertUser(pUserInfo));
            }
        }
        return users;
    }

    public static EventEntity convertEvent(PEventInfoOuterClass.PEventInfo pEventInfo) {
        if (pEventInfo == null) {
            return null;
        }
        EventEntity event = new EventEntity();
        // The event id is passed without string conversion, unlike the category, audio, user and
        // topic ids.
        event.setId(pEventInfo.getId());
        event.setImageUrl(pEventInfo.getImage());
        event.setName(pEventInfo.getName());
        event.setDescription(pEventInfo.getDescription());
        event.setType(pEventInfo.getType());
        event.setIndexEnd(pEventInfo.getIndexEnd());
        event.setIndexStart(pEventInfo.getIndexStart());
        event.setUrlDetail(pEventInfo.getUrlDetail());
        event.setListWaterMask(pEventInfo.getIconWaterMarksList());
        event.setSquareImage(pEventInfo.getSquareImage());
        event.setUrlAction(pEventInfo.getUrlAction());
        event.setUrlVideo(pEventInfo.getUrlVideo());
        // Logs the action URL for every event converted, so long event lists produce one log line
        // each.
        Logger.d("", "===> eventEntity: " + event.getUrlAction());
        return event;
    }

    public static VideoEntity convertVideo(PVideoInfoOuterClass.PVideoInfo pVideoInfo) {
        if (pVideoInfo == null) {
            return null;
        }
        VideoEntity video = new VideoEntity();
        video.setId(pVideoInfo.getId());
        video.setImage(pVideoInfo.getImage());
        video.setLikeCount(pVideoInfo.getLikeCount());
        video.setCommentCount(pVideoInfo.getCommentCount());
        video.setTimestamp(new Date(pVideoInfo.getTimestamp()));
        video.setTitle(pVideoInfo.getTitle());
        // The uploader and the users list go through convertUser and convertListUser, so each user
        // gets the same field mapping used elsewhere.
        video.setUploadedUser(convertUser(pVideoInfo.getUser()));
        video.setUsers(convertListUser(pVideoInfo.getUsersList()));
        video.setUserLike(pVideoInfo.getUserLike());
        video.setLength(pVideoInfo.getLength());
        video.setTrunks(pVideoInfo.getTrunks());
        video.setMd5(pVideoInfo.getMd5());
        // The nested audio goes through convertAudio, so it gets the full audio mapping, timestamp
        // included.
        video.setAudioInVideo(convertAudio(pVideoInfo.getAudio()));
        video.setDescription(pVideoInfo.getDescription());
        video.setShareUrl(pVideoInfo.getShareUrl());
        video.setPublicVideo(pVideoInfo.getPublicStatus());
        // The hashtag strings are copied into a new ArrayList, so the entity holds its own mutable
        // list.
        video.setHashTag(new ArrayList<String>(pVideoInfo.getHashTagsList()));
        video.setEventId(pVideoInfo.getEventId());
        video.setViewCount(pVideoInfo.getViewCount());
        video.setImageGif(pVideoInfo.getGifUrl());
        return video;
    }

    /**
     * Unlike most list converters here, null input returns null rather than an empty list, so
     * callers must check for null.
     */
    public static List<EventEntity> convertListEvent(List<PEventInfoOuterClass.PEventInfo> pEventInfos) {
        List<EventEntity> events = new ArrayList<EventEntity>();
        if (pEventInfos == null) {
            events = null;
        } else {
            for (PEventInfoOuterClass.PEventInfo pEventInfo : pEventInfos) {
                events.add(convertEvent(pEventInfo));
            }
        }
        return events;
    }

    /**
     * Follows the same null-for-null rule as convertListEvent. The video loaders pass the result
     * straight to ReturnListVideo.setVideoList.
     */
    public static List<VideoEntity> convertListVideo(List<PVideoInfoOuterClass.PVideoInfo> pVideoInfos) {
        List<VideoEntity> videos = new ArrayList<VideoEntity>();
        if (pVideoInfos == null) {
            videos = null;
        } else {
            for (PVideoInfoOuterClass.PVideoInfo pVideoInfo : pVideoInfos) {
                videos.add(convertVideo(pVideoInfo));
            }
        }
        return videos;
    }

    public static Comment convertComment(PCommentInfoOuterClass.PCommentInfo pCommentInfo) {
        if (pCommentInfo == null) {
            return null;
        }
        Comment comment = new Comment();
        comment.setId(pCommentInfo.getId());
        comment.setMessage(pCommentInfo.getText());
        comment.setTimestamp(new Date(pCommentInfo.getTimestamp()));
        comment.setUser(convertUser(pCommentInfo.getUser()));
        // The reply and like counts are narrowed to int by a cast.
        comment.setReplyCount((int) pCommentInfo.getReplyCount());
        comment.setLikeCount((int) pCommentInfo.getLikeCount());
        // Replies are converted through convertListComment, which calls back into this method, so
        // the depth of reply nesting sets the recursion depth. With no replies the entity is given
        // a fresh empty list instead of null.
        if (pCommentInfo.getReplysCount() > 0) {
            comment.setReplyComments(convertListComment(pCommentInfo.getReplysList()));
        } else {
            comment.setReplyComments(new ArrayList<Comment>());
        }
        return comment;
    }

    public static List<Comment> convertListComment(List<PCommentInfoOuterClass.PCommentInfo> pCommentInfos) {
        List<Comment> comments = new ArrayList<Comment>();
        if (pCommentInfos != null) {
            for (PCommentInfoOuterClass.PCommentInfo pCommentInfo : pCommentInfos) {
                comments.add(convertComment(pCommentInfo));
            }
        }
        return comments;
    }

    public static TopicEntity convertTopic(PTopicInfoOuterClass.PTopicInfo pTopicInfo) {
        if (pTopicInfo == null) {
            return null;
        }
        TopicEntity topic = new TopicEntity();
        topic.setId(String.valueOf(pTopicInfo.getId()));
        topic.setName(pTopicInfo.getName());
        topic.setImage(pTopicInfo.getImage());
        // The topic's audios go through convertListAudio, so an empty audio list yields an empty
        // entity list.
        topic.setAudios(convertListAudio(pTopicInfo.getAudiosList()));
        return topic;
    }

    public static List<TopicEntity> convertListTopic(List<PTopicInfoOuterClass.PTopicInfo> pTopicInfos) {
        List<TopicEntity> topics = new ArrayList<TopicEntity>();
        if (pTopicInfos != null) {
            for (PTopicInfoOuterClass.PTopicInfo pTopicInfo : pTopicInfos) {
                topics.add(convertTopic(pTopicInfo));
            }
        }
        return topics;
    }

    /**
     * Copies the feedback, follow and reply toggles; null input gives null.
     */
    public static NotifyStatusEntity convertNotificationStatus(PNotificationStatusOuterClass.PNotificationStatus pNotificationStatus) {
        if (pNotificationStatus == null) {
            return null;
        }
        NotifyStatusEntity notifyStatusEntity = new NotifyStatusEntity();
        notifyStatusEntity.setFeedback(pNotificationStatus.getFeedback());
        notifyStatusEntity.setFollow(pNotificationStatus.getFollow());
        notifyStatusEntity.setReply(pNotificationStatus.getReply());
        return notifyStatusEntity;
    }
}
