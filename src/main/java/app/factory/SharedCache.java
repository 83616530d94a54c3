/*
 * No state but instance, which is volatile so an assignment on one thread is seen by all threads.
 */
package app.factory;

/**
 * The one cache that every ScopedProvider from ProviderFactory shares; ProviderFactory creates it.
 */
public final class SharedCache {
    public static volatile SharedCache instance;
}
