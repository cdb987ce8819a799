/*
 * Receives incoming binder transactions for the IPeopleCallbacks interface and unpacks each by its
 * transaction code. dispatchTransaction reads the arguments for a known code in the order the
 * sender wrote them, calls ParcelHelper.finishRead, and returns true, except code 3, which throws
 * after reading. Codes it does not list return false. Only codes 1 and 2 pass what they read on,
 * to onBundleReceived and onDataHolderReceived. Subclasses can override those two; here they do
 * nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class PeopleCallbacks extends BinderStubBase implements IInterface {

    /**
     * The descriptor given to the base class names the binder interface that these transaction
     * codes belong to.
     */
    public PeopleCallbacks() {
        super("com.google.android.gms.people.internal.IPeopleCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1) {
        boolean handled;
        ContactGroup contactgroup;
        handled = true;
        switch (i) {
            // A status int is followed by two Bundles. The first Bundle is read only to move past
            // it, and the second is the one handed to onBundleReceived.
            case 1: {
                int statusCode = parcel.readInt();
                Object firstBundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                Bundle resultBundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.finishRead(parcel);
                onBundleReceived(statusCode, resultBundle);
                break;
            }

            // Here the status, the Bundle and the DataHolder all go to onDataHolderReceived.
            case 2: {
                int statusCode = parcel.readInt();
                Object bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                DataHolder dataholder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                ParcelHelper.finishRead(parcel);
                onDataHolderReceived(statusCode, ((Bundle) (bundle)), dataholder);
                break;
            }

            // The status int is read and dropped, both parcelables are consumed, and then a
            // RuntimeException is thrown, so this code never returns true.
            case 3: {
                parcel.readInt();
                Object bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) ParcelHelper.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
                ParcelHelper.finishRead(parcel);
                throw new RuntimeException("Shouldn't be called");
            }

            case 4: {
                parcel.readInt();
                Object bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                // The DataHolder array is read with Parcel.createTypedArray rather than
                // ParcelHelper.
                DataHolder holders[] = parcel.createTypedArray(DataHolder.CREATOR);
                ParcelHelper.finishRead(parcel);
                break;
            }

            case 5: {
                parcel.readInt();
                Object bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) ParcelHelper.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
                Bundle extraBundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.finishRead(parcel);
                break;
            }

            case 6: {
                parcel.readInt();
                contactgroup = (ContactGroup) ParcelHelper.readParcelable(parcel, ContactGroup.CREATOR);
                ParcelHelper.finishRead(parcel);
                break;
            }

            case 7: {
                parcel.readInt();
                PersonPage personpage = (PersonPage) ParcelHelper.readParcelable(parcel, PersonPage.CREATOR);
                ParcelHelper.finishRead(parcel);
                break;
            }

            // This code carries only the status int.
            case 8: {
                parcel.readInt();
                ParcelHelper.finishRead(parcel);
                break;
            }

            // Codes 12 and 18 share a layout: a status int followed by a SyncState.
            case 12: {
                parcel.readInt();
                SyncState syncstate = (SyncState) ParcelHelper.readParcelable(parcel, SyncState.CREATOR);
                ParcelHelper.finishRead(parcel);
                break;
            }

            case 15: {
                parcel.readInt();
                String s = parcel.readString();
                ParcelHelper.finishRead(parcel);
                break;
            }

            case 16: {
                parcel.readInt();
                CursorResult cursorresult = (CursorResult) ParcelHelper.readParcelable(parcel, CursorResult.CREATOR);
                ParcelHelper.finishRead(parcel);
                break;
            }

            case 18: {
                parcel.readInt();
                SyncState syncstate = (SyncState) ParcelHelper.readParcelable(parcel, SyncState.CREATOR);
                ParcelHelper.finishRead(parcel);
                break;
            }

            // Unlike the other codes, code 19 starts with a Status parcelable rather than a plain
            // status int, followed by a ResultInfo.
            case 19: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ResultInfo resultinfo = (ResultInfo) ParcelHelper.readParcelable(parcel, ResultInfo.CREATOR);
                ParcelHelper.finishRead(parcel);
                break;
            }

            // Returning false marks the code as not handled here; within 1 to 19, this covers
            // codes 9 to 11, 13, 14 and 17.
            default:
                return false;
        }
        return handled;
    }

    /**
     * Called for code 2 with the status code, the Bundle and the DataHolder, in that order; empty
     * in this class.
     */
    public void onDataHolderReceived(int i, Bundle bundle, DataHolder dataholder) {
    }

    /**
     * Called for code 1 with the status code and the second of its two Bundles; empty in this
     * class.
     */
    public void onBundleReceived(int i, Bundle bundle) {
    }
}
