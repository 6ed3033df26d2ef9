/*
 * Carries the raw response body string alongside the base result fields.
 */
package com.prisaro.movie.shawshank;

public class ShawshankHttpResponse<T> extends ShawshankResponse {

    public String httpResponse;

}
