/*
 * Keeps the remote configuration modules for five fixed keys. loadCachedConfigs turns stored JSON
 * strings into typed config objects held in memory, and getCloudConfig hands them out by key.
 * fetchCloudConfigAsync waits two seconds on a TaskExecutor thread, then sends each module's
 * stored version plus the cached location to the cloud-control service and passes the returned
 * modules to updateConfigsFromJson. That method saves or clears each module in CloudConfigStore,
 * saves its version and notifies the listener registered under that key. A fetch writes only to
 * the store, so new values reach getCloudConfig only after loadCachedConfigs runs again.
 */
package com.amap.sctx.cloudconfig;

import android.text.TextUtils;

import com.amap.sctx.SCTXConfig;
import com.amap.sctx.alclog.SExceptionLog;
import com.amap.sctx.alclog.constants.SLogSctxConstants;
import com.amap.sctx.cloudconfig.bean.BaseCloudConfig;
import com.amap.sctx.cloudconfig.bean.DriverTTSConfig;
import com.amap.sctx.cloudconfig.bean.LogCloudConfig;
import com.amap.sctx.cloudconfig.bean.LogGetBackConfig;
import com.amap.sctx.cloudconfig.bean.LogPerCloudConfig;
import com.amap.sctx.cloudconfig.bean.UploadPositionCloudConfig;
import com.amap.sctx.request.BaseRequest;
import com.amap.sctx.request.CloudRequestResult;
import com.amap.sctx.request.cloudcontrol.CloudControlData;
import com.amap.sctx.request.cloudcontrol.CloudControlFetcher;
import com.amap.sctx.request.cloudcontrol.CloudControlParams;
import com.amap.sctx.request.cloudcontrol.CloudControlResult;
import com.amap.sctx.utils.TaskExecutor;
import com.sharetrip.log.SLog;
import com.sharetrip.log.SRLog;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1.请求开关,并更新缓存
 * 2.管理各个云端配置，并提供访问接口
 */
public class CloudConfigManager {

    /**
     * 配置类
     */
    private static final Map<String, Class<? extends BaseCloudConfig>> configClasses = new HashMap<String, Class<? extends BaseCloudConfig>>() {
        {
            // Each key is a module name used for the store, the version request and the response
            // lookup. Each class needs a public constructor taking the stored String, which
            // loadCachedConfigs calls reflectively.
            put("SCTXDriverSLogConfig", LogCloudConfig.class);
            put("SCTXDriverSLogPerfConfig", LogPerCloudConfig.class);
            put("SCTXDriverCarEmptyUploadConfig", UploadPositionCloudConfig.class);
            put("SCTXDriverGetBackLogConfig", LogGetBackConfig.class);
            put("SCTXDriverTTSConfig", DriverTTSConfig.class);
        }
    };

    /**
     * 缓存配置
     */
    private Map<String, BaseCloudConfig> cloudConfigCache;

    /**
     * 配置接口
     */
    public interface ConfigListener {
        /**
         * Receives the module's raw value string from the response, on the worker thread that runs
         * the fetch.
         */
        void onConfigUpdated(String config); // 配置更新回调
    }

    /**
     * 配置监听者
     */
    private final Map<String, ConfigListener> configListeners = new HashMap<>();

    private static class SingletonHolder {
        /**
         * Holder idiom: the instance is created when SingletonHolder is first loaded, on the first
         * getInstance call, and class initialization guarantees that happens once.
         */
        private static final CloudConfigManager instance = new CloudConfigManager();

        public static CloudConfigManager getInstance() {
            return instance;
        }
    }

