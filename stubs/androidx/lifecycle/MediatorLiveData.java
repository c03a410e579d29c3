// Stand-in for AndroidX Lifecycle.
package androidx.lifecycle;

public class MediatorLiveData<T> extends MutableLiveData<T> {
    public <S> void addSource(LiveData<S> source, Observer<S> observer) {
        // Unlike AndroidX, the source is observed even while the mediator has no active observers.
        source.add(observer);
    }
}
