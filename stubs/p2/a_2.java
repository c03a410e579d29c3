// Stand-in for RxJava 2's CompositeDisposable, handing on to it.
package p2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();
    public void a(Disposable disposable) {
        disposables.add(disposable);
    }
    public void e() {
        disposables.dispose();
    }
}
