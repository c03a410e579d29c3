// Stand-in for RxJava 2's Single, handing on to it.
package m2;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;

public final class e_2<T> {
    private final Single<T> single;
    private e_2(Single<T> single) {
        this.single = single;
    }
    public static <T> e_2<T> f(Callable<? extends T> callable) {
        return new e_2<>(Single.fromCallable(callable));
    }
    public e_2<T> m(Scheduler scheduler) {
        return new e_2<>(single.subscribeOn(scheduler));
    }
    public e_2<T> g(Scheduler scheduler) {
        return new e_2<>(single.observeOn(scheduler));
    }
    public e_2<T> d() {
        return new e_2<>(single.hide());
    }
    public Disposable i(Consumer<? super T> onSuccess) {
        return single.subscribe(onSuccess);
    }
}
