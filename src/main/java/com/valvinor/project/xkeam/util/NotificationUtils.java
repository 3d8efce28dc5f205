/*
 * Shows short messages from any thread. showToast shows a short toast at once on the main thread,
 * and from any other thread posts it to the main looper. showInfoDialog builds a two-button dialog
 * on the activity's UI thread; each button dismisses the dialog before it runs its optional
 * callback.
 */
package com.valvinor.project.xkeam.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts and simple message dialogs; both may be asked for from a background thread.
 */
public class NotificationUtils {

    public static void showToast(Context context, final String message) {
        if (context == null || message == null) {
            return;
        }
        // The application context is used so the toast, which may be shown after a post, keeps no
        // reference to the caller's context. The passed context is the fallback when it has no
        // application context.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // On the main thread the toast is shown at once. From any other thread it is posted to the
        // main looper, so this call returns before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * A failed upload: "Thử lại" runs onRetry; the other button runs onSave, "Lưu lại" for a new
     * recording, "Quay lại" for a saved local video (it is kept already).
     */
    public static void showInfoDialog(final Activity activity, final String message, final Runnable onRetry,
                                      final Runnable onSave, final boolean isLocalVideo) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The runnable may run after the activity began finishing, for example when called
                // from a background thread. In that case no dialog is built and neither callback
                // runs.
                if (activity.isFinishing()) {
                    return;
                }
                // Because it is not cancelable, back presses and outside taps do not close it; the
                // user has to pick one of the two buttons.
                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("Thử lại", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed before the callback, so it is already
                                // gone when the callback runs.
                                dialog.dismiss();
                                if (onRetry != null) {
                                    onRetry.run();
                                }
                            }
                        })
                        .setNegativeButton(isLocalVideo ? "Quay lại" : "Lưu lại", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (onSave != null) {
                                    onSave.run();
                                }
                            }
                        })
                        .show();
            }
        });
    }
}
