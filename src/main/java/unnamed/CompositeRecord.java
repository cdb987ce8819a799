/*
 * Flattens eleven final fields into a Parcel, and CREATOR serves the reverse direction. The
 * constructor stores each argument as given. writeToParcel emits the fields between an object
 * header and its closing call. It nests the header record and the flag record as parcelables and
 * the snapshots as a typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A record of a header, byte, int and string arrays, contact snapshots and a flag record, written
 * as tags 2 to 9 and 11 to 13 that kind 12 of ParcelableFactory reads back.
 */
public final class CompositeRecord extends AbstractParcelable {
    /**
     * Kind 12 is what ties this creator to this layout; the nested CompositeRecordHeader uses kind
     * 16.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(12);
    public final CompositeRecordHeader recordHeader;
    public final byte[] bytes;
    public final int[] firstInts;
    public final String[] firstStrings;
    public final int[] secondInts;
    public final byte[][] byteArrays;
    public final boolean flag;
    public final ContactSnapshot[] snapshots;
    public final LogVerifierResultParcelable flagRecord;
    public final String[] secondStrings;
    public final int intValue;

    /**
     * The arrays are stored by reference, not copied, so a caller that later changes one changes
     * what gets written.
     */
    public CompositeRecord(CompositeRecordHeader recordHeader, byte[] bytes, int[] firstInts, String[] firstStrings,
            int[] secondInts, byte[][] byteArrays, boolean flag, ContactSnapshot[] snapshots,
            LogVerifierResultParcelable flagRecord, String[] secondStrings, int intValue) {
        this.recordHeader = recordHeader;
        this.bytes = bytes;
        this.firstInts = firstInts;
        this.firstStrings = firstStrings;
        this.secondInts = secondInts;
        this.byteArrays = byteArrays;
        this.flag = flag;
        this.snapshots = snapshots;
        this.flagRecord = flagRecord;
        this.secondStrings = secondStrings;
        this.intValue = intValue;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The int returned here is handed to finishWrite at the end, so every field write must sit
        // between these two calls.
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeParcelable(out, 2, this.recordHeader, flags);
        CommonUtils.writeByteArray(out, 3, this.bytes);
        CommonUtils.writeIntArray(out, 4, this.firstInts);
        CommonUtils.writeStringArray(out, 5, this.firstStrings);
        CommonUtils.writeIntArray(out, 6, this.secondInts);
        CommonUtils.writeByteArrays(out, 7, this.byteArrays);
        CommonUtils.writeBoolean(out, 8, this.flag);
        // Only the writes of nested parcelables (tags 2, 9 and 11) take flags; the plain values
        // are written without it.
        CommonUtils.writeTypedArray(out, 9, this.snapshots, flags);
        CommonUtils.writeParcelable(out, 11, this.flagRecord, flags);
        CommonUtils.writeStringArray(out, 12, this.secondStrings);
        CommonUtils.writeInt(out, 13, this.intValue);
        CommonUtils.finishWrite(out, header);
    }
}
