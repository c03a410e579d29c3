// Stand-in for AndroidX Lifecycle.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelProvider {
    final Map<Class, ViewModel> store = new HashMap<>();
    Factory factory;
    /**
     * Any class is accepted here, unlike AndroidX, which throws for local or anonymous classes.
     */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        return modelClass.cast(store.computeIfAbsent(modelClass, factory::create));
    }
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}
