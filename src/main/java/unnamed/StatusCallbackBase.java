package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * The callbacks that the Phenotype service answers a call with (PhenotypeServiceProxy): the status of
 * the call. No file gives the callback interface's transaction codes; this build reads the status
 * under code 1.
 */
public abstract class StatusCallbackBase extends BinderStubBase {
    private static final int ON_STATUS = 1;

    protected StatusCallbackBase() {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != ON_STATUS) {
            return false;
        }
        Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
        ParcelHelper.finishRead(data);
        onStatus(status);
        return true;
    }

    /** The service answered the call with this status. */
    public abstract void onStatus(Status status);
}
