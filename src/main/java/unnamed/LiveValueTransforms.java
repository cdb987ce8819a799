package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/** Derived LiveData. */
public final class LiveValueTransforms {
    private LiveValueTransforms() {
    }

    /**
     * A LiveData that follows the LiveData which the lookup gives for each value of the source: a
     * new source value drops the previous lookup's LiveData and takes the new one's values.
     */
    public static LiveData transform(LiveData source, ValueListener lookup) {
        MediatorLiveData result = new MediatorLiveData();
        result.addSource(source, new Observer<Object>() {
            private LiveData current;

            @Override
            public void onChanged(Object value) {
                LiveData next = (LiveData) lookup.onValue(value);
                if (next == current) {
                    return;
                }
                if (current != null) {
                    result.removeSource(current);
                }
                current = next;
                if (next != null) {
                    result.addSource(next, result::setValue);
                }
            }
        });
        return result;
    }
}
