/*
 * Immutable, parcel-writable holder for a list of log errors, with value equality over that list.
 * writeToParcel frames the list as field 1 between the CommonUtils header and finish calls, and
 * reading back goes through the shared CREATOR factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BatchedLogErrorParcelable extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR;
    public final List logErrors;

    static {
        Parcelable.Creator factory = new ParcelableFactory(13);
        CREATOR = factory;
    }

    /**
     * Stores a read-only view, not a copy, so later changes to the caller's list show through. A
     * null list throws NullPointerException.
     */
    public BatchedLogErrorParcelable(List logErrors) {
        this.logErrors = Collections.unmodifiableList(logErrors);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BatchedLogErrorParcelable)) {
            return false;
        } else {
            BatchedLogErrorParcelable logErrors = (BatchedLogErrorParcelable) o;
            return this.logErrors.equals(logErrors.logErrors);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so the result depends only on the list's own hashCode and
        // agrees with equals.
        return Arrays.hashCode(new Object[]{this.logErrors});
    }

    @Override
    public final String toString() {
        return "BatchedLogErrorParcelable[LogErrors: " + this.logErrors + "]";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeParcelableList(out, 1, this.logErrors);
        CommonUtils.finishWrite(out, header);
    }
}
