/*
 * Defines one event message with nineteen fields and its wire encoding and decoding: eight 64-bit
 * varints, two 32-bit ints, eight strings and one repeated string list. A static block builds the
 * file descriptor from embedded serialized data, then a reflection accessor table that names each
 * field; the message and its Builder both read these two statics. Parsing goes from the static
 * parse methods through PARSER into the private stream constructor. Building goes from Builder
 * setters into buildPartial, which copies the builder's fields into a new immutable message. Each
 * string is held as either a String or a UTF-8 ByteString and converted lazily when accessed.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the descriptor state shared by the nested message and builder; it exposes only static
 * members and cannot be instantiated.
 */
public final class PEventInfoOuterClass {
  /**
   * Descriptor of the event message type, taken in the static block as message type index 0 of the
   * file descriptor; the message's and the Builder's getDescriptor methods both return it.
   */
  private static Descriptors.Descriptor
    internal_static_com_quatador_protobuff_model_PEventInfo_descriptor;
  /**
   * Reflection table that links each descriptor field to its accessor methods;
   * internalGetFieldAccessorTable binds it to the message and Builder classes the first time it is
   * used.
   */
  private static GeneratedMessage.FieldAccessorTable
    internal_static_com_quatador_protobuff_model_PEventInfo_fieldAccessorTable;
  /**
   * Assigned by the assigner callback while the static block runs, so it is null until class
   * initialization reaches that call.
   */
  private static Descriptors.FileDescriptor descriptor;
  static {
    // Serialized file descriptor, which the library parses into a FileDescriptor. Its field
    // numbers and types must agree with the case tags in the parsing constructor and with the
    // accessor-name array below.
    String[] descriptorData = {
      "\n\022p_event_info.proto\022\032com.x_keam.protobuf" +
      "f.model\"\223\003\n\nPEventInfo\022\n\n\002id\030\001 \001(\004\022\014\n\004nam" +
      "e\030\002 \001(\t\022\r\n\005image\030\003 \001(\t\022\022\n\ntime_start\030\004 \001" +
      "(\004\022\020\n\010time_end\030\005 \001(\004\022\023\n\013description\030\006 \001(\t" +
      "\022\014\n\004type\030\007 \001(\005\022\023\n\013index_start\030\010 \001(\004\022\021\n\ti" +
      "ndex_end\030\t \001(\004\022\022\n\nurl_detail\030\n \001(\t\022\030\n\020ic" +
      "on_water_marks\030\013 \003(\t\022\024\n\014square_image\030\014 \001" +
      "(\t\022\022\n\nurl_action\030\r \001(\t\022\021\n\turl_video\030\016 \001(\t" +
      "\022\025\n\rresponse_code\030\017 \001(\005\022\030\n\020response_mes" +
      "sage\030\020 \001(\t\022\032\n\022video_upload_count\030\021 \001(\004\022\031\n" +
      "\021user_upload_count\030\022 \001(\004\022\030\n\020video_view_c" +
      "ount\030\023 \001(\004B\034\n\032com.x_keam.protobuff.model" +
      "b\006proto3"
    };
    // The library calls this with the built root descriptor; it stores the root in the descriptor
    // field and returns null, so no extension registry is filled.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the embedded data with an empty dependency array, so it
    // resolves against no other descriptor files; the assigner runs inside this call.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Must come after the build call, because getDescriptor returns the field that the assigner
    // has just set.
    internal_static_com_quatador_protobuff_model_PEventInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names are listed in field-number order, 1 through 19, and the library derives
    // accessor names such as getId and setId from them. The order must match the descriptor's
    // field order, so reordering either list breaks reflective access.
    internal_static_com_quatador_protobuff_model_PEventInfo_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_quatador_protobuff_model_PEventInfo_descriptor,
        new String[] { "Id", "Name", "Image", "TimeStart", "TimeEnd", "Description", "Type", "IndexStart", "IndexEnd", "UrlDetail", "IconWaterMarks", "SquareImage", "UrlAction", "UrlVideo", "ResponseCode", "ResponseMessage", "VideoUploadCount", "UserUploadCount", "VideoViewCount", });
  }

  /**
   * Private so that the holder itself is never instantiated.
   */
  private PEventInfoOuterClass() {}
  /**
   * Adds nothing to the given registry; callers can still invoke it the same way as for any other
   * descriptor file.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Returns the file descriptor that the static block stored.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Read-only contract that the immutable message and its Builder share, so code can read fields
   * from either one. Each string field has a paired Bytes accessor that returns its UTF-8
   * encoding. The repeated field has list, count, indexed and indexed-bytes accessors.
   */
  public static interface PEventInfoOrBuilder extends
      MessageOrBuilder {

    long getId();
    
    String getName();
    ByteString
        getNameBytes();
    
    String getImage();
    ByteString
        getImageBytes();
    
    long getTimeStart();
    
    long getTimeEnd();
    
    String getDescription();
    ByteString
        getDescriptionBytes();
    
    int getType();
    
    long getIndexStart();
    
    long getIndexEnd();
    
    String getUrlDetail();
    ByteString
        getUrlDetailBytes();
    
    ProtocolStringList
        getIconWaterMarksList();
    int getIconWaterMarksCount();
    String getIconWaterMarks(int index);
    ByteString
        getIconWaterMarksBytes(int index);
    
    String getSquareImage();
    ByteString
        getSquareImageBytes();
    
    String getUrlAction();
    ByteString
        getUrlActionBytes();
    
    String getUrlVideo();
    ByteString
        getUrlVideoBytes();
    
    int getResponseCode();
    
    String getResponseMessage();
    ByteString
        getResponseMessageBytes();
    
    long getVideoUploadCount();
    
    long getUserUploadCount();
    
    long getVideoViewCount();
  }
  
  /**
   * Immutable message value. Instances come from the parsing constructor that PARSER calls, from
   * Builder.buildPartial, or from DEFAULT_INSTANCE. Numbers default to zero and strings to empty,
   * and writeTo omits fields that hold these defaults.
   */
  public static final class PEventInfo extends
      GeneratedMessage implements
      PEventInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used only by buildPartial, which assigns every field of the new instance right after this
     * call.
     */
    private PEventInfo(GeneratedMessage.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its default value. It serves as DEFAULT_INSTANCE and as the first step
     * of the parsing constructor, so any field absent from the input keeps these values.
     */
    private PEventInfo() {
      id_ = 0L;
      name_ = "";
      image_ = "";
      timeStart_ = 0L;
      timeEnd_ = 0L;
      description_ = "";
      type_ = 0;
      indexStart_ = 0L;
      indexEnd_ = 0L;
      urlDetail_ = "";
      // Shared empty list. The parsing constructor swaps in a new list before its first add, so
      // this shared instance is never modified by this class.
      iconWaterMarks_ = LazyStringArrayList.EMPTY;
      squareImage_ = "";
      urlAction_ = "";
      urlVideo_ = "";
      responseCode_ = 0;
      responseMessage_ = "";
      videoUploadCount_ = 0L;
      userUploadCount_ = 0L;
      videoViewCount_ = 0L;
    }
    
    /**
     * Always returns the empty set. The parsing constructor skips unrecognized fields rather than
     * storing them, so they are neither kept nor written back by writeTo.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Decodes one message by reading tags until tag 0 or until skipField reports an end-group tag.
     * Each case label is a wire tag: the field number shifted left by 3, ORed with the wire type.
     * Tag 8 is field 1 as a varint (1<<3|0), and 18 is field 2 as length-delimited (2<<3|2). A
     * field that appears twice keeps its last value, except the repeated field, which appends.
     */
    private PEventInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      this();
      // Local flags for this parse; bit 0x400 records that iconWaterMarks_ has already been
      // replaced by a fresh mutable list.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends the loop with the fields read so far.
            case 0:
              done = true;
              break;
            // Unrecognized tags are skipped and their data dropped. skipField returns false on an
            // end-group tag, and that also ends the message.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Field 1, varint. readUInt64 returns the raw 64 bits, so values above Long.MAX_VALUE
            // arrive as negative longs.
            case 8: {
              
              id_ = input.readUInt64();
              break;
            }
            // Field 2, length-delimited. readStringRequireUtf8 throws
            // InvalidProtocolBufferException on bytes that are not valid UTF-8, and the catch
            // block below handles it.
            case 18: {
              String s = input.readStringRequireUtf8();
              
              name_ = s;
              break;
            }
            // Field 3 (3<<3|2 = 26), stored as a decoded String.
            case 26: {
              String s = input.readStringRequireUtf8();
              
              image_ = s;
              break;
            }
            // Field 4 (4<<3|0 = 32). Fields 4, 5, 8 and 9 are all 64-bit varints and are read the
            // same way.
            case 32: {
              
              timeStart_ = input.readUInt64();
              break;
            }
            case 40: {
              
              timeEnd_ = input.readUInt64();
              break;
            }
            // Field 6 (6<<3|2 = 50), a UTF-8 string.
            case 50: {
              String s = input.readStringRequireUtf8();
              
              description_ = s;
              break;
            }
            // Field 7 (7<<3|0 = 56), read as a signed 32-bit varint.
            case 56: {
              
              type_ = input.readInt32();
              break;
            }
            case 64: {
              
              indexStart_ = input.readUInt64();
              break;
            }
            case 72: {
              
              indexEnd_ = input.readUInt64();
              break;
            }
            // Field 10 (10<<3|2 = 82), a UTF-8 string.
            case 82: {
              String s = input.readStringRequireUtf8();
              
              urlDetail_ = s;
              break;
            }
            // Field 11 (11<<3|2 = 90). Each occurrence appends one element. The first occurrence
            // replaces the shared empty list with a new LazyStringArrayList and sets bit 0x400, so
            // later occurrences add to that same list.
            case 90: {
              String s = input.readStringRequireUtf8();
              if (((mutable_bitField0_ & 0x00000400) != 0x00000400)) {
                iconWaterMarks_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000400;
              }
              iconWaterMarks_.add(s);
              break;
            }
            // Fields 12, 13 and 14 are plain strings with tags 98, 106 and 114; a later occurrence
            // overwrites an earlier one.
            case 98: {
              String s = input.readStringRequireUtf8();
              
              squareImage_ = s;
              break;
            }
            case 106: {
              String s = input.readStringRequireUtf8();
              
              urlAction_ = s;
              break;
            }
            case 114: {
              String s = input.readStringRequireUtf8();
              
              urlVideo_ = s;
              break;
            }
            // Field 15 (15<<3|0 = 120), a signed 32-bit varint.
            case 120: {
              
              responseCode_ = input.readInt32();
              break;
            }
            // Field 16 (16<<3|2 = 130). Its tag exceeds 127 and so takes two bytes on the wire,
            // but readTag returns the decoded value, so the label is still 130.
            case 130: {
              String s = input.readStringRequireUtf8();
              
              responseMessage_ = s;
              break;
            }
            // Field 17 (17<<3|0 = 136), a 64-bit varint like fields 18 and 19 after it.
            case 136: {
              
              videoUploadCount_ = input.readUInt64();
              break;
            }
            // Field 18 (18<<3|0 = 144).
            case 144: {
              
              userUploadCount_ = input.readUInt64();
              break;
            }
            // Field 19 (19<<3|0 = 152), the highest field number.
            case 152: {
              
              videoViewCount_ = input.readUInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled instance to the exception and wraps it in a
        // RuntimeException. PARSER.parsePartialFrom unwraps the cause, so callers receive the
        // checked exception with the partial message attached.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures become an InvalidProtocolBufferException carrying the same text and
        // the partial instance, wrapped the same way so that PARSER unwraps them too.
        throw new RuntimeException(
            new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this));
      } finally {
        // Runs on both success and failure, so a partial message handed out through an exception
        // also holds an unmodifiable list. The flag check skips the shared empty list, which was
        // never replaced.
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          iconWaterMarks_ = iconWaterMarks_.getUnmodifiableView();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Static descriptor of this message type, read from the holder class.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PEventInfoOuterClass.internal_static_com_quatador_protobuff_model_PEventInfo_descriptor;
    }
    
    /**
     * Returns the shared accessor table, binding it to this class and its Builder on first use.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PEventInfoOuterClass.internal_static_com_quatador_protobuff_model_PEventInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PEventInfo.class, Builder.class);
    }
    
    private int bitField0_;
    /**
     * Each field-number constant equals its parse tag shifted right by 3; for example, tag 8 gives
     * field 1.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public long getId() {
      return id_;
    }
    
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes. Parsing stores a String, while a
     * Builder may pass a ByteString through buildPartial. Being volatile, a form cached by one
     * accessor call is seen by other threads that read the field.
     */
    private volatile Object name_;
    /**
     * If the field holds bytes, decodes them once and caches the String back into name_, so later
     * calls return it directly. Both forms hold the same text, so the value seen by callers does
     * not change.
     */
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    /**
     * Counterpart of getName: encodes a String once and caches the ByteString. writeTo and
     * getSerializedSize call this to test for emptiness, which also leaves name_ in byte form.
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int IMAGE_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage as name_, with the same pair of caching accessors below.
     */
    private volatile Object image_;
    public String getImage() {
      Object ref = image_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        image_ = s;
        return s;
      }
    }
    public ByteString
        getImageBytes() {
      Object ref = image_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        image_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int TIME_START_FIELD_NUMBER = 4;
    private long timeStart_;
    public long getTimeStart() {
      return timeStart_;
    }
    
    public static final int TIME_END_FIELD_NUMBER = 5;
    private long timeEnd_;
    public long getTimeEnd() {
      return timeEnd_;
    }
    
    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    /**
     * String-or-ByteString storage for field 6; the accessors below convert it and cache the
     * result.
     */
    private volatile Object description_;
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
    public ByteString
        getDescriptionBytes() {
      Object ref = description_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        description_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int TYPE_FIELD_NUMBER = 7;
    private int type_;
    public int getType() {
      return type_;
    }
    
    public static final int INDEX_START_FIELD_NUMBER = 8;
    private long indexStart_;
    public long getIndexStart() {
      return indexStart_;
    }
    
    public static final int INDEX_END_FIELD_NUMBER = 9;
    private long indexEnd_;
    public long getIndexEnd() {
      return indexEnd_;
    }
    
    public static final int URL_DETAIL_FIELD_NUMBER = 10;
    /**
     * String-or-ByteString storage for field 10, converted lazily like the other strings.
     */
    private volatile Object urlDetail_;
    public String getUrlDetail() {
      Object ref = urlDetail_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        urlDetail_ = s;
        return s;
      }
    }
    public ByteString
        getUrlDetailBytes() {
      Object ref = urlDetail_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        urlDetail_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int ICON_WATER_MARKS_FIELD_NUMBER = 11;
    /**
     * Either the shared empty list or an unmodifiable view by the time the message can be read.
     * Internally its elements may be Strings or ByteStrings.
     */
    private LazyStringList iconWaterMarks_;
    /**
     * Returns the stored list itself without copying it; the list cannot be modified through this
     * reference.
     */
    public ProtocolStringList
        getIconWaterMarksList() {
      return iconWaterMarks_;
    }
    public int getIconWaterMarksCount() {
      return iconWaterMarks_.size();
    }
    /**
     * Returns the element as a String; an index outside 0 to count-1 throws
     * IndexOutOfBoundsException from the list.
     */
    public String getIconWaterMarks(int index) {
      return iconWaterMarks_.get(index);
    }
    /**
     * Returns the UTF-8 bytes of one element.
     */
    public ByteString
        getIconWaterMarksBytes(int index) {
      return iconWaterMarks_.getByteString(index);
    }
    
    public static final int SQUARE_IMAGE_FIELD_NUMBER = 12;
    /**
     * String-or-ByteString storage for field 12.
     */
    private volatile Object squareImage_;
    public String getSquareImage() {
      Object ref = squareImage_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        squareImage_ = s;
        return s;
      }
    }
    public ByteString
        getSquareImageBytes() {
      Object ref = squareImage_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        squareImage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int URL_ACTION_FIELD_NUMBER = 13;
    /**
     * String-or-ByteString storage for field 13.
     */
    private volatile Object urlAction_;
    public String getUrlAction() {
      Object ref = urlAction_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        urlAction_ = s;
        return s;
      }
    }
    public ByteString
        getUrlActionBytes() {
      Object ref = urlAction_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        urlAction_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int URL_VIDEO_FIELD_NUMBER = 14;
    /**
     * String-or-ByteString storage for field 14.
     */
    private volatile Object urlVideo_;
    public String getUrlVideo() {
      Object ref = urlVideo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        urlVideo_ = s;
        return s;
      }
    }
    public ByteString
        getUrlVideoBytes() {
      Object ref = urlVideo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        urlVideo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int RESPONSE_CODE_FIELD_NUMBER = 15;
    private int responseCode_;
    public int getResponseCode() {
      return responseCode_;
    }
    
    public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 16;
    /**
     * String-or-ByteString storage for field 16, whose wire tag takes two bytes.
     */
    private volatile Object responseMessage_;
    public String getResponseMessage() {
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
    
    public static final int VIDEO_UPLOAD_COUNT_FIELD_NUMBER = 17;
    private long videoUploadCount_;
    public long getVideoUploadCount() {
      return videoUploadCount_;
    }
    
    public static final int USER_UPLOAD_COUNT_FIELD_NUMBER = 18;
    private long userUploadCount_;
    public long getUserUploadCount() {
      return userUploadCount_;
    }
    
    public static final int VIDEO_VIEW_COUNT_FIELD_NUMBER = 19;
    private long videoViewCount_;
    public long getVideoViewCount() {
      return videoViewCount_;
    }
    
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes fields in ascending field-number order and skips zero numbers and empty strings, so a
     * field holding its default produces no bytes. For example, a message with only id 5 set
     * writes two bytes: tag 8, then varint 5.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (id_ != 0L) {
        output.writeUInt64(1, id_);
      }
      // getNameBytes both tests for emptiness and caches the byte form in name_ before writeString
      // receives it.
      if (!getNameBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 2, name_);
      }
      if (!getImageBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 3, image_);
      }
      if (timeStart_ != 0L) {
        output.writeUInt64(4, timeStart_);
      }
      if (timeEnd_ != 0L) {
        output.writeUInt64(5, timeEnd_);
      }
      if (!getDescriptionBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 6, description_);
      }
      if (type_ != 0) {
        output.writeInt32(7, type_);
      }
      if (indexStart_ != 0L) {
        output.writeUInt64(8, indexStart_);
      }
      if (indexEnd_ != 0L) {
        output.writeUInt64(9, indexEnd_);
      }
      if (!getUrlDetailBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 10, urlDetail_);
      }
      // Writes every element, including empty strings, each preceded by its own tag 90. getRaw
      // passes the stored String or ByteString without converting it.
      for (int i = 0; i < iconWaterMarks_.size(); i++) {
        GeneratedMessage.writeString(output, 11, iconWaterMarks_.getRaw(i));
      }
      if (!getSquareImageBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 12, squareImage_);
      }
      if (!getUrlActionBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 13, urlAction_);
      }
      if (!getUrlVideoBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 14, urlVideo_);
      }
      if (responseCode_ != 0) {
        output.writeInt32(15, responseCode_);
      }
      if (!getResponseMessageBytes().isEmpty()) {
        GeneratedMessage.writeString(output, 16, responseMessage_);
      }
      if (videoUploadCount_ != 0L) {
        output.writeUInt64(17, videoUploadCount_);
      }
      if (userUploadCount_ != 0L) {
        output.writeUInt64(18, userUploadCount_);
      }
      if (videoViewCount_ != 0L) {
        output.writeUInt64(19, videoViewCount_);
      }
    }
    
    /**
     * Computes the exact byte count that writeTo will produce, using the same skip rules, and
     * caches it in memoizedSize, where -1 means not yet computed. Caching holds because none of
     * the fields can change after construction.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
    
      size = 0;
      if (id_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(1, id_);
      }
      if (!getNameBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(2, name_);
      }
      if (!getImageBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(3, image_);
      }
      if (timeStart_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(4, timeStart_);
      }
      if (timeEnd_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(5, timeEnd_);
      }
      if (!getDescriptionBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(6, description_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(7, type_);
      }
      if (indexStart_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(8, indexStart_);
      }
      if (indexEnd_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(9, indexEnd_);
      }
      if (!getUrlDetailBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(10, urlDetail_);
      }
      {
        // Each element costs its length prefix plus its bytes, plus a one-byte tag, since 11<<3|2
        // = 90 fits in one varint byte. For example, "ab" and "" give (1+2)+(1+0) = 4 data bytes
        // plus 2 tag bytes, 6 in total.
        int dataSize = 0;
        for (int i = 0; i < iconWaterMarks_.size(); i++) {
          dataSize += computeStringSizeNoTag(iconWaterMarks_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getIconWaterMarksList().size();
      }
      if (!getSquareImageBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(12, squareImage_);
      }
      if (!getUrlActionBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(13, urlAction_);
      }
      if (!getUrlVideoBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(14, urlVideo_);
      }
      if (responseCode_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(15, responseCode_);
      }
      if (!getResponseMessageBytes().isEmpty()) {
        size += GeneratedMessage.computeStringSize(16, responseMessage_);
      }
      if (videoUploadCount_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(17, videoUploadCount_);
      }
      if (userUploadCount_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(18, userUploadCount_);
      }
      if (videoViewCount_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(19, videoViewCount_);
      }
      // Stores the size so that later calls return at the first check.
      memoizedSize = size;
      return size;
    }
    
    /**
     * All the parseFrom and parseDelimitedFrom overloads delegate to PARSER; they differ only in
     * input type and in whether an extension registry is passed.
     */
    public static PEventInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PEventInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PEventInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PEventInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Declares IOException because reading from the stream itself can fail, apart from malformed
     * data.
     */
    public static PEventInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PEventInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then parses exactly that many bytes, so several messages
     * can follow one another in one stream.
     */
    public static PEventInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PEventInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PEventInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PEventInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Returns a fresh empty Builder; the instance it is called on contributes nothing.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder takes the branch that creates an empty Builder without any merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype. Because mergeFrom copies only non-default values, the
     * result carries exactly the prototype's values.
     */
    public static Builder newBuilder(PEventInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * For the default instance the merge is skipped, since it would copy nothing; otherwise the
     * new builder receives every non-default field of this message.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    
    /**
     * Creates a builder attached to the given parent, which receives the change notifications sent
     * by onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable builder that holds its own copy of every field. Each setter and clear method calls
     * onChanged. buildPartial copies the fields into a new message and freezes the repeated list,
     * so edits made afterwards never reach a built message.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        PEventInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PEventInfoOuterClass.internal_static_com_quatador_protobuff_model_PEventInfo_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same shared table as the message's accessor, bound to the same pair of classes.
        return PEventInfoOuterClass.internal_static_com_quatador_protobuff_model_PEventInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PEventInfo.class, Builder.class);
      }
      
      
      /**
       * The force-initialization call has an empty body because this message has no message-typed
       * fields.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (PEventInfo.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default and clears the list's ownership bit, so the next add
       * creates a new list instead of modifying one that a built message may share.
       */
      public Builder clear() {
        super.clear();
        id_ = 0L;
        name_ = "";
        image_ = "";
        timeStart_ = 0L;
        timeEnd_ = 0L;
        description_ = "";
        type_ = 0;
        indexStart_ = 0L;
        indexEnd_ = 0L;
        urlDetail_ = "";
        iconWaterMarks_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000400);
        squareImage_ = "";
        urlAction_ = "";
        urlVideo_ = "";
        responseCode_ = 0;
        responseMessage_ = "";
        videoUploadCount_ = 0L;
        userUploadCount_ = 0L;
        videoViewCount_ = 0L;
        return this;
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PEventInfoOuterClass.internal_static_com_quatador_protobuff_model_PEventInfo_descriptor;
      }
      
      /**
       * Returns the all-defaults message used for comparisons and resets.
       */
      public PEventInfo getDefaultInstanceForType() {
        return PEventInfo.getDefaultInstance();
      }
      
      /**
       * result.isInitialized always returns true here, so this path never throws and returns the
       * same result as buildPartial.
       */
      public PEventInfo build() {
        PEventInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies every field into a new message. String fields are copied as references to the same
       * immutable String or ByteString objects.
       */
      public PEventInfo buildPartial() {
        PEventInfo result = new PEventInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.id_ = id_;
        result.name_ = name_;
        result.image_ = image_;
        result.timeStart_ = timeStart_;
        result.timeEnd_ = timeEnd_;
        result.description_ = description_;
        result.type_ = type_;
        result.indexStart_ = indexStart_;
        result.indexEnd_ = indexEnd_;
        result.urlDetail_ = urlDetail_;
        // If the builder owns a mutable list, it freezes it into an unmodifiable view and clears
        // the bit. The message and builder then share that view, and the next mutation through
        // this builder first copies it in ensureIconWaterMarksIsMutable.
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          iconWaterMarks_ = iconWaterMarks_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000400);
        }
        result.iconWaterMarks_ = iconWaterMarks_;
        result.squareImage_ = squareImage_;
        result.urlAction_ = urlAction_;
        result.urlVideo_ = urlVideo_;
        result.responseCode_ = responseCode_;
        result.responseMessage_ = responseMessage_;
        result.videoUploadCount_ = videoUploadCount_;
        result.userUploadCount_ = userUploadCount_;
        result.videoViewCount_ = videoViewCount_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Uses the typed merge when other is this message type; any other Message goes through the
       * superclass's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof PEventInfo) {
          return mergeFrom((PEventInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Only non-zero numbers and non-empty strings overwrite this builder's values, so a zero or
       * empty value in other never clears a field. For example, a builder with id 7 merged with an
       * id of 0 keeps 7, and merged with an id of 9 becomes 9. The repeated list is appended, not
       * replaced.
       */
      public Builder mergeFrom(PEventInfo other) {
        // Merging the default instance would change nothing, so this returns early without
        // notifying.
        if (other == PEventInfo.getDefaultInstance()) return this;
        if (other.getId() != 0L) {
          setId(other.getId());
        }
        if (!other.getName().isEmpty()) {
          // other.getName has just cached the String form in other.name_, so the String is copied
          // across without a further conversion.
          name_ = other.name_;
          onChanged();
        }
        if (!other.getImage().isEmpty()) {
          image_ = other.image_;
          onChanged();
        }
        if (other.getTimeStart() != 0L) {
          setTimeStart(other.getTimeStart());
        }
        if (other.getTimeEnd() != 0L) {
          setTimeEnd(other.getTimeEnd());
        }
        if (!other.getDescription().isEmpty()) {
          description_ = other.description_;
          onChanged();
        }
        if (other.getType() != 0) {
          setType(other.getType());
        }
        if (other.getIndexStart() != 0L) {
          setIndexStart(other.getIndexStart());
        }
        if (other.getIndexEnd() != 0L) {
          setIndexEnd(other.getIndexEnd());
        }
        if (!other.getUrlDetail().isEmpty()) {
          urlDetail_ = other.urlDetail_;
          onChanged();
        }
        // If this builder's list is empty, it adopts other's immutable list without copying it and
        // clears the ownership bit, so a later add copies it first. Otherwise it takes ownership
        // of its own list and appends other's elements after its own; for example, [a] merged with
        // [b, c] becomes [a, b, c].
        if (!other.iconWaterMarks_.isEmpty()) {
          if (iconWaterMarks_.isEmpty()) {
            iconWaterMarks_ = other.iconWaterMarks_;
            bitField0_ = (bitField0_ & ~0x00000400);
          } else {
            ensureIconWaterMarksIsMutable();
            iconWaterMarks_.addAll(other.iconWaterMarks_);
          }
          onChanged();
        }
        if (!other.getSquareImage().isEmpty()) {
          squareImage_ = other.squareImage_;
          onChanged();
        }
        if (!other.getUrlAction().isEmpty()) {
          urlAction_ = other.urlAction_;
          onChanged();
        }
        if (!other.getUrlVideo().isEmpty()) {
          urlVideo_ = other.urlVideo_;
          onChanged();
        }
        if (other.getResponseCode() != 0) {
          setResponseCode(other.getResponseCode());
        }
        if (!other.getResponseMessage().isEmpty()) {
          responseMessage_ = other.responseMessage_;
          onChanged();
        }
        if (other.getVideoUploadCount() != 0L) {
          setVideoUploadCount(other.getVideoUploadCount());
        }
        if (other.getUserUploadCount() != 0L) {
          setUserUploadCount(other.getUserUploadCount());
        }
        if (other.getVideoViewCount() != 0L) {
          setVideoViewCount(other.getVideoViewCount());
        }
        // Notifies again even when nothing was copied, for example when other holds only defaults
        // but is not the default instance itself.
        onChanged();
        return this;
      }
      
      /**
       * No field is required, so a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses a message from the stream and merges it into this builder. On a parse error, the
       * finally block still merges the partial message taken from the exception before the
       * exception propagates, so fields read before the error stay set here.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PEventInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PEventInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder flags; bit 0x400 means iconWaterMarks_ is a list this builder owns and may change
       * in place.
       */
      private int bitField0_;
      
      /**
       * The numeric setters below accept any value, including 0, which writeTo then omits.
       */
      private long id_ ;
      public long getId() {
        return id_;
      }
      public Builder setId(long value) {
        
        id_ = value;
        onChanged();
        return this;
      }
      public Builder clearId() {
        
        id_ = 0L;
        onChanged();
        return this;
      }
      
      /**
       * Starts as the empty String; setName stores a String, and setNameBytes stores a ByteString
       * that has passed the UTF-8 check.
       */
      private Object name_ = "";
      /**
       * Decodes stored bytes once and caches the String, like the message's accessor does.
       */
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a stored String once and caches the ByteString.
       */
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException; an empty string is accepted and serializes as an
       * absent field.
       */
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to the default instance's value, which is the empty string.
       */
      public Builder clearName() {
        
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * Rejects bytes that are not valid UTF-8 before storing them. The bytes are kept as given
       * and decoded only when getName is first called.
       */
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        name_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Same storage and conversion rules as name_ above.
       */
      private Object image_ = "";
      public String getImage() {
        Object ref = image_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          image_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getImageBytes() {
        Object ref = image_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          image_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setImage(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        image_ = value;
        onChanged();
        return this;
      }
      public Builder clearImage() {
        
        image_ = getDefaultInstance().getImage();
        onChanged();
        return this;
      }
      /**
       * Checks the bytes for valid UTF-8, as setNameBytes does.
       */
      public Builder setImageBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        image_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Field 4 in the builder; it is copied unchanged into the message by buildPartial.
       */
      private long timeStart_ ;
      public long getTimeStart() {
        return timeStart_;
      }
      public Builder setTimeStart(long value) {
        
        timeStart_ = value;
        onChanged();
        return this;
      }
      public Builder clearTimeStart() {
        
        timeStart_ = 0L;
        onChanged();
        return this;
      }
      
      private long timeEnd_ ;
      public long getTimeEnd() {
        return timeEnd_;
      }
      public Builder setTimeEnd(long value) {
        
        timeEnd_ = value;
        onChanged();
        return this;
      }
      public Builder clearTimeEnd() {
        
        timeEnd_ = 0L;
        onChanged();
        return this;
      }
      
      /**
       * String-or-ByteString builder storage for field 6.
       */
      private Object description_ = "";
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
      public ByteString
          getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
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
  checkByteStringIsUtf8(value);
        
        description_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Any int is stored; writeTo omits only 0.
       */
      private int type_ ;
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        
        type_ = value;
        onChanged();
        return this;
      }
      public Builder clearType() {
        
        type_ = 0;
        onChanged();
        return this;
      }
      
      private long indexStart_ ;
      public long getIndexStart() {
        return indexStart_;
      }
      public Builder setIndexStart(long value) {
        
        indexStart_ = value;
        onChanged();
        return this;
      }
      public Builder clearIndexStart() {
        
        indexStart_ = 0L;
        onChanged();
        return this;
      }
      
      private long indexEnd_ ;
      public long getIndexEnd() {
        return indexEnd_;
      }
      public Builder setIndexEnd(long value) {
        
        indexEnd_ = value;
        onChanged();
        return this;
      }
      public Builder clearIndexEnd() {
        
        indexEnd_ = 0L;
        onChanged();
        return this;
      }
      
      /**
       * String-or-ByteString builder storage for field 10.
       */
      private Object urlDetail_ = "";
      public String getUrlDetail() {
        Object ref = urlDetail_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          urlDetail_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUrlDetailBytes() {
        Object ref = urlDetail_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          urlDetail_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setUrlDetail(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        urlDetail_ = value;
        onChanged();
        return this;
      }
      public Builder clearUrlDetail() {
        
        urlDetail_ = getDefaultInstance().getUrlDetail();
        onChanged();
        return this;
      }
      public Builder setUrlDetailBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        urlDetail_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Starts as the shared empty list, which must never be modified;
       * ensureIconWaterMarksIsMutable replaces it before any in-place change.
       */
      private LazyStringList iconWaterMarks_ = LazyStringArrayList.EMPTY;
      /**
       * The first time a change is needed, copies the current list into a new LazyStringArrayList
       * and sets bit 0x400. The copy protects lists that are shared with built messages or adopted
       * in mergeFrom. Later calls see the bit and do nothing.
       */
      private void ensureIconWaterMarksIsMutable() {
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          iconWaterMarks_ = new LazyStringArrayList(iconWaterMarks_);
          bitField0_ |= 0x00000400;
         }
      }
      /**
       * Returns a read-only view, so callers can change the list only through the setters, which
       * maintain the ownership bit.
       */
      public ProtocolStringList
          getIconWaterMarksList() {
        return iconWaterMarks_.getUnmodifiableView();
      }
      public int getIconWaterMarksCount() {
        return iconWaterMarks_.size();
      }
      public String getIconWaterMarks(int index) {
        return iconWaterMarks_.get(index);
      }
      public ByteString
          getIconWaterMarksBytes(int index) {
        return iconWaterMarks_.getByteString(index);
      }
      /**
       * Replaces the element at index after taking ownership of the list; an index outside the
       * list throws from the list's set.
       */
      public Builder setIconWaterMarks(
          int index, String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIconWaterMarksIsMutable();
        iconWaterMarks_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Rejects null, takes ownership of the list, then appends.
       */
      public Builder addIconWaterMarks(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureIconWaterMarksIsMutable();
        iconWaterMarks_.add(value);
        onChanged();
        return this;
      }
      /**
       * Takes ownership of the list, then appends each element of values through the library
       * helper.
       */
      public Builder addAllIconWaterMarks(
          Iterable<String> values) {
        ensureIconWaterMarksIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, iconWaterMarks_);
        onChanged();
        return this;
      }
      /**
       * Drops back to the shared empty list and clears the bit without touching the old list,
       * which a built message may still reference.
       */
      public Builder clearIconWaterMarks() {
        iconWaterMarks_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000400);
        onChanged();
        return this;
      }
      /**
       * Validates the UTF-8 first; the element is stored as bytes and decoded when it is read as a
       * String.
       */
      public Builder addIconWaterMarksBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        ensureIconWaterMarksIsMutable();
        iconWaterMarks_.add(value);
        onChanged();
        return this;
      }
      
      /**
       * String-or-ByteString builder storage for field 12.
       */
      private Object squareImage_ = "";
      public String getSquareImage() {
        Object ref = squareImage_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          squareImage_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSquareImageBytes() {
        Object ref = squareImage_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          squareImage_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setSquareImage(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        squareImage_ = value;
        onChanged();
        return this;
      }
      public Builder clearSquareImage() {
        
        squareImage_ = getDefaultInstance().getSquareImage();
        onChanged();
        return this;
      }
      public Builder setSquareImageBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        squareImage_ = value;
        onChanged();
        return this;
      }
      
      /**
       * String-or-ByteString builder storage for field 13.
       */
      private Object urlAction_ = "";
      public String getUrlAction() {
        Object ref = urlAction_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          urlAction_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUrlActionBytes() {
        Object ref = urlAction_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          urlAction_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setUrlAction(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        urlAction_ = value;
        onChanged();
        return this;
      }
      public Builder clearUrlAction() {
        
        urlAction_ = getDefaultInstance().getUrlAction();
        onChanged();
        return this;
      }
      public Builder setUrlActionBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        urlAction_ = value;
        onChanged();
        return this;
      }
      
      /**
       * String-or-ByteString builder storage for field 14.
       */
      private Object urlVideo_ = "";
      public String getUrlVideo() {
        Object ref = urlVideo_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          urlVideo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUrlVideoBytes() {
        Object ref = urlVideo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          urlVideo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setUrlVideo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        urlVideo_ = value;
        onChanged();
        return this;
      }
      public Builder clearUrlVideo() {
        
        urlVideo_ = getDefaultInstance().getUrlVideo();
        onChanged();
        return this;
      }
      public Builder setUrlVideoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        urlVideo_ = value;
        onChanged();
        return this;
      }
      
      private int responseCode_ ;
      public int getResponseCode() {
        return responseCode_;
      }
      public Builder setResponseCode(int value) {
        
        responseCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearResponseCode() {
        
        responseCode_ = 0;
        onChanged();
        return this;
      }
      
      /**
       * String-or-ByteString builder storage for field 16.
       */
      private Object responseMessage_ = "";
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
      public Builder setResponseMessage(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        responseMessage_ = value;
        onChanged();
        return this;
      }
      public Builder clearResponseMessage() {
        
        responseMessage_ = getDefaultInstance().getResponseMessage();
        onChanged();
        return this;
      }
      public Builder setResponseMessageBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        responseMessage_ = value;
        onChanged();
        return this;
      }
      
      private long videoUploadCount_ ;
      public long getVideoUploadCount() {
        return videoUploadCount_;
      }
      public Builder setVideoUploadCount(long value) {
        
        videoUploadCount_ = value;
        onChanged();
        return this;
      }
      public Builder clearVideoUploadCount() {
        
        videoUploadCount_ = 0L;
        onChanged();
        return this;
      }
      
      private long userUploadCount_ ;
      public long getUserUploadCount() {
        return userUploadCount_;
      }
      public Builder setUserUploadCount(long value) {
        
        userUploadCount_ = value;
        onChanged();
        return this;
      }
      public Builder clearUserUploadCount() {
        
        userUploadCount_ = 0L;
        onChanged();
        return this;
      }
      
      private long videoViewCount_ ;
      public long getVideoViewCount() {
        return videoViewCount_;
      }
      public Builder setVideoViewCount(long value) {
        
        videoViewCount_ = value;
        onChanged();
        return this;
      }
      public Builder clearVideoViewCount() {
        
        videoViewCount_ = 0L;
        onChanged();
        return this;
      }
      /**
       * Ignores the given set and returns this builder unchanged; the message never holds unknown
       * fields.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }
      
      /**
       * Also ignores the given fields, so merged unknown data does not reach the built message.
       */
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }
      
    }
    
    /**
     * Shared all-defaults message. It seeds new builders, lets mergeFrom return early, and is what
     * getDefaultInstance returns.
     */
    private static final PEventInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PEventInfo();
    }
    
    public static PEventInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * The single parser behind every parseFrom overload and Builder.mergeFrom.
     */
    private static final Parser<PEventInfo>
        PARSER = new AbstractParser<PEventInfo>() {
      // Runs the parsing constructor and unwraps the RuntimeException it uses to carry an
      // InvalidProtocolBufferException, so callers get the checked exception with the partial
      // message attached. Any other runtime exception is rethrown unchanged.
      public PEventInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        try {
          return new PEventInfo(input, extensionRegistry);
        } catch (RuntimeException e) {
          if (e.getCause() instanceof InvalidProtocolBufferException) {
            throw (InvalidProtocolBufferException) e.getCause();
          }
          throw e;
        }
      }
    };
    
    /**
     * Public access to the shared parser.
     */
    public static Parser<PEventInfo> parser() {
      return PARSER;
    }
    
    @Override
    public Parser<PEventInfo> getParserForType() {
      return PARSER;
    }
    
    public PEventInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    
  }
  
}
