// Stand-in for androidx.lifecycle.MutableLiveData (AndroidX Lifecycle, not fetched): a LiveData
// whose value anyone may set or post.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        setValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
