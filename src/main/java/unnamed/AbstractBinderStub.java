/*
 * Abstract Binder base that also implements NotificationSideChannel, with a public VERSION
 * constant assigned zero in its static initializer.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

public abstract class AbstractBinderStub extends Binder implements NotificationSideChannel {
    public static final int VERSION;

    static {
        VERSION = 0;
    }

    @Override
    public final IBinder asBinder() {
        throw null;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        throw null;
    }
}
