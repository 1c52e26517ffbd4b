package com.beltario.spatiotemporal.common.config;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.redisson.api.RedissonClient;
import org.springframework.test.util.ReflectionTestUtils;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The Redisson client in cluster mode, against a one-node Redis cluster that the test starts with
 * the machine's redis-server.
 */
class RedissonConfigTest {

    @TempDir
    Path dir;

    @Test
    void clusterNodesInHostPortFormConnect() throws Exception {
        // A cluster node also binds its bus port (port + 10000), so both have to be free.
        int port = freePortWithBus();
        Process redis = new ProcessBuilder("redis-server", "--port", String.valueOf(port), "--bind", "127.0.0.1",
                "--cluster-enabled", "yes", "--cluster-config-file", dir.resolve("nodes.conf").toString(),
                "--cluster-announce-ip", "127.0.0.1", "--save", "", "--appendonly", "no", "--dir", dir.toString())
                .redirectErrorStream(true).redirectOutput(dir.resolve("redis.log").toFile()).start();
        try {
            // The order matters: the server must answer PING before slots can be assigned, and the
            // cluster reports ok only once all 16384 slots (0 to 16383) are covered.
            await(port, "PONG", "ping");
            redisCli(port, "cluster", "addslotsrange", "0", "16383");
            await(port, "cluster_state:ok", "cluster", "info");

            RedissonConfig config = new RedissonConfig();
            // clusterNodes and clusterScanInterval are filled by reflection, standing in for the
            // property injection the class would get inside Spring.
            ReflectionTestUtils.setField(config, "clusterNodes", new String[]{"127.0.0.1:" + port});
            ReflectionTestUtils.setField(config, "clusterScanInterval", 2000);
            RedissonClient client = config.redissonClient();
            try {
                client.getBucket("t16-cluster").set("on");
                assertEquals("on", client.getBucket("t16-cluster").get());
            } finally {
                client.shutdown();
            }
        } finally {
            // waitFor after destroy makes sure the server has exited before JUnit deletes the
            // temporary directory it writes to.
            redis.destroy();
            redis.waitFor();
        }
    }

    /** Asks again for up to ten seconds until the answer holds what is expected. */
    private static void await(int port, String expected, String... args) throws IOException, InterruptedException {
        // Up to 100 tries, 100 ms apart; after the last try it returns either way, leaving any
        // failure to the later steps.
        for (int i = 0; i < 100 && !redisCli(port, args).contains(expected); i++) {
            Thread.sleep(100);
        }
    }

    /**
     * The command is redis-cli, then -p and the port, then the caller's words copied after them,
     * so args of "cluster", "info" run redis-cli -p 7001 cluster info.
     */
    private static String redisCli(int port, String... args) throws IOException, InterruptedException {
        String[] command = new String[args.length + 3];
        command[0] = "redis-cli";
        command[1] = "-p";
        command[2] = String.valueOf(port);
        System.arraycopy(args, 0, command, 3, args.length);
        Process cli = new ProcessBuilder(command).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot leave the child blocked.
        String out = new String(cli.getInputStream().readAllBytes());
        cli.waitFor();
        return out;
    }

    /** A free port whose cluster bus port (port + 10000) is free too. */
    private static int freePortWithBus() throws IOException {
        // Probes upward from 7001; each pair of test sockets is closed by try-with-resources
        // before the port is returned, so redis-server can bind it.
        for (int port = 7001; ; port++) {
            try (ServerSocket a = new ServerSocket(port); ServerSocket b = new ServerSocket(port + 10000)) {
                return port;
            } catch (IOException taken) {
                // try the next one
            }
        }
    }
}
