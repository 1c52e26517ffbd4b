package com.beltario.spatiotemporal.common.constants;

/**
 * 计算相关常量
  */
public class ComputeConstants {
    /**
     * 车辆快照rediskey
     */
    public static final String SNAPSHOT_VEH = "spatiotemporal:snapshot:vehicle:";
    /**
     * 裁剪方案
     */
    public static String CLIP_PROGRAMME = "spatiotemporal:clip:Programme";
    /**
     * 路径规划事件
     */
    public static String PATH_PLANNING_EVENTS = "cusc:gisback:cache:path-planning:events:";
    /**
     * 临时格网车流汇集
     */
    public static String GRID_VEH = "spatiotemporal:grid:veh:%s:%s";
    /**
     * 格网事件
     */
    public static String GRID_EVENT = "spatiotemporal:grid:event:";
    /**
     * 影响车道
     */
    public static String PATH_PLANNING_EFFECTEDLANES = "cusc:gisback:cache:path-planning:effectedLanes:";
    /**
     * 车道数
     */
    public static String PATH_PLANNING_LANES= "cusc:gisback:cache:path-planning:lanes:";
    /**
     * 响应成功 code
     */
    public static final String RESP_SUCCESS = "1";
    /**
     * 响应 code
     */
    public static final String RESP_CODE = "code";
    /**
     * 响应 result
     */
    public static final String RESP_RESULT = "result";
    /**
     * 响应 routes
     */
    public static final String RESP_ROUTES = "routes";
    /**
     * 响应 polyline
     */
    public static final String RESP_POLYLINE = "polyline";
    /**
     * 请求 ORIGIN
     */
    public static final String REQ_ORIGIN = "origin";
    /**
     * 请求 DESTINATION
     */
    public static final String REQ_DESTINATION = "destination";
}
