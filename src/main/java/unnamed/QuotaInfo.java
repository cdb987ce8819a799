/*
 * Parcelable snapshot of storage quota: limit, used, buffer, the unlimited and low flags, and a
 * guardrails level. An instance is built either from a Parcel or from a QuotaInfoBuilder.
 * writeToParcel and the Parcel constructor must keep the same field order, or a round trip mixes
 * the values up. Class loading also computes 5 megabytes in bytes, discards the result, and then
 * sets CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuotaInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    public final StorageGuardrailsLevel storageGuardrails;
    public final long used;
    public final long buffer;
    public final boolean unlimitedQuota;
    public final long limit;
    public final boolean lowQuota;

    public QuotaInfo(final Parcel parcel) {
        this.limit = parcel.readLong();
        this.used = parcel.readLong();
        this.unlimitedQuota = AppUiUtils.readBoolean(parcel);
        this.lowQuota = AppUiUtils.readBoolean(parcel);
        // The level travels as an int. 0 to 3 select the four StorageGuardrailsLevel constants,
        // and any other number leaves level null.
        final int levelValue = parcel.readInt();
        StorageGuardrailsLevel level = null;
        switch (levelValue) {
            default: {
                level = null;
                break;
            }
            case 0: {
                level = StorageGuardrailsLevel.UNKNOWN_OQ_GUARDRAILS_LEVEL;
                break;
            }
            case 1: {
                level = StorageGuardrailsLevel.NONE;
                break;
            }
            case 2: {
                level = StorageGuardrailsLevel.CLOSE_TO_QUOTA;
                break;
            }
            case 3: {
                level = StorageGuardrailsLevel.OVER_QUOTA;
                break;
            }
        }
        // A null level, from an unrecognized int, throws NullPointerException here, so reading the
        // parcel fails before buffer is read.
        level.getClass();
        this.storageGuardrails = level;
        this.buffer = parcel.readLong();
    }

    @Override
    public final String toString() {
        return "[QuotaInfo; limit: " + this.limit + ", used: " +  this.used + ", unlimited quota? " + this.unlimitedQuota + ", low quota? " + this.lowQuota + ", storage guardrails: " + this.storageGuardrails + ", buffer: " + this.buffer + "]";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeLong(this.limit);
        parcel.writeLong(this.used);
        // The booleans are written as ints, 1 or 0. The order is limit, used, unlimited, low,
        // level, buffer, which matches the Parcel constructor.
        parcel.writeInt((int)(this.unlimitedQuota ? 1 : 0));
        parcel.writeInt (this.lowQuota ? 1 : 0);
        parcel.writeInt(this.storageGuardrails.value);
        parcel.writeLong(this.buffer);
    }

    static {
        DataUnit.MEGABYTES.toBytes(5L);
        CREATOR = new ParcelCreator(4);
    }

    /**
     * Copies the builder's fields with no checks, so an unset builder yields -1 for limit, used
     * and buffer.
     */
    public QuotaInfo(final QuotaInfoBuilder quotaInfoBuilder) {
        this.limit = quotaInfoBuilder.limit;
        this.used = quotaInfoBuilder.used;
        this.unlimitedQuota = quotaInfoBuilder.unlimitedQuota;
        this.lowQuota = quotaInfoBuilder.lowQuota;
        this.storageGuardrails = quotaInfoBuilder.storageLevel;
        this.buffer = quotaInfoBuilder.buffer;
    }
}
