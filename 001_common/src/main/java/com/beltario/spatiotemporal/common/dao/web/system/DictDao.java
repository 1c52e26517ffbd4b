package com.beltario.spatiotemporal.common.dao.web.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.Dict;

import org.apache.ibatis.annotations.Update;

/**
 * <p>
 * 数据字典 Mapper 接口
 * </p>
 */
public interface DictDao extends BaseMapper<Dict> {

    /**
     * 分类的字典项 dict_type 跟随分类的 value
     */
    @Update("UPDATE admin_dict SET dict_type = #{value} WHERE parent_id = #{id}")
    int updateDictChildType(Dict dict);
}
