/*
 * Fetches a url with an HttpURLConnection GET and decodes the whole body as a string in the chosen
 * charset. The timeout, 3000 ms by default, applies to both connecting and reading, and response
 * caching is turned off.
 */
package com.prisaro.movie.shawshank;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShawshankHttpUrlInvoker implements ShawshankHttpInvoker {
    private static final int DEFAULT_TIMEOUT = 3 * 1000;

    private int timeout = DEFAULT_TIMEOUT;
    private String charset = "UTF-8";

    public ShawshankHttpUrlInvoker() {
    }

    public ShawshankHttpUrlInvoker(int timeoutMilliseconds) {
        timeout = timeoutMilliseconds;
    }

    /**
     * A null or empty charset keeps UTF-8, and this constructor leaves the timeout at its default.
     */
    public ShawshankHttpUrlInvoker(String charset) {
        if(!TextUtils.isEmpty(charset)) {
            this.charset = charset;
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, so a 2500-byte body takes reads of 1024,
     * 1024 and 452 bytes. The input stream is closed even when a read throws.
     */
    public static byte[] readInputStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream btArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] bb = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(bb)) != -1) {
                btArrayOutputStream.write(bb, 0, len);
            }
            return btArrayOutputStream.toByteArray();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (btArrayOutputStream != null) {
                btArrayOutputStream.close();
            }
        }
    }

    private HttpURLConnection openConnection(String httpRequest) throws IOException {
        URL url = new URL(httpRequest);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        conn.setUseCaches(false);
        conn.setDoInput(true);
        conn.setRequestMethod("GET");

        return conn;
    }
    @Override
    public String performRequest(String httpRequest) throws IOException {

        HttpURLConnection connection = openConnection(httpRequest);
        connection.connect();

        // A code of -1 means no valid HTTP status could be read. For error statuses such as 404,
        // getInputStream below throws an IOException instead.
        if (connection.getResponseCode() == -1) {
            throw new IOException("Could not retrieve response code from HttpUrlConnection.");
        }
        InputStream is = connection.getInputStream();

        String paramsStr = new String(readInputStream(is), charset);
        return paramsStr;
    }
}
