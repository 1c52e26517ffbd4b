package com.beltario.spatiotemporal.web;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

/**
 * An Apache FtpServer on 127.0.0.1 with one writable account, for the avatar upload: the tests
 * start it, and the README runs it (main) for the program.
 */
public final class FtpTestServer {

    private FtpTestServer() {
    }

    public static FtpServer start(int port, String username, String password, Path home) throws FtpException {
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        FtpServerFactory factory = new FtpServerFactory();
        factory.addListener("default", listener.createListener());
        BaseUser user = new BaseUser();
        user.setName(username);
        user.setPassword(password);
        user.setHomeDirectory(home.toString());
        // WritePermission as the only authority is what lets uploads through; without it the user
        // could only read.
        user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
        // The user has to be saved in the factory's user manager before createServer, so the
        // server knows the account when it starts.
        factory.getUserManager().save(user);
        FtpServer server = factory.createServer();
        server.start();
        return server;
    }

    /** Arguments: port, username, password, home folder (defaults: the program's settings, ./ftp-home). */
    public static void main(String[] args) throws Exception {
        // Arguments are positional. With none, the server uses port 2121, user admin, password
        // admin, and the folder ftp-home under the working directory.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 2121;
        // createDirectories also makes any missing parents and raises no error if the folder
        // already exists.
        Path home = Files.createDirectories(Path.of(args.length > 3 ? args[3] : "ftp-home"));
        start(port, args.length > 1 ? args[1] : "admin", args.length > 2 ? args[2] : "admin", home);
        System.out.println("FTP server on 127.0.0.1:" + port + ", home " + home.toAbsolutePath());
    }
}
