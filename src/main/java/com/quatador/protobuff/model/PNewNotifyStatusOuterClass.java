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
import java.util.Objects;

public final class PNewNotifyStatusOuterClass {
    private PNewNotifyStatusOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public interface PNewNotifyStatusOrBuilder extends MessageOrBuilder {
        int getResponseCode();

        String getResponseMessage();

        ByteString getResponseMessageBytes();

        long getFriend();

        long getPersonal();
    }

    public static final class PNewNotifyStatus extends GeneratedMessage implements PNewNotifyStatusOrBuilder {
        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        public static final int FRIEND_FIELD_NUMBER = 3;
        public static final int PERSONAL_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final PNewNotifyStatus DEFAULT_INSTANCE = new PNewNotifyStatus();
        private static final Parser<PNewNotifyStatus> PARSER = new AbstractParser<PNewNotifyStatus>() {
            public PNewNotifyStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new PNewNotifyStatus(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private byte memoizedIsInitialized = -1;
        private int responseCode_;
        private volatile Object responseMessage_;
        private long friend_;
        private long personal_;

        private PNewNotifyStatus(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        private PNewNotifyStatus() {
            this.responseCode_ = 0;
            this.responseMessage_ = "";
            this.friend_ = 0L;
            this.personal_ = 0L;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private PNewNotifyStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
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
                            case 24:
                                this.friend_ = input.readUInt64();
                                break;
                            case 32:
                                this.personal_ = input.readUInt64();
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                } catch (Throwable t) {
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PNewNotifyStatusOuterClass.internal_static_com_quatador_protobuff_model_PNewNotifyStatus_descriptor;
        }

        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return PNewNotifyStatusOuterClass.internal_static_com_quatador_protobuff_model_PNewNotifyStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(PNewNotifyStatus.class, Builder.class);
        }

        public int getResponseCode() {
            return this.responseCode_;
        }

        public String getResponseMessage() {
            Object obj = this.responseMessage_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString bs = (ByteString) obj;
            String s = bs.toStringUtf8();
            this.responseMessage_ = s;
            return s;
        }

        public ByteString getResponseMessageBytes() {
            Object obj = this.responseMessage_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.responseMessage_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        public long getFriend() {
            return this.friend_;
        }

        public long getPersonal() {
            return this.personal_;
        }

        public final boolean isInitialized() {
            boolean z = true;
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    z = false;
                } else {
                    this.memoizedIsInitialized = 1;
                }
            }
            return z;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.responseCode_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            if (!getResponseMessageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 2, this.responseMessage_);
            }
            long j = this.friend_;
            if (j != 0) {
                output.writeUInt64(3, j);
            }
            long j2 = this.personal_;
            if (j2 != 0) {
                output.writeUInt64(4, j2);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.responseCode_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            }
            if (!getResponseMessageBytes().isEmpty()) {
                size2 += GeneratedMessage.computeStringSize(2, this.responseMessage_);
            }
            long j = this.friend_;
            if (j != 0) {
                size2 += CodedOutputStream.computeUInt64Size(3, j);
            }
            long j2 = this.personal_;
            if (j2 != 0) {
                size2 += CodedOutputStream.computeUInt64Size(4, j2);
            }
            this.memoizedSize = size2;
            return size2;
        }

        public static PNewNotifyStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PNewNotifyStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PNewNotifyStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PNewNotifyStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PNewNotifyStatus parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PNewNotifyStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PNewNotifyStatus parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PNewNotifyStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PNewNotifyStatus parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PNewNotifyStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PNewNotifyStatus prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PNewNotifyStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PNewNotifyStatus> parser() {
            return PARSER;
        }

        public Parser<PNewNotifyStatus> getParserForType() {
            return PARSER;
        }

        public PNewNotifyStatus getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements PNewNotifyStatusOrBuilder {
            private int responseCode_;
            private Object responseMessage_;
            private long friend_;
            private long personal_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PNewNotifyStatusOuterClass.internal_static_com_quatador_protobuff_model_PNewNotifyStatus_descriptor;
            }

            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PNewNotifyStatusOuterClass.internal_static_com_quatador_protobuff_model_PNewNotifyStatus_fieldAccessorTable.ensureFieldAccessorsInitialized(PNewNotifyStatus.class, Builder.class);
            }

