package com.beltario.spatiotemporal.common.config;

import org.apache.commons.lang3.StringUtils;
import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.ClusterServersConfig;
import org.redisson.config.Config;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import java.util.Arrays;

@Configuration
public class RedissonConfig {

    @Value("${spring.redis.host}")
    private String singleHost;

    @Value("${spring.redis.port}")
    private int singlePort;

    @Value("${spring.redis.password:}")
    private String singlePassword;

    @Value("${spring.redis.timeout}")
    private int singleTimeout;

    /**
     * 集群模式下节点地址
     */
    @Value("${spring.redis.cluster.nodes:#{null}}")
    private String[] clusterNodes;

    /**
     * 集群模式下节点扫描间隔时间
     */
    @Value("${spring.redis.cluster.scanInterval:2000}")
    private int clusterScanInterval;

    @Bean(destroyMethod = "shutdown")
    public RedissonClient redissonClient() {
        Config config = new Config();
        // An absent cluster.nodes property defaults to null and, like an empty array, falls back
        // to single-server mode; host, port and timeout have no defaults, so they must resolve
        // even when the cluster is used.
        if (null != clusterNodes && clusterNodes.length > 0) {
            //集群模式
            ClusterServersConfig clusterServersConfig = config.useClusterServers();
            // host:port 形式的节点地址补上 redis:// 前缀，与单机模式一致
            String[] nodeAddresses = Arrays.stream(clusterNodes)
                    .map(node -> node.contains("://") ? node : "redis://" + node)
                    .toArray(String[]::new);
            // The scan interval defaults to 2000 and sets how often, in milliseconds, Redisson
            // rescans the cluster topology.
            clusterServersConfig.addNodeAddress(nodeAddresses).setScanInterval(clusterScanInterval);
        } else {
            config.useSingleServer().setAddress("redis://" + singleHost + ":" + singlePort).setTimeout(singleTimeout);
            //设置密码
            if (StringUtils.isNotEmpty(singlePassword)) {
                // Calling useSingleServer again returns the same single-server settings object set
                // up above, so the password joins the address and timeout.
                config.useSingleServer().setPassword(singlePassword);
            }
        }
        //返回实例
        return Redisson.create(config);
    }
}
