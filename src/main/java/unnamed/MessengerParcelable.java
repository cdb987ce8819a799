/*
 * Wraps a Messenger so it can be parcelled and compared. Identity is the underlying binder:
 * equals, hashCode and writeToParcel all go through getBinder, so two wrappers built around the
 * same binder are equal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class MessengerParcelable implements Parcelable {
	final Messenger messenger;

	public final IBinder getBinder() {
		return this.messenger.getBinder();
	}

	public final void send(Message message) throws RemoteException {
		this.messenger.send(message);
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else {
			try {
				// A non-MessengerParcelable argument makes the cast throw, and that case returns
				// false.
				return this.getBinder().equals(((MessengerParcelable) obj).getBinder());
			} catch (ClassCastException e) {
				return false;
			}
		}
	}

	@Override
	public final int hashCode() {
		return this.getBinder().hashCode();
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Only the binder is written; the reader rebuilds the Messenger from it through the
		// constructor.
		parcel.writeStrongBinder(this.messenger.getBinder());
	}

    @Override
    public final int describeContents() {
        return 0;
    }

    public MessengerParcelable(IBinder binder){
        this.messenger = new Messenger(binder);
    }

	public static final Creator CREATOR = new ParcelableFactory(18);

}
