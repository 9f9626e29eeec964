/*
 * Sets up app-wide state once per process, before any screen opens. The Application is stored
 * first, because settings, device ids and the app version all reach SharedPreferences and
 * resources through it. The services are then registered for lookup, and page lifecycles are
 * tracked.
 */
package com.net.untrip.app.ydd;

import android.app.Application;

import com.amap.sctx.SCTXConfig;
import com.amap.sctx.cloudconfig.CloudConfigManager;
import com.valdevia.global.AMapAppGlobal;

import unnamed.AsrService;
import unnamed.DDShareHandlerFactory;
import unnamed.PageStack;
import unnamed.ServiceLocator;
import unnamed.TraceService;

/**
 * The app's start: makes itself reachable to the rest of the code and registers the services.
 */
public class YddApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AMapAppGlobal.setApplication(this);
        ServiceLocator.register(AsrService.class, new AsrService(this));
        ServiceLocator.register(DDShareHandlerFactory.class, new DDShareHandlerFactory());
        ServiceLocator.register(TraceService.class, new TraceService());
        registerActivityLifecycleCallbacks(PageStack.INSTANCE);
        // SCTXConfig keeps only the application context; its getters and CloudConfigStore's
        // preferences need this call to have run first.
        SCTXConfig.init(this);
        CloudConfigManager.getInstance().loadCachedConfigs();
        CloudConfigManager.getInstance().fetchCloudConfigAsync();
    }
}
