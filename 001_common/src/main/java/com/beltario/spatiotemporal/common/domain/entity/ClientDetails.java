/*
 * Maps an OAuth client row in oauth_client_details: client id, secret, scope and allowed grant
 * types, all kept as strings.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * OAuth客户端
 * </p>
 */
@Data
@TableName("oauth_client_details")
public class ClientDetails implements Serializable {

    private static final long serialVersionUID = 5137508286435960141L;

    /**
     * IdType.INPUT: the caller must set clientId before inserting, because nothing generates it.
     */
    @TableId(value = "client_id", type = IdType.INPUT)
    private String clientId;

    private String clientSecret;

    private String scope;

    private String authorizedGrantTypes;
}
