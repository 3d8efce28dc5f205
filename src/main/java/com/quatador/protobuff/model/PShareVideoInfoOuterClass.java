/*
 * Defines a Protocol Buffers message with three string fields and one unsigned 64-bit number, plus
 * a builder, a parser and the schema descriptor behind reflection. Bytes flow from a
 * CodedInputStream through PARSER into the private parsing constructor, which fills the four
 * fields by tag number. writeTo and getSerializedSize reverse this and omit any field still at its
 * empty or zero default. New values are set on a Builder and copied into an immutable message by
 * buildPartial. Each string field is cached as either a String or a UTF-8 ByteString and converted
 * lazily on first access in the other form.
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

/**
 * Holds the message type and the file descriptor, which is built once in the static block at the
 * bottom; the nested message and builder read their descriptor and accessor table from here.
 */
public final class PShareVideoInfoOuterClass {
  private PShareVideoInfoOuterClass() {}
  /**
   * Has an empty body, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read access shared by the message and its builder; each string field is offered both as a
   * String and as its raw UTF-8 bytes.
   */
  public interface PShareVideoInfoOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>string fb_id = 1;</code>
     */
    String getFbId();
    /**
     * <code>string fb_id = 1;</code>
     */
    ByteString
        getFbIdBytes();

    /**
     * <code>string access_token = 2;</code>
     */
    String getAccessToken();
    /**
     * <code>string access_token = 2;</code>
     */
    ByteString
        getAccessTokenBytes();

    /**
     * <code>uint64 user_id = 3;</code>
     */
    long getUserId();

