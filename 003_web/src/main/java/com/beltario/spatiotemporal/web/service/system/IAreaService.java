package com.beltario.spatiotemporal.web.service.system;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.beltario.spatiotemporal.common.domain.entity.Area;
import com.beltario.spatiotemporal.common.domain.vo.AreaVO;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;

import java.util.List;

/**
 * <p>
 * 行政区域表 服务类
 * </p>
 */
public interface IAreaService extends IService<Area> {

    /**
     * 查询行政区域树
     *
     * @param areaCode
     * @return
     */
    List<Area> queryTrees(Long areaCode);

    /**
     * 查询子节点
     *
     * @param parentCode
     * @return
     */
    List<Area> querySubAreas(Long parentCode);

    /**
     * 分页检索行政区域
     *
     * @param areaVO
     * @return
     */
    IPage<Area> page(AreaVO areaVO);

    /**
     * 新增区域
     *
     * @param area
     * @return
     */
    ReturnVO<Boolean> addArea(Area area);

    /**
     * 获取区域详情
     *
     * @param areaId
     * @return
     */
    ReturnVO<Area> getAreaById(Long areaId);

    /**
     * 更新区域信息
     *
     * @param area
     * @return
     */
    ReturnVO<Boolean> updateArea(Area area);

    /**
     * 删除区域
     *
     * @param areaId
     * @return
     */
    ReturnVO<Boolean> deleteArea(Long areaId);
}
