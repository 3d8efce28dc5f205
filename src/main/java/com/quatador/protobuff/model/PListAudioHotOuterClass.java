/*
 * Defines the PListAudioHot protocol buffer message, which holds an int32 response code, a string
 * response message, repeated PTopicInfo topics, repeated PAudioInfo audios and an int32 new_notify
 * value, along with the code that parses, writes and builds it. Incoming bytes reach the static
 * parseFrom methods, which hand a CodedInputStream to PARSER, and PARSER runs the private
 * streaming constructor. A finished message goes out through writeTo, and getSerializedSize
 * computes and caches its byte count. A Builder collects values, and buildPartial copies them into
 * a new immutable message. The repeated lists are shared with that message by marking them
 * read-only, so the builder must copy a list before its next write. The static block at the bottom
 * builds the descriptor and the reflection table from serialized descriptor data, and the
 * getDescriptor methods and field accessor lookups read them.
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
 * A holder class that is never instantiated; it carries the message type, its read-only accessor
 * interface, and the file-level descriptor state set up by the static block at the bottom.
 */
public final class PListAudioHotOuterClass {
    /**
     * Private, so no instance of the holder can be created; every member is static.
     */
    private PListAudioHotOuterClass() {}
    
    /**
     * The body is empty, so this adds nothing to the registry and calling it has no effect.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }
    /**
     * Read-only accessor contract shared by the immutable message and its Builder, so code that
     * only reads fields can accept either one. The field numbers in the tag comments are the same
     * numbers the parsing constructor decodes from wire tags.
     */
    public interface PListAudioHotOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.quatador.protobuff.model.PListAudioHot)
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
         * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
         */
        List<PTopicInfoOuterClass.PTopicInfo> 
        getTopicsList();
        
        /**
         * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
         */
        PTopicInfoOuterClass.PTopicInfo getTopics(int index);
        
        /**
         * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
         */
        int getTopicsCount();
        
        /**
         * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
         */
        List<? extends PTopicInfoOuterClass.PTopicInfoOrBuilder> 
        getTopicsOrBuilderList();
        
        /**
         * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
         */
        PTopicInfoOuterClass.PTopicInfoOrBuilder getTopicsOrBuilder(
                int index);
        
        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
         */
        List<PAudioInfoOuterClass.PAudioInfo> 
        getAudiosList();
        
        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
         */
        PAudioInfoOuterClass.PAudioInfo getAudios(int index);
        
        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
         */
        int getAudiosCount();
        
        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
         */
        List<? extends PAudioInfoOuterClass.PAudioInfoOrBuilder>
        getAudiosOrBuilderList();
        
        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
         */
        PAudioInfoOuterClass.PAudioInfoOrBuilder getAudiosOrBuilder(
                int index);
        
        /**
         * <code>int32 new_notify = 5;</code>
         */
        int getNewNotify();
    }
    /**
     * Protobuf type {@code com.quatador.protobuff.model.PListAudioHot}
     */
    public  static final class PListAudioHot extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:com.quatador.protobuff.model.PListAudioHot)
            PListAudioHotOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * buildPartial stores zero here for every message it builds.
         */
        private int bitField0_;
        // Use PListAudioHot.newBuilder() to construct.
        private PListAudioHot(GeneratedMessage.Builder<?> builder) {
            // Used by Builder.buildPartial, which assigns each field directly right after this
            // call, so the fields hold plain Java defaults until then.
            super(builder);
        }
        /**
         * Gives every field its proto3 default: zero, the empty string, or the immutable empty
         * list. DEFAULT_INSTANCE and the parsing constructor both start from here, so a field that
         * is absent from the input keeps this value.
         */
        private PListAudioHot() {
            responseCode_ = 0;
            responseMessage_ = "";
            topics_ = Collections.emptyList();
            audios_ = Collections.emptyList();
            newNotify_ = 0;
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Always returns the shared empty set, because the parsing constructor skips
            // unrecognized tags through skipField and records nothing.
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Streaming parse used by PARSER. It reads tags until the input ends and fills fields as
         * they arrive. A scalar field seen twice keeps the last value, and repeated fields append
         * in input order.
         */
        private PListAudioHot(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            this();
            // Bit 0x4 marks that topics_ has been replaced by a private ArrayList, and bit 0x8
            // marks the same for audios_. Until a bit is set, its field still points at the shared
            // empty list, which cannot be added to.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as (number << 3) | type. Field 1 as a
                    // varint gives 8, field 2 as length-delimited gives 2*8+2 = 18, and readTag
                    // returns 0 once the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches switch labels by value, so putting default ahead of the
                        // numbered cases does not change which case runs. Unrecognized tags are
                        // skipped and discarded; skipField returns false on an end-group tag,
                        // which also ends the loop.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            
                            // Tag 8 is field 1 with wire type 0 (varint). Negative values arrive
                            // as ten-byte varints and are read back to the same int.
                            responseCode_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // Tag 18 is field 2 with wire type 2. The require-UTF-8 read throws
                            // InvalidProtocolBufferException on malformed bytes instead of
                            // substituting characters, so after parsing responseMessage_ holds a
                            // String.
                            String s = input.readStringRequireUtf8();
                            
                            responseMessage_ = s;
                            break;
                        }
                        case 26: {
                            // Tag 26 is field 3 with wire type 2. The first occurrence swaps the
                            // immutable empty list for an ArrayList, and each later occurrence
                            // appends to it. For example, three topics entries yield one list of
                            // size 3 in wire order, even if other fields appear between them.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                topics_ = new ArrayList<PTopicInfoOuterClass.PTopicInfo>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            // readMessage reads a varint length and then parses exactly that many
                            // bytes with the PTopicInfo parser, passing the same extension
                            // registry down.
                            topics_.add(
                                    input.readMessage(PTopicInfoOuterClass.PTopicInfo.parser(), extensionRegistry));
                            break;
                        }
                        case 34: {
                            // Tag 34 is field 4 with wire type 2, handled the same way as topics
                            // but tracked by bit 0x8.
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                audios_ = new ArrayList<PAudioInfoOuterClass.PAudioInfo>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            audios_.add(
                                    input.readMessage(PAudioInfoOuterClass.PAudioInfo.parser(), extensionRegistry));
                            break;
                        }
                        case 40: {
                            
                            // Tag 40 is field 5 as a varint (5*8+0).
                            newNotify_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Wrapped in RuntimeException because this constructor does not declare the
                // checked exception; PARSER unwraps it again. setUnfinishedMessage attaches this
                // partly filled object, so a caller can recover the fields read before the
                // failure.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // Any other I/O failure becomes an InvalidProtocolBufferException with the same
                // message and is then wrapped the same way, so PARSER sees a single failure shape.
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Runs on success and on failure alike, so even a partial message attached to an
                // exception exposes read-only lists.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    topics_ = Collections.unmodifiableList(topics_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    audios_ = Collections.unmodifiableList(audios_);
                }
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reading this static field of the outer class triggers the outer class's static block
            // first, so the descriptor is assigned before it is returned.
            return PListAudioHotOuterClass.internal_static_com_quatador_protobuff_model_PListAudioHot_descriptor;
        }
        
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Reflection support. On first use, ensureFieldAccessorsInitialized binds the
            // camel-case names listed in the static block to this class's and Builder's accessor
            // methods.
            return PListAudioHotOuterClass.internal_static_com_quatador_protobuff_model_PListAudioHot_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PListAudioHot.class, PListAudioHot.Builder.class);
        }
        
        /**
         * The wire tag for each field is its number times 8 plus the wire type; for this field
         * that is 1*8+0 = 8.
         */
        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        private int responseCode_;
        /**
         * <code>int32 response_code = 1;</code>
         */
        public int getResponseCode() {
            return responseCode_;
        }
        
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        /**
         * Holds either a String or its UTF-8 ByteString form, and each getter converts on demand
         * and caches the converted form. The field is volatile, so a converted value written by
         * one thread is seen whole by others. Both forms encode the same text, so a race between
         * threads only costs a repeated conversion.
         */
        private volatile Object responseMessage_;
        /**
         * <code>string response_message = 2;</code>
         */
        public String getResponseMessage() {
            // The field is read once into a local, so the type check and the cast see the same
            // object even if another thread swaps the cached form meanwhile.
            Object ref = responseMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decoding happens at most once per cached ByteString; later calls find the String
                // and return it directly.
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
                // The encoded form is cached because writeTo and getSerializedSize both call this
                // method, so one serialization encodes the text only once.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                responseMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        
        public static final int TOPICS_FIELD_NUMBER = 3;
        /**
         * Assigned only by the constructors and by Builder.buildPartial; the getters below return
         * it without copying.
         */
        private List<PTopicInfoOuterClass.PTopicInfo> topics_;
        /**
         * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
         */
        public List<PTopicInfoOuterClass.PTopicInfo> getTopicsList() {
            // Returned as-is with no copy. The parsing path and buildPartial wrap the lists they
            // create as unmodifiable before storing them here.
            return topics_;
        }
        /**
         * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
         */
        public List<? extends PTopicInfoOuterClass.PTopicInfoOrBuilder>
        getTopicsOrBuilderList() {
            // The same list serves as the OrBuilder view, because each PTopicInfo element is also
            // a PTopicInfoOrBuilder.
            return topics_;
        }
        /**
         * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
         */
        public int getTopicsCount() {
            return topics_.size();
        }
        /**
         * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
         */
        public PTopicInfoOuterClass.PTopicInfo getTopics(int index) {
            // Throws IndexOutOfBoundsException when index is negative or not below
            // getTopicsCount().
            return topics_.get(index);
        }
        /**
         * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
         */
        public PTopicInfoOuterClass.PTopicInfoOrBuilder getTopicsOrBuilder(
                int index) {
            return topics_.get(index);
        }
        
        public static final int AUDIOS_FIELD_NUMBER = 4;
        /**
         * Same storage and sharing rules as topics_, for field 4.
         */
        private List<PAudioInfoOuterClass.PAudioInfo> audios_;
        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
         */
        public List<PAudioInfoOuterClass.PAudioInfo> getAudiosList() {
            return audios_;
        }
        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
         */
        public List<? extends PAudioInfoOuterClass.PAudioInfoOrBuilder>
        getAudiosOrBuilderList() {
            // The same list doubles as the OrBuilder view, as with topics.
            return audios_;
        }
        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
         */
        public int getAudiosCount() {
            return audios_.size();
        }
        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
         */
        public PAudioInfoOuterClass.PAudioInfo getAudios(int index) {
            // Throws IndexOutOfBoundsException when index is negative or not below
            // getAudiosCount().
            return audios_.get(index);
        }
        /**
         * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
         */
        public PAudioInfoOuterClass.PAudioInfoOrBuilder getAudiosOrBuilder(
                int index) {
            return audios_.get(index);
        }
        
        public static final int NEW_NOTIFY_FIELD_NUMBER = 5;
        private int newNotify_;
        /**
         * <code>int32 new_notify = 5;</code>
         */
        public int getNewNotify() {
            return newNotify_;
        }
        
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized = -1;
        
        /**
         * No field is required, so the first call stores 1 and every call returns true; nothing in
         * this class stores 0.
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
            // proto3 leaves out default values. A zero int32 writes nothing, and a reader that
            // finds no tag 8 leaves the field at 0, so the value comes back unchanged.
            if (responseCode_ != 0) {
                output.writeInt32(1, responseCode_);
            }
            // Emptiness is tested on the byte form, which also caches the encoding that
            // writeString then reuses.
            if (!getResponseMessageBytes().isEmpty()) {
                writeString(output, 2, responseMessage_);
            }
            // Each element is written as its own tag-3 record with a length prefix, in list order,
            // and an empty list writes nothing. Fields go out in ascending field-number order.
            for (int i = 0; i < topics_.size(); i++) {
                output.writeMessage(3, topics_.get(i));
            }
            for (int i = 0; i < audios_.size(); i++) {
                output.writeMessage(4, audios_.get(i));
            }
            if (newNotify_ != 0) {
                output.writeInt32(5, newNotify_);
            }
        }
        
        public int getSerializedSize() {
            // Must equal exactly what writeTo emits, term for term, because length-delimited
            // writers put this count in front of the message. For example, responseCode_ = 200
            // alone gives computeInt32Size(1, 200) = 1 tag byte + 2 varint bytes = 3, and -1 takes
            // 10 varint bytes for a total of 11.
            int size = memoizedSize;
            // memoizedSize starts at -1 in the superclass. The message never changes after
            // construction, so the first computed size stays valid.
            if (size != -1) return size;
            
            size = 0;
            if (responseCode_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, responseCode_);
            }
            if (!getResponseMessageBytes().isEmpty()) {
                // The same emptiness check as in writeTo, so the size counts the string only when
                // writeTo writes it.
                size += computeStringSize(2, responseMessage_);
            }
            for (int i = 0; i < topics_.size(); i++) {
                // Each element costs its tag, a varint length, and the element's own serialized
                // size.
                size += CodedOutputStream
                        .computeMessageSize(3, topics_.get(i));
            }
            for (int i = 0; i < audios_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, audios_.get(i));
            }
            if (newNotify_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, newNotify_);
            }
            memoizedSize = size;
            return size;
        }
        
        /**
         * Every parseFrom variant delegates to PARSER, which treats the whole input as one
         * message. Malformed input surfaces as InvalidProtocolBufferException.
         */
        public static PListAudioHot parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PListAudioHot parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static PListAudioHot parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static PListAudioHot parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Consumes the stream to its end as a single message, so no other data may follow it on
         * the same stream.
         */
        public static PListAudioHot parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static PListAudioHot parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow one another on one stream. It returns null when the stream is already at its
         * end.
         */
        public static PListAudioHot parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static PListAudioHot parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        /**
         * Reads from the current position of an already open coded stream until it reports the end
         * of the message.
         */
        public static PListAudioHot parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static PListAudioHot parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Starting from DEFAULT_INSTANCE lets toBuilder skip the merge, so the new builder
            // holds only defaults.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PListAudioHot prototype) {
            // Copies every non-default field of prototype into a fresh builder; Builder.mergeFrom
            // explains how lists are shared.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() {
            // An identity check: only the shared default instance gets a plain builder, and any
            // other message is merged in.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }
        
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Used when this message is edited as a nested field of another builder; the parent
            // link lets the parent learn of changes made through this child.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code com.quatador.protobuff.model.PListAudioHot}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:com.quatador.protobuff.model.PListAudioHot)
                PListAudioHotOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PListAudioHotOuterClass.internal_static_com_quatador_protobuff_model_PListAudioHot_descriptor;
            }
            
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PListAudioHotOuterClass.internal_static_com_quatador_protobuff_model_PListAudioHot_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PListAudioHot.class, PListAudioHot.Builder.class);
            }
            
            // Construct using com.quatador.protobuff.model.PListAudioHotOuterClass.PListAudioHot.newBuilder()
            private Builder() {
                // The list fields start in plain-list mode unless the superclass flag forces field
                // builders.
                maybeForceBuilderInitialization();
            }
            
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the superclass flag alwaysUseFieldBuilders is set, both repeated fields switch
             * straight to RepeatedFieldBuilder mode. Otherwise they stay as plain lists until an
             * element builder is requested.
             */
            private void maybeForceBuilderInitialization() {
                if (PListAudioHot.alwaysUseFieldBuilders) {
                    getTopicsFieldBuilder();
                    getAudiosFieldBuilder();
                }
            }
            /**
             * Resets to the same values as the no-arg message constructor. A list in field-builder
             * mode is emptied in place rather than dropped, so the builder stays in that mode.
             */
            public Builder clear() {
                super.clear();
                responseCode_ = 0;
                
                responseMessage_ = "";
                
                if (topicsBuilder_ == null) {
                    topics_ = Collections.emptyList();
                    // Clearing bit 0x4 records that topics_ is the shared empty list again, so the
                    // next write copies it instead of adding to it.
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    topicsBuilder_.clear();
                }
                if (audiosBuilder_ == null) {
                    audios_ = Collections.emptyList();
                    // Same reset as for topics, with bit 0x8 for audios.
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    audiosBuilder_.clear();
                }
                newNotify_ = 0;
                
                return this;
            }
            
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PListAudioHotOuterClass.internal_static_com_quatador_protobuff_model_PListAudioHot_descriptor;
            }
            
            public PListAudioHot getDefaultInstanceForType() {
                return PListAudioHot.getDefaultInstance();
            }
            
            public PListAudioHot build() {
                // isInitialized on this type always returns true, so the exception branch below
                // never triggers for it.
                PListAudioHot result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            /**
             * Copies fields into a new message without validation. Lists are handed over without
             * copying: the builder's ArrayList is wrapped read-only and its ownership bit cleared,
             * so builder and message share it until the builder's next write copies it.
             */
            public PListAudioHot buildPartial() {
                PListAudioHot result = new PListAudioHot(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.responseCode_ = responseCode_;
                result.responseMessage_ = responseMessage_;
                if (topicsBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        // After this, the builder's own topics_ is the unmodifiable wrapper too,
                        // so ensureTopicsIsMutable must copy it before any change.
                        topics_ = Collections.unmodifiableList(topics_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.topics_ = topics_;
                } else {
                    // In field-builder mode the RepeatedFieldBuilder builds each element and
                    // returns its own list.
                    result.topics_ = topicsBuilder_.build();
                }
                if (audiosBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        audios_ = Collections.unmodifiableList(audios_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.audios_ = audios_;
                } else {
                    result.audios_ = audiosBuilder_.build();
                }
                result.newNotify_ = newNotify_;
                // Always zero, because none of the copied fields uses a presence bit.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }
            
            public Builder mergeFrom(Message other) {
                // Takes the typed path when other is this message type; any other Message goes
                // through the superclass's descriptor-based merge.
                if (other instanceof PListAudioHot) {
                    return mergeFrom((PListAudioHot) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            /**
             * A proto3 merge: scalar and string fields are copied only when other holds a
             * non-default value, so a zero or empty value in other never erases one here, while
             * repeated fields are appended. Example: if this has responseCode 5 and other has 0
             * plus two audios, the result keeps 5 and gains both audios after any existing ones.
             */
            public Builder mergeFrom(PListAudioHot other) {
                // Merging the default instance would change nothing, so the method returns early
                // without calling onChanged.
                if (other == PListAudioHot.getDefaultInstance()) return this;
                if (other.getResponseCode() != 0) {
                    setResponseCode(other.getResponseCode());
                }
                if (!other.getResponseMessage().isEmpty()) {
                    // Copies the raw field, String or ByteString, so no conversion takes place.
                    responseMessage_ = other.responseMessage_;
                    onChanged();
                }
                if (topicsBuilder_ == null) {
                    if (!other.topics_.isEmpty()) {
                        // When this list is empty, other's list is adopted by reference instead of
                        // copied. Clearing bit 0x4 marks it as not owned, so a later add copies it
                        // first and other's message is never altered.
                        if (topics_.isEmpty()) {
                            topics_ = other.topics_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            // Existing elements stay first and other's elements follow in their
                            // order.
                            ensureTopicsIsMutable();
                            topics_.addAll(other.topics_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.topics_.isEmpty()) {
                        // An empty field builder is disposed and other's list adopted the same
                        // way. A new field builder over it is created only if
                        // alwaysUseFieldBuilders requires one; otherwise the builder drops back to
                        // list mode.
                        if (topicsBuilder_.isEmpty()) {
                            topicsBuilder_.dispose();
                            topicsBuilder_ = null;
                            topics_ = other.topics_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            topicsBuilder_ =
                                    PListAudioHot.alwaysUseFieldBuilders ?
                                            getTopicsFieldBuilder() : null;
                        } else {
                            // The field builder appends other's elements after its own.
                            topicsBuilder_.addAllMessages(other.topics_);
                        }
                    }
                }
                if (audiosBuilder_ == null) {
                    if (!other.audios_.isEmpty()) {
                        // Same adoption rule as topics, using bit 0x8.
                        if (audios_.isEmpty()) {
                            audios_ = other.audios_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureAudiosIsMutable();
                            audios_.addAll(other.audios_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.audios_.isEmpty()) {
                        if (audiosBuilder_.isEmpty()) {
                            audiosBuilder_.dispose();
                            audiosBuilder_ = null;
                            audios_ = other.audios_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            audiosBuilder_ =
                                    PListAudioHot.alwaysUseFieldBuilders ?
                                            getAudiosFieldBuilder() : null;
                        } else {
                            audiosBuilder_.addAllMessages(other.audios_);
                        }
                    }
                }
                if (other.getNewNotify() != 0) {
                    setNewNotify(other.getNewNotify());
                }
                // Notifies once more after all fields are handled, even if nothing was copied.
                onChanged();
                return this;
            }
            
            public final boolean isInitialized() {
                // No field is required, so a builder is always ready to build.
                return true;
            }
            
            /**
             * Parses from the stream and merges the result in. On a parse error the partly read
             * message is still merged by the finally block before the exception propagates, so the
             * builder keeps the fields read up to the failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PListAudioHot parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // This is the object the parsing constructor attached through
                    // setUnfinishedMessage. It may be null, which the finally block checks before
                    // merging.
                    parsedMessage = (PListAudioHot) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Ownership bits: 0x4 means topics_ is a private mutable ArrayList and 0x8 means the
             * same for audios_. No other bits are read or set in this class.
             */
            private int bitField0_;
            
            private int responseCode_ ;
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
                
                // Any int32 is accepted, including 0, which writeTo then leaves out.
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
            
            /**
             * Uses the same String-or-ByteString storage as the message field, and the two getters
             * below convert and cache it.
             */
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
                // Null is rejected up front, so the field never holds null and both getters can
                // cast without a check.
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
                
                // Resets to the default instance's value, which is the empty string.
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
                // Rejects bytes that are not valid UTF-8, the same rule the parser enforces with
                // readStringRequireUtf8.
                checkByteStringIsUtf8(value);
                
                responseMessage_ = value;
                onChanged();
                return this;
            }
            
            /**
             * Starts as the shared immutable empty list, and ensureTopicsIsMutable swaps in a
             * private copy on the first write. It is set to null once topicsBuilder_ takes over,
             * so every accessor checks topicsBuilder_ first.
             */
            private List<PTopicInfoOuterClass.PTopicInfo> topics_ = Collections.emptyList();
            /**
             * Copy-on-write: copying the current contents keeps elements already in a shared list,
             * such as one adopted in mergeFrom or handed to a built message. Example: after
             * build() shares a three-item list, addTopics copies those three into a new ArrayList
             * and appends a fourth, and the built message still has three.
             */
            private void ensureTopicsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    topics_ = new ArrayList<PTopicInfoOuterClass.PTopicInfo>(topics_);
                    bitField0_ |= 0x00000004;
                }
            }
            
            /**
             * Non-null only after getTopicsFieldBuilder has run. From then on it owns the elements
             * and topics_ is null.
             */
            private RepeatedFieldBuilder<
                    PTopicInfoOuterClass.PTopicInfo, PTopicInfoOuterClass.PTopicInfo.Builder, PTopicInfoOuterClass.PTopicInfoOrBuilder> topicsBuilder_;
            
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public List<PTopicInfoOuterClass.PTopicInfo> getTopicsList() {
                if (topicsBuilder_ == null) {
                    // Wrapped read-only so callers cannot change the builder's list except through
                    // the methods that call onChanged.
                    return Collections.unmodifiableList(topics_);
                } else {
                    return topicsBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public int getTopicsCount() {
                if (topicsBuilder_ == null) {
                    return topics_.size();
                } else {
                    return topicsBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public PTopicInfoOuterClass.PTopicInfo getTopics(int index) {
                if (topicsBuilder_ == null) {
                    return topics_.get(index);
                } else {
                    return topicsBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public Builder setTopics(
                    int index, PTopicInfoOuterClass.PTopicInfo value) {
                if (topicsBuilder_ == null) {
                    // In list mode null is rejected here, before the list is copied or changed.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopicsIsMutable();
                    // Replaces the element at index, and throws IndexOutOfBoundsException if index
                    // is not below the current count.
                    topics_.set(index, value);
                    onChanged();
                } else {
                    topicsBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public Builder setTopics(
                    int index, PTopicInfoOuterClass.PTopicInfo.Builder builderForValue) {
                if (topicsBuilder_ == null) {
                    ensureTopicsIsMutable();
                    // builderForValue is built right now, so later changes to that builder do not
                    // reach this list.
                    topics_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    topicsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public Builder addTopics(PTopicInfoOuterClass.PTopicInfo value) {
                if (topicsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopicsIsMutable();
                    // Appends at the end; duplicates are allowed and kept in order.
                    topics_.add(value);
                    onChanged();
                } else {
                    topicsBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public Builder addTopics(
                    int index, PTopicInfoOuterClass.PTopicInfo value) {
                if (topicsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopicsIsMutable();
                    // Inserts before the element now at index; an index equal to the count
                    // appends.
                    topics_.add(index, value);
                    onChanged();
                } else {
                    topicsBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public Builder addTopics(
                    PTopicInfoOuterClass.PTopicInfo.Builder builderForValue) {
                if (topicsBuilder_ == null) {
                    ensureTopicsIsMutable();
                    topics_.add(builderForValue.build());
                    onChanged();
                } else {
                    topicsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public Builder addTopics(
                    int index, PTopicInfoOuterClass.PTopicInfo.Builder builderForValue) {
                if (topicsBuilder_ == null) {
                    ensureTopicsIsMutable();
                    topics_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    topicsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public Builder addAllTopics(
                    Iterable<? extends PTopicInfoOuterClass.PTopicInfo> values) {
                if (topicsBuilder_ == null) {
                    ensureTopicsIsMutable();
                    // The library helper appends every element of values to the list this builder
                    // now owns.
                    AbstractMessageLite.Builder.addAll(
                            values, topics_);
                    onChanged();
                } else {
                    topicsBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public Builder clearTopics() {
                if (topicsBuilder_ == null) {
                    // Replaces the list instead of clearing it in place, because it may be shared
                    // with a built message or adopted from another message.
                    topics_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    topicsBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public Builder removeTopics(int index) {
                if (topicsBuilder_ == null) {
                    ensureTopicsIsMutable();
                    // Removes and shifts later elements down by one; an out-of-range index throws
                    // IndexOutOfBoundsException.
                    topics_.remove(index);
                    onChanged();
                } else {
                    topicsBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public PTopicInfoOuterClass.PTopicInfo.Builder getTopicsBuilder(
                    int index) {
                // Asking for an element builder forces field-builder mode, after which edits
                // through the returned builder change this builder's list.
                return getTopicsFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public PTopicInfoOuterClass.PTopicInfoOrBuilder getTopicsOrBuilder(
                    int index) {
                if (topicsBuilder_ == null) {
                    return topics_.get(index);
                } else {
                    return topicsBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public List<? extends PTopicInfoOuterClass.PTopicInfoOrBuilder>
            getTopicsOrBuilderList() {
                if (topicsBuilder_ != null) {
                    return topicsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(topics_);
                }
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public PTopicInfoOuterClass.PTopicInfo.Builder addTopicsBuilder() {
                // Appends a new default element and returns its builder, which also forces
                // field-builder mode.
                return getTopicsFieldBuilder().addBuilder(
                        PTopicInfoOuterClass.PTopicInfo.getDefaultInstance());
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public PTopicInfoOuterClass.PTopicInfo.Builder addTopicsBuilder(
                    int index) {
                return getTopicsFieldBuilder().addBuilder(
                        index, PTopicInfoOuterClass.PTopicInfo.getDefaultInstance());
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PTopicInfo topics = 3;</code>
             */
            public List<PTopicInfoOuterClass.PTopicInfo.Builder>
            getTopicsBuilderList() {
                // Forces field-builder mode and returns the element builders in list order.
                return getTopicsFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    PTopicInfoOuterClass.PTopicInfo, PTopicInfoOuterClass.PTopicInfo.Builder, PTopicInfoOuterClass.PTopicInfoOrBuilder>
            getTopicsFieldBuilder() {
                // Switches topics from list mode to field-builder mode once. The current list and
                // its ownership bit go to the RepeatedFieldBuilder, so it knows whether it may
                // change that list or must copy it. getParentForChildren links element builders
                // back, so their edits mark this builder changed.
                if (topicsBuilder_ == null) {
                    topicsBuilder_ = new RepeatedFieldBuilder<
                            PTopicInfoOuterClass.PTopicInfo, PTopicInfoOuterClass.PTopicInfo.Builder, PTopicInfoOuterClass.PTopicInfoOrBuilder>(
                            topics_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    // Cleared so that no code path keeps using the old list after ownership has
                    // moved to topicsBuilder_.
                    topics_ = null;
                }
                return topicsBuilder_;
            }
            
            /**
             * The same copy-on-write list as topics_, tracked by bit 0x8.
             */
            private List<PAudioInfoOuterClass.PAudioInfo> audios_ = Collections.emptyList();
            private void ensureAudiosIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    // Copies the current elements into a private ArrayList before the first
                    // change, as ensureTopicsIsMutable does for topics.
                    audios_ = new ArrayList<PAudioInfoOuterClass.PAudioInfo>(audios_);
                    bitField0_ |= 0x00000008;
                }
            }
            
            private RepeatedFieldBuilder<
                    PAudioInfoOuterClass.PAudioInfo, PAudioInfoOuterClass.PAudioInfo.Builder, PAudioInfoOuterClass.PAudioInfoOrBuilder> audiosBuilder_;
            
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public List<PAudioInfoOuterClass.PAudioInfo> getAudiosList() {
                if (audiosBuilder_ == null) {
                    // Wrapped read-only, as with topics, so every change goes through a method
                    // that calls onChanged.
                    return Collections.unmodifiableList(audios_);
                } else {
                    return audiosBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public int getAudiosCount() {
                if (audiosBuilder_ == null) {
                    return audios_.size();
                } else {
                    return audiosBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public PAudioInfoOuterClass.PAudioInfo getAudios(int index) {
                if (audiosBuilder_ == null) {
                    return audios_.get(index);
                } else {
                    return audiosBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public Builder setAudios(
                    int index, PAudioInfoOuterClass.PAudioInfo value) {
                if (audiosBuilder_ == null) {
                    // In list mode null is rejected here, before the list is copied or changed.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAudiosIsMutable();
                    // Throws IndexOutOfBoundsException if index is not below the current count.
                    audios_.set(index, value);
                    onChanged();
                } else {
                    audiosBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public Builder setAudios(
                    int index, PAudioInfoOuterClass.PAudioInfo.Builder builderForValue) {
                if (audiosBuilder_ == null) {
                    ensureAudiosIsMutable();
                    // The given builder is built at this point, so later edits to it are not seen
                    // here.
                    audios_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    audiosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public Builder addAudios(PAudioInfoOuterClass.PAudioInfo value) {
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
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public Builder addAudios(
                    int index, PAudioInfoOuterClass.PAudioInfo value) {
                if (audiosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAudiosIsMutable();
                    // Inserts before the element now at index; an index equal to the count
                    // appends.
                    audios_.add(index, value);
                    onChanged();
                } else {
                    audiosBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public Builder addAudios(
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
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public Builder addAudios(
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
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public Builder addAllAudios(
                    Iterable<? extends PAudioInfoOuterClass.PAudioInfo> values) {
                if (audiosBuilder_ == null) {
                    ensureAudiosIsMutable();
                    // The library helper appends every element of values to the owned list.
                    AbstractMessageLite.Builder.addAll(
                            values, audios_);
                    onChanged();
                } else {
                    audiosBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public Builder clearAudios() {
                if (audiosBuilder_ == null) {
                    // Replaces rather than clears in place, since the list may be shared with a
                    // built message.
                    audios_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    audiosBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public Builder removeAudios(int index) {
                if (audiosBuilder_ == null) {
                    ensureAudiosIsMutable();
                    audios_.remove(index);
                    onChanged();
                } else {
                    audiosBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public PAudioInfoOuterClass.PAudioInfo.Builder getAudiosBuilder(
                    int index) {
                // Forces field-builder mode and returns the builder for the element at index.
                return getAudiosFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public PAudioInfoOuterClass.PAudioInfoOrBuilder getAudiosOrBuilder(
                    int index) {
                if (audiosBuilder_ == null) {
                    return audios_.get(index);
                } else {
                    return audiosBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public List<? extends PAudioInfoOuterClass.PAudioInfoOrBuilder>
            getAudiosOrBuilderList() {
                if (audiosBuilder_ != null) {
                    return audiosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(audios_);
                }
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public PAudioInfoOuterClass.PAudioInfo.Builder addAudiosBuilder() {
                // Appends a new default PAudioInfo element and returns its builder.
                return getAudiosFieldBuilder().addBuilder(
                        PAudioInfoOuterClass.PAudioInfo.getDefaultInstance());
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public PAudioInfoOuterClass.PAudioInfo.Builder addAudiosBuilder(
                    int index) {
                return getAudiosFieldBuilder().addBuilder(
                        index, PAudioInfoOuterClass.PAudioInfo.getDefaultInstance());
            }
            /**
             * <code>repeated .com.quatador.protobuff.model.PAudioInfo audios = 4;</code>
             */
            public List<PAudioInfoOuterClass.PAudioInfo.Builder>
            getAudiosBuilderList() {
                return getAudiosFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilder<
                    PAudioInfoOuterClass.PAudioInfo, PAudioInfoOuterClass.PAudioInfo.Builder, PAudioInfoOuterClass.PAudioInfoOrBuilder>
            getAudiosFieldBuilder() {
                // Same one-time mode switch as getTopicsFieldBuilder, handing over audios_ and bit
                // 0x8.
                if (audiosBuilder_ == null) {
                    audiosBuilder_ = new RepeatedFieldBuilder<
                            PAudioInfoOuterClass.PAudioInfo, PAudioInfoOuterClass.PAudioInfo.Builder, PAudioInfoOuterClass.PAudioInfoOrBuilder>(
                            audios_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    // Cleared so that every access now goes through audiosBuilder_.
                    audios_ = null;
                }
                return audiosBuilder_;
            }
            
            private int newNotify_ ;
            /**
             * <code>int32 new_notify = 5;</code>
             */
            public int getNewNotify() {
                return newNotify_;
            }
            /**
             * <code>int32 new_notify = 5;</code>
             */
            public Builder setNewNotify(int value) {
                
                // Any int32 is accepted; 0 is the default and is not written by writeTo.
                newNotify_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 new_notify = 5;</code>
             */
            public Builder clearNewNotify() {
                
                newNotify_ = 0;
                onChanged();
                return this;
            }
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // The argument is not stored; the builder returns itself unchanged.
                return this;
            }
            
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // The argument is not stored; the builder returns itself unchanged.
                return this;
            }
            
            
            // @@protoc_insertion_point(builder_scope:com.quatador.protobuff.model.PListAudioHot)
        }
        
        // @@protoc_insertion_point(class_scope:com.quatador.protobuff.model.PListAudioHot)
        private static final PListAudioHot DEFAULT_INSTANCE;
        static {
            // Built through the no-arg constructor, so every field holds its default. newBuilder
            // and getDefaultInstance return this single shared object, and toBuilder and mergeFrom
            // compare against it by identity.
            DEFAULT_INSTANCE = new PListAudioHot();
        }
        
        public static PListAudioHot getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * The parser behind every static parseFrom method and behind Builder.mergeFrom; it holds
         * no state of its own, so one instance is shared.
         */
        private static final Parser<PListAudioHot>
                PARSER = new AbstractParser<PListAudioHot>() {
            public PListAudioHot parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    // The constructor reports parse errors as a RuntimeException wrapping
                    // InvalidProtocolBufferException. This unwraps the cause, so callers get the
                    // checked exception with the unfinished message still attached. Other runtime
                    // exceptions propagate unchanged.
                    return new PListAudioHot(input, extensionRegistry);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };
        
        public static Parser<PListAudioHot> parser() {
            return PARSER;
        }
        
        @Override
        public Parser<PListAudioHot> getParserForType() {
            return PARSER;
        }
        
        public PListAudioHot getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
        
    }
    
    /**
     * Resolved once by the static block below; every getDescriptor and FieldAccessorTable call on
     * the message and the Builder reads it.
     */
    private static final Descriptors.Descriptor
            internal_static_com_quatador_protobuff_model_PListAudioHot_descriptor;
    private static final
    GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PListAudioHot_fieldAccessorTable;
    
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final, because it is assigned inside the assigner callback rather than by direct
     * assignment.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor for the file, parsed by the library. Its field numbers and types
        // must agree with the tag cases in the parsing constructor and with writeTo, because
        // reflection reads this copy while the wire code hard-codes its own.
        String[] descriptorData = {
                "\n\026p_list_audio_hot.proto\022\032com.x_keam.pro" +
                        "tobuff.model\032\022p_topic_info.proto\032\022p_audio" +
                        "_info.proto\"\304\001\n\rPListAudioHot\022\025\n\rrespon" +
                        "se_code\030\001 \001(\005\022\030\n\020response_message\030\002 \001(\t" +
                        "\0226\n\006topics\030\003 \003(\0132&.com.x_keam.protobuff." +
                        "model.PTopicInfo\0226\n\006audios\030\004 \003(\0132&.com.x" +
                        "_keam.protobuff.model.PAudioInfo\022\022\n\nnew_" +
                        "notify\030\005 \001(\005B\034\n\032com.x_keam.protobuff.mod" +
                        "elb\006proto3"
        };
        // The library calls this back with the built FileDescriptor; storing it here makes
        // getDescriptor usable. Returning null means there is no extension registry to fill.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the data and resolves message-type references through
        // the two dependency descriptors. The getDescriptor calls in the array initialize those
        // outer classes first.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                PTopicInfoOuterClass.getDescriptor(),
                                PAudioInfoOuterClass.getDescriptor(),
                        }, assigner);
        // Index 0 is the first message type declared in the file, since getMessageTypes lists
        // types in declaration order.
        internal_static_com_quatador_protobuff_model_PListAudioHot_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Camel-case field names in descriptor field order. The table pairs each name with the
        // getX and setX style methods it finds by reflection, so renaming an accessor breaks
        // reflective access.
        internal_static_com_quatador_protobuff_model_PListAudioHot_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_quatador_protobuff_model_PListAudioHot_descriptor,
                new String[] { "ResponseCode", "ResponseMessage", "Topics", "Audios", "NewNotify", });
        // The results are discarded; these calls only touch the dependency outer classes, which
        // the array above has already initialized.
        PTopicInfoOuterClass.getDescriptor();
        PAudioInfoOuterClass.getDescriptor();
    }
    
    // @@protoc_insertion_point(outer_class_scope)
}
