// Stand-in for AndroidX Lifecycle's ViewModelProvider: each class's view model is made once per store.
package androidx.lifecycle;

import java.util.Map;

public class ViewModelProvider {
    private final Map<Class, ViewModel> store;
    private final Factory factory;
    ViewModelProvider(Map<Class, ViewModel> store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }
    public <T extends ViewModel> T get(Class<T> modelClass) {
        return modelClass.cast(store.computeIfAbsent(modelClass, factory::create));
    }
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}
