/*
 * Defines the PNotificationStatus protocol buffer message: an int32 response code, a string
 * response message, four booleans, a repeated list of unsigned 64-bit user ids and a repeated list
 * of nested PUserInfo messages, plus the descriptor wiring the protobuf runtime uses to reflect
 * over it. Messages are read-only once made, and come either from the parsing constructor, reached
 * through PARSER and the static parseFrom overloads, or from Builder.buildPartial, which hands the
 * builder's lists over as unmodifiable views. Serialization needs getSerializedSize to run before
 * writeTo, because the packed users length prefix is cached there. The outer class's static
 * initializer builds the file descriptor that all descriptor and field-accessor lookups read.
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
 * Holder for the message type, its builder and the file-level descriptor; the private constructor
 * below keeps it from being instantiated.
 */
public final class PNotificationStatusOuterClass {
  private PNotificationStatusOuterClass() {}
  /**
   * No extensions are declared for this schema, so registering adds nothing to the registry.
   */
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code that only reads fields can
   * accept either one.
   */
  public interface PNotificationStatusOrBuilder extends
          // @@protoc_insertion_point(interface_extends:com.quatador.protobuff.model.PNotificationStatus)
          MessageOrBuilder {

    /**
     * <code>int32 response_code = 1;</code>
     */
    int getResponseCode();

    /**
     * <code>string response_message = 2;</code>
     */
    java.lang.String getResponseMessage();
    /**
     * <code>string response_message = 2;</code>
     */
    ByteString
    getResponseMessageBytes();

    /**
     * <code>bool reply = 3;</code>
     */
    boolean getReply();

    /**
     * <code>bool follow = 4;</code>
     */
    boolean getFollow();

    /**
     * <code>bool feedback = 5;</code>
     */
    boolean getFeedback();

    /**
     * <code>repeated uint64 users = 6;</code>
     */
    java.util.List<java.lang.Long> getUsersList();
    /**
     * <code>repeated uint64 users = 6;</code>
     */
    int getUsersCount();
    /**
     * <code>repeated uint64 users = 6;</code>
     */
    long getUsers(int index);

    /**
     * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
     */
    java.util.List<PUserInfoOuterClass.PUserInfo>
    getIdolsList();
    /**
     * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
     */
    PUserInfoOuterClass.PUserInfo getIdols(int index);
    /**
     * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
     */
    int getIdolsCount();
    /**
     * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
     */
    java.util.List<? extends PUserInfoOuterClass.PUserInfoOrBuilder>
    getIdolsOrBuilderList();
    /**
     * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
     */
    PUserInfoOuterClass.PUserInfoOrBuilder getIdolsOrBuilder(
            int index);

    /**
     * <code>bool status = 8;</code>
     */
    boolean getStatus();
  }
  /**
   * Protobuf type {@code com.quatador.protobuff.model.PNotificationStatus}
   */
  public  static final class PNotificationStatus extends
          GeneratedMessage implements
          // @@protoc_insertion_point(message_implements:com.quatador.protobuff.model.PNotificationStatus)
          PNotificationStatusOrBuilder {
    // Use PNotificationStatus.newBuilder() to construct.
    private PNotificationStatus(GeneratedMessage.Builder<?> builder) {
      // Only the builder calls this; buildPartial assigns every field directly once construction
      // returns.
      super(builder);
    }
    /**
     * Proto3 defaults: zero, empty string, false and the shared immutable empty lists.
     * DEFAULT_INSTANCE keeps these values, and the parsing constructor starts from them through
     * this().
     */
    private PNotificationStatus() {
      responseCode_ = 0;
      responseMessage_ = "";
      reply_ = false;
      follow_ = false;
      feedback_ = false;
      users_ = Collections.emptyList();
      idols_ = Collections.emptyList();
      status_ = false;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Unknown fields are not kept: the parser skips them and this reports an empty set, so they
      // are lost if the message is serialized again.
      return UnknownFieldSet.getDefaultInstance();
    }
    private PNotificationStatus(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
      // Reads tags until end of input or an end-group tag. Each tag is the field number shifted
      // left by three, or'ed with the wire type; field 2 with wire type 2 gives 2*8+2 = 18. When a
      // singular field appears more than once, the last occurrence wins.
      this();
      // Bit 0x20 means users_ has been replaced by a fresh ArrayList owned by this parse, and bit
      // 0x40 means the same for idols_; until a bit is set, the field still holds the shared empty
      // list from the default constructor.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized tags are skipped and dropped; skipField returns false on an end-group
              // tag, which also ends the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint.
            case 8: {

              responseCode_ = input.readInt32();
              break;
            }
            case 18: {
              // Tag 18 is field 2, length-delimited; readStringRequireUtf8 rejects invalid UTF-8
              // with an exception, so after parsing responseMessage_ holds a String.
              java.lang.String s = input.readStringRequireUtf8();

              responseMessage_ = s;
              break;
            }
            // Tags 24, 32 and 40 are fields 3, 4 and 5 as varint booleans; tag 64 further down is
            // field 8.
            case 24: {

              reply_ = input.readBool();
              break;
            }
            case 32: {

              follow_ = input.readBool();
              break;
            }
            case 40: {

              feedback_ = input.readBool();
              break;
            }
            case 48: {
              // Tag 48 is field 6 sent unpacked, one varint per element; the list is allocated at
              // the first element and appended to after that.
              if (((mutable_bitField0_ & 0x00000020) != 0x00000020)) {
                users_ = new ArrayList<java.lang.Long>();
                mutable_bitField0_ |= 0x00000020;
              }
              users_.add(input.readUInt64());
              break;
            }
            case 50: {
              // Tag 50 is field 6 with wire type 2, the packed form: a byte length followed by
              // back-to-back varints. pushLimit confines reads to those bytes so the loop stops at
              // the end of the run, and popLimit restores the outer limit. A zero-length run
              // allocates nothing and keeps the empty list. Packed and unpacked runs may be mixed
              // in one input and all append to the same list.
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (((mutable_bitField0_ & 0x00000020) != 0x00000020) && input.getBytesUntilLimit() > 0) {
                users_ = new ArrayList<java.lang.Long>();
                mutable_bitField0_ |= 0x00000020;
              }
              while (input.getBytesUntilLimit() > 0) {
                users_.add(input.readUInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 58: {
              // Tag 58 is field 7, a length-delimited nested PUserInfo; each occurrence appends
              // one parsed message.
              if (((mutable_bitField0_ & 0x00000040) != 0x00000040)) {
                idols_ = new ArrayList<PUserInfoOuterClass.PUserInfo>();
                mutable_bitField0_ |= 0x00000040;
              }
              idols_.add(
                      input.readMessage(PUserInfoOuterClass.PUserInfo.parser(), extensionRegistry));
              break;
            }
            case 64: {

              status_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Errors are wrapped in RuntimeException because this constructor declares no checked
        // exceptions, and PARSER unwraps them again. The partly filled message is attached so
        // callers can recover the fields read before the failure.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures are first turned into InvalidProtocolBufferException, so PARSER only
        // has to unwrap one exception type.
        throw new RuntimeException(
                new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on failure too, so the unfinished message attached to an exception also exposes
        // only unmodifiable lists; lists never allocated are already the immutable empty lists.
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          users_ = Collections.unmodifiableList(users_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          idols_ = Collections.unmodifiableList(idols_);
        }
        this.makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      // Returns the message descriptor set up in the outer class's static initializer;
      // reflection-based access reads fields through it.
      return PNotificationStatusOuterClass.internal_static_com_quatador_protobuff_model_PNotificationStatus_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Binds the reflective accessors to this class and Builder on first use, matching each field
      // to methods by the camel-case names listed in the static initializer.
      return PNotificationStatusOuterClass.internal_static_com_quatador_protobuff_model_PNotificationStatus_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      PNotificationStatus.class, Builder.class);
    }

    private int bitField0_;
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
     * Holds either a String or a ByteString of its UTF-8 bytes; each getter converts to the form
     * it returns and caches that form here, so repeated calls to the same getter do no further
     * conversion. Being volatile, a replacement written by one thread becomes visible to others.
     */
    private volatile Object responseMessage_;
    /**
     * <code>string response_message = 2;</code>
     */
    public java.lang.String getResponseMessage() {
      Object ref = responseMessage_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        // Decoded once and cached, so later calls take the String branch.
        java.lang.String s = bs.toStringUtf8();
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
      if (ref instanceof java.lang.String) {
        // Encoded once and cached; writeTo and getSerializedSize call this getter to test for
        // emptiness, so after serialization the field holds the ByteString form.
        ByteString b = 
                ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        responseMessage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int REPLY_FIELD_NUMBER = 3;
    private boolean reply_;
    /**
     * <code>bool reply = 3;</code>
     */
    public boolean getReply() {
      return reply_;
    }

    public static final int FOLLOW_FIELD_NUMBER = 4;
    private boolean follow_;
    /**
     * <code>bool follow = 4;</code>
     */
    public boolean getFollow() {
      return follow_;
    }

    public static final int FEEDBACK_FIELD_NUMBER = 5;
    private boolean feedback_;
    /**
     * <code>bool feedback = 5;</code>
     */
    public boolean getFeedback() {
      return feedback_;
    }

    public static final int USERS_FIELD_NUMBER = 6;
    private List<Long> users_;
    /**
     * <code>repeated uint64 users = 6;</code>
     */
    public List<Long>
    getUsersList() {
      // The list is already unmodifiable or the shared empty list, so it is returned without
      // copying.
      return users_;
    }
    /**
     * <code>repeated uint64 users = 6;</code>
     */
    public int getUsersCount() {
      return users_.size();
    }
    /**
     * <code>repeated uint64 users = 6;</code>
     */
    public long getUsers(int index) {
      return users_.get(index);
    }
    /**
     * Byte length of the packed users payload, not counting its tag and length prefix;
     * getSerializedSize sets it and writeTo reads it. It is -1 until the first size computation.
     */
    private int usersMemoizedSerializedSize = -1;

    public static final int IDOLS_FIELD_NUMBER = 7;
    private List<PUserInfoOuterClass.PUserInfo> idols_;
    /**
     * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
     */
    public List<PUserInfoOuterClass.PUserInfo> getIdolsList() {
      return idols_;
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
     */
    public List<? extends PUserInfoOuterClass.PUserInfoOrBuilder>
    getIdolsOrBuilderList() {
      // Each PUserInfo is also a PUserInfoOrBuilder, so the same list serves as both views.
      return idols_;
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
     */
    public int getIdolsCount() {
      return idols_.size();
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
     */
    public PUserInfoOuterClass.PUserInfo getIdols(int index) {
      return idols_.get(index);
    }
    /**
     * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
     */
    public PUserInfoOuterClass.PUserInfoOrBuilder getIdolsOrBuilder(
            int index) {
      return idols_.get(index);
    }

    public static final int STATUS_FIELD_NUMBER = 8;
    private boolean status_;
    /**
     * <code>bool status = 8;</code>
     */
    public boolean getStatus() {
      return status_;
    }

    /**
     * Caches the initialization check: -1 means not yet checked, 1 means initialized. This type
     * has no required fields, so the check succeeds and the cache only ever becomes 1.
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
            throws IOException {
      // Called for its side effect: it fills usersMemoizedSerializedSize, which the packed length
      // prefix below needs.
      getSerializedSize();
      // Fields holding their default (0, empty, false) are not written, so a reader cannot tell an
      // unset field from one set to its default.
      if (responseCode_ != 0) {
        output.writeInt32(1, responseCode_);
      }
      // Emptiness is tested on the byte form; writeString accepts either stored form.
      if (!getResponseMessageBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 2, responseMessage_);
      }
      if (reply_ != false) {
        output.writeBool(3, reply_);
      }
      if (follow_ != false) {
        output.writeBool(4, follow_);
      }
      if (feedback_ != false) {
        output.writeBool(5, feedback_);
      }
      // Users are written packed: one tag 50, the payload length, then each value as a varint with
      // no per-element tag. An empty list writes nothing, and the loop below then runs zero times.
      if (getUsersList().size() > 0) {
        output.writeRawVarint32(50);
        output.writeRawVarint32(usersMemoizedSerializedSize);
      }
      for (int i = 0; i < users_.size(); i++) {
        output.writeUInt64NoTag(users_.get(i));
      }
      // Each idol is written as its own tag-7 length-delimited record, not packed.
      for (int i = 0; i < idols_.size(); i++) {
        output.writeMessage(7, idols_.get(i));
      }
      if (status_ != false) {
        output.writeBool(8, status_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Cached in memoizedSize; a built message does not change, so one computation serves every
      // later call.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (responseCode_ != 0) {
        // computeInt32Size includes the one-byte tag; a negative code is sign-extended to a
        // ten-byte varint, so -1 costs 11 bytes.
        size += CodedOutputStream.computeInt32Size(1, responseCode_);
      }
      if (!getResponseMessageBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(2, responseMessage_);
      }
      if (reply_ != false) {
        // Each true boolean costs 2 bytes: one for the tag and one for the value.
        size += CodedOutputStream.computeBoolSize(3, reply_);
      }
      if (follow_ != false) {
        size += CodedOutputStream.computeBoolSize(4, follow_);
      }
      if (feedback_ != false) {
        size += CodedOutputStream.computeBoolSize(5, feedback_);
      }
      {
        // For users = [1, 300]: the varints take 1 and 2 bytes, so dataSize = 3; the non-empty
        // list then adds 1 byte for tag 50 and 1 byte for the length 3, 5 bytes in all.
        int dataSize = 0;
        for (int i = 0; i < users_.size(); i++) {
          dataSize += CodedOutputStream
                  .computeUInt64SizeNoTag(users_.get(i));
        }
        size += dataSize;
        if (!getUsersList().isEmpty()) {
          // Tag 50 fits in a single varint byte.
          size += 1;
          size += CodedOutputStream
                  .computeInt32SizeNoTag(dataSize);
        }
        // Stored for writeTo, which writes this value as the packed length prefix.
        usersMemoizedSerializedSize = dataSize;
      }
      for (int i = 0; i < idols_.size(); i++) {
        // computeMessageSize counts the tag, the length prefix and the nested message's own size.
        size += CodedOutputStream
                .computeMessageSize(7, idols_.get(i));
      }
      if (status_ != false) {
        size += CodedOutputStream.computeBoolSize(8, status_);
      }
      memoizedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;

    public static PNotificationStatus parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      // Every parseFrom and parseDelimitedFrom overload delegates to PARSER; parseDelimitedFrom
      // first reads a varint length and then parses exactly that many bytes.
      return PARSER.parseFrom(data);
    }
    public static PNotificationStatus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PNotificationStatus parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PNotificationStatus parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PNotificationStatus parseFrom(InputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PNotificationStatus parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PNotificationStatus parseDelimitedFrom(InputStream input)
            throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PNotificationStatus parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PNotificationStatus parseFrom(
            CodedInputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PNotificationStatus parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from DEFAULT_INSTANCE, for which toBuilder returns a fresh empty Builder without
      // merging.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PNotificationStatus prototype) {
      // Copies only the prototype's non-default fields into a fresh builder through mergeFrom, so
      // default-valued fields of the prototype have no effect.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Any other instance is merged into a new Builder; mergeFrom adopts the instance's lists
      // without copying, and a copy happens at the builder's first write.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      // Used when this message is nested inside another builder; changes are reported to the
      // parent through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.quatador.protobuff.model.PNotificationStatus}
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.quatador.protobuff.model.PNotificationStatus)
            PNotificationStatusOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return PNotificationStatusOuterClass.internal_static_com_quatador_protobuff_model_PNotificationStatus_descriptor;
      }

      @Override
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return PNotificationStatusOuterClass.internal_static_com_quatador_protobuff_model_PNotificationStatus_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PNotificationStatus.class, Builder.class);
      }

      // Construct using com.quatador.protobuff.model.PNotificationStatusOuterClass.PNotificationStatus.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the runtime's alwaysUseFieldBuilders flag is set, creates the idols field builder
        // at once, so every idols operation takes the field-builder branch from the start.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getIdolsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // Resets each field to its default. users_ returns to the shared empty list with its
        // ownership bit cleared; idols_ does the same unless a field builder exists, in which case
        // that builder is emptied and stays in use.
        super.clear();
        responseCode_ = 0;

        responseMessage_ = "";

        reply_ = false;

        follow_ = false;

        feedback_ = false;

        users_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        if (idolsBuilder_ == null) {
          idols_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
        } else {
          idolsBuilder_.clear();
        }
        status_ = false;

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return PNotificationStatusOuterClass.internal_static_com_quatador_protobuff_model_PNotificationStatus_descriptor;
      }

      @Override
      public PNotificationStatus getDefaultInstanceForType() {
        return PNotificationStatus.getDefaultInstance();
      }

      @Override
      public PNotificationStatus build() {
        PNotificationStatus result = buildPartial();
        // The message's isInitialized is always true, so this never throws and build returns the
        // same object buildPartial made.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public PNotificationStatus buildPartial() {
        PNotificationStatus result = new PNotificationStatus(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Scalars and the stored string reference, String or ByteString, are copied into the new
        // message as they are.
        result.responseCode_ = responseCode_;
        result.responseMessage_ = responseMessage_;
        result.reply_ = reply_;
        result.follow_ = follow_;
        result.feedback_ = feedback_;
        // The result shares the builder's list. Wrapping it unmodifiable and clearing the
        // ownership bit makes the next builder write copy the list first, so the built message
        // never sees later builder changes.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          users_ = Collections.unmodifiableList(users_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.users_ = users_;
        if (idolsBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            idols_ = Collections.unmodifiableList(idols_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.idols_ = idols_;
        } else {
          // With a field builder in use, its build yields the list of built PUserInfo messages for
          // the result.
          result.idols_ = idolsBuilder_.build();
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // A message of this exact type takes the typed path; anything else goes through the
        // reflective merge in the base class.
        if (other instanceof PNotificationStatus) {
          return mergeFrom((PNotificationStatus)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(PNotificationStatus other) {
        // Only non-default values in other overwrite this builder, so a merge never resets a
        // field: with responseCode 5 here and 0 in other, the result stays 5. Lists are appended,
        // other's elements after this builder's own. The identity check skips the default
        // instance, which has nothing to add.
        if (other == PNotificationStatus.getDefaultInstance()) return this;
        if (other.getResponseCode() != 0) {
          setResponseCode(other.getResponseCode());
        }
        if (!other.getResponseMessage().isEmpty()) {
          // Copies the stored form, String or ByteString, without converting it.
          responseMessage_ = other.responseMessage_;
          onChanged();
        }
        if (other.getReply() != false) {
          setReply(other.getReply());
        }
        if (other.getFollow() != false) {
          setFollow(other.getFollow());
        }
        if (other.getFeedback() != false) {
          setFeedback(other.getFeedback());
        }
        if (!other.users_.isEmpty()) {
          // When this builder's list is empty, other's immutable list is adopted without copying
          // and the ownership bit cleared, so a later write copies it; otherwise the list is made
          // private and other's values are appended.
          if (users_.isEmpty()) {
            users_ = other.users_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureUsersIsMutable();
            users_.addAll(other.users_);
          }
          onChanged();
        }
        if (idolsBuilder_ == null) {
          if (!other.idols_.isEmpty()) {
            if (idols_.isEmpty()) {
              idols_ = other.idols_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensureIdolsIsMutable();
              idols_.addAll(other.idols_);
            }
            onChanged();
          }
        } else {
          if (!other.idols_.isEmpty()) {
            // With a field builder active but still empty, it is discarded and other's list
            // adopted directly; a new field builder is created only if the runtime flag requires
            // one.
            if (idolsBuilder_.isEmpty()) {
              idolsBuilder_.dispose();
              idolsBuilder_ = null;
              idols_ = other.idols_;
              bitField0_ = (bitField0_ & ~0x00000040);
              idolsBuilder_ =
                      GeneratedMessage.alwaysUseFieldBuilders ?
                              getIdolsFieldBuilder() : null;
            } else {
              idolsBuilder_.addAllMessages(other.idols_);
            }
          }
        }
        if (other.getStatus() != false) {
          setStatus(other.getStatus());
        }
        // Called once more at the end regardless, so a listening parent is notified even when no
        // field changed.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields, so a builder is always complete.
        return true;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        PNotificationStatus parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // If parsing fails part-way, the fields read before the failure are still merged into
          // this builder by the finally block before the exception propagates.
          parsedMessage = (PNotificationStatus) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Ownership bits: 0x20 means users_ is a private ArrayList this builder may change, and 0x40
       * means the same for idols_. While a bit is clear the list may be shared with a built or
       * merged-in message and must be copied before any change.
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

        // Any int32 is accepted, including negatives, which serialize as ten-byte varints.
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
       * Same String-or-ByteString convention as the message field, caching each conversion.
       */
      private Object responseMessage_ = "";
      /**
       * <code>string response_message = 2;</code>
       */
      public java.lang.String getResponseMessage() {
        Object ref = responseMessage_;
        if (!(ref instanceof java.lang.String)) {
          ByteString bs = (ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          responseMessage_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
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
                          (java.lang.String) ref);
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
              java.lang.String value) {
        // Null is rejected, so responseMessage_ never holds null.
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

        // Resets to the default instance's value, the empty string.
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
        // Rejects bytes that are not valid UTF-8 before storing them, matching what the parser
        // requires of this field.
        checkByteStringIsUtf8(value);

        responseMessage_ = value;
        onChanged();
        return this;
      }

      private boolean reply_ ;
      /**
       * <code>bool reply = 3;</code>
       */
      public boolean getReply() {
        return reply_;
      }
      /**
       * <code>bool reply = 3;</code>
       */
      public Builder setReply(boolean value) {

        reply_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool reply = 3;</code>
       */
      public Builder clearReply() {

        reply_ = false;
        onChanged();
        return this;
      }

      private boolean follow_ ;
      /**
       * <code>bool follow = 4;</code>
       */
      public boolean getFollow() {
        return follow_;
      }
      /**
       * <code>bool follow = 4;</code>
       */
      public Builder setFollow(boolean value) {

        follow_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool follow = 4;</code>
       */
      public Builder clearFollow() {

        follow_ = false;
        onChanged();
        return this;
      }

      private boolean feedback_ ;
      /**
       * <code>bool feedback = 5;</code>
       */
      public boolean getFeedback() {
        return feedback_;
      }
      /**
       * <code>bool feedback = 5;</code>
       */
      public Builder setFeedback(boolean value) {

        feedback_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool feedback = 5;</code>
       */
      public Builder clearFeedback() {

        feedback_ = false;
        onChanged();
        return this;
      }

      private List<Long> users_ = Collections.emptyList();
      private void ensureUsersIsMutable() {
        // Copy-on-write: the first change after sharing copies users_ into a new ArrayList and
        // marks it owned; after that this does nothing.
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          users_ = new ArrayList<Long>(users_);
          bitField0_ |= 0x00000020;
        }
      }
      /**
       * <code>repeated uint64 users = 6;</code>
       */
      public List<Long>
      getUsersList() {
        // Wrapped so callers cannot modify the builder's internal list through it.
        return java.util.Collections.unmodifiableList(users_);
      }
      /**
       * <code>repeated uint64 users = 6;</code>
       */
      public int getUsersCount() {
        return users_.size();
      }
      /**
       * <code>repeated uint64 users = 6;</code>
       */
      public long getUsers(int index) {
        return users_.get(index);
      }
      /**
       * <code>repeated uint64 users = 6;</code>
       */
      public Builder setUsers(
              int index, long value) {
        ensureUsersIsMutable();
        // Bounds are enforced by the ArrayList; an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        users_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated uint64 users = 6;</code>
       */
      public Builder addUsers(long value) {
        ensureUsersIsMutable();
        users_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated uint64 users = 6;</code>
       */
      public Builder addAllUsers(
              Iterable<? extends Long> values) {
        ensureUsersIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, users_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated uint64 users = 6;</code>
       */
      public Builder clearUsers() {
        // Falls back to the shared empty list instead of clearing in place, because the current
        // list may be shared with a built message.
        users_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }

      private List<PUserInfoOuterClass.PUserInfo> idols_ =
              Collections.emptyList();
      private void ensureIdolsIsMutable() {
        // Same copy-on-write rule as ensureUsersIsMutable, using bit 0x40.
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          idols_ = new ArrayList<PUserInfoOuterClass.PUserInfo>(idols_);
          bitField0_ |= 0x00000040;
        }
      }

      /**
       * Created on demand by getIdolsFieldBuilder; once it exists idols_ is null, and every idols
       * method goes through this builder instead of the list.
       */
      private RepeatedFieldBuilder<
              PUserInfoOuterClass.PUserInfo, PUserInfoOuterClass.PUserInfo.Builder, PUserInfoOuterClass.PUserInfoOrBuilder> idolsBuilder_;

      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public List<PUserInfoOuterClass.PUserInfo> getIdolsList() {
        if (idolsBuilder_ == null) {
          // Without a field builder the list is wrapped so callers cannot change it; with one, the
          // field builder supplies the list.
          return java.util.Collections.unmodifiableList(idols_);
        } else {
          return idolsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public int getIdolsCount() {
        if (idolsBuilder_ == null) {
          return idols_.size();
        } else {
          return idolsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public PUserInfoOuterClass.PUserInfo getIdols(int index) {
        if (idolsBuilder_ == null) {
          return idols_.get(index);
        } else {
          return idolsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public Builder setIdols(
              int index, PUserInfoOuterClass.PUserInfo value) {
        if (idolsBuilder_ == null) {
          // On the list path a null value is rejected here; on the field-builder path the value
          // goes straight to RepeatedFieldBuilder.setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIdolsIsMutable();
          idols_.set(index, value);
          onChanged();
        } else {
          idolsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public Builder setIdols(
              int index, PUserInfoOuterClass.PUserInfo.Builder builderForValue) {
        if (idolsBuilder_ == null) {
          ensureIdolsIsMutable();
          // The nested builder is built right away, so later changes to builderForValue do not
          // reach the stored element.
          idols_.set(index, builderForValue.build());
          onChanged();
        } else {
          idolsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public Builder addIdols(PUserInfoOuterClass.PUserInfo value) {
        if (idolsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIdolsIsMutable();
          idols_.add(value);
          onChanged();
        } else {
          idolsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public Builder addIdols(
              int index, PUserInfoOuterClass.PUserInfo value) {
        if (idolsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureIdolsIsMutable();
          idols_.add(index, value);
          onChanged();
        } else {
          idolsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public Builder addIdols(
              PUserInfoOuterClass.PUserInfo.Builder builderForValue) {
        if (idolsBuilder_ == null) {
          ensureIdolsIsMutable();
          idols_.add(builderForValue.build());
          onChanged();
        } else {
          idolsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public Builder addIdols(
              int index, PUserInfoOuterClass.PUserInfo.Builder builderForValue) {
        if (idolsBuilder_ == null) {
          ensureIdolsIsMutable();
          idols_.add(index, builderForValue.build());
          onChanged();
        } else {
          idolsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public Builder addAllIdols(
              Iterable<? extends PUserInfoOuterClass.PUserInfo> values) {
        if (idolsBuilder_ == null) {
          ensureIdolsIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, idols_);
          onChanged();
        } else {
          idolsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public Builder clearIdols() {
        if (idolsBuilder_ == null) {
          // With a field builder present, it is emptied instead and stays in use for later calls.
          idols_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
          onChanged();
        } else {
          idolsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public Builder removeIdols(int index) {
        if (idolsBuilder_ == null) {
          ensureIdolsIsMutable();
          idols_.remove(index);
          onChanged();
        } else {
          idolsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public PUserInfoOuterClass.PUserInfo.Builder getIdolsBuilder(
              int index) {
        // Asking for a nested builder switches this builder permanently to the field-builder form.
        return getIdolsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public PUserInfoOuterClass.PUserInfoOrBuilder getIdolsOrBuilder(
              int index) {
        if (idolsBuilder_ == null) {
          return idols_.get(index);  } else {
          return idolsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public List<? extends PUserInfoOuterClass.PUserInfoOrBuilder>
      getIdolsOrBuilderList() {
        if (idolsBuilder_ != null) {
          return idolsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(idols_);
        }
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public PUserInfoOuterClass.PUserInfo.Builder addIdolsBuilder() {
        // Appends a new element that starts from PUserInfo defaults and returns its builder; edits
        // to that builder show up in the element.
        return getIdolsFieldBuilder().addBuilder(
                PUserInfoOuterClass.PUserInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public PUserInfoOuterClass.PUserInfo.Builder addIdolsBuilder(
              int index) {
        return getIdolsFieldBuilder().addBuilder(
                index, PUserInfoOuterClass.PUserInfo.getDefaultInstance());
      }
      /**
       * <code>repeated .com.quatador.protobuff.model.PUserInfo idols = 7;</code>
       */
      public List<PUserInfoOuterClass.PUserInfo.Builder>
      getIdolsBuilderList() {
        return getIdolsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
              PUserInfoOuterClass.PUserInfo, PUserInfoOuterClass.PUserInfo.Builder, PUserInfoOuterClass.PUserInfoOrBuilder>
      getIdolsFieldBuilder() {
        if (idolsBuilder_ == null) {
          // Hands the current list and its ownership bit to the new field builder, which takes
          // over the data; idols_ is then nulled so the list branch is never taken again.
          // getParentForChildren and isClean let edits to nested builders raise change
          // notifications on this builder.
          idolsBuilder_ = new RepeatedFieldBuilder<
                  PUserInfoOuterClass.PUserInfo, PUserInfoOuterClass.PUserInfo.Builder, PUserInfoOuterClass.PUserInfoOrBuilder>(
                  idols_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          idols_ = null;
        }
        return idolsBuilder_;
      }

      private boolean status_ ;
      /**
       * <code>bool status = 8;</code>
       */
      public boolean getStatus() {
        return status_;
      }
      /**
       * <code>bool status = 8;</code>
       */
      public Builder setStatus(boolean value) {

        status_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool status = 8;</code>
       */
      public Builder clearStatus() {

        status_ = false;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        // Unknown fields are ignored: setting or merging them leaves the builder as it was,
        // matching the message, which reports none.
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.quatador.protobuff.model.PNotificationStatus)
    }

    // @@protoc_insertion_point(class_scope:com.quatador.protobuff.model.PNotificationStatus)
    private static final PNotificationStatus DEFAULT_INSTANCE;
    static {
      // Made with the no-argument constructor, so it holds every default; newBuilder, toBuilder
      // and mergeFrom compare against it by identity.
      DEFAULT_INSTANCE = new PNotificationStatus();
    }

    public static PNotificationStatus getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<PNotificationStatus>
            PARSER = new AbstractParser<PNotificationStatus>() {
      @Override
      public PNotificationStatus parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        try {
          // All parsing comes here and runs the parsing constructor on the stream.
          return new PNotificationStatus(input, extensionRegistry);
        } catch (RuntimeException e) {
          // The parsing constructor wraps protocol errors; unwrap them here
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            // Unwraps the protocol error the parsing constructor wrapped in RuntimeException,
            // restoring the checked exception callers expect; other runtime failures pass through
            // unchanged.
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };

    public static Parser<PNotificationStatus> parser() {
      // Public so other messages can parse fields of this type with it, as the parsing constructor
      // does for PUserInfo.
      return PARSER;
    }

    @Override
    public Parser<PNotificationStatus> getParserForType() {
      return PARSER;
    }

    @Override
    public PNotificationStatus getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned once, in the static initializer below.
   */
  private static final Descriptors.Descriptor
          internal_static_com_quatador_protobuff_model_PNotificationStatus_descriptor;
  private static
  GeneratedMessage.FieldAccessorTable
          internal_static_com_quatador_protobuff_model_PNotificationStatus_fieldAccessorTable;

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
          descriptor;
  static {
    // The schema's serialized file descriptor, kept as escaped string literals, is parsed together
    // with the PUserInfo file descriptor it depends on; the assigner stores the result in
    // descriptor before the lines below read it.
    String[] descriptorData = {
            "\n\033p_notification_status.proto\022\032com.x_kea" +
                    "m.protobuff.model\032\021p_user_info.proto\"\314\001\n" +
                    "\023PNotificationStatus\022\025\n\rresponse_code\030\001" +
                    " \001(\005\022\030\n\020response_message\030\002 \001(\t\022\r\n\005rep" +
                    "ly\030\003 \001(\010\022\016\n\006follow\030\004 \001(\010\022\020\n\010feedback\030\005" +
                    " \001(\010\022\r\n\005users\030\006 \003(\004\0224\n\005idols\030\007 \003(\0132%.c" +
                    "om.x_keam.protobuff.model.PUserInfo\022\016\n\006" +
                    "status\030\010 \001(\010B\034\n\032com.x_keam.protobuff.m" +
                    "odelb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
              public ExtensionRegistry assignDescriptors(
                      Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                            PUserInfoOuterClass.getDescriptor(),
                    }, assigner);
    // The message descriptor is the first message type in the file.
    internal_static_com_quatador_protobuff_model_PNotificationStatus_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The names, in field-number order, are the suffixes of the accessor methods reflective access
    // binds to, such as getResponseCode and setResponseCode.
    internal_static_com_quatador_protobuff_model_PNotificationStatus_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            internal_static_com_quatador_protobuff_model_PNotificationStatus_descriptor,
            new String[] { "ResponseCode", "ResponseMessage", "Reply", "Follow", "Feedback", "Users", "Idols", "Status", });
    // Touches the dependency's descriptor, which ensures its class has been initialized.
    PUserInfoOuterClass.getDescriptor();
  }
  // @@protoc_insertion_point(outer_class_scope)
}
