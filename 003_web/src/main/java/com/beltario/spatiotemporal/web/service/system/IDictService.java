package com.beltario.spatiotemporal.web.service.system;

import com.baomidou.mybatisplus.extension.service.IService;
import com.beltario.spatiotemporal.common.domain.entity.Dict;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 数据字典数据表 服务类
 * </p>
 */
public interface IDictService extends IService<Dict> {
    /**
     * 添加数据
     *
     * @param dict
     */
    void addDict(Dict dict);

    /**
     * 更新数据
     *
     * @param dict
     */
    void updateDict(Dict dict);

    /**
     * 按照条件条件查询数据树
     *
     * @param parentId
     * @return
     */
    List<Dict> queryTrees(Long parentId);

    /**
     * 获取数据字典的全集
     *
     * @return
     */
    Map<String, Map<String, String>> selectAllDict();

    /**
     * 按照数据类型
     *
     * @param dictType
     * @return
     */
    Map<String, String> getDictItemsByDictType(String dictType);

    /**
     * 查询数据字典的数据是否存在
     *
     * @param dict
     * @return
     */
    Boolean queryRepetition(Dict dict);

}
