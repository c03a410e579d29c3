// Stand-in for AndroidX Lifecycle's ViewModelProvider.
package androidx.lifecycle;

public interface J_2 {
    I_2 a(Class modelClass);

    interface b_2 {
        I_2 a(Class modelClass);
    }
}
