/*
 * Uploads one stream per call over a fresh FTP connection. Each call connects, checks the greeting
 * and logs in, then switches to passive binary transfer. It then walks or creates the target
 * directories and stores the file before logging out, and the connection is closed whether or not
 * the upload succeeds.
 */
package com.beltario.spatiotemporal.web.core.utils;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import java.io.IOException;
import java.io.InputStream;

/**
 * FTP上传工具
 */
public class FtpUtils {

    private final String ip;

    private final int port;

    private final String username;

    private final String password;

    public FtpUtils(String ip, int port, String username, String password) {
        this.ip = ip;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    /**
     * 上传文件，目录不存在时逐级创建
     *
     * @param path     目录，如 /avatars
     * @param fileName 文件名
     * @param in       文件内容
     * @throws IOException 连接、登录或写入失败
     */
    public void uploadFile(String path, String fileName, InputStream in) throws IOException {
        FTPClient client = new FTPClient();
        try {
            client.connect(ip, port);
            // A negative greeting code and a refused login both end the call with the server's
            // reply text.
            if (!FTPReply.isPositiveCompletion(client.getReplyCode()) || !client.login(username, password)) {
                throw new IOException("FTP login to " + ip + ":" + port + " refused: " + client.getReplyString());
            }
            client.enterLocalPassiveMode();
            // Binary type keeps the file's bytes unchanged, while ASCII type can rewrite line
            // endings.
            client.setFileType(FTP.BINARY_FILE_TYPE);
            if (path.startsWith("/")) {
                // An absolute path is walked from the root, and a relative one from the login
                // directory.
                client.changeWorkingDirectory("/");
            }
            // Splitting "/avatars/big" gives "", "avatars" and "big". The empty piece is skipped,
            // and each other piece is entered, or made and then entered when it is missing.
            for (String dir : path.split("/")) {
                if (!dir.isEmpty() && !client.changeWorkingDirectory(dir)
                        && !(client.makeDirectory(dir) && client.changeWorkingDirectory(dir))) {
                    throw new IOException("FTP directory " + path + " cannot be made: " + client.getReplyString());
                }
            }
            if (!client.storeFile(fileName, in)) {
                throw new IOException("FTP store of " + fileName + " failed: " + client.getReplyString());
            }
            client.logout();
        } finally {
            // Also runs on failure; logout is sent only after a successful store.
            if (client.isConnected()) {
                client.disconnect();
            }
        }
    }
}
