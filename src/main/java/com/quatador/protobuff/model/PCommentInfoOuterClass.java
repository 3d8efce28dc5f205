/*
 * Defines the PCommentInfo protocol buffer message: a comment record with a response code and
 * message, a notification count, an id, text, a timestamp, an optional user, repeated tags, nested
 * replies of the same type, and reply and like counts. The outer class's static block builds the
 * file descriptor from serialized descriptor data plus the user and tag descriptors, and every
 * descriptor-based accessor reads it through getDescriptor. Immutable PCommentInfo instances come
 * either from the private stream constructor, reached through PARSER and the static parseFrom
 * overloads, or from Builder.buildPartial; writeTo and getSerializedSize turn them back into wire
 * bytes. Builder keeps mutable copies of the same fields and moves lists and the user into field
 * builders only when nested builders are requested.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holds the static file descriptor and the field accessor table that PCommentInfo and its Builder
 * share. Its private constructor means it is never instantiated and serves only as a namespace.
 */
public final class PCommentInfoOuterClass {

  /**
   * Descriptor of the PCommentInfo message type. The static block takes it from the built file
   * descriptor, and both getDescriptor methods and Builder.getDescriptorForType return it.
   */
  private static final Descriptors.Descriptor internal_static_com_quatador_protobuff_model_PCommentInfo_descriptor;
  /**
   * Maps each field to its accessor methods for reflection. The CamelCase names given in the
   * static block are paired with the descriptor's fields by position, so their order must follow
   * the field order of the message.
   */
  private static final GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PCommentInfo_fieldAccessorTable;
  /**
   * Not final because the anonymous assigner's callback assigns it, not the static initializer
   * itself. It stays null until internalBuildGeneratedFileFrom has invoked that callback.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized form of the file descriptor, split into string pieces. The library parses the
    // concatenated pieces back into a descriptor, so changing any character changes the schema the
    // runtime sees.
    String[] descriptorData = {
      "\n\024p_comment_info.proto\022\032com.x_keam.proto"
          + "buff.model\032\021p_user_info.proto\032\020p_tag_in"
          + "fo.proto\"\324\002\n\014PCommentInfo\022\025\n\rresponse_co"
          + "de\030\001 \001(\005\022\030\n\020response_message\030\002 \001(\t\022\022\n\nne"
          + "w_notify\030\003 \001(\005\022\n\n\002id\030\004 \001(\t\022\014\n\004text\030\005 \001(\t\022"
          + "\021\n\ttimestamp\030\006 \001(\004\0223\n\004user\030\007 \001(\0132%.com.x"
          + "_keam.protobuff.model.PUserInfo\022:\n\014messa"
          + "ge_tags\030\010 \003(\0132$.com.x_keam.protobuff.mod"
          + "el.PTagInfo\0228\n\006replys\030\t \003(\0132(.com.x_keam"
          + ".protobuff.model.PCommentInfo\022\023\n\013reply_c"
          + "ount\030\n \001(\004\022\022\n\nlike_count\030\013 \001(\004B\034\n\032com.x_"
          + "keam.protobuff.modelb\006proto3"
    };
    // Callback handed to the descriptor builder. It stores the finished root descriptor in the
    // static field and returns null because this file registers no extensions.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds and cross-links the file descriptor. The two dependency descriptors are passed in
    // because the user and message_tags fields refer to PUserInfo and PTagInfo, which are declared
    // there; the replys field refers back to this same message type.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
           PUserInfoOuterClass.getDescriptor(),
           PTagInfoOuterClass.getDescriptor(),
        }, assigner);
    // Takes the first message type in the built descriptor. getDescriptor() is non-null at this
    // point only because the assigner has already run during the build call above.
    internal_static_com_quatador_protobuff_model_PCommentInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Eleven names, one per field from response_code to like_count in declaration order. The table
    // resolves them to methods lazily in ensureFieldAccessorsInitialized, so a wrong name surfaces
    // only on first reflective use.
    internal_static_com_quatador_protobuff_model_PCommentInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_quatador_protobuff_model_PCommentInfo_descriptor,
        new String[] { "ResponseCode", "ResponseMessage", "NewNotify", "Id", "Text", "Timestamp", "User", "MessageTags", "Replys", "ReplyCount", "LikeCount", });
    PUserInfoOuterClass.getDescriptor();
    PTagInfoOuterClass.getDescriptor();
  }

  /**
   * Private so that nothing creates instances of this holder class.
   */
  private PCommentInfoOuterClass() {}

