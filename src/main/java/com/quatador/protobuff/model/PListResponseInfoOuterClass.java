package com.quatador.protobuff.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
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

public final class PListResponseInfoOuterClass {

    private static Descriptor internal_static_com_quatador_protobuff_model_PListResponseInfo_descriptor;
    private static FieldAccessorTable internal_static_com_quatador_protobuff_model_PListResponseInfo_fieldAccessorTable;
    private static FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n" + "\u001ap_list_response_info.proto\u0012\u001acom.x_keam.protobuff.model\"f\n" + "\u0011PListResponseInfo\u0012\u0015\n"
                        + "\rresponse_code\u0018\u0001 \u0001(\u0005\u0012\u0018\n"
                        + "\u0010response_message\u0018\u0002 \u0001(\t\u0012\f\n"
                        + "\u0004data\u0018\u0003 \u0003(\t\u0012\u0012\n" + "\n"
                        + "new_notify\u0018\u0004 \u0001(\u0005B\u001c\n" + "\u001acom.x_keam.protobuff.modelb\u0006proto3"};
        FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner(){

            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
        internal_static_com_quatador_protobuff_model_PListResponseInfo_descriptor = (Descriptor)(PListResponseInfoOuterClass.getDescriptor().getMessageTypes().get(0));
        internal_static_com_quatador_protobuff_model_PListResponseInfo_fieldAccessorTable = new FieldAccessorTable(internal_static_com_quatador_protobuff_model_PListResponseInfo_descriptor, new String[] {
                "ResponseCode",
                "ResponseMessage",
                "Data",
                "NewNotify"
        });
    }

    private PListResponseInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class PListResponseInfo extends GeneratedMessage implements PListResponseInfoOrBuilder {
        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        public static final int DATA_FIELD_NUMBER = 3;
        public static final int NEW_NOTIFY_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        private int responseCode_;
        private volatile Object responseMessage_;
        private LazyStringList data_;
        private int newNotify_;
        private byte memoizedIsInitialized;
        private static final PListResponseInfo DEFAULT_INSTANCE = new PListResponseInfo();
        private static final Parser<PListResponseInfo> PARSER = new AbstractParser<PListResponseInfo>() {

            public PListResponseInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new PListResponseInfo(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException)e.getCause();
                    }
                    throw e;
                }
            }
        };

        private PListResponseInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private PListResponseInfo() {
            this.memoizedIsInitialized = -1;
            this.responseCode_ = 0;
            this.responseMessage_ = "";
            this.data_ = LazyStringArrayList.EMPTY;
            this.newNotify_ = 0;
        }

        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private PListResponseInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            int mutable_bitField0_ = 0;
            boolean done = false;

            while (!done) {
                try {
                    try {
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
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.data_ = new LazyStringArrayList();
                                    mutable_bitField0_ |= 4;
                                }

                                this.data_.add(s);
                                break;
                            case 32:
                                this.newNotify_ = input.readInt32();
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                } catch (Throwable e) {
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.data_ = this.data_.getUnmodifiableView();
                    }

                    this.makeExtensionsImmutable();
                    throw e;
                }
            }

            if ((mutable_bitField0_ & 4) == 4) {
                this.data_ = this.data_.getUnmodifiableView();
            }

            this.makeExtensionsImmutable();
        }

        public static final Descriptor getDescriptor() {
            return PListResponseInfoOuterClass.internal_static_com_quatador_protobuff_model_PListResponseInfo_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PListResponseInfoOuterClass.internal_static_com_quatador_protobuff_model_PListResponseInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PListResponseInfo.class, Builder.class);
        }

        public int getResponseCode() {
            return this.responseCode_;
        }

        public String getResponseMessage() {
            Object ref = this.responseMessage_;
            if (ref instanceof String) {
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
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.responseMessage_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public ProtocolStringList getDataList() {
            return this.data_;
        }

        public int getDataCount() {
            return this.data_.size();
        }

        public String getData(int index) {
            return (String)this.data_.get(index);
        }

        public ByteString getDataBytes(int index) {
            return this.data_.getByteString(index);
        }

        public int getNewNotify() {
            return this.newNotify_;
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.responseCode_ != 0) {
                output.writeInt32(1, this.responseCode_);
            }

            if (!this.getResponseMessageBytes().isEmpty()) {
                writeString(output, 2, this.responseMessage_);
            }

            for(int i = 0; i < this.data_.size(); ++i) {
                writeString(output, 3, this.data_.getRaw(i));
            }

            if (this.newNotify_ != 0) {
                output.writeInt32(4, this.newNotify_);
            }

        }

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
                    size += computeStringSize(2, this.responseMessage_);
                }

                int dataSize = 0;

                int i;
                for(i = 0; i < this.data_.size(); ++i) {
                    dataSize += computeStringSizeNoTag(this.data_.getRaw(i));
                }

                size += dataSize;
                size += 1 * this.getDataList().size();
                if (this.newNotify_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.newNotify_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        public static PListResponseInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PListResponseInfo)PARSER.parseFrom(data);
        }

        public static PListResponseInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PListResponseInfo)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PListResponseInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PListResponseInfo)PARSER.parseFrom(data);
        }

        public static PListResponseInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PListResponseInfo)PARSER.parseFrom(data, extensionRegistry);
        }

        public static PListResponseInfo parseFrom(InputStream input) throws IOException {
            return (PListResponseInfo)PARSER.parseFrom(input);
        }

        public static PListResponseInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PListResponseInfo)PARSER.parseFrom(input, extensionRegistry);
        }

        public static PListResponseInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (PListResponseInfo)PARSER.parseDelimitedFrom(input);
        }

        public static PListResponseInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PListResponseInfo)PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PListResponseInfo parseFrom(CodedInputStream input) throws IOException {
            return (PListResponseInfo)PARSER.parseFrom(input);
        }

        public static PListResponseInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PListResponseInfo)PARSER.parseFrom(input, extensionRegistry);
        }

        public PListResponseInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public static PListResponseInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static PListResponseInfo.Builder newBuilder(PListResponseInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public PListResponseInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new PListResponseInfo.Builder() : (new PListResponseInfo.Builder()).mergeFrom(this);
        }

        protected PListResponseInfo.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            PListResponseInfo.Builder builder = new PListResponseInfo.Builder(parent);
            return builder;
        }

        public static PListResponseInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PListResponseInfo> parser() {
            return PARSER;
        }

        public Parser<PListResponseInfo> getParserForType() {
            return PARSER;
        }

        public PListResponseInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessage.Builder<PListResponseInfo.Builder> implements PListResponseInfoOrBuilder {
            private int bitField0_;
            private int responseCode_;
            private Object responseMessage_ = "";
            private LazyStringList data_;
            private int newNotify_;

            public static final Descriptor getDescriptor() {
                return PListResponseInfoOuterClass.internal_static_com_quatador_protobuff_model_PListResponseInfo_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return PListResponseInfoOuterClass.internal_static_com_quatador_protobuff_model_PListResponseInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PListResponseInfo.class, Builder.class);
            }

            private Builder() {
                this.data_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.data_ = LazyStringArrayList.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PListResponseInfo.alwaysUseFieldBuilders) {
                }

            }

            public PListResponseInfo.Builder clear() {
                super.clear();
                this.responseCode_ = 0;
                this.responseMessage_ = "";
                this.data_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -5;
                this.newNotify_ = 0;
                return this;
            }

            public Descriptor getDescriptorForType() {
                return PListResponseInfoOuterClass.internal_static_com_quatador_protobuff_model_PListResponseInfo_descriptor;
            }

            public PListResponseInfo getDefaultInstanceForType() {
                return PListResponseInfo.getDefaultInstance();
            }

            public PListResponseInfo build() {
                PListResponseInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PListResponseInfo buildPartial() {
                PListResponseInfo result = new PListResponseInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                result.responseCode_ = this.responseCode_;
                result.responseMessage_ = this.responseMessage_;
                if ((this.bitField0_ & 4) == 4) {
                    this.data_ = this.data_.getUnmodifiableView();
                    this.bitField0_ &= -5;
                }

                result.data_ = this.data_;
                result.newNotify_ = this.newNotify_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public PListResponseInfo.Builder mergeFrom(Message other) {
                if (other instanceof PListResponseInfo) {
                    return this.mergeFrom((PListResponseInfo)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public PListResponseInfo.Builder mergeFrom(PListResponseInfo other) {
                if (other == PListResponseInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getResponseCode() != 0) {
                        this.setResponseCode(other.getResponseCode());
                    }

                    if (!other.getResponseMessage().isEmpty()) {
                        this.responseMessage_ = other.responseMessage_;
                        this.onChanged();
                    }

                    if (!other.data_.isEmpty()) {
                        if (this.data_.isEmpty()) {
                            this.data_ = other.data_;
                            this.bitField0_ &= -5;
                        } else {
                            this.ensureDataIsMutable();
                            this.data_.addAll(other.data_);
                        }

                        this.onChanged();
                    }

                    if (other.getNewNotify() != 0) {
                        this.setNewNotify(other.getNewNotify());
                    }

                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public PListResponseInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PListResponseInfo parsedMessage = null;

                try {
                    parsedMessage = (PListResponseInfo)PListResponseInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PListResponseInfo)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getResponseCode() {
                return this.responseCode_;
            }

            public PListResponseInfo.Builder setResponseCode(int value) {
                this.responseCode_ = value;
                this.onChanged();
                return this;
            }

            public PListResponseInfo.Builder clearResponseCode() {
                this.responseCode_ = 0;
                this.onChanged();
                return this;
            }

            public String getResponseMessage() {
                Object ref = this.responseMessage_;
                if (!(ref instanceof String)) {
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
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.responseMessage_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public PListResponseInfo.Builder setResponseMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.responseMessage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public PListResponseInfo.Builder clearResponseMessage() {
                this.responseMessage_ = PListResponseInfo.getDefaultInstance().getResponseMessage();
                this.onChanged();
                return this;
            }

            public PListResponseInfo.Builder setResponseMessageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PListResponseInfo.checkByteStringIsUtf8(value);
                    this.responseMessage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            private void ensureDataIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.data_ = new LazyStringArrayList(this.data_);
                    this.bitField0_ |= 4;
                }

            }

            public ProtocolStringList getDataList() {
                return this.data_.getUnmodifiableView();
            }

            public int getDataCount() {
                return this.data_.size();
            }

            public String getData(int index) {
                return (String)this.data_.get(index);
            }

            public ByteString getDataBytes(int index) {
                return this.data_.getByteString(index);
            }

            public PListResponseInfo.Builder setData(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureDataIsMutable();
                    this.data_.set(index, value);
                    this.onChanged();
                    return this;
                }
            }

            public PListResponseInfo.Builder addData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureDataIsMutable();
                    this.data_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            public PListResponseInfo.Builder addAllData(Iterable<String> values) {
                this.ensureDataIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.data_);
                this.onChanged();
                return this;
            }

            public PListResponseInfo.Builder clearData() {
                this.data_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -5;
                this.onChanged();
                return this;
            }

            public PListResponseInfo.Builder addDataBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PListResponseInfo.checkByteStringIsUtf8(value);
                    this.ensureDataIsMutable();
                    this.data_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            public int getNewNotify() {
                return this.newNotify_;
            }

            public PListResponseInfo.Builder setNewNotify(int value) {
                this.newNotify_ = value;
                this.onChanged();
                return this;
            }

            public PListResponseInfo.Builder clearNewNotify() {
                this.newNotify_ = 0;
                this.onChanged();
                return this;
            }

            public final PListResponseInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            public final PListResponseInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }

    public interface PListResponseInfoOrBuilder extends MessageOrBuilder {
        int getResponseCode();

        String getResponseMessage();

        ByteString getResponseMessageBytes();

        ProtocolStringList getDataList();

        int getDataCount();

        String getData(int index);

        ByteString getDataBytes(int index);

        int getNewNotify();
    }
}
