/*
 * Serves the menu tree, duplicate checks and cascading deletion for menus. queryTrees labels each
 * menu's type from the "menuType" dictionary group cached through IDictService and then nests the
 * list. queryRepetition fills in a missing menu type from the parent's type, then runs the
 * top-level or child duplicate query. removeMenusByIds collects every descendant id recursively
 * into a static list and deletes them all in one batch.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.beltario.spatiotemporal.common.dao.web.system.MenuDao;
import com.beltario.spatiotemporal.common.dao.web.system.MenuIconDao;
import com.beltario.spatiotemporal.common.domain.entity.Menu;
import com.beltario.spatiotemporal.web.core.utils.TreeUtils;
import com.beltario.spatiotemporal.web.service.system.IDictService;
import com.beltario.spatiotemporal.web.service.system.IMenuService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MenuServiceImpl extends ServiceImpl<MenuDao, Menu> implements IMenuService {

    private static final Logger log = LoggerFactory.getLogger(MenuServiceImpl.class);

    @Autowired
    private IDictService dictService;

    @Autowired
    private MenuDao menuDao;

    @Autowired
    public MenuIconDao menuIconDao;

    @Override
    public List<Menu> queryTrees() {
        QueryWrapper<Menu> wrapper = new QueryWrapper<Menu>();
        wrapper.orderByAsc("parent_id", "order_no");
        List<Menu> list = baseMapper.selectList(wrapper);
        // The dictionary keys are menu types as strings, so type 2 looks up "2". When the group is
        // not cached, type names are left unset.
        Map<String, String> menuTypeDict = dictService.getDictItemsByDictType("menuType");
        if (menuTypeDict != null) {
            for (Menu menu : list) {
                if (menu.getMenuType() != null)
                    menu.setTypeName(menuTypeDict.get(menu.getMenuType().toString()));
            }
        }
        return TreeUtils.list2Tree(list);
    }

    @Override
    public Boolean queryRepetition(Menu menu) {
        log.info("查询传入的数据是否重复 >>> {}",menu);
        List<Menu> resultList = new ArrayList<>();
        // 菜单类型添加
        if(menu.getMenuType() == null ){
            if (menu.getParentId()!=null&&menu.getParentId() > 0L){//不为顶级
                Menu parent = menuDao.selectById(menu.getParentId());
                if (parent.getMenuType()==1){
                    menu.setMenuType(2);
                }if(parent.getMenuType()==2){
                    menu.setMenuType(3);
                }if(parent.getMenuType()==3){
                    menu.setMenuType(3);
                }
            }else{
                menu.setMenuType(1);
            }
        }

        // The same positive-parentId test decides whether to check duplicates among siblings with
        // queryRepetitionZi or among top-level menus with queryRepetitionFu.
        if (menu.getParentId()!=null&&menu.getParentId() > 0L){//不为顶级
            resultList=menuDao.queryRepetitionZi(menu);
        }else{//父级菜单
            resultList=menuDao.queryRepetitionFu(menu);
        }
        log.info("有重复的菜单项吗：{}", resultList.size() >= 1);
        if (resultList.size() >= 1)
            return true;
        return false;
    }


    /**
     * Holds the ids gathered during one removeMenusByIds call; the list is created at the start of
     * the call and reset to null after the batch delete, and calls run one at a time.
     */
    private static List<Long> waitForDeleteMenuIds = null;
    @Override
    public synchronized void removeMenusByIds(List<Long> ids) {
        //定义待删除 list
        waitForDeleteMenuIds = new ArrayList<>();
        for (Long id : ids) {
            removeChildMenus(id);
        }
        log.info("删除菜单 >>> {} 条",waitForDeleteMenuIds.size());
        // A single deleteBatchIds call removes the requested menus together with all of their
        // descendants.
        menuDao.deleteBatchIds(waitForDeleteMenuIds);
        waitForDeleteMenuIds = null;
        log.info("删除菜单执行完毕");
    }

    /**
     * 根据父级节点递归收集自身及所有子集节点id到待删除列表
     * @param id 父级节点
     */
    private void removeChildMenus(Long id){
        // Child ids are gathered before the node's own id is added, depth first. Example: deleting
        // 1, which has child 2 with grandchild 3, collects [3, 2, 1].
        QueryWrapper<Menu> qw = new QueryWrapper<Menu>();
        qw.eq("parent_id",id);
        List<Menu> childMenus = menuDao.selectList(qw);

        for (Menu menu : childMenus) {
            removeChildMenus(menu.getId());
        }
        waitForDeleteMenuIds.add(id);
    }

}
