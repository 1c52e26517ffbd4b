/*
 * Manages the organisation tree stored through OrgDao: adding an organisation, listing direct
 * children, loading a tree and checking for name clashes. Each organisation carries a hierarchical
 * code, which addOrg derives from its parent and its existing siblings through generateOrgCode and
 * CodeUtils, so the parent must be resolved before the code is built. queryTrees filters on that
 * code and hands the flat result to TreeUtils. Failures surface as BaseBusinessException, with
 * code 601 for a missing parent and 602 for a failed insert.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.beltario.spatiotemporal.common.dao.web.system.OrgDao;
import com.beltario.spatiotemporal.common.domain.entity.Org;
import com.beltario.spatiotemporal.common.utils.CodeUtils;
import com.beltario.spatiotemporal.web.core.exception.BaseBusinessException;
import com.beltario.spatiotemporal.web.core.utils.TreeUtils;
import com.beltario.spatiotemporal.web.service.system.IOrgService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 机构服务实现
 *
 */
@Service
public class OrgServiceImpl extends ServiceImpl<OrgDao, Org> implements IOrgService {

    /**
     * 日志
     */
    private static final Logger log = LoggerFactory.getLogger(OrgServiceImpl.class);

    @Override
    public void addOrg(Org org) {
        // 获取机构上级
        Org parent = null;
        // A null parent id makes the new organisation top-level. A non-null id that matches no row
        // is rejected before any code is generated or any row is written.
        if (org.getParentId() != null) {
            parent = baseMapper.selectById(org.getParentId());
            if (parent == null) {
                throw new BaseBusinessException("601", "所指定的上级机构不存在。");
            }
        }
        // 生成机构编码
        org.setCode(generateOrgCode(parent));
        // insert returns the affected row count, so anything below 1 means nothing was stored.
        if (baseMapper.insert(org) < 1) {
            throw new BaseBusinessException("602", "无法写入数据库，新增组织机构失败。");
        }
    }

    @Override
    public List<Org> querySubOrgs(Long parentId) {
        // 构建查询条件
        QueryWrapper<Org> wrapper = new QueryWrapper<>();
        // A null parentId selects the top-level organisations, because an SQL equality test
        // against null never matches.
        if (parentId == null) {
            wrapper.isNull("parent_id");
        } else {
            wrapper.eq("parent_id", parentId);
        }
        wrapper.orderByAsc("parent_id");
        wrapper.orderByAsc("order_no");
        // 执行查询
        return baseMapper.selectList(wrapper);
    }

    @Override
    public List<Org> queryTrees(Long parentId) {
        // 获取机构顶级
        Org parent = null;
        // Resolving the parent first turns an unknown id into error 601 instead of an empty
        // result. With a null id no code filter is added and every organisation is loaded.
        if (parentId != null) {
            parent = baseMapper.selectById(parentId);
            if (parent == null) {
                throw new BaseBusinessException("601", "所指定的上级机构不存在。");
            }
        }
        // 构建查询条件
        QueryWrapper<Org> wrapper = new QueryWrapper<>();
        if (parent != null) {
            wrapper.likeLeft("code", parent.getCode());
        }
        // Ordering by parent and then by order number hands TreeUtils.list2Tree the rows grouped
        // by parent and in display order.
        wrapper.orderByAsc("parent_id", "order_no");
        // 执行查询
        List<Org> orgs = baseMapper.selectList(wrapper);
        return TreeUtils.list2Tree(orgs);
    }

    /**
     *  按照父机构生成机构编码
     * @param parent 父机构
     * @return 机构编码
     */
    private String generateOrgCode(Org parent) {
        // 构建查询条件
        QueryWrapper<Org> wrapper = new QueryWrapper<>();
        // Looks among the future siblings of the new organisation: the top-level rows when parent
        // is null, otherwise the parent's children.
        if (parent == null) {
            wrapper.isNull("parent_id");
        } else {
            wrapper.eq("parent_id", parent.getId());
        }
        // Descending code order with limit 1 picks the sibling with the greatest code as the base
        // for the next one.
        wrapper.orderByDesc("code");
        wrapper.last("limit 1");
        // 执行查询
        Org last = baseMapper.selectOne(wrapper);
        // If a sibling exists, the new code follows the last one. Otherwise the new organisation
        // is the first at its level, so its code is derived one level below the parent's code, or
        // from an empty base for the first top-level organisation.
        if (last != null) {
            // 按同级机构生成编码
            return CodeUtils.generateSameLevelCode(last.getCode());
        } else if (parent != null) {
            // 按下级机构生成编码
            return CodeUtils.generateNextLevelCode(parent.getCode());
        } else {
            // 生成一级机构编码
            return CodeUtils.generateNextLevelCode("");
        }
    }

    /**
     * 判断机构是否重复
     * @param org 当前机构
     * @return 是否重复
     */
    @Override
    public Boolean queryRepetition(Org org) {
        log.info("查询是否重复 >>> {}", org);
        QueryWrapper<Org> qw;
        List<Org> orgList;
        // Parent ids of zero or below are treated like null, so the name is compared against the
        // top-level organisations.
        if (org.getParentId() != null && org.getParentId() > 0) {
            qw = new QueryWrapper<>();
            qw.eq("name", org.getName()).eq("parent_id", org.getParentId());
            // A non-null id means an existing organisation is being edited, so its own row is
            // excluded and keeping its current name is not a clash.
            if (org.getId() != null) qw.notIn("id", org.getId());//修改机构
            orgList = baseMapper.selectList(qw);
            if (orgList.size() >= 1) {
                log.info("已有相同机构，请不要重复添加");
                return true;
            }
        } else{
            qw = new QueryWrapper<>();
            qw.isNull("parent_id").eq("name", org.getName());
            if (org.getId() != null) qw.notIn("id", org.getId());//修改机构
            List<Org> parentList = baseMapper.selectList(qw);
            if (parentList.size() >= 1) {
                log.info("已有相同机构，请不要重复添加");
                return true;
            }
        }
        // Reached only when no other organisation under the same parent has the same name.
        return false;
    }
}
