/*
 * Defines the PTopicInfo protocol buffer message in Java: an immutable message with integer
 * fields, three UTF-8 string fields, a repeated list of PAudioInfo messages and a double, plus a
 * mutable Builder. A static initializer builds the file descriptor from a serialized descriptor
 * and the PAudioInfo file's descriptor, then selects the message type and builds a reflection
 * accessor table. The message and its builder both read these shared statics, so static
 * initialization must finish before any descriptor or reflection call. Bytes come in through
 * PARSER, which runs the stream constructor, and objects are made through Builder, whose
 * buildPartial copies its fields into a new message. Serialization writes only fields holding
 * non-default values, and getSerializedSize caches its result.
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

/**
 * Holds the descriptor statics and the nested message types; the private constructor keeps it from
 * being instantiated.
 */
public final class PTopicInfoOuterClass {

    /**
     * Descriptor of the one message type read from the file descriptor at index 0; PTopicInfo and
     * Builder both return it.
     */
    private static Descriptors.Descriptor internal_static_com_quatador_protobuff_model_PTopicInfo_descriptor;
    /**
     * Maps the nine field names to accessor methods for reflection; each use calls
     * ensureFieldAccessorsInitialized to bind it to PTopicInfo and Builder.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PTopicInfo_fieldAccessorTable;
    /**
     * Set once by the assigner during static initialization and null before that.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor split across concatenated literals; the library parses these
        // bytes directly, so hand edits would break descriptor building.
        String[] descriptorData = {
                "\n\022p_topic_info.proto\022\032com.x_keam.protobu" +
                        "ff.model\032\022p_audio_info.proto\"\325\001\n\nPTopicIn" +
                        "fo\022\025\n\rresponse_code\030\001 \001(\005\022\030\n\020response_me" +
                        "ssage\030\002 \001(\t\022\n\n\002id\030\003 \001(\005\022\014\n\004name\030\004 \001(\t\022\r" +
                        "\n\005image\030\005 \001(\t\0226\n\006audios\030\006 \003(\0132&.com.x_k" +
                        "eam.protobuff.model.PAudioInfo\022\023\n\013audio_" +
                        "count\030\007 \001(\005\022\022\n\nnew_notify\030\010 \001(\005\022\014\n\004last\030" +
                        "\t \001(\001B\034\n\032com.x_keam.protobuff.modelb\006pro" +
                        "to3"
        };
        // Callback the library invokes with the built FileDescriptor; storing the root here is
        // what lets getDescriptor work in the lines below. Returning null supplies no extension
        // registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Builds the file descriptor with the PAudioInfo file's descriptor as its only dependency,
        // which resolves the audio field's message type; this must run before the next two
        // assignments, which read getDescriptor().
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                PAudioInfoOuterClass.getDescriptor(),
        }, assigner);
        internal_static_com_quatador_protobuff_model_PTopicInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        // Names follow field-number order 1 through 9, and the library matches each to the get/set
        // style methods on the message and builder by reflection, so renaming an accessor breaks
        // reflective access.
        internal_static_com_quatador_protobuff_model_PTopicInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_com_quatador_protobuff_model_PTopicInfo_descriptor,
                new String[]{"ResponseCode", "ResponseMessage", "Id", "Name", "Image", "Audios", "AudioCount", "NewNotify", "Last"});
        PAudioInfoOuterClass.getDescriptor();
    }

    private PTopicInfoOuterClass() {
    }

    /**
     * Has an empty body; the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Returns the descriptor stored by the assigner in the static block.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Read-only view implemented by both PTopicInfo and Builder, so code can read either the same
     * way. Each string field has two getters: the String form decodes UTF-8, the Bytes form
     * returns the encoded bytes.
     */
    public interface PTopicInfoOrBuilder extends MessageOrBuilder {
        int getResponseCode();

        String getResponseMessage();

        ByteString getResponseMessageBytes();

        int getId();

        String getName();

        ByteString getNameBytes();

        String getImage();

        ByteString getImageBytes();

        /**
         * The audio list getters come in pairs: complete messages, and the OrBuilder view that in
         * the Builder can also expose nested builders.
         */
        List<PAudioInfoOuterClass.PAudioInfo> getAudiosList();

