// Stand-in for AndroidX Lifecycle's ViewModelProviders: one store per activity, cleared when it is destroyed.
package androidx.lifecycle;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class M_2 {
    private static final Map<Activity, Map<Class, I_2>> stores = new WeakHashMap<>();
    public static J_2 b(Activity activity, J_2.b_2 factory) {
        Map<Class, I_2> store = stores.computeIfAbsent(activity, owner -> {
            Map<Class, I_2> models = new HashMap<>();
            LiveData.onDestroy(owner, () -> models.values().forEach(I_2::d));
            return models;
        });
        return modelClass -> store.computeIfAbsent(modelClass, factory::a);
    }
}
