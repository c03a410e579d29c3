/*
 * Wraps one ProgressDialog made for the given context, so show and dismiss act on the same dialog
 * and each show only replaces its message.
 */
package helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressDialogHelper {
    private final ProgressDialog dialog;
    public ProgressDialogHelper(Context context) {
        dialog = new ProgressDialog(context);
    }
    public void show(String message, Activity activity) {
        dialog.setMessage(message);
        dialog.show();
    }
    public void dismiss() {
        dialog.dismiss();
    }
}
