/*
 * Defines an immutable protocol-buffer lite message that holds an image's URLs, name, description,
 * textual and pixel dimensions, a nested Thumbnail and a nested Place. A Builder assembles it, and
 * an extension handle attaches it to EmbedClient.EmbedClientItem. Data comes in through Builder
 * setters or Builder.mergeFrom(CodedInputStream), and each of these sets one presence bit in
 * bitField0_. buildPartial then copies the values and the set bits into a new ImageObject. Readers
 * check hasX before trusting getX, because unset fields still hold defaults. writeTo runs
 * getSerializedSize first, and both emit only fields whose bits are set, in field-number order
 * from 1 to 13.
 */
package com.google.protos.embeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protos.embed.EmbedClient;
import com.google.protos.embed.place.PlaceItem;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holds only the nested interface and message class; it has no fields or methods of its own.
 */
public final class ImageObjectItem {

    /**
     * Declares no methods; ImageObject and its Builder both implement it, so it only ties them to
     * MessageLiteOrBuilder.
     */
    public interface ImageObjectOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Fields are assigned only by buildPartial, by initFields on the default instance, and inside
     * the getters that swap a string field between its String and ByteString forms of the same
     * text.
     */
    public static final class ImageObject extends GeneratedMessageLite implements ImageObjectOrBuilder {
        /**
         * Shared empty instance, built through the no-init constructor; its field defaults come
         * from initFields in the static block, not from the constructor.
         */
        private static final ImageObject defaultInstance = new ImageObject(true);
        private PlaceItem.Place contentLocation_;
        /**
         * Each string field is typed Object because it holds a String after a setter or a getter
         * decode, and a ByteString after parsing or after a getXBytes call.
         */
        private Object contentUrl_;
        private Object description_;
        private int heightPx_;
        private Object height_;
        private Object imageUrl_;
        private Object name_;
        private EmbedCommon.Thumbnail proxiedImage_;
        private Object sourceDomain_;
        private Object thumbnailUrl_;
        private Object url_;
        private int widthPx_;
        private Object width_;
        /**
         * One presence bit per field: 1 url, 2 name, 4 description, 8 imageUrl, 16 thumbnailUrl,
         * 32 proxiedImage, 64 contentLocation, 128 width, 256 height, 512 widthPx, 1024 heightPx,
         * 2048 contentUrl, 4096 sourceDomain.
         */
        private int bitField0_;
        /**
         * -1 means not yet computed; isInitialized stores 1 here on its first call.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; getSerializedSize caches its total here, which holds because
         * no field value changes after buildPartial.
         */
        private int memoizedSerializedSize;
        /**
         * Extension descriptor for reading or writing an ImageObject as a message field of
         * EmbedClientItem; it is created in the static block because it needs the default
         * instance.
         */
        public static final GeneratedMessageLite.GeneratedExtension<EmbedClient.EmbedClientItem, ImageObject> imageObject;
        private static final long serialVersionUID = 0;

        static {
            // Must run before the extension is created, so the default instance passed to it holds
            // empty strings and default sub-messages rather than nulls.
            defaultInstance.initFields();
            // Arguments are the containing type's default, the extension's default value, the
            // prototype used for parsing, no enum map, the field number, and the MESSAGE wire
            // type.
            imageObject = GeneratedMessageLite.newSingularGeneratedExtension(EmbedClient.EmbedClientItem.getDefaultInstance(), getDefaultInstance(), getDefaultInstance(), null, 27535952, WireFormat.FieldType.MESSAGE);
        }

        /**
         * The flag only selects this overload; fields stay null or 0 here until initFields runs.
         */
        private ImageObject(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * mergeFrom compares against this instance by identity, so callers get the same object on
         * every call.
         */
        public static ImageObject getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ImageObject getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * No values are taken from the builder here; buildPartial assigns each field after
         * construction.
         */
        private ImageObject(Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public boolean hasUrl() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * A cached String is returned directly; otherwise the bytes from parsing are decoded. The
         * String replaces the bytes only when they are valid UTF-8, so invalid input keeps its
         * exact bytes for re-serialization and is decoded again on every call. For example, bytes
         * 0x61 0x62 become "ab" and are cached.
         */
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.url_ = s;
            }
            return s;
        }