    public static CloudConfigManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void loadCachedConfigs() {  //加载缓存
        // The map is created once and reused. A later call overwrites entries for keys that have
        // stored text, but keeps the old objects for keys whose stored text is now empty.
        if (cloudConfigCache == null) {
            cloudConfigCache = new HashMap<>(8);
        }
        for (Map.Entry<String, Class<? extends BaseCloudConfig>> entry : configClasses.entrySet()) {
            try {
                String config = CloudConfigStore.getConfig(entry.getKey());
                if (!TextUtils.isEmpty(config)) {
                    // An exception thrown by the constructor arrives wrapped in
                    // InvocationTargetException and is logged; only that key is skipped, and the
                    // loop continues.
                    BaseCloudConfig cloudConfig = entry.getValue().getConstructor(String.class).newInstance(config);
                    cloudConfigCache.put(entry.getKey(), cloudConfig);
                }
            } catch (IllegalAccessException | InstantiationException |
                     NoSuchMethodException |
                     InvocationTargetException e) {
                SExceptionLog.e(SLogSctxConstants.TAG_CLOUD_CONFIG, e);
            }
        }
    }

    public void fetchCloudConfigAsync() {
        // Returns at once, while the request runs on a TaskExecutor thread.
        TaskExecutor.getInstance().execute(this::requestCloudConfig);
    }

    private void requestCloudConfig() {
        try {
            // If the wait is interrupted, the fetch goes ahead immediately and the thread's
            // interrupt status is left cleared.
            Thread.sleep(2000);//延迟2秒
        } catch (InterruptedException e) {
        }
        String[] location = getCachedLocation();
        String cloudControlStr = buildVersionJson();
        SLog.i(SLogSctxConstants.TAG_CLOUD_CONFIG, SLogSctxConstants.SUB_START_GET_CONFIG, "sdkVersion : 5.3.1 | location : " + location[0] + "," + location[1] + " | moudle : " + cloudControlStr);
        CloudControlParams params = new CloudControlParams("5.3.1", location[0], location[1], cloudControlStr);
        BaseRequest<CloudControlParams, CloudControlResult> cloudControlRequest = new CloudControlFetcher(SCTXConfig.getApplicationContext(), params);
        try {
            CloudRequestResult result = cloudControlRequest.send();
            // A null result is dropped without logging; a result with no data or no modules string
            // is logged as an error.
            if (result != null) {
                CloudControlData data = (CloudControlData) result.data;
                if (data != null && data.getModules() != null) {
                    // A JSONException from a malformed modules string, or a ClassCastException
                    // when data is of another type, lands in the catch below.
                    JSONObject jsonObject = new JSONObject(data.getModules());
                    updateConfigsFromJson(jsonObject);
                } else {
                    SRLog.e(SLogSctxConstants.TAG_CLOUD_CONFIG, SLogSctxConstants.SUB_GET_CONFIG_ERROR, "ALCUploadResult is null");
                }
            }
        } catch (Exception e) {
            SRLog.e(SLogSctxConstants.TAG_CLOUD_CONFIG, SLogSctxConstants.SUB_GET_CONFIG_ERROR, "updateCouldControlConfig Exception : " + e.getMessage());
        }
    }

    /**
     * 获取缓存位置信息
     */
    private String[] getCachedLocation() {
        // Falls back to "0","0" when the stored location is empty or does not split into exactly
        // two parts. For example, "12.5,34.5" gives {"12.5","34.5"}, while "12.5" or "1,2,3" keeps
        // both zeros.
        String[] result = {"0", "0"};
        String locationStr = CloudConfigStore.getLocation();
        if (!TextUtils.isEmpty(locationStr)) {
            // String.split drops trailing empty strings, so "12.5," yields a single part and also
            // falls back to zeros.
            String[] parts = locationStr.split(",");
            if (parts.length == 2) {
                result[0] = parts[0];
                result[1] = parts[1];
            }
        }
        return result;
    }

