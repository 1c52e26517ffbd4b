/*
 * Serves as the empty serializable base type for downstream message data.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp;

import java.io.Serializable;

/**
 * 下行数据的基础类
 */
public class BaseDownstreamData implements Serializable {

    private static final long serialVersionUID = -2305743409358127946L;

}
