package com.valdevia.widget.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The alert view handed to an AlertViewCallback.
 */
public class AlertViewNew extends FrameLayout {

    public AlertViewNew(Context context) {
        super(context);
    }
}
