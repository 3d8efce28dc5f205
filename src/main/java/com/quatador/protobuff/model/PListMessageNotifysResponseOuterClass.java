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

public final class PListMessageNotifysResponseOuterClass {
    private static Descriptors.Descriptor internal_static_com_quatador_protobuff_model_PListMessageNotifysResponse_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PListMessageNotifysResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private PListMessageNotifysResponseOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n%p_list_message_notifys_response.proto\u0012\u001acom.x_keam.protobuff.model\u001a\u001bp_message_notify_info.proto\"¥\u0001\n\u001bPListMessageNotifysResponse\u0012\u0015\n\rresponse_code\u0018\u0001 \u0001(\u0005\u0012\u0018\n\u0010response_message\u0018\u0002 \u0001(\t\u0012G\n\u000fnotify_messages\u0018\u0003 \u0003(\u000b2..com.x_keam.protobuff.model.PMessageNotifyInfo\u0012\f\n\u0004last\u0018\u0004 \u0001(\u0001B\u001c\n\u001acom.x_keam.protobuff.modelb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PListMessageNotifysResponseOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{PMessageNotifyInfoOuterClass.getDescriptor()}, assigner);
        internal_static_com_quatador_protobuff_model_PListMessageNotifysResponse_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_com_quatador_protobuff_model_PListMessageNotifysResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_quatador_protobuff_model_PListMessageNotifysResponse_descriptor, new String[]{"ResponseCode", "ResponseMessage", "NotifyMessages", "Last"});
        PMessageNotifyInfoOuterClass.getDescriptor();
    }

    public static final class PListMessageNotifysResponse extends GeneratedMessage implements PListMessageNotifysResponseOuterClass.PListMessageNotifysResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        private int responseCode_;
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        private volatile Object responseMessage_;
        public static final int NOTIFY_MESSAGES_FIELD_NUMBER = 3;
        private List<PMessageNotifyInfoOuterClass.PMessageNotifyInfo> notifyMessages_;
        public static final int LAST_FIELD_NUMBER = 4;
        private double last_;
        private byte memoizedIsInitialized;
        private static final PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse DEFAULT_INSTANCE = new PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse();
        private static final Parser<PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse> PARSER = new AbstractParser<PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse>() {
            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if(e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException)e.getCause();
                    } else {
                        throw e;
                    }
                }
            }
        };

        private PListMessageNotifysResponse(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PListMessageNotifysResponse() {
            this.memoizedIsInitialized = -1;
            this.responseCode_ = 0;
            this.responseMessage_ = "";
            this.notifyMessages_ = Collections.emptyList();
            this.last_ = 0.0D;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private PListMessageNotifysResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            int mutableBitField0 = 0;

            try {
                boolean done = false;

                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.responseCode_ = input.readInt32();
                        break;
                    case 18:
                        String s = input.readStringRequireUtf8();
                        this.responseMessage_ = s;
                        break;
                    case 26:
                        if((mutableBitField0 & 4) != 4) {
                            this.notifyMessages_ = new ArrayList();
                            mutableBitField0 |= 4;
                        }

                        this.notifyMessages_.add(input.readMessage(PMessageNotifyInfoOuterClass.PMessageNotifyInfo.parser(), extensionRegistry));
                        break;
                    case 33:
                        this.last_ = input.readDouble();
                        break;
                    default:
                        if(!input.skipField(tag)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            } finally {
                if((mutableBitField0 & 4) == 4) {
                    this.notifyMessages_ = Collections.unmodifiableList(this.notifyMessages_);
                }

                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PListMessageNotifysResponseOuterClass.internal_static_com_quatador_protobuff_model_PListMessageNotifysResponse_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PListMessageNotifysResponseOuterClass.internal_static_com_quatador_protobuff_model_PListMessageNotifysResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.class, PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder.class);
        }

        public int getResponseCode() {
            return this.responseCode_;
        }

        public String getResponseMessage() {
            Object ref = this.responseMessage_;
            if(ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.responseMessage_ = s;
                return s;
            }
        }

        public ByteString getResponseMessageBytes() {
            Object ref = this.responseMessage_;
            if(ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.responseMessage_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public List<PMessageNotifyInfoOuterClass.PMessageNotifyInfo> getNotifyMessagesList() {
            return this.notifyMessages_;
        }

        public List<? extends PMessageNotifyInfoOuterClass.PMessageNotifyInfoOrBuilder> getNotifyMessagesOrBuilderList() {
            return this.notifyMessages_;
        }

        public int getNotifyMessagesCount() {
            return this.notifyMessages_.size();
        }

        public PMessageNotifyInfoOuterClass.PMessageNotifyInfo getNotifyMessages(int index) {
            return this.notifyMessages_.get(index);
        }

        public PMessageNotifyInfoOuterClass.PMessageNotifyInfoOrBuilder getNotifyMessagesOrBuilder(int index) {
            return this.notifyMessages_.get(index);
        }

        public double getLast() {
            return this.last_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1) {
                return true;
            } else if(isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if(this.responseCode_ != 0) {
                output.writeInt32(1, this.responseCode_);
            }

            if(!this.getResponseMessageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 2, this.responseMessage_);
            }

            for(int i = 0; i < this.notifyMessages_.size(); ++i) {
                output.writeMessage(3, this.notifyMessages_.get(i));
            }

            if(this.last_ != 0.0D) {
                output.writeDouble(4, this.last_);
            }

        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if(size != -1) {
                return size;
            } else {
                size = 0;
                if(this.responseCode_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.responseCode_);
                }

                if(!this.getResponseMessageBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(2, this.responseMessage_);
                }

                for(int i = 0; i < this.notifyMessages_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, this.notifyMessages_.get(i));
                }

                if(this.last_ != 0.0D) {
                    size += CodedOutputStream.computeDoubleSize(4, this.last_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder newBuilder(PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE?new PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder():(new PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder()).mergeFrom(this);
        }

        protected PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder newBuilderForType(BuilderParent parent) {
            PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder builder = new PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder(parent);
            return builder;
        }

        public static PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse> parser() {
            return PARSER;
        }

        public Parser<PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse> getParserForType() {
            return PARSER;
        }

        public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder> implements PListMessageNotifysResponseOuterClass.PListMessageNotifysResponseOrBuilder {
            private int bitField0_;
            private int responseCode_;
            private Object responseMessage_;
            private List<PMessageNotifyInfoOuterClass.PMessageNotifyInfo> notifyMessages_;
            private RepeatedFieldBuilder<PMessageNotifyInfoOuterClass.PMessageNotifyInfo, PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder, PMessageNotifyInfoOuterClass.PMessageNotifyInfoOrBuilder> notifyMessagesBuilder_;
            private double last_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PListMessageNotifysResponseOuterClass.internal_static_com_quatador_protobuff_model_PListMessageNotifysResponse_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PListMessageNotifysResponseOuterClass.internal_static_com_quatador_protobuff_model_PListMessageNotifysResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.class, PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder.class);
            }

            private Builder() {
                this.responseMessage_ = "";
                this.notifyMessages_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.responseMessage_ = "";
                this.notifyMessages_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if(PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.alwaysUseFieldBuilders) {
                    this.getNotifyMessagesFieldBuilder();
                }

            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder clear() {
                super.clear();
                this.responseCode_ = 0;
                this.responseMessage_ = "";
                if(this.notifyMessagesBuilder_ == null) {
                    this.notifyMessages_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                } else {
                    this.notifyMessagesBuilder_.clear();
                }

                this.last_ = 0.0D;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PListMessageNotifysResponseOuterClass.internal_static_com_quatador_protobuff_model_PListMessageNotifysResponse_descriptor;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse getDefaultInstanceForType() {
                return PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.getDefaultInstance();
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse build() {
                PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse result = this.buildPartial();
                if(!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse buildPartial() {
                PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse result = new PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse(this);
                int fromBitField0 = this.bitField0_;
                byte toBitField0 = 0;
                result.responseCode_ = this.responseCode_;
                result.responseMessage_ = this.responseMessage_;
                if(this.notifyMessagesBuilder_ == null) {
                    if((this.bitField0_ & 4) == 4) {
                        this.notifyMessages_ = Collections.unmodifiableList(this.notifyMessages_);
                        this.bitField0_ &= -5;
                    }

                    result.notifyMessages_ = this.notifyMessages_;
                } else {
                    result.notifyMessages_ = this.notifyMessagesBuilder_.build();
                }

                result.last_ = this.last_;
                result.bitField0_ = toBitField0;
                this.onBuilt();
                return result;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder mergeFrom(Message other) {
                return other instanceof PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse?this.mergeFrom((PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse)other):(PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder)super.mergeFrom(other);
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder mergeFrom(PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse other) {
                if(other == PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if(other.getResponseCode() != 0) {
                        this.setResponseCode(other.getResponseCode());
                    }

                    if(!other.getResponseMessage().isEmpty()) {
                        this.responseMessage_ = other.responseMessage_;
                        this.onChanged();
                    }

                    if(this.notifyMessagesBuilder_ == null) {
                        if(!other.notifyMessages_.isEmpty()) {
                            if(this.notifyMessages_.isEmpty()) {
                                this.notifyMessages_ = other.notifyMessages_;
                                this.bitField0_ &= -5;
                            } else {
                                this.ensureNotifyMessagesIsMutable();
                                this.notifyMessages_.addAll(other.notifyMessages_);
                            }

                            this.onChanged();
                        }
                    } else if(!other.notifyMessages_.isEmpty()) {
                        if(this.notifyMessagesBuilder_.isEmpty()) {
                            this.notifyMessagesBuilder_.dispose();
                            this.notifyMessagesBuilder_ = null;
                            this.notifyMessages_ = other.notifyMessages_;
                            this.bitField0_ &= -5;
                            this.notifyMessagesBuilder_ = PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.alwaysUseFieldBuilders?this.getNotifyMessagesFieldBuilder():null;
                        } else {
                            this.notifyMessagesBuilder_.addAllMessages(other.notifyMessages_);
                        }
                    }

                    if(other.getLast() != 0.0D) {
                        this.setLast(other.getLast());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse parsedMessage = null;

                try {
                    parsedMessage = (PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse)PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if(parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getResponseCode() {
                return this.responseCode_;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder setResponseCode(int value) {
                this.responseCode_ = value;
                this.onChanged();
                return this;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder clearResponseCode() {
                this.responseCode_ = 0;
                this.onChanged();
                return this;
            }

            public String getResponseMessage() {
                Object ref = this.responseMessage_;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.responseMessage_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getResponseMessageBytes() {
                Object ref = this.responseMessage_;
                if(ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.responseMessage_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder setResponseMessage(String value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    this.responseMessage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder clearResponseMessage() {
                this.responseMessage_ = PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.getDefaultInstance().getResponseMessage();
                this.onChanged();
                return this;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder setResponseMessageBytes(ByteString value) {
                if(value == null) {
                    throw new NullPointerException();
                } else {
                    PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.checkByteStringIsUtf8(value);
                    this.responseMessage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            private void ensureNotifyMessagesIsMutable() {
                if((this.bitField0_ & 4) != 4) {
                    this.notifyMessages_ = new ArrayList(this.notifyMessages_);
                    this.bitField0_ |= 4;
                }

            }

            public List<PMessageNotifyInfoOuterClass.PMessageNotifyInfo> getNotifyMessagesList() {
                return this.notifyMessagesBuilder_ == null?Collections.unmodifiableList(this.notifyMessages_):this.notifyMessagesBuilder_.getMessageList();
            }

            public int getNotifyMessagesCount() {
                return this.notifyMessagesBuilder_ == null?this.notifyMessages_.size():this.notifyMessagesBuilder_.getCount();
            }

            public PMessageNotifyInfoOuterClass.PMessageNotifyInfo getNotifyMessages(int index) {
                return this.notifyMessagesBuilder_ == null?this.notifyMessages_.get(index):this.notifyMessagesBuilder_.getMessage(index);
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder setNotifyMessages(int index, PMessageNotifyInfoOuterClass.PMessageNotifyInfo value) {
                if(this.notifyMessagesBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureNotifyMessagesIsMutable();
                    this.notifyMessages_.set(index, value);
                    this.onChanged();
                } else {
                    this.notifyMessagesBuilder_.setMessage(index, value);
                }

                return this;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder setNotifyMessages(int index, PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder builderForValue) {
                if(this.notifyMessagesBuilder_ == null) {
                    this.ensureNotifyMessagesIsMutable();
                    this.notifyMessages_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.notifyMessagesBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder addNotifyMessages(PMessageNotifyInfoOuterClass.PMessageNotifyInfo value) {
                if(this.notifyMessagesBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureNotifyMessagesIsMutable();
                    this.notifyMessages_.add(value);
                    this.onChanged();
                } else {
                    this.notifyMessagesBuilder_.addMessage(value);
                }

                return this;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder addNotifyMessages(int index, PMessageNotifyInfoOuterClass.PMessageNotifyInfo value) {
                if(this.notifyMessagesBuilder_ == null) {
                    if(value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureNotifyMessagesIsMutable();
                    this.notifyMessages_.add(index, value);
                    this.onChanged();
                } else {
                    this.notifyMessagesBuilder_.addMessage(index, value);
                }

                return this;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder addNotifyMessages(PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder builderForValue) {
                if(this.notifyMessagesBuilder_ == null) {
                    this.ensureNotifyMessagesIsMutable();
                    this.notifyMessages_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.notifyMessagesBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder addNotifyMessages(int index, PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder builderForValue) {
                if(this.notifyMessagesBuilder_ == null) {
                    this.ensureNotifyMessagesIsMutable();
                    this.notifyMessages_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.notifyMessagesBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder addAllNotifyMessages(Iterable<? extends PMessageNotifyInfoOuterClass.PMessageNotifyInfo> values) {
                if(this.notifyMessagesBuilder_ == null) {
                    this.ensureNotifyMessagesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.notifyMessages_);
                    this.onChanged();
                } else {
                    this.notifyMessagesBuilder_.addAllMessages(values);
                }

                return this;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder clearNotifyMessages() {
                if(this.notifyMessagesBuilder_ == null) {
                    this.notifyMessages_ = Collections.emptyList();
                    this.bitField0_ &= -5;
                    this.onChanged();
                } else {
                    this.notifyMessagesBuilder_.clear();
                }

                return this;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder removeNotifyMessages(int index) {
                if(this.notifyMessagesBuilder_ == null) {
                    this.ensureNotifyMessagesIsMutable();
                    this.notifyMessages_.remove(index);
                    this.onChanged();
                } else {
                    this.notifyMessagesBuilder_.remove(index);
                }

                return this;
            }

            public PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder getNotifyMessagesBuilder(int index) {
                return (PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder)this.getNotifyMessagesFieldBuilder().getBuilder(index);
            }

            public PMessageNotifyInfoOuterClass.PMessageNotifyInfoOrBuilder getNotifyMessagesOrBuilder(int index) {
                return this.notifyMessagesBuilder_ == null?this.notifyMessages_.get(index):this.notifyMessagesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends PMessageNotifyInfoOuterClass.PMessageNotifyInfoOrBuilder> getNotifyMessagesOrBuilderList() {
                return this.notifyMessagesBuilder_ != null?this.notifyMessagesBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.notifyMessages_);
            }

            public PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder addNotifyMessagesBuilder() {
                return (PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder)this.getNotifyMessagesFieldBuilder().addBuilder(PMessageNotifyInfoOuterClass.PMessageNotifyInfo.getDefaultInstance());
            }

            public PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder addNotifyMessagesBuilder(int index) {
                return (PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder)this.getNotifyMessagesFieldBuilder().addBuilder(index, PMessageNotifyInfoOuterClass.PMessageNotifyInfo.getDefaultInstance());
            }

            public List<PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder> getNotifyMessagesBuilderList() {
                return this.getNotifyMessagesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<PMessageNotifyInfoOuterClass.PMessageNotifyInfo, PMessageNotifyInfoOuterClass.PMessageNotifyInfo.Builder, PMessageNotifyInfoOuterClass.PMessageNotifyInfoOrBuilder> getNotifyMessagesFieldBuilder() {
                if(this.notifyMessagesBuilder_ == null) {
                    this.notifyMessagesBuilder_ = new RepeatedFieldBuilder(this.notifyMessages_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
                    this.notifyMessages_ = null;
                }

                return this.notifyMessagesBuilder_;
            }

            public double getLast() {
                return this.last_;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder setLast(double value) {
                this.last_ = value;
                this.onChanged();
                return this;
            }

            public PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder clearLast() {
                this.last_ = 0.0D;
                this.onChanged();
                return this;
            }

            public final PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final PListMessageNotifysResponseOuterClass.PListMessageNotifysResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface PListMessageNotifysResponseOrBuilder extends MessageOrBuilder {
        int getResponseCode();

        String getResponseMessage();

        ByteString getResponseMessageBytes();

        List<PMessageNotifyInfoOuterClass.PMessageNotifyInfo> getNotifyMessagesList();

        PMessageNotifyInfoOuterClass.PMessageNotifyInfo getNotifyMessages(int index);

        int getNotifyMessagesCount();

        List<? extends PMessageNotifyInfoOuterClass.PMessageNotifyInfoOrBuilder> getNotifyMessagesOrBuilderList();

        PMessageNotifyInfoOuterClass.PMessageNotifyInfoOrBuilder getNotifyMessagesOrBuilder(int index);

        double getLast();
    }
}