        /**
         * Encodes a String once and caches the ByteString so getSerializedSize and writeTo reuse
         * it; a later getUrl call decodes and caches the String again, so the field can alternate
         * between the two forms.
         */
        private ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) == 2;
        }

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

        private ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasDescription() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getDescription() {
            Object ref = this.description_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.description_ = s;
            }
            return s;
        }

        private ByteString getDescriptionBytes() {
            Object ref = this.description_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.description_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasImageUrl() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getImageUrl() {
            Object ref = this.imageUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.imageUrl_ = s;
            }
            return s;
        }

        private ByteString getImageUrlBytes() {
            Object ref = this.imageUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.imageUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasThumbnailUrl() {
            return (this.bitField0_ & 16) == 16;
        }

        public String getThumbnailUrl() {
            Object ref = this.thumbnailUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.thumbnailUrl_ = s;
            }
            return s;
        }

        private ByteString getThumbnailUrlBytes() {
            Object ref = this.thumbnailUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.thumbnailUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasProxiedImage() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * When the field is unset this returns the default Thumbnail rather than null, because
         * initFields and the Builder's initializer both start the field there.
         */
        public EmbedCommon.Thumbnail getProxiedImage() {
            return this.proxiedImage_;
        }

        public boolean hasContentLocation() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * Like getProxiedImage, an unset field yields the default Place; use hasContentLocation to
         * tell it apart from an explicitly set one.
         */
        public PlaceItem.Place getContentLocation() {
            return this.contentLocation_;
        }

        public boolean hasWidth() {
            return (this.bitField0_ & 128) == 128;
        }

        /**
         * Text field 8, independent of the int field widthPx (field 10); each has its own bit, and
         * setting one does not touch the other.
         */
        public String getWidth() {
            Object ref = this.width_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.width_ = s;
            }
            return s;
        }

        private ByteString getWidthBytes() {
            Object ref = this.width_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.width_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasHeight() {
            return (this.bitField0_ & 256) == 256;
        }

        public String getHeight() {
            Object ref = this.height_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.height_ = s;
            }
            return s;
        }

        private ByteString getHeightBytes() {
            Object ref = this.height_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.height_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasWidthPx() {
            return (this.bitField0_ & 512) == 512;
        }

        /**
         * Returns 0 when unset; hasWidthPx distinguishes that from an explicit 0.
         */
        public int getWidthPx() {
            return this.widthPx_;
        }

        public boolean hasHeightPx() {
            return (this.bitField0_ & 1024) == 1024;
        }

        public int getHeightPx() {
            return this.heightPx_;
        }

        public boolean hasContentUrl() {
            return (this.bitField0_ & 2048) == 2048;
        }

        /**
         * Same lazy decode and cache rule as getUrl, applied to contentUrl_.
         */
        public String getContentUrl() {
            Object ref = this.contentUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.contentUrl_ = s;
            }
            return s;
        }

        private ByteString getContentUrlBytes() {
            Object ref = this.contentUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.contentUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasSourceDomain() {
            return (this.bitField0_ & 4096) == 4096;
        }

        public String getSourceDomain() {
            Object ref = this.sourceDomain_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                this.sourceDomain_ = s;
            }
            return s;
        }

        private ByteString getSourceDomainBytes() {
            Object ref = this.sourceDomain_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sourceDomain_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Sets defaults for the default instance only; messages from a Builder get every field
         * from buildPartial instead.
         */
        private void initFields() {
            this.url_ = "";
            this.name_ = "";
            this.description_ = "";
            this.imageUrl_ = "";
            this.thumbnailUrl_ = "";
            this.proxiedImage_ = EmbedCommon.Thumbnail.getDefaultInstance();
            this.contentLocation_ = PlaceItem.Place.getDefaultInstance();
            this.width_ = "";
            this.height_ = "";
            this.widthPx_ = 0;
            this.heightPx_ = 0;
            this.contentUrl_ = "";
            this.sourceDomain_ = "";
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called first so that sizes, including nested messages' cached sizes, exist before
            // writeMessage emits length prefixes; it also leaves each set string cached as a
            // ByteString for the writes below.
            getSerializedSize();
            // Presence is decided by the bit alone, so a field explicitly set to "" or 0 is still
            // written while an unset field is not.
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getUrlBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getDescriptionBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getImageUrlBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, getThumbnailUrlBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                // writeMessage emits the tag, the sub-message length, then the sub-message's
                // bytes.
                output.writeMessage(6, this.proxiedImage_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeMessage(7, this.contentLocation_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, getWidthBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(9, getHeightBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                // writeInt32 encodes negative values as 10-byte varints, so a widthPx of -1 costs
                // 11 bytes including the tag.
                output.writeInt32(10, this.widthPx_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.writeInt32(11, this.heightPx_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.writeBytes(12, getContentUrlBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.writeBytes(13, getSourceDomainBytes());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // size2 is still 0 here, so this is a plain assignment.
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getUrlBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getNameBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getDescriptionBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(4, getImageUrlBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeBytesSize(5, getThumbnailUrlBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeMessageSize(6, this.proxiedImage_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeMessageSize(7, this.contentLocation_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += CodedOutputStream.computeBytesSize(8, getWidthBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size2 += CodedOutputStream.computeBytesSize(9, getHeightBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size2 += CodedOutputStream.computeInt32Size(10, this.widthPx_);
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size2 += CodedOutputStream.computeInt32Size(11, this.heightPx_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size2 += CodedOutputStream.computeBytesSize(12, getContentUrlBytes());
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size2 += CodedOutputStream.computeBytesSize(13, getSourceDomainBytes());
            }
            // An empty message gives 0, which is cached and returned like any other size.
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Only the prototype's fields whose bits are set carry into the new builder.
         */
        public static Builder newBuilder(ImageObject prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Collects values and presence bits, checking only for null in the setters; build and
         * buildPartial do not reset it, so one builder can yield several messages that share the
         * same field objects.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ImageObject, Builder> implements ImageObjectOrBuilder {
            private int bitField0_;
            private int heightPx_;
            private int widthPx_;
            private Object url_ = "";
            private Object name_ = "";
            private Object description_ = "";
            private Object imageUrl_ = "";
            private Object thumbnailUrl_ = "";
            private EmbedCommon.Thumbnail proxiedImage_ = EmbedCommon.Thumbnail.getDefaultInstance();
            private PlaceItem.Place contentLocation_ = PlaceItem.Place.getDefaultInstance();
            private Object width_ = "";
            private Object height_ = "";
            private Object contentUrl_ = "";
            private Object sourceDomain_ = "";

            /**
             * maybeForceBuilderInitialization has an empty body, so construction runs only the
             * field initializers.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.url_ = "";
                this.bitField0_ &= -2;
                this.name_ = "";
                this.bitField0_ &= -3;
                this.description_ = "";
                this.bitField0_ &= -5;
                this.imageUrl_ = "";
                this.bitField0_ &= -9;
                this.thumbnailUrl_ = "";
                this.bitField0_ &= -17;
                this.proxiedImage_ = EmbedCommon.Thumbnail.getDefaultInstance();
                this.bitField0_ &= -33;
                this.contentLocation_ = PlaceItem.Place.getDefaultInstance();
                this.bitField0_ &= -65;
                this.width_ = "";
                this.bitField0_ &= -129;
                this.height_ = "";
                this.bitField0_ &= -257;
                this.widthPx_ = 0;
                this.bitField0_ &= -513;
                this.heightPx_ = 0;
                this.bitField0_ &= -1025;
                this.contentUrl_ = "";
                this.bitField0_ &= -2049;
                this.sourceDomain_ = "";
                this.bitField0_ &= -4097;
                return this;
            }

            @Override
            public Builder clone() {
                // Round-trips through buildPartial and mergeFrom, so only fields with set bits are
                // carried into the copy.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ImageObject getDefaultInstanceForType() {
                return ImageObject.getDefaultInstance();
            }

            @Override
            public ImageObject build() {
                ImageObject result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Every value is copied whether or not its bit is set, and only the bits decide
             * presence; the first check assigns instead of ORing because to_bitField0_ is still 0.
             */
            public ImageObject buildPartial() {
                ImageObject result = new ImageObject(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.url_ = this.url_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.name_ = this.name_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.description_ = this.description_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.imageUrl_ = this.imageUrl_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.thumbnailUrl_ = this.thumbnailUrl_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                // Nested messages are shared by reference with the builder, not copied.
                result.proxiedImage_ = this.proxiedImage_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.contentLocation_ = this.contentLocation_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.width_ = this.width_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.height_ = this.height_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }
                result.widthPx_ = this.widthPx_;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }
                result.heightPx_ = this.heightPx_;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }
                result.contentUrl_ = this.contentUrl_;
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 4096;
                }
                result.sourceDomain_ = this.sourceDomain_;
                // Assigned after all values are copied, carrying over exactly the bits that were
                // set in the builder.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ImageObject other) {
                // Identity check: merging the shared default would add nothing, so it is skipped;
                // any other instance with no bits set also adds nothing, through the per-field
                // checks.
                if (other != ImageObject.getDefaultInstance()) {
                    if (other.hasUrl()) {
                        // Strings and ints replace the current value, while the two nested
                        // messages go through mergeProxiedImage and mergeContentLocation, which
                        // combine field by field.
                        setUrl(other.getUrl());
                    }
                    if (other.hasName()) {
                        setName(other.getName());
                    }
                    if (other.hasDescription()) {
                        setDescription(other.getDescription());
                    }
                    if (other.hasImageUrl()) {
                        setImageUrl(other.getImageUrl());
                    }
                    if (other.hasThumbnailUrl()) {
                        setThumbnailUrl(other.getThumbnailUrl());
                    }
                    if (other.hasProxiedImage()) {
                        mergeProxiedImage(other.getProxiedImage());
                    }
                    if (other.hasContentLocation()) {
                        mergeContentLocation(other.getContentLocation());
                    }
                    if (other.hasWidth()) {
                        setWidth(other.getWidth());
                    }
                    if (other.hasHeight()) {
                        setHeight(other.getHeight());
                    }
                    if (other.hasWidthPx()) {
                        setWidthPx(other.getWidthPx());
                    }
                    if (other.hasHeightPx()) {
                        setHeightPx(other.getHeightPx());
                    }
                    if (other.hasContentUrl()) {
                        setContentUrl(other.getContentUrl());
                    }
                    if (other.hasSourceDomain()) {
                        setSourceDomain(other.getSourceDomain());
                    }
                    return this;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            this.bitField0_ |= 1;
                            // Stored as raw bytes; UTF-8 decoding waits until getUrl.
                            this.url_ = input.readBytes();
                            break;
                        case 18:
                            this.bitField0_ |= 2;
                            this.name_ = input.readBytes();
                            break;
                        case 26:
                            this.bitField0_ |= 4;
                            this.description_ = input.readBytes();
                            break;
                        case 34:
                            this.bitField0_ |= 8;
                            this.imageUrl_ = input.readBytes();
                            break;
                        case 42:
                            this.bitField0_ |= 16;
                            this.thumbnailUrl_ = input.readBytes();
                            break;
                        case 50:
                            // Starts from the current value, so repeated occurrences of field 6 in
                            // the input merge into one Thumbnail instead of replacing it;
                            // setProxiedImage then sets bit 32.
                            EmbedCommon.Thumbnail.Builder subBuilder = EmbedCommon.Thumbnail.newBuilder();
                            if (hasProxiedImage()) {
                                subBuilder.mergeFrom(getProxiedImage());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setProxiedImage(subBuilder.buildPartial());
                            break;
                        case 58:
                            // Same merge-on-repeat handling as field 6, for field 7 and the Place
                            // value.
                            PlaceItem.Place.Builder subBuilder2 = PlaceItem.Place.newBuilder();
                            if (hasContentLocation()) {
                                subBuilder2.mergeFrom(getContentLocation());
                            }
                            input.readMessage(subBuilder2, extensionRegistry);
                            setContentLocation(subBuilder2.buildPartial());
                            break;
                        case 66:
                            this.bitField0_ |= 128;
                            this.width_ = input.readBytes();
                            break;
                        case 74:
                            this.bitField0_ |= 256;
                            this.height_ = input.readBytes();
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.widthPx_ = input.readInt32();
                            break;
                        case 88:
                            this.bitField0_ |= 1024;
                            this.heightPx_ = input.readInt32();
                            break;
                        case 98:
                            this.bitField0_ |= 2048;
                            this.contentUrl_ = input.readBytes();
                            break;
                        case 106:
                            this.bitField0_ |= 4096;
                            this.sourceDomain_ = input.readBytes();
                            break;
                        default:
                            // A true result means the unknown field was consumed and the loop
                            // continues; a false result ends parsing with whatever has been read
                            // so far.
                            if (parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            } else {
                                return this;
                            }
                    }
                }
            }

            public Builder setUrl(String value) {
                // null throws NullPointerException and leaves the builder unchanged; "" is
                // accepted and marks the field present.
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.url_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setName(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.name_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDescription(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.description_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setImageUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.imageUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setThumbnailUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.thumbnailUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasProxiedImage() {
                return (this.bitField0_ & 32) == 32;
            }

            public EmbedCommon.Thumbnail getProxiedImage() {
                return this.proxiedImage_;
            }

            public Builder setProxiedImage(EmbedCommon.Thumbnail value) {
                if (value != null) {
                    this.proxiedImage_ = value;
                    // The value and the bit are both set only when value is non-null.
                    this.bitField0_ |= 32;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder mergeProxiedImage(EmbedCommon.Thumbnail value) {
                // Replaces the value when the bit is unset or the current value is the shared
                // default; otherwise it overlays value's set fields on a copy of the current
                // Thumbnail. Either way bit 32 ends up set.
                if ((this.bitField0_ & 32) != 32 || this.proxiedImage_ == EmbedCommon.Thumbnail.getDefaultInstance()) {
                    this.proxiedImage_ = value;
                } else {
                    this.proxiedImage_ = EmbedCommon.Thumbnail.newBuilder(this.proxiedImage_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 32;
                return this;
            }

            public boolean hasContentLocation() {
                return (this.bitField0_ & 64) == 64;
            }

            public PlaceItem.Place getContentLocation() {
                return this.contentLocation_;
            }

            public Builder setContentLocation(PlaceItem.Place value) {
                if (value != null) {
                    this.contentLocation_ = value;
                    this.bitField0_ |= 64;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder mergeContentLocation(PlaceItem.Place value) {
                // Same replace-or-overlay rule as mergeProxiedImage, for the Place field and bit
                // 64.
                if ((this.bitField0_ & 64) != 64 || this.contentLocation_ == PlaceItem.Place.getDefaultInstance()) {
                    this.contentLocation_ = value;
                } else {
                    this.contentLocation_ = PlaceItem.Place.newBuilder(this.contentLocation_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 64;
                return this;
            }

            public Builder setWidth(String value) {
                if (value != null) {
                    this.bitField0_ |= 128;
                    this.width_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setHeight(String value) {
                if (value != null) {
                    this.bitField0_ |= 256;
                    this.height_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Any int is accepted, including 0 and negatives; the bit marks the field present even
             * when it equals the default.
             */
            public Builder setWidthPx(int value) {
                this.bitField0_ |= 512;
                this.widthPx_ = value;
                return this;
            }

            public Builder setHeightPx(int value) {
                this.bitField0_ |= 1024;
                this.heightPx_ = value;
                return this;
            }

            public Builder setContentUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 2048;
                    this.contentUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Field 13 uses bit 4096, the highest bit in use, so bitField0_ uses 13 of its 32
             * bits.
             */
            public Builder setSourceDomain(String value) {
                if (value != null) {
                    this.bitField0_ |= 4096;
                    this.sourceDomain_ = value;
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }
}