    /**
     * <code>string video_id = 4;</code>
     */
    String getVideoId();
    /**
     * <code>string video_id = 4;</code>
     */
    ByteString
        getVideoIdBytes();
  }
  /**
   * Protobuf type {@code com.quatador.protobuff.model.PShareVideoInfo}
   */
  public  static final class PShareVideoInfo extends
      GeneratedMessage implements
      PShareVideoInfoOrBuilder {
    // Use PShareVideoInfo.newBuilder() to construct.
    private PShareVideoInfo(GeneratedMessage.Builder<?> builder) {
      // Used only by buildPartial, which copies the builder's field values into the new instance
      // right after this call.
      super(builder);
    }
    /**
     * Sets the proto3 defaults; the default instance and the parsing constructor both start from
     * here, so fields absent from the input read as empty or zero.
     */
    private PShareVideoInfo() {
      fbId_ = "";
      accessToken_ = "";
      userId_ = 0L;
      videoId_ = "";
    }

    /**
     * Always returns the empty set; the parser skips unrecognised tags instead of keeping them, so
     * they are dropped when the message is written again.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    private PShareVideoInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 at the end of input, which ends the loop through the case below.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // skipField returns false on an end-group tag, which also stops parsing.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // A tag is the field number shifted left by 3, ORed with the wire type: 1 << 3 | 2
            // (length-delimited) = 10.
            case 10: {
              String s = input.readStringRequireUtf8();

              // If the same field appears twice, the later value overwrites the earlier one.
              fbId_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();

              accessToken_ = s;
              break;
            }
            // Field 3 with wire type 0 (varint): 3 << 3 | 0 = 24.
            case 24: {

              // The uint64 is held in a signed long, so values above Long.MAX_VALUE read back as
              // negative numbers.
              userId_ = input.readUInt64();
              break;
            }
            // Field 4, length-delimited: 4 << 3 | 2 = 34.
            case 34: {
              String s = input.readStringRequireUtf8();

              videoId_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wrapped in an unchecked exception that carries the partly filled message; PARSER unwraps
        // the cause back into the checked exception.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O errors are turned into the same protobuf exception type so that callers see
        // one failure kind.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on success and on failure alike.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PShareVideoInfoOuterClass.internal_static_com_quatador_protobuff_model_PShareVideoInfo_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Binds the reflective accessors for the four fields to this class and its Builder the first
      // time the table is requested.
      return PShareVideoInfoOuterClass.internal_static_com_quatador_protobuff_model_PShareVideoInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PShareVideoInfo.class, Builder.class);
    }

    public static final int FB_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; volatile so that the form cached by a getter is seen
     * by other threads.
     */
    private volatile Object fbId_;
    /**
     * <code>string fb_id = 1;</code>
     */
    public String getFbId() {
      Object ref = fbId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        // After the bytes are decoded, the String replaces the ByteString so that later calls skip
        // the decoding.
        String s = bs.toStringUtf8();
        fbId_ = s;
        return s;
      }
    }
    /**
     * <code>string fb_id = 1;</code>
     */
    public ByteString
        getFbIdBytes() {
      Object ref = fbId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        // Caching the encoded bytes lets writeTo and getSerializedSize reuse them instead of
        // encoding the String on every call.
        fbId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACCESS_TOKEN_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString caching scheme as fbId_.
     */
    private volatile Object accessToken_;
    /**
     * <code>string access_token = 2;</code>
     */
    public String getAccessToken() {
      Object ref = accessToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        accessToken_ = s;
        return s;
      }
    }
    /**
     * <code>string access_token = 2;</code>
     */
    public ByteString
        getAccessTokenBytes() {
      Object ref = accessToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        accessToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int USER_ID_FIELD_NUMBER = 3;
    /**
     * Zero means unset; zero is never written to the wire.
     */
    private long userId_;
    /**
     * <code>uint64 user_id = 3;</code>
     */
    public long getUserId() {
      return userId_;
    }

    public static final int VIDEO_ID_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString caching scheme as fbId_.
     */
    private volatile Object videoId_;
    /**
     * <code>string video_id = 4;</code>
     */
    public String getVideoId() {
      Object ref = videoId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        videoId_ = s;
        return s;
      }
    }
    /**
     * <code>string video_id = 4;</code>
     */
    public ByteString
        getVideoIdBytes() {
      Object ref = videoId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        videoId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet computed, 1 true, 0 false; with no required fields the check always settles
     * on 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Calling the bytes getter first also caches the ByteString form, which writeString then
      // uses; empty strings are skipped, as proto3 requires.
      if (!getFbIdBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessage.writeString(output, 1, fbId_);
      }
      if (!getAccessTokenBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessage.writeString(output, 2, accessToken_);
      }
      // The zero default is omitted, so a message with every field at its default serializes to
      // zero bytes.
      if (userId_ != 0L) {
        output.writeUInt64(3, userId_);
      }
      if (!getVideoIdBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessage.writeString(output, 4, videoId_);
      }
    }

    public int getSerializedSize() {
      // memoizedSize starts at -1 and is filled on the first call; the message's contents cannot
      // change afterwards, so the cached value stays correct.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getFbIdBytes().isEmpty()) {
        // Tag byte plus length varint plus the UTF-8 bytes: fb_id "abc" adds 1 + 1 + 3 = 5.
        size += com.google.protobuf.GeneratedMessage.computeStringSize(1, fbId_);
      }
      if (!getAccessTokenBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessage.computeStringSize(2, accessToken_);
      }
      if (userId_ != 0L) {
        // One tag byte plus the varint length: userId_ 300 needs 2 varint bytes, so it adds 3.
        size += CodedOutputStream.computeUInt64Size(3, userId_);
      }
      if (!getVideoIdBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessage.computeStringSize(4, videoId_);
      }
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Every parseFrom overload delegates to PARSER, which fails with
     * InvalidProtocolBufferException on malformed input.
     */
    public static PShareVideoInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PShareVideoInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PShareVideoInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PShareVideoInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PShareVideoInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PShareVideoInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can follow each other in one stream.
     */
    public static PShareVideoInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PShareVideoInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PShareVideoInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PShareVideoInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance's toBuilder yields a fresh builder, with all fields at their
      // defaults.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PShareVideoInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // For any instance other than the default, the builder is seeded by mergeFrom, which copies
      // only the non-default fields.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is notified through onChanged when this builder is modified.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.quatador.protobuff.model.PShareVideoInfo}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        PShareVideoInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PShareVideoInfoOuterClass.internal_static_com_quatador_protobuff_model_PShareVideoInfo_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PShareVideoInfoOuterClass.internal_static_com_quatador_protobuff_model_PShareVideoInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PShareVideoInfo.class, Builder.class);
      }

      // Construct using com.quatador.protobuff.model.PShareVideoInfoOuterClass.PShareVideoInfo.newBuilder()
      private Builder() {
        // Has no effect here; see maybeForceBuilderInitialization.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // The four fields are all scalars or strings, so there are no nested field builders to
        // create and the branch is empty.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      public Builder clear() {
        // The superclass resets its own state first; then each field is set back to its proto3
        // default.
        super.clear();
        fbId_ = "";

        accessToken_ = "";

        userId_ = 0L;

        videoId_ = "";

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PShareVideoInfoOuterClass.internal_static_com_quatador_protobuff_model_PShareVideoInfo_descriptor;
      }

      public PShareVideoInfo getDefaultInstanceForType() {
        return PShareVideoInfo.getDefaultInstance();
      }

      public PShareVideoInfo build() {
        // isInitialized is always true for this type, so the exception branch is never taken and
        // build returns the same result as buildPartial.
        PShareVideoInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PShareVideoInfo buildPartial() {
        PShareVideoInfo result = new PShareVideoInfo(this);
        // Values are copied by reference; String and ByteString are immutable, so later builder
        // changes leave the built message unchanged.
        result.fbId_ = fbId_;
        result.accessToken_ = accessToken_;
        result.userId_ = userId_;
        result.videoId_ = videoId_;
        // Tells the superclass the message was built, so that later changes notify any parent
        // again.
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // A message of the same type takes the typed fast path; any other Message goes to the
        // reflective merge in the superclass.
        if (other instanceof PShareVideoInfo) {
          return mergeFrom((PShareVideoInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PShareVideoInfo other) {
        // The default instance has nothing to contribute, so merging it changes nothing.
        if (other == PShareVideoInfo.getDefaultInstance()) return this;
        // Only non-empty values overwrite: with builder fb_id "a" and other fb_id "", the builder
        // keeps "a".
        if (!other.getFbId().isEmpty()) {
          // Copies the raw field, keeping whichever String or ByteString form the other message
          // cached.
          fbId_ = other.fbId_;
          onChanged();
        }
        if (!other.getAccessToken().isEmpty()) {
          accessToken_ = other.accessToken_;
          onChanged();
        }
        if (other.getUserId() != 0L) {
          setUserId(other.getUserId());
        }
        if (!other.getVideoId().isEmpty()) {
          videoId_ = other.videoId_;
          onChanged();
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PShareVideoInfo parsedMessage = null;
        try {
          // parsePartialFrom skips the required-field check; for this type that check always
          // passes anyway.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The message attached by the parsing constructor is kept so that the finally block can
          // merge it before the exception propagates.
          parsedMessage = (PShareVideoInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Fields read before a parse error still end up in the builder.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same String-or-ByteString caching scheme as the message field, but without volatile, since
       * a builder is used from one thread.
       */
      private Object fbId_ = "";
      /**
       * <code>string fb_id = 1;</code>
       */
      public String getFbId() {
        Object ref = fbId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          fbId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string fb_id = 1;</code>
       */
      public ByteString
          getFbIdBytes() {
        Object ref = fbId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          fbId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string fb_id = 1;</code>
       */
      public Builder setFbId(
          String value) {
        // Null is rejected; to reset the field to "", clearFbId is used instead.
        if (value == null) {
    throw new NullPointerException();
  }
  
        fbId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string fb_id = 1;</code>
       */
      public Builder clearFbId() {
        
        // Resets to the default instance's value, which is the empty string.
        fbId_ = getDefaultInstance().getFbId();
        onChanged();
        return this;
      }
      /**
       * <code>string fb_id = 1;</code>
       */
      public Builder setFbIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before they are stored, matching the UTF-8 check
  // applied during parsing.
  checkByteStringIsUtf8(value);
        
        fbId_ = value;
        onChanged();
        return this;
      }

      /**
       * Same caching scheme as the builder's fbId_.
       */
      private Object accessToken_ = "";
      /**
       * <code>string access_token = 2;</code>
       */
      public String getAccessToken() {
        Object ref = accessToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          accessToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string access_token = 2;</code>
       */
      public ByteString
          getAccessTokenBytes() {
        Object ref = accessToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          accessToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string access_token = 2;</code>
       */
      public Builder setAccessToken(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        accessToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string access_token = 2;</code>
       */
      public Builder clearAccessToken() {
        
        accessToken_ = getDefaultInstance().getAccessToken();
        onChanged();
        return this;
      }
      /**
       * <code>string access_token = 2;</code>
       */
      public Builder setAccessTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        accessToken_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts at 0 and is written to the wire only when it is non-zero.
       */
      private long userId_ ;
      /**
       * <code>uint64 user_id = 3;</code>
       */
      public long getUserId() {
        return userId_;
      }
      /**
       * <code>uint64 user_id = 3;</code>
       */
      public Builder setUserId(long value) {
        
        // Any long is accepted, including negative values, which are written as large unsigned
        // 64-bit numbers.
        userId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 user_id = 3;</code>
       */
      public Builder clearUserId() {
        
        userId_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Same caching scheme as the builder's fbId_.
       */
      private Object videoId_ = "";
      /**
       * <code>string video_id = 4;</code>
       */
      public String getVideoId() {
        Object ref = videoId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          videoId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string video_id = 4;</code>
       */
      public ByteString
          getVideoIdBytes() {
        Object ref = videoId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          videoId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string video_id = 4;</code>
       */
      public Builder setVideoId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        videoId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string video_id = 4;</code>
       */
      public Builder clearVideoId() {
        
        videoId_ = getDefaultInstance().getVideoId();
        onChanged();
        return this;
      }
      /**
       * <code>string video_id = 4;</code>
       */
      public Builder setVideoIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        videoId_ = value;
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // The argument is ignored, so the builder never holds unknown fields.
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Also ignores its argument, so merging unknown fields leaves the builder unchanged.
        return this;
      }
    }

    private static final PShareVideoInfo DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so all fields are at their defaults; newBuilder
      // and getDefaultInstanceForType start from it.
      DEFAULT_INSTANCE = new PShareVideoInfo();
    }

    public static PShareVideoInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<PShareVideoInfo>
        PARSER = new AbstractParser<PShareVideoInfo>() {
      public PShareVideoInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new PShareVideoInfo(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<PShareVideoInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<PShareVideoInfo> getParserForType() {
      return PARSER;
    }

    public PShareVideoInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Set in the outer static block below; the nested class reads them, so they are ready before any
   * message is used.
   */
  private static final Descriptors.Descriptor
    internal_static_com_quatador_protobuff_model_PShareVideoInfo_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PShareVideoInfo_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The schema in serialized descriptor form; the library parses it when this class loads.
    String[] descriptorData = {
      "\n\030p_share_video_info.proto\022\032com.x_keam.p" +
      "rotobuff.model\"Y\n\017PShareVideoInfo\022\r\n\005fb_" +
      "id\030\001 \001(\t\022\024\n\faccess_token\030\002 \001(\t\022\017\n\007user_i" +
      "d\030\003 \001(\004\022\020\n\010video_id\030\004 \001(\tB\034\n\032com.x_keam." +
      "protobuff.modelb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Stores the parsed file descriptor; returning null means there is no extension
            // registry to fill.
            descriptor = root;
            return null;
          }
        };
    // The empty array means the schema is built with no dependency files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    internal_static_com_quatador_protobuff_model_PShareVideoInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_quatador_protobuff_model_PShareVideoInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_quatador_protobuff_model_PShareVideoInfo_descriptor,
        new String[] { "FbId", "AccessToken", "UserId", "VideoId", });
  }
}
