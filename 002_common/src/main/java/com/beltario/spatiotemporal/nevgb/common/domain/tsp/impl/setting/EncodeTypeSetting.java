/*
 * Interface for any type that can report a NEGB terminal's encoding as an EncodeType value.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl.setting;

import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;

public interface EncodeTypeSetting {

    /**
     * <h2>获取NEGB终端编码方式</h2>
     *
     * @return 编码方式
     */
    EncodeType getEncodeType();

}
