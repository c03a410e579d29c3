// Stand-in for AndroidX Lifecycle: one provider per activity, its view models cleared when it is destroyed.
package androidx.lifecycle;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProviders {
    private static final Map<Activity, ViewModelProvider> providers = new WeakHashMap<>();
    public static ViewModelProvider of(Activity activity, ViewModelProvider.Factory factory) {
        // View models are cleared on every destroy here. In AndroidX they survive configuration
        // changes.
        ViewModelProvider provider = providers.computeIfAbsent(activity, owner -> {
            ViewModelProvider created = new ViewModelProvider();
            LiveData.onDestroy(owner, () -> created.store.values().forEach(ViewModel::onCleared));
            return created;
        });
        provider.factory = factory;
        return provider;
    }
}
