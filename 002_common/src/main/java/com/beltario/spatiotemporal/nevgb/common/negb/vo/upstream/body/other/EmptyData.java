package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.other;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyTimeBody;

/**
 * 上行数据单元：空数据体
 */
public class EmptyData extends NewEnergyTimeBody {

}
