/*
 * Defines a protocol buffers message holding a 32-bit response code, a UTF-8 response message and
 * two lists of unsigned 64-bit ids (follows and unfollows), along with its builder and the
 * descriptor state they share. Bytes come in through PARSER, which runs the stream constructor tag
 * by tag. Bytes go out through writeTo, which depends on getSerializedSize having filled the
 * packed-list length caches first. Apart from parsing, builders create non-default instances: they
 * merge data in, copy their lists on first write, and hand those lists to buildPartial as
 * unmodifiable lists. The static block must finish before any descriptor or reflection access,
 * because both getDescriptor methods and the accessor tables read the fields it sets.
 */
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with a private constructor; it only carries the nested message, builder, view
 * interface and static descriptor state.
 */
public final class PFollowInfoOuterClass {
    private PFollowInfoOuterClass() {
    }

    /**
     * This message declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Immutable once built or parsed; the only field rewritten afterwards is responseMessage_,
     * which caches its String or ByteString form.
     */
    public static final class PFollowInfo extends GeneratedMessage implements PFollowInfoOrBuilder {
        /**
         * Shared empty instance returned by getDefaultInstance; toBuilder and Builder.mergeFrom
         * compare against it by identity to skip work.
         */
        private static final PFollowInfo DEFAULT_INSTANCE = new PFollowInfo();
        /**
         * Parser behind every parseFrom overload and Builder.mergeFrom; it constructs the message
         * straight from the stream.
         */
        private static final Parser<PFollowInfo> PARSER = new  AbstractParser<PFollowInfo>(){

            @Override
            public PFollowInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                try {
                    return new PFollowInfo(input, extensionRegistry);
                } catch (RuntimeException e) {
                    // The stream constructor wraps parse errors in RuntimeException, so this
                    // unwraps them and callers get the checked InvalidProtocolBufferException
                    // carrying the partial message.
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * A wire tag is (number << 3) | wire type, so field 1 as a varint is tag 8 and field 3
         * packed (type 2) is 3 << 3 | 2 = 26.
         */
        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        public static final int FOLLOWS_FIELD_NUMBER = 3;
        public static final int UNFOLLOWS_FIELD_NUMBER = 4;
        private int bitField0_;
        private int responseCode_;
        /**
         * Holds either a String or a ByteString; each getter converts to the form it needs and
         * caches it, and volatile publishes the swapped reference to other threads.
         */
        private volatile Object responseMessage_;
        /**
         * Holds the shared empty list or an unmodifiable list produced by parsing or buildPartial.
         */
        private List<Long> follows_;
        private List<Long> unfollows_;
        /**
         * Byte length of the packed follows payload without tag or length prefix;
         * getSerializedSize fills it and writeTo uses it as the length prefix, and it is -1 until
         * computed.
         */
        private int followsMemoizedSerializedSize = -1;
        private int unfollowsMemoizedSerializedSize = -1;
        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means checked and true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Called by Builder.buildPartial, which then assigns each field directly.
         */
        private PFollowInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Proto3 defaults of zero, empty string and empty lists; used for DEFAULT_INSTANCE and as
         * the start state before parsing.
         */
        private PFollowInfo() {
            responseCode_ = 0;
            responseMessage_ = "";
            follows_ = Collections.emptyList();
            unfollows_ = Collections.emptyList();
        }

        private PFollowInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            // Bit 4 marks that follows_ now holds a fresh ArrayList owned by this parse, and bit 8
            // does the same for unfollows_; the finally block wraps only the marked lists.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Unknown tags are skipped and dropped; skipField returns false on an
                        // end-group tag, which also ends this message.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint; if the field repeats on the wire, each
                        // value overwrites the last, so the last one wins.
                        case 8: {
                            responseCode_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // Invalid UTF-8 makes this throw, so a successful parse stores only a
                            // valid String.
                            String s = input.readStringRequireUtf8();
                            responseMessage_ = s;
                            break;
                        }
                        // Tag 24 is field 3 unpacked, one id per tag; the first occurrence
                        // replaces the shared empty list with an ArrayList, and later ones append.
                        case 24: {
                            if ((mutable_bitField0_ & 4) != 4) {
                                follows_ = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            follows_.add(input.readUInt64());
                            break;
                        }
                        // Tag 26 is field 3 packed: a length followed by back-to-back varints.
                        // pushLimit confines reads to that length, so a length of 3 holding ids 1
                        // and 300 reads one byte, then two, then stops. Handling both 24 and 26
                        // lets either encoding be read, even mixed in one message.
                        case 26: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            // The list is created only when the block has bytes, so an empty
                            // packed block leaves the shared empty list in place.
                            if ((mutable_bitField0_ & 4) != 4 && input.getBytesUntilLimit() > 0) {
                                follows_ = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                follows_.add(input.readUInt64());
                            }
                            // Restores the enclosing limit so reading continues after the packed
                            // block.
                            input.popLimit(limit);
                            break;
                        }
                        // Same handling as the follows cases, for field 4 unpacked (tag 32) and
                        // packed (tag 34), with bit 8.
                        case 32: {
                            if ((mutable_bitField0_ & 8) != 8) {
                                unfollows_ = new ArrayList<>();
                                mutable_bitField0_ |= 8;
                            }
                            unfollows_.add(input.readUInt64());
                            break;
                        }
                        case 34: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 8) != 8 && input.getBytesUntilLimit() > 0) {
                                unfollows_ = new ArrayList<>();
                                mutable_bitField0_ |= 8;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                unfollows_.add(input.readUInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can keep what was read
                // before the error; PARSER unwraps the RuntimeException.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Other I/O failures become the same wrapped parse exception with the partial
                // message attached.
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Runs on failure too, so the unfinished message attached to an exception also has
                // unmodifiable lists.
                if ((mutable_bitField0_ & 4) == 4) {
                    follows_ = Collections.unmodifiableList(follows_);
                }
                if ((mutable_bitField0_ & 8) == 8) {
                    unfollows_ = Collections.unmodifiableList(unfollows_);
                }
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PFollowInfoOuterClass.internal_static_com_quatador_protobuff_model_PFollowInfo_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Accessor table used for reflective field access; it is bound to this class and
            // Builder on first use.
            return PFollowInfoOuterClass.internal_static_com_quatador_protobuff_model_PFollowInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PFollowInfo.class, Builder.class);
        }

