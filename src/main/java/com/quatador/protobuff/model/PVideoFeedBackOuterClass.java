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

public final class PVideoFeedBackOuterClass {

    private static Descriptors.FileDescriptor descriptor;

    private static Descriptors.Descriptor internal_static_com_quatador_protobuff_model_PVideoFeedBack_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PVideoFeedBack_fieldAccessorTable;

    private PVideoFeedBackOuterClass() {
    }

    static {
        final String[] descriptorData = {
                "\n" +
                "\u0017p_video_feed_back.proto\u0012\u001a" +
                "com.x_keam.protobuff.model\"x\n" +
                "\u000eP" +
                "VideoFeedBack\u0012\u0015\n\r" +
                "response_code\u0018\u0001 " +
                "\u0001(\u0005\u0012\u0018\n" +
                "\u0010response_message\u0018\u0002 \u0001(\t\u0012\u0010\n" +
                "\bvideo_id\u0018\u0003 \u0001(\u0005\u0012\u0015\n\r" +
                "type_feedback\u0018\u0004 \u0001(\u0005\u0012\f\n" +
                "\u0004text\u0018\u0005 \u0001(\tB\u001c\n" +
                "\u001acom.x_keam.protobuff.modelb\u0006proto3"
        };
        final com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public com.google.protobuf.ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_com_quatador_protobuff_model_PVideoFeedBack_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_quatador_protobuff_model_PVideoFeedBack_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_quatador_protobuff_model_PVideoFeedBack_descriptor, new String[]{"ResponseCode", "ResponseMessage", "VideoId", "TypeFeedback", "Text"});
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface PVideoFeedBackOrBuilder extends MessageOrBuilder {

        /**
         * <code>int32 response_code = 1;</code>
         */
        int getResponseCode();

        /**
         * <code>string response_message = 2;</code>
         */
        String getResponseMessage();

        /**
         * <code>string response_message = 2;</code>
         */
        ByteString getResponseMessageBytes();

        /**
         * <code>int32 video_id = 3;</code>
         */
        int getVideoId();

        /**
         * <code>int32 type_feedback = 4;</code>
         */
        int getTypeFeedback();

        /**
         * <code>string text = 5;</code>
         */
        String getText();

        /**
         * <code>string text = 5;</code>
         */
        ByteString getTextBytes();
    }

    /**
     * Protobuf type {@code com.quatador.protobuff.model.PVideoFeedBack}
     */
    public static final class PVideoFeedBack extends GeneratedMessage implements PVideoFeedBackOrBuilder {

        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;

        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;

        public static final int VIDEO_ID_FIELD_NUMBER = 3;

        public static final int TYPE_FEEDBACK_FIELD_NUMBER = 4;

        public static final int TEXT_FIELD_NUMBER = 5;

        private static final long serialVersionUID = 0L;

        private static final PVideoFeedBack DEFAULT_INSTANCE = new PVideoFeedBack();

