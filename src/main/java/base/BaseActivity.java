/*
 * Has RecipeApplication inject the activity's fields before the platform onCreate runs, so a
 * subclass's onCreate can use them once it has called super.
 */
package base;

import android.app.Activity;
import android.os.Bundle;

import com.renbetia.elkadr.adiawfadl.RecipeApplication;

public abstract class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((RecipeApplication) getApplication()).inject(this);
        super.onCreate(savedInstanceState);
    }
}
