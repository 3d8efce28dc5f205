/*
 * Defines a protocol buffers message with four fields: a response code, a response message string,
 * a repeated list of PHashTagInfo entries and a double named last. It also defines the message's
 * builder and a read-only interface that both types implement. The static block builds the file
 * descriptor from an embedded serialized schema that depends on the PHashTagInfo descriptor, then
 * derives the message descriptor and a reflection accessor table from it. Bytes are read through
 * PARSER into a private stream-reading constructor, and messages are written through writeTo and
 * getSerializedSize, which both skip fields holding default values. Builders collect values and
 * copy them into a new message in buildPartial; the builder's hash tag list is held either in a
 * plain list or in a RepeatedFieldBuilder, one at a time.
 */
package com.quatador.protobuff.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.quatador.protobuff.model.PHashTagInfoOuterClass.PHashTagInfo;
import com.quatador.protobuff.model.PHashTagInfoOuterClass.PHashTagInfoOrBuilder;

import java.io.IOException;
import java.io.InputStream;

public final class PListHashTagInfoOuterClass {
	/**
	 * Reflection accessor table for the message, built once in the static block and handed out,
	 * after lazy initialization, by internalGetFieldAccessorTable in both the message and its
	 * builder.
	 */
	private static GeneratedMessage.FieldAccessorTable internal_static_com_quatador_protobuff_model_PListHashTagInfo_fieldAccessorTable;
	private static Descriptor internal_static_com_quatador_protobuff_model_PListHashTagInfo_descriptor;
	/**
	 * Set only by the assigner callback while the static block runs; the message descriptor and
	 * accessor table below are derived from it, so it must be assigned first.
	 */
	private static FileDescriptor descriptor;

