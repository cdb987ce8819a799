// Stand-in for androidx.lifecycle.MediatorLiveData (AndroidX Lifecycle, not fetched): a LiveData
// that observes other LiveData, each through its own observer, which may set this one's value. As
// in AndroidX, the sources are observed only while this one has observers of its own.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    private final Map<LiveData<?>, Observer<?>> sources = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        if (sources.containsKey(source)) {
            if (sources.get(source) != onChanged) {
                throw new IllegalArgumentException("This source was already added with another observer");
            }
            return;
        }
        sources.put(source, onChanged);
        if (hasActiveObservers()) {
            source.observeForever(onChanged);
        }
    }

    @SuppressWarnings("unchecked")
    public <S> void removeSource(LiveData<S> source) {
        Observer<? super S> observer = (Observer<? super S>) sources.remove(source);
        if (observer != null) {
            source.removeObserver(observer);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActive() {
        for (Map.Entry<LiveData<?>, Observer<?>> entry : new ArrayList<>(sources.entrySet())) {
            ((LiveData<Object>) entry.getKey()).observeForever((Observer<Object>) entry.getValue());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onInactive() {
        for (Map.Entry<LiveData<?>, Observer<?>> entry : new ArrayList<>(sources.entrySet())) {
            ((LiveData<Object>) entry.getKey()).removeObserver((Observer<Object>) entry.getValue());
        }
    }
}
