/*
 * Handles administrative areas on top of the MyBatis-Plus base mapper: building a tree, paging
 * with an optional name or parent filter, and creating, reading, updating and deleting rows by
 * area_id. Every query is built with QueryWrapper and literal column names such as area_code,
 * parent_code, layer and order_num, so renaming a column means editing these strings. Creating an
 * area, and changing an area's code, both count rows with the same area_code before writing.
 * Updates load the stored row and copy over only the fields supplied. Results go back in ReturnVO,
 * except for a missing tree parent or a failed insert, which throw BaseBusinessException.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.beltario.spatiotemporal.common.dao.web.system.AreaDao;
import com.beltario.spatiotemporal.common.domain.entity.Area;
import com.beltario.spatiotemporal.common.domain.vo.AreaVO;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.core.exception.BaseBusinessException;
import com.beltario.spatiotemporal.web.core.utils.TreeUtils;
import com.beltario.spatiotemporal.web.service.system.IAreaService;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 行政区域表 服务实现类
 * </p>
 */
@Service
public class AreaServiceImpl extends ServiceImpl<AreaDao, Area> implements IAreaService {

    /**
     * 查询行政区域树
     *
     * @param areaCode
     * @return
     */
    @Override
    public List<Area> queryTrees(Long areaCode) {
        // 非0的时候，说明有提供上级区域编码参数
        Area parent = null;
        // Null and 0 both mean no parent was given, so the query below runs without a parent
        // filter.
        if (areaCode != null && areaCode != 0) {
            // 【查询条件】为提供的区域编码
            QueryWrapper<Area> selectOneQW = new QueryWrapper<>();
            selectOneQW.eq("area_code", areaCode);

            // If no row has this code, error 601 is thrown rather than falling back to the
            // unfiltered tree.
            parent = baseMapper.selectOne(selectOneQW);

            // 无则抛出异常“所指定的上级区域不存在。”
            if (parent == null) {
                // 所指定的上级区域不存在。
                throw new BaseBusinessException("601", "所指定的上级区域不存在。");
            }
        }
        // 【查询条件】为提供的父编码
        QueryWrapper<Area> wrapper = new QueryWrapper<>();

        // With a parent, the query matches the parent row and the rows whose parent_code equals
        // its code, so only one level below it is fetched. For example, code 3301 returns 3301 and
        // its direct children, but not their children.
        if (parent != null) {
            // grouped, so that the status condition below applies to both sides of the OR
            String parentCode = parent.getAreaCode();
            wrapper.and(w -> w.eq("parent_code", parentCode).or().eq("area_code", parentCode));
        }
        // status为启用状态
        wrapper.eq("status", 1); // 启用状态
        // 以parent_code和order_num排序
        //升序
        wrapper.orderByAsc("parent_code").orderByAsc("order_num");

        // Rows arrive sorted by parent_code and then order_num, so siblings have a fixed order
        // before the flat list goes to TreeUtils.list2Tree.
        List<Area> areaList = baseMapper.selectList(wrapper);

        return TreeUtils.list2Tree(areaList);
    }

    @Override
    public List<Area> querySubAreas(Long parentCode) {
        // 无上级编码时查询顶级区域
        QueryWrapper<Area> wrapper = new QueryWrapper<>();
        if (parentCode == null) {
            wrapper.isNull("parent_code");
        } else {
            wrapper.eq("parent_code", parentCode);
        }
        wrapper.orderByAsc("order_num");
        return baseMapper.selectList(wrapper);
    }

    /**
     * 分页检索行政区域
     *
     * @param areaVO
     * @return
     */
    @Override
    public IPage<Area> page(AreaVO areaVO) {
        QueryWrapper<Area> qw = new QueryWrapper<Area>();
        if (null != areaVO) {
            // Name takes priority: when both name and parentCode are filled in, only the fuzzy
            // name match is applied and parentCode is ignored.
            if (StringUtils.isNotEmpty(areaVO.getName())) { // 区域名称
                qw.like("name", areaVO.getName());
            } else if (StringUtils.isNotEmpty(areaVO.getParentCode())) { // 父编码
                qw.eq("parent_code", areaVO.getParentCode()); // 父编码参数
            }
        }

        // Results are ordered by layer and then order_num, so pages list higher levels first.
        qw.orderByAsc("layer").orderByAsc("order_num"); // 按照层级和排序号排序
        // current and size from the VO set which page is returned and how many rows it holds;
        // without a VO the first page of ten rows is returned.
        Page<Area> pageParam = null == areaVO ? new Page<Area>() : new Page<Area>(areaVO.getCurrent(), areaVO.getSize());
        return baseMapper.selectPage(pageParam, qw);
    }

