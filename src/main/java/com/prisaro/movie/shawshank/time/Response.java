package com.prisaro.movie.shawshank.time;

/**
 * The gateway's clock in milliseconds.
 */
public class Response {
    /**
     * Milliseconds, read from the reply's field t.
     */
    public long t;
}
