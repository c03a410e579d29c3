// Stand-in for RxJava 2's Flowable, handing on to it.
package m2;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class b_2<T> {
    private final Flowable<T> flowable;
    public b_2(Flowable<T> flowable) {
        this.flowable = flowable;
    }
    public b_2<T> o(Scheduler scheduler) {
        return new b_2<>(flowable.subscribeOn(scheduler));
    }
    public b_2<T> d(Scheduler scheduler) {
        return new b_2<>(flowable.observeOn(scheduler));
    }
    public Disposable j(Consumer<? super T> onNext) {
        return flowable.subscribe(onNext);
    }
    public Disposable k(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return flowable.subscribe(onNext, onError);
    }
}
