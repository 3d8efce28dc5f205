/*
 * Defines a message that holds an int32 response code, a response text, a repeated list of
 * category entries and an int32 notify value, along with its binary encoding, its decoding and a
 * mutable Builder. Bytes enter through PARSER, whose parsing constructor reads tag after tag into
 * a new immutable message. writeTo and getSerializedSize turn a message back into bytes and emit
 * only non-default fields. Builders start from the shared DEFAULT_INSTANCE and produce messages
 * through buildPartial, sharing the category list with the built message until the next edit
 * forces a copy. A static block builds the schema descriptor and field accessor table that
 * reflection on both message and Builder relies on, and it needs the nested category type's
 * descriptor first.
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
 * Holds the message type together with the static descriptor state it depends on, and cannot be
 * instantiated.
 */
public final class PListCategoryInfoOuterClass {
  private PListCategoryInfoOuterClass() {}
  /**
   * Leaves the registry unchanged, since the body registers nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so code that only reads values
   * can accept either one.
   */
  public interface PListCategoryInfoOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>int32 response_code = 1;</code>
     * @return The responseCode.
     */
    int getResponseCode();

    /**
     * <code>string response_message = 2;</code>
     * @return The responseMessage.
     */
    String getResponseMessage();
    /**
     * <code>string response_message = 2;</code>
     * @return The bytes for responseMessage.
     */
    ByteString
        getResponseMessageBytes();

    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    List<PCategoryInfoOuterClass.PCategoryInfo> 
        getCategorysList();
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    PCategoryInfoOuterClass.PCategoryInfo getCategorys(int index);
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    int getCategorysCount();
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    List<? extends PCategoryInfoOuterClass.PCategoryInfoOrBuilder> 
        getCategorysOrBuilderList();
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    PCategoryInfoOuterClass.PCategoryInfoOrBuilder getCategorysOrBuilder(
        int index);

