// Stand-in for androidx.lifecycle.LiveData (AndroidX Lifecycle, not fetched): a value holder that
// the app's code hands out. Its observers hear each value that is set, and, when they start
// observing, the value that it holds (each value once); postValue sets the value from any thread
// and tells the observers on the main thread, and so does setValue when it is called on another
// thread, as the app's request callbacks call it. An observer tied to a lifecycle (the app's own,
// unnamed.Lifecycled) is dropped when that lifecycle is destroyed. onActive and onInactive run when
// the first observer comes and the last one goes.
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
    /** Counts the values set; each observer keeps the count of the last value that it heard. */
    private int version;
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private final Map<Observer<? super T>, Integer> heard = new HashMap<>();
    private final Map<Observer<? super T>, unnamed.Lifecycled> owners = new HashMap<>();

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postValue(value);
            return;
        }
        this.value = value;
        set = true;
        version++;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            dispatch(observer);
        }
    }

    /** Hands the observer the value held, unless it heard that value already or left. */
    private void dispatch(Observer<? super T> observer) {
        Integer last = heard.get(observer);
        if (!set || last == null || last >= version) {
            return;
        }
        heard.put(observer, version);
        observer.onChanged(value);
    }

    /** Called when the first observer comes. */
    protected void onActive() {
    }

    /** Called when the last observer goes. */
    protected void onInactive() {
    }

    public boolean hasActiveObservers() {
        return !observers.isEmpty();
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
        heard.put(observer, 0);
        if (observers.size() == 1) {
            onActive();
        }
        dispatch(observer);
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
        boolean removed = observers.remove(observer);
        heard.remove(observer);
        owners.remove(observer);
        if (removed && observers.isEmpty()) {
            onInactive();
        }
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
