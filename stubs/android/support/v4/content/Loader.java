// Stand-in for android.support.v4.content.Loader (Android support library, not fetched).
// A framework android.content.Loader, so that the framework LoaderManager runs it.
package android.support.v4.content;

import android.content.Context;

public class Loader<D> extends android.content.Loader<D> {
    /** The id that the loader manager registered the loader under (getId()), read as a field. */
    public int id;

    public Loader(Context context) {
        super(context);
    }

    @Override
    public void registerListener(int id, OnLoadCompleteListener<D> listener) {
        this.id = id;
        super.registerListener(id, listener);
    }
}
