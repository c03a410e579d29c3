// Stand-in for AndroidX Lifecycle.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    private final List<Observer<T>> observers = new ArrayList<>();
    private boolean set;
    private T value;
    public void observe(Activity owner, Observer<T> observer) {
        add(observer);
        onDestroy(owner, () -> observers.remove(observer));
    }
    void add(Observer<T> observer) {
        observers.add(observer);
        if (set) observer.onChanged(value);
    }
    /**
     * There is no main-thread check here, unlike AndroidX, which throws when setValue runs off the
     * main thread.
     */
    protected void setValue(T value) {
        this.value = value;
        set = true;
        for (Observer<T> observer : new ArrayList<>(observers)) observer.onChanged(value);
    }
    static void onDestroy(Activity owner, Runnable action) {
        owner.registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                LiveData.class.getClassLoader(), new Class<?>[]{ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onActivityDestroyed")) action.run();
                    return null;
                }));
    }
}