    /**
     * <code>int32 new_notify = 4;</code>
     * @return The newNotify.
     */
    int getNewNotify();
  }
  /**
   * Protobuf type {@code com.quatador.protobuff.model.PListCategoryInfo}
   */
  public  static final class PListCategoryInfo extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.quatador.protobuff.model.PListCategoryInfo)
      PListCategoryInfoOrBuilder {
  private static final long serialVersionUID = 0L;
    private int bitField0_;
    // Use PListCategoryInfo.newBuilder() to construct.
    private PListCategoryInfo(GeneratedMessage.Builder<?> builder) {
      // Builder-based constructor; buildPartial copies the field values in after this returns.
      super(builder);
    }
    /**
     * Sets the proto3 defaults; it is used for DEFAULT_INSTANCE and as the first step of the
     * parsing constructor, so fields absent from the input keep these values.
     */
    private PListCategoryInfo() {
      responseCode_ = 0;
      responseMessage_ = "";
      // Shared immutable empty list; the parser swaps in a private ArrayList only when the first
      // entry arrives.
      categorys_ = Collections.emptyList();
      newNotify_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parsing constructor that stores each known field as its tag is read. A tag is the field
     * number shifted left by three, plus the wire type: 8 is field 1 as a varint, 18 is field 2
     * length-delimited, 26 is field 3 length-delimited and 32 is field 4 as a varint. A scalar
     * field that appears twice keeps its last value, while each categorys entry is appended.
     */
    private PListCategoryInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      // Local bit 0x4 records that categorys_ now points to a fresh ArrayList owned by this parse,
      // so the list is created once and the finally block knows to freeze it.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            case 8: {

              responseCode_ = input.readInt32();
              break;
            }
            case 18: {
              // readStringRequireUtf8 fails the parse on invalid UTF-8, so a parsed message holds
              // decoded text here rather than raw bytes.
              String s = input.readStringRequireUtf8();

              responseMessage_ = s;
              break;
            }
            case 26: {
              // For the first entry only, the shared empty list is replaced with a private
              // ArrayList. Example: three entries on the wire create one list and add to it three
              // times.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                categorys_ = new ArrayList<PCategoryInfoOuterClass.PCategoryInfo>();
                mutable_bitField0_ |= 0x00000004;
              }
              categorys_.add(
                  input.readMessage(PCategoryInfoOuterClass.PCategoryInfo.parser(), extensionRegistry));
              break;
            }
            case 32: {

              newNotify_ = input.readInt32();
              break;
            }
            // Unrecognised field numbers are skipped; skipField returns false on an end-group tag,
            // which also stops the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The checked exception is wrapped so the constructor needs no throws clause, and
        // PARSER.parsePartialFrom unwraps the cause again. setUnfinishedMessage attaches the
        // fields read so far so that a caller can still recover them.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Plain I/O failures become InvalidProtocolBufferException with the same message, so
        // callers see a single exception type after unwrapping.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs after success and failure alike, so even a partially parsed message exposes an
        // unmodifiable categorys list.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          categorys_ = Collections.unmodifiableList(categorys_);
        }
        makeExtensionsImmutable();
      }
    }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return PListCategoryInfoOuterClass.internal_static_com_quatador_protobuff_model_PListCategoryInfo_descriptor;
  }

  /**
   * Binds the reflection accessors to this class and its Builder; ensureFieldAccessorsInitialized
   * resolves them on first use and returns the shared table.
   */
  @Override
  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return PListCategoryInfoOuterClass.internal_static_com_quatador_protobuff_model_PListCategoryInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PListCategoryInfo.class, PListCategoryInfo.Builder.class);
  }

  /**
   * Field numbers line up with the wire tags the parser matches, for example (1 << 3) | 0 = 8 for
   * response_code.
   */
  public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
  private int responseCode_;
  /**
   * <code>int32 response_code = 1;</code>
   * @return The responseCode.
   */
  @Override
  public int getResponseCode() {
    return responseCode_;
  }

  public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a UTF-8 ByteString, and each getter converts on demand and caches its
   * own form in place. It is volatile so that a cached conversion written by one thread is seen
   * whole by others; both forms carry the same text, so a race only repeats the conversion.
   */
  private volatile Object responseMessage_;
  /**
   * <code>string response_message = 2;</code>
   * @return The responseMessage.
   */
  @Override
  public String getResponseMessage() {
    // After parsing, this is already a String and is returned directly; if it holds bytes, the
    // first call decodes them and caches the String.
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
   * <code>string response_message = 2;</code>
   * @return The bytes for responseMessage.
   */
  @Override
  public ByteString
      getResponseMessageBytes() {
    // Caching the encoded bytes lets writeTo and getSerializedSize, which both call this, encode
    // the text only once.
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

  public static final int CATEGORYS_FIELD_NUMBER = 3;
  /**
   * Returned directly by the list getters below, without copying.
   */
  private List<PCategoryInfoOuterClass.PCategoryInfo> categorys_;
  /**
   * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
   */
  @Override
  public List<PCategoryInfoOuterClass.PCategoryInfo> getCategorysList() {
    return categorys_;
  }
  /**
   * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
   */
  @Override
  public List<? extends PCategoryInfoOuterClass.PCategoryInfoOrBuilder> 
      getCategorysOrBuilderList() {
    // Same list as getCategorysList; the wildcard type lets it be read as a list of read-only
    // views.
    return categorys_;
  }
  /**
   * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
   */
  @Override
  public int getCategorysCount() {
    return categorys_.size();
  }
  /**
   * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
   */
  @Override
  public PCategoryInfoOuterClass.PCategoryInfo getCategorys(int index) {
    // An index outside 0 to count minus 1 throws IndexOutOfBoundsException, as List.get does.
    return categorys_.get(index);
  }
  /**
   * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
   */
  @Override
  public PCategoryInfoOuterClass.PCategoryInfoOrBuilder getCategorysOrBuilder(
      int index) {
    return categorys_.get(index);
  }

  public static final int NEW_NOTIFY_FIELD_NUMBER = 4;
  private int newNotify_;
  /**
   * <code>int32 new_notify = 4;</code>
   * @return The newNotify.
   */
  @Override
  public int getNewNotify() {
    return newNotify_;
  }

  /**
   * Cache where -1 means not checked yet, 1 means initialized and 0 means not. No field is tested,
   * so the first call stores 1 and every call returns true.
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

  /**
   * Writes only non-default fields, in field-number order, because proto3 omits zeros and empty
   * strings. Every categorys element is written as its own length-delimited nested message under
   * tag 26, so an empty list writes nothing.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (responseCode_ != 0) {
      output.writeInt32(1, responseCode_);
    }
    // getResponseMessageBytes also caches the bytes, so writeString below is handed a ByteString
    // and does not encode the text again.
    if (!getResponseMessageBytes().isEmpty()) {
      GeneratedMessage.writeString(output, 2, responseMessage_);
    }
    for (int i = 0; i < categorys_.size(); i++) {
      output.writeMessage(3, categorys_.get(i));
    }
    if (newNotify_ != 0) {
      output.writeInt32(4, newNotify_);
    }
  }

  /**
   * The result is stored in memoizedSize, where -1 means not computed yet; reuse is valid because
   * fields never change after construction. Each condition must mirror writeTo, or the size will
   * disagree with the bytes written.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (responseCode_ != 0) {
      // Example: a responseCode_ of 5 costs 1 tag byte plus 1 value byte, 2 in all; a negative
      // code takes 10 value bytes because int32 is sign-extended to a 64-bit varint.
      size += CodedOutputStream
        .computeInt32Size(1, responseCode_);
    }
    if (!getResponseMessageBytes().isEmpty()) {
      size += GeneratedMessage.computeStringSize(2, responseMessage_);
    }
    for (int i = 0; i < categorys_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, categorys_.get(i));
    }
    if (newNotify_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, newNotify_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands off to PARSER and treats the whole input as one message, so
   * trailing bytes are read as more fields of the same message.
   */
  public static PListCategoryInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PListCategoryInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PListCategoryInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static PListCategoryInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static PListCategoryInfo parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static PListCategoryInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can
   * follow one another on one stream.
   */
  public static PListCategoryInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static PListCategoryInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static PListCategoryInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static PListCategoryInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // New builders start from the default instance, which toBuilder turns into an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PListCategoryInfo prototype) {
    // Example: newBuilder(m) returns a Builder holding m's nonzero scalars, m's non-empty text and
    // all of m's categorys entries.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so a fresh Builder is returned directly.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A Builder with a parent is used when this message is edited as a nested field of another
   * builder; onChanged then notifies that parent.
   */
  @Override
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.quatador.protobuff.model.PListCategoryInfo}
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.quatador.protobuff.model.PListCategoryInfo)
      PListCategoryInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PListCategoryInfoOuterClass.internal_static_com_quatador_protobuff_model_PListCategoryInfo_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PListCategoryInfoOuterClass.internal_static_com_quatador_protobuff_model_PListCategoryInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PListCategoryInfo.class, Builder.class);
    }

    // Construct using com.quatador.protobuff.model.PListCategoryInfoOuterClass.PListCategoryInfo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library flag alwaysUseFieldBuilders is on, categorys switches to its field-builder
     * form at once rather than on first demand.
     */
    private void maybeForceBuilderInitialization() {
      if (PListCategoryInfo.alwaysUseFieldBuilders) {
        getCategorysFieldBuilder();
      }
    }
    /**
     * Resets all four fields to their defaults; if categorys already uses its field builder, that
     * builder is emptied and kept rather than dropped.
     */
    @Override
    public Builder clear() {
      super.clear();
      responseCode_ = 0;

      responseMessage_ = "";

      if (categorysBuilder_ == null) {
        categorys_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        categorysBuilder_.clear();
      }
      newNotify_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return PListCategoryInfoOuterClass.internal_static_com_quatador_protobuff_model_PListCategoryInfo_descriptor;
    }

    @Override
    public PListCategoryInfo getDefaultInstanceForType() {
      return PListCategoryInfo.getDefaultInstance();
    }

    @Override
    public PListCategoryInfo build() {
      PListCategoryInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public PListCategoryInfo buildPartial() {
      // Copies the current values into a new message. The plain list is frozen and its ownership
      // bit cleared, so the message and the Builder share one unmodifiable list until the Builder
      // next edits it, which copies the list first. Example: add two entries, build, then add a
      // third, and the built message still has two entries while the Builder has three.
      PListCategoryInfo result = new PListCategoryInfo(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.responseCode_ = responseCode_;
      result.responseMessage_ = responseMessage_;
      if (categorysBuilder_ == null) {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          categorys_ = Collections.unmodifiableList(categorys_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.categorys_ = categorys_;
      } else {
        result.categorys_ = categorysBuilder_.build();
      }
      result.newNotify_ = newNotify_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      // Other message types fall back to the superclass's reflection-based merge.
      if (other instanceof PListCategoryInfo) {
        return mergeFrom((PListCategoryInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Proto3 merge: nonzero scalars and non-empty text from other overwrite the values here, and
     * categorys entries are appended. Example: this holds {code 1, [a]} and other holds {code 0,
     * text "x", [b]}, giving {code 1, "x", [a, b]}.
     */
    public Builder mergeFrom(PListCategoryInfo other) {
      if (other == PListCategoryInfo.getDefaultInstance()) return this;
      if (other.getResponseCode() != 0) {
        setResponseCode(other.getResponseCode());
      }
      if (!other.getResponseMessage().isEmpty()) {
        // Copies the stored reference, whether String or ByteString, instead of calling the
        // getter, so no conversion takes place.
        responseMessage_ = other.responseMessage_;
        onChanged();
      }
      if (categorysBuilder_ == null) {
        if (!other.categorys_.isEmpty()) {
          // When this list is empty, other's immutable list is adopted without copying and the bit
          // cleared, so the next edit copies it first.
          if (categorys_.isEmpty()) {
            categorys_ = other.categorys_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureCategorysIsMutable();
            categorys_.addAll(other.categorys_);
          }
          onChanged();
        }
      } else {
        if (!other.categorys_.isEmpty()) {
          // An empty field builder is discarded and replaced by other's list, and recreated only
          // when the flag requires it; a non-empty field builder has other's entries appended.
          if (categorysBuilder_.isEmpty()) {
            categorysBuilder_.dispose();
            categorysBuilder_ = null;
            categorys_ = other.categorys_;
            bitField0_ = (bitField0_ & ~0x00000004);
            categorysBuilder_ = 
              PListCategoryInfo.alwaysUseFieldBuilders ?
                 getCategorysFieldBuilder() : null;
          } else {
            categorysBuilder_.addAllMessages(other.categorys_);
          }
        }
      }
      if (other.getNewNotify() != 0) {
        setNewNotify(other.getNewNotify());
      }
      onChanged();
      return this;
    }

    /**
     * Always true, matching the message's isInitialized.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses leniently, then merges whatever was read. On failure, the finally block merges the
     * unfinished message attached to the exception before the exception propagates, so fields read
     * before the error still reach this Builder.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PListCategoryInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (PListCategoryInfo) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x4 means categorys_ is a private ArrayList this Builder may change in place; when the
     * bit is clear the list may be shared with a built or merged message and must be copied before
     * any edit.
     */
    private int bitField0_;

    private int responseCode_ ;
    /**
     * <code>int32 response_code = 1;</code>
     * @return The responseCode.
     */
    @Override
    public int getResponseCode() {
      return responseCode_;
    }
    /**
     * <code>int32 response_code = 1;</code>
     * @param value The responseCode to set.
     * @return This builder for chaining.
     */
    public Builder setResponseCode(int value) {
      
      responseCode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 response_code = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearResponseCode() {
      
      responseCode_ = 0;
      onChanged();
      return this;
    }

    /**
     * Like the message's field, it holds either a String or a ByteString and caches conversions in
     * place, but it is not volatile.
     */
    private Object responseMessage_ = "";
    /**
     * <code>string response_message = 2;</code>
     * @return The responseMessage.
     */
    @Override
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
     * @return The bytes for responseMessage.
     */
    @Override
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
     * @param value The responseMessage to set.
     * @return This builder for chaining.
     */
    public Builder setResponseMessage(
        String value) {
      // Null is rejected because a proto3 string has no null state; clearResponseMessage restores
      // the empty default instead.
      if (value == null) { throw new NullPointerException(); }
      
      responseMessage_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string response_message = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearResponseMessage() {
      
      // The default instance's value here is the empty string.
      responseMessage_ = PListCategoryInfo.getDefaultInstance().getResponseMessage();
      onChanged();
      return this;
    }
    /**
     * <code>string response_message = 2;</code>
     * @param value The bytes for responseMessage to set.
     * @return This builder for chaining.
     */
    public Builder setResponseMessageBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8, so getResponseMessage can always decode the field
      // and parsers that require UTF-8 accept the output.
      checkByteStringIsUtf8(value);
      
      responseMessage_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list and becomes null once getCategorysFieldBuilder
     * takes over, after which every accessor goes through categorysBuilder_.
     */
    private List<PCategoryInfoOuterClass.PCategoryInfo> categorys_ =
      Collections.emptyList();
    /**
     * Copy-on-write: copies the current list into a new ArrayList once and sets bit 0x4, so lists
     * shared with built or merged messages are never changed in place.
     */
    private void ensureCategorysIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        categorys_ = new ArrayList<PCategoryInfoOuterClass.PCategoryInfo>(categorys_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Stays null until a nested builder is requested; from then on it owns the entries and
     * categorys_ is null.
     */
    private RepeatedFieldBuilder<
        PCategoryInfoOuterClass.PCategoryInfo, PCategoryInfoOuterClass.PCategoryInfo.Builder, PCategoryInfoOuterClass.PCategoryInfoOrBuilder> categorysBuilder_;

    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    @Override
    public List<PCategoryInfoOuterClass.PCategoryInfo> getCategorysList() {
      if (categorysBuilder_ == null) {
        // Wrapped so that callers cannot change the Builder's list without the ownership bit being
        // set.
        return Collections.unmodifiableList(categorys_);
      } else {
        return categorysBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    @Override
    public int getCategorysCount() {
      if (categorysBuilder_ == null) {
        return categorys_.size();
      } else {
        return categorysBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    @Override
    public PCategoryInfoOuterClass.PCategoryInfo getCategorys(int index) {
      if (categorysBuilder_ == null) {
        return categorys_.get(index);
      } else {
        return categorysBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public Builder setCategorys(
        int index, PCategoryInfoOuterClass.PCategoryInfo value) {
      if (categorysBuilder_ == null) {
        // Nulls are rejected here for the plain-list form; in the field-builder form the
        // RepeatedFieldBuilder performs its own checks.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCategorysIsMutable();
        categorys_.set(index, value);
        onChanged();
      } else {
        categorysBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public Builder setCategorys(
        int index, PCategoryInfoOuterClass.PCategoryInfo.Builder builderForValue) {
      if (categorysBuilder_ == null) {
        ensureCategorysIsMutable();
        // builderForValue.build() runs before insertion, so the entry is a snapshot and later
        // changes to that builder are not seen.
        categorys_.set(index, builderForValue.build());
        onChanged();
      } else {
        categorysBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public Builder addCategorys(PCategoryInfoOuterClass.PCategoryInfo value) {
      if (categorysBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCategorysIsMutable();
        categorys_.add(value);
        onChanged();
      } else {
        categorysBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public Builder addCategorys(
        int index, PCategoryInfoOuterClass.PCategoryInfo value) {
      if (categorysBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCategorysIsMutable();
        categorys_.add(index, value);
        onChanged();
      } else {
        categorysBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public Builder addCategorys(
        PCategoryInfoOuterClass.PCategoryInfo.Builder builderForValue) {
      if (categorysBuilder_ == null) {
        ensureCategorysIsMutable();
        categorys_.add(builderForValue.build());
        onChanged();
      } else {
        categorysBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public Builder addCategorys(
        int index, PCategoryInfoOuterClass.PCategoryInfo.Builder builderForValue) {
      if (categorysBuilder_ == null) {
        ensureCategorysIsMutable();
        categorys_.add(index, builderForValue.build());
        onChanged();
      } else {
        categorysBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public Builder addAllCategorys(
        Iterable<? extends PCategoryInfoOuterClass.PCategoryInfo> values) {
      if (categorysBuilder_ == null) {
        ensureCategorysIsMutable();
        // Appends each element in order, and a null element makes it throw NullPointerException.
        AbstractMessageLite.Builder.addAll(
            values, categorys_);
        onChanged();
      } else {
        categorysBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public Builder clearCategorys() {
      if (categorysBuilder_ == null) {
        // Goes back to the shared empty list with the bit cleared, so the next add allocates a new
        // ArrayList.
        categorys_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        categorysBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public Builder removeCategorys(int index) {
      if (categorysBuilder_ == null) {
        ensureCategorysIsMutable();
        // Removing shifts later entries down by one; an index out of range throws
        // IndexOutOfBoundsException.
        categorys_.remove(index);
        onChanged();
      } else {
        categorysBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public PCategoryInfoOuterClass.PCategoryInfo.Builder getCategorysBuilder(
        int index) {
      // Moves categorys permanently into the field-builder form and returns an editable builder
      // for one entry; edits made through it appear in the next build.
      return getCategorysFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    @Override
    public PCategoryInfoOuterClass.PCategoryInfoOrBuilder getCategorysOrBuilder(
        int index) {
      if (categorysBuilder_ == null) {
        return categorys_.get(index);  } else {
        return categorysBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    @Override
    public List<? extends PCategoryInfoOuterClass.PCategoryInfoOrBuilder> 
         getCategorysOrBuilderList() {
      if (categorysBuilder_ != null) {
        return categorysBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(categorys_);
      }
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public PCategoryInfoOuterClass.PCategoryInfo.Builder addCategorysBuilder() {
      // Appends a default entry and returns its builder so the entry can be filled in place.
      return getCategorysFieldBuilder().addBuilder(
          PCategoryInfoOuterClass.PCategoryInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public PCategoryInfoOuterClass.PCategoryInfo.Builder addCategorysBuilder(
        int index) {
      return getCategorysFieldBuilder().addBuilder(
          index, PCategoryInfoOuterClass.PCategoryInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PCategoryInfo categorys = 3;</code>
     */
    public List<PCategoryInfoOuterClass.PCategoryInfo.Builder> 
         getCategorysBuilderList() {
      return getCategorysFieldBuilder().getBuilderList();
    }
    /**
     * Creates the field builder lazily and hands over the current list together with whether it is
     * already privately owned, so only a shared list gets copied. Nulling categorys_ afterwards
     * leaves the field builder as the single holder of the entries.
     */
    private RepeatedFieldBuilder<
        PCategoryInfoOuterClass.PCategoryInfo, PCategoryInfoOuterClass.PCategoryInfo.Builder, PCategoryInfoOuterClass.PCategoryInfoOrBuilder> 
        getCategorysFieldBuilder() {
      if (categorysBuilder_ == null) {
        categorysBuilder_ = new RepeatedFieldBuilder<
        PCategoryInfoOuterClass.PCategoryInfo, PCategoryInfoOuterClass.PCategoryInfo.Builder, PCategoryInfoOuterClass.PCategoryInfoOrBuilder>(
                categorys_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        categorys_ = null;
      }
      return categorysBuilder_;
    }

    private int newNotify_ ;
    /**
     * <code>int32 new_notify = 4;</code>
     * @return The newNotify.
     */
    @Override
    public int getNewNotify() {
      return newNotify_;
    }
    /**
     * <code>int32 new_notify = 4;</code>
     * @param value The newNotify to set.
     * @return This builder for chaining.
     */
    public Builder setNewNotify(int value) {
      
      newNotify_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 new_notify = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearNewNotify() {
      
      newNotify_ = 0;
      onChanged();
      return this;
    }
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


    // @@protoc_insertion_point(builder_scope:com.quatador.protobuff.model.PListCategoryInfo)
  }

  // @@protoc_insertion_point(class_scope:com.quatador.protobuff.model.PListCategoryInfo)
  private static final PListCategoryInfo DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field is default. newBuilder, toBuilder's
    // shortcut and the early return in mergeFrom all compare against or start from this instance.
    DEFAULT_INSTANCE = new PListCategoryInfo();
  }

  public static PListCategoryInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser for this type. parsePartialFrom runs the parsing constructor, unwraps the
   * InvalidProtocolBufferException that the constructor wrapped, and rethrows other runtime
   * exceptions unchanged. The parseFrom methods of AbstractParser also check isInitialized, which
   * here always passes.
   */
  private static final Parser<PListCategoryInfo>
      PARSER = new AbstractParser<PListCategoryInfo>() {
    @Override
    public PListCategoryInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        try {
          return new PListCategoryInfo(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
    }
  };

  public static Parser<PListCategoryInfo> parser() {
    return PARSER;
  }

  @Override
  public Parser<PListCategoryInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public PListCategoryInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  }

  /**
   * Assigned once in the static block below; the descriptor getters of both message and Builder
   * read them.
   */
  private static final Descriptors.Descriptor
    internal_static_com_quatador_protobuff_model_PListCategoryInfo_descriptor;
  private static final 
    GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PListCategoryInfo_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because the assigner callback assigns it while internalBuildGeneratedFileFrom is
   * running.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the schema file, read only by the descriptor builder below.
    String[] descriptorData = {
      "\n\032p_list_category_info.proto\022\032com.x_kea" +
      "m.protobuff.model\032\025p_category_info.proto" +
      "\"\226\001\n\021PListCategoryInfo\022\025\n\rresponse_code" +
      "\030\001 \001(\005\022\030\n\020response_message\030\002 \001(\t\022<\n\tcat" +
      "egorys\030\003 \003(\0132).com.x_keam.protobuff.mod" +
      "el.PCategoryInfo\022\022\n\nnew_notify\030\004 \001(\005B\034\n" +
      "\032com.x_keam.protobuff.modelb\006proto3"
    };
    // Callback through which the descriptor library hands back the built file descriptor;
    // returning null registers no extensions.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the serialized data and the nested type's file descriptor,
    // which must already exist because categorys refers to that type.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          PCategoryInfoOuterClass.getDescriptor(),
        }, assigner);
    // Takes the first message type declared in the file.
    internal_static_com_quatador_protobuff_model_PListCategoryInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Accessor names pair by position with the descriptor's fields and match the getter and setter
    // suffixes, so reflection finds getResponseCode and the other accessors; reordering them would
    // break that pairing.
    internal_static_com_quatador_protobuff_model_PListCategoryInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_quatador_protobuff_model_PListCategoryInfo_descriptor,
        new String[] { "ResponseCode", "ResponseMessage", "Categorys", "NewNotify", });
    // Touches the dependency's descriptor again, which makes sure its class is initialized.
    PCategoryInfoOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
