/*
 * Loads the dictionary and the menu tree into Redis every time the Spring context is refreshed.
 * The dictionary map is stored as a Redis hash, and the menu list is stored as one JSON string.
 * Each key is deleted before it is rewritten, so it holds only the current load.
 */
package com.beltario.spatiotemporal.web.initializer;

import com.alibaba.fastjson.JSONObject;
import com.beltario.spatiotemporal.common.domain.entity.Menu;
import com.beltario.spatiotemporal.core.redis.RedisDao;
import com.beltario.spatiotemporal.web.service.system.IDictService;
import com.beltario.spatiotemporal.web.service.system.IMenuService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;

/**
 *@PackageName: com.beltario.spatiotemporal.web.initializer
 *@ClassName: SysCacheStartupRunner
 *@Description:  系统缓存初始化
 * 字典存入缓存和菜单列表存入缓存
 */

@Component
public class SysCacheStartupRunner implements ApplicationListener<ContextRefreshedEvent> {

    @Autowired
    private RedisDao redisDao;

    @Autowired
    private IDictService dictService;

    @Autowired
    private IMenuService menuService;


    @Override
    public void onApplicationEvent(ContextRefreshedEvent contextRefreshedEvent) {
        // This query runs before any delete, so if it throws, the previously cached dictionary
        // stays in place.
        Map<String,Map<String ,String >> dictMap = dictService.selectAllDict();

        // The Java literal yields a key with a backslash before each colon. Readers of the cache
        // must use exactly the same string.
        if (redisDao.hasKey("spatiotemporal\\:dict\\:list")){
            redisDao.del("spatiotemporal\\:dict\\:list");
        }
        redisDao.putHashMap("spatiotemporal\\:dict\\:list",dictMap);

        List<Menu> menuList = menuService.queryTrees();
        String menuJson = JSONObject.toJSONString(menuList);
        if (redisDao.hasKey("spatiotemporal\\:menu\\:list")){
            redisDao.del("spatiotemporal\\:menu\\:list");
        }
        redisDao.put("spatiotemporal\\:menu\\:list",menuJson);
    }
}
