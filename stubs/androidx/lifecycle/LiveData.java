// Stand-in for androidx.lifecycle.LiveData (AndroidX Lifecycle, not fetched): a value holder that
// the app's code hands out; postValue sets the value from any thread.
package androidx.lifecycle;

public abstract class LiveData<T> {
    private volatile T value;

    public T getValue() {
        return value;
    }

    protected void postValue(T value) {
        this.value = value;
    }
}
