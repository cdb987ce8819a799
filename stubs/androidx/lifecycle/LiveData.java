// Stand-in for androidx.lifecycle.LiveData (AndroidX Lifecycle, not fetched): a value holder that
// the app's code hands out. Its observers hear each value that is set, and, when they start
// observing, the value that it holds; postValue sets the value from any thread and tells the
// observers on the main thread. An observer tied to a lifecycle (the app's own, unnamed.Lifecycled)
// is dropped when that lifecycle is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile T value;
    private boolean set;
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private final Map<Observer<? super T>, unnamed.Lifecycled> owners = new HashMap<>();

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
        set = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    protected void postValue(T value) {
        this.value = value;
        MAIN.post(() -> setValue(value));
    }

    /** Observes every value from now on, starting with the one held, if any. */
    public void observeForever(Observer<? super T> observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }

    /** Observes as observeForever does, until the owner's lifecycle is destroyed. */
    public void observe(unnamed.Lifecycled owner, Observer<? super T> observer) {
        unnamed.LifecycleTracer lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == unnamed.LifecycleTracer.State.DESTROYED) {
            return;
        }
        observeForever(observer);
        owners.put(observer, owner);
        lifecycle.addObserver(new unnamed.LifecycleObserver() {
            @Override
            public void onDestroy(unnamed.Lifecycled destroyed) {
                removeObserver(observer);
                lifecycle.removeObserver(this);
            }
        });
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
        owners.remove(observer);
    }

    /** Drops every observer that observes for the owner's lifecycle. */
    public void removeObservers(unnamed.Lifecycled owner) {
        for (Observer<? super T> observer : new ArrayList<>(owners.keySet())) {
            if (owners.get(observer) == owner) {
                removeObserver(observer);
            }
        }
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }
}
