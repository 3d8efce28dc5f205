package com.quatador.protobuff.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class PAudioInfoOuterClass {

    private static Descriptors.Descriptor internal_static_com_quatador_protobuff_model_PAudioInfo_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PAudioInfo_fieldAccessorTable;

    private PAudioInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry)  {
    }

    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\u0012p_audio_info.proto\u0012\u001acom.x_keam.protobuff.mode" +
                        "l\"\u0097\u0003\n\nPAudioInfo\u0012\u0015\n\rresponse_code\u0018\u0001 \u0001(\u0005\u0012" +
                        "\u0018\n\u0010response_message\u0018\u0002 \u0001(\t\u0012\n\n\u0002id\u0018\u0003 \u0001(" +
                        "\u0005\u0012\r\n\u0005title\u0018\u0004 \u0001(\t\u0012\r\n\u0005audio\u0018\u0005 \u0001(" +
                        "\t\u0012\r\n\u0005image\u0018\u0006 \u0001(\t\u0012\u000b\n\u0003sub\u0018\u0007 \u0001(" +
                        "\t\u0012\r\n\u0005video\u0018\b \u0001(\t\u0012\u000b\n\u0003md5\u0018\t \u0001(\t\u0012" +
                        "\u0011\n\ttimestamp\u0018\n \u0001(\u0004\u0012\u0012\n\nlike_count\u0018\u000b \u0001" +
                        "(\u0004\u0012\u0013\n\u000bvideo_count\u0018\f \u0001(\u0004\u0012\r\n\u0005level\u0018" +
                        "\r \u0001(\u0005\u0012\u0011\n\tuser_like\u0018\u000e \u0001(\u0005\u0012\u0013\n\u000b" +
                        "description\u0018\u000f \u0001(\t\u0012\u0012\n\nnew_notify\u0018\u0010 \u0001(\u0005" +
                        "\u0012\u000f\n\u0007sub_md5\u0018\u0011 \u0001(\t\u0012\u0011\n\thash_tags\u0018\u0012 " +
                        "\u0003(\t\u0012\u0010\n\bevent_id\u0018\u0013 \u0001(\u0004\u0012\u0011\n\tshare_u" +
                        "rl\u0018\u0014 \u0001(\t\u0012\u0016\n\u000eupload_by_user\u0018\u0015 \u0001(\t\u0012" +
                        "\u000e\n\u0006status\u0018\u0016 \u0001(\u0005B\u001c\n\u001acom.x_keam.protobuff." +
                        "modelb\u0006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        internal_static_com_quatador_protobuff_model_PAudioInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_com_quatador_protobuff_model_PAudioInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_quatador_protobuff_model_PAudioInfo_descriptor,
                new String[]{"ResponseCode", "ResponseMessage", "Id", "Title", "Audio", "Image", "Sub", "Video", "Md5", "Timestamp", "LikeCount", "VideoCount", "Level", "UserLike", "Description", "NewNotify", "SubMd5", "HashTags", "EventId", "ShareUrl", "UploadByUser", "Status",});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }


    public interface PAudioInfoOrBuilder extends MessageOrBuilder {

        int getResponseCode();

        String getResponseMessage();

        ByteString getResponseMessageBytes();

        int getId();

        String getTitle();

        ByteString getTitleBytes();

        String getAudio();

        ByteString getAudioBytes();

        String getImage();

        ByteString getImageBytes();

        String getSub();

        ByteString getSubBytes();

        String getVideo();

        ByteString getVideoBytes();

        String getMd5();

        ByteString getMd5Bytes();

        long getTimestamp();

        long getLikeCount();

        long getVideoCount();

        int getLevel();

        int getUserLike();

        String getDescription();

        ByteString getDescriptionBytes();

        int getNewNotify();

        String getSubMd5();

        ByteString getSubMd5Bytes();

        ProtocolStringList getHashTagsList();

        int getHashTagsCount();

        String getHashTags(int index);

        ByteString getHashTagsBytes(int index);

        long getEventId();

        String getShareUrl();

        ByteString getShareUrlBytes();

        String getUploadByUser();

        ByteString getUploadByUserBytes();

        int getStatus();
    }

    /**
     * Protobuf type {@code com.quatador.protobuff.model.PAudioInfo}
     */
    public static final class PAudioInfo extends
            GeneratedMessage implements
            PAudioInfoOrBuilder {

        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 4;
        public static final int AUDIO_FIELD_NUMBER = 5;
        public static final int IMAGE_FIELD_NUMBER = 6;
        public static final int SUB_FIELD_NUMBER = 7;
        public static final int VIDEO_FIELD_NUMBER = 8;
        public static final int MD5_FIELD_NUMBER = 9;
        public static final int TIMESTAMP_FIELD_NUMBER = 10;
        public static final int LIKE_COUNT_FIELD_NUMBER = 11;
        public static final int VIDEO_COUNT_FIELD_NUMBER = 12;
        public static final int LEVEL_FIELD_NUMBER = 13;
        public static final int USER_LIKE_FIELD_NUMBER = 14;
        public static final int DESCRIPTION_FIELD_NUMBER = 15;
        public static final int NEW_NOTIFY_FIELD_NUMBER = 16;
        public static final int SUB_MD5_FIELD_NUMBER = 17;
        public static final int HASH_TAGS_FIELD_NUMBER = 18;
        public static final int EVENT_ID_FIELD_NUMBER = 19;
        public static final int SHARE_URL_FIELD_NUMBER = 20;
        public static final int UPLOAD_BY_USER_FIELD_NUMBER = 21;
        public static final int STATUS_FIELD_NUMBER = 22;
        private static final long serialVersionUID = 0L;
        private static final PAudioInfo
                DEFAULT_INSTANCE;
        private static final Parser<PAudioInfo>
                PARSER = new AbstractParser<PAudioInfo>() {
            public PAudioInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new PAudioInfo(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof
                            InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException)
                                e.getCause();
                    }
                    throw e;
                }
            }
        };

        static {
            DEFAULT_INSTANCE = new PAudioInfo();
        }

        private int bitField0_;
        private int responseCode_;
        private volatile Object responseMessage_;
        private int id_;
        private volatile Object title_;
        private volatile Object audio_;
        private volatile Object image_;
        private volatile Object sub_;
        private volatile Object video_;
        private volatile Object md5_;
        private long timestamp_;
        private long likeCount_;
        private long videoCount_;
        private int level_;
        private int userLike_;
        private volatile Object description_;
        private int newNotify_;
        private volatile Object subMd5_;
        private LazyStringList hashTags_;
        private long eventId_;
        private volatile Object shareUrl_;
        private volatile Object uploadByUser_;
        private int status_;
        private byte memoizedIsInitialized = -1;

        // Use PAudioInfo.newBuilder() to construct.
        private PAudioInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private PAudioInfo() {
            responseCode_ = 0;
            responseMessage_ = "";
            id_ = 0;
            title_ = "";
            audio_ = "";
            image_ = "";
            sub_ = "";
            video_ = "";
            md5_ = "";
            timestamp_ = 0L;
            likeCount_ = 0L;
            videoCount_ = 0L;
            level_ = 0;
            userLike_ = 0;
            description_ = "";
            newNotify_ = 0;
            subMd5_ = "";
            hashTags_ = LazyStringArrayList.EMPTY;
            eventId_ = 0L;
            shareUrl_ = "";
            uploadByUser_ = "";
            status_ = 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private PAudioInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            this();
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            responseCode_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            responseMessage_ = s;
                            break;
                        }
                        case 24: {

                            id_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            title_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            audio_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            image_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            sub_ = s;
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            video_ = s;
                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            md5_ = s;
                            break;
                        }
                        case 80: {

                            timestamp_ = input.readUInt64();
                            break;
                        }
                        case 88: {

                            likeCount_ = input.readUInt64();
                            break;
                        }
                        case 96: {

                            videoCount_ = input.readUInt64();
                            break;
                        }
                        case 104: {

                            level_ = input.readInt32();
                            break;
                        }
                        case 112: {

                            userLike_ = input.readInt32();
                            break;
                        }
                        case 122: {
                            String s = input.readStringRequireUtf8();

                            description_ = s;
                            break;
                        }
                        case 128: {

                            newNotify_ = input.readInt32();
                            break;
                        }
                        case 138: {
                            String s = input.readStringRequireUtf8();

                            subMd5_ = s;
                            break;
                        }
                        case 146: {
                            String s = input.readStringRequireUtf8();
                            if ((mutable_bitField0_ & 0x00020000) != 0x00020000) {
                                hashTags_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00020000;
                            }
                            hashTags_.add(s);
                            break;
                        }
                        case 152: {

                            eventId_ = input.readUInt64();
                            break;
                        }
                        case 162: {
                            String s = input.readStringRequireUtf8();

                            shareUrl_ = s;
                            break;
                        }
                        case 170: {
                            String s = input.readStringRequireUtf8();

                            uploadByUser_ = s;
                            break;
                        }
                        case 176: {

                            status_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                if ((mutable_bitField0_ & 0x00020000) == 0x00020000) {
                    hashTags_ = hashTags_.getUnmodifiableView();
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return PAudioInfoOuterClass.internal_static_com_quatador_protobuff_model_PAudioInfo_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PAudioInfoOuterClass.internal_static_com_quatador_protobuff_model_PAudioInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PAudioInfo.class, Builder.class);
        }

        public int getResponseCode() {
            return responseCode_;
        }

        public String getResponseMessage() {
            Object ref = responseMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                responseMessage_ = s;
                return s;
            }
        }

        public ByteString
        getResponseMessageBytes() {
            Object ref = responseMessage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                responseMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getId() {
            return id_;
        }

        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            }
        }

        public ByteString
        getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getAudio() {
            Object ref = audio_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                audio_ = s;
                return s;
            }
        }

        public ByteString
        getAudioBytes() {
            Object ref = audio_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                audio_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getImage() {
            Object ref = image_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                image_ = s;
                return s;
            }
        }

        public ByteString
        getImageBytes() {
            Object ref = image_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                image_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getSub() {
            Object ref = sub_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                sub_ = s;
                return s;
            }
        }

        public ByteString
        getSubBytes() {
            Object ref = sub_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                sub_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getVideo() {
            Object ref = video_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                video_ = s;
                return s;
            }
        }

        public ByteString
        getVideoBytes() {
            Object ref = video_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                video_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getMd5() {
            Object ref = md5_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                md5_ = s;
                return s;
            }
        }

        public ByteString
        getMd5Bytes() {
            Object ref = md5_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                md5_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getTimestamp() {
            return timestamp_;
        }

        public long getLikeCount() {
            return likeCount_;
        }

        public long getVideoCount() {
            return videoCount_;
        }

        public int getLevel() {
            return level_;
        }

        public int getUserLike() {
            return userLike_;
        }

        public String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                description_ = s;
                return s;
            }
        }

        public ByteString
        getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                description_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getNewNotify() {
            return newNotify_;
        }

        public String getSubMd5() {
            Object ref = subMd5_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                subMd5_ = s;
                return s;
            }
        }

        public ByteString
        getSubMd5Bytes() {
            Object ref = subMd5_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                subMd5_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public ProtocolStringList
        getHashTagsList() {
            return hashTags_;
        }

        public int getHashTagsCount() {
            return hashTags_.size();
        }

        public String getHashTags(int index) {
            return hashTags_.get(index);
        }

        public ByteString
        getHashTagsBytes(int index) {
            return hashTags_.getByteString(index);
        }

        public long getEventId() {
            return eventId_;
        }

        public String getShareUrl() {
            Object ref = shareUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                shareUrl_ = s;
                return s;
            }
        }

        public ByteString
        getShareUrlBytes() {
            Object ref = shareUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                shareUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getUploadByUser() {
            Object ref = uploadByUser_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                uploadByUser_ = s;
                return s;
            }
        }

        public ByteString
        getUploadByUserBytes() {
            Object ref = uploadByUser_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                uploadByUser_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getStatus() {
            return status_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (responseCode_ != 0) {
                output.writeInt32(1, responseCode_);
            }
            if (!getResponseMessageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 2, responseMessage_);
            }
            if (id_ != 0) {
                output.writeInt32(3, id_);
            }
            if (!getTitleBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 4, title_);
            }
            if (!getAudioBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 5, audio_);
            }
            if (!getImageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 6, image_);
            }
            if (!getSubBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 7, sub_);
            }
            if (!getVideoBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 8, video_);
            }
            if (!getMd5Bytes().isEmpty()) {
                GeneratedMessage.writeString(output, 9, md5_);
            }
            if (timestamp_ != 0L) {
                output.writeUInt64(10, timestamp_);
            }
            if (likeCount_ != 0L) {
                output.writeUInt64(11, likeCount_);
            }
            if (videoCount_ != 0L) {
                output.writeUInt64(12, videoCount_);
            }
            if (level_ != 0) {
                output.writeInt32(13, level_);
            }
            if (userLike_ != 0) {
                output.writeInt32(14, userLike_);
            }
            if (!getDescriptionBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 15, description_);
            }
            if (newNotify_ != 0) {
                output.writeInt32(16, newNotify_);
            }
            if (!getSubMd5Bytes().isEmpty()) {
                GeneratedMessage.writeString(output, 17, subMd5_);
            }
            for (int i = 0; i < hashTags_.size(); i++) {
                GeneratedMessage.writeString(output, 18, hashTags_.getRaw(i));
            }
            if (eventId_ != 0L) {
                output.writeUInt64(19, eventId_);
            }
            if (!getShareUrlBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 20, shareUrl_);
            }
            if (!getUploadByUserBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 21, uploadByUser_);
            }
            if (status_ != 0) {
                output.writeInt32(22, status_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (responseCode_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, responseCode_);
            }
            if (!getResponseMessageBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(2, responseMessage_);
            }
            if (id_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, id_);
            }
            if (!getTitleBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(4, title_);
            }
            if (!getAudioBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(5, audio_);
            }
            if (!getImageBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(6, image_);
            }
            if (!getSubBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(7, sub_);
            }
            if (!getVideoBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(8, video_);
            }
            if (!getMd5Bytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(9, md5_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(10, timestamp_);
            }
            if (likeCount_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(11, likeCount_);
            }
            if (videoCount_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(12, videoCount_);
            }
            if (level_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(13, level_);
            }
            if (userLike_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(14, userLike_);
            }
            if (!getDescriptionBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(15, description_);
            }
            if (newNotify_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(16, newNotify_);
            }
            if (!getSubMd5Bytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(17, subMd5_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < hashTags_.size(); i++) {
                    dataSize += computeStringSizeNoTag(hashTags_.getRaw(i));
                }
                size += dataSize;
                size += 2 * getHashTagsList().size();
            }
            if (eventId_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(19, eventId_);
            }
            if (!getShareUrlBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(20, shareUrl_);
            }
            if (!getUploadByUserBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(21, uploadByUser_);
            }
            if (status_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(22, status_);
            }
            memoizedSize = size;
            return size;
        }

        public static PAudioInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PAudioInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PAudioInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PAudioInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PAudioInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PAudioInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PAudioInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PAudioInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PAudioInfo parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PAudioInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PAudioInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PAudioInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PAudioInfo> parser() {
            return PARSER;
        }

        public Parser<PAudioInfo> getParserForType() {
            return PARSER;
        }

        public PAudioInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code com.quatador.protobuff.model.PAudioInfo}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                PAudioInfoOrBuilder {

            private int bitField0_;
            private int responseCode_;
            private Object responseMessage_ = "";
            private int id_;
            private Object title_ = "";
            private Object audio_ = "";
            private Object image_ = "";
            private Object sub_ = "";
            private Object video_ = "";
            private Object md5_ = "";
            private long timestamp_;
            private long likeCount_;
            private long videoCount_;
            private int level_;
            private int userLike_;
            private Object description_ = "";
            private int newNotify_;
            private Object subMd5_ = "";
            private LazyStringList hashTags_ = LazyStringArrayList.EMPTY;
            private long eventId_;
            private Object shareUrl_ = "";
            private Object uploadByUser_ = "";
            private int status_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return PAudioInfoOuterClass.internal_static_com_quatador_protobuff_model_PAudioInfo_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PAudioInfoOuterClass.internal_static_com_quatador_protobuff_model_PAudioInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PAudioInfo.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (PAudioInfo.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                responseCode_ = 0;

                responseMessage_ = "";

                id_ = 0;

                title_ = "";

                audio_ = "";

                image_ = "";

                sub_ = "";

                video_ = "";

                md5_ = "";

                timestamp_ = 0L;

                likeCount_ = 0L;

                videoCount_ = 0L;

                level_ = 0;

                userLike_ = 0;

                description_ = "";

                newNotify_ = 0;

                subMd5_ = "";

                hashTags_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00020000);
                eventId_ = 0L;

                shareUrl_ = "";

                uploadByUser_ = "";

                status_ = 0;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PAudioInfoOuterClass.internal_static_com_quatador_protobuff_model_PAudioInfo_descriptor;
            }

            public PAudioInfo getDefaultInstanceForType() {
                return PAudioInfo.getDefaultInstance();
            }

            public PAudioInfo build() {
                PAudioInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PAudioInfo buildPartial() {
                PAudioInfo result = new PAudioInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.responseCode_ = responseCode_;
                result.responseMessage_ = responseMessage_;
                result.id_ = id_;
                result.title_ = title_;
                result.audio_ = audio_;
                result.image_ = image_;
                result.sub_ = sub_;
                result.video_ = video_;
                result.md5_ = md5_;
                result.timestamp_ = timestamp_;
                result.likeCount_ = likeCount_;
                result.videoCount_ = videoCount_;
                result.level_ = level_;
                result.userLike_ = userLike_;
                result.description_ = description_;
                result.newNotify_ = newNotify_;
                result.subMd5_ = subMd5_;
                if (((bitField0_ & 0x00020000) == 0x00020000)) {
                    hashTags_ = hashTags_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00020000);
                }
                result.hashTags_ = hashTags_;
                result.eventId_ = eventId_;
                result.shareUrl_ = shareUrl_;
                result.uploadByUser_ = uploadByUser_;
                result.status_ = status_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PAudioInfo) {
                    return mergeFrom((PAudioInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PAudioInfo other) {
                if (other == PAudioInfo.getDefaultInstance()) return this;
                if (other.getResponseCode() != 0) {
                    setResponseCode(other.getResponseCode());
                }
                if (!other.getResponseMessage().isEmpty()) {
                    responseMessage_ = other.responseMessage_;
                    onChanged();
                }
                if (other.getId() != 0) {
                    setId(other.getId());
                }
                if (!other.getTitle().isEmpty()) {
                    title_ = other.title_;
                    onChanged();
                }
                if (!other.getAudio().isEmpty()) {
                    audio_ = other.audio_;
                    onChanged();
                }
                if (!other.getImage().isEmpty()) {
                    image_ = other.image_;
                    onChanged();
                }
                if (!other.getSub().isEmpty()) {
                    sub_ = other.sub_;
                    onChanged();
                }
                if (!other.getVideo().isEmpty()) {
                    video_ = other.video_;
                    onChanged();
                }
                if (!other.getMd5().isEmpty()) {
                    md5_ = other.md5_;
                    onChanged();
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getLikeCount() != 0L) {
                    setLikeCount(other.getLikeCount());
                }
                if (other.getVideoCount() != 0L) {
                    setVideoCount(other.getVideoCount());
                }
                if (other.getLevel() != 0) {
                    setLevel(other.getLevel());
                }
                if (other.getUserLike() != 0) {
                    setUserLike(other.getUserLike());
                }
                if (!other.getDescription().isEmpty()) {
                    description_ = other.description_;
                    onChanged();
                }
                if (other.getNewNotify() != 0) {
                    setNewNotify(other.getNewNotify());
                }
                if (!other.getSubMd5().isEmpty()) {
                    subMd5_ = other.subMd5_;
                    onChanged();
                }
                if (!other.hashTags_.isEmpty()) {
                    if (hashTags_.isEmpty()) {
                        hashTags_ = other.hashTags_;
                        bitField0_ = (bitField0_ & ~0x00020000);
                    } else {
                        ensureHashTagsIsMutable();
                        hashTags_.addAll(other.hashTags_);
                    }
                    onChanged();
                }
                if (other.getEventId() != 0L) {
                    setEventId(other.getEventId());
                }
                if (!other.getShareUrl().isEmpty()) {
                    shareUrl_ = other.shareUrl_;
                    onChanged();
                }
                if (!other.getUploadByUser().isEmpty()) {
                    uploadByUser_ = other.uploadByUser_;
                    onChanged();
                }
                if (other.getStatus() != 0) {
                    setStatus(other.getStatus());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PAudioInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PAudioInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int32 response_code = 1;</code>
             */
            public int getResponseCode() {
                return responseCode_;
            }

            /**
             * <code>int32 response_code = 1;</code>
             */
            public Builder setResponseCode(int value) {

                responseCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 response_code = 1;</code>
             */
            public Builder clearResponseCode() {

                responseCode_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string response_message = 2;</code>
             */
            public String getResponseMessage() {
                Object ref = responseMessage_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    responseMessage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string response_message = 2;</code>
             */
            public ByteString
            getResponseMessageBytes() {
                Object ref = responseMessage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    responseMessage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string response_message = 2;</code>
             */
            public Builder setResponseMessage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                responseMessage_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string response_message = 2;</code>
             */
            public Builder clearResponseMessage() {

                responseMessage_ = getDefaultInstance().getResponseMessage();
                onChanged();
                return this;
            }

            /**
             * <code>string response_message = 2;</code>
             */
            public Builder setResponseMessageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                responseMessage_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 id = 3;</code>
             */
            public int getId() {
                return id_;
            }

            /**
             * <code>int32 id = 3;</code>
             */
            public Builder setId(int value) {

                id_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 id = 3;</code>
             */
            public Builder clearId() {

                id_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string title = 4;</code>
             */
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string title = 4;</code>
             */
            public ByteString
            getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string title = 4;</code>
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                title_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string title = 4;</code>
             */
            public Builder clearTitle() {

                title_ = getDefaultInstance().getTitle();
                onChanged();
                return this;
            }

            /**
             * <code>string title = 4;</code>
             */
            public Builder setTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                title_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string audio = 5;</code>
             */
            public String getAudio() {
                Object ref = audio_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    audio_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string audio = 5;</code>
             */
            public ByteString
            getAudioBytes() {
                Object ref = audio_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    audio_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string audio = 5;</code>
             */
            public Builder setAudio(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                audio_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string audio = 5;</code>
             */
            public Builder clearAudio() {

                audio_ = getDefaultInstance().getAudio();
                onChanged();
                return this;
            }

            /**
             * <code>string audio = 5;</code>
             */
            public Builder setAudioBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                audio_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string image = 6;</code>
             */
            public String getImage() {
                Object ref = image_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    image_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string image = 6;</code>
             */
            public ByteString
            getImageBytes() {
                Object ref = image_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    image_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string image = 6;</code>
             */
            public Builder setImage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                image_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string image = 6;</code>
             */
            public Builder clearImage() {

                image_ = getDefaultInstance().getImage();
                onChanged();
                return this;
            }

            /**
             * <code>string image = 6;</code>
             */
            public Builder setImageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                image_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string sub = 7;</code>
             */
            public String getSub() {
                Object ref = sub_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    sub_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string sub = 7;</code>
             */
            public ByteString
            getSubBytes() {
                Object ref = sub_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    sub_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string sub = 7;</code>
             */
            public Builder setSub(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                sub_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string sub = 7;</code>
             */
            public Builder clearSub() {

                sub_ = getDefaultInstance().getSub();
                onChanged();
                return this;
            }

            /**
             * <code>string sub = 7;</code>
             */
            public Builder setSubBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                sub_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string video = 8;</code>
             */
            public String getVideo() {
                Object ref = video_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    video_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string video = 8;</code>
             */
            public ByteString
            getVideoBytes() {
                Object ref = video_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    video_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string video = 8;</code>
             */
            public Builder setVideo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                video_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string video = 8;</code>
             */
            public Builder clearVideo() {

                video_ = getDefaultInstance().getVideo();
                onChanged();
                return this;
            }

            /**
             * <code>string video = 8;</code>
             */
            public Builder setVideoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                video_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string md5 = 9;</code>
             */
            public String getMd5() {
                Object ref = md5_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    md5_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string md5 = 9;</code>
             */
            public ByteString
            getMd5Bytes() {
                Object ref = md5_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    md5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string md5 = 9;</code>
             */
            public Builder setMd5(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                md5_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string md5 = 9;</code>
             */
            public Builder clearMd5() {

                md5_ = getDefaultInstance().getMd5();
                onChanged();
                return this;
            }

            /**
             * <code>string md5 = 9;</code>
             */
            public Builder setMd5Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                md5_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 timestamp = 10;</code>
             */
            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * <code>uint64 timestamp = 10;</code>
             */
            public Builder setTimestamp(long value) {

                timestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 timestamp = 10;</code>
             */
            public Builder clearTimestamp() {

                timestamp_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 like_count = 11;</code>
             */
            public long getLikeCount() {
                return likeCount_;
            }

            /**
             * <code>uint64 like_count = 11;</code>
             */
            public Builder setLikeCount(long value) {

                likeCount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 like_count = 11;</code>
             */
            public Builder clearLikeCount() {

                likeCount_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 video_count = 12;</code>
             */
            public long getVideoCount() {
                return videoCount_;
            }

            /**
             * <code>uint64 video_count = 12;</code>
             */
            public Builder setVideoCount(long value) {

                videoCount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 video_count = 12;</code>
             */
            public Builder clearVideoCount() {

                videoCount_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 level = 13;</code>
             */
            public int getLevel() {
                return level_;
            }

            /**
             * <code>int32 level = 13;</code>
             */
            public Builder setLevel(int value) {

                level_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 level = 13;</code>
             */
            public Builder clearLevel() {

                level_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 user_like = 14;</code>
             */
            public int getUserLike() {
                return userLike_;
            }

            /**
             * <code>int32 user_like = 14;</code>
             */
            public Builder setUserLike(int value) {

                userLike_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 user_like = 14;</code>
             */
            public Builder clearUserLike() {

                userLike_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string description = 15;</code>
             */
            public String getDescription() {
                Object ref = description_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    description_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string description = 15;</code>
             */
            public ByteString
            getDescriptionBytes() {
                Object ref = description_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    description_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string description = 15;</code>
             */
            public Builder setDescription(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                description_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string description = 15;</code>
             */
            public Builder clearDescription() {

                description_ = getDefaultInstance().getDescription();
                onChanged();
                return this;
            }

            /**
             * <code>string description = 15;</code>
             */
            public Builder setDescriptionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                description_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 new_notify = 16;</code>
             */
            public int getNewNotify() {
                return newNotify_;
            }

            /**
             * <code>int32 new_notify = 16;</code>
             */
            public Builder setNewNotify(int value) {

                newNotify_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 new_notify = 16;</code>
             */
            public Builder clearNewNotify() {

                newNotify_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string sub_md5 = 17;</code>
             */
            public String getSubMd5() {
                Object ref = subMd5_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    subMd5_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string sub_md5 = 17;</code>
             */
            public ByteString
            getSubMd5Bytes() {
                Object ref = subMd5_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    subMd5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string sub_md5 = 17;</code>
             */
            public Builder setSubMd5(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                subMd5_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string sub_md5 = 17;</code>
             */
            public Builder clearSubMd5() {

                subMd5_ = getDefaultInstance().getSubMd5();
                onChanged();
                return this;
            }

            /**
             * <code>string sub_md5 = 17;</code>
             */
            public Builder setSubMd5Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                subMd5_ = value;
                onChanged();
                return this;
            }

            private void ensureHashTagsIsMutable() {
                if (!((bitField0_ & 0x00020000) == 0x00020000)) {
                    hashTags_ = new LazyStringArrayList(hashTags_);
                    bitField0_ |= 0x00020000;
                }
            }

            /**
             * <code>repeated string hash_tags = 18;</code>
             */
            public ProtocolStringList
            getHashTagsList() {
                return hashTags_.getUnmodifiableView();
            }

            /**
             * <code>repeated string hash_tags = 18;</code>
             */
            public int getHashTagsCount() {
                return hashTags_.size();
            }

            /**
             * <code>repeated string hash_tags = 18;</code>
             */
            public String getHashTags(int index) {
                return hashTags_.get(index);
            }

            /**
             * <code>repeated string hash_tags = 18;</code>
             */
            public ByteString
            getHashTagsBytes(int index) {
                return hashTags_.getByteString(index);
            }

            /**
             * <code>repeated string hash_tags = 18;</code>
             */
            public Builder setHashTags(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHashTagsIsMutable();
                hashTags_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string hash_tags = 18;</code>
             */
            public Builder addHashTags(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHashTagsIsMutable();
                hashTags_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string hash_tags = 18;</code>
             */
            public Builder addAllHashTags(
                    Iterable<String> values) {
                ensureHashTagsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, hashTags_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string hash_tags = 18;</code>
             */
            public Builder clearHashTags() {
                hashTags_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00020000);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string hash_tags = 18;</code>
             */
            public Builder addHashTagsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                ensureHashTagsIsMutable();
                hashTags_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>uint64 event_id = 19;</code>
             */
            public long getEventId() {
                return eventId_;
            }

            /**
             * <code>uint64 event_id = 19;</code>
             */
            public Builder setEventId(long value) {

                eventId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 event_id = 19;</code>
             */
            public Builder clearEventId() {

                eventId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>string share_url = 20;</code>
             */
            public String getShareUrl() {
                Object ref = shareUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    shareUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string share_url = 20;</code>
             */
            public ByteString
            getShareUrlBytes() {
                Object ref = shareUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    shareUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string share_url = 20;</code>
             */
            public Builder setShareUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                shareUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string share_url = 20;</code>
             */
            public Builder clearShareUrl() {

                shareUrl_ = getDefaultInstance().getShareUrl();
                onChanged();
                return this;
            }

            /**
             * <code>string share_url = 20;</code>
             */
            public Builder setShareUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                shareUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string upload_by_user = 21;</code>
             */
            public String getUploadByUser() {
                Object ref = uploadByUser_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    uploadByUser_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string upload_by_user = 21;</code>
             */
            public ByteString
            getUploadByUserBytes() {
                Object ref = uploadByUser_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    uploadByUser_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string upload_by_user = 21;</code>
             */
            public Builder setUploadByUser(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                uploadByUser_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string upload_by_user = 21;</code>
             */
            public Builder clearUploadByUser() {

                uploadByUser_ = getDefaultInstance().getUploadByUser();
                onChanged();
                return this;
            }

            /**
             * <code>string upload_by_user = 21;</code>
             */
            public Builder setUploadByUserBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                uploadByUser_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 status = 22;</code>
             */
            public int getStatus() {
                return status_;
            }

            /**
             * <code>int32 status = 22;</code>
             */
            public Builder setStatus(int value) {

                status_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 status = 22;</code>
             */
            public Builder clearStatus() {

                status_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

        }

    }
}
