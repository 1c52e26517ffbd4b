package com.beltario.spatiotemporal.nevgb.common.negb.constant;

/**
 * <h1>NEGB常量工具</h1>
 *
 */
public interface NegbConstants {

    /**
     * <h2>车辆登入</h2>
     */
    int CMD_VEHICLE_LOGIN = 0x01;

    /**
     * <h2>实时信息上报</h2>
     */
    int CMD_REALTIME_DATA = 0x02;

    /**
     * <h2>补发信息上报</h2>
     */
    int CMD_PATCH_DATA = 0x03;

    /**
     * <h2>车辆登出</h2>
     */
    int CMD_VEHICLE_LOGOUT = 0x04;

    /**
     * <h2>平台登入</h2>
     */
    int CMD_PLATFORM_LOGIN = 0x05;

    /**
     * <h2>平台登出</h2>
     */
    int CMD_PLATFORM_LOGOUT = 0x06;

    /**
     * <h2>心跳</h2>
     */
    int CMD_HEART_BEAT = 0x07;

    /**
     * <h2>终端发送校时</h2>
     */
    int CMD_TIMING = 0x08;

    /**
     * <h2>车辆信息</h2>
     */
    int MSG_VEHICLE_DATA = 0x01;

    /**
     * <h2>驱动电机数据</h2>
     */
    int MSG_DRIVING_MOTOR_DATA = 0x02;

    /**
     * <h2>燃料电池数据</h2>
     */
    int MSG_BATTERY_DATA = 0x03;

    /**
     * <h2>发动机数据</h2>
     */
    int MSG_ENGINE_DATA = 0x04;

    /**
     * <h2>车辆位置</h2>
     */
    int MSG_VEHICLE_LOCATION_DATA = 0x05;

    /**
     * <h2>最大值数据</h2>
     */
    int MSG_EXTREMUM_DATA = 0x06;

    /**
     * <h2>报警数据</h2>
     */
    int MSG_ALARM_DATA = 0x07;

    /**
     * <h2>可充电储能子系统电压信息</h2>
     */
    int MSG_BATTERY_VOL_DATA = 0x08;

    /**
     * <h2>可充电储能子系统温度信息</h2>
     */
    int MSG_BATTERY_TEMP_DATA = 0x09;

    // 远程调用命令
    /**
     * <h2>远程调用命令 车辆绑定</h2>
     */
    int MSG_RECTRL_VEHICLE_BINDING = 0x01;

    /**
     * <h2>远程调用命令 车辆解绑</h2>
     */
    int MSG_RECTRL_VEHICLE_UNBIND = 0x02;

    /**
     * <h2>远程调用命令 车辆登入</h2>
     */
    int MSG_RECTRL_VEHICLE_LOGIN = 0x03;

    /**
     * <h2>远程调用命令 车辆状态上传</h2>
     */
    int MSG_RECTRL_VEHICLE_STATUS_UPD = 0x04;

    /**
     * <h2>远程调用命令 数据重发</h2>
     */
    int MSG_RECTRL_REISSUED_DATA_UPD = 0x05;

    /**
     * <h2>远程调用命令 心跳信息</h2>
     */
    int MSG_RECTRL_HEARTBEAT = 0x06;

    /**
     * <h2>远程调用命令 车辆Acc状态通知</h2>
     */
    int MSG_RECTRL_VEHICLE_ACC_STATUS_NOTIFY = 0x07;

    /**
     * <h2>远程调用命令 车辆深度睡眠状态通知</h2>
     */
    int MSG_RECTRL_VEHICLE_DEEP_SLEEP_STATUS_NOTIFY = 0x08;

    /**
     * <h2>远程调用命令 车辆登出</h2>
     */
    int MSG_RECTRL_VEHICLE_LOGOUT = 0x09;

    /**
     * <h2>远程调用命令 车辆充电</h2>
     */
    int MSG_RECTRL_VEHICLE_CHARGE = 0x0A;

    /**
     * <h2>远程调用命令 车辆充电计时</h2>
     */
    int MSG_RECTRL_VEHICLE_CHARGE_TIMER = 0x0B;

    /**
     * <h2>远程调用命令 空调</h2>
     */
    int MSG_RECTRL_AC = 0x0C;

    /**
     * <h2>远程调用命令 车辆状态收集</h2>
     */
    int MSG_VEHICLE_STATUS_COLLECT = 0x0D;

    // 自定义命令

    /**
     * <h2>自定义命令 车辆登出UTC时间</h2>
     */
    int CUSTOM_CMD_VEHICLE_LOGOUT = 0x00;

    /**
     * <h2>应答标志 成功</h2>
     */
    int RSP_SUCC = 0x01;

    /**
     * <h2>应答标志 失败应答</h2>
     */
    int RSP_FAIL = 0x02;

    /**
     * <h2>应答标志 VIN重复</h2>
     */
    int RSP_VIN_DUPLICATE = 0x03;

    /**
     * <h2>应答标志 命令</h2>
     */
    int RSP_IS_CMD = 0xFE;

    /**
     * <h2>应答标志 TSU未登录</h2>
     */
    int RSP_TSU_NOT_LOGIN = 0x40;

    /**
     * <h2>应答标志 BBC检查错误</h2>
     */
    int RSP_BBC_CHECK_ERROR = 0x41;

    /**
     * <h2>应答标志 未定义命令</h2>
     */
    int RSP_UDF_CMD = 0x42;

    /**
     * 自定义错误 请求
     */
    int REQ_ERROR_CODE = -1;

    /**
     * 自定义ERR名称 无效值
     */
    int REQ_INVALID_CODE = -2;

    /**
     * 自定义ERR名称 数据超出
     */
    int REQ_OUT_OF_RANGE_CODE = -3;

    /**
     * <h2>数据单元加密方式 RSA(加密方式2)</h2>
     */
    int CRYPT_RSA = 0x02;

    /**
     * <h2>数据单元加密方式 AES(加密方式3)</h2>
     */
    int CRYPT_AES = 0x03;

}
