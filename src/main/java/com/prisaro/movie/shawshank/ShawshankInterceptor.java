/*
 * Hook that takes no arguments and returns a boolean.
 */
package com.prisaro.movie.shawshank;

public interface ShawshankInterceptor {

    public boolean process();

}