        PAudioInfoOuterClass.PAudioInfo getAudios(int index);

        int getAudiosCount();

        List<? extends PAudioInfoOuterClass.PAudioInfoOrBuilder> getAudiosOrBuilderList();

        PAudioInfoOuterClass.PAudioInfoOrBuilder getAudiosOrBuilder(int index);

        int getAudioCount();

        int getNewNotify();

        double getLast();
    }

    /**
     * Immutable message; instances come from PARSER, from a Builder, or from DEFAULT_INSTANCE,
     * which holds every field at its zero value.
     */
    public static final class PTopicInfo extends GeneratedMessage implements PTopicInfoOrBuilder {
        /**
         * Field numbers passed to each write and size call; the tags in the parsing switch are
         * these numbers shifted left by three plus the wire type.
         */
        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 4;
        public static final int IMAGE_FIELD_NUMBER = 5;
        public static final int AUDIOS_FIELD_NUMBER = 6;
        public static final int AUDIO_COUNT_FIELD_NUMBER = 7;
        public static final int NEW_NOTIFY_FIELD_NUMBER = 8;
        public static final int LAST_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0;
        /**
         * Shared all-defaults instance; toBuilder and mergeFrom compare against it by identity to
         * skip work.
         */
        private static final PTopicInfo DEFAULT_INSTANCE = new PTopicInfo();
        private static final Parser<PTopicInfo> PARSER = new AbstractParser<PTopicInfo>() {
            @Override
            public PTopicInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // The stream constructor can only throw unchecked exceptions, so it wraps parse
                // errors in RuntimeException; the cause is unwrapped here so callers get the
                // checked InvalidProtocolBufferException with its unfinished message.
                try {
                    return new PTopicInfo(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    } else {
                        throw e;
                    }
                }
            }
        };
        private int bitField0_;
        private int responseCode_;
        /**
         * Holds either a String or a ByteString; each getter swaps in the form last asked for, so
         * a value converted once is not converted again, and volatile makes the swapped reference
         * visible across threads.
         */
        private volatile Object responseMessage_;
        private int id_;
        private volatile Object name_;
        private volatile Object image_;
        /**
         * Set by the constructors or by buildPartial and not changed afterwards by any method of
         * this class.
         */
        private List<PAudioInfoOuterClass.PAudioInfo> audios_;
        private int audioCount_;
        private int newNotify_;
        private double last_;
        /**
         * -1 means not yet checked; isInitialized stores 1 on the first call.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial, which assigns every field right after this returns.
         */
        private PTopicInfo(GeneratedMessage.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets proto3 defaults: zero numbers, empty strings and the shared immutable empty list.
         */
        private PTopicInfo() {
            this.responseCode_ = 0;
            this.responseMessage_ = "";
            this.id_ = 0;
            this.name_ = "";
            this.image_ = "";
            this.audios_ = Collections.emptyList();
            this.audioCount_ = 0;
            this.newNotify_ = 0;
            this.last_ = 0.0D;
        }

        /**
         * Always reports an empty set; fields skipped while parsing are not stored on the message.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Reads tag and value pairs until tag 0 marks the end of input or skipField returns false.
         * For a scalar field the last value seen wins, and each audio entry is appended. Example:
         * bytes 08 07 set responseCode_ to 7, because tag 8 is field 1 (1 << 3) with wire type 0.
         */
        private PTopicInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            // Starts from the defaults, so fields absent from the input keep their zero values.
            this();
            // Bit 32 records whether audios_ has been replaced by a fresh ArrayList during this
            // parse.
            int mutable_bitField0_ = 0;
            boolean done = false;

            try {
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
                        // Tag 18 is field 2 with wire type 2, length-delimited;
                        // readStringRequireUtf8 throws on invalid UTF-8 instead of storing it.
                        case 18:
                            s = input.readStringRequireUtf8();
                            this.responseMessage_ = s;
                            break;
                        case 24:
                            this.id_ = input.readInt32();
                            break;
                        case 34:
                            s = input.readStringRequireUtf8();
                            this.name_ = s;
                            break;
                        case 42:
                            s = input.readStringRequireUtf8();
                            this.image_ = s;
                            break;
                        // Tag 50 is field 6, length-delimited. The first audio entry swaps the
                        // shared empty list for a new ArrayList, and later entries append to it in
                        // wire order.
                        case 50:
                            if ((mutable_bitField0_ & 32) != 32) {
                                this.audios_ = new ArrayList<>();
                                mutable_bitField0_ |= 32;
                            }

                            this.audios_.add(input.readMessage(PAudioInfoOuterClass.PAudioInfo.parser(), extensionRegistry));
                            break;
                        case 56:
                            this.audioCount_ = input.readInt32();
                            break;
                        case 64:
                            this.newNotify_ = input.readInt32();
                            break;
                        // Tag 73 is field 9 (9 << 3 = 72) plus wire type 1, the fixed 64-bit width
                        // used for doubles.
                        case 73:
                            this.last_ = input.readDouble();
                            break;
                        // Unrecognized tags are skipped and their values discarded; skipField
                        // returns false on an end-group tag, which also ends the loop.
                        default:
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Wrapped in RuntimeException because this constructor throws no checked
                // exceptions; PARSER unwraps it. The partly filled message travels with the
                // exception.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Other I/O errors become InvalidProtocolBufferException so PARSER always sees the
                // same cause type.
                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            } finally {
                // Runs on success and on failure, so even an unfinished message holds its audio
                // list in read-only form.
                if ((mutable_bitField0_ & 32) == 32) {
                    this.audios_ = Collections.unmodifiableList(this.audios_);
                }

                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PTopicInfoOuterClass.internal_static_com_quatador_protobuff_model_PTopicInfo_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and Builder on first use; later calls
            // get the same table back.
            return PTopicInfoOuterClass.internal_static_com_quatador_protobuff_model_PTopicInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(PTopicInfo.class, Builder.class);
        }

        @Override
        public int getResponseCode() {
            return this.responseCode_;
        }

        @Override
        public String getResponseMessage() {
            // Decodes stored bytes on the first String request and caches the String, so later
            // calls skip the decode.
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
            // Encodes the String once and caches the ByteString; writeTo and getSerializedSize
            // call this for their emptiness test, so after serializing the field is held as bytes.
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
        public int getId() {
            return this.id_;
        }

        @Override
        public String getName() {
            // Same String and ByteString caching as getResponseMessage.
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
        }

        @Override
        public ByteString getNameBytes() {
            // Same caching as getResponseMessageBytes; serialization also calls this one.
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getImage() {
            // Same caching as getResponseMessage.
            Object ref = this.image_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.image_ = s;
                return s;
            }
        }

        @Override
        public ByteString getImageBytes() {
            // Same caching as getResponseMessageBytes.
            Object ref = this.image_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.image_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public List<PAudioInfoOuterClass.PAudioInfo> getAudiosList() {
            // Returns the message's own list without copying.
            return this.audios_;
        }

        @Override
        public List<? extends PAudioInfoOuterClass.PAudioInfoOrBuilder> getAudiosOrBuilderList() {
            // The same list, typed as the read-only interface.
            return this.audios_;
        }

        @Override
        public int getAudiosCount() {
            return this.audios_.size();
        }

        @Override
        public PAudioInfoOuterClass.PAudioInfo getAudios(int index) {
            // Valid indexes run from 0 to getAudiosCount() - 1; any other index throws
            // IndexOutOfBoundsException.
            return this.audios_.get(index);
        }

        @Override
        public PAudioInfoOuterClass.PAudioInfoOrBuilder getAudiosOrBuilder(int index) {
            return this.audios_.get(index);
        }

        @Override
        public int getAudioCount() {
            return this.audioCount_;
        }

        @Override
        public int getNewNotify() {
            return this.newNotify_;
        }

        @Override
        public double getLast() {
            return this.last_;
        }

        /**
         * No field here is required, so the first call records 1 and returns true; later calls
         * read the cached byte.
         */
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

        /**
         * Writes fields in field-number order and omits any that hold a default: zero, empty
         * string or 0.0. Example: with responseCode_ 0 and id_ 5 only field 3 is written, as tag
         * byte 24 followed by varint 5. The byte count must equal getSerializedSize, so a change
         * here needs the same change there.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.responseCode_ != 0) {
                output.writeInt32(1, this.responseCode_);
            }

            // Tests emptiness on the bytes form; writeString accepts whichever form, String or
            // ByteString, the field now holds.
            if (!this.getResponseMessageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 2, this.responseMessage_);
            }

            if (this.id_ != 0) {
                output.writeInt32(3, this.id_);
            }

            if (!this.getNameBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 4, this.name_);
            }

            if (!this.getImageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 5, this.image_);
            }

            // Each audio entry is written as its own length-delimited field 6, in list order; an
            // empty list writes nothing.
            for (int i = 0; i < this.audios_.size(); ++i) {
                output.writeMessage(6, this.audios_.get(i));
            }

            if (this.audioCount_ != 0) {
                output.writeInt32(7, this.audioCount_);
            }

            if (this.newNotify_ != 0) {
                output.writeInt32(8, this.newNotify_);
            }

            // Compared with !=, so -0.0 counts as zero and is not written, while NaN is written.
            if (this.last_ != 0.0D) {
                output.writeDouble(9, this.last_);
            }

        }

        /**
         * Computes the byte count writeTo will produce, with the same skip rules, and caches it in
         * the inherited memoizedSize, where -1 means not yet computed. The cache is never cleared,
         * which relies on the message not changing after construction. Example: responseCode_ 1
         * adds 2 bytes (one tag, one varint), and id_ 300 adds 3 (one tag, a two-byte varint).
         */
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

                if (this.id_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.id_);
                }

                if (!this.getNameBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(4, this.name_);
                }

                if (!this.getImageBytes().isEmpty()) {
                    size += GeneratedMessage.computeStringSize(5, this.image_);
                }

                int i;
                // Each entry adds its tag, its length prefix and its body size.
                for (i = 0; i < this.audios_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(6, this.audios_.get(i));
                }

                if (this.audioCount_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, this.audioCount_);
                }

                if (this.newNotify_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.newNotify_);
                }

