// Stand-in for androidx.lifecycle.MediatorLiveData (AndroidX Lifecycle, not fetched): a LiveData
// that observes other LiveData, each through its own observer, which may set this one's value.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    private final Map<LiveData<?>, Observer<?>> sources = new HashMap<>();

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        if (sources.containsKey(source)) {
            throw new IllegalArgumentException("This source was already added with another observer");
        }
        sources.put(source, onChanged);
        source.observeForever(onChanged);
    }

    @SuppressWarnings("unchecked")
    public <S> void removeSource(LiveData<S> source) {
        Observer<? super S> observer = (Observer<? super S>) sources.remove(source);
        if (observer != null) {
            source.removeObserver(observer);
        }
    }
}
