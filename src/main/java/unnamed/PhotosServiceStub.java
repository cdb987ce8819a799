/*
 * Answers every transaction of the photos service binder interface with a fixed, empty reply.
 * dispatchTransaction switches on the transaction code. Codes 1 to 8 write a no-exception header
 * and then a constant result: zero, a null string, an empty list, nothing, or a payload written by
 * ParcelHelper. Any other code returns false, which reports it as unhandled.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PhotosServiceStub extends BinderStubBase implements IInterface {
    public PhotosServiceStub() {
        super("com.google.android.apps.photos.api.IPhotosService");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Each handled case writes the no-exception header before any result, because the caller's
        // proxy reads that header first.
        switch (code) {
            case 1: {
                reply.writeNoException();
                int value = ParcelHelper.value;
                reply.writeInt(0);
                break;
            }
            case 2: {
                reply.writeNoException();
                reply.writeString(null);
                break;
            }
            case 3: {
                reply.writeNoException();
                ParcelHelper.writePayload(reply);
                break;
            }
            case 4: {
                // Arguments are consumed in the order the caller wrote them, a string and then a
                // ParcelHelper payload, before the reply is written; the values read are
                // discarded.
                data.readString();
                ParcelHelper.readPayload(data);
                reply.writeNoException();
                ParcelHelper.writePayload(reply);
                break;
            }
            case 5: {
                ArrayList<Parcelable> result = new ArrayList<>();
                reply.writeNoException();
                // An empty list still writes its length, so the caller reads zero elements instead
                // of a null list.
                reply.writeTypedList(result);
                break;
            }
            case 6: {
                reply.writeNoException();
                break;
            }
            case 7: {
                ArrayList<String> allTokens = new ArrayList<String>();
                reply.writeNoException();
                reply.writeStringList(allTokens);
                break;
            }
            case 8: {
                // Same argument layout as code 4, but the reply is the integer 0 instead of a
                // payload.
                data.readString();
                ParcelHelper.readPayload(data);
                reply.writeNoException();
                reply.writeInt(0);
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
