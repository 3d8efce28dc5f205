package com.quatador.protobuff.model;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class PMessageNotifyInfoOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_com_quatador_protobuff_model_PMessageNotifyInfo_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PMessageNotifyInfo_fieldAccessorTable;

    private PMessageNotifyInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface PMessageNotifyInfoOrBuilder extends MessageOrBuilder {
        int getResponseCode();

        String getResponseMessage();

        ByteString getResponseMessageBytes();

        String getId();

        ByteString getIdBytes();

        long getUserId();

        String getVideoId();

        ByteString getVideoIdBytes();

        String getCommentId();

        ByteString getCommentIdBytes();

        String getReplyId();

        ByteString getReplyIdBytes();

        int getAudioId();

        int getMessageType();

        String getText();

        ByteString getTextBytes();

        boolean getStatus();

        long getTimestamp();

        String getUserName();

        ByteString getUserNameBytes();

        String getUserAvatar();

        ByteString getUserAvatarBytes();

        int getNotifyType();

        String getTitle();

        ByteString getTitleBytes();

        String getLink();

        ByteString getLinkBytes();

        int getEventId();

        int getCategoryId();

        int getToScreen();

        String getStringHtml();

        ByteString getStringHtmlBytes();

        String getNotifyCover();

        ByteString getNotifyCoverBytes();
    }

    public static final class PMessageNotifyInfo extends GeneratedMessage implements PMessageNotifyInfoOrBuilder {
        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 3;
        public static final int USER_ID_FIELD_NUMBER = 4;
        public static final int VIDEO_ID_FIELD_NUMBER = 5;
        public static final int COMMENT_ID_FIELD_NUMBER = 6;
        public static final int REPLY_ID_FIELD_NUMBER = 7;
        public static final int AUDIO_ID_FIELD_NUMBER = 8;
        public static final int MESSAGE_TYPE_FIELD_NUMBER = 9;
        public static final int TEXT_FIELD_NUMBER = 10;
        public static final int STATUS_FIELD_NUMBER = 11;
        public static final int TIMESTAMP_FIELD_NUMBER = 12;
        public static final int USER_NAME_FIELD_NUMBER = 13;
        public static final int USER_AVATAR_FIELD_NUMBER = 14;
        public static final int NOTIFY_TYPE_FIELD_NUMBER = 15;
        public static final int TITLE_FIELD_NUMBER = 16;
        public static final int LINK_FIELD_NUMBER = 17;
        public static final int EVENT_ID_FIELD_NUMBER = 18;
        public static final int CATEGORY_ID_FIELD_NUMBER = 19;
        public static final int TO_SCREEN_FIELD_NUMBER = 20;
        public static final int STRING_HTML_FIELD_NUMBER = 21;
        public static final int NOTIFY_COVER_FIELD_NUMBER = 22;
        private static final Parser<PMessageNotifyInfo> PARSER = new AbstractParser<PMessageNotifyInfo>() {
            public PMessageNotifyInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new PMessageNotifyInfo(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    } else {
                        throw e;
                    }
                }
            }
        };
        private static final long serialVersionUID = 0L;
        private static final PMessageNotifyInfo DEFAULT_INSTANCE = new PMessageNotifyInfo();
        private byte memoizedIsInitialized;
        private int responseCode_;
        private volatile Object responseMessage_;
        private volatile Object id_;
        private long userId_;
        private volatile Object videoId_;
        private volatile Object commentId_;
        private volatile Object replyId_;
        private int audioId_;
        private int messageType_;
        private volatile Object text_;
        private boolean status_;
        private long timestamp_;
        private volatile Object userName_;
        private volatile Object userAvatar_;
        private int notifyType_;
        private volatile Object title_;
        private volatile Object link_;
        private int eventId_;
        private int categoryId_;
        private int toScreen_;
        private volatile Object stringHtml_;
        private volatile Object notifyCover_;

        private PMessageNotifyInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PMessageNotifyInfo() {
            this.memoizedIsInitialized = -1;
            this.responseCode_ = 0;
            this.responseMessage_ = "";
            this.id_ = "";
            this.userId_ = 0L;
            this.videoId_ = "";
            this.commentId_ = "";
            this.replyId_ = "";
            this.audioId_ = 0;
            this.messageType_ = 0;
            this.text_ = "";
            this.status_ = false;
            this.timestamp_ = 0L;
            this.userName_ = "";
            this.userAvatar_ = "";
            this.notifyType_ = 0;
            this.title_ = "";
            this.link_ = "";
            this.eventId_ = 0;
            this.categoryId_ = 0;
            this.toScreen_ = 0;
            this.stringHtml_ = "";
            this.notifyCover_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private PMessageNotifyInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    String s;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.responseCode_ = input.readInt32();
                            break;
                        case 18:
                            s = input.readStringRequireUtf8();
                            this.responseMessage_ = s;
                            break;
                        case 26:
                            s = input.readStringRequireUtf8();
                            this.id_ = s;
                            break;
                        case 32:
                            this.userId_ = input.readUInt64();
                            break;
                        case 42:
                            s = input.readStringRequireUtf8();
                            this.videoId_ = s;
                            break;
                        case 50:
                            s = input.readStringRequireUtf8();
                            this.commentId_ = s;
                            break;
                        case 58:
                            s = input.readStringRequireUtf8();
                            this.replyId_ = s;
                            break;
                        case 64:
                            this.audioId_ = input.readInt32();
                            break;
                        case 72:
                            this.messageType_ = input.readInt32();
                            break;
                        case 82:
                            s = input.readStringRequireUtf8();
                            this.text_ = s;
                            break;
                        case 88:
                            this.status_ = input.readBool();
                            break;
                        case 96:
                            this.timestamp_ = input.readInt64();
                            break;
                        case 106:
                            s = input.readStringRequireUtf8();
                            this.userName_ = s;
                            break;
                        case 114:
                            s = input.readStringRequireUtf8();
                            this.userAvatar_ = s;
                            break;
                        case 120:
                            this.notifyType_ = input.readInt32();
                            break;
                        case 130:
                            s = input.readStringRequireUtf8();
                            this.title_ = s;
                            break;
                        case 138:
                            s = input.readStringRequireUtf8();
                            this.link_ = s;
                            break;
                        case 144:
                            this.eventId_ = input.readInt32();
                            break;
                        case 152:
                            this.categoryId_ = input.readInt32();
                            break;
                        case 160:
                            this.toScreen_ = input.readInt32();
                            break;
                        case 170:
                            s = input.readStringRequireUtf8();
                            this.stringHtml_ = s;
                            break;
                        case 178:
                            s = input.readStringRequireUtf8();
                            this.notifyCover_ = s;
                            break;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            } finally {
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PMessageNotifyInfoOuterClass.internal_static_com_quatador_protobuff_model_PMessageNotifyInfo_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PMessageNotifyInfoOuterClass.internal_static_com_quatador_protobuff_model_PMessageNotifyInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PMessageNotifyInfo.class, Builder.class);
        }

        @Override
        public int getResponseCode() {
            return this.responseCode_;
        }

        @Override
        public String getResponseMessage() {
            Object ref = this.responseMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.responseMessage_ = s;
                return s;
            }
        }

        @Override
        public ByteString getResponseMessageBytes() {
            Object ref = this.responseMessage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.responseMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.id_ = s;
                return s;
            }
        }

        @Override
        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public long getUserId() {
            return this.userId_;
        }

        @Override
        public String getVideoId() {
            Object ref = this.videoId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.videoId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getVideoIdBytes() {
            Object ref = this.videoId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.videoId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getCommentId() {
            Object ref = this.commentId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.commentId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getCommentIdBytes() {
            Object ref = this.commentId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.commentId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getReplyId() {
            Object ref = this.replyId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.replyId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getReplyIdBytes() {
            Object ref = this.replyId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.replyId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getAudioId() {
            return this.audioId_;
        }

        @Override
        public int getMessageType() {
            return this.messageType_;
        }

        @Override
        public String getText() {
            Object ref = this.text_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.text_ = s;
                return s;
            }
        }

        @Override
        public ByteString getTextBytes() {
            Object ref = this.text_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.text_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean getStatus() {
            return this.status_;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public String getUserName() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.userName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getUserNameBytes() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getUserAvatar() {
            Object ref = this.userAvatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.userAvatar_ = s;
                return s;
            }
        }

        @Override
        public ByteString getUserAvatarBytes() {
            Object ref = this.userAvatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.userAvatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getNotifyType() {
            return this.notifyType_;
        }

        @Override
        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.title_ = s;
                return s;
            }
        }

        @Override
        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getLink() {
            Object ref = this.link_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.link_ = s;
                return s;
            }
        }

        @Override
        public ByteString getLinkBytes() {
            Object ref = this.link_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.link_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getEventId() {
            return this.eventId_;
        }

        @Override
        public int getCategoryId() {
            return this.categoryId_;
        }

        @Override
        public int getToScreen() {
            return this.toScreen_;
        }

        @Override
        public String getStringHtml() {
            Object ref = this.stringHtml_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.stringHtml_ = s;
                return s;
            }
        }

        @Override
        public ByteString getStringHtmlBytes() {
            Object ref = this.stringHtml_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.stringHtml_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getNotifyCover() {
            Object ref = this.notifyCover_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.notifyCover_ = s;
                return s;
            }
        }

        @Override
        public ByteString getNotifyCoverBytes() {
            Object ref = this.notifyCover_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.notifyCover_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.responseCode_ != 0) {
                output.writeInt32(1, this.responseCode_);
            }

            if (!this.getResponseMessageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 2, this.responseMessage_);
            }

            if (!this.getIdBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 3, this.id_);
            }

            if (this.userId_ != 0L) {
                output.writeUInt64(4, this.userId_);
            }

            if (!this.getVideoIdBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 5, this.videoId_);
            }

            if (!this.getCommentIdBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 6, this.commentId_);
            }

            if (!this.getReplyIdBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 7, this.replyId_);
            }

            if (this.audioId_ != 0) {
                output.writeInt32(8, this.audioId_);
            }

            if (this.messageType_ != 0) {
                output.writeInt32(9, this.messageType_);
            }

            if (!this.getTextBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 10, this.text_);
            }

            if (this.status_) {
                output.writeBool(11, this.status_);
            }

            if (this.timestamp_ != 0L) {
                output.writeInt64(12, this.timestamp_);
            }

            if (!this.getUserNameBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 13, this.userName_);
            }

            if (!this.getUserAvatarBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 14, this.userAvatar_);
            }

            if (this.notifyType_ != 0) {
                output.writeInt32(15, this.notifyType_);
            }

            if (!this.getTitleBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 16, this.title_);
            }

            if (!this.getLinkBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 17, this.link_);
            }

            if (this.eventId_ != 0) {
                output.writeInt32(18, this.eventId_);
            }

            if (this.categoryId_ != 0) {
                output.writeInt32(19, this.categoryId_);
            }

            if (this.toScreen_ != 0) {
                output.writeInt32(20, this.toScreen_);
            }

            if (!this.getStringHtmlBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 21, this.stringHtml_);
            }

            if (!this.getNotifyCoverBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 22, this.notifyCover_);
            }

        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.responseCode_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.responseCode_);
                }

                if (!this.getResponseMessageBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(2, this.responseMessage_);
                }

                if (!this.getIdBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(3, this.id_);
                }

                if (this.userId_ != 0L) {
                    size += CodedOutputStream.computeUInt64Size(4, this.userId_);
                }

                if (!this.getVideoIdBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(5, this.videoId_);
                }

                if (!this.getCommentIdBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(6, this.commentId_);
                }

                if (!this.getReplyIdBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(7, this.replyId_);
                }

                if (this.audioId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.audioId_);
                }

                if (this.messageType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(9, this.messageType_);
                }

                if (!this.getTextBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(10, this.text_);
                }

                if (this.status_) {
                    size += CodedOutputStream.computeBoolSize(11, this.status_);
                }

                if (this.timestamp_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(12, this.timestamp_);
                }

                if (!this.getUserNameBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(13, this.userName_);
                }

                if (!this.getUserAvatarBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(14, this.userAvatar_);
                }

                if (this.notifyType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(15, this.notifyType_);
                }

                if (!this.getTitleBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(16, this.title_);
                }

                if (!this.getLinkBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(17, this.link_);
                }

                if (this.eventId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(18, this.eventId_);
                }

                if (this.categoryId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(19, this.categoryId_);
                }

                if (this.toScreen_ != 0) {
                    size += CodedOutputStream.computeInt32Size(20, this.toScreen_);
                }

                if (!this.getStringHtmlBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(21, this.stringHtml_);
                }

                if (!this.getNotifyCoverBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(22, this.notifyCover_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public static PMessageNotifyInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PMessageNotifyInfo) PARSER.parseFrom(data);
        }

        public static PMessageNotifyInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PMessageNotifyInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PMessageNotifyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PMessageNotifyInfo) PARSER.parseFrom(data);
        }

        public static PMessageNotifyInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PMessageNotifyInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PMessageNotifyInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PMessageNotifyInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PMessageNotifyInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PMessageNotifyInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PMessageNotifyInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PMessageNotifyInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public PMessageNotifyInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PMessageNotifyInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PMessageNotifyInfo.Builder newBuilder(PMessageNotifyInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public PMessageNotifyInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new PMessageNotifyInfo.Builder() : (new PMessageNotifyInfo.Builder()).mergeFrom(this);
        }

        protected PMessageNotifyInfo.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            PMessageNotifyInfo.Builder builder = new PMessageNotifyInfo.Builder(parent);
            return builder;
        }

        public static PMessageNotifyInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PMessageNotifyInfo> parser() {
            return PARSER;
        }

        public Parser<PMessageNotifyInfo> getParserForType() {
            return PARSER;
        }

        public PMessageNotifyInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<PMessageNotifyInfo.Builder> implements PMessageNotifyInfoOrBuilder {
            private int responseCode_;
            private Object responseMessage_;
            private Object id_;
            private long userId_;
            private Object videoId_;
            private Object commentId_;
            private Object replyId_;
            private int audioId_;
            private int messageType_;
            private Object text_;
            private boolean status_;
            private long timestamp_;
            private Object userName_;
            private Object userAvatar_;
            private int notifyType_;
            private Object title_;
            private Object link_;
            private int eventId_;
            private int categoryId_;
            private int toScreen_;
            private Object stringHtml_;
            private Object notifyCover_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PMessageNotifyInfoOuterClass.internal_static_com_quatador_protobuff_model_PMessageNotifyInfo_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PMessageNotifyInfoOuterClass.internal_static_com_quatador_protobuff_model_PMessageNotifyInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PMessageNotifyInfo.class, Builder.class);
            }

            private Builder() {
                this.responseMessage_ = "";
                this.id_ = "";
                this.videoId_ = "";
                this.commentId_ = "";
                this.replyId_ = "";
                this.text_ = "";
                this.userName_ = "";
                this.userAvatar_ = "";
                this.title_ = "";
                this.link_ = "";
                this.stringHtml_ = "";
                this.notifyCover_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.responseMessage_ = "";
                this.id_ = "";
                this.videoId_ = "";
                this.commentId_ = "";
                this.replyId_ = "";
                this.text_ = "";
                this.userName_ = "";
                this.userAvatar_ = "";
                this.title_ = "";
                this.link_ = "";
                this.stringHtml_ = "";
                this.notifyCover_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public PMessageNotifyInfo.Builder clear() {
                super.clear();
                this.responseCode_ = 0;
                this.responseMessage_ = "";
                this.id_ = "";
                this.userId_ = 0L;
                this.videoId_ = "";
                this.commentId_ = "";
                this.replyId_ = "";
                this.audioId_ = 0;
                this.messageType_ = 0;
                this.text_ = "";
                this.status_ = false;
                this.timestamp_ = 0L;
                this.userName_ = "";
                this.userAvatar_ = "";
                this.notifyType_ = 0;
                this.title_ = "";
                this.link_ = "";
                this.eventId_ = 0;
                this.categoryId_ = 0;
                this.toScreen_ = 0;
                this.stringHtml_ = "";
                this.notifyCover_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PMessageNotifyInfoOuterClass.internal_static_com_quatador_protobuff_model_PMessageNotifyInfo_descriptor;
            }

            public PMessageNotifyInfo getDefaultInstanceForType() {
                return PMessageNotifyInfo.getDefaultInstance();
            }

            public PMessageNotifyInfo build() {
                PMessageNotifyInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PMessageNotifyInfo buildPartial() {
                PMessageNotifyInfo result = new PMessageNotifyInfo(this);
                result.responseCode_ = this.responseCode_;
                result.responseMessage_ = this.responseMessage_;
                result.id_ = this.id_;
                result.userId_ = this.userId_;
                result.videoId_ = this.videoId_;
                result.commentId_ = this.commentId_;
                result.replyId_ = this.replyId_;
                result.audioId_ = this.audioId_;
                result.messageType_ = this.messageType_;
                result.text_ = this.text_;
                result.status_ = this.status_;
                result.timestamp_ = this.timestamp_;
                result.userName_ = this.userName_;
                result.userAvatar_ = this.userAvatar_;
                result.notifyType_ = this.notifyType_;
                result.title_ = this.title_;
                result.link_ = this.link_;
                result.eventId_ = this.eventId_;
                result.categoryId_ = this.categoryId_;
                result.toScreen_ = this.toScreen_;
                result.stringHtml_ = this.stringHtml_;
                result.notifyCover_ = this.notifyCover_;
                this.onBuilt();
                return result;
            }

            public PMessageNotifyInfo.Builder mergeFrom(Message other) {
                return other instanceof PMessageNotifyInfo ? this.mergeFrom((PMessageNotifyInfo) other) : (PMessageNotifyInfo.Builder) super.mergeFrom(other);
            }

            public PMessageNotifyInfo.Builder mergeFrom(PMessageNotifyInfo other) {
                if (other == PMessageNotifyInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getResponseCode() != 0) {
                        this.setResponseCode(other.getResponseCode());
                    }

                    if (!other.getResponseMessage().isEmpty()) {
                        this.responseMessage_ = other.responseMessage_;
                        this.onChanged();
                    }

                    if (!other.getId().isEmpty()) {
                        this.id_ = other.id_;
                        this.onChanged();
                    }

                    if (other.getUserId() != 0L) {
                        this.setUserId(other.getUserId());
                    }

                    if (!other.getVideoId().isEmpty()) {
                        this.videoId_ = other.videoId_;
                        this.onChanged();
                    }

                    if (!other.getCommentId().isEmpty()) {
                        this.commentId_ = other.commentId_;
                        this.onChanged();
                    }

                    if (!other.getReplyId().isEmpty()) {
                        this.replyId_ = other.replyId_;
                        this.onChanged();
                    }

                    if (other.getAudioId() != 0) {
                        this.setAudioId(other.getAudioId());
                    }

                    if (other.getMessageType() != 0) {
                        this.setMessageType(other.getMessageType());
                    }

                    if (!other.getText().isEmpty()) {
                        this.text_ = other.text_;
                        this.onChanged();
                    }

                    if (other.getStatus()) {
                        this.setStatus(other.getStatus());
                    }

                    if (other.getTimestamp() != 0L) {
                        this.setTimestamp(other.getTimestamp());
                    }

                    if (!other.getUserName().isEmpty()) {
                        this.userName_ = other.userName_;
                        this.onChanged();
                    }

                    if (!other.getUserAvatar().isEmpty()) {
                        this.userAvatar_ = other.userAvatar_;
                        this.onChanged();
                    }

                    if (other.getNotifyType() != 0) {
                        this.setNotifyType(other.getNotifyType());
                    }

                    if (!other.getTitle().isEmpty()) {
                        this.title_ = other.title_;
                        this.onChanged();
                    }

                    if (!other.getLink().isEmpty()) {
                        this.link_ = other.link_;
                        this.onChanged();
                    }

                    if (other.getEventId() != 0) {
                        this.setEventId(other.getEventId());
                    }

                    if (other.getCategoryId() != 0) {
                        this.setCategoryId(other.getCategoryId());
                    }

                    if (other.getToScreen() != 0) {
                        this.setToScreen(other.getToScreen());
                    }

                    if (!other.getStringHtml().isEmpty()) {
                        this.stringHtml_ = other.stringHtml_;
                        this.onChanged();
                    }

                    if (!other.getNotifyCover().isEmpty()) {
                        this.notifyCover_ = other.notifyCover_;
                        this.onChanged();
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public PMessageNotifyInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PMessageNotifyInfo parsedMessage = null;

                try {
                    parsedMessage = (PMessageNotifyInfo) PMessageNotifyInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PMessageNotifyInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public int getResponseCode() {
                return this.responseCode_;
            }

            public PMessageNotifyInfo.Builder setResponseCode(int value) {
                this.responseCode_ = value;
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder clearResponseCode() {
                this.responseCode_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getResponseMessage() {
                Object ref = this.responseMessage_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.responseMessage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getResponseMessageBytes() {
                Object ref = this.responseMessage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.responseMessage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setResponseMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.responseMessage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearResponseMessage() {
                this.responseMessage_ = PMessageNotifyInfo.getDefaultInstance().getResponseMessage();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setResponseMessageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.responseMessage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getId() {
                Object ref = this.id_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.id_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIdBytes() {
                Object ref = this.id_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.id_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearId() {
                this.id_ = PMessageNotifyInfo.getDefaultInstance().getId();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.id_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public long getUserId() {
                return this.userId_;
            }

            public PMessageNotifyInfo.Builder setUserId(long value) {
                this.userId_ = value;
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder clearUserId() {
                this.userId_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public String getVideoId() {
                Object ref = this.videoId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.videoId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getVideoIdBytes() {
                Object ref = this.videoId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.videoId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setVideoId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.videoId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearVideoId() {
                this.videoId_ = PMessageNotifyInfo.getDefaultInstance().getVideoId();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setVideoIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.videoId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getCommentId() {
                Object ref = this.commentId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.commentId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCommentIdBytes() {
                Object ref = this.commentId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.commentId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setCommentId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.commentId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearCommentId() {
                this.commentId_ = PMessageNotifyInfo.getDefaultInstance().getCommentId();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setCommentIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.commentId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getReplyId() {
                Object ref = this.replyId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.replyId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getReplyIdBytes() {
                Object ref = this.replyId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.replyId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setReplyId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.replyId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearReplyId() {
                this.replyId_ = PMessageNotifyInfo.getDefaultInstance().getReplyId();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setReplyIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.replyId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public int getAudioId() {
                return this.audioId_;
            }

            public PMessageNotifyInfo.Builder setAudioId(int value) {
                this.audioId_ = value;
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder clearAudioId() {
                this.audioId_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getMessageType() {
                return this.messageType_;
            }

            public PMessageNotifyInfo.Builder setMessageType(int value) {
                this.messageType_ = value;
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder clearMessageType() {
                this.messageType_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getText() {
                Object ref = this.text_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.text_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTextBytes() {
                Object ref = this.text_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.text_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.text_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearText() {
                this.text_ = PMessageNotifyInfo.getDefaultInstance().getText();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setTextBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.text_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public boolean getStatus() {
                return this.status_;
            }

            public PMessageNotifyInfo.Builder setStatus(boolean value) {
                this.status_ = value;
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder clearStatus() {
                this.status_ = false;
                this.onChanged();
                return this;
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            public PMessageNotifyInfo.Builder setTimestamp(long value) {
                this.timestamp_ = value;
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder clearTimestamp() {
                this.timestamp_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public String getUserName() {
                Object ref = this.userName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.userName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUserNameBytes() {
                Object ref = this.userName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setUserName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.userName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearUserName() {
                this.userName_ = PMessageNotifyInfo.getDefaultInstance().getUserName();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setUserNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.userName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getUserAvatar() {
                Object ref = this.userAvatar_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.userAvatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUserAvatarBytes() {
                Object ref = this.userAvatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userAvatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setUserAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.userAvatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearUserAvatar() {
                this.userAvatar_ = PMessageNotifyInfo.getDefaultInstance().getUserAvatar();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setUserAvatarBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.userAvatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public int getNotifyType() {
                return this.notifyType_;
            }

            public PMessageNotifyInfo.Builder setNotifyType(int value) {
                this.notifyType_ = value;
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder clearNotifyType() {
                this.notifyType_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getTitle() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.title_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearTitle() {
                this.title_ = PMessageNotifyInfo.getDefaultInstance().getTitle();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setTitleBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.title_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getLink() {
                Object ref = this.link_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.link_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getLinkBytes() {
                Object ref = this.link_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.link_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setLink(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.link_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearLink() {
                this.link_ = PMessageNotifyInfo.getDefaultInstance().getLink();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setLinkBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.link_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public int getEventId() {
                return this.eventId_;
            }

            public PMessageNotifyInfo.Builder setEventId(int value) {
                this.eventId_ = value;
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder clearEventId() {
                this.eventId_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getCategoryId() {
                return this.categoryId_;
            }

            public PMessageNotifyInfo.Builder setCategoryId(int value) {
                this.categoryId_ = value;
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder clearCategoryId() {
                this.categoryId_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getToScreen() {
                return this.toScreen_;
            }

            public PMessageNotifyInfo.Builder setToScreen(int value) {
                this.toScreen_ = value;
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder clearToScreen() {
                this.toScreen_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getStringHtml() {
                Object ref = this.stringHtml_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.stringHtml_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getStringHtmlBytes() {
                Object ref = this.stringHtml_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.stringHtml_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setStringHtml(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.stringHtml_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearStringHtml() {
                this.stringHtml_ = PMessageNotifyInfo.getDefaultInstance().getStringHtml();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setStringHtmlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.stringHtml_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getNotifyCover() {
                Object ref = this.notifyCover_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.notifyCover_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNotifyCoverBytes() {
                Object ref = this.notifyCover_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.notifyCover_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public PMessageNotifyInfo.Builder setNotifyCover(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.notifyCover_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PMessageNotifyInfo.Builder clearNotifyCover() {
                this.notifyCover_ = PMessageNotifyInfo.getDefaultInstance().getNotifyCover();
                this.onChanged();
                return this;
            }

            public PMessageNotifyInfo.Builder setNotifyCoverBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PMessageNotifyInfo.checkByteStringIsUtf8(value);
                    this.notifyCover_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final PMessageNotifyInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final PMessageNotifyInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    static {
        String[] descriptorData = new String[]{"\n\u001bp_message_notify_info.proto\u0012\u001acom.x_keam.protobuff.model\"\u00b2\u0003\n\u0012PMessageNotifyInfo\u0012\u0015\n\rresponse_code\u0018\u0001 \u0001(\u0005\u0012\u0018\n\u0010response_message\u0018\u0002 \u0001(\t\u0012\n\n\u0002id\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0004 \u0001(\u0004\u0012\u0010\n\bvideo_id\u0018\u0005 \u0001(\t\u0012\u0012\n\ncomment_id\u0018\u0006 \u0001(\t\u0012\u0010\n\breply_id\u0018\u0007 \u0001(\t\u0012\u0010\n\baudio_id\u0018\b \u0001(\u0005\u0012\u0014\n\fmessage_type\u0018\t \u0001(\u0005\u0012\f\n\u0004text\u0018\n \u0001(\t\u0012\u000e\n\u0006status\u0018\u000b \u0001(\b\u0012\u0011\n\ttimestamp\u0018\f \u0001(\u0003\u0012\u0011\n\tuser_name\u0018\r \u0001(\t\u0012\u0013\n\u000buser_avatar\u0018\u000e \u0001(\t\u0012\u0013\n\u000bnotify_type\u0018\u000f \u0001(\u0005\u0012\r\n\u0005title\u0018\u0010 \u0001(\t\u0012\f\n\u0004link\u0018\u0011 \u0001(\t\u0012\u0010\n\bevent_id\u0018\u0012 \u0001(\u0005\u0012\u0013\n\u000bcategory_id\u0018\u0013 \u0001(\u0005\u0012\u0011\n\tto_screen\u0018\u0014 \u0001(\u0005\u0012\u0013\n\u000bstring_html\u0018\u0015 \u0001(\t\u0012\u0014\n\fnotify_cover\u0018\u0016 \u0001(\tB\u001c\n\u001acom.x_keam.protobuff.modelb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PMessageNotifyInfoOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_com_quatador_protobuff_model_PMessageNotifyInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_quatador_protobuff_model_PMessageNotifyInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_quatador_protobuff_model_PMessageNotifyInfo_descriptor, new String[]{"ResponseCode", "ResponseMessage", "Id", "UserId", "VideoId", "CommentId", "ReplyId", "AudioId", "MessageType", "Text", "Status", "Timestamp", "UserName", "UserAvatar", "NotifyType", "Title", "Link", "EventId", "CategoryId", "ToScreen", "StringHtml", "NotifyCover"});
    }
}
