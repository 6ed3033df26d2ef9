/*
 * Hook given a fetched response object that returns a boolean.
 */
package com.prisaro.movie.shawshank;

public interface ShawshankPostInterceptor {

    public boolean process(Object response);
}
