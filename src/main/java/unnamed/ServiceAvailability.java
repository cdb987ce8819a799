package unnamed;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtil;

/** Whether the device's Play services can serve the app: 0 when they can, else the reason. */
public final class ServiceAvailability {
    private ServiceAvailability() {
    }

    public static int check(Context context) {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
    }
}
