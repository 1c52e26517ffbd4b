package com.beltario.spatiotemporal.web.service.system;

import com.baomidou.mybatisplus.extension.service.IService;
import com.beltario.spatiotemporal.common.domain.entity.Org;

import java.util.List;

/**
 * <p>
 * 组织机构表 服务类
 * </p>
 */
public interface IOrgService extends IService<Org> {

    /**
     * 新增组织机构
     *
     * @param parentOrg 组织机构信息
     */
    void addOrg(Org parentOrg);

    /**
     * 查询子节点
     *
     * @param id id
     * @return 返回组织机构列表
     */
    List<Org> querySubOrgs(Long id);

    /**
     * 查询组织机构树
     *
     * @param areaCode 行政区域编码
     * @return
     */
    List<Org> queryTrees(Long areaCode);

    /**
     * 按名称查询组织机构是否存在
     *
     * @param o 组织机构信息
     * @return 是否重复
     */
    Boolean queryRepetition(Org o);


}
