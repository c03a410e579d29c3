// Stand-in for AndroidX Lifecycle's Observer.
package androidx.lifecycle;

public interface u_2<T> {
    void d(T value);
}
