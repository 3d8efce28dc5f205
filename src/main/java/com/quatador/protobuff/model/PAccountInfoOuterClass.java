/*
 * Defines an account-info record that can be encoded to and decoded from the Protocol Buffers wire
 * format: an immutable PAccountInfo with 29 fields, a mutable Builder, and a Parser. Decoding goes
 * through PARSER into a private constructor that reads tags until the input ends. Encoding goes
 * through writeTo, which depends on getSerializedSize having already cached the packed size of the
 * connect list. Builders start from DEFAULT_INSTANCE, are filled through setters or mergeFrom, and
 * become messages in buildPartial, which hands over field values, including the connect list,
 * without copying them. A static block builds the file descriptor that reflection uses, through
 * the field accessor table, to reach the named getters and setters.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message type together with its descriptor and accessor-table state; the private
 * constructor means it is never instantiated and only its static members are used.
 */
public final class PAccountInfoOuterClass {
    private PAccountInfoOuterClass() {
    }

    /**
     * Leaves the registry unchanged because no extensions are declared here; callers can still
     * pass a registry in the usual registration sequence.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read-only contract shared by PAccountInfo and its Builder, so code can read a value from
     * either without knowing which it holds. Each string field has a String getter and a
     * ByteString getter that returns the UTF-8 bytes. The repeated connect field has a list
     * getter, a count getter and an index getter.
     */
    public interface PAccountInfoOrBuilder extends MessageOrBuilder {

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
        ByteString getResponseMessageBytes();

        /**
         * <code>uint64 id = 3;</code>
         */
        long getId();

        /**
         * <code>string username = 4;</code>
         */
        String getUsername();

        /**
         * <code>string username = 4;</code>
         */
        ByteString getUsernameBytes();

        /**
         * <code>string personal_identity = 5;</code>
         */
        String getPersonalIdentity();

        /**
         * <code>string personal_identity = 5;</code>
         */
        ByteString getPersonalIdentityBytes();

        /**
         * <code>string email = 6;</code>
         */
        String getEmail();

        /**
         * <code>string email = 6;</code>
         */
        ByteString getEmailBytes();

        /**
         * <code>string phone = 7;</code>
         */
        String getPhone();

        /**
         * <code>string phone = 7;</code>
         */
        ByteString getPhoneBytes();

        /**
         * <code>string avatar_url = 8;</code>
         */
        String getAvatarUrl();

        /**
         * <code>string avatar_url = 8;</code>
         */
        ByteString getAvatarUrlBytes();

        /**
         * <code>string name = 9;</code>
         */
        String getName();

        /**
         * <code>string name = 9;</code>
         */
        ByteString getNameBytes();

        /**
         * <code>string first_name = 10;</code>
         */
        String getFirstName();

        /**
         * <code>string first_name = 10;</code>
         */
        ByteString getFirstNameBytes();

        /**
         * <code>string middle_name = 11;</code>
         */
        String getMiddleName();

        /**
         * <code>string middle_name = 11;</code>
         */
        ByteString getMiddleNameBytes();

        /**
         * <code>string last_name = 12;</code>
         */
        String getLastName();

        /**
         * <code>string last_name = 12;</code>
         */
        ByteString getLastNameBytes();

        /**
         * <code>string birthday = 13;</code>
         */
        String getBirthday();

        /**
         * <code>string birthday = 13;</code>
         */
        ByteString getBirthdayBytes();

        /**
         * <code>int32 gender = 14;</code>
         */
        int getGender();

        /**
         * <code>string user_token = 15;</code>
         */
        String getUserToken();

        /**
         * <code>string user_token = 15;</code>
         */
        ByteString getUserTokenBytes();

        /**
         * <code>string code = 16;</code>
         */
        String getCode();

        /**
         * <code>string code = 16;</code>
         */
        ByteString getCodeBytes();

        /**
         * <code>int32 guest_expire = 17;</code>
         */
        int getGuestExpire();

        /**
         * <code>int32 provider = 18;</code>
         */
        int getProvider();

        /**
         * <code>repeated int32 connect = 19;</code>
         */
        List<Integer> getConnectList();

        /**
         * <code>repeated int32 connect = 19;</code>
         */
        int getConnectCount();

        /**
         * <code>repeated int32 connect = 19;</code>
         */
        int getConnect(int index);

        /**
         * <code>uint64 last_signin_time = 20;</code>
         */
        long getLastSigninTime();

        /**
         * <code>bool can_update_username = 21;</code>
         */
        boolean getCanUpdateUsername();

        /**
         * <code>bool require_init_password = 22;</code>
         */
        boolean getRequireInitPassword();

        /**
         * <code>uint64 video_count = 23;</code>
         */
        long getVideoCount();

        /**
         * <code>uint64 follower_count = 24;</code>
         */
        long getFollowerCount();

        /**
         * <code>uint64 following_count = 25;</code>
         */
        long getFollowingCount();

        /**
         * <code>bool new_account = 26;</code>
         */
        boolean getNewAccount();

        /**
         * <code>string share_url = 27;</code>
         */
        String getShareUrl();

        /**
         * <code>string share_url = 27;</code>
         */
        ByteString getShareUrlBytes();

        /**
         * <code>bool exist_username = 28;</code>
         */
        boolean getExistUsername();

        /**
         * <code>uint64 like_count = 29;</code>
         */
        long getLikeCount();
    }

