/*
 * Shared string constants for the connector services: key prefixes that pair a vehicle number with
 * a machine sign in each direction, prefixes marking the codec category of messages passed between
 * services, and a key prefix for the latest remote-control data.
 */
package com.beltario.spatiotemporal.nevgb.common.constant;

import java.util.Arrays;
import java.util.List;

/**
 * 连接器常量
 */
public interface ConnectorConstant {

    // 国标服务netty集群 重要！！！
    String SIS_NETTY_NAMESPACE = "sis-connector:";

    /**
     * The two prefixes map in opposite directions, so a pairing written under one should also be
     * written under the other to keep lookups from either side consistent.
     */
    String PAIR_VIN_MACHINESIGN = "vin-sign:";
    String PAIR_MACHINESIGN_VIN = "sign-vin:";

    // 服务间消息Kafka传递，上行数据编解码器Codec分类
    String KAFKA_SERVER_2_CODEC_SUFFIX_RSA = "rsa-";
    String KAFKA_SERVER_2_CODEC_SUFFIX_RSP = "response-";
    String KAFKA_SERVER_2_CODEC_SUFFIX_REMOTE = "remote-";


    String REDIS_KEY_LATEST_DATA_REMOTE_CTRL_PREFIX = "sis-tsp:latestData:remoteCtrl:";


    String ACC_STATUS = "ACC_OFF";

    /**
     * Each entry equals the name of a DownstreamCommand constant, so DownstreamCommand.name() can
     * be checked against this list.
     */
    List<String> REMOTE_LIST = Arrays.asList("REMOTE_CTRL_AIR_CONDITION", "REMOTE_CTRL_CHARGE", "REMOTE_CTRL_CHARGE_TIMER");
}
