package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Gives the device's active network as the connectivity service reports it now; null when offline. */
public final class ConnectivityInfoBuilderImpl implements Provider2 {
    private final Context context;

    public ConnectivityInfoBuilderImpl(Context context) {
        this.context = context;
    }

    @Override
    public final NetworkInfo get() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
