/*
 * Carries one boolean verifier result across a parcel. Equality, hashing, the text form and the
 * parcel form all use only that flag, so two instances with the same result are interchangeable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LogVerifierResultParcelable extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(15);

    public final boolean result;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogVerifierResultParcelable)) {
            return false;
        }
        // Only the flag is compared, so true equals true whatever the instance.
        LogVerifierResultParcelable result = (LogVerifierResultParcelable) other;
        if (this.result == result.result) {
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // The hash comes from the boxed flag alone, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(result)});
    }
    
    @Override
    public final String toString() {
        return "LogVerifierResultParcelable[" + result + "]";
    }
    
    @Override
    public final void writeToParcel(Parcel paramParcel, int flags) {
        int position = CommonUtils.beginObjectHeader(paramParcel);
        // The flag is written as field 1, the only field in the object.
        CommonUtils.writeBoolean(paramParcel, 1, result);
        CommonUtils.finishWrite(paramParcel, position);
    }

    public LogVerifierResultParcelable(boolean paramBoolean){
        this.result = paramBoolean;
    }
}
