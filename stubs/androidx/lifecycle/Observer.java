// Stand-in for androidx.lifecycle.Observer (AndroidX Lifecycle, not fetched): told each new value
// of the LiveData that it observes.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
