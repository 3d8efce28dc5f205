/*
 * Defines a message with two int fields, one long field and three string fields, together with its
 * wire parser, its writer, a builder and its schema descriptor. Bytes come in through the
 * parseFrom family, which all delegate to PARSER; its parsePartialFrom runs the private stream
 * constructor to fill the fields. writeTo and getSerializedSize work the other way, emitting only
 * fields that differ from their zero or empty default. New values are collected in Builder and
 * copied field by field into a fresh message by buildPartial. The outer static block must build
 * the descriptor and field-accessor table before getDescriptor or internalGetFieldAccessorTable is
 * used.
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class PNotifyUploadOuterClass {
  /**
   * Holds only static members and the nested types, so it is never instantiated.
   */
  private PNotifyUploadOuterClass() {}
  /**
   * No extensions are declared for this schema, so the registry is left untouched.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can
   * accept either one. Each string field has a String getter and a ByteString getter that return
   * the same UTF-8 content.
   */
  public interface PNotifyUploadOrBuilder
      extends MessageOrBuilder {

    int getAudioId();

    /**
     * Unsigned on the wire but exposed as a signed long, so values above Long.MAX_VALUE come back
     * negative.
     */
    long getUserId();

    String getOs();
    ByteString
        getOsBytes();

    String getMd5();
    ByteString
        getMd5Bytes();

    int getLength();

    String getDescription();
    ByteString
        getDescriptionBytes();
  }
  public static final class PNotifyUpload extends
      GeneratedMessage implements
      PNotifyUploadOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial. The string fields stay null here until buildPartial assigns them, so
     * this instance must not be read before then.
     */
    private PNotifyUpload(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets each field to its proto3 default. Used for DEFAULT_INSTANCE and as the start of the
     * stream constructor, so a field absent from the input reads as 0 or "".
     */
    private PNotifyUpload() {
      audioId_ = 0;
      userId_ = 0L;
      os_ = "";
      md5_ = "";
      length_ = 0;
      description_ = "";
    }

    /**
     * Always returns the empty set. The stream constructor skips unknown tags without storing
     * them, so a parse-then-write round trip drops any field not listed in its switch.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until the end of input (tag 0) or until skipField reports an end-group tag, and
     * assigns each known field. A field number that appears twice overwrites the earlier value, so
     * the last occurrence wins. Errors are wrapped in RuntimeException; PARSER unwraps the
     * InvalidProtocolBufferException again.
     */
    private PNotifyUpload(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)  {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches labels by value, so this default runs only for tags not listed below,
            // even though it is written first. skipField consumes the unknown field's payload and
            // returns false on an end-group tag, which also ends the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Each tag is fieldNumber << 3 | wireType. So 8 is field 1 as a varint (1<<3|0), 26 is
            // field 3 length-delimited (3<<3|2), and so on up to 50 for field 6.
            case 8: {
              audioId_ = input.readInt32();
              break;
            }
            case 16: {
              // The unsigned 64-bit value is stored in a Java long, so a wire value above
              // Long.MAX_VALUE reads back as negative; writeUInt64 writes the same bits back.
              userId_ = input.readUInt64();
              break;
            }
            case 26: {
              // Rejects invalid UTF-8 with InvalidProtocolBufferException instead of substituting
              // characters.
              String s = input.readStringRequireUtf8();
              os_ = s;
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();
              md5_ = s;
              break;
            }
            case 40: {
              length_ = input.readInt32();
              break;
            }
            case 50: {
              String s = input.readStringRequireUtf8();
              description_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far. Builder.mergeFrom(CodedInputStream, ...) merges them
        // before it rethrows.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // Plain I/O failures become the same exception type, so PARSER's unwrapping treats both
        // cases alike.
        throw new RuntimeException(
            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return PNotifyUploadOuterClass.internal_static_com_quatador_protobuff_model_PNotifyUpload_descriptor;
    }

    /**
     * The table maps descriptor fields to accessor methods by reflection.
     * ensureFieldAccessorsInitialized resolves them on the first call, and later calls reuse the
     * result.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PNotifyUploadOuterClass.internal_static_com_quatador_protobuff_model_PNotifyUpload_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PNotifyUpload.class, PNotifyUpload.Builder.class);
    }

    /**
     * Field numbers must match the tags in the parsing switch and the numbers passed in writeTo
     * and getSerializedSize. Changing one without the others breaks wire compatibility.
     */
    public static final int AUDIO_ID_FIELD_NUMBER = 1;
    private int audioId_;
    @Override
    public int getAudioId() {
      return audioId_;
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private long userId_;
    @Override
    public long getUserId() {
      return userId_;
    }

    public static final int OS_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes. Each getter converts to the form it
     * needs and stores the result. volatile makes the swapped reference visible to other threads;
     * both forms hold equal content, so a race only repeats a conversion.
     */
    private volatile Object os_;
    @Override
    public String getOs() {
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

    @Override
    public ByteString
    getOsBytes() {
      // writeTo and getSerializedSize call this, so after either one the field holds the encoded
      // bytes and writing reuses them without encoding again.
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

    public static final int MD5_FIELD_NUMBER = 4;
    private volatile Object md5_;
    @Override
    public String getMd5() {
      Object ref = md5_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        md5_ = s;
        return s;
      }
    }

    @Override
    public ByteString
    getMd5Bytes() {
      Object ref = md5_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        md5_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LENGTH_FIELD_NUMBER = 5;
    private int length_;
    @Override
    public int getLength() {
      return length_;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    private volatile Object description_;
    @Override
    public String getDescription() {
      Object ref = description_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        description_ = s;
        return s;
      }
    }

    @Override
    public ByteString
    getDescriptionBytes() {
      Object ref = description_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        description_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet computed and 1 means initialized. No field here is required, so the first
     * call stores 1 and every later call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Only non-default values are written: zero numbers and empty strings are left out, and the
      // parser restores them from the constructor defaults. Example: a message with only userId 5
      // serializes to two bytes, tag 16 and then varint 5.
      if (audioId_ != 0) {
        output.writeInt32(1, audioId_);
      }
      if (userId_ != 0L) {
        output.writeUInt64(2, userId_);
      }
      // The emptiness check uses the byte form, which also converts and caches os_ as a ByteString
      // before writeString reads it.
      if (!getOsBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 3, os_);
      }
      if (!getMd5Bytes().isEmpty()) {
        GeneratedMessage.writeString(output, 4, md5_);
      }
      if (length_ != 0) {
        output.writeInt32(5, length_);
      }
      if (!getDescriptionBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 6, description_);
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1 and is stored once computed; the message exposes no setters, so
      // the cached value stays valid. The conditions must mirror writeTo exactly. Example: audioId
      // 300 alone gives 3, one tag byte plus the two-byte varint 0xAC 0x02. A negative audioId or
      // length takes ten varint bytes plus the tag, because int32 is sign-extended to 64 bits.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (audioId_ != 0) {
        size += CodedOutputStream.computeInt32Size(1, audioId_);
      }
      if (userId_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(2, userId_);
      }
      if (!getOsBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(3, os_);
      }
      if (!getMd5Bytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(4, md5_);
      }
      if (length_ != 0) {
        size += CodedOutputStream.computeInt32Size(5, length_);
      }
      if (!getDescriptionBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(6, description_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
     * malformed input rather than returning a partial message.
     */
    public static PNotifyUpload parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PNotifyUpload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PNotifyUpload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PNotifyUpload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PNotifyUpload parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PNotifyUpload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited variants first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can share one stream. At end of stream they return null.
     */
    public static PNotifyUpload parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PNotifyUpload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PNotifyUpload parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PNotifyUpload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builders start from DEFAULT_INSTANCE; toBuilder on it creates an empty builder without a
     * merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's non-default fields, as mergeFrom(PNotifyUpload) does.
     */
    public static Builder newBuilder(PNotifyUpload prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips mergeFrom for the default instance, since it would copy nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this builder is nested under a parent builder, so changes notify that parent
     * through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart that holds its own copies of the six fields. Setters return this for
     * chaining, and each setter and clear method calls onChanged so a parent builder, if any,
     * learns of the change.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        PNotifyUploadOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PNotifyUploadOuterClass.internal_static_com_quatador_protobuff_model_PNotifyUpload_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PNotifyUploadOuterClass.internal_static_com_quatador_protobuff_model_PNotifyUpload_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PNotifyUpload.class, PNotifyUpload.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PNotifyUpload.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to the same defaults as the message's no-argument constructor, so a
       * cleared builder builds a message equal to the default instance.
       */
      @Override
      public Builder clear() {
        super.clear();
        audioId_ = 0;

        userId_ = 0L;

        os_ = "";

        md5_ = "";

        length_ = 0;

        description_ = "";

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PNotifyUploadOuterClass.internal_static_com_quatador_protobuff_model_PNotifyUpload_descriptor;
      }

      @Override
      public PNotifyUpload getDefaultInstanceForType() {
        return PNotifyUpload.getDefaultInstance();
      }

      @Override
      public PNotifyUpload build() {
        PNotifyUpload result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public PNotifyUpload buildPartial() {
        // Copies references, including whichever String or ByteString form each string field
        // holds. The builder stays usable, and later setters replace its fields without touching
        // this result.
        PNotifyUpload result = new PNotifyUpload(this);
        result.audioId_ = audioId_;
        result.userId_ = userId_;
        result.os_ = os_;
        result.md5_ = md5_;
        result.length_ = length_;
        result.description_ = description_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof PNotifyUpload) {
          return mergeFrom((PNotifyUpload)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-default fields of other overwrite this builder, so a merge cannot reset a field:
       * merging a message with audioId 0 into a builder holding 7 leaves 7. Strings are copied as
       * the stored object, which avoids a UTF-8 round trip.
       */
      public Builder mergeFrom(PNotifyUpload other) {
        if (other == PNotifyUpload.getDefaultInstance()) return this;
        if (other.getAudioId() != 0) {
          setAudioId(other.getAudioId());
        }
        if (other.getUserId() != 0L) {
          setUserId(other.getUserId());
        }
        if (!other.getOs().isEmpty()) {
          os_ = other.os_;
          onChanged();
        }
        if (!other.getMd5().isEmpty()) {
          md5_ = other.md5_;
          onChanged();
        }
        if (other.getLength() != 0) {
          setLength(other.getLength());
        }
        if (!other.getDescription().isEmpty()) {
          description_ = other.description_;
          onChanged();
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // On a parse error the partly filled message is still merged in the finally block before
        // the exception propagates. The builder therefore keeps every field read before the
        // failure.
        PNotifyUpload parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PNotifyUpload) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int audioId_ ;
      @Override
      public int getAudioId() {
        return audioId_;
      }
      public Builder setAudioId(int value) {

        audioId_ = value;
        onChanged();
        return this;
      }
      public Builder clearAudioId() {

        audioId_ = 0;
        onChanged();
        return this;
      }

      private long userId_ ;
      @Override
      public long getUserId() {
        return userId_;
      }
      public Builder setUserId(long value) {

        userId_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserId() {

        userId_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty String. setOsBytes may store a ByteString, and the getters below
       * convert between the two forms in place, like the message's fields.
       */
      private Object os_ = "";
      @Override
      public String getOs() {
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
      @Override
      public ByteString
      getOsBytes() {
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
       * null is rejected up front. An empty string is accepted and equals the default, so writeTo
       * leaves it out.
       */
      public Builder setOs(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        os_ = value;
        onChanged();
        return this;
      }
      public Builder clearOs() {

        // Resets to the default instance's value, which is the empty string set by its
        // constructor.
        os_ = getDefaultInstance().getOs();
        onChanged();
        return this;
      }
      public Builder setOsBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the stored form
        // always decodes to a String.
        checkByteStringIsUtf8(value);

        os_ = value;
        onChanged();
        return this;
      }

      private Object md5_ = "";
      @Override
      public String getMd5() {
        Object ref = md5_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          md5_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
      getMd5Bytes() {
        Object ref = md5_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          md5_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setMd5(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        md5_ = value;
        onChanged();
        return this;
      }
      public Builder clearMd5() {

        md5_ = getDefaultInstance().getMd5();
        onChanged();
        return this;
      }
      public Builder setMd5Bytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Same UTF-8 check as setOsBytes, so getMd5 can always decode the stored bytes.
        checkByteStringIsUtf8(value);

        md5_ = value;
        onChanged();
        return this;
      }

      private int length_ ;
      @Override
      public int getLength() {
        return length_;
      }
      public Builder setLength(int value) {

        length_ = value;
        onChanged();
        return this;
      }
      public Builder clearLength() {

        length_ = 0;
        onChanged();
        return this;
      }

      private Object description_ = "";
      @Override
      public String getDescription() {
        Object ref = description_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          description_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
      getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          description_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setDescription(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        description_ = value;
        onChanged();
        return this;
      }
      public Builder clearDescription() {

        description_ = getDefaultInstance().getDescription();
        onChanged();
        return this;
      }
      public Builder setDescriptionBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Same UTF-8 check as setOsBytes, so getDescription can always decode the stored bytes.
        checkByteStringIsUtf8(value);

        description_ = value;
        onChanged();
        return this;
      }
      /**
       * Both unknown-field methods ignore their argument and return this, matching the message,
       * which reports no unknown fields.
       */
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

    /**
     * Created in a static block so it exists before any builder or parser refers to it. Every
     * newBuilder call starts from it, and mergeFrom compares against it by identity.
     */
    private static final PNotifyUpload DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PNotifyUpload();
    }

    public static PNotifyUpload getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser behind all the parseFrom methods and behind
     * Builder.mergeFrom(CodedInputStream, ...).
     */
    private static final Parser<PNotifyUpload>
        PARSER = new AbstractParser<PNotifyUpload>() {
      @Override
      public PNotifyUpload parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          try {
            return new PNotifyUpload(input, extensionRegistry);
          } catch (RuntimeException e) {
            // Unwraps the exception the constructor wrapped, so callers see
            // InvalidProtocolBufferException with its unfinished message; other runtime failures
            // pass through unchanged.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
              throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
          }
      }
    };

    public static Parser<PNotifyUpload> parser() {
      return PARSER;
    }

    @Override
    public Parser<PNotifyUpload> getParserForType() {
      return PARSER;
    }

    @Override
    public PNotifyUpload getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Both are assigned once in the static block below and read by getDescriptor and
   * internalGetFieldAccessorTable in the message and the builder.
   */
  private static final Descriptors.Descriptor
    internal_static_com_quatador_protobuff_model_PNotifyUpload_descriptor;
  private static final
    GeneratedMessage.FieldAccessorTable
      internal_static_com_quatador_protobuff_model_PNotifyUpload_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set by the assigner callback during the static block rather than by direct assignment, so it
   * cannot be final.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  
  /**
   * Serialized schema descriptor split into string literals. Its field numbers and types must
   * agree with the tags that are parsed and written above.
   */
  private static final String[] descriptorData = {
      "\n\025p_notify_upload.proto\022\032com.x_keam.pro" +
      "tobuff.model\"p\n\rPNotifyUpload\022\020\n\010audio_" +
      "id\030\001 \001(\005\022\017\n\007user_id\030\002 \001(\004\022\n\n\002os\030\003 \001(\t\022\013\n" +
      "\003md5\030\004 \001(\t\022\016\n\006length\030\005 \001(\005\022\023\n\013descriptio" +
      "n\030\006 \001(\tB\034\n\032com.x_keam.protobuff.modelb\006p" +
      "roto3"
  };
  static {
    // The callback receives the built FileDescriptor and stores it; returning null means no
    // extensions need registering.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means the schema depends on no other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Takes the first message type of the schema as this message's descriptor.
    internal_static_com_quatador_protobuff_model_PNotifyUpload_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These names are combined with accessor prefixes to find methods by reflection, for example
    // "AudioId" to getAudioId. They must stay in descriptor field order and match the getter names
    // exactly.
    internal_static_com_quatador_protobuff_model_PNotifyUpload_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_quatador_protobuff_model_PNotifyUpload_descriptor,
        new String[] { "AudioId", "UserId", "Os", "Md5", "Length", "Description", });
  }

  
}
