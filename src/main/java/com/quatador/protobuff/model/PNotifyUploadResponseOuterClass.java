/*
 * Defines an immutable message with two int32 fields, two string fields, a repeated int32 list and
 * a bool, together with its mutable Builder, and converts it to and from the protobuf wire format.
 * Parsing goes through PARSER into a private stream constructor that fills fields tag by tag,
 * while building goes through Builder setters into buildPartial, which copies the builder's fields
 * into a new message. writeTo relies on getSerializedSize having run first, because it reuses the
 * packed-list byte count that getSerializedSize caches. A static block in the outer class builds
 * the descriptor and field accessor table that the reflection-based base classes use.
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
 * Holds the message type and, in static fields, its descriptors; the private constructor keeps it
 * from being instantiated.
 */
public final class  PNotifyUploadResponseOuterClass {
  private PNotifyUploadResponseOuterClass() {}
  /**
   * Does nothing with the registry, since no extensions are registered here.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can take
   * either one.
   */
  public interface PNotifyUploadResponseOrBuilder extends 
      // @@protoc_insertion_point(interface_extends:com.quatador.protobuff.model.PNotifyUploadResponse)
      MessageOrBuilder {

    /**
     * <code>optional int32 response_code = 1;</code>
     */
    int getResponseCode();

    /**
     * <code>optional string response_message = 2;</code>
     */
    String getResponseMessage();
    /**
     * <code>optional string response_message = 2;</code>
     */
    ByteString
        getResponseMessageBytes();

    /**
     * <code>optional int32 new_notify = 3;</code>
     */
    int getNewNotify();

    /**
     * <code>optional string temp_video_id = 4;</code>
     */
    String getTempVideoId();
    /**
     * <code>optional string temp_video_id = 4;</code>
     */
    ByteString
        getTempVideoIdBytes();

    /**
     * <code>repeated int32 trunks = 5;</code>
     */
    List<Integer> getTrunksList();
    /**
     * <code>repeated int32 trunks = 5;</code>
     */
    int getTrunksCount();
    /**
     * <code>repeated int32 trunks = 5;</code>
     */
    int getTrunks(int index);

    /**
     * <code>optional bool image = 6;</code>
     */
    boolean getImage();
  }
  /**
   * Protobuf type {@code com.quatador.protobuff.model.PNotifyUploadResponse}
   */
  public  static final class PNotifyUploadResponse extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.quatador.protobuff.model.PNotifyUploadResponse)
      PNotifyUploadResponseOrBuilder {
    // Use PNotifyUploadResponse.newBuilder() to construct.
    private PNotifyUploadResponse(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its zero value; used for DEFAULT_INSTANCE and as the starting state of
     * the parsing constructor, so fields absent from the input keep these defaults.
     */
    private PNotifyUploadResponse() {
      responseCode_ = 0;
      responseMessage_ = "";
      newNotify_ = 0;
      tempVideoId_ = "";
      trunks_ = Collections.emptyList();
      image_ = false;
    }

    /**
     * Unrecognized fields are not kept: the parser skips their tags and this always returns the
     * empty set, so re-serializing a parsed message writes only the six known fields.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until end of input and assigns each known field; a field seen twice keeps its
     * last value, while trunks elements accumulate across every occurrence.
     */
    private PNotifyUploadResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      // Bit 0x10 records whether trunks_ has been replaced by a fresh ArrayList, because the
      // default is the shared immutable empty list, which cannot be added to.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, ORed with the wire type; readTag returns
          // 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // skipField returns false on an end-group tag, which also stops the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 8 = field 1 with wire type 0 (varint); 24 and 48 follow the same rule for fields 3
            // and 6.
            case 8: {

              responseCode_ = input.readInt32();
              break;
            }
            case 18: {
              // 18 = field 2 with wire type 2 (length-delimited); readStringRequireUtf8 throws on
              // invalid UTF-8, so the field only ever holds valid text.
              String s = input.readStringRequireUtf8();

              responseMessage_ = s;
              break;
            }
            case 24: {

              newNotify_ = input.readInt32();
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              tempVideoId_ = s;
              break;
            }
            // 40 = field 5 as a single unpacked varint, one element per tag; the decoder accepts
            // this form as well as the packed form below.
            case 40: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                trunks_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              trunks_.add(input.readInt32());
              break;
            }
            // 42 = field 5 packed: a byte length followed by varints. pushLimit bounds the reads
            // so the loop stops at the end of the run, and popLimit restores the outer limit. For
            // example, bytes 42, 3, 1, 172, 2 give a length of 3 and the elements 1 and 300.
            case 42: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // The list is allocated only when the run is non-empty, so a zero-length run leaves
              // the shared empty default in place.
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                trunks_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                trunks_.add(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 48: {

              image_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The constructor cannot throw checked exceptions, so errors are wrapped in
        // RuntimeException and PARSER unwraps them; setUnfinishedMessage attaches the partly
        // filled object for callers that merge partial data.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Any other I/O error is turned into InvalidProtocolBufferException carrying the same
        // message, so callers see a single exception type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on failure too, so a partial message handed out through the exception also has an
        // unmodifiable list.
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          trunks_ = Collections.unmodifiableList(trunks_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return PNotifyUploadResponseOuterClass.internal_static_com_quatador_protobuff_model_PNotifyUploadResponse_descriptor;
    }

    /**
     * Binds the descriptor's fields to the accessor methods of both classes by name, which
     * reflection-based get and set calls go through.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PNotifyUploadResponseOuterClass.internal_static_com_quatador_protobuff_model_PNotifyUploadResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PNotifyUploadResponse.class, PNotifyUploadResponse.Builder.class);
    }

    private int bitField0_;
    public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
    private int responseCode_;
    /**
     * <code>optional int32 response_code = 1;</code>
     */
    public int getResponseCode() {
      return responseCode_;
    }

    public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; each getter converts on demand and stores the
     * converted form back. The field is volatile so a conversion made in one thread is published
     * whole to others.
     */
    private volatile Object responseMessage_;
    /**
     * <code>optional string response_message = 2;</code>
     */
    public String getResponseMessage() {
      // After parsing, the field already holds a String; a ByteString arrives only through builder
      // values, and the first String read decodes and caches it.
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
     * <code>optional string response_message = 2;</code>
     */
    public ByteString
        getResponseMessageBytes() {
      Object ref = responseMessage_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        // Caching the UTF-8 bytes means getSerializedSize and writeTo, which both call this,
        // encode the string only once.
        responseMessage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int NEW_NOTIFY_FIELD_NUMBER = 3;
    private int newNotify_;
    /**
     * <code>optional int32 new_notify = 3;</code>
     */
    public int getNewNotify() {
      return newNotify_;
    }

    public static final int TEMP_VIDEO_ID_FIELD_NUMBER = 4;
    private volatile Object tempVideoId_;
    /**
     * <code>optional string temp_video_id = 4;</code>
     */
    public String getTempVideoId() {
      Object ref = tempVideoId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        tempVideoId_ = s;
        return s;
      }
    }
    /**
     * <code>optional string temp_video_id = 4;</code>
     */
    public ByteString
        getTempVideoIdBytes() {
      Object ref = tempVideoId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        tempVideoId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TRUNKS_FIELD_NUMBER = 5;
    /**
     * Either the shared immutable empty list or an unmodifiable list, so returning it directly
     * from getTrunksList does not let callers change the message.
     */
    private List<Integer> trunks_;
    /**
     * <code>repeated int32 trunks = 5;</code>
     */
    public List<Integer>
        getTrunksList() {
      return trunks_;
    }
    /**
     * <code>repeated int32 trunks = 5;</code>
     */
    public int getTrunksCount() {
      return trunks_.size();
    }
    /**
     * <code>repeated int32 trunks = 5;</code>
     */
    public int getTrunks(int index) {
      // Unboxes the element; an index outside 0 to size-1 throws IndexOutOfBoundsException from
      // the list.
      return trunks_.get(index);
    }
    /**
     * Byte count of the packed trunks payload, excluding tag and length; written by
     * getSerializedSize and read by writeTo.
     */
    private int trunksMemoizedSerializedSize = -1;

    public static final int IMAGE_FIELD_NUMBER = 6;
    private boolean image_;
    /**
     * <code>optional bool image = 6;</code>
     */
    public boolean getImage() {
      return image_;
    }

    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so the check always ends by storing 1 and returning true; the
     * value 0 is never stored.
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
      // Fills trunksMemoizedSerializedSize; without this call the packed length written below
      // would be the initial -1 on a first serialization.
      getSerializedSize();
      // Fields equal to 0, empty or false are not written at all, and a reader then gets the same
      // values from its own defaults.
      if (responseCode_ != 0) {
        output.writeInt32(1, responseCode_);
      }
      if (!getResponseMessageBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 2, responseMessage_);
      }
      if (newNotify_ != 0) {
        output.writeInt32(3, newNotify_);
      }
      if (!getTempVideoIdBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 4, tempVideoId_);
      }
      if (getTrunksList().size() > 0) {
        // Writes tag 42, then the payload length, then every element with no tag of its own
        // (packed encoding).
        output.writeRawVarint32(42);
        output.writeRawVarint32(trunksMemoizedSerializedSize);
      }
      // Writes nothing for an empty list, matching the skipped tag and length above.
      for (int i = 0; i < trunks_.size(); i++) {
        output.writeInt32NoTag(trunks_.get(i));
      }
      if (image_ != false) {
        output.writeBool(6, image_);
      }
    }

    /**
     * Caches the total in memoizedSize, where -1 means not yet computed; the fields do not change
     * after construction, so the cached value stays valid.
     */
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
      if (newNotify_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, newNotify_);
      }
      if (!getTempVideoIdBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(4, tempVideoId_);
      }
      {
        // For trunks = [1, 300], the data size is 1 + 2 = 3, and adding one tag byte and one
        // length byte gives 5. A negative element takes 10 bytes as an int32 varint.
        int dataSize = 0;
        for (int i = 0; i < trunks_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(trunks_.get(i));
        }
        size += dataSize;
        if (!getTrunksList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty (as 0), because writeTo reads it without checking.
        trunksMemoizedSerializedSize = dataSize;
      }
      if (image_ != false) {
        size += CodedOutputStream
          .computeBoolSize(6, image_);
      }
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Each parseFrom overload hands its input to PARSER, which reads the whole input as one
     * message.
     */
    public static PNotifyUploadResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PNotifyUploadResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PNotifyUploadResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PNotifyUploadResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PNotifyUploadResponse parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PNotifyUploadResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static PNotifyUploadResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PNotifyUploadResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PNotifyUploadResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PNotifyUploadResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Builders start from the default instance, so every field begins at its zero value.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PNotifyUploadResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // Copying the default instance would only set defaults again, so a plain new Builder is
      // returned in that case.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent builder, which the base class uses to pass change
     * notices upward.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.quatador.protobuff.model.PNotifyUploadResponse}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.quatador.protobuff.model.PNotifyUploadResponse)
        PNotifyUploadResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PNotifyUploadResponseOuterClass.internal_static_com_quatador_protobuff_model_PNotifyUploadResponse_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PNotifyUploadResponseOuterClass.internal_static_com_quatador_protobuff_model_PNotifyUploadResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PNotifyUploadResponse.class, PNotifyUploadResponse.Builder.class);
      }

      // Construct using com.quatador.protobuff.model.PNotifyUploadResponseOuterClass.PNotifyUploadResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PNotifyUploadResponse.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default and clears bit 0x10, so the next list mutation copies
       * instead of writing into the shared empty list.
       */
      public Builder clear() {
        super.clear();
        responseCode_ = 0;

        responseMessage_ = "";

        newNotify_ = 0;

        tempVideoId_ = "";

        trunks_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        image_ = false;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PNotifyUploadResponseOuterClass.internal_static_com_quatador_protobuff_model_PNotifyUploadResponse_descriptor;
      }

      public PNotifyUploadResponse getDefaultInstanceForType() {
        return PNotifyUploadResponse.getDefaultInstance();
      }

      /**
       * With isInitialized always true for this type, build gives the same result as buildPartial
       * and does not throw here.
       */
      public PNotifyUploadResponse build() {
        PNotifyUploadResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PNotifyUploadResponse buildPartial() {
        // Strings are copied as references to their String or ByteString objects, both of which
        // are immutable, so the message and builder can share them.
        PNotifyUploadResponse result = new PNotifyUploadResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.responseCode_ = responseCode_;
        result.responseMessage_ = responseMessage_;
        result.newNotify_ = newNotify_;
        result.tempVideoId_ = tempVideoId_;
        // Freezes the builder's own list for the message and clears the bit, so a later setTrunks
        // or addTrunks copies it first instead of altering the built message.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          trunks_ = Collections.unmodifiableList(trunks_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.trunks_ = trunks_;
        result.image_ = image_;
        // The built message's bitField0_ is always 0.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A message of this exact type is merged field by field; any other Message falls back to the
       * base class's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PNotifyUploadResponse) {
          return mergeFrom((PNotifyUploadResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields that differ from their defaults overwrite this builder, so merging can never
       * reset a field to 0, empty or false; trunks elements are appended rather than replaced.
       */
      public Builder mergeFrom(PNotifyUploadResponse other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == PNotifyUploadResponse.getDefaultInstance()) return this;
        if (other.getResponseCode() != 0) {
          setResponseCode(other.getResponseCode());
        }
        if (!other.getResponseMessage().isEmpty()) {
          // Copies the raw String or ByteString reference, avoiding a decode or an encode.
          responseMessage_ = other.responseMessage_;
          onChanged();
        }
        if (other.getNewNotify() != 0) {
          setNewNotify(other.getNewNotify());
        }
        if (!other.getTempVideoId().isEmpty()) {
          tempVideoId_ = other.tempVideoId_;
          onChanged();
        }
        if (!other.trunks_.isEmpty()) {
          // An empty builder list simply takes the other message's unmodifiable list and clears
          // the bit, so the copy is made only on a later write. For example, merging [1, 2] into
          // [] shares the list, and a later addTrunks(3) copies it to [1, 2, 3].
          if (trunks_.isEmpty()) {
            trunks_ = other.trunks_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            // Otherwise the list is appended: [5] merged with [1, 2] gives [5, 1, 2].
            ensureTrunksIsMutable();
            trunks_.addAll(other.trunks_);
          }
          onChanged();
        }
        if (other.getImage() != false) {
          setImage(other.getImage());
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete message and merges it into this builder. If parsing fails, the partly
       * read message is still merged in the finally block before the exception propagates, so the
       * builder keeps whatever fields were read.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PNotifyUploadResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PNotifyUploadResponse) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x10 means trunks_ is an ArrayList owned by this builder and can be written in place.
       */
      private int bitField0_;

      private int responseCode_ ;
      /**
       * <code>optional int32 response_code = 1;</code>
       */
      public int getResponseCode() {
        return responseCode_;
      }
      /**
       * <code>optional int32 response_code = 1;</code>
       */
      public Builder setResponseCode(int value) {
        
        responseCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 response_code = 1;</code>
       */
      public Builder clearResponseCode() {
        
        responseCode_ = 0;
        onChanged();
        return this;
      }

      /**
       * Holds a String or a ByteString, converted and cached on demand the same way as in the
       * message.
       */
      private Object responseMessage_ = "";
      /**
       * <code>optional string response_message = 2;</code>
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
       * <code>optional string response_message = 2;</code>
       */
      public ByteString
          getResponseMessageBytes() {
        Object ref = responseMessage_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          responseMessage_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string response_message = 2;</code>
       */
      public Builder setResponseMessage(
          String value) {
        // Null is rejected; clearResponseMessage resets the field to its default instead.
        if (value == null) {
    throw new NullPointerException();
  }
  
        responseMessage_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string response_message = 2;</code>
       */
      public Builder clearResponseMessage() {
        
        // Resets to the default instance's value, which is the empty string.
        responseMessage_ = getDefaultInstance().getResponseMessage();
        onChanged();
        return this;
      }
      /**
       * <code>optional string response_message = 2;</code>
       */
      public Builder setResponseMessageBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 bytes are rejected here, so getResponseMessage can always decode the stored
  // bytes.
  checkByteStringIsUtf8(value);
        
        responseMessage_ = value;
        onChanged();
        return this;
      }

      private int newNotify_ ;
      /**
       * <code>optional int32 new_notify = 3;</code>
       */
      public int getNewNotify() {
        return newNotify_;
      }
      /**
       * <code>optional int32 new_notify = 3;</code>
       */
      public Builder setNewNotify(int value) {
        
        newNotify_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 new_notify = 3;</code>
       */
      public Builder clearNewNotify() {
        
        newNotify_ = 0;
        onChanged();
        return this;
      }

      private Object tempVideoId_ = "";
      /**
       * <code>optional string temp_video_id = 4;</code>
       */
      public String getTempVideoId() {
        Object ref = tempVideoId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          tempVideoId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string temp_video_id = 4;</code>
       */
      public ByteString
          getTempVideoIdBytes() {
        Object ref = tempVideoId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          tempVideoId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string temp_video_id = 4;</code>
       */
      public Builder setTempVideoId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        tempVideoId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string temp_video_id = 4;</code>
       */
      public Builder clearTempVideoId() {
        
        tempVideoId_ = getDefaultInstance().getTempVideoId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string temp_video_id = 4;</code>
       */
      public Builder setTempVideoIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as for the response message, so the bytes can later be decoded as text.
  checkByteStringIsUtf8(value);
        
        tempVideoId_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; ensureTrunksIsMutable swaps in a private
       * ArrayList before the first write.
       */
      private List<Integer> trunks_ = Collections.emptyList();
      /**
       * Copy-on-write: copies the current elements into a new ArrayList only when bit 0x10 is
       * clear, then sets the bit, so a list shared with a built message or a merge source is never
       * modified.
       */
      private void ensureTrunksIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          trunks_ = new ArrayList<Integer>(trunks_);
          bitField0_ |= 0x00000010;
         }
      }
      /**
       * <code>repeated int32 trunks = 5;</code>
       */
      public List<Integer>
          getTrunksList() {
        // Returns a read-only view, so callers cannot change the builder's list through it.
        return Collections.unmodifiableList(trunks_);
      }
      /**
       * <code>repeated int32 trunks = 5;</code>
       */
      public int getTrunksCount() {
        return trunks_.size();
      }
      /**
       * <code>repeated int32 trunks = 5;</code>
       */
      public int getTrunks(int index) {
        return trunks_.get(index);
      }
      /**
       * <code>repeated int32 trunks = 5;</code>
       */
      public Builder setTrunks(
          int index, int value) {
        ensureTrunksIsMutable();
        // Replacing an index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
        trunks_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 trunks = 5;</code>
       */
      public Builder addTrunks(int value) {
        ensureTrunksIsMutable();
        trunks_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 trunks = 5;</code>
       */
      public Builder addAllTrunks(
          Iterable<? extends Integer> values) {
        ensureTrunksIsMutable();
        // Appends every value in iteration order to the now-mutable list.
        AbstractMessageLite.Builder.addAll(
            values, trunks_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int32 trunks = 5;</code>
       */
      public Builder clearTrunks() {
        // Goes back to the shared empty list and clears the bit, so the next add allocates a new
        // list.
        trunks_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }

      private boolean image_ ;
      /**
       * <code>optional bool image = 6;</code>
       */
      public boolean getImage() {
        return image_;
      }
      /**
       * <code>optional bool image = 6;</code>
       */
      public Builder setImage(boolean value) {
        
        image_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool image = 6;</code>
       */
      public Builder clearImage() {
        
        image_ = false;
        onChanged();
        return this;
      }
      /**
       * Ignores its argument, since unknown fields are not stored for this type.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Also ignores its argument, so merged unknown fields are dropped.
       */
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.quatador.protobuff.model.PNotifyUploadResponse)
    }

    // @@protoc_insertion_point(class_scope:com.quatador.protobuff.model.PNotifyUploadResponse)
    private static final PNotifyUploadResponse DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so every field holds its default; newBuilder
      // starts from it and mergeFrom compares against it by identity.
      DEFAULT_INSTANCE = new PNotifyUploadResponse();
    }

    public static PNotifyUploadResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The only parser for this type; every parseFrom variant and Builder.mergeFrom read through
     * it.
     */
    private static final Parser<PNotifyUploadResponse>
        PARSER = new AbstractParser<PNotifyUploadResponse>() {
      public PNotifyUploadResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new PNotifyUploadResponse(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the checked exception that the parsing constructor wrapped, so callers receive
          // InvalidProtocolBufferException with the unfinished message still attached.
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          // Any other runtime failure propagates unchanged.
          throw e;
        }
      }
    };

    public static Parser<PNotifyUploadResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<PNotifyUploadResponse> getParserForType() {
      return PARSER;
    }

    public PNotifyUploadResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once in the static block below and shared by the message's and builder's
   * getDescriptor methods.
   */
  private static final Descriptors.Descriptor
    internal_static_com_quatador_protobuff_model_PNotifyUploadResponse_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PNotifyUploadResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor that internalBuildGeneratedFileFrom parses; its field numbers and
    // types must agree with the tags and encoders used above.
    String[] descriptorData = {
      "\n\036p_notify_upload_response.proto\022\032com.x_" +
      "keam.protobuff.model\"\222\001\n\025PNotifyUploadRe" +
      "sponse\022\025\n\rresponse_code\030\001 \001(\005\022\030\n\020respons" +
      "e_message\030\002 \001(\t\022\022\n\nnew_notify\030\003 \001(\005\022\025\n\rt" +
      "emp_video_id\030\004 \001(\t\022\016\n\006trunks\030\005 \003(\005\022\r\n\005im" +
      "age\030\006 \001(\010B\034\n\032com.x_keam.protobuff.model" +
      "b\006proto3"
    };
    // Callback that receives the built file descriptor and stores it in descriptor before the
    // following lines read it; returning null means no extension registry is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means this descriptor depends on no other files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 is the single message type in this file.
    internal_static_com_quatador_protobuff_model_PNotifyUploadResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are the camel-case field names in field order; the accessor table looks up getter and
    // setter methods by these names, so renaming an accessor also needs a change here.
    internal_static_com_quatador_protobuff_model_PNotifyUploadResponse_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_quatador_protobuff_model_PNotifyUploadResponse_descriptor,
        new String[] { "ResponseCode", "ResponseMessage", "NewNotify", "TempVideoId", "Trunks", "Image", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
