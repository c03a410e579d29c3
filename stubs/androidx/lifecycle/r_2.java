// Stand-in for AndroidX Lifecycle's MediatorLiveData.
package androidx.lifecycle;

public class r_2<T> extends t_2<T> {
    public <S> void o(LiveData<S> source, u_2<S> observer) {
        source.add(observer);
    }
}
