/*
 * Defines a message type with three string fields (access token, fb id and video id), and its
 * binary wire encoding. PFShareInfo is the immutable message. Its Builder collects values, and
 * build() copies them into a new message. PARSER reads bytes through the private stream
 * constructor. Message and builder both implement PFShareInfoOrBuilder, and each stores every
 * field as either a String or a UTF-8 ByteString, converting lazily and caching the result. The
 * outer class's static block builds the descriptor and field accessor table that the reflective
 * methods of both classes read, so it must finish first.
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

public final class PFbShareInfo {
  /**
   * Only a holder for the nested types and descriptors, so it is never instantiated.
   */
  private PFbShareInfo() {}
  /**
   * Does nothing, because the descriptor declares no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so callers can read either one
   * the same way.
   */
  public interface PFShareInfoOrBuilder extends
      MessageOrBuilder {

    /**
     * <pre>
     *access_token
     * </pre>
     *
     * <code>string access_token = 1;</code>
     */
    String getAccessToken();
    /**
     * <pre>
     *access_token
     * </pre>
     *
     * <code>string access_token = 1;</code>
     */
    ByteString
        getAccessTokenBytes();

    /**
     * <pre>
     *facebook id
     * </pre>
     *
     * <code>string fb_id = 2;</code>
     */
    String getFbId();
    /**
     * <pre>
     *facebook id
     * </pre>
     *
     * <code>string fb_id = 2;</code>
     */
    ByteString
        getFbIdBytes();

    /**
     * <code>string video_id = 3;</code>
     */
    String getVideoId();
    /**
     * <code>string video_id = 3;</code>
     */
    ByteString
        getVideoIdBytes();
  }
  /**
   * Protobuf type {@code com.quatador.protobuff.model.PFShareInfo}
   */
  public  static final class PFShareInfo extends
      GeneratedMessage implements
      PFShareInfoOrBuilder {
    // Use PFShareInfo.newBuilder() to construct.
    private PFShareInfo(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Every field starts as the empty string, which is the proto3 default, so the default instance
     * and a freshly parsed empty input read as "" rather than null.
     */
    private PFShareInfo() {
      accessToken_ = "";
      fbId_ = "";
      videoId_ = "";
    }

    /**
     * Always reports an empty set, because unrecognised fields are skipped during parsing and
     * never stored; reserialising a parsed message therefore drops them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tag/value pairs until end of input. A field that appears twice keeps its last value,
     * since each case simply overwrites the field.
     */
    private PFShareInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      boolean done = false;
      try {
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type. For example, field
          // 1 with length-delimited type 2 gives 8 + 2 = 10, which is why the cases below are 10,
          // 18 and 26.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are skipped. skipField returns false on an end-group tag, which also
              // stops reading.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Rejects bytes that are not valid UTF-8 and throws an
              // InvalidProtocolBufferException, which the catch below handles.
              String s = input.readStringRequireUtf8();

              accessToken_ = s;
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();

              fbId_ = s;
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              videoId_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception and wrapped in an unchecked one.
        // PARSER.parsePartialFrom unwraps it, so callers still see the checked parse exception
        // along with the fields read so far.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Plain I/O errors are converted to InvalidProtocolBufferException first, so the parser's
        // unwrapping sees one exception type for every failure.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on success and on failure alike, so even a partial message handed out with an
        // exception is left in its finished state.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return PFbShareInfo.internal_static_com_quatador_protobuff_model_PFShareInfo_descriptor;
    }

    /**
     * Binds the reflective accessors to this class and Builder on first use; the camel-case names
     * given in the static block must match the getter and setter names here.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return PFbShareInfo.internal_static_com_quatador_protobuff_model_PFShareInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PFShareInfo.class, Builder.class);
    }

    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Volatile so a conversion cached by one thread is
     * published whole to others; both forms are equal in content, so concurrent conversions agree.
     */
    private volatile Object accessToken_;
    /**
     * <pre>
     *access_token
     * </pre>
     *
     * <code>string access_token = 1;</code>
     */
    public String getAccessToken() {
      Object ref = accessToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        // Decodes once, then replaces the bytes with the String so later calls take the fast path.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        accessToken_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *access_token
     * </pre>
     *
     * <code>string access_token = 1;</code>
     */
    public ByteString
        getAccessTokenBytes() {
      Object ref = accessToken_;
      if (ref instanceof String) {
        // Encodes once and caches the bytes; writeTo and getSerializedSize call this, so after
        // serialising the field holds a ByteString.
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        accessToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int FB_ID_FIELD_NUMBER = 2;
    private volatile Object fbId_;
    /**
     * <pre>
     *facebook id
     * </pre>
     *
     * <code>string fb_id = 2;</code>
     */
    public String getFbId() {
      Object ref = fbId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        fbId_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *facebook id
     * </pre>
     *
     * <code>string fb_id = 2;</code>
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

    public static final int VIDEO_ID_FIELD_NUMBER = 3;
    private volatile Object videoId_;
    /**
     * <code>string video_id = 3;</code>
     */
    public String getVideoId() {
      Object ref = videoId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        videoId_ = s;
        return s;
      }
    }
    /**
     * <code>string video_id = 3;</code>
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
     * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not. With no
     * required fields the check always ends at 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields equal to the empty string are omitted, as proto3 defaults are, so the default
     * instance serialises to zero bytes.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (!getAccessTokenBytes().isEmpty()) {
        // The field already holds a ByteString here because the isEmpty check above converted and
        // cached it.
        GeneratedMessage.writeString(output, 1, accessToken_);
      }
      if (!getFbIdBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 2, fbId_);
      }
      if (!getVideoIdBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 3, videoId_);
      }
    }

    /**
     * The message is immutable, so the size is computed once and stored in the inherited
     * memoizedSize, where -1 means not yet computed.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getAccessTokenBytes().isEmpty()) {
        // Counts the tag byte, the varint length and the UTF-8 bytes. For example, an access token
        // "abc" adds 1 + 1 + 3 = 5.
        size += GeneratedMessage.computeStringSize(1, accessToken_);
      }
      if (!getFbIdBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(2, fbId_);
      }
      if (!getVideoIdBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(3, videoId_);
      }
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    public static PFShareInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PFShareInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PFShareInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PFShareInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PFShareInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PFShareInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; it returns null if the stream is already at its end.
     */
    public static PFShareInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PFShareInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PFShareInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PFShareInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Hands back a fresh builder seeded from the default instance, i.e. with all three fields
     * empty.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PFShareInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * A builder given a parent notifies that parent through onChanged whenever one of its fields
     * is set.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.quatador.protobuff.model.PFShareInfo}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        PFShareInfoOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return PFbShareInfo.internal_static_com_quatador_protobuff_model_PFShareInfo_descriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return PFbShareInfo.internal_static_com_quatador_protobuff_model_PFShareInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PFShareInfo.class, Builder.class);
      }

      // Construct using com.quatador.protobuff.model.PFbShareInfo.PFShareInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * All fields are strings, so there are no nested field builders to create, and the flag
       * check has no effect.
       */
      private void maybeForceBuilderInitialization() {
        if (PFShareInfo.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Restores all three fields to "", matching the default instance.
       */
      public Builder clear() {
        super.clear();
        accessToken_ = "";

        fbId_ = "";

        videoId_ = "";

        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return PFbShareInfo.internal_static_com_quatador_protobuff_model_PFShareInfo_descriptor;
      }

      public PFShareInfo getDefaultInstanceForType() {
        return PFShareInfo.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so build never throws here and behaves like
       * buildPartial.
       */
      public PFShareInfo build() {
        PFShareInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PFShareInfo buildPartial() {
        // Passes the builder to the superclass constructor, then copies the field references as
        // they are, whether each is a String or a ByteString. Strings and ByteStrings are
        // immutable, so the new message is not affected by later builder changes.
        PFShareInfo result = new PFShareInfo(this);
        result.accessToken_ = accessToken_;
        result.fbId_ = fbId_;
        result.videoId_ = videoId_;
        onBuilt();
        return result;
      }

      /**
       * Any other message type falls back to the generic, descriptor-driven merge in the
       * superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PFShareInfo) {
          return mergeFrom((PFShareInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only fields that are non-empty in other. For example, merging {fbId:"7",
       * videoId:""} into a builder with videoId "v" gives fbId "7" and leaves videoId "v".
       */
      public Builder mergeFrom(PFShareInfo other) {
        // Compares by identity; merging the shared default instance could change nothing, so it
        // returns early.
        if (other == PFShareInfo.getDefaultInstance()) return this;
        if (!other.getAccessToken().isEmpty()) {
          accessToken_ = other.accessToken_;
          onChanged();
        }
        if (!other.getFbId().isEmpty()) {
          fbId_ = other.fbId_;
          onChanged();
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

      /**
       * If parsing fails partway, the fields read so far are still merged in by the finally block
       * before the exception reaches the caller.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PFShareInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PFShareInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The Builder stores the same String or ByteString form as the message, so build can copy it
       * without converting; it starts at "".
       */
      private Object accessToken_ = "";
      /**
       * <pre>
       *access_token
       * </pre>
       *
       * <code>string access_token = 1;</code>
       */
      public String getAccessToken() {
        Object ref = accessToken_;
        // Same lazy decoding as the message getter, with the test inverted; the field is not
        // volatile because builders are not meant to be shared between threads.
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
       * <pre>
       *access_token
       * </pre>
       *
       * <code>string access_token = 1;</code>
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
       * <pre>
       *access_token
       * </pre>
       *
       * <code>string access_token = 1;</code>
       */
      public Builder setAccessToken(
          String value) {
        // Null is rejected, because "" rather than null stands for an unset field.
        if (value == null) {
          throw new NullPointerException();
        }

        accessToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *access_token
       * </pre>
       *
       * <code>string access_token = 1;</code>
       */
      public Builder clearAccessToken() {

        // Reads the default instance's value, which is always "".
        accessToken_ = getDefaultInstance().getAccessToken();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *access_token
       * </pre>
       *
       * <code>string access_token = 1;</code>
       */
      public Builder setAccessTokenBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Throws if the bytes are not valid UTF-8, so an invalid string never reaches a built
        // message.
        checkByteStringIsUtf8(value);

        accessToken_ = value;
        onChanged();
        return this;
      }

      private Object fbId_ = "";
      /**
       * <pre>
       *facebook id
       * </pre>
       *
       * <code>string fb_id = 2;</code>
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
       * <pre>
       *facebook id
       * </pre>
       *
       * <code>string fb_id = 2;</code>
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
       * <pre>
       *facebook id
       * </pre>
       *
       * <code>string fb_id = 2;</code>
       */
      public Builder setFbId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        fbId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *facebook id
       * </pre>
       *
       * <code>string fb_id = 2;</code>
       */
      public Builder clearFbId() {

        fbId_ = getDefaultInstance().getFbId();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *facebook id
       * </pre>
       *
       * <code>string fb_id = 2;</code>
       */
      public Builder setFbIdBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        fbId_ = value;
        onChanged();
        return this;
      }

      private Object videoId_ = "";
      /**
       * <code>string video_id = 3;</code>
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
       * <code>string video_id = 3;</code>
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
       * <code>string video_id = 3;</code>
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
       * <code>string video_id = 3;</code>
       */
      public Builder clearVideoId() {

        videoId_ = getDefaultInstance().getVideoId();
        onChanged();
        return this;
      }
      /**
       * <code>string video_id = 3;</code>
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
      /**
       * Unknown fields are discarded rather than stored, matching the message's empty
       * getUnknownFields.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }
    }

    /**
     * Shared instance with every field empty; it is created once when the class loads, and the
     * identity checks in toBuilder and mergeFrom depend on there being only this one.
     */
    private static final PFShareInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PFShareInfo();
    }

    public static PFShareInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<PFShareInfo>
        PARSER = new AbstractParser<PFShareInfo>() {
      // Delegates to the stream constructor and turns its unchecked wrapper back into the checked
      // InvalidProtocolBufferException, which keeps the unfinished message. Any other runtime
      // exception passes through unchanged.
      public PFShareInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new PFShareInfo(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<PFShareInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<PFShareInfo> getParserForType() {
      return PARSER;
    }

    public PFShareInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Set by the static block below; both stay null until that block has run.
   */
  private static final Descriptors.Descriptor
    internal_static_com_quatador_protobuff_model_PFShareInfo_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PFShareInfo_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Filled in by the assigner callback during internalBuildGeneratedFileFrom.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split into string pieces. The protobuf runtime parses it into the
    // descriptor tree that reflection, field numbering and the accessor table rely on.
    String[] descriptorData = {
      "\n\025p_fb_share_info.proto\022\032com.x_keam.prot" +
      "obuff.model\"D\n\013PFShareInfo\022\024\n\014access_tok" +
      "en\030\001 \001(\t\022\r\n\005fb_id\030\002 \001(\t\022\020\n\010video_id\030\003 \001(" +
      "\tB\034\n\032com.x_keam.protobuff.modelb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means this descriptor imports no other files. The assigner has to store the
    // root before the next statement calls getDescriptor().
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 is the only message type the file declares, PFShareInfo.
    internal_static_com_quatador_protobuff_model_PFShareInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_quatador_protobuff_model_PFShareInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_quatador_protobuff_model_PFShareInfo_descriptor,
        new String[] { "AccessToken", "FbId", "VideoId", });
  }
}
