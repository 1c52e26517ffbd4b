/*
 * Declares one lookup that returns a service URL for a sign.
 */
package com.beltario.spatiotemporal.web.service.system;

/**
 * 服务能力服务相关接口
 */
public interface ISvcService {

    String getSvcUrl(String sign);
}
