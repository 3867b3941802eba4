/*
 * Creates each thread unstarted, with the fixed name and minimum priority, so all threads made by
 * one factory share that name.
 */
package app.init;

import java.util.concurrent.ThreadFactory;

/**
 * Makes low-priority background threads carrying the given name.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
