/*
 * Sends one JSON POST over HttpURLConnection and returns the response body as UTF-8 text, throwing
 * IOException for connection failures or non-2xx answers.
 */
package com.beltario.spatiotemporal.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * HTTP通讯工具
 */
public class CommunicationUtils {

    /**
     * Used for both the connect timeout and the read timeout, so each phase may wait up to ten
     * seconds.
     */
    private static final int TIMEOUT_MILLIS = 10000;

    private CommunicationUtils() {
    }

    /**
     * 以POST方式发送JSON，返回应答体
     *
     * @param url     地址
     * @param json    请求体
     * @param headers 请求头
     * @return 应答体
     * @throws IOException 连接失败或应答码不是2xx
     */
    public static String postHttp(String url, String json, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // Needed before getOutputStream, which otherwise refuses to hand out a body stream.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            if (headers != null) {
                // Caller headers are set after the default Content-Type, so a caller entry with
                // that name replaces it.
                headers.forEach(connection::setRequestProperty);
            }
            // A null json throws NullPointerException here, after the connection object was
            // created; the finally block still disconnects it.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the status completes the request; a 3xx or error status throws before the
            // body is read, so the caller never sees an error body.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("POST " + url + " answered HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on every exit path, including the thrown status error.
            connection.disconnect();
        }
    }
}
