/*
 * Integer field handler that never rejects values above the maximum: validation checks only the
 * lower bound, and decoding replaces out-of-range values with the maximum.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.IntegerHandler;

public class UnableOverMaxRangeAlgorithmHandler extends IntegerHandler {

    /**
     * @param value    当前值
     * @param minValue 最小值
     * @param maxValue 最大值
     * @return boolean true 合法 false 非法
     */
    @Override
    public boolean checkValue(Integer value, int minValue, int maxValue) {
        return value >= minValue;
    }

    /**
     * 报文中对应字段的真实值，超出范围或为负时取最大值
     */
    @Override
    public Object getRealValue(Integer value, FieldRuleVo fieldRuleVo) {
        // With maxVal 250, a raw 300 and a raw -1 both become 250 before the parent conversion.
        if (value > fieldRuleVo.getMaxVal() || value < 0) {
            value = fieldRuleVo.getMaxVal();
        }
        return super.getRealValue(value, fieldRuleVo);
    }
}
