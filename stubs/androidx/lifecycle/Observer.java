// Stand-in for AndroidX Lifecycle.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
