/*
 * Empty body that extends NewEnergyUpstreamBody rather than NewEnergyTimeBody, which EmptyData
 * uses.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.other;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyUpstreamBody;

/**
 * 上行数据单元：空数据体
 */
public class EmptyWithoutDateTimeData extends NewEnergyUpstreamBody {

    private static final long serialVersionUID = 1803596008466897878L;
}
