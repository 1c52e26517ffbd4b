/*
 * Boots the Spring application behind the admin web endpoints. It scans the listed core, common
 * and web packages for beans, registers MyBatis mapper interfaces from the two dao packages, and
 * turns on transaction management, Swagger, servlet component scanning and server registration
 * with a period of 60. main starts the context, then reads two environment properties to log where
 * the Swagger UI page is served.
 */
package com.beltario.spatiotemporal.web;

import com.inzy.common.config.EnableServerRegister;

import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.context.ApplicationContext;
import org.springframework.transaction.annotation.EnableTransactionManagement;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * 应用服务启动类
 */
@EnableSwagger2
@EnableTransactionManagement
@SpringBootApplication(scanBasePackages = {"com.beltario.spatiotemporal.core",
        "com.beltario.spatiotemporal.web.core",
        "com.beltario.spatiotemporal.common.config",//Redisson配置
        "com.beltario.spatiotemporal.common.properties",//properties配置
        "com.beltario.spatiotemporal.common.utils",//工具类
        "com.beltario.spatiotemporal.common.aspect",//切面
        "com.beltario.spatiotemporal.common.exception",
        "com.beltario.spatiotemporal.web.*"})
@MapperScan(value = {"com.beltario.spatiotemporal.web.core.dao", "com.beltario.spatiotemporal.common.dao.web"}) //扫描mybatis接口代理
@EnableServerRegister(autoRegister = true, period = 60)
@ServletComponentScan
public class RoadMonitorAdminApplication {

    private static final Logger log = LoggerFactory.getLogger(RoadMonitorAdminApplication.class);

    public static void main(String[] args) {
        try {
            // If building or starting the context throws, the catch below only prints the stack
            // trace, and main then returns normally without rethrowing.
            SpringApplication app = new SpringApplication(RoadMonitorAdminApplication.class);
            ApplicationContext context = app.run(args);
            String serverPort = context.getEnvironment().getProperty("server.port");
            // If server.servlet.context-path is not set, getProperty returns null, and string
            // concatenation writes the text null into the logged path.
            String contextPath = context.getEnvironment().getProperty("server.servlet.context-path");
            log.info("启动成功! Swagger2: http://127.0.0.1:" + serverPort + contextPath + "/swagger-ui.html");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
