/*
 * Flattens a GoogleOfferV2 server model into a fixed set of display fields, writes them to a
 * compact byte array, and reads them back for display. The public constructor does the flattening.
 * It takes a website, an address and a map link from the first place the offer is available at,
 * and it reduces the saved and savable flags to a button state. serialize and deserialize then
 * walk the same seventeen fields in the same order. A field that is added, removed or moved must
 * change in both methods together, or stored bytes will no longer read back correctly.
 */
package com.google.android.apps.plus.content;

import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.api.services.plusi.model.EmbedClientItem;
import com.google.api.services.plusi.model.GoogleOfferV2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class DbEmbedGoogleOffer extends DbSerializer {
    protected String mAddress;
    protected String mId;
    protected boolean mIsSavable;
    protected String mLocalizedAvailabilityEnds;
    protected String mMapUrl;
    protected String mOfferAvailability;
    /**
     * Button state set in the constructor: 2 when the offer is savable and saved, 0 when it is
     * savable and unsaved, and the int default 0 when it is not savable. setOfferButtonStateLocal
     * can replace it only while mSaved is false.
     */
    protected int mOfferButtonState;
    protected String mOfferState;
    protected String mOfferType;
    protected String mOwnerObfuscatedId;
    protected String mProxiedImageUrl;
    protected boolean mSaved;
    protected String mSellerName;
    protected String mTitle;
    protected int mTotalSaves;
    protected String mUrl;
    protected String mWebsiteUrl;

    /**
     * Empty instance for deserialize, which fills in every field straight from the buffer.
     */
    protected DbEmbedGoogleOffer() {
    }

    public DbEmbedGoogleOffer(GoogleOfferV2 googleOffer) {
        boolean isSingleLocation = true;

        // Only the first entry of availableAtOrFrom is read. A null or empty list, or a null first
        // entry, leaves mWebsiteUrl, mAddress and mMapUrl null.
        if (googleOffer.availableAtOrFrom != null && googleOffer.availableAtOrFrom.size() != 0) {
            if (googleOffer.availableAtOrFrom.get(0) != null) {
                EmbedClientItem embeddedClientItem = googleOffer.availableAtOrFrom.get(0);
                // More than one location drops the address and map link but keeps the website URL.
                // For example, two local businesses give mWebsiteUrl from the first one and leave
                // mAddress and mMapUrl null.
                if (googleOffer.availableAtOrFrom.size() != 1) {
                    isSingleLocation = false;
                }
                // Sources are tried in the order local business, place, organization, and only the
                // first non-null one is used. An organization supplies a website URL but never an
                // address.
                if (embeddedClientItem.localBusinessV2 != null) {
                    mWebsiteUrl = embeddedClientItem.localBusinessV2.url;
                    if (isSingleLocation) {
                        // The address joins street, locality, region and postal code with
                        // comma-space separators, so parts A, B, C and D give "A, B, C, D".
                        StringBuilder addressBuilder = new StringBuilder();
                        if (embeddedClientItem.localBusinessV2.address != null &&
                                embeddedClientItem.localBusinessV2.address.postalAddressV2 != null) {
                            addressBuilder.append(
                                    embeddedClientItem.localBusinessV2.address.postalAddressV2.streetAddress);
                            addressBuilder.append(", ").append(
                                    embeddedClientItem.localBusinessV2.address.postalAddressV2.addressLocality);
                            addressBuilder.append(", ").append(
                                    embeddedClientItem.localBusinessV2.address.postalAddressV2.addressRegion);
                            addressBuilder.append(", ").append(
                                    embeddedClientItem.localBusinessV2.address.postalAddressV2.postalCode);
                            // The map URL is set only together with the address, so both stay null
                            // when the postal address is missing.
                            this.mAddress = addressBuilder.toString();
                            this.mMapUrl = embeddedClientItem.localBusinessV2.mapUrl;
                        }
                    }
                } else if (embeddedClientItem.placeV2 != null) {
                    mWebsiteUrl = embeddedClientItem.placeV2.url;
                    if (isSingleLocation) {
                        StringBuilder addressBuilder = new StringBuilder();
                        if (embeddedClientItem.placeV2.address != null &&
                                embeddedClientItem.placeV2.address.postalAddressV2 != null) {
                            addressBuilder.append(embeddedClientItem.placeV2.address.postalAddressV2.streetAddress);
                            addressBuilder.append(", ").append(
                                    embeddedClientItem.placeV2.address.postalAddressV2.addressLocality);
                            addressBuilder.append(", ").append(
                                    embeddedClientItem.placeV2.address.postalAddressV2.addressRegion);
                            addressBuilder.append(", ").append(
                                    embeddedClientItem.placeV2.address.postalAddressV2.postalCode);
                            this.mAddress = addressBuilder.toString();
                            this.mMapUrl = embeddedClientItem.placeV2.mapUrl;
                        }
                    }
                } else if (embeddedClientItem.organizationV2 != null) {
                    mWebsiteUrl = embeddedClientItem.organizationV2.url;
                }
            }
        }
        this.mId = googleOffer.id;
        this.mIsSavable = PrimitiveUtils.safeBoolean(googleOffer.isSavable);
        this.mLocalizedAvailabilityEnds = googleOffer.localizedAvailabilityEnds;
        this.mTitle = googleOffer.shortTitle;
        this.mOfferAvailability = googleOffer.availabilityEnum;
        this.mOfferState = googleOffer.offerState;
        this.mOfferType = googleOffer.offerType;
        this.mOwnerObfuscatedId = googleOffer.ownerObfuscatedId;
        // Uses the proxied image's URL, and falls back to the offer's own imageUrl only when there
        // is no proxied image.
        if (googleOffer.proxiedImage != null) {
            this.mProxiedImageUrl = googleOffer.proxiedImage.imageUrl;
        } else {
            this.mProxiedImageUrl = googleOffer.imageUrl;
        }
        this.mSaved = PrimitiveUtils.safeBoolean(googleOffer.saved);
        // An offer that cannot be saved keeps the default button state 0, whatever mSaved holds.
        if (this.mIsSavable) {
            if (this.mSaved) {
                this.mOfferButtonState = 2;
            } else {
                this.mOfferButtonState = 0;
            }
        }
        // The organization name is used before the person name. With neither, mSellerName stays
        // null.
        if (googleOffer.seller != null) {
            if (googleOffer.seller.organizationV2 != null) {
                this.mSellerName = googleOffer.seller.organizationV2.name;
            } else if (googleOffer.seller.personV2 != null) {
                this.mSellerName = googleOffer.seller.personV2.name;
            }
        }
        this.mTotalSaves = PrimitiveUtils.safeInt(googleOffer.totalSaves);
        this.mUrl = googleOffer.url;
    }

    public static byte[] serialize(GoogleOfferV2 googleOffer) throws IOException {
        // A null offer gives null bytes instead of a record, and deserialize maps null bytes back
        // to null.
        return googleOffer == null ? null : serialize(new DbEmbedGoogleOffer(googleOffer));
    }

    /**
     * Strings go through putShortString, booleans as one byte (1 or 0) and ints as four big-endian
     * bytes. That byte order matches ByteBuffer's default big-endian order in deserialize. The 512
     * is only the starting capacity; the stream grows as needed.
     */
    public static byte[] serialize(DbEmbedGoogleOffer dbGoogleOffer) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(512);
        DataOutputStream dataOut = new DataOutputStream(bytes);
        putShortString(dataOut, dbGoogleOffer.mAddress);
        putShortString(dataOut, dbGoogleOffer.mId);
        dataOut.writeBoolean(dbGoogleOffer.mIsSavable);
        putShortString(dataOut, dbGoogleOffer.mLocalizedAvailabilityEnds);
        putShortString(dataOut, dbGoogleOffer.mMapUrl);
        putShortString(dataOut, dbGoogleOffer.mOfferAvailability);
        dataOut.writeInt(dbGoogleOffer.mOfferButtonState);
        putShortString(dataOut, dbGoogleOffer.mOfferState);
        putShortString(dataOut, dbGoogleOffer.mOfferType);
        putShortString(dataOut, dbGoogleOffer.mOwnerObfuscatedId);
        putShortString(dataOut, dbGoogleOffer.mProxiedImageUrl);
        dataOut.writeBoolean(dbGoogleOffer.mSaved);
        putShortString(dataOut, dbGoogleOffer.mSellerName);
        putShortString(dataOut, dbGoogleOffer.mTitle);
        dataOut.writeInt(dbGoogleOffer.mTotalSaves);
        putShortString(dataOut, dbGoogleOffer.mUrl);
        putShortString(dataOut, dbGoogleOffer.mWebsiteUrl);
        // DataOutputStream writes straight into the ByteArrayOutputStream with no buffer of its
        // own, so the bytes are complete before close is called.
        byte[] buffer = bytes.toByteArray();
        dataOut.close();
        return buffer;
    }

    public static DbEmbedGoogleOffer deserialize(byte[] value) {
        if (value == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(value);
        if (buffer == null) {
            return null;
        }
        DbEmbedGoogleOffer dbGoogleOffer = new DbEmbedGoogleOffer();
        // Each read must mirror the write order in serialize. A short buffer makes ByteBuffer
        // throw BufferUnderflowException, and a reordered one silently assigns values to the wrong
        // fields.
        dbGoogleOffer.mAddress = getShortString(buffer);
        dbGoogleOffer.mId = getShortString(buffer);
        // Booleans were written as a single byte, so any value other than 1 reads as false.
        dbGoogleOffer.mIsSavable = buffer.get() == 1;
        dbGoogleOffer.mLocalizedAvailabilityEnds = getShortString(buffer);
        dbGoogleOffer.mMapUrl = getShortString(buffer);
        dbGoogleOffer.mOfferAvailability = getShortString(buffer);
        dbGoogleOffer.mOfferButtonState = buffer.getInt();
        dbGoogleOffer.mOfferState = getShortString(buffer);
        dbGoogleOffer.mOfferType = getShortString(buffer);
        dbGoogleOffer.mOwnerObfuscatedId = getShortString(buffer);
        dbGoogleOffer.mProxiedImageUrl = getShortString(buffer);
        dbGoogleOffer.mSaved = buffer.get() == 1;
        dbGoogleOffer.mSellerName = getShortString(buffer);
        dbGoogleOffer.mTitle = getShortString(buffer);
        dbGoogleOffer.mTotalSaves = buffer.getInt();
        dbGoogleOffer.mUrl = getShortString(buffer);
        dbGoogleOffer.mWebsiteUrl = getShortString(buffer);
        return dbGoogleOffer;
    }

    public final String getAddress() {
        return this.mAddress;
    }

    public final String getId() {
        return this.mId;
    }

    public final boolean isSavable() {
        return this.mIsSavable;
    }

    public final String getLocalizedAvailabilityEnds() {
        return this.mLocalizedAvailabilityEnds;
    }

    public final String getMapUrl() {
        return this.mMapUrl;
    }

    public enum Availability {
        UNKNOWN, IN_STORE_ONLY, ONLINE_ONLY
    }

    /**
     * Null maps to UNKNOWN. A stored string that names no constant makes valueOf throw
     * IllegalArgumentException, so availabilityEnum values must match these names exactly.
     */
    public final Availability getOfferAvailability() {
        return this.mOfferAvailability == null ?
                Availability.UNKNOWN :
                Availability.valueOf(mOfferAvailability);
    }

    /**
     * Local override of the button state. It is ignored once mSaved is true, so a saved offer
     * keeps its current state.
     */
    public final void setOfferButtonStateLocal(int buttonState) {
        if (!this.mSaved) {
            this.mOfferButtonState = buttonState;
        }
    }

    public final int getOfferButtonState() {
        return this.mOfferButtonState;
    }

    public enum OfferState {
        UNKNOWN, LIVE, EXPIRED, SOLD_OUT, PAUSED, DELETED, SUSPENDED
    }

    /**
     * Unlike availability, a null state reads as LIVE rather than UNKNOWN. An unrecognized string
     * makes valueOf throw IllegalArgumentException.
     */
    public final OfferState getOfferState() {
        return this.mOfferState == null ?
                OfferState.LIVE :
                OfferState.valueOf(mOfferState);
    }

    public final String getProxiedImageUrl() {
        return this.mProxiedImageUrl;
    }

    public final String getSellerName() {
        return this.mSellerName;
    }

    public final String getTitle() {
        return this.mTitle;
    }

    public final int getTotalSaves() {
        return this.mTotalSaves;
    }

    public final String getUrl() {
        return this.mUrl;
    }
}
