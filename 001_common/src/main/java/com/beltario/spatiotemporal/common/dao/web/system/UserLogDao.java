package com.beltario.spatiotemporal.common.dao.web.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.beltario.spatiotemporal.common.domain.vo.OperationLogVO;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.OperationLog;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 用户操作日志 Mapper 接口
 * </p>
 */
public interface UserLogDao extends BaseMapper<OperationLog> {

    /**
     * 按操作用户、操作内容和时间段分页查询，新的在前
     */
    @Select("<script>SELECT * FROM admin_user_log <where>"
            + "<if test='vo != null and vo.username != null and vo.username != \"\"'> AND username LIKE '%' || #{vo.username} || '%'</if>"
            + "<if test='vo != null and vo.operation != null and vo.operation != \"\"'> AND operation LIKE '%' || #{vo.operation} || '%'</if>"
            + "<if test='vo != null and vo.startTime != null'> AND create_time &gt;= #{vo.startTime}</if>"
            + "<if test='vo != null and vo.endTime != null'> AND create_time &lt;= #{vo.endTime}</if>"
            + "</where> ORDER BY create_time DESC, id DESC</script>")
    IPage<OperationLog> listLog(Page<OperationLog> page, @Param("vo") OperationLogVO logVO);
}
