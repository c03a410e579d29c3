// Stand-in for AndroidX Lifecycle's ViewModelProviders: one store per activity, cleared when it is destroyed.
package androidx.lifecycle;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProviders {
    private static final Map<Activity, Map<Class, ViewModel>> stores = new WeakHashMap<>();
    public static ViewModelProvider of(Activity activity, ViewModelProvider.Factory factory) {
        Map<Class, ViewModel> store = stores.computeIfAbsent(activity, owner -> {
            Map<Class, ViewModel> models = new HashMap<>();
            LiveData.onDestroy(owner, () -> models.values().forEach(ViewModel::onCleared));
            return models;
        });
        return new ViewModelProvider(store, factory);
    }
}
