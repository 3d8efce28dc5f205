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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PListCommentsResponseOuterClass {
    private static Descriptors.Descriptor internal_static_com_quatador_protobuff_model_PListCommentsResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PListCommentsResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\u001ep_list_comments_response.proto\u0012\u001acom.x_keam.prot" +
                        "obuff.model\u001a\u0014p_comment_info.proto\"¶\u0001\n\u0015PListCom" +
                        "mentsResponse\u0012\u0015\n\rresponse_code\u0018\u0001 \u0001(\u0005\u0012\u0018\n\u0010" +
                        "response_message\u0018\u0002 \u0001(\t\u0012\u0012\n\nnew_notify\u0018\u0003 \u0001(\u0005\u0012" +
                        ":\n\bcomments\u0018\u0004 \u0003(\u000b2(.com.x_keam.protobuff.model.PCommentIn" +
                        "fo\u0012\r\n\u0005newer\u0018\u0005 \u0001(\u0001\u0012\r\n\u0005older\u0018\u0006 \u0001(\u0001B\u001c\n\u001a" +
                        "com.x_keam.protobuff.modelb\u0006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{PCommentInfoOuterClass.getDescriptor()}, assigner);
        internal_static_com_quatador_protobuff_model_PListCommentsResponse_descriptor =
                (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_com_quatador_protobuff_model_PListCommentsResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_com_quatador_protobuff_model_PListCommentsResponse_descriptor,
                new String[]{"ResponseCode", "ResponseMessage", "NewNotify", "Comments", "Newer", "Older"});
        PCommentInfoOuterClass.getDescriptor();
    }

    private PListCommentsResponseOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface PListCommentsResponseOrBuilder extends MessageOrBuilder {
        int getResponseCode();

        String getResponseMessage();

        ByteString getResponseMessageBytes();

        int getNewNotify();

        List<PCommentInfoOuterClass.PCommentInfo> getCommentsList();

        PCommentInfoOuterClass.PCommentInfo getComments(int i);

        int getCommentsCount();

        List<? extends PCommentInfoOuterClass.PCommentInfoOrBuilder> getCommentsOrBuilderList();

        PCommentInfoOuterClass.PCommentInfoOrBuilder getCommentsOrBuilder(int i);

        double getNewer();

        double getOlder();
    }

    public static final class PListCommentsResponse extends GeneratedMessage implements
            PListCommentsResponseOrBuilder {


        public static final int COMMENTS_FIELD_NUMBER = 4;
        public static final int NEWER_FIELD_NUMBER = 5;
        public static final int NEW_NOTIFY_FIELD_NUMBER = 3;
        public static final int OLDER_FIELD_NUMBER = 6;
        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final PListCommentsResponse DEFAULT_INSTANCE;
        private static final Parser<PListCommentsResponse> PARSER;

        static {
            DEFAULT_INSTANCE = new PListCommentsResponse();
            PARSER = new AbstractParser<PListCommentsResponse>() {
                public PListCommentsResponse parsePartialFrom(CodedInputStream input,
                                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    try {
                        return new PListCommentsResponse(input, extensionRegistry);
                    } catch (RuntimeException e) {
                        if (e.getCause() instanceof InvalidProtocolBufferException) {
                            throw (InvalidProtocolBufferException) e.getCause();
                        }
                        throw e;
                    }
                }
            };
        }

        private int bitField0_;
        private byte memoizedIsInitialized;
        private int responseCode_;
        private volatile Object responseMessage_;
        private int newNotify_;
        private List<PCommentInfoOuterClass.PCommentInfo> comments_;
        private double newer_;
        private double older_;

        private PListCommentsResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private PListCommentsResponse() {
            memoizedIsInitialized = -1;
            responseCode_ = 0;
            responseMessage_ = "";
            newNotify_ = 0;
            comments_ = Collections.emptyList();
            newer_ = 0.0;
            older_ = 0.0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private PListCommentsResponse(CodedInputStream input,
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
                            continue;
                        case 8:
                            responseCode_ = input.readInt32();
                            continue;
                        case 18:
                            String s = input.readStringRequireUtf8();
                            responseMessage_ = s;
                            continue;
                        case 24:
                            newNotify_ = input.readInt32();
                            continue;
                        case 34:
                            if ((mutable_bitField0_ & 8) != 8) {
                                comments_ = new ArrayList<PCommentInfoOuterClass.PCommentInfo>();
                                mutable_bitField0_ |= 8;
                            }
                            comments_.add(input.readMessage(PCommentInfoOuterClass.PCommentInfo.parser(),
                                    extensionRegistry));
                            continue;
                        case 41:
                            newer_ = input.readDouble();
                            continue;
                        case 49:
                            older_ = input.readDouble();
                            continue;
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            continue;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException(
                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
                if ((mutable_bitField0_ & 8) == 8) {
                    comments_ = Collections.unmodifiableList(comments_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PListCommentsResponseOuterClass.internal_static_com_quatador_protobuff_model_PListCommentsResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PListCommentsResponseOuterClass.internal_static_com_quatador_protobuff_model_PListCommentsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    PListCommentsResponseOuterClass.PListCommentsResponse.class,
                    PListCommentsResponseOuterClass.PListCommentsResponse.Builder.class);
        }

        public int getResponseCode() {
            return responseCode_;
        }

        public String getResponseMessage() {
            Object ref = responseMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                responseMessage_ = s;
                return s;
            }
        }

        public ByteString getResponseMessageBytes() {
            Object ref = responseMessage_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                responseMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getNewNotify() {
            return newNotify_;
        }

        public List<PCommentInfoOuterClass.PCommentInfo> getCommentsList() {
            return comments_;
        }

        public List<? extends PCommentInfoOuterClass.PCommentInfoOrBuilder> getCommentsOrBuilderList() {
            return comments_;
        }

        public int getCommentsCount() {
            return comments_.size();
        }

        public PCommentInfoOuterClass.PCommentInfo getComments(int index) {
            return comments_.get(index);
        }

        public PCommentInfoOuterClass.PCommentInfoOrBuilder getCommentsOrBuilder(int index) {
            return comments_.get(index);
        }

        public double getNewer() {
            return newer_;
        }

        public double getOlder() {
            return older_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (responseCode_ != 0) {
                output.writeInt32(1, responseCode_);
            }
            if (!getResponseMessageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 2, responseMessage_);
            }
            if (newNotify_ != 0) {
                output.writeInt32(3, newNotify_);
            }
            for (int i = 0; i < comments_.size(); i++) {
                output.writeMessage(4, comments_.get(i));
            }
            if (newer_ != 0.0) {
                output.writeDouble(5, newer_);
            }
            if (older_ != 0.0) {
                output.writeDouble(6, older_);
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size == -1) {
                size = 0;
                if (responseCode_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, responseCode_);
                }
                if (!getResponseMessageBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(2, responseMessage_);
                }
                if (newNotify_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, newNotify_);
                }
                for (int i = 0; i < comments_.size(); i++) {
                    size += CodedOutputStream.computeMessageSize(4, comments_.get(i));
                }
                if (newer_ != 0.0) {
                    size += CodedOutputStream.computeDoubleSize(5, newer_);
                }
                if (older_ != 0.0) {
                    size += CodedOutputStream.computeDoubleSize(6, older_);
                }
                memoizedSize = size;
            }
            return size;
        }

        public static PListCommentsResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PListCommentsResponse parseFrom(ByteString data,
                                                      ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PListCommentsResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PListCommentsResponse parseFrom(byte[] data,
                                                      ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PListCommentsResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PListCommentsResponse parseFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PListCommentsResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PListCommentsResponse parseDelimitedFrom(InputStream input,
                                                               ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PListCommentsResponse parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PListCommentsResponse parseFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public PListCommentsResponseOuterClass.PListCommentsResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PListCommentsResponseOuterClass.PListCommentsResponse.Builder newBuilder()    {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PListCommentsResponseOuterClass.PListCommentsResponse.Builder newBuilder(
                PListCommentsResponseOuterClass.PListCommentsResponse prototype)    {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public PListCommentsResponseOuterClass.PListCommentsResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new PListCommentsResponseOuterClass.PListCommentsResponse.Builder()
                    : new PListCommentsResponseOuterClass.PListCommentsResponse.Builder().mergeFrom(this);
        }

        protected PListCommentsResponseOuterClass.PListCommentsResponse.Builder newBuilderForType(
                BuilderParent parent) {
            PListCommentsResponseOuterClass.PListCommentsResponse.Builder builder = new PListCommentsResponseOuterClass.PListCommentsResponse.Builder(
                    parent);
            return builder;
        }

        public static PListCommentsResponseOuterClass.PListCommentsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PListCommentsResponseOuterClass.PListCommentsResponse> parser() {
            return PARSER;
        }

        public Parser<PListCommentsResponseOuterClass.PListCommentsResponse> getParserForType() {
            return PARSER;
        }

        public PListCommentsResponseOuterClass.PListCommentsResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements
                PListCommentsResponseOuterClass.PListCommentsResponseOrBuilder {


            private int bitField0_;
            private int responseCode_;
            private Object responseMessage_;
            private int newNotify_;
            private List<PCommentInfoOuterClass.PCommentInfo> comments_;
            private RepeatedFieldBuilder<PCommentInfoOuterClass.PCommentInfo, PCommentInfoOuterClass.PCommentInfo.Builder, PCommentInfoOuterClass.PCommentInfoOrBuilder> commentsBuilder_;
            private double newer_;
            private double older_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PListCommentsResponseOuterClass.internal_static_com_quatador_protobuff_model_PListCommentsResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PListCommentsResponseOuterClass.internal_static_com_quatador_protobuff_model_PListCommentsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        PListCommentsResponseOuterClass.PListCommentsResponse.class,
                        PListCommentsResponseOuterClass.PListCommentsResponse.Builder.class);
            }

            // Construct using com.quatador.protobuff.model.PListCommentsResponseOuterClass.PListCommentsResponse.newBuilder()
            private Builder() {
                responseMessage_ = "";
                comments_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                responseMessage_ = "";
                comments_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PListCommentsResponse.alwaysUseFieldBuilders) {
                    getCommentsFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                responseCode_ = 0;
                responseMessage_ = "";
                newNotify_ = 0;
                if (commentsBuilder_ == null) {
                    comments_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~8);
                } else {
                    commentsBuilder_.clear();
                }
                newer_ = 0.0;
                older_ = 0.0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PListCommentsResponseOuterClass.internal_static_com_quatador_protobuff_model_PListCommentsResponse_descriptor;
            }

            public PListCommentsResponseOuterClass.PListCommentsResponse getDefaultInstanceForType() {
                return PListCommentsResponseOuterClass.PListCommentsResponse.getDefaultInstance();
            }

            public PListCommentsResponseOuterClass.PListCommentsResponse build() {
                PListCommentsResponseOuterClass.PListCommentsResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PListCommentsResponseOuterClass.PListCommentsResponse buildPartial() {
                PListCommentsResponseOuterClass.PListCommentsResponse result = new PListCommentsResponseOuterClass.PListCommentsResponse(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.responseCode_ = responseCode_;
                result.responseMessage_ = responseMessage_;
                result.newNotify_ = newNotify_;
                if (commentsBuilder_ == null) {
                    if ((bitField0_ & 8) == 8) {
                        comments_ = Collections.unmodifiableList(comments_);
                        bitField0_ = (bitField0_ & -9);
                    }
                    result.comments_ = comments_;
                } else {
                    result.comments_ = commentsBuilder_.build();
                }
                result.newer_ = newer_;
                result.older_ = older_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PListCommentsResponseOuterClass.PListCommentsResponse) {
                    return mergeFrom((PListCommentsResponseOuterClass.PListCommentsResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(
                    PListCommentsResponseOuterClass.PListCommentsResponse other) {
                if (other == PListCommentsResponseOuterClass.PListCommentsResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getResponseCode() != 0) {
                    setResponseCode(other.getResponseCode());
                }
                if (!other.getResponseMessage().isEmpty()) {
                    responseMessage_ = other.responseMessage_;
                    onChanged();
                }
                if (other.getNewNotify() != 0) {
                    setNewNotify(other.getNewNotify());
                }
                if (commentsBuilder_ == null) {
                    if (!other.comments_.isEmpty()) {
                        if (comments_.isEmpty()) {
                            comments_ = other.comments_;
                            bitField0_ = (bitField0_ & -9);
                        } else {
                            ensureCommentsIsMutable();
                            comments_.addAll(other.comments_);
                        }
                        onChanged();
                    }
                } else if (!other.comments_.isEmpty()) {
                    if (commentsBuilder_.isEmpty()) {
                        commentsBuilder_.dispose();
                        commentsBuilder_ = null;
                        comments_ = other.comments_;
                        bitField0_ = (bitField0_ & -9);
                        commentsBuilder_ = PListCommentsResponse.alwaysUseFieldBuilders
                                ? getCommentsFieldBuilder() : null;
                    } else {
                        commentsBuilder_.addAllMessages(other.comments_);
                    }
                }
                if (other.getNewer() != 0.0) {
                    setNewer(other.getNewer());
                }
                if (other.getOlder() != 0.0) {
                    setOlder(other.getOlder());
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws IOException {
                PListCommentsResponseOuterClass.PListCommentsResponse parsedMessage = null;
                try {
                    parsedMessage = PListCommentsResponseOuterClass.PListCommentsResponse.PARSER.parsePartialFrom(
                            input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PListCommentsResponseOuterClass.PListCommentsResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getResponseCode() {
                return responseCode_;
            }

            public Builder setResponseCode(int value) {
                responseCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearResponseCode() {
                responseCode_ = 0;
                onChanged();
                return this;
            }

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

            public ByteString getResponseMessageBytes() {
                Object ref = responseMessage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    responseMessage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setResponseMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                responseMessage_ = value;
                onChanged();
                return this;
            }

            public Builder clearResponseMessage() {
                responseMessage_ = PListCommentsResponse.getDefaultInstance().getResponseMessage();
                onChanged();
                return this;
            }

            public Builder setResponseMessageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                responseMessage_ = value;
                onChanged();
                return this;
            }

            public int getNewNotify() {
                return newNotify_;
            }

            public Builder setNewNotify(int value) {
                newNotify_ = value;
                onChanged();
                return this;
            }

            public Builder clearNewNotify() {
                newNotify_ = 0;
                onChanged();
                return this;
            }

            private void ensureCommentsIsMutable() {
                if ((bitField0_ & 8) != 8) {
                    comments_ = new ArrayList<PCommentInfoOuterClass.PCommentInfo>(comments_);
                    bitField0_ |= 8;
                }
            }

            public List<PCommentInfoOuterClass.PCommentInfo> getCommentsList() {
                if (commentsBuilder_ == null) {
                    return Collections.unmodifiableList(comments_);
                } else {
                    return commentsBuilder_.getMessageList();
                }
            }

            public int getCommentsCount() {
                if (commentsBuilder_ == null) {
                    return comments_.size();
                } else {
                    return commentsBuilder_.getCount();
                }
            }

            public PCommentInfoOuterClass.PCommentInfo getComments(int index) {
                if (commentsBuilder_ == null) {
                    return comments_.get(index);
                } else {
                    return commentsBuilder_.getMessage(index);
                }
            }

            public Builder setComments(int index,
                                       PCommentInfoOuterClass.PCommentInfo value) {
                if (commentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommentsIsMutable();
                    comments_.set(index, value);
                    onChanged();
                } else {
                    commentsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setComments(int index,
                                       PCommentInfoOuterClass.PCommentInfo.Builder builderForValue) {
                if (commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    comments_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    commentsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addComments(PCommentInfoOuterClass.PCommentInfo value) {
                if (commentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommentsIsMutable();
                    comments_.add(value);
                    onChanged();
                } else {
                    commentsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addComments(int index,
                                       PCommentInfoOuterClass.PCommentInfo value) {
                if (commentsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCommentsIsMutable();
                    comments_.add(index, value);
                    onChanged();
                } else {
                    commentsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addComments(PCommentInfoOuterClass.PCommentInfo.Builder builderForValue) {
                if (commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    comments_.add(builderForValue.build());
                    onChanged();
                } else {
                    commentsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addComments(int index,
                                       PCommentInfoOuterClass.PCommentInfo.Builder builderForValue) {
                if (commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    comments_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    commentsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllComments(
                    Iterable<? extends PCommentInfoOuterClass.PCommentInfo> values) {
                if (commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, comments_);
                    onChanged();
                } else {
                    commentsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearComments() {
                if (commentsBuilder_ == null) {
                    comments_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~8);
                    onChanged();
                } else {
                    commentsBuilder_.clear();
                }
                return this;
            }

            public Builder removeComments(int index) {
                if (commentsBuilder_ == null) {
                    ensureCommentsIsMutable();
                    comments_.remove(index);
                    onChanged();
                } else {
                    commentsBuilder_.remove(index);
                }
                return this;
            }

            public PCommentInfoOuterClass.PCommentInfo.Builder getCommentsBuilder(
                    int index) {
                return getCommentsFieldBuilder().getBuilder(index);
            }

            public PCommentInfoOuterClass.PCommentInfoOrBuilder getCommentsOrBuilder(
                    int index) {
                if (commentsBuilder_ == null) {
                    return comments_.get(index);
                } else {
                    return commentsBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends PCommentInfoOuterClass.PCommentInfoOrBuilder> getCommentsOrBuilderList() {
                if (commentsBuilder_ != null) {
                    return commentsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(comments_);
                }
            }

            public PCommentInfoOuterClass.PCommentInfo.Builder addCommentsBuilder() {
                return getCommentsFieldBuilder().addBuilder(
                        PCommentInfoOuterClass.PCommentInfo.getDefaultInstance());
            }

            public PCommentInfoOuterClass.PCommentInfo.Builder addCommentsBuilder(
                    int index) {
                return getCommentsFieldBuilder().addBuilder(
                        index, PCommentInfoOuterClass.PCommentInfo.getDefaultInstance());
            }

            public List<PCommentInfoOuterClass.PCommentInfo.Builder> getCommentsBuilderList() {
                return getCommentsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<PCommentInfoOuterClass.PCommentInfo, PCommentInfoOuterClass.PCommentInfo.Builder, PCommentInfoOuterClass.PCommentInfoOrBuilder> getCommentsFieldBuilder() {
                if (commentsBuilder_ == null) {
                    commentsBuilder_ = new RepeatedFieldBuilder<PCommentInfoOuterClass.PCommentInfo, PCommentInfoOuterClass.PCommentInfo.Builder, PCommentInfoOuterClass.PCommentInfoOrBuilder>(
                            comments_, (bitField0_ & 8) == 8, getParentForChildren(), isClean());

                    comments_ = null;
                }
                return commentsBuilder_;
            }

            public double getNewer() {
                return newer_;
            }

            public Builder setNewer(double value) {
                newer_ = value;
                onChanged();
                return this;
            }

            public Builder clearNewer() {
                newer_ = 0.0;
                onChanged();
                return this;
            }

            public double getOlder() {
                return older_;
            }

            public Builder setOlder(double value) {
                older_ = value;
                onChanged();
                return this;
            }

            public Builder clearOlder() {
                older_ = 0.0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

    }
}