	static {
		// Serialized schema split across string literals and passed unchanged to the protobuf
		// runtime, which parses it; its field numbers and types must agree with the wire tags
		// handled by the parsing constructor and writeTo.
		String[] descriptorData = {
				"\n\032p_list_hash_tag_info.proto\022\032com.x_kea"
				+ "m.protobuff.model\032\025p_hash_tag_info.proto"
				+ "\"\216\001\n\020PListHashTagInfo\022\025\n\rresponse_code\030\001"
				+ " \001(\005\022\030\n\020response_message\030\002 \001(\t\022;\n\thash_"
				+ "tags\030\003 \003(\0132(.com.x_keam.protobuff.model."
				+ "PHashTagInfo\022\014\n\004last\030\004 \001(\001B\034\n\032com.x_keam"
				+ ".protobuff.modelb\006proto3"
		};
		// The runtime calls this with the built FileDescriptor; it stores the root and returns
		// null, so no extension registry is supplied.
		FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		// The PHashTagInfo descriptor is passed as a dependency because the hash_tags field refers
		// to that message type; this call must complete before getDescriptor is read on the next
		// line.
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
			new FileDescriptor[] {
			com.quatador.protobuff.model.PHashTagInfoOuterClass.getDescriptor(),
		}, assigner);
		// The schema's message types are taken by position, and this message is the one at index
		// 0.
		internal_static_com_quatador_protobuff_model_PListHashTagInfo_descriptor = getDescriptor().getMessageTypes().get(0);
		// Each camel-case name is matched, in field order, to the accessor methods of the message
		// and builder classes, such as getResponseCode and setResponseCode.
		internal_static_com_quatador_protobuff_model_PListHashTagInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_com_quatador_protobuff_model_PListHashTagInfo_descriptor,
				new String[] {
						"ResponseCode",
						"ResponseMessage",
						"HashTags",
						"Last"
				});
		com.quatador.protobuff.model.PHashTagInfoOuterClass.getDescriptor();
	}

	/**
	 * Never instantiated; the class only holds the static descriptor state and the nested types.
	 */
	private PListHashTagInfoOuterClass() {
	}

	public static FileDescriptor getDescriptor() {
		return descriptor;
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	/**
	 * Protobuf type {@code com.quatador.protobuff.model.PListHashTagInfo}
	 */
	public final static class PListHashTagInfo extends
			GeneratedMessage implements
			// @@protoc_insertion_point(message_implements:com.quatador.protobuff.model.PListHashTagInfo)
			PListHashTagInfoOrBuilder {
		private static final long serialVersionUID = 0L;

		// Use PListHashTagInfo.newBuilder() to construct.
		private PListHashTagInfo(GeneratedMessage.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Fills in the proto3 defaults (zero, empty string, shared empty list, 0.0); used for
		 * DEFAULT_INSTANCE and as the first step of the parsing constructor.
		 */
		private PListHashTagInfo() {
			responseCode_ = 0;
			responseMessage_ = "";
			hashTags_ = java.util.Collections.emptyList();
			last_ = 0D;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			// Fields with unrecognized tags are skipped during parsing rather than kept, so this
			// returns the empty set for every instance.
			return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Reads tags until readTag returns 0 at the end of input, or until skipField returns
		 * false; each tag is (field number << 3) | wire type, and the switch dispatches on that
		 * combined value.
		 */
		private PListHashTagInfo(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) {
			this();
			// Bit 0x4 records that hashTags_ has been swapped for a private ArrayList, so later
			// entries append to it instead of replacing it.
			int mutable_bitField0_ = 0;
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
					case 8: {

						responseCode_ = input.readInt32();
						break;
					}
					// Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2;
					// readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
					// UTF-8.
					case 18: {
						String s = input.readStringRequireUtf8();

						responseMessage_ = s;
						break;
					}
					// Tag 26 is field 3, length-delimited: (3 << 3) | 2; each occurrence holds one
					// embedded PHashTagInfo. The shared empty list is replaced only on the first
					// occurrence, so three entries cost one allocation and three appends, kept in
					// stream order.
					case 26: {
						if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
							hashTags_ = new java.util.ArrayList<PHashTagInfo>();
							mutable_bitField0_ |= 0x00000004;
						}
						hashTags_.add(input.readMessage(PHashTagInfo.parser(), extensionRegistry));
						break;
					}
					// Tag 33 is field 4 with wire type 1 (fixed 64-bit): (4 << 3) | 1. If the
					// field appears twice, the later value overwrites the earlier one.
					case 33: {

						last_ = input.readDouble();
						break;
					}
					// Any other tag is skipped and its data discarded, including a known field
					// number sent with another wire type; for example, field 1 sent
					// length-delimited arrives as tag 10 and ends up here.
					default: {
						if (!input.skipField(tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The constructor cannot throw a checked exception, so the error is wrapped with
				// the partly filled message attached; PARSER unwraps it again.
				throw new RuntimeException(e.setUnfinishedMessage(this));
			} catch (java.io.IOException e) {
				// Plain I/O failures are turned into the same wrapped
				// InvalidProtocolBufferException so that callers see a single error type.
				throw new RuntimeException(
						new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
			} finally {
				// Runs on failure as well, so the partial message attached to an exception also
				// ends up with a read-only list.
				if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
					hashTags_ = java.util.Collections.unmodifiableList(hashTags_);
				}
				this.makeExtensionsImmutable();
			}
		}

		public static final Descriptor getDescriptor() {
			return PListHashTagInfoOuterClass.internal_static_com_quatador_protobuff_model_PListHashTagInfo_descriptor;
		}

		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return PListHashTagInfoOuterClass.internal_static_com_quatador_protobuff_model_PListHashTagInfo_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							PListHashTagInfo.class, Builder.class);
		}

		private int bitField0_;
		/**
		 * These field numbers are the ones encoded in the wire tags: a field's tag is its number
		 * shifted left by 3 and combined with its wire type.
		 */
		public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
		private int responseCode_;
		/**
		 * <code>int32 response_code = 1;</code>
		 *
		 * @return The responseCode.
		 */
		@Override
		public int getResponseCode() {
			return responseCode_;
		}

		public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
		/**
		 * Holds either a String or a UTF-8 ByteString; each getter replaces the stored form with
		 * the one it produced, and volatile makes that cached swap visible to other threads.
		 */
		private volatile Object responseMessage_;
		/**
		 * <code>string response_message = 2;</code>
		 *
		 * @return The responseMessage.
		 */
		@Override
		public String getResponseMessage() {
			// Bytes reach this point already checked as UTF-8, either by readStringRequireUtf8 or
			// by checkByteStringIsUtf8 in the builder, so they are decoded only once and then
			// cached.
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
		 *
		 * @return The bytes for responseMessage.
		 */
		@Override
		public ByteString getResponseMessageBytes() {
			// writeTo and getSerializedSize both call this for their emptiness test, so after the
			// first serialization the field holds bytes.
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

		public static final int HASH_TAGS_FIELD_NUMBER = 3;
		/**
		 * Set only by the constructors and buildPartial, to the shared empty list, an unmodifiable
		 * wrapper or a list built by RepeatedFieldBuilder.
		 */
		private java.util.List<PHashTagInfo> hashTags_;
		/**
		 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
		 */
		@Override
		public java.util.List<PHashTagInfo> getHashTagsList() {
			// Returns the stored list as is; no copy is made here.
			return hashTags_;
		}

		/**
		 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
		 */
		@Override
		public java.util.List<? extends PHashTagInfoOrBuilder>
		getHashTagsOrBuilderList() {
			return hashTags_;
		}

		/**
		 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
		 */
		@Override
		public int getHashTagsCount() {
			return hashTags_.size();
		}

		/**
		 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
		 */
		@Override
		public PHashTagInfo getHashTags(int index) {
			// Follows List.get, so an index outside 0 to count minus 1 throws
			// IndexOutOfBoundsException.
			return hashTags_.get(index);
		}

		/**
		 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
		 */
		@Override
		public PHashTagInfoOrBuilder getHashTagsOrBuilder(
				int index) {
			return hashTags_.get(index);
		}

		public static final int LAST_FIELD_NUMBER = 4;
		private double last_;
		/**
		 * <code>double last = 4;</code>
		 *
		 * @return The last.
		 */
		@Override
		public double getLast() {
			return last_;
		}

		/**
		 * -1 means not yet computed, 1 true, 0 false. The message has no required fields, so the
		 * first call stores 1 and every later call returns true.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// In proto3 a default value is not written, so a message with every field at its
			// default serializes to zero bytes.
			if (responseCode_ != 0) {
				output.writeInt32(1, responseCode_);
			}
			// Tests the byte form, which converts and caches a String first; writeString accepts
			// either stored form.
			if (!getResponseMessageBytes().isEmpty()) {
				GeneratedMessage.writeString(output, 2, responseMessage_);
			}
			// Each element is written as its own length-delimited field 3, in list order, which is
			// the order the parser appends them back.
			for (int i = 0; i < hashTags_.size(); i++) {
				output.writeMessage(3, hashTags_.get(i));
			}
			// Java's != treats -0.0 as equal to 0D, so a value of -0.0 is omitted as well and
			// reads back as 0.0; NaN is written.
			if (last_ != 0D) {
				output.writeDouble(4, last_);
			}
		}

		@Override
		public int getSerializedSize() {
			// memoizedSize starts at -1 in the base class; the message does not change after
			// construction, so the first computed size is reused. The conditions must match
			// writeTo exactly.
			int size = memoizedSize;
			if (size != -1) return size;

			size = 0;
			// For example, code 5 alone costs 2 bytes (a 1-byte tag and a 1-byte varint); a
			// negative int32 is sign-extended to a 10-byte varint, for 11 bytes.
			if (responseCode_ != 0) {
				size += CodedOutputStream
						.computeInt32Size(1, responseCode_);
			}
			if (!getResponseMessageBytes().isEmpty()) {
				size += GeneratedMessage.computeStringSize(2, responseMessage_);
			}
			for (int i = 0; i < hashTags_.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(3, hashTags_.get(i));
			}
			// A double always costs 9 bytes: a 1-byte tag plus 8 fixed bytes.
			if (last_ != 0D) {
				size += CodedOutputStream
						.computeDoubleSize(4, last_);
			}
			memoizedSize = size;
			return size;
		}

		/**
		 * Every parseFrom overload hands the work to PARSER, and malformed input surfaces as
		 * InvalidProtocolBufferException.
		 */
		public static PListHashTagInfo parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static PListHashTagInfo parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static PListHashTagInfo parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static PListHashTagInfo parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static PListHashTagInfo parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static PListHashTagInfo parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first and then only that many bytes, so several messages
		 * can be read one after another from the same stream.
		 */
		public static PListHashTagInfo parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static PListHashTagInfo parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static PListHashTagInfo parseFrom(
				CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static PListHashTagInfo parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			// The default instance's toBuilder returns a fresh Builder with every field at its
			// default.
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(PListHashTagInfo prototype) {
			// Only the prototype's non-default fields are copied into the new builder, following
			// mergeFrom's rules.
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			// Merging the default instance would copy nothing, so a bare Builder is returned for
			// it.
			return this == DEFAULT_INSTANCE
					? new Builder() : new Builder().mergeFrom(this);
		}

		@Override
		protected Builder newBuilderForType(
				BuilderParent parent) {
			// Used when this message is nested in another builder; the parent is notified of
			// changes made here.
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Protobuf type {@code com.quatador.protobuff.model.PListHashTagInfo}
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements
				// @@protoc_insertion_point(builder_implements:com.quatador.protobuff.model.PListHashTagInfo)
				PListHashTagInfoOrBuilder {
			/**
			 * Bit 0x4 is set while hashTags_ is a private ArrayList that the builder may change in
			 * place; while it is clear, the list may be shared and has to be copied before any
			 * write.
			 */
			private int bitField0_;

			public static final Descriptor getDescriptor() {
				return PListHashTagInfoOuterClass.internal_static_com_quatador_protobuff_model_PListHashTagInfo_descriptor;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return PListHashTagInfoOuterClass.internal_static_com_quatador_protobuff_model_PListHashTagInfo_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								PListHashTagInfo.class, Builder.class);
			}

			// Construct using com.quatador.protobuff.model.PListHashTagInfoOuterClass.PListHashTagInfo.newBuilder()
			private Builder() {
				// alwaysUseFieldBuilders is a runtime flag; when it is set, list storage switches
				// to RepeatedFieldBuilder straight away.
				maybeForceBuilderInitialization();
			}

			private Builder(
					BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (PListHashTagInfo.alwaysUseFieldBuilders) {
					getHashTagsFieldBuilder();
				}
			}

			@Override
			public Builder clear() {
				super.clear();
				responseCode_ = 0;

				responseMessage_ = "";

				// In plain-list mode the list is reset to the shared empty list and marked as not
				// owned; in field-builder mode the RepeatedFieldBuilder is emptied instead.
				if (hashTagsBuilder_ == null) {
					hashTags_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000004);
				} else {
					hashTagsBuilder_.clear();
				}
				last_ = 0D;

				return this;
			}

			@Override
			public Descriptor getDescriptorForType() {
				return PListHashTagInfoOuterClass.internal_static_com_quatador_protobuff_model_PListHashTagInfo_descriptor;
			}

			@Override
			public PListHashTagInfo getDefaultInstanceForType() {
				return PListHashTagInfo.getDefaultInstance();
			}

			@Override
			public PListHashTagInfo build() {
				// isInitialized always returns true for this message, so this never throws here.
				PListHashTagInfo result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public PListHashTagInfo buildPartial() {
				// Example: add two tags and build; the result holds the wrapped list and the
				// ownership bit is cleared. Adding a third tag then copies the two into a new
				// ArrayList, so the first result still has two.
				PListHashTagInfo result = new PListHashTagInfo(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				result.responseCode_ = responseCode_;
				result.responseMessage_ = responseMessage_;
				if (hashTagsBuilder_ == null) {
					if (((bitField0_ & 0x00000004) != 0)) {
						// The builder gives up ownership: wrapping the list and clearing the bit
						// makes the next mutation copy it rather than alter the list that the
						// result now holds.
						hashTags_ = java.util.Collections.unmodifiableList(hashTags_);
						bitField0_ = (bitField0_ & ~0x00000004);
					}
					result.hashTags_ = hashTags_;
				} else {
					result.hashTags_ = hashTagsBuilder_.build();
				}
				result.last_ = last_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public Builder
			mergeFrom(Message other) {
				// Messages of any other type go through the base class's descriptor-driven merge.
				if (other instanceof PListHashTagInfo) {
					return mergeFrom((PListHashTagInfo) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder
			mergeFrom(PListHashTagInfo other) {
				// The default instance has nothing to merge, so it is returned early.
				if (other == PListHashTagInfo.getDefaultInstance()) return this;
				// Scalars overwrite only when the other value is non-default. For example, with
				// code 7 here, merging code 0 keeps 7 and merging code 3 gives 3.
				if (other.getResponseCode() != 0) {
					setResponseCode(other.getResponseCode());
				}
				if (!other.getResponseMessage().isEmpty()) {
					responseMessage_ = other.responseMessage_;
					onChanged();
				}
				// The lists are concatenated with this builder's entries first. When this list is
				// empty, the other's read-only list is shared and the bit cleared, so a later add
				// copies it first.
				if (hashTagsBuilder_ == null) {
					if (!other.hashTags_.isEmpty()) {
						if (hashTags_.isEmpty()) {
							hashTags_ = other.hashTags_;
							bitField0_ = (bitField0_ & ~0x00000004);
						} else {
							ensureHashTagsIsMutable();
							hashTags_.addAll(other.hashTags_);
						}
						onChanged();
					}
				} else {
					if (!other.hashTags_.isEmpty()) {
						// An empty field builder is discarded and the other's list is shared; a
						// new field builder is created only if the runtime flag demands it.
						if (hashTagsBuilder_.isEmpty()) {
							hashTagsBuilder_.dispose();
							hashTagsBuilder_ = null;
							hashTags_ = other.hashTags_;
							bitField0_ = (bitField0_ & ~0x00000004);
							hashTagsBuilder_ =
									PListHashTagInfo.alwaysUseFieldBuilders ?
											getHashTagsFieldBuilder() : null;
						} else {
							hashTagsBuilder_.addAllMessages(other.hashTags_);
						}
					}
				}
				if (other.getLast() != 0D) {
					setLast(other.getLast());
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
				// Whatever was read before a parse error is still merged in the finally block, and
				// the exception is then rethrown.
				PListHashTagInfo parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (PListHashTagInfo) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int responseCode_;
			/**
			 * <code>int32 response_code = 1;</code>
			 *
			 * @return The responseCode.
			 */
			@Override
			public int getResponseCode() {
				return responseCode_;
			}

			/**
			 * <code>int32 response_code = 1;</code>
			 *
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
			 *
			 * @return This builder for chaining.
			 */
			public Builder clearResponseCode() {

				responseCode_ = 0;
				onChanged();
				return this;
			}

			/**
			 * Builder-side storage for the string, holding either form and converting and caching
			 * in the same way as the message.
			 */
			private Object responseMessage_ = "";
			/**
			 * <code>string response_message = 2;</code>
			 *
			 * @return The responseMessage.
			 */
			@Override
			public String getResponseMessage() {
				Object ref = responseMessage_;
				if (!(ref instanceof String)) {
					ByteString bs =
							(ByteString) ref;
					String s = bs.toStringUtf8();
					responseMessage_ = s;
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * <code>string response_message = 2;</code>
			 *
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
			 *
			 * @param value The responseMessage to set.
			 * @return This builder for chaining.
			 */
			public Builder setResponseMessage(
					String value) {
				// null is rejected, while an empty string is accepted and behaves like clearing,
				// because it is never serialized.
				if (value == null) {
					throw new NullPointerException();
				}

				responseMessage_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>string response_message = 2;</code>
			 *
			 * @return This builder for chaining.
			 */
			public Builder clearResponseMessage() {

				// Resets the field to the default instance's value, the empty string.
				responseMessage_ = getDefaultInstance().getResponseMessage();
				onChanged();
				return this;
			}

			/**
			 * <code>string response_message = 2;</code>
			 *
			 * @param value The bytes for responseMessage to set.
			 * @return This builder for chaining.
			 */
			public Builder setResponseMessageBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				// Bytes that are not valid UTF-8 are rejected before they are stored.
				checkByteStringIsUtf8(value);

				responseMessage_ = value;
				onChanged();
				return this;
			}

			private java.util.List<PHashTagInfo> hashTags_ =
					java.util.Collections.emptyList();

			/**
			 * Copy-on-write: the current list is copied into a new ArrayList the first time after
			 * it has been shared or wrapped, and later calls reuse that copy.
			 */
			private void ensureHashTagsIsMutable() {
				if ((bitField0_ & 0x00000004) != 0x00000004) {
					hashTags_ = new java.util.ArrayList<PHashTagInfo>(hashTags_);
					bitField0_ |= 0x00000004;
				}
			}

			/**
			 * Once created, this holds the list and hashTags_ is null; each list method branches
			 * on which of the two is active.
			 */
			private RepeatedFieldBuilder<
					PHashTagInfo, PHashTagInfo.Builder, PHashTagInfoOrBuilder> hashTagsBuilder_;

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			@Override
			public java.util.List<PHashTagInfo> getHashTagsList() {
				if (hashTagsBuilder_ == null) {
					// Returns a read-only view, not a copy.
					return java.util.Collections.unmodifiableList(hashTags_);
				} else {
					return hashTagsBuilder_.getMessageList();
				}
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			@Override
			public int getHashTagsCount() {
				if (hashTagsBuilder_ == null) {
					return hashTags_.size();
				} else {
					return hashTagsBuilder_.getCount();
				}
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			@Override
			public PHashTagInfo getHashTags(int index) {
				if (hashTagsBuilder_ == null) {
					return hashTags_.get(index);
				} else {
					return hashTagsBuilder_.getMessage(index);
				}
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public Builder setHashTags(
					int index, PHashTagInfo value) {
				if (hashTagsBuilder_ == null) {
					// In plain-list mode a null element is rejected before the copy-on-write step,
					// so the builder is left unchanged.
					if (value == null) {
						throw new NullPointerException();
					}
					ensureHashTagsIsMutable();
					hashTags_.set(index, value);
					onChanged();
				} else {
					hashTagsBuilder_.setMessage(index, value);
				}
				return this;
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public Builder setHashTags(
					int index, PHashTagInfo.Builder builderForValue) {
				if (hashTagsBuilder_ == null) {
					ensureHashTagsIsMutable();
					// build() snapshots the nested builder, so later edits to builderForValue do
					// not reach this list.
					hashTags_.set(index, builderForValue.build());
					onChanged();
				} else {
					hashTagsBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public Builder addHashTags(PHashTagInfo value) {
				if (hashTagsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureHashTagsIsMutable();
					hashTags_.add(value);
					onChanged();
				} else {
					hashTagsBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public Builder addHashTags(
					int index, PHashTagInfo value) {
				if (hashTagsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureHashTagsIsMutable();
					hashTags_.add(index, value);
					onChanged();
				} else {
					hashTagsBuilder_.addMessage(index, value);
				}
				return this;
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public Builder addHashTags(
					PHashTagInfo.Builder builderForValue) {
				if (hashTagsBuilder_ == null) {
					ensureHashTagsIsMutable();
					hashTags_.add(builderForValue.build());
					onChanged();
				} else {
					hashTagsBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public Builder addHashTags(
					int index, PHashTagInfo.Builder builderForValue) {
				if (hashTagsBuilder_ == null) {
					ensureHashTagsIsMutable();
					hashTags_.add(index, builderForValue.build());
					onChanged();
				} else {
					hashTagsBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public Builder addAllHashTags(
					Iterable<? extends PHashTagInfo> values) {
				if (hashTagsBuilder_ == null) {
					ensureHashTagsIsMutable();
					// Appends the elements in iteration order after making the list privately
					// owned.
					com.google.protobuf.AbstractMessageLite.Builder.addAll(
							values, hashTags_);
					onChanged();
				} else {
					hashTagsBuilder_.addAllMessages(values);
				}
				return this;
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public Builder clearHashTags() {
				if (hashTagsBuilder_ == null) {
					hashTags_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000004);
					onChanged();
				} else {
					hashTagsBuilder_.clear();
				}
				return this;
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public Builder removeHashTags(int index) {
				if (hashTagsBuilder_ == null) {
					ensureHashTagsIsMutable();
					hashTags_.remove(index);
					onChanged();
				} else {
					hashTagsBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public PHashTagInfo.Builder getHashTagsBuilder(
					int index) {
				// Switches to field-builder mode for good; edits through the returned builder
				// change the element at that index.
				return getHashTagsFieldBuilder().getBuilder(index);
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			@Override
			public PHashTagInfoOrBuilder getHashTagsOrBuilder(
					int index) {
				if (hashTagsBuilder_ == null) {
					return hashTags_.get(index);
				} else {
					return hashTagsBuilder_.getMessageOrBuilder(index);
				}
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			@Override
			public java.util.List<? extends PHashTagInfoOrBuilder>
			getHashTagsOrBuilderList() {
				if (hashTagsBuilder_ != null) {
					return hashTagsBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(hashTags_);
				}
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public PHashTagInfo.Builder addHashTagsBuilder() {
				// Appends a builder for an empty PHashTagInfo; edits made through it appear in
				// this builder's list.
				return getHashTagsFieldBuilder().addBuilder(
						PHashTagInfo.getDefaultInstance());
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public PHashTagInfo.Builder addHashTagsBuilder(
					int index) {
				return getHashTagsFieldBuilder().addBuilder(
						index, PHashTagInfo.getDefaultInstance());
			}

			/**
			 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
			 */
			public java.util.List<PHashTagInfo.Builder>
			getHashTagsBuilderList() {
				return getHashTagsFieldBuilder().getBuilderList();
			}

			private RepeatedFieldBuilder<
					PHashTagInfo, PHashTagInfo.Builder, PHashTagInfoOrBuilder>
			getHashTagsFieldBuilder() {
				// Passes the current list and whether the builder owns it (bit 0x4), so
				// RepeatedFieldBuilder knows whether it may change it in place; hashTags_ is then
				// set to null to mark the switch.
				if (hashTagsBuilder_ == null) {
					hashTagsBuilder_ = new RepeatedFieldBuilder<PHashTagInfo, PHashTagInfo.Builder, PHashTagInfoOrBuilder>(
							hashTags_,
							((bitField0_ & 0x00000004) != 0),
							getParentForChildren(),
							isClean());
					hashTags_ = null;
				}
				return hashTagsBuilder_;
			}

			private double last_;
			/**
			 * <code>double last = 4;</code>
			 *
			 * @return The last.
			 */
			@Override
			public double getLast() {
				return last_;
			}

			/**
			 * <code>double last = 4;</code>
			 *
			 * @param value The last to set.
			 * @return This builder for chaining.
			 */
			public Builder setLast(double value) {

				last_ = value;
				onChanged();
				return this;
			}

			/**
			 * <code>double last = 4;</code>
			 *
			 * @return This builder for chaining.
			 */
			public Builder clearLast() {

				last_ = 0D;
				onChanged();
				return this;
			}

			/**
			 * Unknown fields are not retained, so the given set is ignored here and in
			 * mergeUnknownFields.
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


			// @@protoc_insertion_point(builder_scope:com.quatador.protobuff.model.PListHashTagInfo)
		}

		// @@protoc_insertion_point(class_scope:com.quatador.protobuff.model.PListHashTagInfo)
		private static final PListHashTagInfo DEFAULT_INSTANCE;

		static {
			// Created during class initialization with every field at its default; shared by
			// newBuilder, getDefaultInstance and the merge shortcuts.
			DEFAULT_INSTANCE = new PListHashTagInfo();
		}

		public static PListHashTagInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static final com.google.protobuf.Parser<PListHashTagInfo>
				PARSER = new com.google.protobuf.AbstractParser<PListHashTagInfo>() {
			@Override
			public PListHashTagInfo parsePartialFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				// Turns the constructor's RuntimeException wrapper back into the checked
				// InvalidProtocolBufferException; any other runtime exception propagates
				// unchanged.
				try {
					return new PListHashTagInfo(input, extensionRegistry);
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

		public static com.google.protobuf.Parser<PListHashTagInfo> parser() {
			return PARSER;
		}

		@Override
		public com.google.protobuf.Parser<PListHashTagInfo> getParserForType() {
			return PARSER;
		}

		@Override
		public PListHashTagInfo getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	/**
	 * Read-only accessors shared by the message and its builder, so callers can accept either one.
	 */
	public interface PListHashTagInfoOrBuilder extends
			// @@protoc_insertion_point(interface_extends:com.quatador.protobuff.model.PListHashTagInfo)
			MessageOrBuilder {

		/**
		 * <code>int32 response_code = 1;</code>
		 *
		 * @return The responseCode.
		 */
		int getResponseCode();

		/**
		 * <code>string response_message = 2;</code>
		 *
		 * @return The responseMessage.
		 */
		String getResponseMessage();

		/**
		 * <code>string response_message = 2;</code>
		 *
		 * @return The bytes for responseMessage.
		 */
		ByteString
		getResponseMessageBytes();

		/**
		 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
		 */
		java.util.List<PHashTagInfo>
		getHashTagsList();

		/**
		 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
		 */
		PHashTagInfo getHashTags(int index);

		/**
		 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
		 */
		int getHashTagsCount();

		/**
		 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
		 */
		java.util.List<? extends PHashTagInfoOrBuilder>
		getHashTagsOrBuilderList();

		/**
		 * <code>repeated .com.quatador.protobuff.model.PHashTagInfo hash_tags = 3;</code>
		 */
		PHashTagInfoOrBuilder getHashTagsOrBuilder(
				int index);

		/**
		 * <code>double last = 4;</code>
		 *
		 * @return The last.
		 */
		double getLast();
	}
}
