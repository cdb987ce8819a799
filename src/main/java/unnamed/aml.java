package unnamed;

import androidx.lifecycle.Observer;

/** An observer of a LiveData under its short name: a(value) hears each value. */
public interface aml extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
