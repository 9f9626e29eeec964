package com.valdevia.global;

import android.app.Application;

/**
 * Holds the running Application, handed in by the app's start.
 */
public final class AMapAppGlobal {

    private static Application application;

    private AMapAppGlobal() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
