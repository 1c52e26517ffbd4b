/*
 * Binds the FTP server's ip, port, username and password from the properties under
 * spatiotemporal.web.admin.ftp; the port is kept as text.
 */
package com.beltario.spatiotemporal.core.config.ftp;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * FTP服务器设置（spatiotemporal.web.admin.ftp）
 */
@Data
@Component
@ConfigurationProperties(prefix = "spatiotemporal.web.admin.ftp")
public class FtpProperties {

    private String ip;

    private String port;

    private String username;

    private String password;
}
