/*
 * Finds an address for a named service among Redis keys made of the register prefix, the service
 * name, a colon and the address. When several are registered, one is chosen at random. discover
 * returns null when none is found. getUrl applies discover to one fixed service and turns a blank
 * result into a business exception.
 */
package com.beltario.spatiotemporal.common.properties;

import com.inzy.common.constant.RegisterConstants;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.exception.BaseBusinessException;

import java.util.Random;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class ServiceDiscover {
    @Resource
    private RedisTemplate<String, Object> redisTemplate;

    /**
     * 根据服务名发现服务
     * 实现负载均衡
     */
    public String discover(String serviceName) {
        String url = null;
        String path = RegisterConstants.SERVICE_REGISTER_KEY + serviceName + ":";
        // Pattern lookup over the key space; each matching key carries one registered address
        // after the prefix.
        Set<String> keys = redisTemplate.keys(path + "*");

        if (null != keys && !keys.isEmpty()) {
            // Cutting path.length() characters leaves only the address, e.g. prefix plus "svc:"
            // plus "host:8080" gives "host:8080".
            url = getRandomServiceUrl(keys).substring(path.length());
        }

        return url;
    }

    private static <E> E getRandomServiceUrl(Set<E> set) {
        // Skipping a random count in [0, size) and taking the next element gives each key an equal
        // chance.
        return set.stream().skip(new Random().nextInt(set.size())).findFirst().orElse(null);
    }


    public String getUrl() {
        String discover = discover("spatiotemporal-webgeo");
        if (StringUtils.isBlank(discover)) {
            throw new BaseBusinessException(ReturnEnum.FAILED.getCode(), "获取服务地址异常！");
        }
        return discover;
    }
}
