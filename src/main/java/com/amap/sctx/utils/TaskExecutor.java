package com.amap.sctx.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's one executor: a() is the instance, c runs a task off the main thread.
 */
public final class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static TaskExecutor a() {
        return INSTANCE;
    }

    public void c(Runnable task) {
        executor.execute(task);
    }
}