    /**
     * 新增区域
     *
     * @param area
     * @return
     */
    @Override
    public ReturnVO<Boolean> addArea(Area area) {
        // 必须传入Area参数
        if (null == area || StringUtils.isEmpty(area.getName())) {
            return new ReturnVO<Boolean>(ReturnEnum.ERROR_POST_PARAM);
        }

        // 先查询是否已经存在相同的区域
        QueryWrapper<Area> qw = new QueryWrapper<Area>();
        // area_code must be unique, so a second insert with an existing code is refused with
        // FAILED instead of creating a duplicate row.
        qw.eq("area_code", area.getAreaCode());
        if (baseMapper.selectCount(qw) > 0) {
            return new ReturnVO<Boolean>(ReturnEnum.FAILED.getCode(), "区域已存在，请勿重复添加!");
        }

        // 设置区域添加的时间为当前时间
        Date date = new Date();
        // Both timestamps share one Date instance, so a new row's create and modify times are
        // equal.
        area.setGmtCreate(date);
        area.setGmtModified(date);

        int insertFlag = baseMapper.insert(area);
        // An insert that reports fewer than one affected row throws error 602 instead of returning
        // a FAILED ReturnVO.
        if (insertFlag < 1) {
            // 无法写入数据库，新增区域信息失败。
            throw new BaseBusinessException("602", "无法写入数据库，新增区域信息失败。");
        }
        if (insertFlag > 0) {
            return new ReturnVO<Boolean>(ReturnEnum.SUCCESS);
        }
        // 区域信息新增失败
        return new ReturnVO<Boolean>(ReturnEnum.FAILED.getCode(), "区域信息新增失败");

    }


    /**
     * 获取区域详情
     *
     * @param areaId
     * @return
     */
    @Override
    public ReturnVO<Area> getAreaById(Long areaId) {
        QueryWrapper<Area> qw = new QueryWrapper<Area>();

        qw.eq("area_id", areaId);

        Area area = baseMapper.selectOne(qw);

        // SUCCESS is returned even when no row has this area_id, in which case the payload is
        // null.
        return new ReturnVO<Area>(ReturnEnum.SUCCESS, area);
    }

    /**
     * 更新区域信息
     *
     * @param area
     * @return
     */
    @Override
    public ReturnVO<Boolean> updateArea(Area area) {
        // 先获取原有的区域信息，然后更新！
        if (null != area && null != area.getAreaId()) {
            // 先获取到需要更新的区域信息
            QueryWrapper<Area> getOldQw = new QueryWrapper<Area>();
            getOldQw.eq("area_id", area.getAreaId());

            Area old = baseMapper.selectOne(getOldQw);
            if (null == old) {
                return new ReturnVO<Boolean>(false);
            }

            // 若编码不为空，才进行编码相关更新
            if (StringUtils.isNotEmpty(area.getAreaCode())) {
                // 将要更新的区域编码和原来区域编码不一致，则表明用户是想要修改编码
                if (!old.getAreaCode().equals(area.getAreaCode())) {
                    // 先查询是否已经存在相同的区域
                    QueryWrapper<Area> qw = new QueryWrapper<Area>();
                    // The duplicate check only runs when the code actually changes, so
                    // resubmitting an area with its own code does not count as a clash with
                    // itself.
                    qw.eq("area_code", area.getAreaCode());

                    if (baseMapper.selectCount(qw) > 0) {
                        return new ReturnVO<Boolean>(ReturnEnum.FAILED.getCode(), "区域已存在，请勿重复添加!");
                    }
                }
                // 更新区域编码
                old.setAreaCode(area.getAreaCode());
            }

            // 若新修改的父编码不为空，则修改父编码
            if (StringUtils.isNotEmpty(area.getParentCode())) {
                // Empty strings and nulls leave a field unchanged, so this is a partial update;
                // only the fields that were filled in replace stored values.
                old.setParentCode(area.getParentCode());
            }

            // 若新修改的区域名不为空，则修改区域名
            if (StringUtils.isNotEmpty(area.getName())) {
                old.setName(area.getName());
            }

            // 若状态不为空，且为1或0，则修改状态
            if (null != area.getStatus() && (area.getStatus() == 1 || area.getStatus() == 0)) {
                // Status only accepts 0 or 1; any other value, such as 2, leaves the stored status
                // unchanged without an error.
                old.setStatus(area.getStatus());
            }

            // 若新的排序号不为空，则更新排序号
            if (null != area.getOrderNum()) {
                old.setOrderNum(area.getOrderNum());
            }

            // 若新的图层不为空，则更新图层
            if (null != area.getLayer()) {
                old.setLayer(area.getLayer());
            }

            // 备注直接使用新值覆盖
            old.setRemark(area.getRemark());

            // 设置修改时间为当前时间
            old.setGmtModified(new Date());

            // 已更改完原区域信息，更新区域到数据库中
            int updateFlag = baseMapper.update(old, getOldQw);

            // The update reuses the area_id wrapper from the first lookup, so it targets exactly
            // the row that was loaded; true means at least one row changed.
            return new ReturnVO<Boolean>(updateFlag > 0);
        }
        // A null area or a missing areaId is rejected as a parameter error before any database
        // access.
        return new ReturnVO<Boolean>(ReturnEnum.ERROR_POST_PARAM);
    }

    /**
     * 删除区域
     *
     * @param areaId
     * @return
     */
    @Override
    public ReturnVO<Boolean> deleteArea(Long areaId) {
        if (null == areaId) {
            return new ReturnVO<Boolean>(ReturnEnum.ERROR_POST_PARAM);
        }
        QueryWrapper<Area> qw = new QueryWrapper<Area>();
        qw.eq("area_id", areaId);

        // Deletes by area_id only; rows that point to this area through parent_code are left in
        // place.
        int deleteFlag = baseMapper.delete(qw);

        // An id that matches no row gives false rather than an error.
        return new ReturnVO<Boolean>(deleteFlag > 0);

    }
}
