/*
 * Holds the fixed string labels that the logging calls take as positional arguments, so every call
 * site writes identical text. CloudConfigManager, for example, passes TAG_CLOUD_CONFIG together
 * with SUB_START_GET_CONFIG, SUB_GET_CONFIG_ERROR, SUB_GET_CONFIG or TRIPLE_UPDATE_SUCCESS to
 * SLog.i and SRLog.e. The TAG_, SUB_ and TRIPLE_ prefixes mark the first, second and third level a
 * label is meant for, though the call sites shown also put a config key in the second slot. Each
 * value is the literal text written into the log record, so a constant can be renamed freely, but
 * editing its string changes what existing log searches match.
 */
package com.amap.sctx.alclog.constants;

/**
 * All members are compile-time String constants, so javac inlines their values into callers, and a
 * changed value reaches a caller only after that caller is recompiled.
 */
public class SLogSctxConstants {
    // baseSDK tag
    public static final String TAG_BASE_SDK = "baseSDK";
    /**
     * Plain outcome words with no prefix of their own, so the same text can appear under any tag.
     */
    public static final String TAG_SUCCESS = "success";
    public static final String TAG_FAIL = "fail";
    public static final String TAG_ERROR = "error";

    // naviCallback tag
    public static final String TAG_NAVI_CALLBACK = "naviCallback";

    //mapSDK tag
    public static final String TAG_MAP_SDK = "mapSDK";

    // mapLogCallback tag
    public static final String TAG_MAP_LOG_CALLBACK = "mapLogCallback";
    /**
     * Second-level labels placed under TAG_MAP_LOG_CALLBACK.
     */
    public static final String SUB_GPS_OPEN = "onGpsOpenStatus";
    public static final String SUB_LANE_INFO = "laneInfo";
    public static final String SUB_MODE_CROSS = "modeCross";
    public static final String SUB_CROSS = "cross";

    //naviViewCallback tag
    public static final String TAG_NAVI_VIEW_CALLBACK = "naviViewCallback";

    /**
     * TAG_PLAY_TTS is paired with the SUB_TTS_REPLACE label declared right after it.
     */
    public static final String TAG_PLAY_TTS = "sctxPlayTTS";
    public static final String SUB_TTS_REPLACE = "ttsReplace";

    // route tag
    public static final String TAG_ROUTE = "sctxRoute";
    /**
     * Second-level labels placed under TAG_ROUTE.
     */
    public static final String SUB_ARRIVED_WAY_POINT = "onArrivedWayPoint";
    /**
     * 到达终点
     */
    public static final String SUB_ARRIVE_DESTINATION = "onArriveDestination";
    public static final String SUB_ON_START_NAVI = "onStartNavi";

    public static final String SUB_SET_DRIVER_ID = "setDriverId";

    // tag sctxNaviView
    public static final String TAG_SCTX_NAVI_VIEW = "sctxNaviView";
    public static final String SUB_SET_STATE_ONLINE = "setDriverStateOnline";

    /**
     * TAG_LOCATION has no second-level label declared next to it.
     */
    public static final String TAG_LOCATION = "sctxLocation";

    public static final String SUB_GET_NAVIGATION_TEXT = "onGetNavigationText";
    /**
     * 云控配置开始获取
     */
    public static final String SUB_START_GET_CONFIG = "startGetCloudConfig";
    /**
     * CloudConfigManager.getCloudConfig logs this label in the third slot when the cache map is
     * null or has no entry for the requested key.
     */
    public static final String SUB_GET_CONFIG = "getCloudConfig";
    /**
     * 云控配置获取失败
     */
    public static final String SUB_GET_CONFIG_ERROR = "getCloudConfigError";
    /**
     * 云控配置解析失败
     */
    public static final String SUB_PARSE_CONFIG_ERROR = "parseCloudConfigError";
    /**
     * 导航开始初始化
     */
    public static final String SUB_ON_INIT_NAVI = "onInitNavi";

    /**
     * 路径更新通知
     */
    public static final String SUB_ON_NAVI_ROUTE_NOTIFY = "onNaviRouteNotify";
    public static final String SUB_ON_STOP_NAVI = "onStopNavi";
    public static final String SUB_UPDATE_NAVI_PATH = "onUpdateNaviPath";
    /**
     * 导航信息更新
     */
    public static final String SUB_NAVI_INFO_UPDATE = "onNaviInfoUpdate";
    /**
     * 仿真导航结束
     */
    public static final String SUB_END_EMULATOR_NAVI = "onEndEmulatorNavi";
    /**
     * 计算路径成功
     */
    public static final String SUB_CALCULATE_ROUTE_SUCCESS = "calculateRouteSuccess";
    /**
     * 计算路径失败
     */
    public static final String SUB_CALCULATE_ROUTE_FAIL = "calculateRouteFail";

