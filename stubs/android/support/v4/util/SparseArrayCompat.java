// Stand-in for android.support.v4.util.SparseArrayCompat (Android support library, not
// fetched): the framework's android.util.SparseArray.
package android.support.v4.util;

import android.util.SparseArray;

public class SparseArrayCompat<E> extends SparseArray<E> {
    public SparseArrayCompat() {
    }
}