        /**
         * Use PVideoFeedBack.newBuilder() to construct.
         */
        private PVideoFeedBack(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private PVideoFeedBack() {
            responseCode_ = 0;
            responseMessage_ = "";
            videoId_ = 0;
            typeFeedback_ = 0;
            text_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private PVideoFeedBack(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        case 8: {

                            responseCode_ = input.readInt32();
                            continue;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            responseMessage_ = s;
                            continue;
                        }
                        case 24: {

                            videoId_ = input.readInt32();
                            continue;
                        }
                        case 32: {

                            typeFeedback_ = input.readInt32();
                            continue;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            text_ = s;
                            continue;
                        }
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            continue;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
                throw new RuntimeException(
                        new com.google.protobuf.InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PVideoFeedBackOuterClass.internal_static_com_quatador_protobuff_model_PVideoFeedBack_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_com_quatador_protobuff_model_PVideoFeedBack_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PVideoFeedBack.class, PVideoFeedBack.Builder.class);
        }

        private int responseCode_;

        /**
         * <code>int32 response_code = 1;</code>
         */
        public int getResponseCode() {
            return responseCode_;
        }

        private volatile Object responseMessage_;

        /**
         * <code>string response_message = 2;</code>
         */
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

        private int videoId_;

        /**
         * <code>int32 video_id = 3;</code>
         */
        public int getVideoId() {
            return videoId_;
        }

        private int typeFeedback_;

        /**
         * <code>int32 type_feedback = 4;</code>
         */
        public int getTypeFeedback() {
            return typeFeedback_;
        }

        private volatile Object text_;

        /**
         * <code>string text = 5;</code>
         */
        public String getText() {
            Object ref = text_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                text_ = s;
                return s;
            }
        }

        /**
         * <code>string text = 5;</code>
         */
        public ByteString
        getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                text_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            if (responseCode_ != 0) {
                output.writeInt32(1, responseCode_);
            }
            if (!getResponseMessageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 2, responseMessage_);
            }
            if (videoId_ != 0) {
                output.writeInt32(3, videoId_);
            }
            if (typeFeedback_ != 0) {
                output.writeInt32(4, typeFeedback_);
            }
            if (!getTextBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 5, text_);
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
            if (videoId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, videoId_);
            }
            if (typeFeedback_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, typeFeedback_);
            }
            if (!getTextBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(5, text_);
            }
            memoizedSize = size;
            return size;
        }

        public static PVideoFeedBack parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PVideoFeedBack parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PVideoFeedBack parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PVideoFeedBack parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PVideoFeedBack parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PVideoFeedBack parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PVideoFeedBack parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PVideoFeedBack parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PVideoFeedBack parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PVideoFeedBack parseFrom(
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

        public static Builder newBuilder(PVideoFeedBack prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.quatador.protobuff.model.PVideoFeedBack}
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PVideoFeedBackOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return PVideoFeedBackOuterClass.internal_static_com_quatador_protobuff_model_PVideoFeedBack_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_com_quatador_protobuff_model_PVideoFeedBack_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PVideoFeedBack.class, PVideoFeedBack.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PVideoFeedBack.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                responseCode_ = 0;

                responseMessage_ = "";

                videoId_ = 0;

                typeFeedback_ = 0;

                text_ = "";

                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PVideoFeedBackOuterClass.internal_static_com_quatador_protobuff_model_PVideoFeedBack_descriptor;
            }

            public PVideoFeedBack getDefaultInstanceForType() {
                return PVideoFeedBack.getDefaultInstance();
            }

            public PVideoFeedBack build() {
                PVideoFeedBack result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PVideoFeedBack buildPartial() {
                PVideoFeedBack result = new PVideoFeedBack(this);
                result.responseCode_ = responseCode_;
                result.responseMessage_ = responseMessage_;
                result.videoId_ = videoId_;
                result.typeFeedback_ = typeFeedback_;
                result.text_ = text_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PVideoFeedBack) {
                    return mergeFrom((PVideoFeedBack) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PVideoFeedBack other) {
                if (other == PVideoFeedBack.getDefaultInstance()) return this;
                if (other.getResponseCode() != 0) {
                    setResponseCode(other.getResponseCode());
                }
                if (!other.getResponseMessage().isEmpty()) {
                    responseMessage_ = other.responseMessage_;
                    onChanged();
                }
                if (other.getVideoId() != 0) {
                    setVideoId(other.getVideoId());
                }
                if (other.getTypeFeedback() != 0) {
                    setTypeFeedback(other.getTypeFeedback());
                }
                if (!other.getText().isEmpty()) {
                    text_ = other.text_;
                    onChanged();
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
                PVideoFeedBack parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PVideoFeedBack) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int responseCode_;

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

            private Object responseMessage_ = "";

            /**
             * <code>string response_message = 2;</code>
             */
            public String getResponseMessage() {
                Object ref = responseMessage_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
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

            private int videoId_;

            /**
             * <code>int32 video_id = 3;</code>
             */
            public int getVideoId() {
                return videoId_;
            }

            /**
             * <code>int32 video_id = 3;</code>
             */
            public Builder setVideoId(int value) {

                videoId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 video_id = 3;</code>
             */
            public Builder clearVideoId() {

                videoId_ = 0;
                onChanged();
                return this;
            }

            private int typeFeedback_;

            /**
             * <code>int32 type_feedback = 4;</code>
             */
            public int getTypeFeedback() {
                return typeFeedback_;
            }

            /**
             * <code>int32 type_feedback = 4;</code>
             */
            public Builder setTypeFeedback(int value) {

                typeFeedback_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 type_feedback = 4;</code>
             */
            public Builder clearTypeFeedback() {

                typeFeedback_ = 0;
                onChanged();
                return this;
            }

            private Object text_ = "";

            /**
             * <code>string text = 5;</code>
             */
            public String getText() {
                Object ref = text_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    text_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string text = 5;</code>
             */
            public ByteString
            getTextBytes() {
                Object ref = text_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    text_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string text = 5;</code>
             */
            public Builder setText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                text_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string text = 5;</code>
             */
            public Builder clearText() {

                text_ = getDefaultInstance().getText();
                onChanged();
                return this;
            }

            /**
             * <code>string text = 5;</code>
             */
            public Builder setTextBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                text_ = value;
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

        private static final Parser<PVideoFeedBack> PARSER = new AbstractParser<PVideoFeedBack>() {
            public PVideoFeedBack parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new PVideoFeedBack(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof
                            InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };

        public static Parser<PVideoFeedBack> parser() {
            return PARSER;
        }

        public Parser<PVideoFeedBack> getParserForType() {
            return PARSER;
        }

        public PVideoFeedBack getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static PVideoFeedBack getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

    }

}
