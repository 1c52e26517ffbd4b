/*
 * Stand-in for outside code (com.inzy registration library), written from its callers: once the web
 * server is up, writes SERVICE_REGISTER_KEY + spring.application.name + ":" + url into Redis, and
 * again every period seconds, as long as autoRegister is set.
 */
package com.inzy.common.config;

import com.inzy.common.constant.RegisterConstants;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.context.WebServerInitializedEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.annotation.ImportAware;
import org.springframework.core.annotation.AnnotationAttributes;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ServerRegistrar implements ImportAware, ApplicationListener<WebServerInitializedEvent>, DisposableBean {

    private boolean autoRegister;

    private long period;

    @Autowired
    private Environment environment;

    @Autowired
    private RedisConnectionFactory connectionFactory;

    private ScheduledExecutorService scheduler;

    @Override
    public void setImportMetadata(AnnotationMetadata metadata) {
        AnnotationAttributes attributes = AnnotationAttributes.fromMap(
                metadata.getAnnotationAttributes(EnableServerRegister.class.getName()));
        this.autoRegister = attributes.getBoolean("autoRegister");
        this.period = attributes.getNumber("period").longValue();
    }

    @Override
    public void onApplicationEvent(WebServerInitializedEvent event) {
        if (!autoRegister || scheduler != null) {
            return;
        }
        String key = RegisterConstants.SERVICE_REGISTER_KEY + environment.getProperty("spring.application.name") + ":"
                + url(event.getWebServer().getPort());
        StringRedisTemplate redis = new StringRedisTemplate(connectionFactory);
        scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "server-register");
            thread.setDaemon(true);
            return thread;
        });
        // the entry outlives one period a little, so it stays while the program runs
        scheduler.scheduleAtFixedRate(() -> redis.opsForValue().set(key, String.valueOf(System.currentTimeMillis()),
                period * 2, TimeUnit.SECONDS), 0, period, TimeUnit.SECONDS);
    }

    private String url(int port) {
        String host = environment.getProperty("server.address");
        if (host == null) {
            try {
                host = InetAddress.getLocalHost().getHostAddress();
            } catch (UnknownHostException e) {
                host = "127.0.0.1";
            }
        }
        return "http://" + host + ":" + port + environment.getProperty("server.servlet.context-path", "");
    }

    @Override
    public void destroy() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }
}
