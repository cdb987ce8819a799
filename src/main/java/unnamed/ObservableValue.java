package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * A value that its observers follow on the main thread: setValue tells them at once; postValue from
 * any thread hands the latest value to the main thread (ActionRunnable kind 19), so values posted
 * before it runs collapse into the last one.
 */
public class ObservableValue {
    public static final Object NOT_SET = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    private Object value;
    private final ArrayList<Consumer<Object>> observers = new ArrayList<>();

    public void observe(Consumer<Object> observer) {
        observers.add(observer);
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        for (Consumer<Object> observer : new ArrayList<>(observers)) {
            observer.accept(value);
        }
    }

    public void postValue(Object value) {
        boolean post;
        synchronized (dataLock) {
            post = pendingData == NOT_SET;
            pendingData = value;
        }
        if (post) {
            MAIN.post(new ActionRunnable(this, 19));
        }
    }
}
