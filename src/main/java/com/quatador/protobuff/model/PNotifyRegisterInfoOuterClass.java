/*
 * Defines a protobuf message with three UTF-8 string fields, an unsigned 64-bit id and a repeated
 * int32 list, along with its Builder and a parser that reads the wire format tag by tag. Incoming
 * bytes pass through PARSER, which runs the stream constructor and returns an immutable message.
 * Outgoing bytes come from writeTo, which first calls getSerializedSize so that the packed list
 * length is cached. Builders hand their field values to a new message in buildPartial and share
 * list storage with it once that list is frozen. The static block at the end builds the file
 * descriptor and the field accessor table that the reflective getDescriptor and
 * internalGetFieldAccessorTable methods return.
 */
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members and nested types for the message; the private constructor below
 * prevents instances.
 */
public final class PNotifyRegisterInfoOuterClass {
    private PNotifyRegisterInfoOuterClass() {
    }

    /**
     * The body is empty, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code can read fields from
     * either one.
     */
    public interface PNotifyRegisterInfoOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string os = 1;</code>
         */
        String getOs();

        /**
         * <code>optional string os = 1;</code>
         */
        ByteString
        getOsBytes();

        /**
         * <code>optional string device_id = 2;</code>
         */
        String getDeviceId();

        /**
         * <code>optional string device_id = 2;</code>
         */
        ByteString
        getDeviceIdBytes();

        /**
         * <code>optional string register_id = 3;</code>
         */
        String getRegisterId();

        /**
         * <code>optional string register_id = 3;</code>
         */
        ByteString
        getRegisterIdBytes();

        /**
         * <code>optional uint64 user_id = 4;</code>
         */
        long getUserId();

        /**
         * <code>repeated int32 push_events = 5;</code>
         */
        List<Integer> getPushEventsList();

        /**
         * <code>repeated int32 push_events = 5;</code>
         */
        int getPushEventsCount();

