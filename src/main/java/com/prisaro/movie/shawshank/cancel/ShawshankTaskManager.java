/*
 * Tracks in-flight work by type in two tables, one for plain async tasks and one for HTTP tasks,
 * and tells the owning Shawshank instance when both are empty. Tasks report through onTaskCreated
 * and onTaskFinish, while onOwnerDestroy cancels whatever is left and clears both tables.
 * Cancelable objects of any other kind are never recorded in either table.
 */
package com.prisaro.movie.shawshank.cancel;

import android.util.SparseArray;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankAsyncTask;
import com.prisaro.movie.shawshank.ShawshankHttpAsyncTask;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * Keeps one running task per type; a new task of the same type cancels the previous one.
 */
public class ShawshankTaskManager implements TaskManager {
    private static final String logTag = ShawshankTaskManager.class.getSimpleName();

    /**
     * Keyed by getType(), so it holds at most one live plain task per type.
     */
    private SparseArray<ShawshankAsyncTask> asyncTasks = new SparseArray<ShawshankAsyncTask>();
    /**
     * Same per-type rule for HTTP tasks, kept apart from the plain-task table.
     */
    private SparseArray<ShawshankHttpAsyncTask> httpTasks = new SparseArray<ShawshankHttpAsyncTask>();
    private Shawshank shawshank;

    public ShawshankTaskManager(Shawshank shawshank) {
        this.shawshank = shawshank;
    }

    @Override
    public void onTaskCreated(Cancelable task) {
        // The two kinds use separate tables, so a plain task and an HTTP task with the same type
        // value never cancel each other.
        if (task instanceof ShawshankAsyncTask) {
            ShawshankLog.d(logTag, "onTaskCreated,task=" + task);
            ShawshankAsyncTask shawshankAsyncTask = (ShawshankAsyncTask)task;
            ShawshankAsyncTask preTask = asyncTasks.get(shawshankAsyncTask.getType());
            if (preTask != null) {
                ShawshankLog.d(logTag, "onTaskCreated cancel preTask=" + preTask);
                // The older task is cancelled with cancel(true) before put overwrites its entry
                // under the same type.
                preTask.cancel(true);
            }
            asyncTasks.put(shawshankAsyncTask.getType(), shawshankAsyncTask);
        } else if (task instanceof ShawshankHttpAsyncTask) {
            ShawshankLog.d(logTag, "onTaskCreated,task=" + task);
            ShawshankHttpAsyncTask shawshankHttpAsyncTask = (ShawshankHttpAsyncTask)task;
            ShawshankHttpAsyncTask preTask = httpTasks.get(shawshankHttpAsyncTask.getType());
            if (preTask != null) {
                ShawshankLog.d(logTag, "onTaskCreated cancel preTask=" + preTask);
                preTask.cancel(true);
            }
            httpTasks.put(shawshankHttpAsyncTask.getType(), shawshankHttpAsyncTask);
        }
    }

    @Override
    public void onTaskFinish(Cancelable task) {
        if (task instanceof ShawshankAsyncTask) {
            ShawshankLog.d(logTag, "onTaskFinish,task=" + task);
            ShawshankAsyncTask shawshankAsyncTask = (ShawshankAsyncTask)task;
            asyncTasks.remove(shawshankAsyncTask.getType());
        } else if (task instanceof ShawshankHttpAsyncTask) {
            ShawshankLog.d(logTag, "onTaskFinish,task=" + task);
            ShawshankHttpAsyncTask shawshankHttpAsyncTask = (ShawshankHttpAsyncTask)task;
            httpTasks.remove(shawshankHttpAsyncTask.getType());
        }
        // Runs after every finish, including for unrecognized Cancelable kinds, so the owner is
        // notified whenever both tables end up empty.
        if (asyncTasks.size() == 0 && httpTasks.size() == 0) {
            shawshank.onAllTaskFinished();
        }
    }

    @Override
    public void onOwnerDestroy() {
        ShawshankLog.d(logTag, "onOwnerDestroy size=" + asyncTasks.size());
        // Walks by index with keyAt since SparseArray has no iterator, and clears the table only
        // after the loop so the indices stay valid while cancelling.
        for (int i = 0; i < asyncTasks.size(); i++) {
            int key = asyncTasks.keyAt(i);
            ShawshankLog.d(logTag, "onOwnerDestroy key=" + key);
            ShawshankAsyncTask task = asyncTasks.get(key);
            task.cancel();
            ShawshankLog.d(logTag, "onOwnerDestroy task=" + task);
        }
        asyncTasks.clear();

        ShawshankLog.d(logTag, "onOwnerDestroy size=" + httpTasks.size());
        for (int i = 0; i < httpTasks.size(); i++) {
            int key = httpTasks.keyAt(i);
            ShawshankLog.d(logTag, "onOwnerDestroy key=" + key);
            ShawshankHttpAsyncTask task = httpTasks.get(key);
            task.cancel();
            ShawshankLog.d(logTag, "onOwnerDestroy task=" + task);
        }
        httpTasks.clear();
        // The owner is notified even when no tasks were being tracked.
        shawshank.onAllTaskFinished();
    }
}
