/*
 * Lifecycle callbacks a task manager receives as tasks start and finish, and when their owner is
 * destroyed.
 */
package com.prisaro.movie.shawshank.cancel;

/**
 * Task包含两种类型
 * 1)Http类型
 * 2)普通类型
 */
public interface TaskManager {
    public void onTaskCreated(Cancelable task);

    public void onTaskFinish(Cancelable task);

    public void onOwnerDestroy();
}