    /**
     * Protobuf type {@code com.quatador.protobuff.model.PAccountInfo}
     */
    public static final class PAccountInfo extends
            GeneratedMessage implements
            PAccountInfoOrBuilder {
        /**
         * Pins the Java serialization version of the message class so adding or editing members
         * does not change it.
         */
        private static final long serialVersionUID = 0L;

        // Use PAccountInfo.newBuilder() to construct.
        private PAccountInfo(GeneratedMessage.Builder<?> builder) {
            // Used only by buildPartial, which then assigns every field of the new object directly
            // from the builder.
            super(builder);
        }

        /**
         * Sets every field to its wire default (0, 0L, empty string, false, empty list).
         * DEFAULT_INSTANCE is built with this constructor, and the parsing constructor calls it
         * first, so any field absent from the input keeps the value set here.
         */
        private PAccountInfo() {
            responseCode_ = 0;
            responseMessage_ = "";
            id_ = 0L;
            username_ = "";
            personalIdentity_ = "";
            email_ = "";
            phone_ = "";
            avatarUrl_ = "";
            name_ = "";
            firstName_ = "";
            middleName_ = "";
            lastName_ = "";
            birthday_ = "";
            gender_ = 0;
            userToken_ = "";
            code_ = "";
            guestExpire_ = 0;
            provider_ = 0;
            // Starts from the shared immutable empty list, so a message with no connect values
            // allocates nothing; parsing replaces it only when an element actually arrives.
            connect_ = Collections.emptyList();
            lastSigninTime_ = 0L;
            canUpdateUsername_ = false;
            requireInitPassword_ = false;
            videoCount_ = 0L;
            followerCount_ = 0L;
            followingCount_ = 0L;
            newAccount_ = false;
            shareUrl_ = "";
            existUsername_ = false;
            likeCount_ = 0L;
        }

        /**
         * Always reports the empty set, because the parsing constructor skips unrecognised tags
         * instead of storing them and the Builder ignores unknown-field updates.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Decodes one message from the stream. Each tag is (field number << 3) | wire type, where
         * wire type 0 is a varint and 2 is length-delimited, so field 4, a string, arrives as (4
         * << 3) | 2 = 34. The switch maps every known tag to its field. When a field repeats, the
         * later value overwrites the earlier one, except connect, which appends.
         */
        private PAccountInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            // Runs the default constructor first so every field holds its default before any tag
            // overrides it.
            this();
            // Local flag word; bit 0x00040000 (bit 18, which matches the 19th field, connect)
            // records that connect_ has been replaced by a fresh ArrayList during this parse. It
            // stops later elements from allocating again and tells the finally block to freeze the
            // list.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which the first case turns
                    // into the end of the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Consumes and discards a field with an unknown tag. skipField returns
                            // false only for an end-group tag, and that also stops the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 = (1 << 3) | 0: response_code as a varint. A negative int32
                        // arrives sign-extended as a 10-byte varint and readInt32 truncates it
                        // back to the 32-bit value.
                        case 8: {

                            responseCode_ = input.readInt32();
                            break;
                        }
                        // Tag 18 = (2 << 3) | 2. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on bytes that are not valid UTF-8, so
                        // every string field stored by this constructor is a decoded String.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            responseMessage_ = s;
                            break;
                        }
                        // Tag 24 = (3 << 3) | 0. readUInt64 returns the raw 64 bits in a signed
                        // long, so an id above Long.MAX_VALUE comes back negative; for example
                        // 2^64 - 1 is read as -1L.
                        case 24: {

                            id_ = input.readUInt64();
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            username_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            personalIdentity_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            email_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            phone_ = s;
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            avatarUrl_ = s;
                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            name_ = s;
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            firstName_ = s;
                            break;
                        }
                        case 90: {
                            String s = input.readStringRequireUtf8();

                            middleName_ = s;
                            break;
                        }
                        case 98: {
                            String s = input.readStringRequireUtf8();

                            lastName_ = s;
                            break;
                        }
                        case 106: {
                            String s = input.readStringRequireUtf8();

                            birthday_ = s;
                            break;
                        }
                        // Tag 112 = (14 << 3) | 0 for gender; any int32 is stored as read, with no
                        // range check.
                        case 112: {

                            gender_ = input.readInt32();
                            break;
                        }
                        case 122: {
                            String s = input.readStringRequireUtf8();

                            userToken_ = s;
                            break;
                        }
                        // Tag 130 = (16 << 3) | 2 is the first tag here above 127, so it takes two
                        // varint bytes on the wire; readTag still returns the decoded value 130.
                        case 130: {
                            String s = input.readStringRequireUtf8();

                            code_ = s;
                            break;
                        }
                        case 136: {

                            guestExpire_ = input.readInt32();
                            break;
                        }
                        case 144: {

                            provider_ = input.readInt32();
                            break;
                        }
                        // Tag 152 = (19 << 3) | 0: a single unpacked connect element. The first
                        // one swaps the shared empty list for an ArrayList and sets the flag, so
                        // later ones append to the same list.
                        case 152: {
                            if (!((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
                                connect_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00040000;
                            }
                            connect_.add(input.readInt32());
                            break;
                        }
                        // Tag 154 = (19 << 3) | 2: a packed block of connect varints preceded by
                        // its byte length. For example, the values [1, 300] arrive as length 3,
                        // then 0x01, then 0xAC 0x02. Both packed and unpacked forms append to the
                        // same list, so mixed input keeps its order.
                        case 154: {
                            int length = input.readRawVarint32();
                            // pushLimit makes the stream treat the end of the block as the end of
                            // input, so getBytesUntilLimit counts down to 0 as values are read. It
                            // returns the outer limit, which popLimit restores afterwards.
                            int limit = input.pushLimit(length);
                            // A zero-length packed block leaves connect_ as the empty list instead
                            // of allocating one.
                            if (!((mutable_bitField0_ & 0x00040000) == 0x00040000) &&
                                    input.getBytesUntilLimit() > 0) {
                                connect_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00040000;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                connect_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 160: {

                            // Tag 160 = (20 << 3) | 0 for last_signin_time, read as an unsigned
                            // 64-bit value in a signed long like id.
                            lastSigninTime_ = input.readUInt64();
                            break;
                        }
                        case 168: {

                            // Tag 168 = (21 << 3) | 0. readBool treats any nonzero varint as true.
                            canUpdateUsername_ = input.readBool();
                            break;
                        }
                        case 176: {

                            requireInitPassword_ = input.readBool();
                            break;
                        }
                        case 184: {

                            videoCount_ = input.readUInt64();
                            break;
                        }
                        case 192: {

                            followerCount_ = input.readUInt64();
                            break;
                        }
                        case 200: {

                            followingCount_ = input.readUInt64();
                            break;
                        }
                        case 208: {

                            newAccount_ = input.readBool();
                            break;
                        }
                        case 218: {
                            String s = input.readStringRequireUtf8();

                            shareUrl_ = s;
                            break;
                        }
                        case 224: {

                            existUsername_ = input.readBool();
                            break;
                        }
                        case 232: {

                            // Tag 232 = (29 << 3) | 0, the highest field number; any larger tag
                            // falls to the default case and is skipped.
                            likeCount_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The constructor declares no checked exceptions, so the parse error is wrapped in
                // a RuntimeException after attaching this partly filled object as the unfinished
                // message. PARSER unwraps the cause again.
                throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // A stream failure is turned into an InvalidProtocolBufferException carrying the
                // same message text and the partial object. Because that becomes the cause, PARSER
                // surfaces it as InvalidProtocolBufferException rather than the original
                // IOException type.
                throw new RuntimeException(
                        new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
            } finally {
                // Runs on both success and failure, so even the partial message attached to an
                // exception exposes an unmodifiable connect list; an untouched list is already the
                // immutable empty list.
                if (((mutable_bitField0_ & 0x00040000) == 0x00040000)) {
                    connect_ = Collections.unmodifiableList(connect_);
                }
                // Completes the superclass's post-parse step; no extensions are read by this
                // constructor.
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Returns the message descriptor that the outer class's static block resolves; first
         * access here triggers that static initialisation.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PAccountInfoOuterClass.internal_static_com_quatador_protobuff_model_PAccountInfo_descriptor;
        }

        /**
         * Binds the reflective accessors for the message and builder classes on first use,
         * matching the names listed in the outer class's accessor table to getters and setters.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PAccountInfoOuterClass.internal_static_com_quatador_protobuff_model_PAccountInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PAccountInfo.class, PAccountInfo.Builder.class);
        }

        private int bitField0_;
        /**
         * Field numbers published for callers; each one combines with a wire type to form the tag
         * the parser switches on, here (1 << 3) | 0 = 8.
         */
        public static final int RESPONSE_CODE_FIELD_NUMBER = 1;
        /**
         * int32 value; 0 is the default and is neither written nor copied by mergeFrom.
         */
        private int responseCode_;

        /**
         * <code>int32 response_code = 1;</code>
         */
        public int getResponseCode() {
            return responseCode_;
        }

        /**
         * response_message travels under tag (2 << 3) | 2 = 18.
         */
        public static final int RESPONSE_MESSAGE_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString with the UTF-8 bytes. Each getter swaps the field
         * to the form it returns and caches it there. The field is volatile so the swapped
         * reference is seen by other threads; two racing threads at worst convert twice and store
         * equal values.
         */
        private volatile Object responseMessage_;

        /**
         * <code>string response_message = 2;</code>
         */
        public String getResponseMessage() {
            // Reads the field once into a local, so a concurrent swap by the bytes getter cannot
            // change the type between the check and the cast.
            Object ref = responseMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // Decodes the cached bytes and keeps the String so later calls skip decoding. The
                // bytes form appears after serialisation or when a builder set the value through
                // setResponseMessageBytes.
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
            // Encodes to UTF-8 and caches the ByteString. writeTo and getSerializedSize call this
            // form, so after a message is serialised the field holds bytes and the next String
            // read decodes again.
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
         * id travels under tag (3 << 3) | 0 = 24.
         */
        public static final int ID_FIELD_NUMBER = 3;
        /**
         * Holds an unsigned 64-bit value in a signed long; values of 2^63 and above appear
         * negative, and 0L is the default that is not written.
         */
        private long id_;

        /**
         * <code>uint64 id = 3;</code>
         */
        public long getId() {
            return id_;
        }

        /**
         * username travels under tag (4 << 3) | 2 = 34.
         */
        public static final int USERNAME_FIELD_NUMBER = 4;
        /**
         * Same String-or-ByteString caching as responseMessage_; an empty string is the default
         * and is neither written nor merged.
         */
        private volatile Object username_;

        /**
         * <code>string username = 4;</code>
         */
        public String getUsername() {
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            }
        }

        /**
         * <code>string username = 4;</code>
         */
        public ByteString
        getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * personal_identity travels under tag (5 << 3) | 2 = 42.
         */
        public static final int PERSONAL_IDENTITY_FIELD_NUMBER = 5;
        /**
         * Same String-or-ByteString caching as the other string fields.
         */
        private volatile Object personalIdentity_;

        /**
         * <code>string personal_identity = 5;</code>
         */
        public String getPersonalIdentity() {
            Object ref = personalIdentity_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                personalIdentity_ = s;
                return s;
            }
        }

        /**
         * <code>string personal_identity = 5;</code>
         */
        public ByteString
        getPersonalIdentityBytes() {
            Object ref = personalIdentity_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                personalIdentity_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * email travels under tag (6 << 3) | 2 = 50.
         */
        public static final int EMAIL_FIELD_NUMBER = 6;
        private volatile Object email_;

        /**
         * <code>string email = 6;</code>
         */
        public String getEmail() {
            Object ref = email_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                email_ = s;
                return s;
            }
        }

        /**
         * <code>string email = 6;</code>
         */
        public ByteString
        getEmailBytes() {
            Object ref = email_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                email_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * phone travels under tag (7 << 3) | 2 = 58.
         */
        public static final int PHONE_FIELD_NUMBER = 7;
        private volatile Object phone_;

        /**
         * <code>string phone = 7;</code>
         */
        public String getPhone() {
            Object ref = phone_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                phone_ = s;
                return s;
            }
        }

        /**
         * <code>string phone = 7;</code>
         */
        public ByteString
        getPhoneBytes() {
            Object ref = phone_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                phone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * avatar_url travels under tag (8 << 3) | 2 = 66.
         */
        public static final int AVATAR_URL_FIELD_NUMBER = 8;
        private volatile Object avatarUrl_;

        /**
         * <code>string avatar_url = 8;</code>
         */
        public String getAvatarUrl() {
            Object ref = avatarUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                avatarUrl_ = s;
                return s;
            }
        }

        /**
         * <code>string avatar_url = 8;</code>
         */
        public ByteString
        getAvatarUrlBytes() {
            Object ref = avatarUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatarUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * name travels under tag (9 << 3) | 2 = 74.
         */
        public static final int NAME_FIELD_NUMBER = 9;
        private volatile Object name_;

        /**
         * <code>string name = 9;</code>
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        /**
         * <code>string name = 9;</code>
         */
        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * first_name travels under tag (10 << 3) | 2 = 82.
         */
        public static final int FIRST_NAME_FIELD_NUMBER = 10;
        private volatile Object firstName_;

        /**
         * <code>string first_name = 10;</code>
         */
        public String getFirstName() {
            Object ref = firstName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                firstName_ = s;
                return s;
            }
        }

        /**
         * <code>string first_name = 10;</code>
         */
        public ByteString
        getFirstNameBytes() {
            Object ref = firstName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                firstName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * middle_name travels under tag (11 << 3) | 2 = 90.
         */
        public static final int MIDDLE_NAME_FIELD_NUMBER = 11;
        private volatile Object middleName_;

        /**
         * <code>string middle_name = 11;</code>
         */
        public String getMiddleName() {
            Object ref = middleName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                middleName_ = s;
                return s;
            }
        }

        /**
         * <code>string middle_name = 11;</code>
         */
        public ByteString
        getMiddleNameBytes() {
            Object ref = middleName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                middleName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * last_name travels under tag (12 << 3) | 2 = 98.
         */
        public static final int LAST_NAME_FIELD_NUMBER = 12;
        private volatile Object lastName_;

        /**
         * <code>string last_name = 12;</code>
         */
        public String getLastName() {
            Object ref = lastName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                lastName_ = s;
                return s;
            }
        }

        /**
         * <code>string last_name = 12;</code>
         */
        public ByteString
        getLastNameBytes() {
            Object ref = lastName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lastName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * birthday travels under tag (13 << 3) | 2 = 106. It is an unvalidated string; nothing
         * here parses or checks its format.
         */
        public static final int BIRTHDAY_FIELD_NUMBER = 13;
        private volatile Object birthday_;

        /**
         * <code>string birthday = 13;</code>
         */
        public String getBirthday() {
            Object ref = birthday_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                birthday_ = s;
                return s;
            }
        }

        /**
         * <code>string birthday = 13;</code>
         */
        public ByteString
        getBirthdayBytes() {
            Object ref = birthday_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                birthday_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * gender travels under tag (14 << 3) | 0 = 112 as a plain int32.
         */
        public static final int GENDER_FIELD_NUMBER = 14;
        private int gender_;

        /**
         * <code>int32 gender = 14;</code>
         */
        public int getGender() {
            return gender_;
        }

        /**
         * user_token travels under tag (15 << 3) | 2 = 122.
         */
        public static final int USER_TOKEN_FIELD_NUMBER = 15;
        private volatile Object userToken_;

        /**
         * <code>string user_token = 15;</code>
         */
        public String getUserToken() {
            Object ref = userToken_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                userToken_ = s;
                return s;
            }
        }

        /**
         * <code>string user_token = 15;</code>
         */
        public ByteString
        getUserTokenBytes() {
            Object ref = userToken_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * code travels under tag (16 << 3) | 2 = 130, the first tag needing two varint bytes.
         */
        public static final int CODE_FIELD_NUMBER = 16;
        private volatile Object code_;

        /**
         * <code>string code = 16;</code>
         */
        public String getCode() {
            Object ref = code_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                code_ = s;
                return s;
            }
        }

        /**
         * <code>string code = 16;</code>
         */
        public ByteString
        getCodeBytes() {
            Object ref = code_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                code_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * guest_expire travels under tag (17 << 3) | 0 = 136 as an int32.
         */
        public static final int GUEST_EXPIRE_FIELD_NUMBER = 17;
        private int guestExpire_;

        /**
         * <code>int32 guest_expire = 17;</code>
         */
        public int getGuestExpire() {
            return guestExpire_;
        }

        /**
         * provider travels under tag (18 << 3) | 0 = 144 as an int32.
         */
        public static final int PROVIDER_FIELD_NUMBER = 18;
        private int provider_;

        /**
         * <code>int32 provider = 18;</code>
         */
        public int getProvider() {
            return provider_;
        }

        /**
         * connect is written packed under tag (19 << 3) | 2 = 154, but the parser also accepts
         * unpacked elements under tag 152.
         */
        public static final int CONNECT_FIELD_NUMBER = 19;
        /**
         * In every message this is unmodifiable: it is either the shared empty list, a list frozen
         * by the parsing constructor, a list frozen by buildPartial, or a list shared from another
         * such message through Builder.mergeFrom.
         */
        private List<Integer> connect_;

        /**
         * <code>repeated int32 connect = 19;</code>
         */
        public List<Integer>
        getConnectList() {
            // Hands out the internal list itself; callers cannot change it because of the
            // unmodifiable invariant on connect_.
            return connect_;
        }

        /**
         * <code>repeated int32 connect = 19;</code>
         */
        public int getConnectCount() {
            return connect_.size();
        }

        /**
         * <code>repeated int32 connect = 19;</code>
         */
        public int getConnect(int index) {
            // Auto-unboxes the stored Integer; an index outside 0..count-1 throws
            // IndexOutOfBoundsException from the list.
            return connect_.get(index);
        }

        /**
         * Byte length of the packed connect values without tag or length prefix. getSerializedSize
         * fills it and writeTo uses it as the length prefix; -1 means not yet computed.
         */
        private int connectMemoizedSerializedSize = -1;

        /**
         * last_signin_time travels under tag (20 << 3) | 0 = 160 as an unsigned 64-bit value.
         */
        public static final int LAST_SIGNIN_TIME_FIELD_NUMBER = 20;
        private long lastSigninTime_;

        /**
         * <code>uint64 last_signin_time = 20;</code>
         */
        public long getLastSigninTime() {
            return lastSigninTime_;
        }

        /**
         * can_update_username travels under tag (21 << 3) | 0 = 168; only true is written.
         */
        public static final int CAN_UPDATE_USERNAME_FIELD_NUMBER = 21;
        private boolean canUpdateUsername_;

        /**
         * <code>bool can_update_username = 21;</code>
         */
        public boolean getCanUpdateUsername() {
            return canUpdateUsername_;
        }

        /**
         * require_init_password travels under tag (22 << 3) | 0 = 176; only true is written.
         */
        public static final int REQUIRE_INIT_PASSWORD_FIELD_NUMBER = 22;
        private boolean requireInitPassword_;

        /**
         * <code>bool require_init_password = 22;</code>
         */
        public boolean getRequireInitPassword() {
            return requireInitPassword_;
        }

        /**
         * video_count travels under tag (23 << 3) | 0 = 184 as an unsigned 64-bit count.
         */
        public static final int VIDEO_COUNT_FIELD_NUMBER = 23;
        private long videoCount_;

        /**
         * <code>uint64 video_count = 23;</code>
         */
        public long getVideoCount() {
            return videoCount_;
        }

        /**
         * follower_count travels under tag (24 << 3) | 0 = 192.
         */
        public static final int FOLLOWER_COUNT_FIELD_NUMBER = 24;
        private long followerCount_;

        /**
         * <code>uint64 follower_count = 24;</code>
         */
        public long getFollowerCount() {
            return followerCount_;
        }

        /**
         * following_count travels under tag (25 << 3) | 0 = 200.
         */
        public static final int FOLLOWING_COUNT_FIELD_NUMBER = 25;
        private long followingCount_;

        /**
         * <code>uint64 following_count = 25;</code>
         */
        public long getFollowingCount() {
            return followingCount_;
        }

        /**
         * new_account travels under tag (26 << 3) | 0 = 208.
         */
        public static final int NEW_ACCOUNT_FIELD_NUMBER = 26;
        private boolean newAccount_;

        /**
         * <code>bool new_account = 26;</code>
         */
        public boolean getNewAccount() {
            return newAccount_;
        }

        /**
         * share_url travels under tag (27 << 3) | 2 = 218 and uses the same String-or-ByteString
         * caching as the other strings.
         */
        public static final int SHARE_URL_FIELD_NUMBER = 27;
        private volatile Object shareUrl_;

        /**
         * <code>string share_url = 27;</code>
         */
        public String getShareUrl() {
            Object ref = shareUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                shareUrl_ = s;
                return s;
            }
        }

        /**
         * <code>string share_url = 27;</code>
         */
        public ByteString
        getShareUrlBytes() {
            Object ref = shareUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                shareUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * exist_username travels under tag (28 << 3) | 0 = 224.
         */
        public static final int EXIST_USERNAME_FIELD_NUMBER = 28;
        private boolean existUsername_;

        /**
         * <code>bool exist_username = 28;</code>
         */
        public boolean getExistUsername() {
            return existUsername_;
        }

        /**
         * like_count travels under tag (29 << 3) | 0 = 232.
         */
        public static final int LIKE_COUNT_FIELD_NUMBER = 29;
        private long likeCount_;

        /**
         * <code>uint64 like_count = 29;</code>
         */
        public long getLikeCount() {
            return likeCount_;
        }

        /**
         * Cached answer for isInitialized: -1 not yet checked, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so the first call stores 1 and every call returns true; the 0
         * branch is never reached by the code shown.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and skips any field at its default (0,
         * empty, false, empty list), so a message holding only defaults writes zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called for its side effect: it fills connectMemoizedSerializedSize, which the packed
            // connect header below writes as its length. On a message never sized before, skipping
            // this call would leave the length at -1.
            getSerializedSize();
            if (responseCode_ != 0) {
                // A negative response code is sign-extended to 64 bits and takes 10 bytes; for
                // example -1 encodes as nine 0xFF bytes followed by 0x01.
                output.writeInt32(1, responseCode_);
            }
            // Testing emptiness through the bytes getter also caches the ByteString form, so
            // writeString sends those cached bytes without encoding the text again.
            if (!getResponseMessageBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 2, responseMessage_);
            }
            if (id_ != 0L) {
                // Written as an unsigned varint, so -1L (2^64 - 1 as uint64) takes 10 bytes while
                // 300 takes 2.
                output.writeUInt64(3, id_);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 4, username_);
            }
            if (!getPersonalIdentityBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 5, personalIdentity_);
            }
            if (!getEmailBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 6, email_);
            }
            if (!getPhoneBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 7, phone_);
            }
            if (!getAvatarUrlBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 8, avatarUrl_);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 9, name_);
            }
            if (!getFirstNameBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 10, firstName_);
            }
            if (!getMiddleNameBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 11, middleName_);
            }
            if (!getLastNameBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 12, lastName_);
            }
            if (!getBirthdayBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 13, birthday_);
            }
            if (gender_ != 0) {
                output.writeInt32(14, gender_);
            }
            if (!getUserTokenBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 15, userToken_);
            }
            if (!getCodeBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 16, code_);
            }
            if (guestExpire_ != 0) {
                output.writeInt32(17, guestExpire_);
            }
            if (provider_ != 0) {
                output.writeInt32(18, provider_);
            }
            // Writes the packed header: the raw tag 154, which becomes the two bytes 0x9A 0x01,
            // then the cached payload length. For [1, 300] that is 0x9A 0x01 0x03, followed by the
            // values.
            if (getConnectList().size() > 0) {
                output.writeRawVarint32(154);
                output.writeRawVarint32(connectMemoizedSerializedSize);
            }
            // Values follow without individual tags; on an empty list the loop writes nothing,
            // matching the skipped header.
            for (int i = 0; i < connect_.size(); i++) {
                output.writeInt32NoTag(connect_.get(i));
            }
            if (lastSigninTime_ != 0L) {
                output.writeUInt64(20, lastSigninTime_);
            }
            // Booleans are written only when true; false is the default and is omitted.
            if (canUpdateUsername_ != false) {
                output.writeBool(21, canUpdateUsername_);
            }
            if (requireInitPassword_ != false) {
                output.writeBool(22, requireInitPassword_);
            }
            if (videoCount_ != 0L) {
                output.writeUInt64(23, videoCount_);
            }
            if (followerCount_ != 0L) {
                output.writeUInt64(24, followerCount_);
            }
            if (followingCount_ != 0L) {
                output.writeUInt64(25, followingCount_);
            }
            if (newAccount_ != false) {
                output.writeBool(26, newAccount_);
            }
            if (!getShareUrlBytes().isEmpty()) {
                GeneratedMessage.writeString(output, 27, shareUrl_);
            }
            if (existUsername_ != false) {
                output.writeBool(28, existUsername_);
            }
            if (likeCount_ != 0L) {
                output.writeUInt64(29, likeCount_);
            }
        }

        /**
         * Computes the exact byte count that writeTo will produce, using the same skip-default
         * rules and field order. The message never changes after it is built, so the result is
         * cached in the inherited memoizedSize, where -1 means not yet computed.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (responseCode_ != 0) {
                // computeInt32Size counts the one-byte tag plus the varint, so response code 1
                // adds 2 bytes and -1 adds 11.
                size += CodedOutputStream
                        .computeInt32Size(1, responseCode_);
            }
            // Like writeTo, this caches the ByteString form so the size is computed from the same
            // UTF-8 bytes that will be written.
            if (!getResponseMessageBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(2, responseMessage_);
            }
            if (id_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(3, id_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(4, username_);
            }
            if (!getPersonalIdentityBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(5, personalIdentity_);
            }
            if (!getEmailBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(6, email_);
            }
            if (!getPhoneBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(7, phone_);
            }
            if (!getAvatarUrlBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(8, avatarUrl_);
            }
            if (!getNameBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(9, name_);
            }
            if (!getFirstNameBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(10, firstName_);
            }
            if (!getMiddleNameBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(11, middleName_);
            }
            if (!getLastNameBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(12, lastName_);
            }
            if (!getBirthdayBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(13, birthday_);
            }
            if (gender_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(14, gender_);
            }
            if (!getUserTokenBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(15, userToken_);
            }
            if (!getCodeBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(16, code_);
            }
            if (guestExpire_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(17, guestExpire_);
            }
            if (provider_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(18, provider_);
            }
            {
                // Sums the varint sizes of all connect values. For [1, 300] that is 1 + 2 = 3; a
                // negative value costs 10 bytes because int32 varints are sign-extended.
                int dataSize = 0;
                for (int i = 0; i < connect_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(connect_.get(i));
                }
                size += dataSize;
                // A non-empty list adds 2 bytes for tag 154 plus the size of the length varint;
                // for [1, 300] that is 2 + 1, giving a total of 6 bytes for the field.
                if (!getConnectList().isEmpty()) {
                    size += 2;
                    size += CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even when the list is empty (0), because writeTo checks the list size,
                // not this value, before writing the header.
                connectMemoizedSerializedSize = dataSize;
            }
            if (lastSigninTime_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(20, lastSigninTime_);
            }
            if (canUpdateUsername_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(21, canUpdateUsername_);
            }
            if (requireInitPassword_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(22, requireInitPassword_);
            }
            if (videoCount_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(23, videoCount_);
            }
            if (followerCount_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(24, followerCount_);
            }
            if (followingCount_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(25, followingCount_);
            }
            if (newAccount_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(26, newAccount_);
            }
            if (!getShareUrlBytes().isEmpty()) {
                size += GeneratedMessage.computeStringSize(27, shareUrl_);
            }
            if (existUsername_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(28, existUsername_);
            }
            if (likeCount_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(29, likeCount_);
            }
            // Cached only after the full sum is known, so a repeated call returns the same total
            // without recounting.
            memoizedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload delegates to PARSER. Malformed input throws
         * InvalidProtocolBufferException carrying whatever was read before the error.
         */
        public static PAccountInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The extension registry is passed through to the parsing constructor, which does not
         * consult it because no extensions are declared.
         */
        public static PAccountInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PAccountInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PAccountInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads until the end of the stream, so the stream must contain exactly one message; use
         * parseDelimitedFrom for a sequence of messages.
         */
        public static PAccountInfo parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PAccountInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes as one message; returns null when the
         * stream is already at its end before the prefix.
         */
        public static PAccountInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PAccountInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses from the stream's current position until a zero tag or the end of input, leaving
         * the stream positioned after what was consumed.
         */
        public static PAccountInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PAccountInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Gives reflective and generic code a fresh empty builder for this type, the same one
         * newBuilder returns.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder takes the identity branch below, so this returns an empty
         * builder without running a merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty, then copies every non-default field of the prototype; for example a
         * prototype with id 7 and an empty username yields a builder with id 7 and username "".
         */
        public static Builder newBuilder(PAccountInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so it skips mergeFrom; any other message has
         * its non-default fields merged into a new builder.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder, which is notified through onChanged when
         * this builder is edited.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code com.quatador.protobuff.model.PAccountInfo}
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                PAccountInfoOrBuilder {
            /**
             * Same descriptor as the message class, reached through the outer class's static
             * state.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return PAccountInfoOuterClass.internal_static_com_quatador_protobuff_model_PAccountInfo_descriptor;
            }

            /**
             * Pairs the message class with this Builder class so reflective setters resolve
             * against the builder's methods.
             */
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PAccountInfoOuterClass.internal_static_com_quatador_protobuff_model_PAccountInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                PAccountInfo.class, Builder.class);
            }

            // Construct using com.quatador.protobuff.model.PAccountInfoOuterClass.PAccountInfo.newBuilder()
            private Builder() {
                // Hook for eager creation of nested field builders; there are no message-typed
                // fields, so it has nothing to create.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Registers the parent so that onChanged calls in the setters notify it of edits.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (PAccountInfo.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to the same defaults as the message's no-argument constructor, so
             * build() right after clear() yields a message equal to the default instance.
             */
            @Override
            public Builder clear() {
                super.clear();
                responseCode_ = 0;

                responseMessage_ = "";

                id_ = 0L;

                username_ = "";

                personalIdentity_ = "";

                email_ = "";

                phone_ = "";

                avatarUrl_ = "";

                name_ = "";

                firstName_ = "";

                middleName_ = "";

                lastName_ = "";

                birthday_ = "";

                gender_ = 0;

                userToken_ = "";

                code_ = "";

                guestExpire_ = 0;

                provider_ = 0;

                // Drops any builder-owned list for the shared empty list; clearing the ownership
                // bit makes the next add copy instead of writing into the immutable empty list.
                connect_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00040000);
                lastSigninTime_ = 0L;

                canUpdateUsername_ = false;

                requireInitPassword_ = false;

                videoCount_ = 0L;

                followerCount_ = 0L;

                followingCount_ = 0L;

                newAccount_ = false;

                shareUrl_ = "";

                existUsername_ = false;

                likeCount_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return PAccountInfoOuterClass.internal_static_com_quatador_protobuff_model_PAccountInfo_descriptor;
            }

            @Override
            public PAccountInfo getDefaultInstanceForType() {
                return PAccountInfo.getDefaultInstance();
            }

            /**
             * Because isInitialized is always true for this type, the exception branch is never
             * taken and build behaves like buildPartial.
             */
            @Override
            public PAccountInfo build() {
                PAccountInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field reference into a new message without conversion; string fields
             * keep whichever String or ByteString form the builder holds.
             */
            @Override
            public PAccountInfo buildPartial() {
                PAccountInfo result = new PAccountInfo(this);
                // Holds the builder's flags for reading; the only flag, connect ownership, is
                // tested directly on bitField0_ below.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.responseCode_ = responseCode_;
                result.responseMessage_ = responseMessage_;
                result.id_ = id_;
                result.username_ = username_;
                result.personalIdentity_ = personalIdentity_;
                result.email_ = email_;
                result.phone_ = phone_;
                result.avatarUrl_ = avatarUrl_;
                result.name_ = name_;
                result.firstName_ = firstName_;
                result.middleName_ = middleName_;
                result.lastName_ = lastName_;
                result.birthday_ = birthday_;
                result.gender_ = gender_;
                result.userToken_ = userToken_;
                result.code_ = code_;
                result.guestExpire_ = guestExpire_;
                result.provider_ = provider_;
                // If the builder owns a mutable list, it freezes the list and gives up ownership,
                // so the built message and the builder share one unmodifiable list. A later
                // addConnect on this builder then copies it through ensureConnectIsMutable and
                // cannot alter the message already built.
                if (((bitField0_ & 0x00040000) == 0x00040000)) {
                    connect_ = Collections.unmodifiableList(connect_);
                    bitField0_ = (bitField0_ & ~0x00040000);
                }
                result.connect_ = connect_;
                result.lastSigninTime_ = lastSigninTime_;
                result.canUpdateUsername_ = canUpdateUsername_;
                result.requireInitPassword_ = requireInitPassword_;
                result.videoCount_ = videoCount_;
                result.followerCount_ = followerCount_;
                result.followingCount_ = followingCount_;
                result.newAccount_ = newAccount_;
                result.shareUrl_ = shareUrl_;
                result.existUsername_ = existUsername_;
                result.likeCount_ = likeCount_;
                // Messages keep no presence bits, so the message's flag word receives
                // to_bitField0_, which stays 0.
                result.bitField0_ = to_bitField0_;
                // Lets the superclass reset its change tracking now that a message has been
                // produced.
                onBuilt();
                return result;
            }

            /**
             * Uses the typed merge when possible; for any other Message the superclass merges
             * field by field through the descriptor, which expects the same message type.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PAccountInfo) {
                    return mergeFrom((PAccountInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges by overwriting only fields whose value in other is not the default, so
             * merging can never reset a field to 0, "" or false. For example, a builder with id 5
             * merged with a message holding id 0 keeps id 5, while merging id 9 gives 9. The
             * connect list is appended rather than replaced.
             */
            public Builder mergeFrom(PAccountInfo other) {
                // Merging the default instance would change nothing, so it returns early and skips
                // the final onChanged.
                if (other == PAccountInfo.getDefaultInstance()) return this;
                if (other.getResponseCode() != 0) {
                    setResponseCode(other.getResponseCode());
                }
                // The emptiness test goes through the String getter, which may decode and cache
                // other's bytes; the raw field is then copied, so either form is accepted here.
                if (!other.getResponseMessage().isEmpty()) {
                    responseMessage_ = other.responseMessage_;
                    onChanged();
                }
                if (other.getId() != 0L) {
                    setId(other.getId());
                }
                if (!other.getUsername().isEmpty()) {
                    username_ = other.username_;
                    onChanged();
                }
                if (!other.getPersonalIdentity().isEmpty()) {
                    personalIdentity_ = other.personalIdentity_;
                    onChanged();
                }
                if (!other.getEmail().isEmpty()) {
                    email_ = other.email_;
                    onChanged();
                }
                if (!other.getPhone().isEmpty()) {
                    phone_ = other.phone_;
                    onChanged();
                }
                if (!other.getAvatarUrl().isEmpty()) {
                    avatarUrl_ = other.avatarUrl_;
                    onChanged();
                }
                if (!other.getName().isEmpty()) {
                    name_ = other.name_;
                    onChanged();
                }
                if (!other.getFirstName().isEmpty()) {
                    firstName_ = other.firstName_;
                    onChanged();
                }
                if (!other.getMiddleName().isEmpty()) {
                    middleName_ = other.middleName_;
                    onChanged();
                }
                if (!other.getLastName().isEmpty()) {
                    lastName_ = other.lastName_;
                    onChanged();
                }
                if (!other.getBirthday().isEmpty()) {
                    birthday_ = other.birthday_;
                    onChanged();
                }
                if (other.getGender() != 0) {
                    setGender(other.getGender());
                }
                if (!other.getUserToken().isEmpty()) {
                    userToken_ = other.userToken_;
                    onChanged();
                }
                if (!other.getCode().isEmpty()) {
                    code_ = other.code_;
                    onChanged();
                }
                if (other.getGuestExpire() != 0) {
                    setGuestExpire(other.getGuestExpire());
                }
                if (other.getProvider() != 0) {
                    setProvider(other.getProvider());
                }
                // Appends other's connect values after this builder's. For example, [1] merged
                // with [2, 3] gives [1, 2, 3]. When this builder's list is empty, other's
                // unmodifiable list is shared instead of copied, and the ownership bit is cleared
                // so a later edit copies it first.
                if (!other.connect_.isEmpty()) {
                    if (connect_.isEmpty()) {
                        connect_ = other.connect_;
                        bitField0_ = (bitField0_ & ~0x00040000);
                    } else {
                        ensureConnectIsMutable();
                        connect_.addAll(other.connect_);
                    }
                    onChanged();
                }
                if (other.getLastSigninTime() != 0L) {
                    setLastSigninTime(other.getLastSigninTime());
                }
                if (other.getCanUpdateUsername() != false) {
                    setCanUpdateUsername(other.getCanUpdateUsername());
                }
                if (other.getRequireInitPassword() != false) {
                    setRequireInitPassword(other.getRequireInitPassword());
                }
                if (other.getVideoCount() != 0L) {
                    setVideoCount(other.getVideoCount());
                }
                if (other.getFollowerCount() != 0L) {
                    setFollowerCount(other.getFollowerCount());
                }
                if (other.getFollowingCount() != 0L) {
                    setFollowingCount(other.getFollowingCount());
                }
                if (other.getNewAccount() != false) {
                    setNewAccount(other.getNewAccount());
                }
                if (!other.getShareUrl().isEmpty()) {
                    shareUrl_ = other.shareUrl_;
                    onChanged();
                }
                if (other.getExistUsername() != false) {
                    setExistUsername(other.getExistUsername());
                }
                if (other.getLikeCount() != 0L) {
                    setLikeCount(other.getLikeCount());
                }
                // Notifies a parent once more, even if every field of other was at its default.
                onChanged();
                return this;
            }

            /**
             * No field is required, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message from the stream and merges it into this builder.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PAccountInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, it takes the partly read message from the exception so
                    // that the finally block merges the fields read before the error; the
                    // exception is then rethrown.
                    parsedMessage = (PAccountInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 0x00040000 set means connect_ is an ArrayList owned by this builder and safe to
             * change in place; clear means it may be shared and must be copied first.
             */
            private int bitField0_;

            private int responseCode_;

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

                // Any int is accepted, including 0, which is the default and is therefore skipped
                // by writeTo and mergeFrom.
                responseCode_ = value;
                // onChanged marks the builder as edited and notifies a parent builder, if one was
                // given; every setter, clear method and merge calls it.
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
             * Holds String or ByteString like the message field, but is not volatile, since a
             * builder is not meant for concurrent use.
             */
            private Object responseMessage_ = "";

            /**
             * <code>string response_message = 2;</code>
             */
            public String getResponseMessage() {
                // Same conversion as the message getter with the test inverted: bytes are decoded
                // once and the String is cached in place.
                Object ref = responseMessage_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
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
                // Nulls are rejected up front because the field has no null state; an empty string
                // is how "unset" is represented.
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

                // Resets to the default instance's value, which is the empty string, rather than a
                // literal.
                responseMessage_ = PAccountInfo.getDefaultInstance().getResponseMessage();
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
                // Rejects bytes that are not valid UTF-8, so later String reads and encoding
                // cannot meet malformed text.
                checkByteStringIsUtf8(value);

                responseMessage_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of the unsigned id; the value moves into the message unchanged in
             * buildPartial.
             */
            private long id_;

            /**
             * <code>uint64 id = 3;</code>
             */
            public long getId() {
                return id_;
            }

            /**
             * <code>uint64 id = 3;</code>
             */
            public Builder setId(long value) {

                // Any long is accepted; negative values stand for unsigned values at or above
                // 2^63, for example -1L is written as 18446744073709551615.
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 id = 3;</code>
             */
            public Builder clearId() {

                id_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Same String-or-ByteString storage as responseMessage_, starting empty.
             */
            private Object username_ = "";

            /**
             * <code>string username = 4;</code>
             */
            public String getUsername() {
                Object ref = username_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string username = 4;</code>
             */
            public ByteString
            getUsernameBytes() {
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string username = 4;</code>
             */
            public Builder setUsername(
                    String value) {
                // Null is rejected for the same reason as in setResponseMessage; use clearUsername
                // or an empty string to unset.
                if (value == null) {
                    throw new NullPointerException();
                }

                username_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string username = 4;</code>
             */
            public Builder clearUsername() {

                username_ = PAccountInfo.getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            /**
             * <code>string username = 4;</code>
             */
            public Builder setUsernameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The same UTF-8 check applies to every bytes setter in this builder, so a
                // ByteString stored in any string field always decodes cleanly.
                checkByteStringIsUtf8(value);

                username_ = value;
                onChanged();
                return this;
            }

            /**
             * personal_identity in the builder; stored as given, with no format check.
             */
            private Object personalIdentity_ = "";

            /**
             * <code>string personal_identity = 5;</code>
             */
            public String getPersonalIdentity() {
                Object ref = personalIdentity_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    personalIdentity_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string personal_identity = 5;</code>
             */
            public ByteString
            getPersonalIdentityBytes() {
                Object ref = personalIdentity_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    personalIdentity_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string personal_identity = 5;</code>
             */
            public Builder setPersonalIdentity(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                personalIdentity_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string personal_identity = 5;</code>
             */
            public Builder clearPersonalIdentity() {

                personalIdentity_ = PAccountInfo.getDefaultInstance().getPersonalIdentity();
                onChanged();
                return this;
            }

            /**
             * <code>string personal_identity = 5;</code>
             */
            public Builder setPersonalIdentityBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                personalIdentity_ = value;
                onChanged();
                return this;
            }

            /**
             * email in the builder; any UTF-8 text is accepted, and nothing here checks its
             * format.
             */
            private Object email_ = "";

            /**
             * <code>string email = 6;</code>
             */
            public String getEmail() {
                Object ref = email_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    email_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string email = 6;</code>
             */
            public ByteString
            getEmailBytes() {
                Object ref = email_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    email_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string email = 6;</code>
             */
            public Builder setEmail(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                email_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string email = 6;</code>
             */
            public Builder clearEmail() {

                email_ = PAccountInfo.getDefaultInstance().getEmail();
                onChanged();
                return this;
            }

            /**
             * <code>string email = 6;</code>
             */
            public Builder setEmailBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                email_ = value;
                onChanged();
                return this;
            }

            /**
             * phone in the builder; kept as free text with no normalisation.
             */
            private Object phone_ = "";

            /**
             * <code>string phone = 7;</code>
             */
            public String getPhone() {
                Object ref = phone_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    phone_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string phone = 7;</code>
             */
            public ByteString
            getPhoneBytes() {
                Object ref = phone_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    phone_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string phone = 7;</code>
             */
            public Builder setPhone(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                phone_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string phone = 7;</code>
             */
            public Builder clearPhone() {

                phone_ = PAccountInfo.getDefaultInstance().getPhone();
                onChanged();
                return this;
            }

            /**
             * <code>string phone = 7;</code>
             */
            public Builder setPhoneBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                phone_ = value;
                onChanged();
                return this;
            }

            /**
             * avatar_url in the builder; kept as an uninterpreted string.
             */
            private Object avatarUrl_ = "";

            /**
             * <code>string avatar_url = 8;</code>
             */
            public String getAvatarUrl() {
                Object ref = avatarUrl_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatarUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string avatar_url = 8;</code>
             */
            public ByteString
            getAvatarUrlBytes() {
                Object ref = avatarUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avatarUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string avatar_url = 8;</code>
             */
            public Builder setAvatarUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                avatarUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string avatar_url = 8;</code>
             */
            public Builder clearAvatarUrl() {

                avatarUrl_ = PAccountInfo.getDefaultInstance().getAvatarUrl();
                onChanged();
                return this;
            }

            /**
             * <code>string avatar_url = 8;</code>
             */
            public Builder setAvatarUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                avatarUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * name in the builder; it is independent of the first, middle and last name fields,
             * and nothing here derives one from the others.
             */
            private Object name_ = "";

            /**
             * <code>string name = 9;</code>
             */
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string name = 9;</code>
             */
            public ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string name = 9;</code>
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
             * <code>string name = 9;</code>
             */
            public Builder clearName() {

                name_ = PAccountInfo.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            /**
             * <code>string name = 9;</code>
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

            private Object firstName_ = "";

            /**
             * <code>string first_name = 10;</code>
             */
            public String getFirstName() {
                Object ref = firstName_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    firstName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string first_name = 10;</code>
             */
            public ByteString
            getFirstNameBytes() {
                Object ref = firstName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    firstName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string first_name = 10;</code>
             */
            public Builder setFirstName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                firstName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string first_name = 10;</code>
             */
            public Builder clearFirstName() {

                firstName_ = PAccountInfo.getDefaultInstance().getFirstName();
                onChanged();
                return this;
            }

            /**
             * <code>string first_name = 10;</code>
             */
            public Builder setFirstNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                firstName_ = value;
                onChanged();
                return this;
            }

            private Object middleName_ = "";

            /**
             * <code>string middle_name = 11;</code>
             */
            public String getMiddleName() {
                Object ref = middleName_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    middleName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string middle_name = 11;</code>
             */
            public ByteString
            getMiddleNameBytes() {
                Object ref = middleName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    middleName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string middle_name = 11;</code>
             */
            public Builder setMiddleName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                middleName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string middle_name = 11;</code>
             */
            public Builder clearMiddleName() {

                middleName_ = PAccountInfo.getDefaultInstance().getMiddleName();
                onChanged();
                return this;
            }

            /**
             * <code>string middle_name = 11;</code>
             */
            public Builder setMiddleNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                middleName_ = value;
                onChanged();
                return this;
            }

            private Object lastName_ = "";

            /**
             * <code>string last_name = 12;</code>
             */
            public String getLastName() {
                Object ref = lastName_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    lastName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string last_name = 12;</code>
             */
            public ByteString
            getLastNameBytes() {
                Object ref = lastName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    lastName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string last_name = 12;</code>
             */
            public Builder setLastName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                lastName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string last_name = 12;</code>
             */
            public Builder clearLastName() {

                lastName_ = PAccountInfo.getDefaultInstance().getLastName();
                onChanged();
                return this;
            }

            /**
             * <code>string last_name = 12;</code>
             */
            public Builder setLastNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                lastName_ = value;
                onChanged();
                return this;
            }

            private Object birthday_ = "";

            /**
             * <code>string birthday = 13;</code>
             */
            public String getBirthday() {
                Object ref = birthday_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    birthday_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string birthday = 13;</code>
             */
            public ByteString
            getBirthdayBytes() {
                Object ref = birthday_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    birthday_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string birthday = 13;</code>
             */
            public Builder setBirthday(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                birthday_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string birthday = 13;</code>
             */
            public Builder clearBirthday() {

                birthday_ = PAccountInfo.getDefaultInstance().getBirthday();
                onChanged();
                return this;
            }

            /**
             * <code>string birthday = 13;</code>
             */
            public Builder setBirthdayBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                birthday_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of gender as an int32; 0 doubles as the default and is not written.
             */
            private int gender_;

            /**
             * <code>int32 gender = 14;</code>
             */
            public int getGender() {
                return gender_;
            }

            /**
             * <code>int32 gender = 14;</code>
             */
            public Builder setGender(int value) {

                gender_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 gender = 14;</code>
             */
            public Builder clearGender() {

                gender_ = 0;
                onChanged();
                return this;
            }

            /**
             * user_token in the builder; stored and serialised like any other string.
             */
            private Object userToken_ = "";

            /**
             * <code>string user_token = 15;</code>
             */
            public String getUserToken() {
                Object ref = userToken_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    userToken_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string user_token = 15;</code>
             */
            public ByteString
            getUserTokenBytes() {
                Object ref = userToken_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userToken_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string user_token = 15;</code>
             */
            public Builder setUserToken(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userToken_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string user_token = 15;</code>
             */
            public Builder clearUserToken() {

                userToken_ = PAccountInfo.getDefaultInstance().getUserToken();
                onChanged();
                return this;
            }

            /**
             * <code>string user_token = 15;</code>
             */
            public Builder setUserTokenBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userToken_ = value;
                onChanged();
                return this;
            }

            /**
             * code in the builder; field 16, whose tag 130 needs two bytes on the wire.
             */
            private Object code_ = "";

            /**
             * <code>string code = 16;</code>
             */
            public String getCode() {
                Object ref = code_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    code_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string code = 16;</code>
             */
            public ByteString
            getCodeBytes() {
                Object ref = code_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    code_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string code = 16;</code>
             */
            public Builder setCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                code_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string code = 16;</code>
             */
            public Builder clearCode() {

                code_ = PAccountInfo.getDefaultInstance().getCode();
                onChanged();
                return this;
            }

            /**
             * <code>string code = 16;</code>
             */
            public Builder setCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                code_ = value;
                onChanged();
                return this;
            }

            /**
             * guest_expire as an int32; nothing here interprets its unit or range.
             */
            private int guestExpire_;

            /**
             * <code>int32 guest_expire = 17;</code>
             */
            public int getGuestExpire() {
                return guestExpire_;
            }

            /**
             * <code>int32 guest_expire = 17;</code>
             */
            public Builder setGuestExpire(int value) {

                guestExpire_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 guest_expire = 17;</code>
             */
            public Builder clearGuestExpire() {

                guestExpire_ = 0;
                onChanged();
                return this;
            }

            /**
             * provider as an int32; 0 is the default and is omitted on the wire.
             */
            private int provider_;

            /**
             * <code>int32 provider = 18;</code>
             */
            public int getProvider() {
                return provider_;
            }

            /**
             * <code>int32 provider = 18;</code>
             */
            public Builder setProvider(int value) {

                provider_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 provider = 18;</code>
             */
            public Builder clearProvider() {

                provider_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list with the ownership bit clear, so the first
             * edit goes through ensureConnectIsMutable.
             */
            private List<Integer> connect_ = Collections.emptyList();

            /**
             * Copy-on-write step: if the builder does not own the list, it copies the current
             * contents into a new ArrayList and marks it owned. Every mutating connect method
             * calls this first, so a list shared with a built message or another builder is never
             * changed in place.
             */
            private void ensureConnectIsMutable() {
                if (!((bitField0_ & 0x00040000) == 0x00040000)) {
                    connect_ = new ArrayList<Integer>(connect_);
                    bitField0_ |= 0x00040000;
                }
            }

            /**
             * <code>repeated int32 connect = 19;</code>
             */
            public List<Integer>
            getConnectList() {
                // Returns a read-only view of the current list object. The view follows later
                // edits only while the builder keeps the same list; after a copy by
                // ensureConnectIsMutable it still shows the old list.
                return Collections.unmodifiableList(connect_);
            }

            /**
             * <code>repeated int32 connect = 19;</code>
             */
            public int getConnectCount() {
                return connect_.size();
            }

            /**
             * <code>repeated int32 connect = 19;</code>
             */
            public int getConnect(int index) {
                // Auto-unboxes; an out-of-range index throws IndexOutOfBoundsException from the
                // list.
                return connect_.get(index);
            }

            /**
             * <code>repeated int32 connect = 19;</code>
             */
            public Builder setConnect(
                    int index, int value) {
                ensureConnectIsMutable();
                // Replaces the element at index in the owned copy; an index outside 0..count-1
                // throws IndexOutOfBoundsException.
                connect_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 connect = 19;</code>
             */
            public Builder addConnect(int value) {
                ensureConnectIsMutable();
                // Appends one value; for example addConnect(4) on [1, 2] gives [1, 2, 4].
                connect_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 connect = 19;</code>
             */
            public Builder addAllConnect(
                    Iterable<? extends Integer> values) {
                ensureConnectIsMutable();
                // Appends every value from the iterable in iteration order after the list has been
                // made builder-owned.
                AbstractMessageLite.Builder.addAll(
                        values, connect_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int32 connect = 19;</code>
             */
            public Builder clearConnect() {
                // Returns to the shared empty list and clears ownership, so no element storage is
                // kept.
                connect_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00040000);
                onChanged();
                return this;
            }

            /**
             * Builder copy of last_signin_time as a raw unsigned 64-bit value; nothing here checks
             * what unit it uses.
             */
            private long lastSigninTime_;

            /**
             * <code>uint64 last_signin_time = 20;</code>
             */
            public long getLastSigninTime() {
                return lastSigninTime_;
            }

            /**
             * <code>uint64 last_signin_time = 20;</code>
             */
            public Builder setLastSigninTime(long value) {

                // Any long is accepted; 0L is treated as unset and is not written.
                lastSigninTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 last_signin_time = 20;</code>
             */
            public Builder clearLastSigninTime() {

                lastSigninTime_ = 0L;
                onChanged();
                return this;
            }

            private boolean canUpdateUsername_;

            /**
             * <code>bool can_update_username = 21;</code>
             */
            public boolean getCanUpdateUsername() {
                return canUpdateUsername_;
            }

            /**
             * <code>bool can_update_username = 21;</code>
             */
            public Builder setCanUpdateUsername(boolean value) {

                // Setting false has the same effect as clearCanUpdateUsername, since false is the
                // default and is not written.
                canUpdateUsername_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool can_update_username = 21;</code>
             */
            public Builder clearCanUpdateUsername() {

                canUpdateUsername_ = false;
                onChanged();
                return this;
            }

            private boolean requireInitPassword_;

            /**
             * <code>bool require_init_password = 22;</code>
             */
            public boolean getRequireInitPassword() {
                return requireInitPassword_;
            }

            /**
             * <code>bool require_init_password = 22;</code>
             */
            public Builder setRequireInitPassword(boolean value) {

                // As with the other booleans, false and cleared are indistinguishable once
                // serialised.
                requireInitPassword_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool require_init_password = 22;</code>
             */
            public Builder clearRequireInitPassword() {

                requireInitPassword_ = false;
                onChanged();
                return this;
            }

            /**
             * Unsigned 64-bit count stored in a long; negative longs stand for counts at or above
             * 2^63.
             */
            private long videoCount_;

            /**
             * <code>uint64 video_count = 23;</code>
             */
            public long getVideoCount() {
                return videoCount_;
            }

            /**
             * <code>uint64 video_count = 23;</code>
             */
            public Builder setVideoCount(long value) {

                videoCount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 video_count = 23;</code>
             */
            public Builder clearVideoCount() {

                videoCount_ = 0L;
                onChanged();
                return this;
            }

            private long followerCount_;

            /**
             * <code>uint64 follower_count = 24;</code>
             */
            public long getFollowerCount() {
                return followerCount_;
            }

            /**
             * <code>uint64 follower_count = 24;</code>
             */
            public Builder setFollowerCount(long value) {

                followerCount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 follower_count = 24;</code>
             */
            public Builder clearFollowerCount() {

                followerCount_ = 0L;
                onChanged();
                return this;
            }

            private long followingCount_;

            /**
             * <code>uint64 following_count = 25;</code>
             */
            public long getFollowingCount() {
                return followingCount_;
            }

            /**
             * <code>uint64 following_count = 25;</code>
             */
            public Builder setFollowingCount(long value) {

                followingCount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 following_count = 25;</code>
             */
            public Builder clearFollowingCount() {

                followingCount_ = 0L;
                onChanged();
                return this;
            }

            private boolean newAccount_;

            /**
             * <code>bool new_account = 26;</code>
             */
            public boolean getNewAccount() {
                return newAccount_;
            }

            /**
             * <code>bool new_account = 26;</code>
             */
            public Builder setNewAccount(boolean value) {

                newAccount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool new_account = 26;</code>
             */
            public Builder clearNewAccount() {

                newAccount_ = false;
                onChanged();
                return this;
            }

            /**
             * share_url in the builder, with the same String-or-ByteString storage and UTF-8 check
             * as the other strings.
             */
            private Object shareUrl_ = "";

            /**
             * <code>string share_url = 27;</code>
             */
            public String getShareUrl() {
                Object ref = shareUrl_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    shareUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string share_url = 27;</code>
             */
            public ByteString
            getShareUrlBytes() {
                Object ref = shareUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    shareUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string share_url = 27;</code>
             */
            public Builder setShareUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                shareUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string share_url = 27;</code>
             */
            public Builder clearShareUrl() {

                shareUrl_ = PAccountInfo.getDefaultInstance().getShareUrl();
                onChanged();
                return this;
            }

            /**
             * <code>string share_url = 27;</code>
             */
            public Builder setShareUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                shareUrl_ = value;
                onChanged();
                return this;
            }

            private boolean existUsername_;

            /**
             * <code>bool exist_username = 28;</code>
             */
            public boolean getExistUsername() {
                return existUsername_;
            }

            /**
             * <code>bool exist_username = 28;</code>
             */
            public Builder setExistUsername(boolean value) {

                existUsername_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool exist_username = 28;</code>
             */
            public Builder clearExistUsername() {

                existUsername_ = false;
                onChanged();
                return this;
            }

            /**
             * Unsigned 64-bit like count, the highest-numbered field.
             */
            private long likeCount_;

            /**
             * <code>uint64 like_count = 29;</code>
             */
            public long getLikeCount() {
                return likeCount_;
            }

            /**
             * <code>uint64 like_count = 29;</code>
             */
            public Builder setLikeCount(long value) {

                likeCount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>uint64 like_count = 29;</code>
             */
            public Builder clearLikeCount() {

                likeCount_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Ignores the supplied set and returns this builder unchanged, matching a message that
             * never holds unknown fields.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Also ignores the supplied set, so unknown fields merged from another source are
             * dropped rather than kept.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }

        /**
         * Single shared all-defaults message; newBuilder, getDefaultInstance and the clear methods
         * for string fields read from it.
         */
        private static final PAccountInfo DEFAULT_INSTANCE;

        static {
            // Built with the no-argument constructor during class initialisation, before any
            // builder can refer to it.
            DEFAULT_INSTANCE = new PAccountInfo();
        }

        /**
         * Returns the same instance on every call, so mergeFrom can use an identity comparison
         * with it as a fast path.
         */
        public static PAccountInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared parser behind every parseFrom and parseDelimitedFrom overload and behind
         * Builder.mergeFrom(CodedInputStream).
         */
        private static final Parser<PAccountInfo>
                PARSER = new AbstractParser<PAccountInfo>() {
            // Returns the decoded message without an initialization check; AbstractParser's
            // parseFrom methods call this and then apply that check, which always passes for this
            // type.
            public PAccountInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                try {
                    return new PAccountInfo(input, extensionRegistry);
                } catch (RuntimeException e) {
                    // The parsing constructor wraps parse errors in a RuntimeException.
                    if (e.getCause() instanceof InvalidProtocolBufferException) {
                        // Rethrows the checked exception the parsing constructor had to wrap,
                        // keeping the unfinished message attached to it; any other
                        // RuntimeException passes through unchanged.
                        throw (InvalidProtocolBufferException) e.getCause();
                    }
                    throw e;
                }
            }
        };

        /**
         * Public access to the shared parser for callers that take a Parser.
         */
        public static Parser<PAccountInfo> parser() {
            return PARSER;
        }

        /**
         * Same parser, exposed through the instance method that generic message code uses.
         */
        @Override
        public Parser<PAccountInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Every instance reports the single shared default, whatever its own field values are.
         */
        public PAccountInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptor of the message type, filled by the static block below and read by both
     * getDescriptor methods of the message and builder.
     */
    private static final Descriptors.Descriptor
            internal_static_com_quatador_protobuff_model_PAccountInfo_descriptor;
    /**
     * Reflection table linking descriptor fields to the accessor methods; its accessors are bound
     * lazily by ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessage.FieldAccessorTable
            internal_static_com_quatador_protobuff_model_PAccountInfo_fieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block; the assigner fills it before this can
     * be called from outside.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized description of the schema file, split across string literals only for line
        // length; the runtime parses it as-is, and it must stay consistent with the tags used by
        // the parser and writer.
        String[] descriptorData = {
                "\n\024p_account_info.proto\022\032com.x_keam.prot" +
                        "obuff.model\"\341\004\n\014PAccountInfo\022\025\n\rrespons" +
                        "e_code\030\001 \001(\005\022\030\n\020response_message\030\002 \001(\t\022" +
                        "\n\n\002id\030\003 \001(\004\022\020\n\010username\030\004 \001(\t\022\031\n\021persona" +
                        "l_identity\030\005 \001(\t\022\r\n\005email\030\006 \001(\t\022\r\n\005phone" +
                        "\030\007 \001(\t\022\022\n\navatar_url\030\010 \001(\t\022\014\n\004name\030\t \001(\t" +
                        "\022\022\n\nfirst_name\030\n \001(\t\022\023\n\013middle_name\030\013 \001" +
                        "(\t\022\021\n\tlast_name\030\014 \001(\t\022\020\n\010birthday\030\r \001(\t" +
                        "\022\016\n\006gender\030\016 \001(\005\022\022\n\nuser_token\030\017 \001(\t\022\014\n" +
                        "\004code\030\020 \001(\t\022\024\n\014guest_expire\030\021 \001(\005\022\020\n\010pro" +
                        "vider\030\022 \001(\005\022\017\n\007connect\030\023 \003(\005\022\030\n\020last_si" +
                        "gnin_time\030\024 \001(\004\022\033\n\023can_update_username\030" +
                        "\025 \001(\010\022\035\n\025require_init_password\030\026 \001(\010\022\023\n\013" +
                        "video_count\030\027 \001(\004\022\026\n\016follower_count\030\030 \001" +
                        "(\004\022\027\n\017following_count\030\031 \001(\004\022\023\n\013new_acco" +
                        "unt\030\032 \001(\010\022\021\n\tshare_url\030\033 \001(\t\022\026\n\016exist_us" +
                        "ername\030\034 \001(\010\022\022\n\nlike_count\030\035 \001(\004B\034\n\032com" +
                        ".x_keam.protobuff.modelb\006proto3"
        };
        // Callback that receives the built file descriptor and stores it in descriptor; returning
        // null means there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the serialized data; the empty array means it depends on
        // no other schema file.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(
                        descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Takes the first and only message type in the file as this message's descriptor.
        internal_static_com_quatador_protobuff_model_PAccountInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must follow field order and match the accessor methods: each scalar name X
        // maps to getX and setX, and the repeated "Connect" maps to getConnectList,
        // getConnectCount and addConnect. Renaming a method without updating this list breaks
        // reflective access.
        internal_static_com_quatador_protobuff_model_PAccountInfo_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_quatador_protobuff_model_PAccountInfo_descriptor,
                new String[]{"ResponseCode", "ResponseMessage", "Id", "Username", "PersonalIdentity", "Email", "Phone", "AvatarUrl", "Name", "FirstName", "MiddleName", "LastName", "Birthday", "Gender", "UserToken", "Code", "GuestExpire", "Provider", "Connect", "LastSigninTime", "CanUpdateUsername", "RequireInitPassword", "VideoCount", "FollowerCount", "FollowingCount", "NewAccount", "ShareUrl", "ExistUsername", "LikeCount",});
    }
}
