/*
 * Fallback body that adds no fields, so it carries only the inherited collection time.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.RemoteCtrlUpstreamBody;

/**
 * 远程控制上行空数据体
 *
 */
public class RemoteCtrlUpstreamEmptyBody extends RemoteCtrlUpstreamBody {

    private static final long serialVersionUID = 6303149496446121687L;
}
