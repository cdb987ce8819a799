package unnamed;

import android.widget.BaseAdapter;

/** Told when a loader has made the adapter of a list. */
public interface AdapterLoadListener {
    void onAdapterLoaded(BaseAdapter adapter);
}
