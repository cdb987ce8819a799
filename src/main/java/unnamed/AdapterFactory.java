package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentManager;

/** Makes the people list adapter of an account (bound by ServiceModules.bindAdapterFactory). */
public interface AdapterFactory {
    CursorAdapterBase create(Context context, FragmentManager fragmentManager, ImageFetcher imageFetcher, int accountId);
}
