/*
 * Minimal contract for work that can be stopped, as passed to the task manager.
 */
package com.prisaro.movie.shawshank.cancel;

public interface Cancelable {
    void cancel();
}