  /**
   * Empty because the message declares no extensions. A caller may pass a registry, and it is left
   * unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Returns the file descriptor that the assigner stored during static initialization, so it is
   * available once this class has been loaded.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * <pre>
   * 评论
   * </pre>
   *
   * Protobuf type {@code com.quatador.protobuff.model.PCommentInfo}
   */
  public static final class PCommentInfo extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.quatador.protobuff.model.PCommentInfo)
      PCommentInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use PCommentInfo.newBuilder() to construct.
    private PCommentInfo(GeneratedMessage.Builder<?> builder) {
      // Used only by buildPartial, which fills every field of the new instance right after this
      // call returns.
      super(builder);
    }
    /**
     * Sets every field to its proto3 default: zero numbers, empty strings and the shared empty
     * immutable list; user_ is left null by Java's field default. DEFAULT_INSTANCE and every parse
     * start from this state, so a field absent on the wire reads back as these values.
     */
    private PCommentInfo() {
      responseCode_ = 0;
      responseMessage_ = "";
      newNotify_ = 0;
      id_ = "";
      text_ = "";
      timestamp_ = 0L;
      messageTags_ = java.util.Collections.emptyList();
      replys_ = java.util.Collections.emptyList();
      replyCount_ = 0L;
      likeCount_ = 0L;
    }

    /**
     * Unknown fields are not kept. The parse loop skips unrecognized tags and this method always
     * reports the empty default set, so reserializing a parsed message leaves out any field this
     * schema does not declare.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Stream-parsing constructor, used only by PARSER. It reads tag after tag until tag 0 or an
     * end-group tag and switches on the whole tag value, which is the field number shifted left
     * three bits, ORed with the wire type. For example response_code, field 1 as a varint, gives
     * (1 << 3) | 0 = 8, and text, field 5 length-delimited, gives (5 << 3) | 2 = 42.
     */
    private PCommentInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      // Bits 0x80 and 0x100 record whether messageTags_ and replys_ have been swapped from the
      // shared empty list to a fresh ArrayList. The first element of each list allocates it, and
      // later elements append to it.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Fields not in this schema, or sent with a different wire type, land here and are
              // discarded. For example field 1 sent length-delimited gives tag 10, which matches
              // no case. skipField returns false only for an end-group tag, which also ends this
              // message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {

              // A later occurrence of the same scalar field overwrites the earlier value, so the
              // last value on the wire wins.
              responseCode_ = input.readInt32();
              break;
            }
            case 18: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, as
              // proto3 requires for string fields.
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

              id_ = s;
              break;
            }
            case 42: {
              String s = input.readStringRequireUtf8();

              text_ = s;
              break;
            }
            case 48: {

              // A uint64 is read into a signed long. Values above Long.MAX_VALUE appear negative
              // in Java, so callers must treat them as unsigned, for example with
              // Long.toUnsignedString.
              timestamp_ = input.readUInt64();
              break;
            }
            case 58: {
              // A singular message field that occurs more than once is merged, not replaced. The
              // earlier user is turned into a builder, the new value is merged on top, and
              // buildPartial yields the combined user.
              PUserInfoOuterClass.PUserInfo.Builder subBuilder = null;
              if (user_ != null) {
                subBuilder = user_.toBuilder();
              }
              user_ = input.readMessage(PUserInfoOuterClass.PUserInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(user_);
                user_ = subBuilder.buildPartial();
              }

              break;
            }
            case 66: {
              // Tag 66 is field 8, length-delimited. Each occurrence carries one PTagInfo,
              // appended in wire order.
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                messageTags_ = new java.util.ArrayList<PTagInfoOuterClass.PTagInfo>();
                mutable_bitField0_ |= 0x00000080;
              }
              messageTags_.add(input.readMessage(PTagInfoOuterClass.PTagInfo.parser(), extensionRegistry));
              break;
            }
            case 74: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                // Replies are PCommentInfo again, so this recursion parses nested reply trees.
                // Each nested readMessage counts against CodedInputStream's recursion limit, which
                // bounds how deep replies can nest.
                replys_ = new java.util.ArrayList<PCommentInfo>();
                mutable_bitField0_ |= 0x00000100;
              }
              replys_.add(input.readMessage(PCommentInfo.parser(), extensionRegistry));
              break;
            }
            case 80: {

              // Tag 80 is field 10 as a varint, (10 << 3) | 0. Tag 88 below is field 11 the same
              // way.
              replyCount_ = input.readUInt64();
              break;
            }
            case 88: {

              likeCount_ = input.readUInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached before wrapping, so Builder.mergeFrom can still
        // merge whatever was read. PARSER unwraps the RuntimeException back into the checked
        // exception.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (java.io.IOException e) {
        // Any other I/O error becomes an InvalidProtocolBufferException carrying the same message
        // text, wrapped in the same way.
        throw new RuntimeException(
            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs even after a failure, so a partial message never exposes a mutable ArrayList. A
        // list that still holds the shared empty list needs no wrapping, which is why the bit is
        // checked.
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          messageTags_ = java.util.Collections.unmodifiableList(messageTags_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          replys_ = java.util.Collections.unmodifiableList(replys_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_com_quatador_protobuff_model_PCommentInfo_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the shared table to the message and Builder classes on
     * first use; later calls return the same table.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_com_quatador_protobuff_model_PCommentInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PCommentInfo.class, Builder.class);
    }

    private int bitField0_;
    /**
     * These field numbers match the tag arithmetic in the parser and the numbers passed in
     * writeTo. For example field 1 with wire type 0 gives tag 8.
     */
    public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
    private int responseCode_;
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 response_code = 1;</code>
     */
    public int getResponseCode() {
      return responseCode_;
    }

    public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile so that a representation cached
     * by one getter is visible to other threads; both forms hold the same text, so a race only
     * repeats a conversion.
     */
    private volatile Object responseMessage_;
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string response_message = 2;</code>
     */
    public String getResponseMessage() {
      // Parsing stores a String, but getResponseMessageBytes may have swapped in a ByteString. In
      // that case this decodes it once and caches the String.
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
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string response_message = 2;</code>
     */
    public ByteString
        getResponseMessageBytes() {
      // Encodes the String as UTF-8 once and caches the ByteString. writeTo and getSerializedSize
      // call this to test for emptiness and then reuse the cached bytes.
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

    public static final int NEW_NOTIFY_FIELD_NUMBER = 3;
    private int newNotify_;
    /**
     * <pre>
     *新的通知数量
     * </pre>
     *
     * <code>int32 new_notify = 3;</code>
     */
    public int getNewNotify() {
      return newNotify_;
    }

    public static final int ID_FIELD_NUMBER = 4;
    /**
     * Uses the same String-or-ByteString caching as responseMessage_. The two getters below swap
     * the cached form back and forth on demand.
     */
    private volatile Object id_;
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string id = 4;</code>
     */
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        id_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string id = 4;</code>
     */
    public ByteString
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TEXT_FIELD_NUMBER = 5;
    /**
     * Uses the same caching scheme again. A message that is only serialized, never read as a
     * String, keeps the ByteString form after its first write.
     */
    private volatile Object text_;
    /**
     * <pre>
     *文本信息
     * </pre>
     *
     * <code>string text = 5;</code>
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
     * <pre>
     *文本信息
     * </pre>
     *
     * <code>string text = 5;</code>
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

    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    /**
     * Raw uint64 bits. Zero counts as unset and is not written.
     */
    private long timestamp_;
    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>uint64 timestamp = 6;</code>
     */
    public long getTimestamp() {
      return timestamp_;
    }

    public static final int USER_FIELD_NUMBER = 7;
    /**
     * Null means the field is absent. hasUser reports that, while getUser substitutes PUserInfo's
     * default instance so callers never receive null.
     */
    private PUserInfoOuterClass.PUserInfo user_;
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
     */
    public boolean hasUser() {
      return user_ != null;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
     */
    public PUserInfoOuterClass.PUserInfo getUser() {
      return user_ == null ? PUserInfoOuterClass.PUserInfo.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
     */
    public PUserInfoOuterClass.PUserInfoOrBuilder getUserOrBuilder() {
      // The message form is returned as the OrBuilder view, because an immutable message has no
      // separate builder.
      return getUser();
    }

    public static final int MESSAGE_TAGS_FIELD_NUMBER = 8;
    /**
     * Either the shared empty list or an unmodifiable list from the parser or buildPartial.
     * Callers of getMessageTagsList therefore cannot change a built message through it.
     */
    private List<PTagInfoOuterClass.PTagInfo> messageTags_;
    /**
     * <pre>
     *text文字的相关解析
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
     */
    public List<PTagInfoOuterClass.PTagInfo> getMessageTagsList() {
      return messageTags_;
    }
    /**
     * <pre>
     *text文字的相关解析
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
     */
    public List<? extends PTagInfoOuterClass.PTagInfoOrBuilder> 
        getMessageTagsOrBuilderList() {
      // Returns the same list without copying. PTagInfo is itself a PTagInfoOrBuilder, so the
      // element type only widens.
      return messageTags_;
    }
    /**
     * <pre>
     *text文字的相关解析
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
     */
    public int getMessageTagsCount() {
      return messageTags_.size();
    }
    /**
     * <pre>
     *text文字的相关解析
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
     */
    public PTagInfoOuterClass.PTagInfo getMessageTags(int index) {
      // Throws IndexOutOfBoundsException for any index outside 0 to getMessageTagsCount() - 1.
      return messageTags_.get(index);
    }
    /**
     * <pre>
     *text文字的相关解析
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
     */
    public PTagInfoOuterClass.PTagInfoOrBuilder getMessageTagsOrBuilder(
        int index) {
      return messageTags_.get(index);
    }

    public static final int REPLYS_FIELD_NUMBER = 9;
    /**
     * Nested replies of this same message type. The wire format allows any depth, bounded on
     * parsing by the input stream's recursion limit.
     */
    private List<PCommentInfo> replys_;
    /**
     * <pre>
     *回复
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
     */
    public List<PCommentInfo> getReplysList() {
      return replys_;
    }
    /**
     * <pre>
     *回复
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
     */
    public List<? extends PCommentInfoOrBuilder> 
        getReplysOrBuilderList() {
      return replys_;
    }
    /**
     * <pre>
     *回复
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
     */
    public int getReplysCount() {
      return replys_.size();
    }
    /**
     * <pre>
     *回复
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
     */
    public PCommentInfo getReplys(int index) {
      return replys_.get(index);
    }
    /**
     * <pre>
     *回复
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
     */
    public PCommentInfoOrBuilder getReplysOrBuilder(
        int index) {
      return replys_.get(index);
    }

    public static final int REPLY_COUNT_FIELD_NUMBER = 10;
    /**
     * Stored independently of replys_; nothing in this class keeps it equal to getReplysCount(),
     * so the two values can differ.
     */
    private long replyCount_;
    /**
     * <pre>
     *回复数量
     * </pre>
     *
     * <code>uint64 reply_count = 10;</code>
     */
    public long getReplyCount() {
      return replyCount_;
    }

    public static final int LIKE_COUNT_FIELD_NUMBER = 11;
    private long likeCount_;
    /**
     * <pre>
     *点赞数量
     * </pre>
     *
     * <code>uint64 like_count = 11;</code>
     */
    public long getLikeCount() {
      return likeCount_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There are no required fields or required submessages to check, so the first call stores 1
      // and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending field number and skips proto3 defaults: zero numbers, empty
     * strings, a null user and empty lists. A message holding only defaults therefore serializes
     * to zero bytes. Each element of a repeated message field gets its own tag and length prefix.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (responseCode_ != 0) {
        output.writeInt32(1, responseCode_);
      }
      // Calling the Bytes getter tests the UTF-8 form for emptiness and leaves the field caching a
      // ByteString, which writeString then writes without encoding again.
      if (!getResponseMessageBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 2, responseMessage_);
      }
      if (newNotify_ != 0) {
        output.writeInt32(3, newNotify_);
      }
      if (!getIdBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 4, id_);
      }
      if (!getTextBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 5, text_);
      }
      if (timestamp_ != 0L) {
        // A uint64 is written as an unsigned varint. A negative long therefore takes the full 10
        // bytes, while 1 takes 1 byte after the tag.
        output.writeUInt64(6, timestamp_);
      }
      if (user_ != null) {
        // getUser() is non-null here. writeMessage takes the length prefix from the nested
        // message's own serialized size before writing its bytes.
        output.writeMessage(7, getUser());
      }
      for (int i = 0; i < messageTags_.size(); i++) {
        output.writeMessage(8, messageTags_.get(i));
      }
      for (int i = 0; i < replys_.size(); i++) {
        output.writeMessage(9, replys_.get(i));
      }
      if (replyCount_ != 0L) {
        output.writeUInt64(10, replyCount_);
      }
      if (likeCount_ != 0L) {
        output.writeUInt64(11, likeCount_);
      }
    }

    /**
     * Mirrors writeTo field by field, and the two must stay in step because the parent writes this
     * value as the length prefix of a nested message. The result is memoized in memoizedSize,
     * which starts at -1; that works because a built message never changes. For example a message
     * with only responseCode_ = 200 costs 1 tag byte plus a 2-byte varint, giving 3.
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
      if (!getIdBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(4, id_);
      }
      if (!getTextBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(5, text_);
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(6, timestamp_);
      }
      if (user_ != null) {
        size += CodedOutputStream
          .computeMessageSize(7, getUser());
      }
      // Each tag element costs one tag byte plus its length varint plus its own size, so an empty
      // PTagInfo still adds 2 bytes.
      for (int i = 0; i < messageTags_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(8, messageTags_.get(i));
      }
      for (int i = 0; i < replys_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(9, replys_.get(i));
      }
      if (replyCount_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(10, replyCount_);
      }
      if (likeCount_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(11, likeCount_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload delegates to PARSER, which returns a complete message or throws
     * InvalidProtocolBufferException for malformed input. The registry variants pass the registry
     * on to nested messages.
     */
    public static PCommentInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PCommentInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PCommentInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PCommentInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PCommentInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PCommentInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited variants first read a varint length and then parse exactly that many bytes, so
     * several messages can share one stream. They return null when the stream is already at its
     * end.
     */
    public static PCommentInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PCommentInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PCommentInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PCommentInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, for which toBuilder returns a plain empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder. Because the builder starts at defaults and mergeFrom
     * skips defaults, the result holds exactly prototype's field values.
     */
    public static Builder newBuilder(PCommentInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The default instance gets a new Builder without a merge, since a merge would copy nothing.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used by the library when this message is edited as a nested field, such as an element of a
     * parent's replys list, so changes in the child notify the parent builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * 评论
     * </pre>
     *
     * Protobuf type {@code com.quatador.protobuff.model.PCommentInfo}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.quatador.protobuff.model.PCommentInfo)
        PCommentInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_com_quatador_protobuff_model_PCommentInfo_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_quatador_protobuff_model_PCommentInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PCommentInfo.class, Builder.class);
      }

      // Construct using com.quatador.protobuff.model.PCommentInfoOuterClass.PCommentInfo.newBuilder()
      private Builder() {
        // Runs the optional eager switch to field builders; otherwise the builder starts with
        // plain default values.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, both repeated fields move into
       * RepeatedFieldBuilders at once instead of on the first nested-builder request. Otherwise
       * they stay plain lists.
       */
      private void maybeForceBuilderInitialization() {
        if (PCommentInfo.alwaysUseFieldBuilders) {
          getMessageTagsFieldBuilder();
          getReplysFieldBuilder();
        }
      }
      /**
       * Resets every field to its default. A user builder is dropped together with its value,
       * while list builders are kept and emptied. Plain lists go back to the shared empty list
       * with their mutable bit cleared, so the next add copies first.
       */
      public Builder clear() {
        super.clear();
        responseCode_ = 0;

        responseMessage_ = "";

        newNotify_ = 0;

        id_ = "";

        text_ = "";

        timestamp_ = 0L;

        if (userBuilder_ == null) {
          user_ = null;
        } else {
          user_ = null;
          userBuilder_ = null;
        }
        if (messageTagsBuilder_ == null) {
          messageTags_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          messageTagsBuilder_.clear();
        }
        if (replysBuilder_ == null) {
          replys_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
        } else {
          replysBuilder_.clear();
        }
        replyCount_ = 0L;

        likeCount_ = 0L;

        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_com_quatador_protobuff_model_PCommentInfo_descriptor;
      }

      public PCommentInfo getDefaultInstanceForType() {
        return PCommentInfo.getDefaultInstance();
      }

      /**
       * Differs from buildPartial only by the isInitialized check, which always passes because the
       * message has no required fields.
       */
      public PCommentInfo build() {
        PCommentInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every builder field into a new message. Plain lists are wrapped unmodifiable and
       * their mutable bits cleared, so the built message and this builder share the list, but any
       * later builder edit copies it first through ensureMessageTagsIsMutable or
       * ensureReplysIsMutable. Field builders build their own immutable lists instead.
       */
      public PCommentInfo buildPartial() {
        PCommentInfo result = new PCommentInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.responseCode_ = responseCode_;
        result.responseMessage_ = responseMessage_;
        result.newNotify_ = newNotify_;
        result.id_ = id_;
        result.text_ = text_;
        result.timestamp_ = timestamp_;
        if (userBuilder_ == null) {
          result.user_ = user_;
        } else {
          // Builds the nested user from its builder, so edits made through getUserBuilder are
          // captured at this point.
          result.user_ = userBuilder_.build();
        }
        if (messageTagsBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            messageTags_ = java.util.Collections.unmodifiableList(messageTags_);
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.messageTags_ = messageTags_;
        } else {
          result.messageTags_ = messageTagsBuilder_.build();
        }
        if (replysBuilder_ == null) {
          if (((bitField0_ & 0x00000100) == 0x00000100)) {
            replys_ = java.util.Collections.unmodifiableList(replys_);
            bitField0_ = (bitField0_ & ~0x00000100);
          }
          result.replys_ = replys_;
        } else {
          result.replys_ = replysBuilder_.build();
        }
        result.replyCount_ = replyCount_;
        result.likeCount_ = likeCount_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Uses the typed merge when other is a PCommentInfo. Any other Message goes through the
       * superclass's reflective merge, which matches fields by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PCommentInfo) {
          return mergeFrom((PCommentInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges other into this builder following proto3 rules. Scalars and strings are copied only
       * when other holds a non-default value, so a merge cannot reset a field to 0 or empty; user
       * is merged recursively and lists are appended. For example merging likeCount 5 into a
       * builder holding 3 gives 5, but merging likeCount 0 leaves 3.
       */
      public Builder mergeFrom(PCommentInfo other) {
        if (other == PCommentInfo.getDefaultInstance()) return this;
        if (other.getResponseCode() != 0) {
          setResponseCode(other.getResponseCode());
        }
        if (!other.getResponseMessage().isEmpty()) {
          // Copies the raw String-or-ByteString object to avoid a conversion; both forms are
          // immutable, so sharing them is fine.
          responseMessage_ = other.responseMessage_;
          onChanged();
        }
        if (other.getNewNotify() != 0) {
          setNewNotify(other.getNewNotify());
        }
        if (!other.getId().isEmpty()) {
          id_ = other.id_;
          onChanged();
        }
        if (!other.getText().isEmpty()) {
          text_ = other.text_;
          onChanged();
        }
        if (other.getTimestamp() != 0L) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasUser()) {
          mergeUser(other.getUser());
        }
        if (messageTagsBuilder_ == null) {
          if (!other.messageTags_.isEmpty()) {
            // If this builder's list is empty, it adopts other's immutable list outright and
            // clears the mutable bit, so a later add copies the list instead of changing other.
            // Otherwise it makes sure it owns an ArrayList and appends. For example 0 tags merged
            // with 2 shares other's list, and 1 tag merged with 2 gives a new list of 3.
            if (messageTags_.isEmpty()) {
              messageTags_ = other.messageTags_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureMessageTagsIsMutable();
              messageTags_.addAll(other.messageTags_);
            }
            onChanged();
          }
        } else {
          if (!other.messageTags_.isEmpty()) {
            // An empty field builder is disposed of and replaced by other's list; a new field
            // builder is created at once only when alwaysUseFieldBuilders is set. A non-empty
            // field builder appends the messages.
            if (messageTagsBuilder_.isEmpty()) {
              messageTagsBuilder_.dispose();
              messageTagsBuilder_ = null;
              messageTags_ = other.messageTags_;
              bitField0_ = (bitField0_ & ~0x00000080);
              messageTagsBuilder_ = 
                PCommentInfo.alwaysUseFieldBuilders ?
                   getMessageTagsFieldBuilder() : null;
            } else {
              messageTagsBuilder_.addAllMessages(other.messageTags_);
            }
          }
        }
        if (replysBuilder_ == null) {
          if (!other.replys_.isEmpty()) {
            if (replys_.isEmpty()) {
              replys_ = other.replys_;
              bitField0_ = (bitField0_ & ~0x00000100);
            } else {
              ensureReplysIsMutable();
              replys_.addAll(other.replys_);
            }
            onChanged();
          }
        } else {
          if (!other.replys_.isEmpty()) {
            if (replysBuilder_.isEmpty()) {
              replysBuilder_.dispose();
              replysBuilder_ = null;
              replys_ = other.replys_;
              bitField0_ = (bitField0_ & ~0x00000100);
              replysBuilder_ = 
                PCommentInfo.alwaysUseFieldBuilders ?
                   getReplysFieldBuilder() : null;
            } else {
              replysBuilder_.addAllMessages(other.replys_);
            }
          }
        }
        if (other.getReplyCount() != 0L) {
          setReplyCount(other.getReplyCount());
        }
        if (other.getLikeCount() != 0L) {
          setLikeCount(other.getLikeCount());
        }
        // Signals a change even when every field of other held its default.
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete message from the stream and merges it in. On a parse error the finally
       * block still merges the partial message taken from the exception before the exception
       * propagates, so fields read before the failure are kept.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PCommentInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PCommentInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x80 and 0x100 mean that messageTags_ and replys_, respectively, are private
       * ArrayLists this builder may change. A clear bit means the list is shared or is the empty
       * list and must be copied before any write.
       */
      private int bitField0_;

      private int responseCode_ ;
      /**
       * <pre>
       *返回码
       * </pre>
       *
       * <code>int32 response_code = 1;</code>
       */
      public int getResponseCode() {
        return responseCode_;
      }
      /**
       * <pre>
       *返回码
       * </pre>
       *
       * <code>int32 response_code = 1;</code>
       */
      public Builder setResponseCode(int value) {
        
        responseCode_ = value;
        // onChanged tells a parent builder, if this builder is nested, that its content changed,
        // so the parent rebuilds the nested value.
        onChanged();
        return this;
      }
      /**
       * <pre>
       *返回码
       * </pre>
       *
       * <code>int32 response_code = 1;</code>
       */
      public Builder clearResponseCode() {
        
        responseCode_ = 0;
        onChanged();
        return this;
      }

      /**
       * Uses the same String-or-ByteString caching as the message's field, but is not volatile
       * here.
       */
      private Object responseMessage_ = "";
      /**
       * <pre>
       *返回消息
       * </pre>
       *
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
       * <pre>
       *返回消息
       * </pre>
       *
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
       * <pre>
       *返回消息
       * </pre>
       *
       * <code>string response_message = 2;</code>
       */
      public Builder setResponseMessage(
          String value) {
        // Null is rejected. The empty string is the proto3 way to clear the field, as
        // clearResponseMessage does.
        if (value == null) {
    throw new NullPointerException();
  }
  
        responseMessage_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *返回消息
       * </pre>
       *
       * <code>string response_message = 2;</code>
       */
      public Builder clearResponseMessage() {
        
        // Resets to the default instance's value, the empty string, which writeTo then omits.
        responseMessage_ = getDefaultInstance().getResponseMessage();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *返回消息
       * </pre>
       *
       * <code>string response_message = 2;</code>
       */
      public Builder setResponseMessageBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, which keeps the
  // field decodable by getResponseMessage.
  checkByteStringIsUtf8(value);
        
        responseMessage_ = value;
        onChanged();
        return this;
      }

      private int newNotify_ ;
      /**
       * <pre>
       *新的通知数量
       * </pre>
       *
       * <code>int32 new_notify = 3;</code>
       */
      public int getNewNotify() {
        return newNotify_;
      }
      /**
       * <pre>
       *新的通知数量
       * </pre>
       *
       * <code>int32 new_notify = 3;</code>
       */
      public Builder setNewNotify(int value) {
        
        newNotify_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *新的通知数量
       * </pre>
       *
       * <code>int32 new_notify = 3;</code>
       */
      public Builder clearNewNotify() {
        
        newNotify_ = 0;
        onChanged();
        return this;
      }

      private Object id_ = "";
      /**
       * <pre>
       *消息ID
       * </pre>
       *
       * <code>string id = 4;</code>
       */
      public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *消息ID
       * </pre>
       *
       * <code>string id = 4;</code>
       */
      public ByteString
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *消息ID
       * </pre>
       *
       * <code>string id = 4;</code>
       */
      public Builder setId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        // Accepts the empty string, which clearId also produces and which writeTo omits.
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *消息ID
       * </pre>
       *
       * <code>string id = 4;</code>
       */
      public Builder clearId() {
        
        id_ = getDefaultInstance().getId();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *消息ID
       * </pre>
       *
       * <code>string id = 4;</code>
       */
      public Builder setIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        id_ = value;
        onChanged();
        return this;
      }

      private Object text_ = "";
      /**
       * <pre>
       *文本信息
       * </pre>
       *
       * <code>string text = 5;</code>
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
       * <pre>
       *文本信息
       * </pre>
       *
       * <code>string text = 5;</code>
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
       * <pre>
       *文本信息
       * </pre>
       *
       * <code>string text = 5;</code>
       */
      public Builder setText(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        text_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *文本信息
       * </pre>
       *
       * <code>string text = 5;</code>
       */
      public Builder clearText() {
        
        text_ = getDefaultInstance().getText();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *文本信息
       * </pre>
       *
       * <code>string text = 5;</code>
       */
      public Builder setTextBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        text_ = value;
        onChanged();
        return this;
      }

      private long timestamp_ ;
      /**
       * <pre>
       *时间戳
       * </pre>
       *
       * <code>uint64 timestamp = 6;</code>
       */
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * <pre>
       *时间戳
       * </pre>
       *
       * <code>uint64 timestamp = 6;</code>
       */
      public Builder setTimestamp(long value) {
        
        // Any long is accepted and written as uint64 bits, so a negative value stands for a number
        // above Long.MAX_VALUE.
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *时间戳
       * </pre>
       *
       * <code>uint64 timestamp = 6;</code>
       */
      public Builder clearTimestamp() {
        
        timestamp_ = 0L;
        onChanged();
        return this;
      }

      /**
       * The user value lives in user_ until a nested builder is requested. getUserFieldBuilder
       * then moves it into userBuilder_ and nulls user_, and from then on userBuilder_ holds the
       * field.
       */
      private PUserInfoOuterClass.PUserInfo user_ = null;
      private SingleFieldBuilder<
          PUserInfoOuterClass.PUserInfo, PUserInfoOuterClass.PUserInfo.Builder, PUserInfoOuterClass.PUserInfoOrBuilder> userBuilder_;
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
       */
      public boolean hasUser() {
        // Becomes true as soon as a field builder exists, even if getUserBuilder was called
        // without setting anything, because that builder then stands for a present user.
        return userBuilder_ != null || user_ != null;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
       */
      public PUserInfoOuterClass.PUserInfo getUser() {
        if (userBuilder_ == null) {
          return user_ == null ? PUserInfoOuterClass.PUserInfo.getDefaultInstance() : user_;
        } else {
          return userBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
       */
      public Builder setUser(PUserInfoOuterClass.PUserInfo value) {
        // With a field builder present, the value goes through it; otherwise null is rejected and
        // the value is stored directly.
        if (userBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          user_ = value;
          onChanged();
        } else {
          userBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
       */
      public Builder setUser(
          PUserInfoOuterClass.PUserInfo.Builder builderForValue) {
        // builderForValue is built right away, so later edits to it do not affect this field.
        if (userBuilder_ == null) {
          user_ = builderForValue.build();
          onChanged();
        } else {
          userBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
       */
      public Builder mergeUser(PUserInfoOuterClass.PUserInfo value) {
        // If a user is already set, value's non-default fields are merged onto it through a
        // temporary PUserInfo builder; otherwise value is stored as it is.
        if (userBuilder_ == null) {
          if (user_ != null) {
            user_ =
              PUserInfoOuterClass.PUserInfo.newBuilder(user_).mergeFrom(value).buildPartial();
          } else {
            user_ = value;
          }
          onChanged();
        } else {
          userBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
       */
      public Builder clearUser() {
        // Also drops the field builder, so a builder obtained earlier from getUserBuilder is no
        // longer tied to this message.
        if (userBuilder_ == null) {
          user_ = null;
          onChanged();
        } else {
          user_ = null;
          userBuilder_ = null;
        }

        return this;
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
       */
      public PUserInfoOuterClass.PUserInfo.Builder getUserBuilder() {
        
        // Marks the field present (see hasUser) and returns a builder whose edits appear in the
        // next build.
        onChanged();
        return getUserFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
       */
      public PUserInfoOuterClass.PUserInfoOrBuilder getUserOrBuilder() {
        if (userBuilder_ != null) {
          return userBuilder_.getMessageOrBuilder();
        } else {
          return user_ == null ?
              PUserInfoOuterClass.PUserInfo.getDefaultInstance() : user_;
        }
      }
      /**
       * <pre>
       *用户信息
       * </pre>
       *
       * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
       */
      private SingleFieldBuilder<
          PUserInfoOuterClass.PUserInfo, PUserInfoOuterClass.PUserInfo.Builder, PUserInfoOuterClass.PUserInfoOrBuilder>
          getUserFieldBuilder() {
        // Created from the current value, or the default user if none is set, with this builder as
        // parent so that nested edits mark this builder changed. isClean() passes whether this
        // builder has unreported changes.
        if (userBuilder_ == null) {
          userBuilder_ = new SingleFieldBuilder<
              PUserInfoOuterClass.PUserInfo, PUserInfoOuterClass.PUserInfo.Builder, PUserInfoOuterClass.PUserInfoOrBuilder>(
                  getUser(),
                  getParentForChildren(),
                  isClean());
          user_ = null;
        }
        return userBuilder_;
      }

      /**
       * Starts as the shared immutable empty list; ensureMessageTagsIsMutable copies it into an
       * ArrayList before the first write.
       */
      private List<PTagInfoOuterClass.PTagInfo> messageTags_ = java.util.Collections.emptyList();
      private void ensureMessageTagsIsMutable() {
        // Copy-on-write: the bit is set only once this builder owns a private ArrayList, so a list
        // shared with a built message or another builder is never changed.
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          messageTags_ = new java.util.ArrayList<PTagInfoOuterClass.PTagInfo>(messageTags_);
          bitField0_ |= 0x00000080;
         }
      }

      private RepeatedFieldBuilder<
          PTagInfoOuterClass.PTagInfo, PTagInfoOuterClass.PTagInfo.Builder, PTagInfoOuterClass.PTagInfoOrBuilder> messageTagsBuilder_;

      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public List<PTagInfoOuterClass.PTagInfo> getMessageTagsList() {
        // Wrapped unmodifiable so that callers cannot change the list without going through
        // onChanged and the copy-on-write bit.
        if (messageTagsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(messageTags_);
        } else {
          return messageTagsBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public int getMessageTagsCount() {
        if (messageTagsBuilder_ == null) {
          return messageTags_.size();
        } else {
          return messageTagsBuilder_.getCount();
        }
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public PTagInfoOuterClass.PTagInfo getMessageTags(int index) {
        if (messageTagsBuilder_ == null) {
          return messageTags_.get(index);
        } else {
          return messageTagsBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public Builder setMessageTags(
          int index, PTagInfoOuterClass.PTagInfo value) {
        // Index rules are those of List.set, so an index outside the current list throws
        // IndexOutOfBoundsException.
        if (messageTagsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMessageTagsIsMutable();
          messageTags_.set(index, value);
          onChanged();
        } else {
          messageTagsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public Builder setMessageTags(
          int index, PTagInfoOuterClass.PTagInfo.Builder builderForValue) {
        if (messageTagsBuilder_ == null) {
          ensureMessageTagsIsMutable();
          messageTags_.set(index, builderForValue.build());
          onChanged();
        } else {
          messageTagsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public Builder addMessageTags(PTagInfoOuterClass.PTagInfo value) {
        if (messageTagsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMessageTagsIsMutable();
          messageTags_.add(value);
          onChanged();
        } else {
          messageTagsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public Builder addMessageTags(
          int index, PTagInfoOuterClass.PTagInfo value) {
        if (messageTagsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMessageTagsIsMutable();
          messageTags_.add(index, value);
          onChanged();
        } else {
          messageTagsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public Builder addMessageTags(
          PTagInfoOuterClass.PTagInfo.Builder builderForValue) {
        if (messageTagsBuilder_ == null) {
          ensureMessageTagsIsMutable();
          messageTags_.add(builderForValue.build());
          onChanged();
        } else {
          messageTagsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public Builder addMessageTags(
          int index, PTagInfoOuterClass.PTagInfo.Builder builderForValue) {
        if (messageTagsBuilder_ == null) {
          ensureMessageTagsIsMutable();
          messageTags_.add(index, builderForValue.build());
          onChanged();
        } else {
          messageTagsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public Builder addAllMessageTags(
          Iterable<? extends PTagInfoOuterClass.PTagInfo> values) {
        if (messageTagsBuilder_ == null) {
          ensureMessageTagsIsMutable();
          // AbstractMessageLite.Builder.addAll rejects null elements with NullPointerException
          // instead of storing them.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, messageTags_);
          onChanged();
        } else {
          messageTagsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public Builder clearMessageTags() {
        // Returns to the shared empty list and clears the bit, so a later add allocates a new
        // ArrayList.
        if (messageTagsBuilder_ == null) {
          messageTags_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
          onChanged();
        } else {
          messageTagsBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public Builder removeMessageTags(int index) {
        if (messageTagsBuilder_ == null) {
          ensureMessageTagsIsMutable();
          messageTags_.remove(index);
          onChanged();
        } else {
          messageTagsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public PTagInfoOuterClass.PTagInfo.Builder getMessageTagsBuilder(
          int index) {
        // Forces the switch to a RepeatedFieldBuilder. After it, messageTags_ is null and every
        // list access goes through messageTagsBuilder_.
        return getMessageTagsFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public PTagInfoOuterClass.PTagInfoOrBuilder getMessageTagsOrBuilder(
          int index) {
        if (messageTagsBuilder_ == null) {
          return messageTags_.get(index);  } else {
          return messageTagsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public List<? extends PTagInfoOuterClass.PTagInfoOrBuilder> 
           getMessageTagsOrBuilderList() {
        if (messageTagsBuilder_ != null) {
          return messageTagsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(messageTags_);
        }
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public PTagInfoOuterClass.PTagInfo.Builder addMessageTagsBuilder() {
        // Appends a builder for a new default PTagInfo; its contents become part of the list when
        // this builder is built.
        return getMessageTagsFieldBuilder().addBuilder(
            PTagInfoOuterClass.PTagInfo.getDefaultInstance());
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public PTagInfoOuterClass.PTagInfo.Builder addMessageTagsBuilder(
          int index) {
        return getMessageTagsFieldBuilder().addBuilder(
            index, PTagInfoOuterClass.PTagInfo.getDefaultInstance());
      }
      /**
       * <pre>
       *text文字的相关解析
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
       */
      public List<PTagInfoOuterClass.PTagInfo.Builder> 
           getMessageTagsBuilderList() {
        return getMessageTagsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          PTagInfoOuterClass.PTagInfo, PTagInfoOuterClass.PTagInfo.Builder, PTagInfoOuterClass.PTagInfoOrBuilder> 
          getMessageTagsFieldBuilder() {
        // Hands over the current list and whether this builder owns it, so the field builder
        // copies a shared list before editing. messageTags_ is then nulled because the field
        // builder now holds the data.
        if (messageTagsBuilder_ == null) {
          messageTagsBuilder_ = new RepeatedFieldBuilder<
              PTagInfoOuterClass.PTagInfo, PTagInfoOuterClass.PTagInfo.Builder, PTagInfoOuterClass.PTagInfoOrBuilder>(
                  messageTags_,
                  ((bitField0_ & 0x00000080) == 0x00000080),
                  getParentForChildren(),
                  isClean());
          messageTags_ = null;
        }
        return messageTagsBuilder_;
      }

      /**
       * Same copy-on-write scheme as messageTags_, using bit 0x100.
       */
      private List<PCommentInfo> replys_ = java.util.Collections.emptyList();
      private void ensureReplysIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          replys_ = new java.util.ArrayList<PCommentInfo>(replys_);
          bitField0_ |= 0x00000100;
         }
      }

      /**
       * Its builder type is this same Builder, so each reply can be edited in place as a nested
       * builder whose changes reach this one.
       */
      private RepeatedFieldBuilder<
          PCommentInfo, Builder, PCommentInfoOrBuilder> replysBuilder_;

      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public List<PCommentInfo> getReplysList() {
        if (replysBuilder_ == null) {
          return java.util.Collections.unmodifiableList(replys_);
        } else {
          return replysBuilder_.getMessageList();
        }
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public int getReplysCount() {
        if (replysBuilder_ == null) {
          return replys_.size();
        } else {
          return replysBuilder_.getCount();
        }
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public PCommentInfo getReplys(int index) {
        if (replysBuilder_ == null) {
          return replys_.get(index);
        } else {
          return replysBuilder_.getMessage(index);
        }
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder setReplys(
          int index, PCommentInfo value) {
        // A reply could be this builder's own earlier build result; it is stored as an immutable
        // message, so later edits here do not change it.
        if (replysBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureReplysIsMutable();
          replys_.set(index, value);
          onChanged();
        } else {
          replysBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder setReplys(
          int index, Builder builderForValue) {
        if (replysBuilder_ == null) {
          ensureReplysIsMutable();
          replys_.set(index, builderForValue.build());
          onChanged();
        } else {
          replysBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder addReplys(PCommentInfo value) {
        if (replysBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureReplysIsMutable();
          replys_.add(value);
          onChanged();
        } else {
          replysBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder addReplys(
          int index, PCommentInfo value) {
        if (replysBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureReplysIsMutable();
          replys_.add(index, value);
          onChanged();
        } else {
          replysBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder addReplys(
          Builder builderForValue) {
        if (replysBuilder_ == null) {
          ensureReplysIsMutable();
          replys_.add(builderForValue.build());
          onChanged();
        } else {
          replysBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder addReplys(
          int index, Builder builderForValue) {
        if (replysBuilder_ == null) {
          ensureReplysIsMutable();
          replys_.add(index, builderForValue.build());
          onChanged();
        } else {
          replysBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder addAllReplys(
          Iterable<? extends PCommentInfo> values) {
        if (replysBuilder_ == null) {
          ensureReplysIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, replys_);
          onChanged();
        } else {
          replysBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder clearReplys() {
        if (replysBuilder_ == null) {
          replys_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
          onChanged();
        } else {
          replysBuilder_.clear();
        }
        return this;
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder removeReplys(int index) {
        if (replysBuilder_ == null) {
          ensureReplysIsMutable();
          replys_.remove(index);
          onChanged();
        } else {
          replysBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder getReplysBuilder(
          int index) {
        // Switches replies to the field builder if needed and returns the builder for that index;
        // edits to it show up in the next build of this message.
        return getReplysFieldBuilder().getBuilder(index);
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public PCommentInfoOrBuilder getReplysOrBuilder(
          int index) {
        if (replysBuilder_ == null) {
          return replys_.get(index);  } else {
          return replysBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public List<? extends PCommentInfoOrBuilder> 
           getReplysOrBuilderList() {
        if (replysBuilder_ != null) {
          return replysBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(replys_);
        }
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder addReplysBuilder() {
        // Appends a builder for a new default reply, which takes part in the list when this
        // builder is built.
        return getReplysFieldBuilder().addBuilder(
            PCommentInfo.getDefaultInstance());
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public Builder addReplysBuilder(
          int index) {
        return getReplysFieldBuilder().addBuilder(
            index, PCommentInfo.getDefaultInstance());
      }
      /**
       * <pre>
       *回复
       * </pre>
       *
       * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
       */
      public List<Builder> 
           getReplysBuilderList() {
        return getReplysFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          PCommentInfo, Builder, PCommentInfoOrBuilder> 
          getReplysFieldBuilder() {
        // Same handover as for message tags: the current list, its ownership bit, the parent link
        // and the clean flag pass to the field builder, and replys_ is nulled.
        if (replysBuilder_ == null) {
          replysBuilder_ = new RepeatedFieldBuilder<
              PCommentInfo, Builder, PCommentInfoOrBuilder>(
                  replys_,
                  ((bitField0_ & 0x00000100) == 0x00000100),
                  getParentForChildren(),
                  isClean());
          replys_ = null;
        }
        return replysBuilder_;
      }

      private long replyCount_ ;
      /**
       * <pre>
       *回复数量
       * </pre>
       *
       * <code>uint64 reply_count = 10;</code>
       */
      public long getReplyCount() {
        return replyCount_;
      }
      /**
       * <pre>
       *回复数量
       * </pre>
       *
       * <code>uint64 reply_count = 10;</code>
       */
      public Builder setReplyCount(long value) {
        
        // Set independently of the replys list; it is not derived from getReplysCount().
        replyCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *回复数量
       * </pre>
       *
       * <code>uint64 reply_count = 10;</code>
       */
      public Builder clearReplyCount() {
        
        replyCount_ = 0L;
        onChanged();
        return this;
      }

      private long likeCount_ ;
      /**
       * <pre>
       *点赞数量
       * </pre>
       *
       * <code>uint64 like_count = 11;</code>
       */
      public long getLikeCount() {
        return likeCount_;
      }
      /**
       * <pre>
       *点赞数量
       * </pre>
       *
       * <code>uint64 like_count = 11;</code>
       */
      public Builder setLikeCount(long value) {
        
        likeCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *点赞数量
       * </pre>
       *
       * <code>uint64 like_count = 11;</code>
       */
      public Builder clearLikeCount() {
        
        likeCount_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Unknown fields passed in are dropped, matching the message side, which never keeps any.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.quatador.protobuff.model.PCommentInfo)
    }

    // @@protoc_insertion_point(class_scope:com.quatador.protobuff.model.PCommentInfo)
    private static final PCommentInfo DEFAULT_INSTANCE;
    static {
      // Built through the no-argument constructor, so every field holds its default. toBuilder and
      // mergeFrom compare against this instance by identity.
      DEFAULT_INSTANCE = new PCommentInfo();
    }

    public static PCommentInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser. parsePartialFrom builds through the stream constructor and unwraps the
     * InvalidProtocolBufferException carried inside a RuntimeException, rethrowing any other
     * runtime failure unchanged. The inherited parseFrom methods add the isInitialized check,
     * which always passes here.
     */
    private static final Parser<PCommentInfo>
        PARSER = new AbstractParser<PCommentInfo>() {
      public PCommentInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new PCommentInfo(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof
              InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException)
                e.getCause();
          }
          throw e;
        }
      }
    };

    /**
     * Lets containing messages parse nested PCommentInfo values, as the replys case in the stream
     * constructor does.
     */
    public static Parser<PCommentInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<PCommentInfo> getParserForType() {
      return PARSER;
    }

    public PCommentInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view that both PCommentInfo and its Builder implement, so code can read fields from
   * either one without building first.
   */
  public interface PCommentInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.quatador.protobuff.model.PCommentInfo)
      MessageOrBuilder {

    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 response_code = 1;</code>
     */
    int getResponseCode();

    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string response_message = 2;</code>
     */
    String getResponseMessage();
    /**
     * <pre>
     *返回消息
     * </pre>
     *
     * <code>string response_message = 2;</code>
     */
    ByteString
        getResponseMessageBytes();

    /**
     * <pre>
     *新的通知数量
     * </pre>
     *
     * <code>int32 new_notify = 3;</code>
     */
    int getNewNotify();

    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string id = 4;</code>
     */
    String getId();
    /**
     * <pre>
     *消息ID
     * </pre>
     *
     * <code>string id = 4;</code>
     */
    ByteString
        getIdBytes();

    /**
     * <pre>
     *文本信息
     * </pre>
     *
     * <code>string text = 5;</code>
     */
    String getText();
    /**
     * <pre>
     *文本信息
     * </pre>
     *
     * <code>string text = 5;</code>
     */
    ByteString
        getTextBytes();

    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>uint64 timestamp = 6;</code>
     */
    long getTimestamp();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
     */
    boolean hasUser();
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
     */
    PUserInfoOuterClass.PUserInfo getUser();
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.com.quatador.protobuff.model.PUserInfo user = 7;</code>
     */
    PUserInfoOuterClass.PUserInfoOrBuilder getUserOrBuilder();

    /**
     * <pre>
     *text文字的相关解析
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
     */
    List<PTagInfoOuterClass.PTagInfo> 
        getMessageTagsList();
    /**
     * <pre>
     *text文字的相关解析
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
     */
    PTagInfoOuterClass.PTagInfo getMessageTags(int index);
    /**
     * <pre>
     *text文字的相关解析
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
     */
    int getMessageTagsCount();
    /**
     * <pre>
     *text文字的相关解析
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
     */
    List<? extends PTagInfoOuterClass.PTagInfoOrBuilder> 
        getMessageTagsOrBuilderList();
    /**
     * <pre>
     *text文字的相关解析
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PTagInfo message_tags = 8;</code>
     */
    PTagInfoOuterClass.PTagInfoOrBuilder getMessageTagsOrBuilder(
        int index);

    /**
     * <pre>
     *回复
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
     */
    List<PCommentInfo> 
        getReplysList();
    /**
     * <pre>
     *回复
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
     */
    PCommentInfo getReplys(int index);
    /**
     * <pre>
     *回复
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
     */
    int getReplysCount();
    /**
     * <pre>
     *回复
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
     */
    List<? extends PCommentInfoOrBuilder> 
        getReplysOrBuilderList();
    /**
     * <pre>
     *回复
     * </pre>
     *
     * <code>repeated .com.quatador.protobuff.model.PCommentInfo replys = 9;</code>
     */
    PCommentInfoOrBuilder getReplysOrBuilder(
        int index);

    /**
     * <pre>
     *回复数量
     * </pre>
     *
     * <code>uint64 reply_count = 10;</code>
     */
    long getReplyCount();

    /**
     * <pre>
     *点赞数量
     * </pre>
     *
     * <code>uint64 like_count = 11;</code>
     */
    long getLikeCount();
  }
}
