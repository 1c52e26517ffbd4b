/*
 * Single-method interface that lets an implementer report whether its decode result succeeded.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl.setting;

public interface RspStatusSetting {


    /**
     * <h2>获取解码结果是否成功</h2>
     *
     * @return 解码结果
     */
    boolean isSuccess();

}