        /**
         * <code>repeated int32 push_events = 5;</code>
         */
        int getPushEvents(int index);
    }

    /**
     * Protobuf type {@code com.quatador.protobuff.model.PNotifyRegisterInfo}
     */
    public static final class PNotifyRegisterInfo extends
            GeneratedMessage implements
            PNotifyRegisterInfoOrBuilder {
        /**
         * The parser switches on tags built from these numbers: a tag is the field number shifted
         * left three bits plus the wire type, so field 1 as a length-delimited string (type 2)
         * gives 1*8+2 = 10.
         */
        public static final int OS_FIELD_NUMBER = 1;
        public static final int DEVICE_ID_FIELD_NUMBER = 2;
        public static final int REGISTER_ID_FIELD_NUMBER = 3;
        public static final int USER_ID_FIELD_NUMBER = 4;
        public static final int PUSH_EVENTS_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default message created in the static block below; newBuilder starts from it,
         * and toBuilder and Builder.mergeFrom compare against it by identity to skip needless
         * work.
         */
        private static final PNotifyRegisterInfo DEFAULT_INSTANCE;
        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this parser, which wraps
         * the stream constructor.
         */
        private static final Parser<PNotifyRegisterInfo>
                PARSER = new AbstractParser<PNotifyRegisterInfo>() {

            public PNotifyRegisterInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The stream constructor can only throw unchecked exceptions, so protocol errors
                // arrive wrapped in a RuntimeException; this unwraps them, so callers get
                // InvalidProtocolBufferException with the partly read message attached.
                try {
                    return new PNotifyRegisterInfo(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof
                            InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException)
                                e.getCause();
                    }
                    // Any other runtime failure propagates unchanged.
                    throw e;
                }
            }
        };

        static {
            // The no-arg constructor gives every field its proto3 default: empty strings, zero and
            // the shared empty list.
            DEFAULT_INSTANCE = new PNotifyRegisterInfo();
        }

        private int bitField0_;
        /**
         * Byte length of the packed push_events payload, without the tag or the length prefix;
         * getSerializedSize writes it and writeTo reads it, and -1 means it has not been computed
         * yet.
         */
        private int pushEventsMemoizedSerializedSize = -1;
        /**
         * Cache for isInitialized, where -1 means unknown, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Each string field holds either a String or a ByteString of UTF-8; the getters convert on
         * demand and store the converted form back, and volatile makes that swap visible to other
         * threads.
         */
        private volatile Object os_;
        private volatile Object deviceId_;
        private volatile Object registerId_;
        private long userId_;
        /**
         * Either the shared empty list or an unmodifiable wrapper, so the built message cannot be
         * changed through it.
         */
        private List<Integer> pushEvents_;

        // Use PNotifyRegisterInfo.newBuilder() to construct.
        private PNotifyRegisterInfo(GeneratedMessage.Builder<?> builder) {
            // Field values are not set here; Builder.buildPartial assigns them directly after this
            // call.
            super(builder);
        }

        private PNotifyRegisterInfo() {
            os_ = "";
            deviceId_ = "";
            registerId_ = "";
            userId_ = 0L;
            pushEvents_ = Collections.emptyList();
        }

        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tags until the input ends or an end-group tag appears. A repeated scalar field
         * overwrites the earlier value, while push_events values accumulate across occurrences.
         */
        private PNotifyRegisterInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            this();
            // Bit 0x10 records that pushEvents_ has been replaced by a private ArrayList, so that
            // list is allocated only once and wrapped as unmodifiable in the finally block.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 signals that the input is exhausted.
                        case 0:
                            done = true;
                            continue;
                        default: {
                            // Unknown field numbers are skipped; skipField returns false on an
                            // end-group tag, which ends this message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            continue;
                        }
                        case 10: {
                            // Field 1 is length-delimited; a value that is not valid UTF-8 makes
                            // the read throw.
                            String s = input.readStringRequireUtf8();

                            os_ = s;
                            continue;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            deviceId_ = s;
                            continue;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            registerId_ = s;
                            continue;
                        }
                        case 32: {

                            // Field 4 is a varint (4*8+0 = 32); the 64 bits land in a signed long,
                            // so values above Long.MAX_VALUE read back as negative.
                            userId_ = input.readUInt64();
                            continue;
                        }
                        // Field 5 unpacked, with one varint per tag (5*8+0 = 40); both this
                        // encoding and the packed one append to the same list.
                        case 40: {
                            // The first element replaces the shared immutable empty list with a
                            // fresh ArrayList.
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                pushEvents_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            pushEvents_.add(input.readInt32());
                            continue;
                        }
                        // Field 5 packed: a length prefix followed by back-to-back varints (5*8+2
                        // = 42).
                        case 42: {
                            int length = input.readRawVarint32();
                            // pushLimit stops the loop at the end of the payload, and popLimit
                            // below restores the outer limit so later tags are read normally.
                            int limit = input.pushLimit(length);
                            // An empty packed payload leaves the default empty list in place, with
                            // no allocation.
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                                pushEvents_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                pushEvents_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            continue;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // setUnfinishedMessage attaches this partly filled message, so Builder.mergeFrom
                // can still merge what was read before the error; PARSER unwraps the
                // RuntimeException.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Plain IO failures are converted into the same wrapped form, with the same
                // partial message attached.
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Runs on failure too, so even a partial message exposes only an unmodifiable
                // list.
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    pushEvents_ = Collections.unmodifiableList(pushEvents_);
                }
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Returns the descriptor assigned in the outer class's static block.
            return PNotifyRegisterInfoOuterClass
                    .internal_static_com_quatador_protobuff_model_PNotifyRegisterInfo_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the table to this class and Builder on first
            // use; later calls return the same table.
            return PNotifyRegisterInfoOuterClass
                    .internal_static_com_quatador_protobuff_model_PNotifyRegisterInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PNotifyRegisterInfo.class, Builder.class);
        }

        /**
         * <code>optional string os = 1;</code>
         */
        public String getOs() {
            // A String is returned as is; a ByteString from parsing is decoded once, and the
            // String is cached in os_ for later calls.
            Object ref = os_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                os_ = s;
                return s;
            }
        }

        /**
         * <code>optional string os = 1;</code>
         */
        public ByteString
        getOsBytes() {
            // The inverse of getOs: a String is encoded to UTF-8 once and the ByteString is
            // cached, so writeTo and getSerializedSize, which call this on each pass, do not
            // encode it again.
            Object ref = os_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                os_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string device_id = 2;</code>
         */
        public String getDeviceId() {
            // Uses the same lazy decode and cache as getOs, applied to deviceId_.
            Object ref = deviceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                deviceId_ = s;
                return s;
            }
        }

        /**
         * <code>optional string device_id = 2;</code>
         */
        public ByteString
        getDeviceIdBytes() {
            // Uses the same encode and cache as getOsBytes, applied to deviceId_.
            Object ref = deviceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                deviceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string register_id = 3;</code>
         */
        public String getRegisterId() {
            // Uses the same lazy decode and cache as getOs, applied to registerId_.
            Object ref = registerId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                registerId_ = s;
                return s;
            }
        }

        /**
         * <code>optional string register_id = 3;</code>
         */
        public ByteString
        getRegisterIdBytes() {
            // Uses the same encode and cache as getOsBytes, applied to registerId_.
            Object ref = registerId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                registerId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional uint64 user_id = 4;</code>
         */
        public long getUserId() {
            // The field is unsigned on the wire but returned as a signed long;
            // Long.toUnsignedString gives the unsigned reading.
            return userId_;
        }

        /**
         * <code>repeated int32 push_events = 5;</code>
         */
        public List<Integer>
        getPushEventsList() {
            // Returns the stored list itself, which is always unmodifiable here, so the message
            // stays immutable.
            return pushEvents_;
        }

        /**
         * <code>repeated int32 push_events = 5;</code>
         */
        public int getPushEventsCount() {
            return pushEvents_.size();
        }

        /**
         * <code>repeated int32 push_events = 5;</code>
         */
        public int getPushEvents(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count-1; the stored
            // Integer is unboxed.
            return pushEvents_.get(index);
        }

        /**
         * There are no required fields, so the first call stores 1 in the cache and every call
         * returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called only for its side effect: it fills pushEventsMemoizedSerializedSize, which
            // the packed length prefix below depends on.
            getSerializedSize();
            // proto3 defaults are skipped: an empty string, a zero id and an empty list are not
            // written.
            if (!getOsBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 1, os_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 2, deviceId_);
            }
            if (!getRegisterIdBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 3, registerId_);
            }
            if (userId_ != 0L) {
                output.writeUInt64(4, userId_);
            }
            // Packed form: raw tag 42, then the payload byte length, then each value with no tag;
            // for [1, 300] that is 42, 3, one byte for 1 and two bytes for 300.
            if (getPushEventsList().size() > 0) {
                output.writeRawVarint32(42);
                output.writeRawVarint32(pushEventsMemoizedSerializedSize);
            }
            for (int i = 0; i < pushEvents_.size(); i++) {
                output.writeInt32NoTag(pushEvents_.get(i));
            }
        }

        public int getSerializedSize() {
            // The message is immutable, so the size computed on the first call is reused from
            // memoizedSize.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getOsBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(1, os_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(2, deviceId_);
            }
            if (!getRegisterIdBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(3, registerId_);
            }
            if (userId_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(4, userId_);
            }
            {
                // Example: for [1, 300, -1] the data is 1 + 2 + 10 = 13 bytes, because a negative
                // int32 is sign-extended to a ten-byte varint; with one tag byte and one length
                // byte the field costs 15.
                int dataSize = 0;
                for (int i = 0; i < pushEvents_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(pushEvents_.get(i));
                }
                size += dataSize;
                if (!getPushEventsList().isEmpty()) {
                    // One byte covers tag 42, which fits in a single varint byte.
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored so that writeTo can emit the length prefix without walking the list
                // again.
                pushEventsMemoizedSerializedSize = dataSize;
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload delegates to PARSER and throws on malformed input instead of
         * returning a partial message.
         */
        public static PNotifyRegisterInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PNotifyRegisterInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PNotifyRegisterInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PNotifyRegisterInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PNotifyRegisterInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PNotifyRegisterInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The delimited forms first read a varint length, so several messages can follow one
         * another on one stream.
         */
        public static PNotifyRegisterInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PNotifyRegisterInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PNotifyRegisterInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PNotifyRegisterInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance's toBuilder returns a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PNotifyRegisterInfo prototype) {
            // Copies every non-default field of prototype into a new Builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The identity check against the default instance skips merging a message whose fields
            // are all defaults.
            return this == DEFAULT_INSTANCE
                    ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Used when this message sits inside another builder; parent receives change
            // notifications from the new Builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PNotifyRegisterInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PNotifyRegisterInfo> parser() {
            return PARSER;
        }

        public Parser<PNotifyRegisterInfo> getParserForType() {
            return PARSER;
        }

        public PNotifyRegisterInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code com.quatador.protobuff.model.PNotifyRegisterInfo}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                PNotifyRegisterInfoOrBuilder {
            /**
             * Bit 0x10 set means pushEvents_ is a private ArrayList this builder may change; when
             * it is clear, the list may be shared with a built message or be the empty list, so it
             * must be copied before any write.
             */
            private int bitField0_;
            /**
             * As in the message, each string field holds a String or a ByteString already checked
             * as UTF-8.
             */
            private Object os_ = "";
            private Object deviceId_ = "";
            private Object registerId_ = "";
            private long userId_;
            private List<Integer> pushEvents_ = Collections.emptyList();

            // Construct using com.quatador.protobuff.
            // model.PNotifyRegisterInfoOuterClass.PNotifyRegisterInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PNotifyRegisterInfo.alwaysUseFieldBuilders) {
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return PNotifyRegisterInfoOuterClass
                        .internal_static_com_quatador_protobuff_model_PNotifyRegisterInfo_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PNotifyRegisterInfoOuterClass
                        .internal_static_com_quatador_protobuff_model_PNotifyRegisterInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PNotifyRegisterInfo.class, Builder.class);
            }

            public Builder clear() {
                // Resets every field to its proto3 default and clears the ownership bit, because
                // the shared empty list must not be changed.
                super.clear();
                os_ = "";

                deviceId_ = "";

                registerId_ = "";

                userId_ = 0L;

                pushEvents_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return PNotifyRegisterInfoOuterClass
                        .internal_static_com_quatador_protobuff_model_PNotifyRegisterInfo_descriptor;
            }

            public PNotifyRegisterInfo getDefaultInstanceForType() {
                return PNotifyRegisterInfo.getDefaultInstance();
            }

            public PNotifyRegisterInfo build() {
                // The message's isInitialized always returns true, so this never throws and gives
                // the same result as buildPartial.
                PNotifyRegisterInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PNotifyRegisterInfo buildPartial() {
                // Values are handed over, not copied. If the builder owns its list, the list is
                // wrapped as unmodifiable and ownership is dropped, so a later add through this
                // builder copies into a new ArrayList and leaves the built message unchanged.
                PNotifyRegisterInfo result = new PNotifyRegisterInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.os_ = os_;
                result.deviceId_ = deviceId_;
                result.registerId_ = registerId_;
                result.userId_ = userId_;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    pushEvents_ = Collections.unmodifiableList(pushEvents_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.pushEvents_ = pushEvents_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                // A message of any other type takes the reflective merge in the base class.
                if (other instanceof PNotifyRegisterInfo) {
                    return mergeFrom((PNotifyRegisterInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PNotifyRegisterInfo other) {
                // proto3 merge: each non-default field in other overwrites the value here, and a
                // default in other leaves the value here unchanged, so merging can never reset a
                // field to empty or zero. Lists are concatenated.
                if (other == PNotifyRegisterInfo.getDefaultInstance()) return this;
                if (!other.getOs().isEmpty()) {
                    // Copies the raw field, String or ByteString, so no decode happens.
                    os_ = other.os_;
                    onChanged();
                }
                if (!other.getDeviceId().isEmpty()) {
                    deviceId_ = other.deviceId_;
                    onChanged();
                }
                if (!other.getRegisterId().isEmpty()) {
                    registerId_ = other.registerId_;
                    onChanged();
                }
                if (other.getUserId() != 0L) {
                    setUserId(other.getUserId());
                }
                if (!other.pushEvents_.isEmpty()) {
                    // If this list is empty, other's immutable list is shared and the ownership
                    // bit cleared. Merging [1,2] into [] shares that list; merging [3] afterwards
                    // first copies to [1,2], then appends, giving [1,2,3].
                    if (pushEvents_.isEmpty()) {
                        pushEvents_ = other.pushEvents_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensurePushEventsIsMutable();
                        pushEvents_.addAll(other.pushEvents_);
                    }
                    onChanged();
                }
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails partway, the fields read before the error are merged in the finally
             * block, and then the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PNotifyRegisterInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PNotifyRegisterInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>optional string os = 1;</code>
             */
            public String getOs() {
                // Decodes a ByteString once and caches the String, as the message getter does.
                Object ref = os_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    os_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string os = 1;</code>
             */
            public ByteString
            getOsBytes() {
                // Encodes a String once and caches the ByteString.
                Object ref = os_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    os_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string os = 1;</code>
             */
            public Builder setOs(
                    String value) {
                // Null is rejected; an empty string is accepted, and since it equals the default
                // it is not written when serialized.
                if (value == null) {
                    throw new NullPointerException();
                }

                os_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string os = 1;</code>
             */
            public Builder clearOs() {

                // The default instance holds the empty string, so this is the same as setting "".
                os_ = getDefaultInstance().getOs();
                onChanged();
                return this;
            }

            /**
             * <code>optional string os = 1;</code>
             */
            public Builder setOsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected with an exception, so a later getOs
                // decode cannot mangle them.
                checkByteStringIsUtf8(value);

                os_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string device_id = 2;</code>
             */
            public String getDeviceId() {
                // Same lazy decode and cache as getOs.
                Object ref = deviceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    deviceId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string device_id = 2;</code>
             */
            public ByteString
            getDeviceIdBytes() {
                // Same encode and cache as getOsBytes.
                Object ref = deviceId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    deviceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string device_id = 2;</code>
             */
            public Builder setDeviceId(
                    String value) {
                // Null is rejected; an empty string equals the default and is not serialized.
                if (value == null) {
                    throw new NullPointerException();
                }

                deviceId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string device_id = 2;</code>
             */
            public Builder clearDeviceId() {

                deviceId_ = getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            /**
             * <code>optional string device_id = 2;</code>
             */
            public Builder setDeviceIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 before they are stored.
                checkByteStringIsUtf8(value);

                deviceId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string register_id = 3;</code>
             */
            public String getRegisterId() {
                // Same lazy decode and cache as getOs.
                Object ref = registerId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    registerId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string register_id = 3;</code>
             */
            public ByteString
            getRegisterIdBytes() {
                // Same encode and cache as getOsBytes.
                Object ref = registerId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    registerId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string register_id = 3;</code>
             */
            public Builder setRegisterId(
                    String value) {
                // Null is rejected; an empty string equals the default and is not serialized.
                if (value == null) {
                    throw new NullPointerException();
                }

                registerId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string register_id = 3;</code>
             */
            public Builder clearRegisterId() {

                registerId_ = getDefaultInstance().getRegisterId();
                onChanged();
                return this;
            }

            /**
             * <code>optional string register_id = 3;</code>
             */
            public Builder setRegisterIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8 before they are stored.
                checkByteStringIsUtf8(value);

                registerId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint64 user_id = 4;</code>
             */
            public long getUserId() {
                return userId_;
            }

            /**
             * <code>optional uint64 user_id = 4;</code>
             */
            public Builder setUserId(long value) {

                // Any long is accepted; a negative value is written as an unsigned value at or
                // above 2^63.
                userId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional uint64 user_id = 4;</code>
             */
            public Builder clearUserId() {

                // Zero is the default, so after this the id is not written when serialized.
                userId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: the first change after build, merge or clear copies the list into a
             * new ArrayList owned by this builder, and later changes reuse that copy.
             */
            private void ensurePushEventsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    pushEvents_ = new ArrayList<Integer>(pushEvents_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * <code>repeated int32 push_events = 5;</code>
             */
            public List<Integer>
            getPushEventsList() {
                // Returns a new unmodifiable view on each call, so callers cannot change the list
                // behind the ownership bit.
                return Collections.unmodifiableList(pushEvents_);
            }

            /**
             * <code>repeated int32 push_events = 5;</code>
             */
            public int getPushEventsCount() {
                return pushEvents_.size();
            }

            /**
             * <code>repeated int32 push_events = 5;</code>
             */
            public int getPushEvents(int index) {
                return pushEvents_.get(index);
            }

            /**
             * <code>repeated int32 push_events = 5;</code>
             */
            public Builder setPushEvents(
                    int index, int value) {
                ensurePushEventsIsMutable();
                // Throws IndexOutOfBoundsException if index falls outside the current list.
                pushEvents_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 push_events = 5;</code>
             */
            public Builder addPushEvents(int value) {
                // Ownership is secured first, so a list shared with a built message is never
                // appended to.
                ensurePushEventsIsMutable();
                pushEvents_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 push_events = 5;</code>
             */
            public Builder addAllPushEvents(
                    Iterable<? extends Integer> values) {
                // Ownership is secured before copying, and the values are then appended in
                // iteration order.
                ensurePushEventsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, pushEvents_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 push_events = 5;</code>
             */
            public Builder clearPushEvents() {
                // Switches back to the shared empty list rather than emptying the owned one, so
                // the ownership bit is cleared as well.
                pushEvents_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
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

    /**
     * Assigned once in the static block and read by the getDescriptor methods of both the message
     * and Builder.
     */
    private static Descriptors.Descriptor
            internal_static_com_quatador_protobuff_model_PNotifyRegisterInfo_descriptor;
    /**
     * Built once in the static block; both internalGetFieldAccessorTable methods bind it on first
     * use.
     */
    private static
    GeneratedMessage.FieldAccessorTable
            internal_static_com_quatador_protobuff_model_PNotifyRegisterInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized descriptor of the proto file, held as string literals and parsed when the
        // class loads.
        String[] descriptorData = {
                "\n\034p_notify_register_info.proto\022\032com.x_k" +
                        "eam.protobuff.model\"o\n\023PNotifyRegisterI" +
                        "nfo\022\n\n\002os\030\001 \001(\t\022\021\n\tdevice_id\030\002 \001(\t\022\023\n\013re" +
                        "gister_id\030\003 \001(\t\022\017\n\007user_id\030\004 \001(\004\022\023\n\013pus" +
                        "h_events\030\005 \003(\005B\034\n\032com.x_keam.protobuff." +
                        "modelb" +
                        "\006proto3"
        };
        // The library calls this with the built FileDescriptor; it stores that in the static field
        // and returns null because there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.
                        InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means this file depends on no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // The message descriptor is the first message type of the file, and both getDescriptor
        // methods return it.
        internal_static_com_quatador_protobuff_model_PNotifyRegisterInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names let the reflection table find the get, set and clear methods on the
        // message and Builder, and they are listed in field-number order, 1 to 5.
        internal_static_com_quatador_protobuff_model_PNotifyRegisterInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_quatador_protobuff_model_PNotifyRegisterInfo_descriptor,
                new String[]{"Os", "DeviceId", "RegisterId", "UserId", "PushEvents",});
    }
}
