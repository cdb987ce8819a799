/*
 * Defines a protobuf-lite message and its Builder, and registers the message as a singular
 * extension of EmbedClientItem. The message has three string fields, a repeated list of album
 * messages, one album display message and one event message. A Builder collects values through
 * setters, merging or parsing tagged input. buildPartial then moves them into a new message and
 * remaps the presence bits into the message's own layout. The message converts its string fields
 * lazily between String and UTF-8 ByteString and memoizes its serialized size. writeTo calls
 * getSerializedSize first so that size is cached before writing.
 */
package com.google.protos.embeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protos.embed.EmbedClient;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder that only groups the message class and its OrBuilder interface; it declares no
 * state of its own.
 */
public final class PlusPhotosAddedToCollectionItem {

    /**
     * Immutable once built: no public method changes its fields, and only Builder.buildPartial and
     * the static initializer assign them.
     */
    public static final class PlusPhotosAddedToCollection extends GeneratedMessageLite implements PlusPhotosAddedToCollectionOrBuilder {
        private int bitField0_;
        /**
         * Built through the noInit constructor, so its fields stay null until the static block
         * runs initFields.
         */
        private static final PlusPhotosAddedToCollection defaultInstance = new PlusPhotosAddedToCollection(true);
        /**
         * Extension handle that lets an EmbedClientItem carry one of these messages as a singular
         * message-typed extension field.
         */
        public static final GeneratedMessageLite.GeneratedExtension<EmbedClient.EmbedClientItem, PlusPhotosAddedToCollection> plusPhotosAddedToCollection;
        /**
         * Holds either a String or a raw ByteString read from the wire; the getters below swap
         * between the two forms and cache the result.
         */
        private Object name_;
        private Object ownerObfuscatedId_;
        private Object collectionId_;
        private List<PlusPhotoAlbumItem.PlusPhotoAlbum> associatedMedia_;
        private PlusPhotoAlbumItem.PlusPhotoAlbum associatedMediaDisplay_;
        private PlusEventItem.PlusEvent plusEvent_;
        /**
         * -1 means not yet computed, 1 means initialized; no path in this class stores any other
         * value.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; getSerializedSize fills it on first call.
         */
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0;

        // The default instance must be initialized before the extension captures it.
        static {
            defaultInstance.initFields();
            // Passes the default instance both as the extension's default value and as the message
            // prototype used to parse it, with no enum lookup (null).
            plusPhotosAddedToCollection = GeneratedMessageLite.newSingularGeneratedExtension(EmbedClient.EmbedClientItem.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, 28553972, WireFormat.FieldType.MESSAGE);
        }

        /**
         * Uses a different bit layout from the message: 1, 2 and 4 for the strings, 8 meaning
         * associatedMedia_ is this builder's own mutable ArrayList, 16 for associatedMediaDisplay
         * and 32 for plusEvent.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PlusPhotosAddedToCollection, Builder> implements PlusPhotosAddedToCollectionOrBuilder {
            private int bitField0_;
            private Object name_;
            private Object ownerObfuscatedId_;
            private Object collectionId_;
            private List<PlusPhotoAlbumItem.PlusPhotoAlbum> associatedMedia_;
            private PlusPhotoAlbumItem.PlusPhotoAlbum associatedMediaDisplay_;
            private PlusEventItem.PlusEvent plusEvent_;

            @Override
            public MessageLite.Builder clear() {
                // Delegates to clear_2, which resets every field and bit.
                return clear_2();
            }

            private static Builder create() {
                return new Builder();
            }

            private Builder() {
                this.name_ = "";
                this.ownerObfuscatedId_ = "";
                this.collectionId_ = "";
                // Starts as the shared immutable empty list; ensureAssociatedMediaIsMutable copies
                // it on the first add.
                this.associatedMedia_ = Collections.emptyList();
                this.associatedMediaDisplay_ = PlusPhotoAlbumItem.PlusPhotoAlbum.getDefaultInstance();
                this.plusEvent_ = PlusEventItem.PlusEvent.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            /**
             * Empty hook: this builder keeps no nested field builders to create eagerly.
             */
            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear_2() {
                super.clear_2();
                this.name_ = "";
                // Each mask is the complement of one bit, e.g. -2 is ~1 and clears only the name
                // bit while leaving the others intact.
                this.bitField0_ &= -2;
                this.ownerObfuscatedId_ = "";
                this.bitField0_ &= -3;
                this.collectionId_ = "";
                this.bitField0_ &= -5;
                this.associatedMedia_ = Collections.emptyList();
                // -9 is ~8, so the mutable-list flag is dropped and the next add copies into a
                // fresh ArrayList instead of mutating the empty list.
                this.bitField0_ &= -9;
                this.associatedMediaDisplay_ = PlusPhotoAlbumItem.PlusPhotoAlbum.getDefaultInstance();
                this.bitField0_ &= -17;
                this.plusEvent_ = PlusEventItem.PlusEvent.getDefaultInstance();
                this.bitField0_ &= -33;
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial, which also freezes this builder's list, so the clone
                // and the original never share a mutable list.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public PlusPhotosAddedToCollection getDefaultInstanceForType() {
                return PlusPhotosAddedToCollection.getDefaultInstance();
            }