        public int getResponseCode() {
            return responseCode_;
        }

        /**
         * Returns the cached String, or decodes the ByteString as UTF-8 once and caches the result
         * for later calls.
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
         * Inverse of getResponseMessage: it encodes the String once and caches the ByteString,
         * which writeTo and getSerializedSize then reuse.
         */
        public ByteString getResponseMessageBytes() {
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
         * Returned directly rather than copied; the list is unmodifiable, so callers cannot change
         * the message through it.
         */
        public List<Long> getFollowsList() {
            return follows_;
        }

        public int getFollowsCount() {
            return follows_.size();
        }

        /**
         * Unboxes the element; an index outside 0 to count-1 throws IndexOutOfBoundsException.
         */
        public long getFollows(int index) {
            return follows_.get(index);
        }

        public List<Long> getUnfollowsList() {
            return unfollows_;
        }

        public int getUnfollowsCount() {
            return unfollows_.size();
        }

        public long getUnfollows(int index) {
            return unfollows_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Must run first: it sets followsMemoizedSerializedSize and
            // unfollowsMemoizedSerializedSize, and the packed length prefixes below depend on
            // them.
            getSerializedSize();
            // Fields equal to their defaults are not written, so the default message serializes to
            // zero bytes.
            if (responseCode_ != 0) {
                output.writeInt32(1, responseCode_);
            }
            // Converting to bytes here also caches the ByteString in responseMessage_, so
            // writeString below writes it without encoding again.
            if (!getResponseMessageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 2, responseMessage_);
            }
            // Lists are written packed: tag 26, the payload length, then each id as an untagged
            // varint; an empty list writes nothing.
            if (getFollowsList().size() > 0) {
                output.writeRawVarint32(26);
                output.writeRawVarint32(followsMemoizedSerializedSize);
            }
            for (int i = 0; i < follows_.size(); i++) {
                output.writeUInt64NoTag(follows_.get(i));
            }
            // Same packed layout for unfollows, with tag 34.
            if (getUnfollowsList().size() > 0) {
                output.writeRawVarint32(34);
                output.writeRawVarint32(unfollowsMemoizedSerializedSize);
            }
            for (int i = 0; i < unfollows_.size(); i++) {
                output.writeUInt64NoTag(unfollows_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // For example, responseCode_ 5 costs 2 bytes: one tag byte and one varint byte.
            if (responseCode_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, responseCode_);
            }
            if (!getResponseMessageBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(2, responseMessage_);
            }
            {
                // Counts payload bytes only; for example, follows [1, 300] gives 1 + 2 = 3.
                int dataSize = 0;
                for (int i = 0; i < follows_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt64SizeNoTag(follows_.get(i));
                }
                size += dataSize;
                // Adds the one-byte tag 26 and the length prefix, so [1, 300] totals 3 + 1 + 1 = 5
                // bytes; an empty list adds nothing.
                if (!getFollowsList().isEmpty()) {
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even when zero, because writeTo reads it for the length prefix.
                followsMemoizedSerializedSize = dataSize;
            }
            {
                int dataSize = 0;
                for (int i = 0; i < unfollows_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt64SizeNoTag(unfollows_.get(i));
                }
                size += dataSize;
                if (!getUnfollowsList().isEmpty()) {
                    size += 1;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                unfollowsMemoizedSerializedSize = dataSize;
            }
            memoizedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload delegates to PARSER and throws InvalidProtocolBufferException on
         * malformed bytes; the stream forms can also throw on I/O errors.
         */
        public static PFollowInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PFollowInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PFollowInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PFollowInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PFollowInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PFollowInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes as one message, so several
         * messages can follow each other in one stream.
         */
        public static PFollowInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PFollowInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PFollowInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PFollowInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // The default instance maps to a plain new Builder, so the returned builder starts
            // empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PFollowInfo prototype) {
            // Returns a builder holding prototype's non-default fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The identity check avoids a merge that would copy nothing.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Returns a builder that reports its changes to parent.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PFollowInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PFollowInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<PFollowInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public PFollowInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart to the message; bitField0_ bits 4 and 8 record whether this builder
         * owns follows_ and unfollows_ and may change them in place.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements PFollowInfoOrBuilder {
            private int bitField0_;
            private int responseCode_;
            private Object responseMessage_ = "";
            /**
             * Starts as the shared immutable empty list; ensureFollowsIsMutable copies it before
             * the first write.
             */
            private List<Long> follows_ = Collections.emptyList();
            private List<Long> unfollows_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return PFollowInfoOuterClass.internal_static_com_quatador_protobuff_model_PFollowInfo_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return PFollowInfoOuterClass.internal_static_com_quatador_protobuff_model_PFollowInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PFollowInfo.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PFollowInfo.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Resets the fields to defaults and clears the ownership bits, so the next list
                // write allocates a fresh list.
                super.clear();
                responseCode_ = 0;
                responseMessage_ = "";
                follows_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~4);
                unfollows_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~8);
                return this;
            }

            @Override
            public Descriptors
                    .Descriptor getDescriptorForType() {
                return PFollowInfoOuterClass.internal_static_com_quatador_protobuff_model_PFollowInfo_descriptor;
            }

            @Override
            public PFollowInfo getDefaultInstanceForType() {
                return PFollowInfo.getDefaultInstance();
            }

            @Override
            public PFollowInfo build() {
                // No field is required, so this check passes and the partial result is returned.
                PFollowInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public PFollowInfo buildPartial() {
                // Hands its lists over instead of copying them: each owned list is wrapped
                // unmodifiable and its bit cleared, so the next change on this builder copies
                // first and leaves the built message untouched.
                PFollowInfo result = new PFollowInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.responseCode_ = responseCode_;
                result.responseMessage_ = responseMessage_;
                if ((bitField0_ & 4) == 4) {
                    follows_ = Collections.unmodifiableList(follows_);
                    bitField0_ = (bitField0_ & ~4);
                }
                result.follows_ = follows_;
                if ((bitField0_ & 8) == 8) {
                    unfollows_ = Collections.unmodifiableList(unfollows_);
                    bitField0_ = (bitField0_ & ~8);
                }
                result.unfollows_ = unfollows_;
                // The message keeps no presence bits, and to_bitField0_ stays 0.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Other message types go through the superclass's descriptor-based merge.
                if (other instanceof PFollowInfo) {
                    return mergeFrom((PFollowInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(PFollowInfo other) {
                // Merging the default instance would change nothing, so the method returns early.
                if (other == PFollowInfo.getDefaultInstance()) return this;
                // Proto3 merge: scalar fields are copied only when they differ from their
                // defaults, so a zero code or an empty message in other leaves this builder's
                // value as it is.
                if (other.getResponseCode() != 0) {
                    setResponseCode(other.getResponseCode());
                }
                if (!other.getResponseMessage().isEmpty()) {
                    responseMessage_ = other.responseMessage_;
                    onChanged();
                }
                // Lists are appended, not replaced. If this builder's list is empty, it shares
                // other's immutable list and clears its bit, so a later write copies it. Otherwise
                // it takes ownership and appends; for example, [1] merged with [2, 3] gives [1, 2,
                // 3].
                if (!other.follows_.isEmpty()) {
                    if (follows_.isEmpty()) {
                        follows_ = other.follows_;
                        bitField0_ = (bitField0_ & ~4);
                    } else {
                        ensureFollowsIsMutable();
                        follows_.addAll(other.follows_);
                    }
                    onChanged();
                }
                if (!other.unfollows_.isEmpty()) {
                    if (unfollows_.isEmpty()) {
                        unfollows_ = other.unfollows_;
                        bitField0_ = (bitField0_ & ~8);
                    } else {
                        ensureUnfollowsIsMutable();
                        unfollows_.addAll(other.unfollows_);
                    }
                    onChanged();
                }
                this.onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parses into a separate message first. On a parse error, the partial message from
                // the exception is still merged in the finally block before the exception
                // propagates, so the builder keeps the fields read up to the error.
                PFollowInfo parsedMessage = null;
                try {
                    parsedMessage = PFollowInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PFollowInfo) e.getUnfinishedMessage();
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

            /**
             * Any int is accepted; 0 equals the default and is therefore not serialized.
             */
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

            /**
             * Same caching conversion as the message's getter, applied to the builder's own value.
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

            public ByteString getResponseMessageBytes() {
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
             * Null is rejected; the string is stored as is and encoded to UTF-8 only when bytes
             * are needed.
             */
            public Builder setResponseMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                responseMessage_ = value;
                onChanged();
                return this;
            }

            public Builder clearResponseMessage() {

                // Resets to the default instance's value, the empty string.
                responseMessage_ = getDefaultInstance().getResponseMessage();
                onChanged();
                return this;
            }

            public Builder setResponseMessageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws on bytes that are not valid UTF-8 before storing them, matching the check
                // made during parsing.
                PFollowInfo.checkByteStringIsUtf8(value);

                responseMessage_ = value;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: the list may be the shared empty list or one shared with a message,
             * so the first write copies it into a new ArrayList and sets bit 4, and later writes
             * reuse that copy.
             */
            private void ensureFollowsIsMutable() {
                if ((bitField0_ & 4) != 4) {
                    follows_ = new ArrayList<>(follows_);
                    bitField0_ |= 4;
                }
            }

            /**
             * Returns a read-only view of the live list, so later builder changes show through it.
             */
            public List<Long>
            getFollowsList() {
                return Collections.unmodifiableList(follows_);
            }

            public int getFollowsCount() {
                return follows_.size();
            }

            public long getFollows(int index) {
                return follows_.get(index);
            }

            /**
             * The index must lie within the current list, because set replaces an element and does
             * not grow the list.
             */
            public Builder setFollows(
                    int index, long value) {
                ensureFollowsIsMutable();
                follows_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addFollows(long value) {
                ensureFollowsIsMutable();
                follows_.add(value);
                onChanged();
                return this;
            }

            /**
             * Takes ownership first, then appends each element of values in iteration order.
             */
            public Builder addAllFollows(
                    Iterable<? extends Long> values) {
                ensureFollowsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, follows_);
                onChanged();
                return this;
            }

            public Builder clearFollows() {
                // Returns to the shared empty list and clears bit 4, so a later add allocates
                // again.
                follows_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~4);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write as ensureFollowsIsMutable, using bit 8 for unfollows_.
             */
            private void ensureUnfollowsIsMutable() {
                if ((bitField0_ & 8) != 8) {
                    unfollows_ = new ArrayList<>(unfollows_);
                    bitField0_ |= 8;
                }
            }

            public List<Long>
            getUnfollowsList() {
                return Collections.unmodifiableList(unfollows_);
            }

            public int getUnfollowsCount() {
                return unfollows_.size();
            }

            public long getUnfollows(int index) {
                return unfollows_.get(index);
            }

            public Builder setUnfollows(
                    int index, long value) {
                ensureUnfollowsIsMutable();
                unfollows_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addUnfollows(long value) {
                ensureUnfollowsIsMutable();
                unfollows_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllUnfollows(
                    Iterable<? extends Long> values) {
                ensureUnfollowsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, unfollows_);
                onChanged();
                return this;
            }

            public Builder clearUnfollows() {
                unfollows_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~8);
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

        }
    }

    /**
     * Read-only view shared by PFollowInfo and its Builder, so code can read either one without
     * knowing which it holds.
     */
    public interface PFollowInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {
        int getResponseCode();

        String getResponseMessage();

        ByteString getResponseMessageBytes();

        List<Long> getFollowsList();

        int getFollowsCount();

        long getFollows(int index);

        List<Long> getUnfollowsList();

        int getUnfollowsCount();

        long getUnfollows(int index);
    }

    /**
     * Set once by the static block below, and read by the getDescriptor methods and
     * internalGetFieldAccessorTable.
     */
    private static Descriptors.Descriptor
            internal_static_com_quatador_protobuff_model_PFollowInfo_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_quatador_protobuff_model_PFollowInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // Serialized file descriptor for this message, parsed by the protobuf runtime below.
        String[] descriptorData = {
                "\n\023p_follow_info.proto\022\032com.x_keam.protob" +
                        "uff.model\"b\n\013PFollowInfo\022\025\n\rresponse_cod" +
                        "e\030\001 \001(\005\022\030\n\020response_message\030\002 \001(\t\022\017\n\007fo" +
                        "llows\030\003 \003(\004\022\021\n\tunfollows\030\004 \003(\004B\034\n\032com.x" +
                        "_keam.protobuff.modelb\006proto3"
        };
        // Callback that receives the built file descriptor and stores it; returning null means no
        // extension registry is needed.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor with no dependency files and runs the assigner, which must
        // happen before getDescriptor is called on the next statement.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // The message descriptor is the first type in the file.
        internal_static_com_quatador_protobuff_model_PFollowInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The runtime turns these names into accessor names such as getResponseCode or
        // getFollowsList for reflection, and their order must match the field order in the
        // descriptor.
        internal_static_com_quatador_protobuff_model_PFollowInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_quatador_protobuff_model_PFollowInfo_descriptor,
                new String[]{"ResponseCode", "ResponseMessage", "Follows", "Unfollows",});
    }

}
