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

public final class PListVideosResponseOuterClass {
   private static Descriptors.FileDescriptor descriptor;
   private static Descriptors.Descriptor internal_static_com_quatador_protobuff_model_PListVideosResponse_descriptor;
   private static GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PListVideosResponse_fieldAccessorTable;

   static {
      String[] descriptorData = new String[]{"\n\u001cp_list_videos_response.proto\u0012\u001acom.x_keam.protobuff.model\u001a\u0012p_video_info.proto\"\u00a0\u0001\n\u0013PListVideosResponse\u0012\u0015\n\rresponse_code\u0018\u0001 \u0001(\u0005\u0012\u0018\n\u0010response_message\u0018\u0002 \u0001(\t\u00126\n\u0006videos\u0018\u0003 \u0003(\u000b2&.com.x_keam.protobuff.model.PVideoInfo\u0012\f\n\u0004last\u0018\u0004 \u0001(\u0001\u0012\u0012\n\nnew_notify\u0018\u0005 \u0001(\u0005B\u001c\n\u001acom.x_keam.protobuff.modelb\u0006proto3"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            PListVideosResponseOuterClass.descriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{PVideoInfoOuterClass.getDescriptor()}, assigner);
      internal_static_com_quatador_protobuff_model_PListVideosResponse_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_com_quatador_protobuff_model_PListVideosResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_quatador_protobuff_model_PListVideosResponse_descriptor, new String[]{"ResponseCode", "ResponseMessage", "Videos", "Last", "NewNotify"});
      PVideoInfoOuterClass.getDescriptor();
   }

   private PListVideosResponseOuterClass() {}

   public static void registerAllExtensions(ExtensionRegistry registry) {}

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static final class PListVideosResponse extends GeneratedMessage implements PListVideosResponseOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
      private int responseCode_;
      public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
      private volatile Object responseMessage_;
      public static final int VIDEOS_FIELD_NUMBER = 3;
      private List<PVideoInfoOuterClass.PVideoInfo> videos_;
      public static final int LAST_FIELD_NUMBER = 4;
      private double last_;
      public static final int NEW_NOTIFY_FIELD_NUMBER = 5;
      private int newNotify_;
      private byte memoizedIsInitialized;
      private static final PListVideosResponseOuterClass.PListVideosResponse DEFAULT_INSTANCE = new PListVideosResponseOuterClass.PListVideosResponse();
      private static final Parser<PListVideosResponseOuterClass.PListVideosResponse> PARSER = new AbstractParser<PListVideosResponseOuterClass.PListVideosResponse>() {
         public PListVideosResponseOuterClass.PListVideosResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            try {
               return new PListVideosResponseOuterClass.PListVideosResponse(input, extensionRegistry);
            } catch (RuntimeException e) {
               if (e.getCause() instanceof InvalidProtocolBufferException) {
                  throw (InvalidProtocolBufferException)e.getCause();
               } else {
                  throw e;
               }
            }
         }
      };

      private PListVideosResponse(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private PListVideosResponse() {
         this.memoizedIsInitialized = -1;
         this.responseCode_ = 0;
         this.responseMessage_ = "";
         this.videos_ = Collections.emptyList();
         this.last_ = 0.0D;
         this.newNotify_ = 0;
      }

      public final UnknownFieldSet getUnknownFields() {
         return UnknownFieldSet.getDefaultInstance();
      }

      private PListVideosResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
         this();
         int mutable_bitField0_ = 0;

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.responseCode_ = input.readInt32();
                  break;
               case 18:
                  String s = input.readStringRequireUtf8();
                  this.responseMessage_ = s;
                  break;
               case 26:
                  if ((mutable_bitField0_ & 4) != 4) {
                     this.videos_ = new ArrayList();
                     mutable_bitField0_ |= 4;
                  }

                  this.videos_.add(input.readMessage(PVideoInfoOuterClass.PVideoInfo.parser(), extensionRegistry));
                  break;
               case 33:
                  this.last_ = input.readDouble();
                  break;
               case 40:
                  this.newNotify_ = input.readInt32();
                  break;
               default:
                  if (!input.skipField(tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
         } catch (IOException e) {
            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
         } finally {
            if ((mutable_bitField0_ & 4) == 4) {
               this.videos_ = Collections.unmodifiableList(this.videos_);
            }

            this.makeExtensionsImmutable();
         }

      }

      public static final Descriptors.Descriptor getDescriptor() {
         return PListVideosResponseOuterClass.internal_static_com_quatador_protobuff_model_PListVideosResponse_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return PListVideosResponseOuterClass.internal_static_com_quatador_protobuff_model_PListVideosResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(PListVideosResponseOuterClass.PListVideosResponse.class, PListVideosResponseOuterClass.PListVideosResponse.Builder.class);
      }

      public int getResponseCode() {
         return this.responseCode_;
      }

      public String getResponseMessage() {
         Object ref = this.responseMessage_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.responseMessage_ = s;
            return s;
         }
      }

      public ByteString getResponseMessageBytes() {
         Object ref = this.responseMessage_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.responseMessage_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public List<PVideoInfoOuterClass.PVideoInfo> getVideosList() {
         return this.videos_;
      }

      public List<? extends PVideoInfoOuterClass.PVideoInfoOrBuilder> getVideosOrBuilderList() {
         return this.videos_;
      }

      public int getVideosCount() {
         return this.videos_.size();
      }

      public PVideoInfoOuterClass.PVideoInfo getVideos(int index) {
         return this.videos_.get(index);
      }

      public PVideoInfoOuterClass.PVideoInfoOrBuilder getVideosOrBuilder(int index) {
         return this.videos_.get(index);
      }

      public double getLast() {
         return this.last_;
      }

      public int getNewNotify() {
         return this.newNotify_;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.responseCode_ != 0) {
            output.writeInt32(1, this.responseCode_);
         }

         if (!this.getResponseMessageBytes().isEmpty()) {
            GeneratedMessage.writeString(output, 2, this.responseMessage_);
         }

         for(int i = 0; i < this.videos_.size(); ++i) {
            output.writeMessage(3, this.videos_.get(i));
         }

         if (this.last_ != 0.0D) {
            output.writeDouble(4, this.last_);
         }

         if (this.newNotify_ != 0) {
            output.writeInt32(5, this.newNotify_);
         }

      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.responseCode_ != 0) {
               size += CodedOutputStream.computeInt32Size(1, this.responseCode_);
            }

            if (!this.getResponseMessageBytes().isEmpty()) {
               size += GeneratedMessage.computeStringSize(2, this.responseMessage_);
            }

            for(int i = 0; i < this.videos_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(3, this.videos_.get(i));
            }

            if (this.last_ != 0.0D) {
               size += CodedOutputStream.computeDoubleSize(4, this.last_);
            }

            if (this.newNotify_ != 0) {
               size += CodedOutputStream.computeInt32Size(5, this.newNotify_);
            }

            this.memoizedSize = size;
            return size;
         }
      }

      public static PListVideosResponseOuterClass.PListVideosResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static PListVideosResponseOuterClass.PListVideosResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static PListVideosResponseOuterClass.PListVideosResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static PListVideosResponseOuterClass.PListVideosResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static PListVideosResponseOuterClass.PListVideosResponse parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static PListVideosResponseOuterClass.PListVideosResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public static PListVideosResponseOuterClass.PListVideosResponse parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static PListVideosResponseOuterClass.PListVideosResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static PListVideosResponseOuterClass.PListVideosResponse parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static PListVideosResponseOuterClass.PListVideosResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      public PListVideosResponseOuterClass.PListVideosResponse.Builder newBuilderForType() {
         return newBuilder();
      }

      public static PListVideosResponseOuterClass.PListVideosResponse.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static PListVideosResponseOuterClass.PListVideosResponse.Builder newBuilder(PListVideosResponseOuterClass.PListVideosResponse prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public PListVideosResponseOuterClass.PListVideosResponse.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new PListVideosResponseOuterClass.PListVideosResponse.Builder() : (new PListVideosResponseOuterClass.PListVideosResponse.Builder()).mergeFrom(this);
      }

      protected PListVideosResponseOuterClass.PListVideosResponse.Builder newBuilderForType(BuilderParent parent) {
         PListVideosResponseOuterClass.PListVideosResponse.Builder builder = new PListVideosResponseOuterClass.PListVideosResponse.Builder(parent);
         return builder;
      }

      public static PListVideosResponseOuterClass.PListVideosResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<PListVideosResponseOuterClass.PListVideosResponse> parser() {
         return PARSER;
      }

      public Parser<PListVideosResponseOuterClass.PListVideosResponse> getParserForType() {
         return PARSER;
      }

      public PListVideosResponseOuterClass.PListVideosResponse getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<PListVideosResponseOuterClass.PListVideosResponse.Builder> implements PListVideosResponseOuterClass.PListVideosResponseOrBuilder {
         private int bitField0_;
         private int responseCode_;
         private Object responseMessage_;
         private List<PVideoInfoOuterClass.PVideoInfo> videos_;
         private RepeatedFieldBuilder<PVideoInfoOuterClass.PVideoInfo, PVideoInfoOuterClass.PVideoInfo.Builder, PVideoInfoOuterClass.PVideoInfoOrBuilder> videosBuilder_;
         private double last_;
         private int newNotify_;

         public static final Descriptors.Descriptor getDescriptor() {
            return PListVideosResponseOuterClass.internal_static_com_quatador_protobuff_model_PListVideosResponse_descriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PListVideosResponseOuterClass.internal_static_com_quatador_protobuff_model_PListVideosResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(PListVideosResponseOuterClass.PListVideosResponse.class, PListVideosResponseOuterClass.PListVideosResponse.Builder.class);
         }

         private Builder() {
            this.responseMessage_ = "";
            this.videos_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.responseMessage_ = "";
            this.videos_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
               this.getVideosFieldBuilder();
            }

         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder clear() {
            super.clear();
            this.responseCode_ = 0;
            this.responseMessage_ = "";
            if (this.videosBuilder_ == null) {
               this.videos_ = Collections.emptyList();
               this.bitField0_ &= -5;
            } else {
               this.videosBuilder_.clear();
            }

            this.last_ = 0.0D;
            this.newNotify_ = 0;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return PListVideosResponseOuterClass.internal_static_com_quatador_protobuff_model_PListVideosResponse_descriptor;
         }

         public PListVideosResponseOuterClass.PListVideosResponse getDefaultInstanceForType() {
            return PListVideosResponseOuterClass.PListVideosResponse.getDefaultInstance();
         }

         public PListVideosResponseOuterClass.PListVideosResponse build() {
            PListVideosResponseOuterClass.PListVideosResponse result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public PListVideosResponseOuterClass.PListVideosResponse buildPartial() {
            PListVideosResponseOuterClass.PListVideosResponse result = new PListVideosResponseOuterClass.PListVideosResponse(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            result.responseCode_ = this.responseCode_;
            result.responseMessage_ = this.responseMessage_;
            if (this.videosBuilder_ == null) {
               if ((this.bitField0_ & 4) == 4) {
                  this.videos_ = Collections.unmodifiableList(this.videos_);
                  this.bitField0_ &= -5;
               }

               result.videos_ = this.videos_;
            } else {
               result.videos_ = this.videosBuilder_.build();
            }

            result.last_ = this.last_;
            result.newNotify_ = this.newNotify_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder mergeFrom(Message other) {
            return other instanceof PListVideosResponseOuterClass.PListVideosResponse ? this.mergeFrom((PListVideosResponseOuterClass.PListVideosResponse)other) : (PListVideosResponseOuterClass.PListVideosResponse.Builder)super.mergeFrom(other);
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder mergeFrom(PListVideosResponseOuterClass.PListVideosResponse other) {
            if (other == PListVideosResponseOuterClass.PListVideosResponse.getDefaultInstance()) {
               return this;
            } else {
               if (other.getResponseCode() != 0) {
                  this.setResponseCode(other.getResponseCode());
               }

               if (!other.getResponseMessage().isEmpty()) {
                  this.responseMessage_ = other.responseMessage_;
                  this.onChanged();
               }

               if (this.videosBuilder_ == null) {
                  if (!other.videos_.isEmpty()) {
                     if (this.videos_.isEmpty()) {
                        this.videos_ = other.videos_;
                        this.bitField0_ &= -5;
                     } else {
                        this.ensureVideosIsMutable();
                        this.videos_.addAll(other.videos_);
                     }

                     this.onChanged();
                  }
               } else if (!other.videos_.isEmpty()) {
                  if (this.videosBuilder_.isEmpty()) {
                     this.videosBuilder_.dispose();
                     this.videosBuilder_ = null;
                     this.videos_ = other.videos_;
                     this.bitField0_ &= -5;
                     this.videosBuilder_ = PListVideosResponseOuterClass.PListVideosResponse.alwaysUseFieldBuilders ? this.getVideosFieldBuilder() : null;
                  } else {
                     this.videosBuilder_.addAllMessages(other.videos_);
                  }
               }

               if (other.getLast() != 0.0D) {
                  this.setLast(other.getLast());
               }

               if (other.getNewNotify() != 0) {
                  this.setNewNotify(other.getNewNotify());
               }

               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            PListVideosResponseOuterClass.PListVideosResponse parsedMessage = null;

            try {
               parsedMessage = (PListVideosResponseOuterClass.PListVideosResponse)PListVideosResponseOuterClass.PListVideosResponse.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (PListVideosResponseOuterClass.PListVideosResponse)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public int getResponseCode() {
            return this.responseCode_;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder setResponseCode(int value) {
            this.responseCode_ = value;
            this.onChanged();
            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder clearResponseCode() {
            this.responseCode_ = 0;
            this.onChanged();
            return this;
         }

         public String getResponseMessage() {
            Object ref = this.responseMessage_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.responseMessage_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getResponseMessageBytes() {
            Object ref = this.responseMessage_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.responseMessage_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder setResponseMessage(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.responseMessage_ = value;
               this.onChanged();
               return this;
            }
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder clearResponseMessage() {
            this.responseMessage_ = PListVideosResponseOuterClass.PListVideosResponse.getDefaultInstance().getResponseMessage();
            this.onChanged();
            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder setResponseMessageBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               AbstractMessageLite.checkByteStringIsUtf8(value);
               this.responseMessage_ = value;
               this.onChanged();
               return this;
            }
         }

         private void ensureVideosIsMutable() {
            if ((this.bitField0_ & 4) != 4) {
               this.videos_ = new ArrayList(this.videos_);
               this.bitField0_ |= 4;
            }

         }

         public List<PVideoInfoOuterClass.PVideoInfo> getVideosList() {
            return this.videosBuilder_ == null ? Collections.unmodifiableList(this.videos_) : this.videosBuilder_.getMessageList();
         }

         public int getVideosCount() {
            return this.videosBuilder_ == null ? this.videos_.size() : this.videosBuilder_.getCount();
         }

         public PVideoInfoOuterClass.PVideoInfo getVideos(int index) {
            return this.videosBuilder_ == null ? this.videos_.get(index) : this.videosBuilder_.getMessage(index);
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder setVideos(int index, PVideoInfoOuterClass.PVideoInfo value) {
            if (this.videosBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureVideosIsMutable();
               this.videos_.set(index, value);
               this.onChanged();
            } else {
               this.videosBuilder_.setMessage(index, value);
            }

            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder setVideos(int index, com.quatador.protobuff.model.PVideoInfoOuterClass.PVideoInfo.Builder builderForValue) {
            if (this.videosBuilder_ == null) {
               this.ensureVideosIsMutable();
               this.videos_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.videosBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder addVideos(PVideoInfoOuterClass.PVideoInfo value) {
            if (this.videosBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureVideosIsMutable();
               this.videos_.add(value);
               this.onChanged();
            } else {
               this.videosBuilder_.addMessage(value);
            }

            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder addVideos(int index, PVideoInfoOuterClass.PVideoInfo value) {
            if (this.videosBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureVideosIsMutable();
               this.videos_.add(index, value);
               this.onChanged();
            } else {
               this.videosBuilder_.addMessage(index, value);
            }

            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder addVideos(com.quatador.protobuff.model.PVideoInfoOuterClass.PVideoInfo.Builder builderForValue) {
            if (this.videosBuilder_ == null) {
               this.ensureVideosIsMutable();
               this.videos_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.videosBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder addVideos(int index, com.quatador.protobuff.model.PVideoInfoOuterClass.PVideoInfo.Builder builderForValue) {
            if (this.videosBuilder_ == null) {
               this.ensureVideosIsMutable();
               this.videos_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.videosBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder addAllVideos(Iterable<? extends PVideoInfoOuterClass.PVideoInfo> values) {
            if (this.videosBuilder_ == null) {
               this.ensureVideosIsMutable();
               com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.videos_);
               this.onChanged();
            } else {
               this.videosBuilder_.addAllMessages(values);
            }

            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder clearVideos() {
            if (this.videosBuilder_ == null) {
               this.videos_ = Collections.emptyList();
               this.bitField0_ &= -5;
               this.onChanged();
            } else {
               this.videosBuilder_.clear();
            }

            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder removeVideos(int index) {
            if (this.videosBuilder_ == null) {
               this.ensureVideosIsMutable();
               this.videos_.remove(index);
               this.onChanged();
            } else {
               this.videosBuilder_.remove(index);
            }

            return this;
         }

         public PVideoInfoOuterClass.PVideoInfo.Builder getVideosBuilder(int index) {
            return (PVideoInfoOuterClass.PVideoInfo.Builder)this.getVideosFieldBuilder().getBuilder(index);
         }

         public PVideoInfoOuterClass.PVideoInfoOrBuilder getVideosOrBuilder(int index) {
            return this.videosBuilder_ == null ? this.videos_.get(index) : this.videosBuilder_.getMessageOrBuilder(index);
         }

         public List<? extends PVideoInfoOuterClass.PVideoInfoOrBuilder> getVideosOrBuilderList() {
            return this.videosBuilder_ != null ? this.videosBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.videos_);
         }

         public PVideoInfoOuterClass.PVideoInfo.Builder addVideosBuilder() {
            return (PVideoInfoOuterClass.PVideoInfo.Builder)this.getVideosFieldBuilder().addBuilder(PVideoInfoOuterClass.PVideoInfo.getDefaultInstance());
         }

         public PVideoInfoOuterClass.PVideoInfo.Builder addVideosBuilder(int index) {
            return (PVideoInfoOuterClass.PVideoInfo.Builder)this.getVideosFieldBuilder().addBuilder(index, PVideoInfoOuterClass.PVideoInfo.getDefaultInstance());
         }

         public List<PVideoInfoOuterClass.PVideoInfo.Builder> getVideosBuilderList() {
            return this.getVideosFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilder<PVideoInfoOuterClass.PVideoInfo, PVideoInfoOuterClass.PVideoInfo.Builder, PVideoInfoOuterClass.PVideoInfoOrBuilder> getVideosFieldBuilder() {
            if (this.videosBuilder_ == null) {
               this.videosBuilder_ = new RepeatedFieldBuilder(this.videos_, (this.bitField0_ & 4) == 4, this.getParentForChildren(), this.isClean());
               this.videos_ = null;
            }

            return this.videosBuilder_;
         }

         public double getLast() {
            return this.last_;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder setLast(double value) {
            this.last_ = value;
            this.onChanged();
            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder clearLast() {
            this.last_ = 0.0D;
            this.onChanged();
            return this;
         }

         public int getNewNotify() {
            return this.newNotify_;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder setNewNotify(int value) {
            this.newNotify_ = value;
            this.onChanged();
            return this;
         }

         public PListVideosResponseOuterClass.PListVideosResponse.Builder clearNewNotify() {
            this.newNotify_ = 0;
            this.onChanged();
            return this;
         }

         public final PListVideosResponseOuterClass.PListVideosResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }

         public final PListVideosResponseOuterClass.PListVideosResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
         }
      }
   }

   public interface PListVideosResponseOrBuilder extends MessageOrBuilder {
      int getResponseCode();

      String getResponseMessage();

      ByteString getResponseMessageBytes();

      List<PVideoInfoOuterClass.PVideoInfo> getVideosList();

      PVideoInfoOuterClass.PVideoInfo getVideos(int index);

      int getVideosCount();

      List<? extends PVideoInfoOuterClass.PVideoInfoOrBuilder> getVideosOrBuilderList();

      PVideoInfoOuterClass.PVideoInfoOrBuilder getVideosOrBuilder(int index);

      double getLast();

      int getNewNotify();
   }
}