    /**
     * 构建版本JSON
     */
    private String buildVersionJson() {
        try {
            // Produces one entry per module, shaped like {"SCTXDriverSLogConfig":{"version":...}}.
            // This key list repeats configClasses, so a new module has to be added in both places.
            JSONObject json = new JSONObject();
            JSONObject ver = new JSONObject();

            // format：{"module_name":{"version":versionCode}}
            ver.put("version", CloudConfigStore.getVersion("SCTXDriverSLogConfig"));
            json.put("SCTXDriverSLogConfig", ver);

            ver = new JSONObject();
            ver.put("version", CloudConfigStore.getVersion("SCTXDriverSLogPerfConfig"));
            json.put("SCTXDriverSLogPerfConfig", ver);

            ver = new JSONObject();
            ver.put("version", CloudConfigStore.getVersion("SCTXDriverCarEmptyUploadConfig"));
            json.put("SCTXDriverCarEmptyUploadConfig", ver);

            ver = new JSONObject();
            ver.put("version", CloudConfigStore.getVersion("SCTXDriverGetBackLogConfig"));
            json.put("SCTXDriverGetBackLogConfig", ver);

            ver = new JSONObject();
            ver.put("version", CloudConfigStore.getVersion("SCTXDriverTTSConfig"));
            json.put("SCTXDriverTTSConfig", ver);
            return json.toString();
        } catch (JSONException e) {
            // On JSONException the empty string is sent as the module parameter.
            return "";
        }
    }

    /**
     * 从JSON更新所有配置
     */
    private void updateConfigsFromJson(JSONObject config) {
        for (Map.Entry<String, Class<? extends BaseCloudConfig>> entry : configClasses.entrySet()) {
            String key = entry.getKey();
            // A module that is absent from the response, or that has an empty value, is skipped
            // entirely: no store write, no listener call and no version update.
            JSONObject configObj = config.optJSONObject(key);
            if (configObj == null) {
                continue;
            }
            String result = configObj.optString("value");
            if (TextUtils.isEmpty(result)) {
                continue;
            }
            int status = configObj.optInt("status");
            // Status 1 stores the new value and status 3 clears the stored one. Any other status
            // leaves the store untouched, yet the listener below still receives the value and the
            // version is still saved.
            switch (status) {
                case 1:
                    CloudConfigStore.saveConfig(key, result);
                    break;
                case 3:
                    // 更新缓存
                    CloudConfigStore.saveConfig(key, "");
                    break;
            }
            // A HashMap entry can hold a null listener, which is why the value is checked again
            // after containsKey.
            if (configListeners.containsKey(key)) {
                ConfigListener listener = configListeners.get(key);
                if (listener != null) {
                    listener.onConfigUpdated(result);
                }
            }

            // 更新缓存版本
            CloudConfigStore.saveVersion(key, configObj.optString("version"));
            // Logged for every processed key, including those whose status changed nothing in the
            // store.
            SLog.i(SLogSctxConstants.TAG_CLOUD_CONFIG, key, SLogSctxConstants.TRIPLE_UPDATE_SUCCESS, result);
        }
    }

    /**
     * Returns null both before loadCachedConfigs has run and for keys with no stored config.
     * Because the cast is unchecked, a wrong T fails with ClassCastException at the caller's
     * assignment rather than here.
     */
    public <T extends BaseCloudConfig> T getCloudConfig(String key) {
        if (cloudConfigCache == null) {
            SLog.i(SLogSctxConstants.TAG_CLOUD_CONFIG, key, SLogSctxConstants.SUB_GET_CONFIG, "mCloudConfigCacheMap is null");
            return null;
        }

        BaseCloudConfig config = cloudConfigCache.get(key);
        if (config == null) {
            SLog.i(SLogSctxConstants.TAG_CLOUD_CONFIG, key, SLogSctxConstants.SUB_GET_CONFIG, "CloudConfig can't get | mCloudConfigCacheMap size:" + cloudConfigCache.size());
            return null;
        }
        return (T) config;
    }

    public void addConfigListener(String serviceId, ConfigListener listener) {
        // Holds one listener per key, so registering again replaces the previous one. It is called
        // only when serviceId equals one of the configClasses keys.
        configListeners.put(serviceId, listener);
    }
}
