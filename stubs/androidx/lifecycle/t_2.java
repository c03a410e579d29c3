// Stand-in for AndroidX Lifecycle's MutableLiveData.
package androidx.lifecycle;

public class t_2<T> extends LiveData<T> {
    @Override
    public void n(T value) {
        super.n(value);
    }
}