                if (this.last_ != 0.0D) {
                    size += CodedOutputStream.computeDoubleSize(9, this.last_);
                }

                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Parses one complete message and throws InvalidProtocolBufferException on malformed
         * input; the other parseFrom overloads do the same for other sources.
         */
        public static PTopicInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PTopicInfo.PARSER.parseFrom(data);
        }

        public static PTopicInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PTopicInfo.PARSER.parseFrom(data, extensionRegistry);
        }

        public static PTopicInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PTopicInfo.PARSER.parseFrom(data);
        }

        public static PTopicInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PTopicInfo.PARSER.parseFrom(data, extensionRegistry);
        }

        public static PTopicInfo parseFrom(InputStream input) throws IOException {
            return PTopicInfo.PARSER.parseFrom(input);
        }

        public static PTopicInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PTopicInfo.PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes, so several messages can be read one
         * after another from one stream.
         */
        public static PTopicInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PTopicInfo.PARSER.parseDelimitedFrom(input);
        }

        public static PTopicInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PTopicInfo.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PTopicInfo parseFrom(CodedInputStream input) throws IOException {
            return PTopicInfo.PARSER.parseFrom(input);
        }

        public static PTopicInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PTopicInfo.PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which toBuilder turns into an empty Builder.
         */
        public static Builder newBuilder() {
            return PTopicInfo.DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PTopicInfo prototype) {
            // Copies only the prototype's non-default fields onto an empty builder; audio entries
            // are appended.
            return PTopicInfo.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The identity check skips the merge for the all-defaults instance, which has nothing
            // to copy.
            return this == PTopicInfo.DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent builder, so its edits reach the parent through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static PTopicInfo getDefaultInstance() {
            return PTopicInfo.DEFAULT_INSTANCE;
        }

        public static Parser<PTopicInfo> parser() {
            return PTopicInfo.PARSER;
        }

        @Override
        public Parser<PTopicInfo> getParserForType() {
            return PTopicInfo.PARSER;
        }

        @Override
        public PTopicInfo getDefaultInstanceForType() {
            return PTopicInfo.DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of PTopicInfo. The audio list lives in one of two modes: a plain
         * list in audios_, or a RepeatedFieldBuilder in audiosBuilder_ once nested builders are
         * requested; every list method checks audiosBuilder_ to choose the mode.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements PTopicInfoOrBuilder {
            /**
             * Bit 32 (0x20) set means audios_ is a private ArrayList this builder may change;
             * clear means the list may be shared or immutable and must be copied before writing.
             * -33 is ~32 and clears only that bit.
             */
            private int bitField0_;
            private int responseCode_;
            /**
             * String or ByteString, swapped by the getters as in the message.
             */
            private Object responseMessage_;
            private int id_;
            private Object name_;
            private Object image_;
            /**
             * Null once audiosBuilder_ takes over; see getAudiosFieldBuilder.
             */
            private List<PAudioInfoOuterClass.PAudioInfo> audios_;
            /**
             * Null until nested audio builders are first needed.
             */
            private RepeatedFieldBuilder<PAudioInfoOuterClass.PAudioInfo, PAudioInfoOuterClass.PAudioInfo.Builder, PAudioInfoOuterClass.PAudioInfoOrBuilder> audiosBuilder_;
            private int audioCount_;
            private int newNotify_;
            private double last_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return PTopicInfoOuterClass.internal_static_com_quatador_protobuff_model_PTopicInfo_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PTopicInfoOuterClass.internal_static_com_quatador_protobuff_model_PTopicInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PTopicInfo.class, Builder.class);
            }

            private Builder() {
                // Sets the string and list defaults; the int and double fields start at Java's
                // zero values.
                this.responseMessage_ = "";
                this.name_ = "";
                this.image_ = "";
                this.audios_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                this.responseMessage_ = "";
                this.name_ = "";
                this.image_ = "";
                this.audios_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // alwaysUseFieldBuilders is a library flag; when it is set the list switches to
                // builder mode at once.
                if (PTopicInfo.alwaysUseFieldBuilders) {
                    this.getAudiosFieldBuilder();
                }

            }

            /**
             * Resets every field to its default. In list mode the shared empty list replaces
             * audios_ and bit 32 is cleared so the next add copies it; in builder mode the nested
             * builder empties itself instead.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.responseCode_ = 0;
                this.responseMessage_ = "";
                this.id_ = 0;
                this.name_ = "";
                this.image_ = "";
                if (this.audiosBuilder_ == null) {
                    this.audios_ = Collections.emptyList();
                    this.bitField0_ &= -33;
                } else {
                    this.audiosBuilder_.clear();
                }

                this.audioCount_ = 0;
                this.newNotify_ = 0;
                this.last_ = 0.0D;
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PTopicInfoOuterClass.internal_static_com_quatador_protobuff_model_PTopicInfo_descriptor;
            }

            @Override
            public PTopicInfo getDefaultInstanceForType() {
                return PTopicInfo.getDefaultInstance();
            }

            @Override
            public PTopicInfo build() {
                PTopicInfo result = this.buildPartial();
                // isInitialized on PTopicInfo always returns true, so this returns the
                // buildPartial result.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies each field into a new message; strings are shared by reference, as String and
             * ByteString do not change. In list mode the builder's own list is wrapped read-only
             * and bit 32 cleared, so message and builder share one list until the builder's next
             * edit copies it. Example: after addAudios(a) the bit is set, buildPartial hands over
             * [a], and a later addAudios(b) copies first, leaving the message with only [a].
             */
            @Override
            public PTopicInfo buildPartial() {
                PTopicInfo result = new PTopicInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                result.responseCode_ = this.responseCode_;
                result.responseMessage_ = this.responseMessage_;
                result.id_ = this.id_;
                result.name_ = this.name_;
                result.image_ = this.image_;
                if (this.audiosBuilder_ == null) {
                    if ((this.bitField0_ & 32) == 32) {
                        this.audios_ = Collections.unmodifiableList(this.audios_);
                        this.bitField0_ &= -33;
                    }

                    result.audios_ = this.audios_;
                } else {
                    result.audios_ = this.audiosBuilder_.build();
                }

                result.audioCount_ = this.audioCount_;
                result.newNotify_ = this.newNotify_;
                result.last_ = this.last_;
                result.bitField0_ = to_bitField0_;
                // Lets the library mark this builder clean after building, so a later change
                // notifies any parent again.
                this.onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Direct path for the same type; other message types go through the library's
                // reflective merge.
                return other instanceof PTopicInfo ? this.mergeFrom((PTopicInfo) other) : super.mergeFrom(other);
            }

            /**
             * Proto3 merge: a scalar or string field is copied only when other holds a non-default
             * value, so a zero in other never overwrites a value here, and audio entries are
             * appended after existing ones. Example: if this has id 4 and other has id 0 and name
             * "x", id stays 4 and name becomes "x".
             */
            public Builder mergeFrom(PTopicInfo other) {
                if (other == PTopicInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getResponseCode() != 0) {
                        this.setResponseCode(other.getResponseCode());
                    }

                    if (!other.getResponseMessage().isEmpty()) {
                        // Copies the stored form, String or ByteString, without decoding it.
                        this.responseMessage_ = other.responseMessage_;
                        this.onChanged();
                    }

                    if (other.getId() != 0) {
                        this.setId(other.getId());
                    }

                    if (!other.getName().isEmpty()) {
                        this.name_ = other.name_;
                        this.onChanged();
                    }

                    if (!other.getImage().isEmpty()) {
                        this.image_ = other.image_;
                        this.onChanged();
                    }

                    // List mode: an empty list here adopts other's immutable list without copying
                    // and clears bit 32, so a later write copies it; otherwise the list is made
                    // private and other's entries appended.
                    if (this.audiosBuilder_ == null) {
                        if (!other.audios_.isEmpty()) {
                            if (this.audios_.isEmpty()) {
                                this.audios_ = other.audios_;
                                this.bitField0_ &= -33;
                            } else {
                                this.ensureAudiosIsMutable();
                                this.audios_.addAll(other.audios_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.audios_.isEmpty()) {
                        // Builder mode: an empty nested builder is dropped and other's list
                        // adopted directly, with a new nested builder made only if the library
                        // flag asks for one; a non-empty one gets other's entries added.
                        if (this.audiosBuilder_.isEmpty()) {
                            this.audiosBuilder_.dispose();
                            this.audiosBuilder_ = null;
                            this.audios_ = other.audios_;
                            this.bitField0_ &= -33;
                            this.audiosBuilder_ = PTopicInfo.alwaysUseFieldBuilders ? this.getAudiosFieldBuilder() : null;
                        } else {
                            this.audiosBuilder_.addAllMessages(other.audios_);
                        }
                    }

                    if (other.getAudioCount() != 0) {
                        this.setAudioCount(other.getAudioCount());
                    }

                    if (other.getNewNotify() != 0) {
                        this.setNewNotify(other.getNewNotify());
                    }

                    if (other.getLast() != 0.0D) {
                        this.setLast(other.getLast());
                    }

                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder is always complete.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PTopicInfo parsedMessage = null;

                try {
                    parsedMessage = (PTopicInfo) PTopicInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PTopicInfo) e.getUnfinishedMessage();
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

            /**
             * Accepts any int; 0 is stored but then omitted on serialization.
             */
            public Builder setResponseCode(int value) {
                this.responseCode_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearResponseCode() {
                // Resets to 0, which serialization skips.
                this.responseCode_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getResponseMessage() {
                // Same String and ByteString caching as the message getter.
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
                // Encodes once and caches the ByteString, as in the message.
                Object ref = this.responseMessage_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.responseMessage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException; setting "" has the same effect on the wire
             * as clearing, since empty strings are not written.
             */
            public Builder setResponseMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.responseMessage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearResponseMessage() {
                // Uses the default instance's value, the empty string.
                this.responseMessage_ = PTopicInfo.getDefaultInstance().getResponseMessage();
                this.onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so the
             * field always decodes as a string and serializes as one.
             */
            public Builder setResponseMessageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PTopicInfo.checkByteStringIsUtf8(value);
                    this.responseMessage_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public int getId() {
                return this.id_;
            }

            public Builder setId(int value) {
                // Accepts any int; 0 is omitted on serialization.
                this.id_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getName() {
                // Same caching as getResponseMessage.
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getNameBytes() {
                // Same caching as getResponseMessageBytes.
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; "" is treated like a cleared field when serializing.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearName() {
                this.name_ = PTopicInfo.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing the bytes.
             */
            public Builder setNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PTopicInfo.checkByteStringIsUtf8(value);
                    this.name_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getImage() {
                // Same caching as getResponseMessage.
                Object ref = this.image_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.image_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getImageBytes() {
                // Same caching as getResponseMessageBytes.
                Object ref = this.image_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.image_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; "" is treated like a cleared field when serializing.
             */
            public Builder setImage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.image_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearImage() {
                this.image_ = PTopicInfo.getDefaultInstance().getImage();
                this.onChanged();
                return this;
            }

            /**
             * Rejects null and invalid UTF-8 before storing the bytes.
             */
            public Builder setImageBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    PTopicInfo.checkByteStringIsUtf8(value);
                    this.image_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Copy-on-write: when bit 32 is clear, audios_ may be the shared empty list or a list
             * shared with a message, so it is copied into a new ArrayList and the bit set; later
             * calls reuse that copy. Every list-mode change calls this first.
             */
            private void ensureAudiosIsMutable() {
                if ((this.bitField0_ & 32) != 32) {
                    this.audios_ = new ArrayList<>(this.audios_);
                    this.bitField0_ |= 32;
                }

            }

            @Override
            public List<PAudioInfoOuterClass.PAudioInfo> getAudiosList() {
                // List mode returns a read-only view, so callers cannot change the list around the
                // copy-on-write bit; builder mode returns the nested builder's message list.
                return this.audiosBuilder_ == null ? Collections.unmodifiableList(this.audios_) : this.audiosBuilder_.getMessageList();
            }

            @Override
            public int getAudiosCount() {
                // Reads whichever store is active.
                return this.audiosBuilder_ == null ? this.audios_.size() : this.audiosBuilder_.getCount();
            }

            @Override
            public PAudioInfoOuterClass.PAudioInfo getAudios(int index) {
                return this.audiosBuilder_ == null ? this.audios_.get(index) : this.audiosBuilder_.getMessage(index);
            }

            /**
             * Replaces the entry at an existing index, 0 to count - 1. The null check applies in
             * list mode; in builder mode the value is passed on unchecked.
             */
            public Builder setAudios(int index, PAudioInfoOuterClass.PAudioInfo value) {
                if (this.audiosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureAudiosIsMutable();
                    this.audios_.set(index, value);
                    this.onChanged();
                } else {
                    this.audiosBuilder_.setMessage(index, value);
                }

                return this;
            }

            /**
             * Builds builderForValue immediately, so later edits to that builder do not reach this
             * list.
             */
            public Builder setAudios(int index, PAudioInfoOuterClass.PAudioInfo.Builder builderForValue) {
                if (this.audiosBuilder_ == null) {
                    this.ensureAudiosIsMutable();
                    this.audios_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.audiosBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Appends to the end; list mode rejects null.
             */
            public Builder addAudios(PAudioInfoOuterClass.PAudioInfo value) {
                if (this.audiosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureAudiosIsMutable();
                    this.audios_.add(value);
                    this.onChanged();
                } else {
                    this.audiosBuilder_.addMessage(value);
                }

                return this;
            }

            /**
             * index may run from 0 to the current count; entries at and after it shift right by
             * one.
             */
            public Builder addAudios(int index, PAudioInfoOuterClass.PAudioInfo value) {
                if (this.audiosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureAudiosIsMutable();
                    this.audios_.add(index, value);
                    this.onChanged();
                } else {
                    this.audiosBuilder_.addMessage(index, value);
                }

                return this;
            }

            /**
             * Appends builderForValue.build(), a snapshot of the nested builder at this moment.
             */
            public Builder addAudios(PAudioInfoOuterClass.PAudioInfo.Builder builderForValue) {
                if (this.audiosBuilder_ == null) {
                    this.ensureAudiosIsMutable();
                    this.audios_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.audiosBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Inserts a snapshot at index, shifting later entries right.
             */
            public Builder addAudios(int index, PAudioInfoOuterClass.PAudioInfo.Builder builderForValue) {
                if (this.audiosBuilder_ == null) {
                    this.ensureAudiosIsMutable();
                    this.audios_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.audiosBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Appends every value in iteration order after the existing entries.
             */
            public Builder addAllAudios(Iterable<? extends PAudioInfoOuterClass.PAudioInfo> values) {
                if (this.audiosBuilder_ == null) {
                    this.ensureAudiosIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.audios_);
                    this.onChanged();
                } else {
                    this.audiosBuilder_.addAllMessages(values);
                }

                return this;
            }

            /**
             * In list mode, points at the shared empty list and clears bit 32 instead of emptying
             * a list a built message may share.
             */
            public Builder clearAudios() {
                if (this.audiosBuilder_ == null) {
                    this.audios_ = Collections.emptyList();
                    this.bitField0_ &= -33;
                    this.onChanged();
                } else {
                    this.audiosBuilder_.clear();
                }

                return this;
            }

            /**
             * Removes the entry at index and shifts later entries left; list mode copies first if
             * the list is shared.
             */
            public Builder removeAudios(int index) {
                if (this.audiosBuilder_ == null) {
                    this.ensureAudiosIsMutable();
                    this.audios_.remove(index);
                    this.onChanged();
                } else {
                    this.audiosBuilder_.remove(index);
                }

                return this;
            }

            /**
             * Forces builder mode; the returned nested builder edits the entry in place.
             */
            public PAudioInfoOuterClass.PAudioInfo.Builder getAudiosBuilder(int index) {
                return this.getAudiosFieldBuilder().getBuilder(index);
            }

            @Override
            public PAudioInfoOuterClass.PAudioInfoOrBuilder getAudiosOrBuilder(int index) {
                // In builder mode this may be a live nested builder rather than a built message.
                return this.audiosBuilder_ == null ? this.audios_.get(index) : this.audiosBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends PAudioInfoOuterClass.PAudioInfoOrBuilder> getAudiosOrBuilderList() {
                return this.audiosBuilder_ != null ? this.audiosBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.audios_);
            }

            public PAudioInfoOuterClass.PAudioInfo.Builder addAudiosBuilder() {
                // Appends an entry that starts as the default PAudioInfo and returns its builder
                // for filling in; this switches to builder mode.
                return this.getAudiosFieldBuilder().addBuilder(PAudioInfoOuterClass.PAudioInfo.getDefaultInstance());
            }

            public PAudioInfoOuterClass.PAudioInfo.Builder addAudiosBuilder(int index) {
                // Same as addAudiosBuilder() but inserts at index.
                return this.getAudiosFieldBuilder().addBuilder(index, PAudioInfoOuterClass.PAudioInfo.getDefaultInstance());
            }

            public List<PAudioInfoOuterClass.PAudioInfo.Builder> getAudiosBuilderList() {
                // Forces builder mode and returns a builder for each entry.
                return this.getAudiosFieldBuilder().getBuilderList();
            }

            /**
             * Switches to builder mode once: the current list and whether this builder owns it
             * (bit 32) go to a RepeatedFieldBuilder, and audios_ is set to null, so from then on
             * only audiosBuilder_ holds the entries. Nothing switches back; clear and clearAudios
             * keep the nested builder.
             */
            private RepeatedFieldBuilder<PAudioInfoOuterClass.PAudioInfo, PAudioInfoOuterClass.PAudioInfo.Builder, PAudioInfoOuterClass.PAudioInfoOrBuilder> getAudiosFieldBuilder() {
                if (this.audiosBuilder_ == null) {
                    this.audiosBuilder_ = new RepeatedFieldBuilder<>(this.audios_, (this.bitField0_ & 32) == 32, this.getParentForChildren(), this.isClean());
                    this.audios_ = null;
                }

                return this.audiosBuilder_;
            }

            @Override
            public int getAudioCount() {
                return this.audioCount_;
            }

            public Builder setAudioCount(int value) {
                // Accepts any int; 0 is omitted on serialization.
                this.audioCount_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearAudioCount() {
                this.audioCount_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getNewNotify() {
                return this.newNotify_;
            }

            public Builder setNewNotify(int value) {
                // Accepts any int; 0 is omitted on serialization.
                this.newNotify_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearNewNotify() {
                this.newNotify_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public double getLast() {
                return this.last_;
            }

            public Builder setLast(double value) {
                // Any double is stored; 0.0 and -0.0 are omitted on serialization, NaN is written.
                this.last_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLast() {
                this.last_ = 0.0D;
                this.onChanged();
                return this;
            }

            /**
             * The given set is not stored, and this builder is returned unchanged, in line with
             * the message reporting no unknown fields.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }
        }
    }
}
