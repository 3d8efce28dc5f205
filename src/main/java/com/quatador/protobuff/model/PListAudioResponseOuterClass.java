/*
 * Defines a read-only protobuf message holding a response code, a text message, a repeated list of
 * PAudioInfo entries, a double and an int, together with its Builder and a read interface that
 * both share. A static block builds the file descriptor from serialized bytes plus its PAudioInfo
 * dependency, then the field accessor table used for reflective access. Decoding runs from the
 * parseFrom overloads through PARSER into a private constructor that reads tags one by one.
 * Encoding goes through writeTo, whose byte count getSerializedSize computes once and caches.
 * Builders collect values through setters and merges, and buildPartial hands the audio list over
 * either as a frozen list or through a nested repeated-field builder.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PListAudioResponseOuterClass {
    /**
     * Descriptor of the file's single message type, read from the file descriptor once the static
     * block has built it.
     */
    private static Descriptors.Descriptor
            internal_static_com_quatador_protobuff_model_PListAudioResponse_descriptor;
    /**
     * Maps the message's fields to the accessor methods of PListAudioResponse and its Builder for
     * reflective access; it is bound to those classes on first use by
     * ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_quatador_protobuff_model_PListAudioResponse_fieldAccessorTable;
    /**
     * Assigned only by the assigner callback inside the static block, so getDescriptor returns
     * null if called before that block finishes.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized schema in the protobuf descriptor format, held as string literals that the
        // library reads as raw bytes; its field numbers and types must match the tags and
        // accessors used throughout this class.
        String[] descriptorData = {
                "\n\033p_list_audio_response.proto\022\032com.x_keam" +
                        ".protobuff.model\032\022p_audio_info.proto\"\237\001\n" +
                        "\022PListAudioResponse\022\025\n\rresponse_code\030\001 \001" +
                        "(\005\022\030\n\020response_message\030\002 \001(\t\0226\n\006audios\030" +
                        "\003 \003(\0132&.com.x_keam.protobuff.model.PAudi" +
                        "oInfo\022\f\n\004last\030\004 \001(\001\022\022\n\nnew_notify\030\005 \001(\005B" +
                        "\034\n\032com.x_keam.protobuff.modelb\006proto3"
        };
        // The library calls this back with the finished file descriptor, which is how the static
        // descriptor field is set before the lines after the build read it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor and resolves its reference to the PAudioInfo message through
        // the dependency array, so PAudioInfoOuterClass is initialized first by the getDescriptor
        // call inside the array.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                com.quatador.protobuff.model.PAudioInfoOuterClass.getDescriptor(),
                        }, assigner);
        // Index 0 works because the file declares exactly one message type; this read relies on
        // the assigner having already stored the descriptor.
        internal_static_com_quatador_protobuff_model_PListAudioResponse_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the camel-case field names in declaration order; the table derives
        // accessor method names such as getResponseCode from them, so renaming an accessor without
        // updating this list breaks reflective access.
        internal_static_com_quatador_protobuff_model_PListAudioResponse_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_quatador_protobuff_model_PListAudioResponse_descriptor,
                new String[]{"ResponseCode", "ResponseMessage", "Audios", "Last", "NewNotify",});
        com.quatador.protobuff.model.PAudioInfoOuterClass.getDescriptor();
    }

    /**
     * Only static members and nested types live here, so the class is never instantiated.
     */
    private PListAudioResponseOuterClass() {

    }

    /**
     * No extensions are declared, so there is nothing to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Protobuf type {@code com.quatador.protobuff.model.PListAudioResponse}
     */
    public static final class PListAudioResponse extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:com.quatador.protobuff.model.PListAudioResponse)
            PListAudioResponseOrBuilder {
        /**
         * Wire tags used by the parser are the field number shifted left three bits ORed with the
         * wire type, e.g. field 3 as a length-delimited message gives 3<<3|2 = 26.
         */
        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        public static final int AUDIOS_FIELD_NUMBER = 3;
        public static final int LAST_FIELD_NUMBER = 4;
        public static final int NEW_NOTIFY_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-defaults instance; newBuilder starts from it and Builder.mergeFrom treats it
         * as a no-op.
         */
        private static final PListAudioResponse DEFAULT_INSTANCE;
        /**
         * One parser serves every parseFrom overload and Builder.mergeFrom; it delegates all
         * decoding to the stream constructor.
         */
        private static final Parser<PListAudioResponse>
                PARSER = new AbstractParser<PListAudioResponse>() {
            public PListAudioResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    // The constructor may only throw unchecked exceptions, so decode errors arrive
                    // wrapped in a RuntimeException and are unwrapped here into the checked
                    // exception callers expect, still carrying the partly filled message.
                    return new PListAudioResponse(input, extensionRegistry);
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
            DEFAULT_INSTANCE = new PListAudioResponse();
        }

        private int bitField0_;
        private int responseCode_;
        /**
         * Holds either a String or a ByteString; the two getters convert between the forms on
         * demand and cache the result here, which is why the field is typed Object and is
         * volatile.
         */
        private volatile Object responseMessage_;
        /**
         * Always an empty or unmodifiable list: the empty default, the wrapper made at the end of
         * parsing, or a list frozen or shared by a builder.
         */
        private List<PAudioInfoOuterClass.PAudioInfo> audios_;
        private double last_;
        private int newNotify_;
        /**
         * Cache for isInitialized where -1 means not yet checked and 1 means complete.
         */
        private byte memoizedIsInitialized = -1;

        // Use PListAudioResponse.newBuilder() to construct.
        private PListAudioResponse(GeneratedMessage.Builder<?> builder) {
            // The field values are copied in by Builder.buildPartial after this call returns.
            super(builder);
        }

        /**
         * Sets default values; the stream constructor calls this first, so any field absent from
         * the input keeps them.
         */
        private PListAudioResponse() {
            responseCode_ = 0;
            responseMessage_ = "";
            audios_ = Collections.emptyList();
            last_ = 0D;
            newNotify_ = 0;
        }

        /**
         * Returns the library's shared empty set; the stream constructor skips unrecognized fields
         * instead of storing them, so they are lost on re-serialization.
         */
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        private PListAudioResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            this();
            // Local flag 0x4 records that audios_ was replaced by an ArrayList owned by this
            // parse; it decides whether the first entry allocates the list and whether the list is
            // frozen at the end.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are skipped; skipField returns false on an
                            // end-group tag, which also ends this message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // A repeated occurrence of a scalar field overwrites the earlier one,
                            // so the last value in the input wins.
                            responseCode_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // Invalid UTF-8 raises an InvalidProtocolBufferException, which the
                            // catch below wraps.
                            String s = input.readStringRequireUtf8();

                            responseMessage_ = s;
                            break;
                        }
                        case 26: {
                            // The first entry swaps the shared empty list for a private ArrayList;
                            // later entries append to it in input order.
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                audios_ = new ArrayList<PAudioInfoOuterClass.PAudioInfo>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // Each entry is a length-delimited nested message decoded by the
                            // PAudioInfo parser with the same extension registry.
                            audios_.add(input.readMessage(PAudioInfoOuterClass.PAudioInfo.parser(), extensionRegistry));
                            break;
                        }
                        // Tag 33 is field 4 with the 64-bit wire type (4<<3|1), read as eight
                        // bytes.
                        case 33: {
                            last_ = input.readDouble();
                            break;
                        }
                        case 40: {
                            newNotify_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // setUnfinishedMessage attaches this partly filled instance so Builder.mergeFrom
                // can still merge the fields read before the error.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Plain I/O failures are turned into the protobuf exception type so PARSER's
                // unwrap handles both cases the same way.
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Runs on success and failure alike, so even a partial message exposes an
                // unmodifiable list.
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    this.audios_ = Collections.unmodifiableList(this.audios_);
                }
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_com_quatador_protobuff_model_PListAudioResponse_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_com_quatador_protobuff_model_PListAudioResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PListAudioResponse.class, Builder.class);
        }

        /**
         * <code>int32 response_code = 1;</code>
         */
        public int
        getResponseCode() {
            return responseCode_;
        }

        /**
         * <code>string response_message = 2;</code>
         */
        public String
        getResponseMessage() {
            // A ByteString from setResponseMessageBytes is decoded once and the String replaces
            // it, so later calls return the cached String without decoding.
            Object ref = responseMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.responseMessage_ = s;
                return s;
            }
        }

        /**
         * <code>string response_message = 2;</code>
         */
        public ByteString
        getResponseMessageBytes() {
            // Inverse cache: a String is encoded to UTF-8 once and the bytes replace it; writeTo
            // and getSerializedSize call this, so after the first serialization the field holds
            // bytes.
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
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
         */
        public List<PAudioInfoOuterClass.PAudioInfo>
        getAudiosList() {
            // Returns the stored list without copying; every path that sets it installs an empty
            // or unmodifiable list.
            return this.audios_;
        }

        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
         */
        public List<? extends PAudioInfoOuterClass.PAudioInfoOrBuilder>
        getAudiosOrBuilderList() {
            // Same list, typed for the shared read interface so message and builder expose one
            // signature.
            return this.audios_;
        }

        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
         */
        public int
        getAudiosCount() {
            return this.audios_.size();
        }

        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
         */
        public PAudioInfoOuterClass.PAudioInfo
        getAudios(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getAudiosCount() - 1.
            return this.audios_.get(index);
        }

        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
         */
        public PAudioInfoOuterClass.PAudioInfoOrBuilder
        getAudiosOrBuilder(
                int index) {
            return this.audios_.get(index);
        }

        /**
         * <code>double last = 4;</code>
         */
        public double
        getLast() {
            return last_;
        }

        /**
         * <code>int32 new_notify = 5;</code>
         */
        public int
        getNewNotify() {
            return newNotify_;
        }

        /**
         * No required fields exist, so this only records and returns true: the first call sees -1,
         * the assignment stores 1 and the expression yields true; later calls hit the == 1
         * shortcut.
         */
        public final boolean
        isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            return isInitialized == 1 || (isInitialized != 0
                    && ((memoizedIsInitialized = 1) != 0));
        }

        public void
        writeTo(CodedOutputStream output)
                throws IOException {
            // Fields equal to their default are omitted, so 0 writes nothing and reads back as 0;
            // e.g. responseCode_ 7 writes tag byte 8 then varint byte 7.
            if (responseCode_ != 0) {
                output.writeInt32(1, responseCode_);
            }
            if (!getResponseMessageBytes().isEmpty()) {
                // Passes the cached Object so writeString can write either form; the check above
                // has already turned a String into bytes.
                GeneratedMessage.writeString(output, 2, this.responseMessage_);
            }
            // Every entry is written in list order, each as tag 26, a length prefix and the nested
            // message bytes.
            for (int i = 0; i < audios_.size(); ++i) {
                output.writeMessage(3, audios_.get(i));
            }
            // Negative zero compares equal to 0D and is therefore also omitted.
            if (last_ != 0D) {
                output.writeDouble(4, last_);
            }
            if (newNotify_ != 0) {
                output.writeInt32(5, newNotify_);
            }
        }

        public int
        getSerializedSize() {
            // -1 means not yet computed; since the message never changes, the first result is
            // reused. E.g. only responseCode_ 7 set gives 1 tag byte plus 1 varint byte = 2.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (responseCode_ != 0) {
                    size += CodedOutputStream.computeInt32Size(
                            1, responseCode_);
                }
                // These conditions mirror writeTo exactly; the two must change together or length
                // prefixes written for nested or delimited output will not match the bytes that
                // follow.
                if (!getResponseMessageBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(2, this.responseMessage_);
                }
                for (int j = 0; j < this.audios_.size(); ++j) {
                    size += CodedOutputStream.computeMessageSize(3, this.audios_.get(j));
                }
                if (last_ != 0D) {
                    size += CodedOutputStream.computeDoubleSize(4, last_);
                }
                if (newNotify_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, newNotify_);
                }
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * The parseFrom overloads read the whole input as one message; missing fields take their
         * defaults.
         */
        public static PListAudioResponse
        parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PListAudioResponse
        parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PListAudioResponse
        parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PListAudioResponse
        parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream input is buffered by the library; IOException covers both read failures and
         * malformed data.
         */
        public static PListAudioResponse parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PListAudioResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static PListAudioResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PListAudioResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PListAudioResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PListAudioResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Builder
        newBuilderForType() {
            return newBuilder();
        }

        public static Builder
        newBuilder() {
            // On the default instance toBuilder returns a plain empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder
        newBuilder(PListAudioResponse prototype) {
            // Copies every non-default field of prototype into a fresh builder, following
            // Builder.mergeFrom's rules.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder
        toBuilder() {
            // The default instance holds only defaults, so merging it would change nothing and is
            // skipped.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder
        newBuilderForType(
                BuilderParent parent) {
            // Used when this message is edited as a nested field of a parent builder, which
            // receives change notices from this builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PListAudioResponse
        getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PListAudioResponse>
        parser() {
            return PARSER;
        }

        public Parser<PListAudioResponse>
        getParserForType() {
            return PARSER;
        }

        public PListAudioResponse
        getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code com.quatador.protobuff.model.PListAudioResponse}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.quatador.protobuff.model.PListAudioResponse)
                PListAudioResponseOrBuilder {
            /**
             * Bit 0x4 set means audios_ is an ArrayList this builder owns and may change; when
             * clear, the list may be shared with a built or merged message and must be copied
             * before any change.
             */
            private int bitField0_;
            private int responseCode_;
            private Object responseMessage_ = "";
            private List<PAudioInfoOuterClass.PAudioInfo> audios_ =
                    Collections.emptyList();
            /**
             * Once created, this holds the audio entries and audios_ is set to null; each audio
             * method checks which of the two is active.
             */
            private RepeatedFieldBuilder<
                    PAudioInfoOuterClass.PAudioInfo, PAudioInfoOuterClass.PAudioInfo.Builder,
                    PAudioInfoOuterClass.PAudioInfoOrBuilder>
                    audiosBuilder_;
            private double last_;
            private int newNotify_;

            // Construct using com.quatador.protobuff.model.PListAudioResponseOuterClass.PListAudioResponse.newBuilder()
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
                return internal_static_com_quatador_protobuff_model_PListAudioResponse_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_com_quatador_protobuff_model_PListAudioResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PListAudioResponse.class, Builder.class);
            }

            private void
            maybeForceBuilderInitialization() {
                // When the library flag alwaysUseFieldBuilders is set, the nested list builder is
                // created up front instead of on first need.
                if (PListAudioResponse.alwaysUseFieldBuilders) {
                    getAudiosFieldBuilder();
                }
            }

            public Builder
            clear() {
                super.clear();
                responseCode_ = 0;

                responseMessage_ = "";

                // With no nested builder the list is swapped for the empty one and ownership
                // dropped, since it may be shared; with one, the nested builder is emptied in
                // place.
                if (audiosBuilder_ == null) {
                    audios_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    audiosBuilder_.clear();
                }
                last_ = 0D;

                newNotify_ = 0;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_com_quatador_protobuff_model_PListAudioResponse_descriptor;
            }

            public PListAudioResponse
            getDefaultInstanceForType() {
                return PListAudioResponse.getDefaultInstance();
            }

            /**
             * Message isInitialized returns true in every case, so in practice this returns the
             * result of buildPartial without throwing.
             */
            public PListAudioResponse
            build() {
                PListAudioResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public PListAudioResponse
            buildPartial() {
                PListAudioResponse result = new PListAudioResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.responseCode_ = responseCode_;
                // Copies the String-or-bytes Object as it is, so no conversion happens during
                // build.
                result.responseMessage_ = responseMessage_;
                if (audiosBuilder_ == null) {
                    // Freezes the owned list and clears the bit so message and builder share it;
                    // the next builder change goes through ensureAudiosIsMutable, which copies
                    // first and leaves the built message untouched.
                    if ((bitField0_ & 0x00000004) == 0x00000004) {
                        audios_ = Collections.unmodifiableList(audios_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.audios_ = audios_;
                } else {
                    // The nested builder builds each child and returns the list the message keeps.
                    result.audios_ = audiosBuilder_.build();
                }
                result.last_ = last_;
                result.newNotify_ = newNotify_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public Builder
            mergeFrom(Message other) {
                // Messages of this type take the field-by-field path below; any other message goes
                // to the library's descriptor-based merge.
                if (other instanceof PListAudioResponse) {
                    return mergeFrom((PListAudioResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder
            mergeFrom(PListAudioResponse other) {
                // Merging the default instance changes nothing, so it returns early without
                // onChanged.
                if (other == PListAudioResponse.getDefaultInstance()) {
                    return this;
                } else {
                    // Scalars are copied only when non-default, so a builder holding code 5 keeps
                    // 5 when merged with code 0 and becomes 9 when merged with code 9.
                    if (other.getResponseCode() != 0) {
                        setResponseCode(other.getResponseCode());
                    }
                    if (!other.getResponseMessage().isEmpty()) {
                        // Copies the raw field, String or bytes, without converting it.
                        this.responseMessage_ = other.responseMessage_;
                        this.onChanged();
                    }
                    if (this.audiosBuilder_ == null) {
                        if (!other.audios_.isEmpty()) {
                            // An empty builder list adopts the other message's unmodifiable list
                            // without copying and clears the ownership bit, deferring the copy to
                            // the next change; otherwise the entries are appended after the
                            // existing ones.
                            if (this.audios_.isEmpty()) {
                                this.audios_ = other.audios_;
                                this.bitField0_ &= -5;
                            } else {
                                this.ensureAudiosIsMutable();
                                this.audios_.addAll(other.audios_);
                            }
                            this.onChanged();
                        }
                    } else if (!other.audios_.isEmpty()) {
                        // An empty nested builder is disposed and the other list adopted the same
                        // way, with the nested builder recreated only when the library flag asks
                        // for it; a non-empty one appends the messages.
                        if (this.audiosBuilder_.isEmpty()) {
                            this.audiosBuilder_.dispose();
                            this.audiosBuilder_ = null;
                            this.audios_ = other.audios_;
                            this.bitField0_ = this.bitField0_ & -5;
                            this.audiosBuilder_ = alwaysUseFieldBuilders ? this.getAudiosFieldBuilder() : null;
                        } else {
                            this.audiosBuilder_.addAllMessages(other.audios_);
                        }
                    }

                    if (other.getLast() != 0D) {
                        setLast(other.getLast());
                    }
                    if (other.getNewNotify() != 0) {
                        setNewNotify(other.getNewNotify());
                    }
                    this.onChanged();
                    return this;
                }
            }

            /**
             * No required fields exist, so a builder is always complete.
             */
            public final boolean
            isInitialized() {
                return true;
            }

            public Builder
            mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PListAudioResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a decode error the partially read message is taken from the exception,
                    // and the finally block merges it before the error is rethrown.
                    parsedMessage = (PListAudioResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedMessage stays null when parsing failed with any other exception, so
                    // the builder is left unchanged in that case.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            /**
             * <code>int32 response_code = 1;</code>
             */
            public int
            getResponseCode() {
                return responseCode_;
            }

            /**
             * <code>int32 response_code = 1;</code>
             */
            public Builder
            setResponseCode(int value) {
                responseCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 response_code = 1;</code>
             */
            public Builder
            clearResponseCode() {
                responseCode_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string response_message = 2;</code>
             */
            public String
            getResponseMessage() {
                // Same String/ByteString caching as the message getter, applied to the builder's
                // own field.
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
            public Builder
            setResponseMessage(
                    String value) {
                // Null is rejected; clearResponseMessage resets the field instead.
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
            public Builder
            clearResponseMessage() {

                // Takes the default instance's value, so a cleared field is omitted when
                // serialized.
                responseMessage_ = getDefaultInstance().getResponseMessage();
                onChanged();
                return this;
            }

            /**
             * <code>string response_message = 2;</code>
             */
            public Builder
            setResponseMessageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected here, so getResponseMessage can
                // always decode what was stored.
                checkByteStringIsUtf8(value);

                responseMessage_ = value;
                onChanged();
                return this;
            }

            private void
            ensureAudiosIsMutable() {
                // Copy-on-write: the first change after the list was shared or frozen copies it
                // into a new ArrayList and marks it owned; later changes skip the copy.
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    audios_ = new ArrayList<PAudioInfoOuterClass.PAudioInfo>(audios_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public List<PAudioInfoOuterClass.PAudioInfo>
            getAudiosList() {
                if (audiosBuilder_ == null) {
                    // A read-only view, so the list can only be changed through the builder's
                    // methods.
                    return Collections.unmodifiableList(audios_);
                } else {
                    return audiosBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public int
            getAudiosCount() {
                if (audiosBuilder_ == null) {
                    return audios_.size();
                } else {
                    return audiosBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public PAudioInfoOuterClass.PAudioInfo
            getAudios(int index) {
                if (audiosBuilder_ == null) {
                    return audios_.get(index);
                } else {
                    return audiosBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public Builder
            setAudios(
                    int index, PAudioInfoOuterClass.PAudioInfo value) {
                // The null check applies to the plain list path; on the nested builder path value
                // is passed on to RepeatedFieldBuilder.setMessage.
                if (audiosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAudiosIsMutable();
                    audios_.set(index, value);
                    onChanged();
                } else {
                    audiosBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public Builder
            setAudios(
                    int index, PAudioInfoOuterClass.PAudioInfo.Builder builderForValue) {
                // builderForValue is built at call time, so later changes to that builder do not
                // reach this list.
                if (audiosBuilder_ == null) {
                    ensureAudiosIsMutable();
                    audios_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    audiosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public Builder
            addAudios(PAudioInfoOuterClass.PAudioInfo value) {
                if (audiosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAudiosIsMutable();
                    audios_.add(value);
                    onChanged();
                } else {
                    audiosBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public Builder
            addAudios(
                    int index, PAudioInfoOuterClass.PAudioInfo value) {
                if (audiosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAudiosIsMutable();
                    audios_.add(index, value);
                    onChanged();
                } else {
                    audiosBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public Builder
            addAudios(
                    PAudioInfoOuterClass.PAudioInfo.Builder builderForValue) {
                if (audiosBuilder_ == null) {
                    ensureAudiosIsMutable();
                    audios_.add(builderForValue.build());
                    onChanged();
                } else {
                    audiosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public Builder
            addAudios(
                    int index, PAudioInfoOuterClass.PAudioInfo.Builder builderForValue) {
                if (audiosBuilder_ == null) {
                    ensureAudiosIsMutable();
                    audios_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    audiosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public Builder
            addAllAudios(
                    Iterable<? extends PAudioInfoOuterClass.PAudioInfo> values) {
                if (audiosBuilder_ == null) {
                    ensureAudiosIsMutable();
                    // Appends the values in iteration order to the owned list after ensuring it is
                    // a private copy.
                    AbstractMessageLite.Builder.addAll(
                            values, audios_);
                    onChanged();
                } else {
                    audiosBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public Builder
            clearAudios() {
                if (audiosBuilder_ == null) {
                    // The list is replaced rather than emptied because it may be shared with a
                    // built message.
                    audios_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    audiosBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public Builder
            removeAudios(int index) {
                if (audiosBuilder_ == null) {
                    ensureAudiosIsMutable();
                    // Removing shifts later entries down by one; an index outside the list throws
                    // IndexOutOfBoundsException.
                    audios_.remove(index);
                    onChanged();
                } else {
                    audiosBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public PAudioInfoOuterClass.PAudioInfo.Builder
            getAudiosBuilder(int index) {
                // Asking for a child builder switches this builder to the nested mode for the rest
                // of its life, since getAudiosFieldBuilder never resets audiosBuilder_.
                return getAudiosFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public PAudioInfoOuterClass.PAudioInfoOrBuilder
            getAudiosOrBuilder(
                    int index) {
                if (audiosBuilder_ == null) {
                    return audios_.get(index);
                } else {
                    return audiosBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public List<? extends PAudioInfoOuterClass.PAudioInfoOrBuilder>
            getAudiosOrBuilderList() {
                // In nested mode the elements may be live child builders, so reads see edits not
                // yet built.
                if (audiosBuilder_ != null) {
                    return audiosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(audios_);
                }
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public PAudioInfoOuterClass.PAudioInfo.Builder
            addAudiosBuilder() {
                // Appends a new entry starting from PAudioInfo's default instance and returns its
                // builder; edits to it appear in the next built message.
                return getAudiosFieldBuilder().addBuilder(
                        PAudioInfoOuterClass.PAudioInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public PAudioInfoOuterClass.PAudioInfo.Builder
            addAudiosBuilder(
                    int index) {
                return getAudiosFieldBuilder().addBuilder(
                        index, PAudioInfoOuterClass.PAudioInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
             */
            public List<PAudioInfoOuterClass.PAudioInfo.Builder>
            getAudiosBuilderList() {
                return getAudiosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilder<
                    PAudioInfoOuterClass.PAudioInfo, PAudioInfoOuterClass.PAudioInfo.Builder,
                    PAudioInfoOuterClass.PAudioInfoOrBuilder>
            getAudiosFieldBuilder() {
                if (audiosBuilder_ == null) {
                    // The current list is handed over with a flag saying whether this builder owns
                    // it, plus the parent-for-children and clean state, so the nested builder can
                    // report changes upward.
                    audiosBuilder_ = new RepeatedFieldBuilder<
                            PAudioInfoOuterClass.PAudioInfo,
                            PAudioInfoOuterClass.PAudioInfo.Builder,
                            PAudioInfoOuterClass.PAudioInfoOrBuilder>(
                            audios_,
                            (bitField0_ & 0x00000004) == 0x00000004,
                            getParentForChildren(),
                            isClean());
                    // From here on only audiosBuilder_ holds the entries; audios_ is null and no
                    // longer read.
                    audios_ = null;
                }
                return audiosBuilder_;
            }

            /**
             * <code>double last = 4;</code>
             */
            public double
            getLast() {
                return last_;
            }

            /**
             * <code>double last = 4;</code>
             */
            public Builder
            setLast(double value) {
                // Any double is accepted; a value of 0 or negative zero is omitted when
                // serialized.
                last_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>double last = 4;</code>
             */
            public Builder
            clearLast() {
                last_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <code>int32 new_notify = 5;</code>
             */
            public int
            getNewNotify() {
                return newNotify_;
            }

            /**
             * <code>int32 new_notify = 5;</code>
             */
            public Builder
            setNewNotify(int value) {
                // Any int is accepted; 0 is the default and is omitted when serialized.
                newNotify_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 new_notify = 5;</code>
             */
            public Builder
            clearNewNotify() {
                newNotify_ = 0;
                onChanged();
                return this;
            }

            /**
             * The given set is not stored and the builder is returned unchanged, matching the
             * message, which always reports an empty set.
             */
            public final Builder
            setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            public final Builder
            mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.quatador.protobuff.model.PListAudioResponse)
        }

    }

    /**
     * Read interface implemented by both the message and its Builder, so callers can read the
     * fields from either without knowing which one they hold.
     */
    public interface PListAudioResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.quatador.protobuff.model.PListAudioResponse)
            MessageOrBuilder {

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
        ByteString
        getResponseMessageBytes();

        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
         */
        List<PAudioInfoOuterClass.PAudioInfo>
        getAudiosList();

        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
         */
        PAudioInfoOuterClass.PAudioInfo getAudios(int index);

        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
         */
        int getAudiosCount();

        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
         */
        List<? extends com.quatador.protobuff.model.PAudioInfoOuterClass.PAudioInfoOrBuilder>
        getAudiosOrBuilderList();

        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 3;</code>
         */
        com.quatador.protobuff.model.PAudioInfoOuterClass.PAudioInfoOrBuilder getAudiosOrBuilder(
                int index);

        /**
         * <code>double last = 4;</code>
         */
        double getLast();

        /**
         * <code>int32 new_notify = 5;</code>
         */
        int getNewNotify();
    }
}
