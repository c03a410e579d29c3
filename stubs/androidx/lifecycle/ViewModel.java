// Stand-in for AndroidX Lifecycle.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
