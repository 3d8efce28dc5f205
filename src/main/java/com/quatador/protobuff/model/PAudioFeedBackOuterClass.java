/*
 * Protocol buffer binding for one proto3 message with four int32 fields and two string fields,
 * built when the class loads from an embedded serialized file descriptor. The static block at the
 * bottom fills the descriptor and field accessor table that getDescriptor and
 * internalGetFieldAccessorTable return, so it must run before any reflective access. Incoming
 * bytes go through the static parseFrom overloads to PARSER, whose parsePartialFrom runs the
 * tag-reading constructor. Outgoing bytes go through writeTo and getSerializedSize, which skip
 * zero and empty values. Builder holds the same six fields, changes them through setters and
 * merges, and copies them into a new instance in buildPartial.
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

/**
 * Outer holder that is never instantiated; it only carries the nested message type and the static
 * descriptor state it shares with that type.
 */
public  final class PAudioFeedBackOuterClass {
  private PAudioFeedBackOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both the message and its Builder, so callers can read the six
   * fields from either one; each string field is offered both as decoded text and as its UTF-8
   * bytes.
   */
  public interface PAudioFeedBackOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.quatador.protobuff.model.PAudioFeedBack)
      com.google.protobuf.MessageOrBuilder {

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
     * <code>int32 audio_id = 3;</code>
     */
    int getAudioId();

    /**
     * <code>int32 level = 4;</code>
     */
    int getLevel();

    /**
     * <code>int32 attraction = 5;</code>
     */
    int getAttraction();

    /**
     * <code>string text = 6;</code>
     */
    String getText();
    /**
     * <code>string text = 6;</code>
     */
    ByteString
        getTextBytes();
  }
  /**
   * Protobuf type {@code com.quatador.protobuff.model.PAudioFeedBack}
   */
  public  static final class PAudioFeedBack extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.quatador.protobuff.model.PAudioFeedBack)
      PAudioFeedBackOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use PAudioFeedBack.newBuilder() to construct.
    private PAudioFeedBack(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the proto3 defaults of zero and empty string; DEFAULT_INSTANCE is made with it, and the
     * parsing constructor calls it first so fields absent from the input keep these values.
     */
    private PAudioFeedBack() {
      responseCode_ = 0;
      responseMessage_ = "";
      audioId_ = 0;
      level_ = 0;
      attraction_ = 0;
      text_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Unknown fields are not kept: this always returns the empty set, which matches the parsing
      // constructor skipping unrecognized tags and the builder ignoring unknown-field updates.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until the end of input and stores each recognized field; a field seen twice keeps
     * its last value, since each case simply overwrites.
     */
    private PAudioFeedBack(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)   {
      this();
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // skipField consumes an unrecognized field and returns false only on an end-group
              // tag, which also stops the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // A tag is the field number shifted left by three, OR'd with the wire type: 8 = 1<<3 |
            // 0, a varint for response_code.
            case 8: {

              responseCode_ = input.readInt32();
              break;
            }
            // 18 = 2<<3 | 2, a length-delimited value for response_message; readStringRequireUtf8
            // throws if the bytes are not valid UTF-8.
            case 18: {
              String s = input.readStringRequireUtf8();

              responseMessage_ = s;
              break;
            }
            // 24 = 3<<3 | 0, the varint for audio_id; 32 and 40 below follow the same rule for
            // fields 4 and 5.
            case 24: {

              audioId_ = input.readInt32();
              break;
            }
            case 32: {

              level_ = input.readInt32();
              break;
            }
            case 40: {

              attraction_ = input.readInt32();
              break;
            }
            // 50 = 6<<3 | 2, the length-delimited value for text.
            case 50: {
              String s = input.readStringRequireUtf8();

              text_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Wrapped in RuntimeException so the constructor needs no throws clause; PARSER unwraps
        // it. setUnfinishedMessage attaches this partly filled instance so a builder can still
        // merge the fields read so far.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Plain I/O errors are turned into InvalidProtocolBufferException so they carry the
        // unfinished message the same way.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs whether parsing ends normally or through an exception.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PAudioFeedBackOuterClass.internal_static_com_quatador_protobuff_model_PAudioFeedBack_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors on first use and returns
      // the same table afterward.
      return PAudioFeedBackOuterClass.internal_static_com_quatador_protobuff_model_PAudioFeedBack_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PAudioFeedBack.class, Builder.class);
    }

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
     * Holds either a String or a ByteString; each getter converts on demand and caches the
     * converted form back here, and volatile makes that cached value visible to other threads.
     */
    private volatile Object responseMessage_;
    /**
     * <code>string response_message = 2;</code>
     */
    public String getResponseMessage() {
      Object ref = responseMessage_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // Caching the decoded text means later calls return it without decoding again.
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
        // Encoded once and cached; writeTo and getSerializedSize call this, so the first
        // serialization leaves the field in byte form.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        responseMessage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AUDIO_ID_FIELD_NUMBER = 3;
    private int audioId_;
    /**
     * <code>int32 audio_id = 3;</code>
     */
    public int getAudioId() {
      return audioId_;
    }

    public static final int LEVEL_FIELD_NUMBER = 4;
    private int level_;
    /**
     * <code>int32 level = 4;</code>
     */
    public int getLevel() {
      return level_;
    }

    public static final int ATTRACTION_FIELD_NUMBER = 5;
    private int attraction_;
    /**
     * <code>int32 attraction = 5;</code>
     */
    public int getAttraction() {
      return attraction_;
    }

    public static final int TEXT_FIELD_NUMBER = 6;
    /**
     * Same String-or-ByteString caching as responseMessage_.
     */
    private volatile Object text_;
    /**
     * <code>string text = 6;</code>
     */
    public String getText() {
      Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        text_ = s;
        return s;
      }
    }
    /**
     * <code>string text = 6;</code>
     */
    public ByteString
        getTextBytes() {
      Object ref = text_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        text_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet computed, 1 true and 0 false; with no required fields the check always ends
     * with true.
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
     * Fields equal to their proto3 default, 0 or the empty string, are not written, so a message
     * with all defaults serializes to zero bytes; fields are written in ascending number order.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (responseCode_ != 0) {
        output.writeInt32(1, responseCode_);
      }
      if (!getResponseMessageBytes().isEmpty()) {
        // writeString accepts either the String or the ByteString held in the field; the isEmpty
        // check just above has already cached the byte form.
        GeneratedMessage.writeString(output, 2, responseMessage_);
      }
      if (audioId_ != 0) {
        output.writeInt32(3, audioId_);
      }
      if (level_ != 0) {
        output.writeInt32(4, level_);
      }
      if (attraction_ != 0) {
        output.writeInt32(5, attraction_);
      }
      if (!getTextBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 6, text_);
      }
    }

    /**
     * The result is cached in memoizedSize because the message cannot change after it is built.
     * Example: responseCode_ = 200 with all else default gives 1 tag byte plus 2 varint bytes = 3,
     * and a negative int32 costs 10 varint bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      // -1 marks a size not yet computed.
      if (size != -1) return size;

      size = 0;
      if (responseCode_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, responseCode_);
      }
      if (!getResponseMessageBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(2, responseMessage_);
      }
      if (audioId_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, audioId_);
      }
      if (level_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(4, level_);
      }
      if (attraction_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, attraction_);
      }
      if (!getTextBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(6, text_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Each non-delimited overload hands the whole input to PARSER and fails with
     * InvalidProtocolBufferException on malformed bytes.
     */
    public static PAudioFeedBack parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PAudioFeedBack parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PAudioFeedBack parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PAudioFeedBack parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PAudioFeedBack parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PAudioFeedBack parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static PAudioFeedBack parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PAudioFeedBack parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PAudioFeedBack parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PAudioFeedBack parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, which gives an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PAudioFeedBack prototype) {
      // Copies every non-default field of the prototype into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // For the default instance a merge would copy nothing, so a bare Builder is returned.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, so changes made here are reported to the parent
     * through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.quatador.protobuff.model.PAudioFeedBack}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.quatador.protobuff.model.PAudioFeedBack)
        PAudioFeedBackOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PAudioFeedBackOuterClass.internal_static_com_quatador_protobuff_model_PAudioFeedBack_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PAudioFeedBackOuterClass.internal_static_com_quatador_protobuff_model_PAudioFeedBack_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PAudioFeedBack.class, Builder.class);
      }

      // Construct using com.quatador.protobuff.model.PAudioFeedBackOuterClass.PAudioFeedBack.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PAudioFeedBack.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its proto3 default and returns this builder for chaining.
       */
      public Builder clear() {
        super.clear();
        responseCode_ = 0;

        responseMessage_ = "";

        audioId_ = 0;

        level_ = 0;

        attraction_ = 0;

        text_ = "";

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PAudioFeedBackOuterClass.internal_static_com_quatador_protobuff_model_PAudioFeedBack_descriptor;
      }

      public PAudioFeedBack getDefaultInstanceForType() {
        return PAudioFeedBack.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this message, so the exception branch is not reached and
       * build returns the same result as buildPartial.
       */
      public PAudioFeedBack build() {
        PAudioFeedBack result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the field values into a new message; String and ByteString are immutable, so later
       * edits to this builder do not change the result.
       */
      public PAudioFeedBack buildPartial() {
        PAudioFeedBack result = new PAudioFeedBack(this);
        result.responseCode_ = responseCode_;
        result.responseMessage_ = responseMessage_;
        result.audioId_ = audioId_;
        result.level_ = level_;
        result.attraction_ = attraction_;
        result.text_ = text_;
        onBuilt();
        return result;
      }

      /**
       * The same-type path merges field by field; any other message goes through the superclass
       * merge, which matches fields by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PAudioFeedBack) {
          return mergeFrom((PAudioFeedBack)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only values that differ from the default in other are copied, so a 0 or empty string in
       * other never clears a value already set here. Example: builder level 3, other level 0 and
       * audioId 7 give level 3 and audioId 7.
       */
      public Builder mergeFrom(PAudioFeedBack other) {
        // The default instance holds only defaults, so there is nothing to copy.
        if (other == PAudioFeedBack.getDefaultInstance()) return this;
        if (other.getResponseCode() != 0) {
          setResponseCode(other.getResponseCode());
        }
        if (!other.getResponseMessage().isEmpty()) {
          // Copies the raw String-or-ByteString value, so no re-encoding takes place.
          responseMessage_ = other.responseMessage_;
          onChanged();
        }
        if (other.getAudioId() != 0) {
          setAudioId(other.getAudioId());
        }
        if (other.getLevel() != 0) {
          setLevel(other.getLevel());
        }
        if (other.getAttraction() != 0) {
          setAttraction(other.getAttraction());
        }
        if (!other.getText().isEmpty()) {
          text_ = other.text_;
          onChanged();
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * If parsing fails, the finally block still merges the fields read before the failure and
       * then the exception propagates, so this builder can end up holding a partial result.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PAudioFeedBack parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message attached by the parsing constructor holds the fields decoded so
          // far.
          parsedMessage = (PAudioFeedBack) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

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
       * Uses the same String-or-ByteString caching as the message, starting from the empty string.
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
        // Null is rejected; clearResponseMessage resets the field to its default instead.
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
        
        // Takes the value from the default instance, which is the empty string.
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
  // Rejects bytes that are not valid UTF-8 with an IllegalArgumentException before storing them,
  // so the getters can always decode the field.
  checkByteStringIsUtf8(value);
        
        responseMessage_ = value;
        onChanged();
        return this;
      }

      private int audioId_ ;
      /**
       * <code>int32 audio_id = 3;</code>
       */
      public int getAudioId() {
        return audioId_;
      }
      /**
       * <code>int32 audio_id = 3;</code>
       */
      public Builder setAudioId(int value) {
        
        audioId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 audio_id = 3;</code>
       */
      public Builder clearAudioId() {
        
        audioId_ = 0;
        onChanged();
        return this;
      }

      private int level_ ;
      /**
       * <code>int32 level = 4;</code>
       */
      public int getLevel() {
        return level_;
      }
      /**
       * <code>int32 level = 4;</code>
       */
      public Builder setLevel(int value) {
        
        level_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 level = 4;</code>
       */
      public Builder clearLevel() {
        
        level_ = 0;
        onChanged();
        return this;
      }

      private int attraction_ ;
      /**
       * <code>int32 attraction = 5;</code>
       */
      public int getAttraction() {
        return attraction_;
      }
      /**
       * <code>int32 attraction = 5;</code>
       */
      public Builder setAttraction(int value) {
        
        attraction_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 attraction = 5;</code>
       */
      public Builder clearAttraction() {
        
        attraction_ = 0;
        onChanged();
        return this;
      }

      /**
       * Uses the same String-or-ByteString caching as responseMessage_, starting from the empty
       * string.
       */
      private Object text_ = "";
      /**
       * <code>string text = 6;</code>
       */
      public String getText() {
        Object ref = text_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          text_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string text = 6;</code>
       */
      public ByteString
          getTextBytes() {
        Object ref = text_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          text_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string text = 6;</code>
       */
      public Builder setText(
          String value) {
        // Null is rejected; clearText resets the field to its default.
        if (value == null) {
    throw new NullPointerException();
  }
  
        text_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string text = 6;</code>
       */
      public Builder clearText() {
        
        text_ = getDefaultInstance().getText();
        onChanged();
        return this;
      }
      /**
       * <code>string text = 6;</code>
       */
      public Builder setTextBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before storing, as in setResponseMessageBytes.
  checkByteStringIsUtf8(value);
        
        text_ = value;
        onChanged();
        return this;
      }
      /**
       * Unknown fields are dropped: this and mergeUnknownFields return the builder unchanged.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.quatador.protobuff.model.PAudioFeedBack)
    }

    // @@protoc_insertion_point(class_scope:com.quatador.protobuff.model.PAudioFeedBack)
    private static final PAudioFeedBack DEFAULT_INSTANCE;
    static {
      // Created once at class load with all defaults; getDefaultInstance returns it, and toBuilder
      // and mergeFrom compare against it by identity.
      DEFAULT_INSTANCE = new PAudioFeedBack();
    }

    public static PAudioFeedBack getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<PAudioFeedBack>
        PARSER = new AbstractParser<PAudioFeedBack>() {
      // Every static parse method ends up here, and each call builds a new message through the
      // parsing constructor.
      public PAudioFeedBack parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new PAudioFeedBack(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Unwraps the exception the constructor wrapped, so callers get the checked
          // InvalidProtocolBufferException with its unfinished message; other runtime errors pass
          // through unchanged.
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<PAudioFeedBack> parser() {
      return PARSER;
    }

    @Override
    public Parser<PAudioFeedBack> getParserForType() {
      return PARSER;
    }

    public PAudioFeedBack getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * This and the accessor table below are set only in the static block at the end of the class.
   */
  private static final Descriptors.Descriptor
    internal_static_com_quatador_protobuff_model_PAudioFeedBack_descriptor;
  private static final
    GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PAudioFeedBack_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the .proto file, embedded as a string literal;
    // internalBuildGeneratedFileFrom parses it into a FileDescriptor.
    String[] descriptorData = {
      "\n\027p_audio_feed_back.proto\022\032com.x_keam.pr" +
      "otobuff.model\"\204\001\n\016PAudioFeedBack\022\025\n\rresp" +
      "onse_code\030\001 \001(\005\022\030\n\020response_message\030\002 \001" +
      "(\t\022\020\n\010audio_id\030\003 \001(\005\022\r\n\005level\030\004 \001(\005\022\022\n\na" +
      "ttraction\030\005 \001(\005\022\014\n\004text\030\006 \001(\tB\034\n\032com.x_k" +
      "eam.protobuff.modelb\006proto3"
    };
    // Receives the built FileDescriptor and stores it; returning null means no extension registry
    // has to be filled.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // No dependency descriptors are passed, so the file is built on its own.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Takes the first message type declared in the file; getDescriptor must already be set by the
    // assigner at this point.
    internal_static_com_quatador_protobuff_model_PAudioFeedBack_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names follow the field order of the descriptor, and the table uses them to
    // find the getX and setX methods by reflection.
    internal_static_com_quatador_protobuff_model_PAudioFeedBack_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_quatador_protobuff_model_PAudioFeedBack_descriptor,
        new String[] { "ResponseCode", "ResponseMessage", "AudioId", "Level", "Attraction", "Text", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
