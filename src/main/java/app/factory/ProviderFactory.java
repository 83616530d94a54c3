/*
 * Builds a ScopedProvider from all ScopeKey entries in the container plus one process-wide
 * SharedCache, which is created on first use under a lock on the SharedCache class.
 */
package app.factory;

import app.component.ComponentContainer;
import app.component.ComponentFactory;
import app.component.ScopeRegistry;

import java.util.Set;

public final class ProviderFactory implements ComponentFactory
{
    // region Singleton
    public static final ProviderFactory instance = new ProviderFactory();
    // endregion

    @Override
    public Object create(ComponentContainer container)
    {
        // The cast requires the container to also be a ScopeRegistry; any other container throws
        // ClassCastException.
        Set keys = ((ScopeRegistry) container).getAll(ScopeKey.class);
        // lazily create the shared cache once (double-checked locking)
        SharedCache cache = SharedCache.instance;
        if (cache == null) {
            synchronized (SharedCache.class) {
                // The field is read again inside the lock so a thread that lost the race reuses
                // the cache another thread just stored.
                cache = SharedCache.instance;
                if (cache == null) {
                    cache = new SharedCache();
                    SharedCache.instance = cache;
                }
            }
        }
        return new ScopedProvider(keys, cache);
    }
}
