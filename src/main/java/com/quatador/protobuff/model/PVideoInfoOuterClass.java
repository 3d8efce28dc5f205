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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PVideoInfoOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_com_quatador_protobuff_model_PVideoInfo_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PVideoInfo_fieldAccessorTable;

    private PVideoInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static final class PVideoInfo extends GeneratedMessage implements PVideoInfoOuterClass.PVideoInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        private int responseCode_;
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        private volatile Object responseMessage_;
        public static final int ID_FIELD_NUMBER = 3;
        private volatile Object id_;
        public static final int IMAGE_FIELD_NUMBER = 4;
        private volatile Object image_;
        public static final int TITLE_FIELD_NUMBER = 5;
        private volatile Object title_;
        public static final int DESCRIPTION_FIELD_NUMBER = 6;
        private volatile Object description_;
        public static final int TIMESTAMP_FIELD_NUMBER = 7;
        private long timestamp_;
        public static final int LIKE_COUNT_FIELD_NUMBER = 8;
        private long likeCount_;
        public static final int COMMENT_COUNT_FIELD_NUMBER = 9;
        private long commentCount_;
        public static final int TRUNKS_FIELD_NUMBER = 10;
        private int trunks_;
        public static final int LENGTH_FIELD_NUMBER = 11;
        private int length_;
        public static final int USER_LIKE_FIELD_NUMBER = 12;
        private int userLike_;
        public static final int SHARE_URL_FIELD_NUMBER = 13;
        private volatile Object shareUrl_;
        public static final int USER_FIELD_NUMBER = 14;
        private PUserInfoOuterClass.PUserInfo user_;
        public static final int USERS_FIELD_NUMBER = 15;
        private List<PUserInfoOuterClass.PUserInfo> users_;
        public static final int AUDIO_FIELD_NUMBER = 16;
        private PAudioInfoOuterClass.PAudioInfo audio_;

        public static final int MD5_FIELD_NUMBER = 17;
        private volatile Object md5_;

        public static final int NEW_NOTIFY_FIELD_NUMBER = 18;
        private int newNotify_;

        public static final int PUBLIC_STATUS_FIELD_NUMBER = 19;
        private boolean publicStatus_;

        public static final int HASH_TAGS_FIELD_NUMBER = 20;
        private LazyStringList hashTags_;

        public static final int VIEW_COUNT_FIELD_NUMBER = 21;
        private long viewCount_;

        public static final int STREAM_WEB_FIELD_NUMBER = 22;
        private volatile Object streamWeb_;

        public static final int GIF_URL_FIELD_NUMBER = 23;
        private volatile Object gifUrl_;

        public static final int EVENT_ID_FIELD_NUMBER = 24;
        private int eventId_;

        private byte memoizedIsInitialized = -1;
        private static final PVideoInfo DEFAULT_INSTANCE = new PVideoInfo();
        private static final Parser<PVideoInfo> PARSER = new AbstractParser<PVideoInfo>() {
            public PVideoInfoOuterClass.PVideoInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new PVideoInfoOuterClass.PVideoInfo(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };

        private PVideoInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private PVideoInfo() {
            this.responseCode_ = 0;
            this.responseMessage_ = "";
            this.id_ = "";
            this.image_ = "";
            this.title_ = "";
            this.description_ = "";
            this.timestamp_ = 0L;
            this.likeCount_ = 0L;
            this.commentCount_ = 0L;
            this.trunks_ = 0;
            this.length_ = 0;
            this.userLike_ = 0;
            this.shareUrl_ = "";
            this.users_ = Collections.emptyList();
            this.md5_ = "";
            this.newNotify_ = 0;
            this.publicStatus_ = false;
            this.hashTags_ = LazyStringArrayList.EMPTY;
            this.viewCount_ = 0L;
            this.streamWeb_ = "";
            this.gifUrl_ = "";
            this.eventId_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private PVideoInfo(CodedInputStream input,
                           ExtensionRegistryLite extensionRegistry) {
            this();
            int mutable_bitField0_ = 0;
            boolean done = false;
            // Repeated fields are frozen once parsing ends, whether it succeeded or not.
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.responseCode_ = input.readInt32();
                                break;
                            case 18: {
                                String s = input.readStringRequireUtf8();
                                this.responseMessage_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();
                                this.id_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();
                                this.image_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();
                                this.title_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();
                                this.description_ = s;
                                break;
                            }
                            case 56:
                                this.timestamp_ = input.readUInt64();
                                break;
                            case 64:
                                this.likeCount_ = input.readInt64();
                                break;
                            case 72:
                                this.commentCount_ = input.readUInt64();
                                break;
                            case 80:
                                this.trunks_ = input.readInt32();
                                break;
                            case 88:
                                this.length_ = input.readInt32();
                                break;
                            case 96:
                                this.userLike_ = input.readInt32();
                                break;
                            case 106: {
                                String s = input.readStringRequireUtf8();
                                this.shareUrl_ = s;
                                break;
                            }
                            case 114: {
                                PUserInfoOuterClass.PUserInfo.Builder subBuilder = null;
                                if (this.user_ != null) {
                                    subBuilder = this.user_.toBuilder();
                                }
                                this.user_ = input.readMessage(PUserInfoOuterClass.PUserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 122: {
                                int nullBitField0_ = mutable_bitField0_;
                                if ((mutable_bitField0_ & 0x4000) != 16384) {
                                    this.users_ = new ArrayList<>();
                                    nullBitField0_ |= 16384;
                                }
                                this.users_.add(input.readMessage(PUserInfoOuterClass.PUserInfo.parser(), extensionRegistry));
                                mutable_bitField0_ = nullBitField0_;
                                break;
                            }
                            case 130: {
                                PAudioInfoOuterClass.PAudioInfo.Builder subBuilder = null;
                                if (this.audio_ != null) {
                                    subBuilder = this.audio_.toBuilder();
                                }
                                this.audio_ = input.readMessage(PAudioInfoOuterClass.PAudioInfo.parser(), extensionRegistry);

                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.audio_);
                                    this.audio_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 138: {
                                String s = input.readStringRequireUtf8();
                                this.md5_ = s;
                                break;
                            }
                            case 144:
                                this.newNotify_ = input.readInt32();
                                break;
                            case 152:
                                this.publicStatus_ = input.readBool();
                                break;
                            case 162: {
                                String s = input.readStringRequireUtf8();
                                int n = mutable_bitField0_;
                                if ((mutable_bitField0_ & 0x80000) != 524288) {
                                    this.hashTags_ = new LazyStringArrayList();
                                    n |= 524288;
                                }
                                this.hashTags_.add(s);
                                mutable_bitField0_ = n;
                                break;
                            }
                            case 168:
                                this.viewCount_ = input.readInt64();
                                break;
                            case 178: {
                                String s = input.readStringRequireUtf8();
                                this.streamWeb_ = s;
                                break;
                            }
                            case 186: {
                                String s = input.readStringRequireUtf8();
                                this.gifUrl_ = s;
                                break;
                            }
                            case 192:
                                this.eventId_ = input.readInt32();
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }

                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
            } finally {
                if ((mutable_bitField0_ & 0x4000)
                        == 16384) {
                    this.users_ = Collections.unmodifiableList(this.users_);
                }
                if ((mutable_bitField0_ & 0x80000)
                        == 524288) {
                    this.hashTags_ = this.hashTags_.getUnmodifiableView();
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PVideoInfoOuterClass.internal_static_com_quatador_protobuff_model_PVideoInfo_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PVideoInfoOuterClass.internal_static_com_quatador_protobuff_model_PVideoInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(PVideoInfoOuterClass.PVideoInfo.class, Builder.class);
        }

        public int getResponseCode() {
            return this.responseCode_;
        }

        public String getResponseMessage() {
            Object ref = this.responseMessage_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.responseMessage_ = s;
            return s;
        }

        public ByteString getResponseMessageBytes() {
            Object ref = this.responseMessage_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.responseMessage_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getId() {
            Object ref = this.id_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.id_ = s;
            return s;
        }

        public ByteString getIdBytes() {
            Object ref = this.id_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getImage() {
            Object ref = this.image_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.image_ = s;
            return s;
        }

        public ByteString getImageBytes() {
            Object ref = this.image_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.image_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getTitle() {
            Object ref = this.title_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.title_ = s;
            return s;
        }

        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getDescription() {
            Object ref = this.description_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.description_ = s;
            return s;
        }

        public ByteString getDescriptionBytes() {
            Object ref = this.description_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.description_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public long getLikeCount() {
            return this.likeCount_;
        }

        public long getCommentCount() {
            return this.commentCount_;
        }

        public int getTrunks() {
            return this.trunks_;
        }

        public int getLength() {
            return this.length_;
        }

        public int getUserLike() {
            return this.userLike_;
        }

        public String getShareUrl() {
            Object ref = this.shareUrl_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.shareUrl_ = s;
            return s;
        }

        public ByteString getShareUrlBytes() {
            Object ref = this.shareUrl_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.shareUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasUser() {
            return this.user_ != null;
        }

        public PUserInfoOuterClass.PUserInfo getUser() {
            return this.user_ == null ? PUserInfoOuterClass.PUserInfo.getDefaultInstance() : this.user_;
        }

        public PUserInfoOuterClass.PUserInfoOrBuilder getUserOrBuilder() {
            return getUser();
        }

        public List<PUserInfoOuterClass.PUserInfo> getUsersList() {
            return this.users_;
        }

        public List<? extends PUserInfoOuterClass.PUserInfoOrBuilder> getUsersOrBuilderList() {
            return this.users_;
        }

        public int getUsersCount() {
            return this.users_.size();
        }

        public PUserInfoOuterClass.PUserInfo getUsers(int index) {
            return this.users_.get(index);
        }

        public PUserInfoOuterClass.PUserInfoOrBuilder getUsersOrBuilder(int index) {
            return this.users_.get(index);
        }

        public boolean hasAudio() {
            return this.audio_ != null;
        }

        public PAudioInfoOuterClass.PAudioInfo getAudio() {
            return this.audio_ == null ? PAudioInfoOuterClass.PAudioInfo.getDefaultInstance() : this.audio_;
        }

        public PAudioInfoOuterClass.PAudioInfoOrBuilder getAudioOrBuilder() {
            return getAudio();
        }

        public String getMd5() {
            Object ref = this.md5_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.md5_ = s;
            return s;
        }

        public ByteString getMd5Bytes() {
            Object ref = this.md5_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.md5_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public int getNewNotify() {
            return this.newNotify_;
        }

        public boolean getPublicStatus() {
            return this.publicStatus_;
        }

        public ProtocolStringList getHashTagsList() {
            return this.hashTags_;
        }

        public int getHashTagsCount() {
            return this.hashTags_.size();
        }

        public String getHashTags(int index) {
            return (String) this.hashTags_.get(index);
        }

        public ByteString getHashTagsBytes(int index) {
            return this.hashTags_.getByteString(index);
        }

        public long getViewCount() {
            return this.viewCount_;
        }

        public String getStreamWeb() {
            Object ref = this.streamWeb_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.streamWeb_ = s;
            return s;
        }

        public ByteString getStreamWebBytes() {
            Object ref = this.streamWeb_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.streamWeb_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public String getGifUrl() {
            Object ref = this.gifUrl_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.gifUrl_ = s;
            return s;
        }

        public ByteString getGifUrlBytes() {
            Object ref = this.gifUrl_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.gifUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public int getEventId() {
            return this.eventId_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.responseCode_ != 0) {
                output.writeInt32(1, this.responseCode_);
            }
            if (!getResponseMessageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 2, this.responseMessage_);
            }
            if (!getIdBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 3, this.id_);
            }
            if (!getImageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 4, this.image_);
            }
            if (!getTitleBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 5, this.title_);
            }
            if (!getDescriptionBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 6, this.description_);
            }
            if (this.timestamp_ != 0L) {
                output.writeUInt64(7, this.timestamp_);
            }
            if (this.likeCount_ != 0L) {
                output.writeInt64(8, this.likeCount_);
            }
            if (this.commentCount_ != 0L) {
                output.writeUInt64(9, this.commentCount_);
            }
            if (this.trunks_ != 0) {
                output.writeInt32(10, this.trunks_);
            }
            if (this.length_ != 0) {
                output.writeInt32(11, this.length_);
            }
            if (this.userLike_ != 0) {
                output.writeInt32(12, this.userLike_);
            }
            if (!getShareUrlBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 13, this.shareUrl_);
            }
            if (this.user_ != null) {
                output.writeMessage(14, getUser());
            }
            for (int i = 0; i < this.users_.size(); i++) {
                output.writeMessage(15, this.users_.get(i));
            }
            if (this.audio_ != null) {
                output.writeMessage(16, getAudio());
            }
            if (!getMd5Bytes().isEmpty()) {
                GeneratedMessage.writeString(output, 17, this.md5_);
            }
            if (this.newNotify_ != 0) {
                output.writeInt32(18, this.newNotify_);
            }
            if (this.publicStatus_) {
                output.writeBool(19, this.publicStatus_);
            }
            for (int i = 0; i < this.hashTags_.size(); i++) {
                GeneratedMessage.writeString(output, 20, this.hashTags_.getRaw(i));
            }
            if (this.viewCount_ != 0L) {
                output.writeInt64(21, this.viewCount_);
            }

            if (!getStreamWebBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 22, this.streamWeb_);
            }
            if (!getGifUrlBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 23, this.gifUrl_);
            }
            if (this.eventId_ != 0)
                output.writeInt32(24, this.eventId_);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (this.responseCode_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.responseCode_);
            }
            if (!getResponseMessageBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(2, this.responseMessage_);
            }
            if (!getIdBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(3, this.id_);
            }
            if (!getImageBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(4, this.image_);
            }
            if (!getTitleBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(5, this.title_);
            }
            if (!getDescriptionBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(6, this.description_);
            }
            if (this.timestamp_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(7, this.timestamp_);
            }
            if (this.likeCount_ != 0L) {
                size += CodedOutputStream.computeInt64Size(8, this.likeCount_);
            }
            if (this.commentCount_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(9, this.commentCount_);
            }
            if (this.trunks_ != 0) {
                size += CodedOutputStream.computeInt32Size(10, this.trunks_);
            }
            if (this.length_ != 0) {
                size += CodedOutputStream.computeInt32Size(11, this.length_);
            }
            if (this.userLike_ != 0) {
                size += CodedOutputStream.computeInt32Size(12, this.userLike_);
            }
            if (!getShareUrlBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(13, this.shareUrl_);
            }
            if (this.user_ != null) {
                size += CodedOutputStream.computeMessageSize(14, getUser());
            }
            for (int i = 0; i < this.users_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(15, this.users_.get(i));
            }
            if (this.audio_ != null)
                size += CodedOutputStream.computeMessageSize(16, getAudio());
            if (!getMd5Bytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(17, this.md5_);
            }
            if (this.newNotify_ != 0) {
                size += CodedOutputStream.computeInt32Size(18, this.newNotify_);
            }
            if (this.publicStatus_) {
                size += CodedOutputStream.computeBoolSize(19, this.publicStatus_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.hashTags_.size(); i++) {
                dataSize += computeStringSizeNoTag(this.hashTags_.getRaw(i));
            }
            size += dataSize;
            // Each hash tag carries a two-byte tag for field 20.
            size += 2 * getHashTagsList().size();
            if (this.viewCount_ != 0L) {
                size += CodedOutputStream.computeInt64Size(21, this.viewCount_);
            }
            if (!getStreamWebBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(22, this.streamWeb_);
            }
            if (!getGifUrlBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(23, this.gifUrl_);
            }
            if (this.eventId_ != 0) {
                size += CodedOutputStream.computeInt32Size(24, this.eventId_);
            }
            this.memoizedSize = size;
            return size;
        }

        public static PVideoInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PVideoInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PVideoInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PVideoInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PVideoInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PVideoInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PVideoInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PVideoInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PVideoInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PVideoInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PVideoInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PVideoInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PVideoInfo> parser() {
            return PARSER;
        }

        public Parser<PVideoInfo> getParserForType() {
            return PARSER;
        }

        public PVideoInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PVideoInfoOuterClass.PVideoInfoOrBuilder {
            private int bitField0_;
            private int responseCode_;
            private Object responseMessage_;
            private Object id_;
            private Object image_;
            private Object title_;
            private Object description_;
            private long timestamp_;
            private long likeCount_;
            private long commentCount_;
            private int trunks_;
            private int length_;
            private int userLike_;
            private Object shareUrl_;
            private PUserInfoOuterClass.PUserInfo user_;
            private SingleFieldBuilder<PUserInfoOuterClass.PUserInfo, PUserInfoOuterClass.PUserInfo.Builder, PUserInfoOuterClass.PUserInfoOrBuilder> userBuilder_;
            private List<PUserInfoOuterClass.PUserInfo> users_;
            private RepeatedFieldBuilder<PUserInfoOuterClass.PUserInfo, PUserInfoOuterClass.PUserInfo.Builder, PUserInfoOuterClass.PUserInfoOrBuilder> usersBuilder_;
            private PAudioInfoOuterClass.PAudioInfo audio_;
            private SingleFieldBuilder<PAudioInfoOuterClass.PAudioInfo, PAudioInfoOuterClass.PAudioInfo.Builder, PAudioInfoOuterClass.PAudioInfoOrBuilder> audioBuilder_;
            private Object md5_;
            private int newNotify_;
            private boolean publicStatus_;
            private LazyStringList hashTags_;
            private long viewCount_;
            private Object streamWeb_;
            private Object gifUrl_;
            private int eventId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PVideoInfoOuterClass.internal_static_com_quatador_protobuff_model_PVideoInfo_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PVideoInfoOuterClass.internal_static_com_quatador_protobuff_model_PVideoInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(PVideoInfo.class, Builder.class);
            }

            private Builder() {
                this.responseMessage_ = "";
                this.id_ = "";
                this.image_ = "";
                this.title_ = "";
                this.description_ = "";
                this.shareUrl_ = "";
                this.user_ = null;
                this.users_ = Collections.emptyList();
                this.audio_ = null;
                this.md5_ = "";
                this.hashTags_ = LazyStringArrayList.EMPTY;
                this.streamWeb_ = "";
                this.gifUrl_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.responseMessage_ = "";
                this.id_ = "";
                this.image_ = "";
                this.title_ = "";
                this.description_ = "";
                this.shareUrl_ = "";
                this.user_ = null;
                this.users_ = Collections.emptyList();
                this.audio_ = null;
                this.md5_ = "";
                this.hashTags_ = LazyStringArrayList.EMPTY;
                this.streamWeb_ = "";
                this.gifUrl_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders)
                    getUsersFieldBuilder();
            }

            public Builder clear() {
                super.clear();
                this.responseCode_ = 0;
                this.responseMessage_ = "";
                this.id_ = "";
                this.image_ = "";
                this.title_ = "";
                this.description_ = "";
                this.timestamp_ = 0L;
                this.likeCount_ = 0L;
                this.commentCount_ = 0L;
                this.trunks_ = 0;
                this.length_ = 0;
                this.userLike_ = 0;
                this.shareUrl_ = "";
                if (this.userBuilder_ == null) {
                    this.user_ = null;
                } else {
                    this.user_ = null;
                    this.userBuilder_ = null;
                }
                if (this.usersBuilder_ == null) {
                    this.users_ = Collections.emptyList();
                    this.bitField0_ &= -16385;
                } else {
                    this.usersBuilder_.clear();
                }
                if (this.audioBuilder_ == null)
                    this.audio_ = null;
                else {
                    this.audio_ = null;
                    this.audioBuilder_ = null;
                }
                this.md5_ = "";
                this.newNotify_ = 0;
                this.publicStatus_ = false;
                this.hashTags_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -524289;
                this.viewCount_ = 0L;
                this.streamWeb_ = "";
                this.gifUrl_ = "";
                this.eventId_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PVideoInfoOuterClass.internal_static_com_quatador_protobuff_model_PVideoInfo_descriptor;
            }

            public PVideoInfoOuterClass.PVideoInfo getDefaultInstanceForType() {
                return PVideoInfoOuterClass.PVideoInfo.getDefaultInstance();
            }

            public PVideoInfoOuterClass.PVideoInfo build() {
                PVideoInfoOuterClass.PVideoInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PVideoInfoOuterClass.PVideoInfo buildPartial() {
                PVideoInfoOuterClass.PVideoInfo result = new PVideoInfoOuterClass.PVideoInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                result.responseCode_ = this.responseCode_;
                result.responseMessage_ = this.responseMessage_;
                result.id_ = this.id_;
                result.image_ = this.image_;
                result.title_ = this.title_;
                result.description_ = this.description_;
                result.timestamp_ = this.timestamp_;
                result.likeCount_ = this.likeCount_;
                result.commentCount_ = this.commentCount_;
                result.trunks_ = this.trunks_;
                result.length_ = this.length_;
                result.userLike_ = this.userLike_;
                result.shareUrl_ = this.shareUrl_;
                if (this.userBuilder_ == null)
                    result.user_ = this.user_;
                else {
                    result.user_ = this.userBuilder_.build();
                }
                if (this.usersBuilder_ == null) {
                    if ((this.bitField0_ & 0x4000) == 16384) {
                        this.users_ = Collections.unmodifiableList(this.users_);
                        this.bitField0_ &= ~16384;
                    }
                    result.users_ = this.users_;
                } else {
                    result.users_ = this.usersBuilder_.build();
                }
                if (this.audioBuilder_ == null)
                    result.audio_ = this.audio_;
                else {
                    result.audio_ = this.audioBuilder_.build();
                }
                result.md5_ = this.md5_;

                result.newNotify_ = this.newNotify_;
                result.publicStatus_ = this.publicStatus_;
                if ((this.bitField0_ & 0x80000)
                        == 524288) {
                    this.hashTags_ = this.hashTags_.getUnmodifiableView();
                    this.bitField0_ &= -524289;
                }
                result.hashTags_ =
                        this.hashTags_;

                result.viewCount_ = this.viewCount_;
                result.streamWeb_ = this.streamWeb_;
                result.gifUrl_ = this.gifUrl_;
                result.eventId_ = this.eventId_;

                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if ((other instanceof PVideoInfoOuterClass.PVideoInfo)) {
                    return mergeFrom((PVideoInfoOuterClass.PVideoInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PVideoInfoOuterClass.PVideoInfo other) {
                if (other == PVideoInfoOuterClass.PVideoInfo.getDefaultInstance()) return this;
                if (other.getResponseCode() != 0) {
                    setResponseCode(other.getResponseCode());
                }
                if (!other.getResponseMessage().isEmpty()) {
                    this.responseMessage_ = other.responseMessage_;
                    onChanged();
                }
                if (!other.getId().isEmpty()) {
                    this.id_ = other.id_;
                    onChanged();
                }
                if (!other.getImage().isEmpty()) {
                    this.image_ = other.image_;
                    onChanged();
                }
                if (!other.getTitle().isEmpty()) {
                    this.title_ = other.title_;
                    onChanged();
                }
                if (!other.getDescription().isEmpty()) {
                    this.description_ = other.description_;
                    onChanged();
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getLikeCount() != 0L) {
                    setLikeCount(other.getLikeCount());
                }
                if (other.getCommentCount() != 0L) {
                    setCommentCount(other.getCommentCount());
                }
                if (other.getTrunks() != 0) {
                    setTrunks(other.getTrunks());
                }
                if (other.getLength() != 0) {
                    setLength(other.getLength());
                }
                if (other.getUserLike() != 0) {
                    setUserLike(other.getUserLike());
                }
                if (!other.getShareUrl().isEmpty()) {
                    this.shareUrl_ = other.shareUrl_;
                    onChanged();
                }
                if (other.hasUser()) {
                    mergeUser(other.getUser());
                }
                if (this.usersBuilder_ == null) {
                    if (!other.users_.isEmpty()) {
                        if (this.users_.isEmpty()) {
                            this.users_ = other.users_;
                            this.bitField0_ &= -16385;
                        } else {
                            ensureUsersIsMutable();
                            this.users_.addAll(other.users_);
                        }
                        onChanged();
                    }
                } else if (!other.users_.isEmpty()) {
                    if (this.usersBuilder_.isEmpty()) {
                        this.usersBuilder_.dispose();
                        this.usersBuilder_ = null;
                        this.users_ = other.users_;
                        this.bitField0_ &= -16385;
                        this.usersBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? getUsersFieldBuilder() :
                                null);
                    } else {
                        this.usersBuilder_.addAllMessages(other.users_);
                    }
                }

                if (other.hasAudio()) {
                    mergeAudio(other.getAudio());
                }
                if (!other.getMd5().isEmpty()) {
                    this.md5_ = other.md5_;
                    onChanged();
                }
                if (other.getNewNotify() != 0) {
                    setNewNotify(other.getNewNotify());
                }
                if (other.getPublicStatus()) {
                    setPublicStatus(other.getPublicStatus());
                }
                if (!other.hashTags_.isEmpty()) {
                    if (this.hashTags_.isEmpty()) {
                        this.hashTags_ = other.hashTags_;
                        this.bitField0_ &= -524289;
                    } else {
                        ensureHashTagsIsMutable();
                        this.hashTags_.addAll(other.hashTags_);
                    }
                    onChanged();
                }
                if (other.getViewCount() != 0L) {
                    setViewCount(other.getViewCount());
                }
                if (!(other.getStreamWeb().isEmpty())) {
                    this.streamWeb_ = other.streamWeb_;
                    onChanged();
                }
                if (!(other.getGifUrl().isEmpty())) {
                    this.gifUrl_ = other.gifUrl_;
                    onChanged();
                }
                if (other.getEventId() != 0) {
                    setEventId(other.getEventId());
                }

                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PVideoInfoOuterClass.PVideoInfo parsedMessage = null;
                try {
                    parsedMessage = (PVideoInfoOuterClass.PVideoInfo) PVideoInfoOuterClass.PVideoInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PVideoInfoOuterClass.PVideoInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getResponseCode() {
                return this.responseCode_;
            }

            public Builder setResponseCode(int value) {
                this.responseCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearResponseCode() {
                this.responseCode_ = 0;
                onChanged();
                return this;
            }

            public String getResponseMessage() {
                Object ref = this.responseMessage_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.responseMessage_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getResponseMessageBytes() {
                Object ref = this.responseMessage_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.responseMessage_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setResponseMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.responseMessage_ = value;
                onChanged();
                return this;
            }

            public Builder clearResponseMessage() {
                this.responseMessage_ = PVideoInfoOuterClass.PVideoInfo.getDefaultInstance().getResponseMessage();

                onChanged();
                return this;
            }

            public Builder setResponseMessageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                PVideoInfoOuterClass.PVideoInfo.checkByteStringIsUtf8(value);

                this.responseMessage_ = value;
                onChanged();
                return this;
            }

            public String getId() {
                Object ref = this.id_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.id_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getIdBytes() {
                Object ref = this.id_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.id_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = PVideoInfoOuterClass.PVideoInfo.getDefaultInstance().getId();

                onChanged();
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                PVideoInfoOuterClass.PVideoInfo.checkByteStringIsUtf8(value);

                this.id_ = value;
                onChanged();
                return this;
            }

            public String getImage() {
                Object ref = this.image_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.image_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getImageBytes() {
                Object ref = this.image_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.image_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setImage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.image_ = value;
                onChanged();
                return this;
            }

            public Builder clearImage() {
                this.image_ = PVideoInfoOuterClass.PVideoInfo.getDefaultInstance().getImage();

                onChanged();
                return this;
            }

            public Builder setImageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                PVideoInfoOuterClass.PVideoInfo.checkByteStringIsUtf8(value);

                this.image_ = value;
                onChanged();
                return this;
            }

            public String getTitle() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.title_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.title_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.title_ = value;
                onChanged();
                return this;
            }

            public Builder clearTitle() {
                this.title_ = PVideoInfoOuterClass.PVideoInfo.getDefaultInstance().getTitle();

                onChanged();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                PVideoInfoOuterClass.PVideoInfo.checkByteStringIsUtf8(value);

                this.title_ = value;
                onChanged();
                return this;
            }

            public String getDescription() {
                Object ref = this.description_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.description_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getDescriptionBytes() {
                Object ref = this.description_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.description_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.description_ = value;
                onChanged();
                return this;
            }

            public Builder clearDescription() {
                this.description_ = PVideoInfoOuterClass.PVideoInfo.getDefaultInstance().getDescription();

                onChanged();
                return this;
            }

            public Builder setDescriptionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                PVideoInfoOuterClass.PVideoInfo.checkByteStringIsUtf8(value);

                this.description_ = value;
                onChanged();
                return this;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            public Builder setTimestamp(long value) {
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                this.timestamp_ = 0L;
                onChanged();
                return this;
            }

            public long getLikeCount() {
                return this.likeCount_;
            }

            public Builder setLikeCount(long value) {
                this.likeCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearLikeCount() {
                this.likeCount_ = 0L;
                onChanged();
                return this;
            }

            public long getCommentCount() {
                return this.commentCount_;
            }

            public Builder setCommentCount(long value) {
                this.commentCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearCommentCount() {
                this.commentCount_ = 0L;
                onChanged();
                return this;
            }

            public int getTrunks() {
                return this.trunks_;
            }

            public Builder setTrunks(int value) {
                this.trunks_ = value;
                onChanged();
                return this;
            }

            public Builder clearTrunks() {
                this.trunks_ = 0;
                onChanged();
                return this;
            }

            public int getLength() {
                return this.length_;
            }

            public Builder setLength(int value) {
                this.length_ = value;
                onChanged();
                return this;
            }

            public Builder clearLength() {
                this.length_ = 0;
                onChanged();
                return this;
            }

            public int getUserLike() {
                return this.userLike_;
            }

            public Builder setUserLike(int value) {
                this.userLike_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserLike() {
                this.userLike_ = 0;
                onChanged();
                return this;
            }

            public String getShareUrl() {
                Object ref = this.shareUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.shareUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getShareUrlBytes() {
                Object ref = this.shareUrl_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.shareUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setShareUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.shareUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearShareUrl() {
                this.shareUrl_ = PVideoInfoOuterClass.PVideoInfo.getDefaultInstance().getShareUrl();

                onChanged();
                return this;
            }

            public Builder setShareUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                PVideoInfoOuterClass.PVideoInfo.checkByteStringIsUtf8(value);

                this.shareUrl_ = value;
                onChanged();
                return this;
            }

            public boolean hasUser() {
                return (this.userBuilder_ != null) || (this.user_ != null);
            }

            public PUserInfoOuterClass.PUserInfo getUser() {
                if (this.userBuilder_ == null) {
                    return this.user_ == null ? PUserInfoOuterClass.PUserInfo.getDefaultInstance() :
                            this.user_;
                }
                return this.userBuilder_.getMessage();
            }

            public Builder setUser(PUserInfoOuterClass.PUserInfo value) {
                if (this.userBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.user_ = value;
                    onChanged();
                } else {
                    this.userBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setUser(PUserInfoOuterClass.PUserInfo.Builder builderForValue) {
                if (this.userBuilder_ == null) {
                    this.user_ = builderForValue.build();
                    onChanged();
                } else {
                    this.userBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeUser(PUserInfoOuterClass.PUserInfo value) {
                if (this.userBuilder_ == null) {
                    if (this.user_ != null) {
                        this.user_ =
                                PUserInfoOuterClass.PUserInfo.newBuilder(this.user_).mergeFrom(value).buildPartial();
                    } else {
                        this.user_ = value;
                    }
                    onChanged();
                } else {
                    this.userBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearUser() {
                if (this.userBuilder_ == null) {
                    this.user_ = null;
                    onChanged();
                } else {
                    this.user_ = null;
                    this.userBuilder_ = null;
                }
                return this;
            }

            public PUserInfoOuterClass.PUserInfo.Builder getUserBuilder() {
                onChanged();
                return (PUserInfoOuterClass.PUserInfo.Builder) getUserFieldBuilder().getBuilder();
            }

            public PUserInfoOuterClass.PUserInfoOrBuilder getUserOrBuilder() {
                if (this.userBuilder_ != null) {
                    return (PUserInfoOuterClass.PUserInfoOrBuilder) this.userBuilder_.getMessageOrBuilder();
                }
                return this.user_ == null ?
                        PUserInfoOuterClass.PUserInfo.getDefaultInstance() : this.user_;
            }

            private SingleFieldBuilder<PUserInfoOuterClass.PUserInfo, PUserInfoOuterClass.PUserInfo.Builder, PUserInfoOuterClass.PUserInfoOrBuilder> getUserFieldBuilder() {
                if (this.userBuilder_ == null) {
                    this.userBuilder_ = new SingleFieldBuilder<>(getUser(), getParentForChildren(), isClean());

                    this.user_ = null;
                }
                return this.userBuilder_;
            }

            private void ensureUsersIsMutable() {
                if ((this.bitField0_ & 0x4000) != 16384) {
                    this.users_ = new ArrayList<>(this.users_);
                    this.bitField0_ |= 16384;
                }
            }

            public List<PUserInfoOuterClass.PUserInfo> getUsersList() {
                if (this.usersBuilder_ == null) {
                    return Collections.unmodifiableList(this.users_);
                }
                return this.usersBuilder_.getMessageList();
            }

            public int getUsersCount() {
                if (this.usersBuilder_ == null) {
                    return this.users_.size();
                }
                return this.usersBuilder_.getCount();
            }

            public PUserInfoOuterClass.PUserInfo getUsers(int index) {
                if (this.usersBuilder_ == null) {
                    return this.users_.get(index);
                }
                return this.usersBuilder_.getMessage(index);
            }

            public Builder setUsers(int index, PUserInfoOuterClass.PUserInfo value) {
                if (this.usersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUsersIsMutable();
                    this.users_.set(index, value);
                    onChanged();
                } else {
                    this.usersBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setUsers(int index, PUserInfoOuterClass.PUserInfo.Builder builderForValue) {
                if (this.usersBuilder_ == null) {
                    ensureUsersIsMutable();
                    this.users_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.usersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addUsers(PUserInfoOuterClass.PUserInfo value) {
                if (this.usersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUsersIsMutable();
                    this.users_.add(value);
                    onChanged();
                } else {
                    this.usersBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addUsers(int index, PUserInfoOuterClass.PUserInfo value) {
                if (this.usersBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUsersIsMutable();
                    this.users_.add(index, value);
                    onChanged();
                } else {
                    this.usersBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addUsers(PUserInfoOuterClass.PUserInfo.Builder builderForValue) {
                if (this.usersBuilder_ == null) {
                    ensureUsersIsMutable();
                    this.users_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.usersBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addUsers(int index, PUserInfoOuterClass.PUserInfo.Builder builderForValue) {
                if (this.usersBuilder_ == null) {
                    ensureUsersIsMutable();
                    this.users_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.usersBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllUsers(Iterable<? extends PUserInfoOuterClass.PUserInfo> values) {
                if (this.usersBuilder_ == null) {
                    ensureUsersIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.users_);
                    onChanged();
                } else {
                    this.usersBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearUsers() {
                if (this.usersBuilder_ == null) {
                    this.users_ = Collections.emptyList();
                    this.bitField0_ &= -16385;
                    onChanged();
                } else {
                    this.usersBuilder_.clear();
                }
                return this;
            }

            public Builder removeUsers(int index) {
                if (this.usersBuilder_ == null) {
                    ensureUsersIsMutable();
                    this.users_.remove(index);
                    onChanged();
                } else {
                    this.usersBuilder_.remove(index);
                }
                return this;
            }

            public PUserInfoOuterClass.PUserInfo.Builder getUsersBuilder(int index) {
                return (PUserInfoOuterClass.PUserInfo.Builder) getUsersFieldBuilder().getBuilder(index);
            }

            public PUserInfoOuterClass.PUserInfoOrBuilder getUsersOrBuilder(int index) {
                if (this.usersBuilder_ == null) {
                    return this.users_.get(index);
                }
                return (PUserInfoOuterClass.PUserInfoOrBuilder) this.usersBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends PUserInfoOuterClass.PUserInfoOrBuilder> getUsersOrBuilderList() {
                if (this.usersBuilder_ != null) {
                    return this.usersBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.users_);
            }

            public PUserInfoOuterClass.PUserInfo.Builder addUsersBuilder() {
                return (PUserInfoOuterClass.PUserInfo.Builder) getUsersFieldBuilder().addBuilder(
                        PUserInfoOuterClass.PUserInfo.getDefaultInstance());
            }

            public PUserInfoOuterClass.PUserInfo.Builder addUsersBuilder(int index) {
                return (PUserInfoOuterClass.PUserInfo.Builder) getUsersFieldBuilder().addBuilder(
                        index, PUserInfoOuterClass.PUserInfo.getDefaultInstance());
            }

            public List<PUserInfoOuterClass.PUserInfo.Builder> getUsersBuilderList() {
                return getUsersFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<PUserInfoOuterClass.PUserInfo, PUserInfoOuterClass.PUserInfo.Builder, PUserInfoOuterClass.PUserInfoOrBuilder> getUsersFieldBuilder() {
                if (this.usersBuilder_ == null) {
                    this.usersBuilder_ = new RepeatedFieldBuilder<>(this.users_, (this.bitField0_ & 0x4000)
                            == 16384, getParentForChildren(), isClean());
                    this.users_ = null;
                }
                return this.usersBuilder_;
            }

            public boolean hasAudio() {
                return (this.audioBuilder_ != null) || (this.audio_ != null);
            }

            public PAudioInfoOuterClass.PAudioInfo getAudio() {
                if (this.audioBuilder_ == null) {
                    return this.audio_ == null ?
                            PAudioInfoOuterClass.PAudioInfo.getDefaultInstance() : this.audio_;
                }
                return this.audioBuilder_.getMessage();
            }

            public Builder setAudio(PAudioInfoOuterClass.PAudioInfo value) {
                if (this.audioBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.audio_ = value;
                    onChanged();
                } else {
                    this.audioBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setAudio(PAudioInfoOuterClass.PAudioInfo.Builder builderForValue) {
                if (this.audioBuilder_ == null) {
                    this.audio_ = builderForValue.build();
                    onChanged();
                } else {
                    this.audioBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeAudio(PAudioInfoOuterClass.PAudioInfo value) {
                if (this.audioBuilder_ == null) {
                    if (this.audio_ != null) {
                        this.audio_ =
                                PAudioInfoOuterClass.PAudioInfo.newBuilder(this.audio_).mergeFrom(value).buildPartial();
                    } else {
                        this.audio_ = value;
                    }
                    onChanged();
                } else {
                    this.audioBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearAudio() {
                if (this.audioBuilder_ == null) {
                    this.audio_ = null;
                    onChanged();
                } else {
                    this.audio_ = null;
                    this.audioBuilder_ = null;
                }
                return this;
            }

            public PAudioInfoOuterClass.PAudioInfo.Builder getAudioBuilder() {
                onChanged();
                return (PAudioInfoOuterClass.PAudioInfo.Builder) getAudioFieldBuilder()
                        .getBuilder();
            }

            public PAudioInfoOuterClass.PAudioInfoOrBuilder getAudioOrBuilder() {
                if (this.audioBuilder_ != null) {
                    return (PAudioInfoOuterClass.PAudioInfoOrBuilder) this.audioBuilder_
                            .getMessageOrBuilder();
                }
                return this.audio_ == null ?
                        PAudioInfoOuterClass.PAudioInfo.getDefaultInstance() : this.audio_;
            }

            private SingleFieldBuilder<PAudioInfoOuterClass.PAudioInfo, PAudioInfoOuterClass.PAudioInfo.Builder, PAudioInfoOuterClass.PAudioInfoOrBuilder> getAudioFieldBuilder() {
                if (this.audioBuilder_ == null) {
                    this.audioBuilder_ = new SingleFieldBuilder<>(getAudio(), getParentForChildren(), isClean());
                    this.audio_ = null;
                }
                return this.audioBuilder_;
            }

            public String getMd5() {
                Object ref = this.md5_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.md5_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMd5Bytes() {
                Object ref = this.md5_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.md5_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setMd5(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.md5_ = value;
                onChanged();
                return this;
            }

            public Builder clearMd5() {
                this.md5_ = PVideoInfoOuterClass.PVideoInfo.getDefaultInstance().getMd5();

                onChanged();
                return this;
            }

            public Builder setMd5Bytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                PVideoInfoOuterClass.PVideoInfo.checkByteStringIsUtf8(value);

                this.md5_ = value;
                onChanged();
                return this;
            }

            public int getNewNotify() {
                return this.newNotify_;
            }

            public Builder setNewNotify(int value) {
                this.newNotify_ = value;
                onChanged();
                return this;
            }

            public Builder clearNewNotify() {
                this.newNotify_ = 0;
                onChanged();
                return this;
            }

            public boolean getPublicStatus() {
                return this.publicStatus_;
            }

            public Builder setPublicStatus(boolean value) {
                this.publicStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearPublicStatus() {
                this.publicStatus_ = false;
                onChanged();
                return this;
            }

            private void ensureHashTagsIsMutable() {
                if ((this.bitField0_ & 0x80000)
                        != 524288) {
                    this.hashTags_ =
                            new LazyStringArrayList(this.hashTags_);
                    this.bitField0_ |= 524288;
                }
            }

            public ProtocolStringList getHashTagsList() {
                return this.hashTags_.getUnmodifiableView();
            }

            public int getHashTagsCount() {
                return this.hashTags_.size();
            }

            public String getHashTags(int index) {
                return (String) this.hashTags_.get(index);
            }

            public ByteString getHashTagsBytes(int index) {
                return this.hashTags_.getByteString(index);
            }

            public Builder setHashTags(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHashTagsIsMutable();
                this.hashTags_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addHashTags(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHashTagsIsMutable();
                this.hashTags_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllHashTags(Iterable<String> values) {
                ensureHashTagsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.hashTags_);
                onChanged();
                return this;
            }

            public Builder clearHashTags() {
                this.hashTags_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -524289;
                onChanged();
                return this;
            }

            public Builder addHashTagsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                PVideoInfoOuterClass.PVideoInfo.checkByteStringIsUtf8(value);

                ensureHashTagsIsMutable();
                this.hashTags_.add(value);
                onChanged();
                return this;
            }

            public long getViewCount() {
                return this.viewCount_;
            }

            public Builder setViewCount(long value) {
                this.viewCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearViewCount() {
                this.viewCount_ = 0L;
                onChanged();
                return this;
            }

            public String getStreamWeb() {
                Object ref = this.streamWeb_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.streamWeb_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getStreamWebBytes() {
                Object ref = this.streamWeb_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.streamWeb_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setStreamWeb(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.streamWeb_ = value;
                onChanged();
                return this;
            }

            public Builder clearStreamWeb() {
                this.streamWeb_ = PVideoInfoOuterClass.PVideoInfo.getDefaultInstance().getStreamWeb();
                onChanged();
                return this;
            }

            public Builder setStreamWebBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                PVideoInfoOuterClass.PVideoInfo.checkByteStringIsUtf8(value);

                this.streamWeb_ = value;
                onChanged();
                return this;
            }

            public String getGifUrl() {
                Object ref = this.gifUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.gifUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getGifUrlBytes() {
                Object ref = this.gifUrl_;
                if ((ref instanceof String)) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.gifUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setGifUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.gifUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearGifUrl() {
                this.gifUrl_ = PVideoInfoOuterClass.PVideoInfo.getDefaultInstance().getGifUrl();
                onChanged();
                return this;
            }

            public Builder setGifUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                PVideoInfoOuterClass.PVideoInfo.checkByteStringIsUtf8(value);

                this.gifUrl_ = value;
                onChanged();
                return this;
            }

            public int getEventId() {
                return this.eventId_;
            }

            public Builder setEventId(int value) {
                this.eventId_ = value;
                onChanged();
                return this;
            }

            public Builder clearEventId() {
                this.eventId_ = 0;
                onChanged();
                return this;
            }

            // Unknown fields are not kept by this message.
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

        }

    }

    public static abstract interface PVideoInfoOrBuilder extends MessageOrBuilder {
        public abstract int getResponseCode();
        public abstract String getResponseMessage();
        public abstract ByteString getResponseMessageBytes();
        public abstract String getId();
        public abstract ByteString getIdBytes();
        public abstract String getImage();
        public abstract ByteString getImageBytes();
        public abstract String getTitle();
        public abstract ByteString getTitleBytes();
        public abstract String getDescription();
        public abstract ByteString getDescriptionBytes();
        public abstract long getTimestamp();
        public abstract long getLikeCount();
        public abstract long getCommentCount();
        public abstract int getTrunks();
        public abstract int getLength();
        public abstract int getUserLike();
        public abstract String getShareUrl();
        public abstract ByteString getShareUrlBytes();
        public abstract boolean hasUser();
        public abstract PUserInfoOuterClass.PUserInfo getUser();
        public abstract PUserInfoOuterClass.PUserInfoOrBuilder getUserOrBuilder();
        public abstract List<PUserInfoOuterClass.PUserInfo> getUsersList();
        public abstract PUserInfoOuterClass.PUserInfo getUsers(int index);
        public abstract int getUsersCount();
        public abstract List<? extends PUserInfoOuterClass.PUserInfoOrBuilder> getUsersOrBuilderList();
        public abstract PUserInfoOuterClass.PUserInfoOrBuilder getUsersOrBuilder(int index);

        public abstract boolean hasAudio();
        public abstract PAudioInfoOuterClass.PAudioInfoOrBuilder getAudioOrBuilder();
        public abstract PAudioInfoOuterClass.PAudioInfo getAudio();

        public abstract String getMd5();
        public abstract ByteString getMd5Bytes();
        public abstract int getNewNotify();
        public abstract boolean getPublicStatus();
        public abstract ProtocolStringList getHashTagsList();
        public abstract int getHashTagsCount();
        public abstract String getHashTags(int index);
        public abstract ByteString getHashTagsBytes(int index);
        public abstract long getViewCount();
        public abstract String getStreamWeb();
        public abstract ByteString getStreamWebBytes();
        public abstract String getGifUrl();
        public abstract ByteString getGifUrlBytes();
        public abstract int getEventId();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0012p_video_info.proto\u0012\u001acom.x_keam.protobuff.model\u001a\u0012p_audio_info.proto\u001a\u0011p_user_info.proto\"\u00b8\u0004\n\nPVideoInfo\u0012\u0015\n\rresponse_code\u0018\u0001 \u0001(\u0005\u0012\u0018\n\u0010response_message\u0018\u0002 \u0001(\t\u0012\n\n\u0002id\u0018\u0003 \u0001(\t\u0012\r\n\u0005image\u0018\u0004 \u0001(\t\u0012\r\n\u0005title\u0018\u0005 \u0001(\t\u0012\u0013\n\u000bdescription\u0018\u0006 \u0001(\t\u0012\u0011\n\ttimestamp\u0018\u0007 \u0001(\u0004\u0012\u0012\n\nlike_count\u0018\b \u0001(\u0003\u0012\u0015\n\rcomment_count\u0018\t \u0001(\u0004\u0012\u000e\n\u0006trunks\u0018\n \u0001(\u0005\u0012\u000e\n\u0006length\u0018\u000b \u0001(\u0005\u0012\u0011\n\tuser_like\u0018\f \u0001(\u0005\u0012\u0011\n\tshare_url\u0018\r \u0001(\t\u00123\n\u0004user\u0018\u000e \u0001(\u000b2%.com.x_keam.protobuff.model.PUserInfo\u0012",
                "4\n\u0005users\u0018\u000f \u0003(\u000b2%.com.x_keam.protobuff.model.PUserInfo\u00125\n\u0005audio\u0018\u0010 \u0001(\u000b2&.com.x_keam.protobuff.model.PAudioInfo\u0012\u000b\n\u0003md5\u0018\u0011 \u0001(\t\u0012\u0012\n\nnew_notify\u0018\u0012 \u0001(\u0005\u0012\u0015\n\rpublic_status\u0018\u0013 \u0001(\b\u0012\u0011\n\thash_tags\u0018\u0014 \u0003(\t\u0012\u0012\n\nview_count\u0018\u0015 \u0001(\u0003\u0012\u0012\n\nstream_web\u0018\u0016 \u0001(\t\u0012\u000f\n\u0007gif_url\u0018\u0017 \u0001(\t\u0012\u0010\n\bevent_id\u0018\u0018 \u0001(\u0005B\u001c\n\u001acom.x_keam.protobuff.modelb\u0006proto3"};

        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PVideoInfoOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{PAudioInfoOuterClass.getDescriptor(), PUserInfoOuterClass.getDescriptor()}, assigner);

        internal_static_com_quatador_protobuff_model_PVideoInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

        internal_static_com_quatador_protobuff_model_PVideoInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_quatador_protobuff_model_PVideoInfo_descriptor, new String[] { "ResponseCode", "ResponseMessage", "Id", "Image", "Title", "Description", "Timestamp", "LikeCount", "CommentCount", "Trunks", "Length", "UserLike", "ShareUrl", "User", "Users", "Audio", "Md5", "NewNotify", "PublicStatus", "HashTags", "ViewCount", "StreamWeb", "GifUrl", "EventId" });

        PAudioInfoOuterClass.getDescriptor();
        PUserInfoOuterClass.getDescriptor();
    }
}
