package com.prisaro.movie.shawshank;

import java.io.IOException;

/**
 * Fetches a URL and returns the response body as a string.
 */
public interface ShawshankHttpInvoker {

    /**
     * Performs a request to the supplied url and returns the response body or throws and IOException if
     * anything went wrong.
     */
    String performRequest(String url) throws IOException;

}
