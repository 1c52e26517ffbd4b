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
     * @param org 组织机构信息
     */
    void addOrg(Org org);

    /**
     * 查询子节点
     *
     * @param parentId 上级机构id
     * @return 返回组织机构列表
     */
    List<Org> querySubOrgs(Long parentId);

    /**
     * 查询组织机构树
     *
     * @param parentId 上级机构id
     * @return
     */
    List<Org> queryTrees(Long parentId);

    /**
     * 按名称查询组织机构是否存在
     *
     * @param org 组织机构信息
     * @return 是否重复
     */
    Boolean queryRepetition(Org org);


}