    /**
     * 更新GPS信号强度
     */
    public static final String SUB_UPDATE_GPS_SIGNAL_STRENGTH = "onUpdateGpsSignalStrength";
    /**
     * GPS信号弱
     */
    public static final String SUB_ON_GPS_SIGNAL_WEAK = "onGpsSignalWeak";

    /**
     * 结束一次引导
     */
    public static final String SUB_NAVI_DESTROY = "naviDestroy";

    /**
     * 导航重算路径
     */
    public static final String SUB_RECALCULATE_ROUTE = "onReCalculateRouteForYaw";
    public static final String SUB_SUGGEST_CHANGE_PATH = "onSuggestChangePath";
    /**
     * 导航过程中的道路拥堵等级更新
     */
    public static final String SUB_TRAFFIC_STATUS_UPDATE = "onTrafficStatusUpdate";

    /**
     * 选择路径ID
     */
    public static final String SUB_SELECT_ROUTE_ID = "onSelectRouteId";

    /**
     * 导航生命周期
     */
    public static final String SUB_ENTER_STATE = "enterState";

    /**
     * 导航生命周期
     */
    public static final String SUB_EXIT_STATE = "exitState";

    /**
     * 导航状态转换错误
     */
    public static final String SUB_STATE_ERROR = "stateError";
    /**
     * Third-level detail declared after SUB_STATE_ERROR and SUB_UPDATE_BACKUP_PATH: the three
     * state-error kinds sit under the first, and the two backup-path results sit under the second.
     */
    public static final String TRIPLE_STATE_ERROR_CHANGE = "stateErrorChange";
    public static final String TRIPLE_STATE_ERROR_IO = "stateErrorIO";
    public static final String TRIPLE_STATE_ERROR_SAME = "stateErrorSame";
    public static final String SUB_UPDATE_BACKUP_PATH = "updateBackupPath";
    public static final String TRIPLE_UPDATE_BACKUP_PATH_SUCCESS = "updateBackupPathSuccess";
    public static final String TRIPLE_UPDATE_BACKUP_PATH_FAIL = "updateBackupPathFail";
    /**
     * CloudConfigManager.updateConfigsFromJson logs TRIPLE_UPDATE_SUCCESS once for each module key
     * it processes, with that module's value string as the message.
     */
    public static final String TRIPLE_UPDATE_SUCCESS = "updateSuccess";
    public static final String TRIPLE_UPDATE_FAIL = "updateFail";
    public static final String SUB_NAVIGATION_TEXT_REPLACE = "navigationTextReplace";
    public static final String SUB_REMOVE_ROUTE = "removeRoute";

    /**
     * Third-level labels naming the cause of a route recalculation.
     */
    public static final String TRIPLE_RECALCULATE_ROUTE_TRAFFIC_JAM = "trafficJam";
    public static final String TRIPLE_RECALCULATE_ROUTE_YAW = "yaw";

    /**
     * Third-level labels naming which of the two config sources was used.
     */
    public static final String TRIPLE_DEFAULT_CONFIG = "defaultConfig";
    public static final String TRIPLE_CACHE_CONFIG = "cacheConfig";

    public static final String TAG_SCTX_EXCEPTION = "sctxException";

    /**
     * Every log call in CloudConfigManager passes this as its first argument, and SExceptionLog.e
     * receives it when building a config object fails.
     */
    public static final String TAG_CLOUD_CONFIG = "sctxCloudConfig";

    // 司机状态信息
    public static final String TAG_DRIVER_STATUS = "driverStatus";

    public static final String TAG_SCTX_PROXY = "sctxProxy";

    public static final String TAG_DRIVER_ROUTE_CONTROLLER = "sctxRouteController";

    public static final String TAG_NAVI_LOG_CALLBACK = "naviLogCallback";
    public static final String SUB_ON_UPDATE_NAVI_SPEED_LIMIT_SECTION = "onUpdateNaviSpeedLimitSection";

    /**
     * Counterpart of SUB_SET_STATE_ONLINE, declared apart from it at the end of the class.
     */
    public static final String SUB_SET_STATE_OFFLINE = "setDriverStateOffline";
}