            @Override
            public PlusPhotosAddedToCollection build() {
                // result.isInitialized() is always true for this message, so build returns the
                // same object as buildPartial and never reaches the throw.
                PlusPhotosAddedToCollection result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public PlusPhotosAddedToCollection buildPartial() {
                // The new message's fields are assigned directly here rather than in its
                // constructor.
                PlusPhotosAddedToCollection result = new PlusPhotosAddedToCollection(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    // Bits are remapped from the builder layout to the message layout; e.g.
                    // builder bits 1|16 = 17 become message bits 1|8 = 9, because builder bit 8 is
                    // the list flag, not a presence bit.
                    to_bitField0_ = 0 | 1;
                }
                result.name_ = this.name_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.ownerObfuscatedId_ = this.ownerObfuscatedId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.collectionId_ = this.collectionId_;
                // Wraps the list in an unmodifiable view and clears the mutable flag; the result
                // now shares that list, so a later add on this builder must copy instead of
                // altering the built message.
                if ((this.bitField0_ & 8) == 8) {
                    this.associatedMedia_ = Collections.unmodifiableList(this.associatedMedia_);
                    this.bitField0_ &= -9;
                }
                result.associatedMedia_ = this.associatedMedia_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 8;
                }
                result.associatedMediaDisplay_ = this.associatedMediaDisplay_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 16;
                }
                result.plusEvent_ = this.plusEvent_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(PlusPhotosAddedToCollection other) {
                // Merging the default instance would change nothing, so it returns early by
                // identity.
                if (other == PlusPhotosAddedToCollection.getDefaultInstance()) {
                    return this;
                }
                if (other.hasName()) {
                    setName(other.getName());
                }
                if (other.hasOwnerObfuscatedId()) {
                    setOwnerObfuscatedId(other.getOwnerObfuscatedId());
                }
                if (other.hasCollectionId()) {
                    setCollectionId(other.getCollectionId());
                }
                // Only a non-empty list contributes. An empty builder list simply shares the other
                // message's list with the flag cleared, so a later add copies first; otherwise
                // elements are appended to a private copy.
                if (!other.associatedMedia_.isEmpty()) {
                    if (this.associatedMedia_.isEmpty()) {
                        this.associatedMedia_ = other.associatedMedia_;
                        this.bitField0_ &= -9;
                    } else {
                        ensureAssociatedMediaIsMutable();
                        this.associatedMedia_.addAll(other.associatedMedia_);
                    }
                }
                // Sub-messages are merged field by field rather than replaced, while the string
                // fields above are simply overwritten.
                if (other.hasAssociatedMediaDisplay()) {
                    mergeAssociatedMediaDisplay(other.getAssociatedMediaDisplay());
                }
                if (other.hasPlusEvent()) {
                    mergePlusEvent(other.getPlusEvent());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a builder is always complete.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Reads tags until end of input or an end-group tag; each tag is field number
                // shifted left by three, OR wire type 2 (length-delimited).
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the input has no more bytes.
                        case 0:
                            return this;
                        // 10 = 1<<3 | 2, field 1; likewise 18, 26, 34, 42 and 50 are fields 2 to
                        // 6.
                        case 10:
                            this.bitField0_ |= 1;
                            // Keeps the raw ByteString; the message getters decode it to String
                            // only when first read.
                            this.name_ = input.readBytes();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.ownerObfuscatedId_ = input.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 4;
                            this.collectionId_ = input.readBytes();
                            break;
                        // Each occurrence of field 4 appends one new element, so repeated entries
                        // accumulate in wire order.
                        case 34:
                            PlusPhotoAlbumItem.PlusPhotoAlbum.Builder subBuilder = PlusPhotoAlbumItem.PlusPhotoAlbum.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addAssociatedMedia(subBuilder.buildPartial());
                            break;
                        // A repeated occurrence of field 5 merges into the value already held
                        // instead of replacing it; field 6 below does the same.
                        case 42:
                            PlusPhotoAlbumItem.PlusPhotoAlbum.Builder subBuilder2 = PlusPhotoAlbumItem.PlusPhotoAlbum.newBuilder();
                            if (hasAssociatedMediaDisplay()) {
                                subBuilder2.mergeFrom(getAssociatedMediaDisplay());
                            }
                            input.readMessage(subBuilder2, extensionRegistry);
                            setAssociatedMediaDisplay(subBuilder2.buildPartial());
                            break;
                        case 50:
                            PlusEventItem.PlusEvent.Builder subBuilder3 = PlusEventItem.PlusEvent.newBuilder();
                            if (hasPlusEvent()) {
                                subBuilder3.mergeFrom(getPlusEvent());
                            }
                            input.readMessage(subBuilder3, extensionRegistry);
                            setPlusEvent(subBuilder3.buildPartial());
                            break;
                        // Unknown fields are skipped; parseUnknownField returns false on an
                        // end-group tag, which ends this message.
                        default:
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            } else {
                                return this;
                            }
                    }
                }
            }

            /**
             * Null is rejected with NullPointerException before the presence bit is set; the other
             * setters follow the same rule.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.name_ = value;
                return this;
            }

            public Builder setOwnerObfuscatedId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.ownerObfuscatedId_ = value;
                return this;
            }

            public Builder setCollectionId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.collectionId_ = value;
                return this;
            }

            /**
             * Copies the list once, on first mutation, so a list shared with a built message or
             * another builder is never altered in place.
             */
            private void ensureAssociatedMediaIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.associatedMedia_ = new ArrayList<>(this.associatedMedia_);
                    this.bitField0_ |= 8;
                }
            }

            /**
             * The list may hold duplicates; every call appends.
             */
            public Builder addAssociatedMedia(PlusPhotoAlbumItem.PlusPhotoAlbum value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAssociatedMediaIsMutable();
                this.associatedMedia_.add(value);
                return this;
            }

            public boolean hasAssociatedMediaDisplay() {
                return (this.bitField0_ & 16) == 16;
            }

            public PlusPhotoAlbumItem.PlusPhotoAlbum getAssociatedMediaDisplay() {
                return this.associatedMediaDisplay_;
            }

            public Builder setAssociatedMediaDisplay(PlusPhotoAlbumItem.PlusPhotoAlbum value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.associatedMediaDisplay_ = value;
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * If a non-default value is already present, the two are merged field by field;
             * otherwise the argument simply replaces it. Either way the presence bit ends up set.
             */
            public Builder mergeAssociatedMediaDisplay(PlusPhotoAlbumItem.PlusPhotoAlbum value) {
                if ((this.bitField0_ & 16) == 16 && this.associatedMediaDisplay_ != PlusPhotoAlbumItem.PlusPhotoAlbum.getDefaultInstance()) {
                    this.associatedMediaDisplay_ = PlusPhotoAlbumItem.PlusPhotoAlbum.newBuilder(this.associatedMediaDisplay_).mergeFrom(value).buildPartial();
                } else {
                    this.associatedMediaDisplay_ = value;
                }
                this.bitField0_ |= 16;
                return this;
            }

            public boolean hasPlusEvent() {
                return (this.bitField0_ & 32) == 32;
            }

            public PlusEventItem.PlusEvent getPlusEvent() {
                return this.plusEvent_;
            }

            public Builder setPlusEvent(PlusEventItem.PlusEvent value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.plusEvent_ = value;
                this.bitField0_ |= 32;
                return this;
            }

            /**
             * Same rule as mergeAssociatedMediaDisplay: merge into a present, non-default event,
             * otherwise replace.
             */
            public Builder mergePlusEvent(PlusEventItem.PlusEvent value) {
                if ((this.bitField0_ & 32) == 32 && this.plusEvent_ != PlusEventItem.PlusEvent.getDefaultInstance()) {
                    this.plusEvent_ = PlusEventItem.PlusEvent.newBuilder(this.plusEvent_).mergeFrom(value).buildPartial();
                } else {
                    this.plusEvent_ = value;
                }
                this.bitField0_ |= 32;
                return this;
            }
        }

        /**
         * Field values are assigned afterwards by Builder.buildPartial; both memo fields start
         * uncomputed.
         */
        private PlusPhotosAddedToCollection(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * Used only for the default instance; fields are filled by initFields in the static block.
         */
        private PlusPhotosAddedToCollection(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public static PlusPhotosAddedToCollection getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PlusPhotosAddedToCollection getDefaultInstanceForType() {
            return defaultInstance;
        }

        public boolean hasName() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Decodes a ByteString on first read but caches the String only if the bytes are valid
         * UTF-8, so invalid bytes stay stored exactly and are decoded again on each call.
         */
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.name_ = s;
            }
            return s;
        }

        /**
         * Reverse cache used when writing: a String is encoded once to UTF-8 and the ByteString is
         * kept for later writes and size checks.
         */
        private ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasOwnerObfuscatedId() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Same lazy decode-and-cache rule as getName.
         */
        public String getOwnerObfuscatedId() {
            Object ref = this.ownerObfuscatedId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.ownerObfuscatedId_ = s;
            }
            return s;
        }

        private ByteString getOwnerObfuscatedIdBytes() {
            Object ref = this.ownerObfuscatedId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ownerObfuscatedId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasCollectionId() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Same lazy decode-and-cache rule as getName.
         */
        public String getCollectionId() {
            Object ref = this.collectionId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.collectionId_ = s;
            }
            return s;
        }

        private ByteString getCollectionIdBytes() {
            Object ref = this.collectionId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.collectionId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Tests bit 8 because buildPartial moved the builder's bit 16 down to 8 in the message
         * layout.
         */
        public boolean hasAssociatedMediaDisplay() {
            return (this.bitField0_ & 8) == 8;
        }

        public PlusPhotoAlbumItem.PlusPhotoAlbum getAssociatedMediaDisplay() {
            return this.associatedMediaDisplay_;
        }

        public boolean hasPlusEvent() {
            return (this.bitField0_ & 16) == 16;
        }

        public PlusEventItem.PlusEvent getPlusEvent() {
            return this.plusEvent_;
        }

        /**
         * Sets the proto defaults: empty strings, the shared empty list and the sub-messages'
         * default instances.
         */
        private void initFields() {
            this.name_ = "";
            this.ownerObfuscatedId_ = "";
            this.collectionId_ = "";
            this.associatedMedia_ = Collections.emptyList();
            this.associatedMediaDisplay_ = PlusPhotoAlbumItem.PlusPhotoAlbum.getDefaultInstance();
            this.plusEvent_ = PlusEventItem.PlusEvent.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            // Memoized check; the first call stores 1, since no field is required.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size first, as the base class expects sizes to be known
            // before bytes are written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getOwnerObfuscatedIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getCollectionIdBytes());
            }
            // Every list element is written under field 4 in list order; an empty list writes
            // nothing.
            for (int i = 0; i < this.associatedMedia_.size(); i++) {
                output.writeMessage(4, this.associatedMedia_.get(i));
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeMessage(5, this.associatedMediaDisplay_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeMessage(6, this.plusEvent_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached size once computed; buildPartial sets the fields before any
            // caller can reach this, so the cached value stays valid.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // computeBytesSize counts tag, length prefix and bytes; e.g. name "ab" costs 1 + 1
                // + 2 = 4 bytes.
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getOwnerObfuscatedIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getCollectionIdBytes());
            }
            for (int i = 0; i < this.associatedMedia_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(4, this.associatedMedia_.get(i));
            }
            // Uses the same message-layout bits as writeTo, so the computed size matches what
            // writeTo emits.
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeMessageSize(5, this.associatedMediaDisplay_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeMessageSize(6, this.plusEvent_);
            }
            int size3 = size2;
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            // Delegates Java serialization to the base class's replacement object.
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(PlusPhotosAddedToCollection prototype) {
            // Copies only fields that are set, or the non-empty list, from the prototype into a
            // fresh builder.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Declares no accessors of its own; it only ties the message and Builder to
     * MessageLiteOrBuilder.
     */
    public interface PlusPhotosAddedToCollectionOrBuilder extends MessageLiteOrBuilder {
    }
}
