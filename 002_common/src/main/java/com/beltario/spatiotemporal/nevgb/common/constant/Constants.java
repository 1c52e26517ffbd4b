/*
 * Static constants for the rtm parameter-setting and spot-check side: a vin pattern, status
 * strings, numeric result codes, import modes, accepted file suffixes and a car-type lookup map.
 */
package com.beltario.spatiotemporal.nevgb.common.constant;

import java.util.HashMap;
import java.util.Map;

public class Constants {

    // 验证集合里面vin的正则表达式
    public static final String REGEX   = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{17}$";
    // 公司分配nevgb agent id
    public static final String AGENTID = "2GP";

    /**
     * The private constructor blocks instances, because every member is static. The regex above
     * accepts exactly 17 letters or digits that are neither all digits nor all letters, so
     * seventeen 1s fail and a mix of letters and digits passes.
     */
    private Constants() {

    }

    public static final String      VSP_RTMPARAMSET    = "VSP_RTMPARAMSET";
    // 访问标示url
    public static final String      SPOTCHECK_URL      = "/reachcloud-rtm-remote/ghac/rtmParamSet";

    // 固定值ok
    public static final String SUCCESS_STATUS="OK";

    // 固定值FAIL
    public static final String FAILED_STATUS="FAIL";
    // 下发成功
    public static final Integer SUCCESS_CODE    = 0;

    /**
     * Result codes in use are 0 for success, 101 for an invalid sign and 301 for bad parameters.
     */
    public static final Integer SIGN_INVALID    = 101;
    // 参数错误
    public static final Integer PARAMETER_ERROR = 301;

    // 单辆导入
    public static final Integer SINGLE_VIN = 0;
    // 多辆辆导入
    public static final Integer MULT_VIN     = 1;

    // 文件后缀
    public static final String FILE_SUFFIX=".xls,.xlsx";
    // 车型key
    public static final String CAR_TYPE_KEY = "cusc:nev:kafka:vin:carType";

    // 车型和vin关系
    public static final Map<String, String> CARTYPE_WITH_VIN = new HashMap<String, String>() {
        {
            // The map is filled by an instance initializer on an anonymous HashMap subclass, and
            // final fixes only the reference, so entries can still be added or removed at runtime.
            put("LHGRS2", "3br");
        }
    };
}
