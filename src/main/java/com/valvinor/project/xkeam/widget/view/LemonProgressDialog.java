package com.valvinor.project.xkeam.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.valvinor.project.xkeam.R;

/**
 * Loading dialog: a bare spinner on a transparent window, with no title and no text. Callers
 * decide whether it can be cancelled.
 */
public class LemonProgressDialog extends Dialog {

    public LemonProgressDialog(Context context) {
        super(context, R.style.MyCustomDialogTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
