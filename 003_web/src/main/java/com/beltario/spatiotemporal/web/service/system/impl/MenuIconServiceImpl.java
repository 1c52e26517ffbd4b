/*
 * Provides MenuIcon create, read, update and delete entirely through the generic MyBatis-Plus
 * ServiceImpl methods it inherits, with MenuIconDao bound as the mapper and no behaviour of its
 * own.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.beltario.spatiotemporal.common.dao.web.system.MenuIconDao;
import com.beltario.spatiotemporal.common.domain.entity.MenuIcon;
import com.beltario.spatiotemporal.web.service.system.IMenuIconService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MenuIconServiceImpl extends ServiceImpl<MenuIconDao, MenuIcon> implements IMenuIconService {

    @Autowired
    private MenuIconDao menuIconDao;

}
