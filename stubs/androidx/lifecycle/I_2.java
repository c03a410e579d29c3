// Stand-in for AndroidX Lifecycle's ViewModel.
package androidx.lifecycle;

public abstract class I_2 {
    protected void d() {
    }
}
