/*
 * Defines an immutable protocol buffers message with six fields: two int32 values, a string, and
 * three nested messages taken from sibling outer classes. The message and its Builder both
 * implement the read-only accessor interface, so callers can read either one the same way. Bytes
 * become a message through PARSER, which runs the private parsing constructor; a message becomes
 * bytes through writeTo and getSerializedSize. The Builder holds mutable copies of the fields, and
 * buildPartial copies them into a new message. The static initializer at the bottom builds the
 * file descriptor and the reflection accessor table that getDescriptor and
 * internalGetFieldAccessorTable rely on.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Only holds the message type and its static descriptor state, which are created once when the
 * class is first loaded.
 */
public final class PCommentDetailInfoOuterClass {
  /**
   * A private constructor, so the holder class can never be instantiated.
   */
  private PCommentDetailInfoOuterClass() {}
  /**
   * Does nothing, because this message type declares no extensions to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * The read-only view shared by the immutable message and its Builder. Code that only reads
   * fields can accept either one. For each nested field there is a has method, a getter, and an
   * OrBuilder getter.
   */
  public interface PCommentDetailInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.quatador.protobuff.model.PCommentDetailInfo)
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
     * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
     */
    boolean hasReplys();
    /**
     * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
     */
    PListCommentsResponseOuterClass.PListCommentsResponse getReplys();
    /**
     * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
     */
    PListCommentsResponseOuterClass.PListCommentsResponseOrBuilder getReplysOrBuilder();

    /**
     * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
     */
    boolean hasComment();
    /**
     * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
     */
    PCommentInfoOuterClass.PCommentInfo getComment();
    /**
     * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
     */
    PCommentInfoOuterClass.PCommentInfoOrBuilder getCommentOrBuilder();

    /**
     * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
     */
    boolean hasVideo();
    /**
     * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
     */
    PVideoInfoOuterClass.PVideoInfo getVideo();
    /**
     * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
     */
    PVideoInfoOuterClass.PVideoInfoOrBuilder getVideoOrBuilder();

    /**
     * <code>int32 new_notify = 6;</code>
     */
    int getNewNotify();
  }
  /**
   * Protobuf type {@code com.quatador.protobuff.model.PCommentDetailInfo}
   */
  public  static final class PCommentDetailInfo extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.quatador.protobuff.model.PCommentDetailInfo)
      PCommentDetailInfoOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use PCommentDetailInfo.newBuilder() to construct.
    private PCommentDetailInfo(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial, which then copies each field from the builder into the new instance.
      super(builder);
    }
    /**
     * Sets the proto3 defaults: zero for the ints and the empty string for the text. The nested
     * fields stay null, meaning absent. DEFAULT_INSTANCE uses this constructor, and the parsing
     * constructor calls it first, so fields missing from the input keep these values.
     */
    private PCommentDetailInfo() {
      responseCode_ = 0;
      responseMessage_ = "";
      newNotify_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always returns the empty set. The parsing loop skips unrecognised tags instead of storing
      // them, so unknown fields from the input are lost when the message is written back out.
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parses the wire format one tag at a time until the input ends. Each tag is the field number
     * shifted left by three, combined with the wire type. So field 1 as a varint is 8, and field 2
     * as a length-delimited value is 2*8+2=18.
     */
    private PCommentDetailInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, and the case 0 branch treats that as the
          // normal stop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Covers any field number this message does not know. Its bytes are skipped and
              // thrown away. skipField returns false only on an end-group tag, which also ends the
              // loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Field 1 as a varint. If the tag appears more than once, the last value read wins.
            case 8: {

              responseCode_ = input.readInt32();
              break;
            }
            case 18: {
              // The require-UTF-8 read rejects malformed text with InvalidProtocolBufferException,
              // so responseMessage_ only ever gets a valid String here.
              String s = input.readStringRequireUtf8();

              responseMessage_ = s;
              break;
            }
            // Field 3 as a length-delimited submessage. If the field appears twice, the second
            // copy is merged into the first rather than replacing it. Scalars the second copy sets
            // overwrite, nested fields merge, and anything it leaves unset is kept.
            case 26: {
              PListCommentsResponseOuterClass.PListCommentsResponse.Builder subBuilder = null;
              if (replys_ != null) {
                subBuilder = replys_.toBuilder();
              }
              replys_ = input.readMessage(PListCommentsResponseOuterClass.PListCommentsResponse.parser(), extensionRegistry);
              if (subBuilder != null) {
                // Runs only when an earlier occurrence existed. toBuilder captured that earlier
                // value, and the newly read one is merged over it.
                subBuilder.mergeFrom(replys_);
                replys_ = subBuilder.buildPartial();
              }

              break;
            }
            // Field 4, the comment submessage. It is merged in the same way as field 3 when it
            // repeats.
            case 34: {
              PCommentInfoOuterClass.PCommentInfo.Builder subBuilder = null;
              if (comment_ != null) {
                subBuilder = comment_.toBuilder();
              }
              comment_ = input.readMessage(PCommentInfoOuterClass.PCommentInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(comment_);
                comment_ = subBuilder.buildPartial();
              }

              break;
            }
            // Field 5, the video submessage. It uses the same merge-on-repeat handling as field 3.
            case 42: {
              PVideoInfoOuterClass.PVideoInfo.Builder subBuilder = null;
              if (video_ != null) {
                subBuilder = video_.toBuilder();
              }
              video_ = input.readMessage(PVideoInfoOuterClass.PVideoInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(video_);
                video_ = subBuilder.buildPartial();
              }

              break;
            }
            // Field 6 as a varint (6*8+0=48). The last occurrence wins.
            case 48: {

              newNotify_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // A constructor cannot throw the checked parse exception, so it travels out inside a
        // RuntimeException. PARSER unwraps it again. setUnfinishedMessage attaches whatever was
        // parsed so far.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures are turned into a parse exception in the same wrapped form, so
        // callers deal with a single exception type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on both success and failure, so even a partially parsed message is left in its
        // final state.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PCommentDetailInfoOuterClass.internal_static_com_quatador_protobuff_model_PCommentDetailInfo_descriptor;
    }

    /**
     * Gives the reflection-based parts of the library access to the fields.
     * ensureFieldAccessorsInitialized binds the accessors to this class and its Builder on first
     * use.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PCommentDetailInfoOuterClass.internal_static_com_quatador_protobuff_model_PCommentDetailInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PCommentDetailInfo.class, Builder.class);
    }

    /**
     * Field numbers as they appear on the wire. They must match the tags handled in the parsing
     * constructor and in writeTo.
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
     * Holds either a String or a ByteString. Each getter converts on demand and stores the
     * converted form back, so repeated calls in the same form do no new work. It is volatile so
     * that this cached replacement is seen by other threads.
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
        // The ByteString form comes from a builder whose value was set through
        // setResponseMessageBytes. Decoding it once and storing the String means later
        // getResponseMessage calls return at once.
        ByteString bs = 
            (ByteString) ref;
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
        // Encodes once and keeps the ByteString. writeTo and getSerializedSize both call this
        // method, so serialising the message does the UTF-8 encoding only once.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        responseMessage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int REPLYS_FIELD_NUMBER = 3;
    /**
     * Null means the field is absent. This is different from being set to an empty message, which
     * hasReplys reports as present.
     */
    private PListCommentsResponseOuterClass.PListCommentsResponse replys_;
    /**
     * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
     */
    public boolean hasReplys() {
      return replys_ != null;
    }
    /**
     * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
     */
    public PListCommentsResponseOuterClass.PListCommentsResponse getReplys() {
      // Never returns null. An absent field reads as the shared default instance, so check
      // hasReplys to tell whether it was absent.
      return replys_ == null ? PListCommentsResponseOuterClass.PListCommentsResponse.getDefaultInstance() : replys_;
    }
    /**
     * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
     */
    public PListCommentsResponseOuterClass.PListCommentsResponseOrBuilder getReplysOrBuilder() {
      // The message is immutable, so the message itself serves as the read-only view.
      return getReplys();
    }

    public static final int COMMENT_FIELD_NUMBER = 4;
    private PCommentInfoOuterClass.PCommentInfo comment_;
    /**
     * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
     */
    public boolean hasComment() {
      return comment_ != null;
    }
    /**
     * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
     */
    public PCommentInfoOuterClass.PCommentInfo getComment() {
      return comment_ == null ? PCommentInfoOuterClass.PCommentInfo.getDefaultInstance() : comment_;
    }
    /**
     * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
     */
    public PCommentInfoOuterClass.PCommentInfoOrBuilder getCommentOrBuilder() {
      return getComment();
    }

    public static final int VIDEO_FIELD_NUMBER = 5;
    private PVideoInfoOuterClass.PVideoInfo video_;
    /**
     * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
     */
    public boolean hasVideo() {
      return video_ != null;
    }
    /**
     * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
     */
    public PVideoInfoOuterClass.PVideoInfo getVideo() {
      return video_ == null ? PVideoInfoOuterClass.PVideoInfo.getDefaultInstance() : video_;
    }
    /**
     * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
     */
    public PVideoInfoOuterClass.PVideoInfoOrBuilder getVideoOrBuilder() {
      return getVideo();
    }

    public static final int NEW_NOTIFY_FIELD_NUMBER = 6;
    private int newNotify_;
    /**
     * <code>int32 new_notify = 6;</code>
     */
    public int getNewNotify() {
      return newNotify_;
    }

    /**
     * -1 means not yet computed, 1 means initialised, and 0 means not. There are no required
     * fields, so the first call always stores 1 and every call returns true.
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
     * Writes fields in ascending field-number order. Scalars equal to their proto3 default (0 or
     * "") are left out. A nested field is written whenever it is non-null, even if its contents
     * are all defaults. An empty submessage still costs two bytes: the tag and a zero length.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (responseCode_ != 0) {
        output.writeInt32(1, responseCode_);
      }
      // An empty string is skipped. Calling getResponseMessageBytes also leaves the cached form as
      // a ByteString, so writeString then writes those bytes directly.
      if (!getResponseMessageBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 2, responseMessage_);
      }
      if (replys_ != null) {
        output.writeMessage(3, getReplys());
      }
      if (comment_ != null) {
        output.writeMessage(4, getComment());
      }
      if (video_ != null) {
        output.writeMessage(5, getVideo());
      }
      if (newNotify_ != 0) {
        output.writeInt32(6, newNotify_);
      }
    }

    /**
     * Adds the encoded size of each field that writeTo would write, and must stay in step with
     * writeTo. Example: responseCode_=5 and responseMessage "ok", nothing else set. Field 1 takes
     * 1 tag byte plus 1 varint byte, which is 2. Field 2 takes 1 tag byte, 1 length byte and 2
     * data bytes, which is 4. The total is 6. A negative int32 such as -1 is sign-extended to a
     * 10-byte varint, so it takes 11 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      // The result is stored in memoizedSize after the first call. This is valid only because the
      // fields of a built message never change.
      if (size != -1) return size;

      size = 0;
      if (responseCode_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(1, responseCode_);
      }
      if (!getResponseMessageBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(2, responseMessage_);
      }
      if (replys_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getReplys());
      }
      if (comment_ != null) {
        size += CodedOutputStream
          .computeMessageSize(4, getComment());
      }
      if (video_ != null) {
        size += CodedOutputStream
          .computeMessageSize(5, getVideo());
      }
      if (newNotify_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, newNotify_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload hands off to PARSER. Malformed input gives
     * InvalidProtocolBufferException, and the stream overloads may also throw IOException.
     */
    public static PCommentDetailInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PCommentDetailInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PCommentDetailInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PCommentDetailInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PCommentDetailInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PCommentDetailInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. This lets several messages be
     * read one after another from the same stream. It returns null if the stream is already at its
     * end before the prefix.
     */
    public static PCommentDetailInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PCommentDetailInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PCommentDetailInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PCommentDetailInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from DEFAULT_INSTANCE, so toBuilder takes its fast path and returns an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's set fields into a fresh builder, following the merge rules of
     * mergeFrom(PCommentDetailInfo).
     */
    public static Builder newBuilder(PCommentDetailInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // For the default instance there is nothing to copy. Every other message is merged into a
      // new Builder, which copies only non-default scalars and present nested fields.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested inside another builder. The parent is passed on so that
     * edits here can mark the enclosing builder as changed.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.quatador.protobuff.model.PCommentDetailInfo}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.quatador.protobuff.model.PCommentDetailInfo)
        PCommentDetailInfoOrBuilder {
      /**
       * The Builder keeps the same fields as the message, but they can be changed. Each nested
       * field is held either as a plain message or, once its nested builder has been asked for,
       * inside a SingleFieldBuilder. Only one of the two is in use at a time.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PCommentDetailInfoOuterClass.internal_static_com_quatador_protobuff_model_PCommentDetailInfo_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PCommentDetailInfoOuterClass.internal_static_com_quatador_protobuff_model_PCommentDetailInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PCommentDetailInfo.class, Builder.class);
      }

      // Construct using com.quatador.protobuff.model.PCommentDetailInfoOuterClass.PCommentDetailInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PCommentDetailInfo.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default. Dropping the nested field builders means builders
       * handed out earlier by getReplysBuilder and the like no longer affect this builder.
       */
      public Builder clear() {
        super.clear();
        responseCode_ = 0;

        responseMessage_ = "";

        if (replysBuilder_ == null) {
          replys_ = null;
        } else {
          replys_ = null;
          replysBuilder_ = null;
        }
        if (commentBuilder_ == null) {
          comment_ = null;
        } else {
          comment_ = null;
          commentBuilder_ = null;
        }
        if (videoBuilder_ == null) {
          video_ = null;
        } else {
          video_ = null;
          videoBuilder_ = null;
        }
        newNotify_ = 0;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PCommentDetailInfoOuterClass.internal_static_com_quatador_protobuff_model_PCommentDetailInfo_descriptor;
      }

      public PCommentDetailInfo getDefaultInstanceForType() {
        return PCommentDetailInfo.getDefaultInstance();
      }

      /**
       * isInitialized always returns true for this type, so build never throws here and acts the
       * same as buildPartial.
       */
      public PCommentDetailInfo build() {
        PCommentDetailInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the current field values into a new message. A nested field that has a live
       * SingleFieldBuilder is built from it, and otherwise the held message or null is copied as
       * is. responseMessage_ is copied in whichever form it currently has, String or ByteString.
       */
      public PCommentDetailInfo buildPartial() {
        PCommentDetailInfo result = new PCommentDetailInfo(this);
        result.responseCode_ = responseCode_;
        result.responseMessage_ = responseMessage_;
        if (replysBuilder_ == null) {
          result.replys_ = replys_;
        } else {
          result.replys_ = replysBuilder_.build();
        }
        if (commentBuilder_ == null) {
          result.comment_ = comment_;
        } else {
          result.comment_ = commentBuilder_.build();
        }
        if (videoBuilder_ == null) {
          result.video_ = video_;
        } else {
          result.video_ = videoBuilder_.build();
        }
        result.newNotify_ = newNotify_;
        // Marks this builder as built, so the next change made through it notifies its parent
        // again.
        onBuilt();
        return result;
      }

      /**
       * A message of this same type takes the typed merge. Any other Message is merged by the
       * library through reflection, field by field, using its descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PCommentDetailInfo) {
          return mergeFrom((PCommentDetailInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars and the string overwrite only when the other message has a non-default value, so a
       * merge can never reset a field to 0 or "". Example: with responseCode 5 here, merging a
       * message with 0 keeps 5, and merging one with 7 gives 7. Nested fields that are present are
       * merged recursively, not replaced.
       */
      public Builder mergeFrom(PCommentDetailInfo other) {
        // The shared default instance has nothing set, so an identity check is enough to skip the
        // work.
        if (other == PCommentDetailInfo.getDefaultInstance()) return this;
        if (other.getResponseCode() != 0) {
          setResponseCode(other.getResponseCode());
        }
        if (!other.getResponseMessage().isEmpty()) {
          // Copies the other message's raw field, String or ByteString, directly, so no encoding
          // or decoding is needed.
          responseMessage_ = other.responseMessage_;
          onChanged();
        }
        if (other.hasReplys()) {
          mergeReplys(other.getReplys());
        }
        if (other.hasComment()) {
          mergeComment(other.getComment());
        }
        if (other.hasVideo()) {
          mergeVideo(other.getVideo());
        }
        if (other.getNewNotify() != 0) {
          setNewNotify(other.getNewNotify());
        }
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * If the parse fails partway, the fields read so far are still merged into this builder in
       * the finally block before the exception is thrown again. The builder can therefore be left
       * partly updated.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PCommentDetailInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PCommentDetailInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * The builder copy of field 1. Its default is 0 because Java zero-initialises int fields.
       */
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
       * Like the message field, this holds a String or a ByteString and is converted lazily by the
       * two getters.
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
        // Null is rejected. To unset the field, use clearResponseMessage, which restores the empty
        // string.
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
        
        // Takes the value from the default instance, which is the empty string set by the
        // message's default constructor.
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
  // Throws IllegalArgumentException if the bytes are not valid UTF-8, so the field can never hold
  // text the parser would reject.
  checkByteStringIsUtf8(value);
        
        responseMessage_ = value;
        onChanged();
        return this;
      }

      /**
       * Either replys_ or replysBuilder_ holds the field, never both. Once getReplysFieldBuilder
       * creates replysBuilder_, replys_ is set to null and the builder becomes the source of
       * truth.
       */
      private PListCommentsResponseOuterClass.PListCommentsResponse replys_ = null;
      private SingleFieldBuilder<
          PListCommentsResponseOuterClass.PListCommentsResponse, PListCommentsResponseOuterClass.PListCommentsResponse.Builder, PListCommentsResponseOuterClass.PListCommentsResponseOrBuilder> replysBuilder_;
      /**
       * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
       */
      public boolean hasReplys() {
        // True if either form holds a value. Calling getReplysBuilder therefore makes the field
        // present, even if nothing is ever set on the returned builder.
        return replysBuilder_ != null || replys_ != null;
      }
      /**
       * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
       */
      public PListCommentsResponseOuterClass.PListCommentsResponse getReplys() {
        if (replysBuilder_ == null) {
          return replys_ == null ? PListCommentsResponseOuterClass.PListCommentsResponse.getDefaultInstance() : replys_;
        } else {
          // Builds the current state of the nested builder, so edits made through getReplysBuilder
          // show up here.
          return replysBuilder_.getMessage();
        }
      }
      /**
       * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
       */
      public Builder setReplys(PListCommentsResponseOuterClass.PListCommentsResponse value) {
        // In the plain path null is rejected explicitly. In the field-builder path the value is
        // passed on to setMessage.
        if (replysBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          replys_ = value;
          onChanged();
        } else {
          replysBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
       */
      public Builder setReplys(
          PListCommentsResponseOuterClass.PListCommentsResponse.Builder builderForValue) {
        if (replysBuilder_ == null) {
          // The argument builder is built right away, so later edits to it are not reflected in
          // this field.
          replys_ = builderForValue.build();
          onChanged();
        } else {
          replysBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
       */
      public Builder mergeReplys(PListCommentsResponseOuterClass.PListCommentsResponse value) {
        // Merges into an existing value instead of replacing it. Example: if the current value has
        // one field set and the incoming value sets a different field, the result keeps both. When
        // the field is absent, the incoming message is taken as it is.
        if (replysBuilder_ == null) {
          if (replys_ != null) {
            replys_ =
              PListCommentsResponseOuterClass.PListCommentsResponse.newBuilder(replys_).mergeFrom(value).buildPartial();
          } else {
            replys_ = value;
          }
          onChanged();
        } else {
          replysBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
       */
      public Builder clearReplys() {
        // Makes the field absent again. If a nested builder existed, it is dropped, and handles
        // obtained from getReplysBuilder before this call are cut off from this builder.
        if (replysBuilder_ == null) {
          replys_ = null;
          onChanged();
        } else {
          replys_ = null;
          replysBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
       */
      public PListCommentsResponseOuterClass.PListCommentsResponse.Builder getReplysBuilder() {
        
        // Marks this builder as changed, then returns the nested builder, creating it on first
        // use. Edits made through the returned builder change this field directly, without any
        // later set call.
        onChanged();
        return getReplysFieldBuilder().getBuilder();
      }
      /**
       * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
       */
      public PListCommentsResponseOuterClass.PListCommentsResponseOrBuilder getReplysOrBuilder() {
        // Does not build anything. It returns the nested builder's live view, or the held message,
        // or the default instance when the field is absent.
        if (replysBuilder_ != null) {
          return replysBuilder_.getMessageOrBuilder();
        } else {
          return replys_ == null ?
              PListCommentsResponseOuterClass.PListCommentsResponse.getDefaultInstance() : replys_;
        }
      }
      /**
       * <code>.com.quatador.protobuff.model.PListCommentsResponse replys = 3;</code>
       */
      private SingleFieldBuilder<
          PListCommentsResponseOuterClass.PListCommentsResponse, PListCommentsResponseOuterClass.PListCommentsResponse.Builder, PListCommentsResponseOuterClass.PListCommentsResponseOrBuilder> 
          getReplysFieldBuilder() {
        // Creates the field builder seeded with the current value. It is given this builder's
        // parent hook and clean state so that nested edits are reported upward.
        if (replysBuilder_ == null) {
          replysBuilder_ = new SingleFieldBuilder<
              PListCommentsResponseOuterClass.PListCommentsResponse, PListCommentsResponseOuterClass.PListCommentsResponse.Builder, PListCommentsResponseOuterClass.PListCommentsResponseOrBuilder>(
                  getReplys(),
                  getParentForChildren(),
                  isClean());
          // From here on the field builder holds the value, and replys_ is no longer read.
          replys_ = null;
        }
        return replysBuilder_;
      }

      /**
       * Same two-form storage as replys: either comment_ or commentBuilder_ holds field 4.
       */
      private PCommentInfoOuterClass.PCommentInfo comment_ = null;
      private SingleFieldBuilder<
          PCommentInfoOuterClass.PCommentInfo, PCommentInfoOuterClass.PCommentInfo.Builder, PCommentInfoOuterClass.PCommentInfoOrBuilder> commentBuilder_;
      /**
       * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
       */
      public boolean hasComment() {
        return commentBuilder_ != null || comment_ != null;
      }
      /**
       * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
       */
      public PCommentInfoOuterClass.PCommentInfo getComment() {
        if (commentBuilder_ == null) {
          return comment_ == null ? PCommentInfoOuterClass.PCommentInfo.getDefaultInstance() : comment_;
        } else {
          return commentBuilder_.getMessage();
        }
      }
      /**
       * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
       */
      public Builder setComment(PCommentInfoOuterClass.PCommentInfo value) {
        // Null is rejected explicitly only in the plain path. Otherwise the value goes to the
        // nested builder.
        if (commentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          comment_ = value;
          onChanged();
        } else {
          commentBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
       */
      public Builder setComment(
          PCommentInfoOuterClass.PCommentInfo.Builder builderForValue) {
        if (commentBuilder_ == null) {
          // Builds the argument at once, so later edits to that builder do not reach this field.
          comment_ = builderForValue.build();
          onChanged();
        } else {
          commentBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
       */
      public Builder mergeComment(PCommentInfoOuterClass.PCommentInfo value) {
        if (commentBuilder_ == null) {
          // An existing value is merged with the incoming one. An absent field simply takes the
          // incoming message.
          if (comment_ != null) {
            comment_ =
              PCommentInfoOuterClass.PCommentInfo.newBuilder(comment_).mergeFrom(value).buildPartial();
          } else {
            comment_ = value;
          }
          onChanged();
        } else {
          commentBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
       */
      public Builder clearComment() {
        // Drops any nested builder, so comment builders handed out earlier stop affecting this
        // message.
        if (commentBuilder_ == null) {
          comment_ = null;
          onChanged();
        } else {
          comment_ = null;
          commentBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
       */
      public PCommentInfoOuterClass.PCommentInfo.Builder getCommentBuilder() {
        
        // Calling this makes hasComment true from now on, even if nothing is set on the returned
        // builder.
        onChanged();
        return getCommentFieldBuilder().getBuilder();
      }
      /**
       * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
       */
      public PCommentInfoOuterClass.PCommentInfoOrBuilder getCommentOrBuilder() {
        if (commentBuilder_ != null) {
          return commentBuilder_.getMessageOrBuilder();
        } else {
          return comment_ == null ?
              PCommentInfoOuterClass.PCommentInfo.getDefaultInstance() : comment_;
        }
      }
      /**
       * <code>.com.quatador.protobuff.model.PCommentInfo comment = 4;</code>
       */
      private SingleFieldBuilder<
          PCommentInfoOuterClass.PCommentInfo, PCommentInfoOuterClass.PCommentInfo.Builder, PCommentInfoOuterClass.PCommentInfoOrBuilder> 
          getCommentFieldBuilder() {
        // Seeds the field builder with the current comment. After that, comment_ is cleared, so
        // the builder is the only holder.
        if (commentBuilder_ == null) {
          commentBuilder_ = new SingleFieldBuilder<
              PCommentInfoOuterClass.PCommentInfo, PCommentInfoOuterClass.PCommentInfo.Builder, PCommentInfoOuterClass.PCommentInfoOrBuilder>(
                  getComment(),
                  getParentForChildren(),
                  isClean());
          comment_ = null;
        }
        return commentBuilder_;
      }

      /**
       * Same two-form storage as replys: either video_ or videoBuilder_ holds field 5.
       */
      private PVideoInfoOuterClass.PVideoInfo video_ = null;
      private SingleFieldBuilder<
          PVideoInfoOuterClass.PVideoInfo, PVideoInfoOuterClass.PVideoInfo.Builder, PVideoInfoOuterClass.PVideoInfoOrBuilder> videoBuilder_;
      /**
       * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
       */
      public boolean hasVideo() {
        return videoBuilder_ != null || video_ != null;
      }
      /**
       * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
       */
      public PVideoInfoOuterClass.PVideoInfo getVideo() {
        if (videoBuilder_ == null) {
          return video_ == null ? PVideoInfoOuterClass.PVideoInfo.getDefaultInstance() : video_;
        } else {
          return videoBuilder_.getMessage();
        }
      }
      /**
       * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
       */
      public Builder setVideo(PVideoInfoOuterClass.PVideoInfo value) {
        // Null is rejected explicitly only while no nested builder exists.
        if (videoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          video_ = value;
          onChanged();
        } else {
          videoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
       */
      public Builder setVideo(
          PVideoInfoOuterClass.PVideoInfo.Builder builderForValue) {
        if (videoBuilder_ == null) {
          // The argument builder is built right away, so later changes to it are not seen here.
          video_ = builderForValue.build();
          onChanged();
        } else {
          videoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
       */
      public Builder mergeVideo(PVideoInfoOuterClass.PVideoInfo value) {
        if (videoBuilder_ == null) {
          // Merges the incoming video into the existing one, or adopts it as it is when the field
          // is absent.
          if (video_ != null) {
            video_ =
              PVideoInfoOuterClass.PVideoInfo.newBuilder(video_).mergeFrom(value).buildPartial();
          } else {
            video_ = value;
          }
          onChanged();
        } else {
          videoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
       */
      public Builder clearVideo() {
        // Makes field 5 absent and drops any nested builder along with its links to earlier
        // handles.
        if (videoBuilder_ == null) {
          video_ = null;
          onChanged();
        } else {
          video_ = null;
          videoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
       */
      public PVideoInfoOuterClass.PVideoInfo.Builder getVideoBuilder() {
        
        // Marks this builder as changed and makes hasVideo true, creating the field builder on
        // first use.
        onChanged();
        return getVideoFieldBuilder().getBuilder();
      }
      /**
       * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
       */
      public PVideoInfoOuterClass.PVideoInfoOrBuilder getVideoOrBuilder() {
        if (videoBuilder_ != null) {
          return videoBuilder_.getMessageOrBuilder();
        } else {
          return video_ == null ?
              PVideoInfoOuterClass.PVideoInfo.getDefaultInstance() : video_;
        }
      }
      /**
       * <code>.com.quatador.protobuff.model.PVideoInfo video = 5;</code>
       */
      private SingleFieldBuilder<
          PVideoInfoOuterClass.PVideoInfo, PVideoInfoOuterClass.PVideoInfo.Builder, PVideoInfoOuterClass.PVideoInfoOrBuilder> 
          getVideoFieldBuilder() {
        // Seeds the field builder with the current video and then clears video_, so only the
        // builder holds the value.
        if (videoBuilder_ == null) {
          videoBuilder_ = new SingleFieldBuilder<
              PVideoInfoOuterClass.PVideoInfo, PVideoInfoOuterClass.PVideoInfo.Builder, PVideoInfoOuterClass.PVideoInfoOrBuilder>(
                  getVideo(),
                  getParentForChildren(),
                  isClean());
          video_ = null;
        }
        return videoBuilder_;
      }

      /**
       * The builder copy of field 6. Its default is 0, and mergeFrom overwrites it only with a
       * non-zero value.
       */
      private int newNotify_ ;
      /**
       * <code>int32 new_notify = 6;</code>
       */
      public int getNewNotify() {
        return newNotify_;
      }
      /**
       * <code>int32 new_notify = 6;</code>
       */
      public Builder setNewNotify(int value) {
        
        newNotify_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 new_notify = 6;</code>
       */
      public Builder clearNewNotify() {
        
        newNotify_ = 0;
        onChanged();
        return this;
      }
      /**
       * Stores nothing and returns this builder unchanged. This matches the message, which always
       * reports an empty unknown-field set.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Also keeps nothing, so unknown fields never end up in a built message.
       */
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.quatador.protobuff.model.PCommentDetailInfo)
    }

    // @@protoc_insertion_point(class_scope:com.quatador.protobuff.model.PCommentDetailInfo)
    private static final PCommentDetailInfo DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so every field is at its default and every nested
      // field is absent. toBuilder and mergeFrom compare against this object by identity.
      DEFAULT_INSTANCE = new PCommentDetailInfo();
    }

    /**
     * Returns the single shared instance, so identity checks against it are reliable.
     */
    public static PCommentDetailInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The one parser used by every parseFrom overload and by mergeFrom(CodedInputStream). Each
     * call constructs a new message from the stream.
     */
    private static final Parser<PCommentDetailInfo>
        PARSER = new AbstractParser<PCommentDetailInfo>() {
      public PCommentDetailInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new PCommentDetailInfo(input, extensionRegistry);
        } catch (RuntimeException e) {
          // Turns the RuntimeException thrown by the parsing constructor back into the checked
          // exception it wraps, with the partial message still attached.
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          // Any other runtime failure propagates unchanged.
          throw e;
        }
      }
    };

    /**
     * Nested-message fields in other types use this parser through readMessage, in the same way
     * this class uses the parsers of its own nested types.
     */
    public static Parser<PCommentDetailInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<PCommentDetailInfo> getParserForType() {
      return PARSER;
    }

    public PCommentDetailInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Both are assigned once, in the static block below, before any message method can use them.
   */
  private static final Descriptors.Descriptor
    internal_static_com_quatador_protobuff_model_PCommentDetailInfo_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PCommentDetailInfo_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is set inside the assigner callback rather than directly in the static
   * block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized file descriptor, split into string constants and concatenated. The library
    // decodes it, and nothing here reads it directly.
    String[] descriptorData = {
      "\n\033p_comment_detail_info.proto\022\032com.x_kea" +
      "m.protobuff.model\032\024p_comment_info.proto\032" +
      "\036p_list_comments_response.proto\032\022p_video" +
      "_info.proto\"\216\002\n\022PCommentDetailInfo\022\025\n\rres" +
      "ponse_code\030\001 \001(\005\022\030\n\020response_message\030\002 \001" +
      "(\t\022A\n\006replys\030\003 \001(\0132" +
      "1.com.x_keam.protobuff.model.PListComme" +
      "ntsResponse\0229\n\007comment\030\004 \001(\0132(.com.x_kea" +
      "m.protobuff.model.PCommentInfo\0225\n\005video\030",
      "\005 \001(\0132&.com.x_keam.protobuff.model.PVide" +
      "oInfo\022\022\n\nnew_notify\030\006 \001(\005B\034\n\032com.x_keam." +
      "protobuff.modelb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          // Called by the library once the file descriptor is built. It stores the root, so
          // getDescriptor works for the rest of the static block. Returning null means no
          // extensions are registered.
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the descriptor from the data together with the three dependency descriptors. Calling
    // their getDescriptor methods here forces those outer classes to initialise first, so the
    // nested field types can be resolved.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          PCommentInfoOuterClass.getDescriptor(),
          PListCommentsResponseOuterClass.getDescriptor(),
          PVideoInfoOuterClass.getDescriptor(),
        }, assigner);
    // Takes the first message type declared in the file descriptor, and the message and Builder
    // descriptor getters return it.
    internal_static_com_quatador_protobuff_model_PCommentDetailInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names that reflection uses to find the matching getX, setX, hasX and clearX
    // methods. They must stay in the same order as the fields in the descriptor.
    internal_static_com_quatador_protobuff_model_PCommentDetailInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_quatador_protobuff_model_PCommentDetailInfo_descriptor,
        new String[] { "ResponseCode", "ResponseMessage", "Replys", "Comment", "Video", "NewNotify", });
    // Repeats the dependency descriptor calls, which makes sure those classes have finished
    // initialising before this one is used.
    PCommentInfoOuterClass.getDescriptor();
    PListCommentsResponseOuterClass.getDescriptor();
    PVideoInfoOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