            private Builder() {
                this.responseMessage_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.responseMessage_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PNewNotifyStatus.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.responseCode_ = 0;
                this.responseMessage_ = "";
                this.friend_ = 0L;
                this.personal_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PNewNotifyStatusOuterClass.internal_static_com_quatador_protobuff_model_PNewNotifyStatus_descriptor;
            }

            public PNewNotifyStatus getDefaultInstanceForType() {
                return PNewNotifyStatus.getDefaultInstance();
            }

            public PNewNotifyStatus build() {
                PNewNotifyStatus result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public PNewNotifyStatus buildPartial() {
                PNewNotifyStatus result = new PNewNotifyStatus(this);
                result.responseCode_ = this.responseCode_;
                result.responseMessage_ = this.responseMessage_;
                result.friend_ = this.friend_;
                result.personal_ = this.personal_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof PNewNotifyStatus) {
                    return mergeFrom((PNewNotifyStatus) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PNewNotifyStatus other) {
                if (other != PNewNotifyStatus.getDefaultInstance()) {
                    if (other.getResponseCode() != 0) {
                        setResponseCode(other.getResponseCode());
                    }
                    if (!other.getResponseMessage().isEmpty()) {
                        this.responseMessage_ = other.responseMessage_;
                        onChanged();
                    }
                    if (other.getFriend() != 0) {
                        setFriend(other.getFriend());
                    }
                    if (other.getPersonal() != 0) {
                        setPersonal(other.getPersonal());
                    }
                    onChanged();
                    return this;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PNewNotifyStatus parsedMessage = null;
                try {
                    PNewNotifyStatus parsedMessage2 = (PNewNotifyStatus) PNewNotifyStatus.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (PNewNotifyStatus) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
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
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.responseMessage_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setResponseMessage(String value) {
                Objects.requireNonNull(value);
                this.responseMessage_ = value;
                onChanged();
                return this;
            }

            public Builder clearResponseMessage() {
                this.responseMessage_ = PNewNotifyStatus.getDefaultInstance().getResponseMessage();
                onChanged();
                return this;
            }

            public Builder setResponseMessageBytes(ByteString value) {
                Objects.requireNonNull(value);
                PNewNotifyStatus.checkByteStringIsUtf8(value);
                this.responseMessage_ = value;
                onChanged();
                return this;
            }

            public long getFriend() {
                return this.friend_;
            }

            public Builder setFriend(long value) {
                this.friend_ = value;
                onChanged();
                return this;
            }

            public Builder clearFriend() {
                this.friend_ = 0L;
                onChanged();
                return this;
            }

            public long getPersonal() {
                return this.personal_;
            }

            public Builder setPersonal(long value) {
                this.personal_ = value;
                onChanged();
                return this;
            }

            public Builder clearPersonal() {
                this.personal_ = 0L;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_quatador_protobuff_model_PNewNotifyStatus_descriptor;
    private static final GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PNewNotifyStatus_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n\u0019p_new_notify_status.proto\u0012\u001acom.x_keam.protobuff.model\"e\n\u0010PNewNotifyStatus\u0012\u0015\n\rresponse_code\u0018\u0001 \u0001(\u0005\u0012\u0018\n\u0010response_message\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006friend\u0018\u0003 \u0001(\u0004\u0012\u0010\n\bpersonal\u0018\u0004 \u0001(\u0004B\u001c\n\u001acom.x_keam.protobuff.modelb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                PNewNotifyStatusOuterClass.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_com_quatador_protobuff_model_PNewNotifyStatus_descriptor = descriptor2;
        internal_static_com_quatador_protobuff_model_PNewNotifyStatus_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor2, new String[]{"ResponseCode", "ResponseMessage", "Friend", "Personal"});
    }
}
