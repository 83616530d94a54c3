package a.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * Stand-in (stubs/) for the task executor: hands on to ArchTaskExecutor's I/O executor.
 */
public class a_2 {
    public static final Executor d = ArchTaskExecutor.getIOThreadExecutor();
}
