package com.prisaro.movie.shawshank.validation;

/**
 * A response model that can tell whether the server sent usable data; an invalid one fails the
 * request.
 */
public interface ValueVerifier {
    /**
     * False fails the request even though the response arrived and parsed.
     */
    boolean isValid();
}
