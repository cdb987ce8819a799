// Stand-in for androidx.lifecycle.MutableLiveData (AndroidX Lifecycle, not fetched): a LiveData
// whose value anyone may post.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
