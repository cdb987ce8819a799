package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A part of ResponseRecord (tag 2), written as an object of tagged fields like its holder. No file reads or
 * writes a field of it, so it carries none; fields that a parcel holds are skipped on reading.
 */
public final class ResultStatus extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int end = CommonUtils.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                CommonUtils.skipField(parcel, parcel.readInt());
            }
            CommonUtils.ensureAtEnd(parcel, end);
            return new ResultStatus();
        }

        @Override
        public Object[] newArray(int size) {
            return new ResultStatus[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtils.finishWrite(parcel, CommonUtils.beginObjectHeader(parcel));
    }
}
