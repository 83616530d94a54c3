/*
 * Both fields are final and public: the constructor stores the given references once and callers
 * read them directly.
 */
package app.factory;

import java.util.Set;

/**
 * Provider over a container's scope keys and the shared cache.
 */
public final class ScopedProvider {
    public final Set keys;
    public final SharedCache cache;

    public ScopedProvider(Set keys, SharedCache cache) {
        this.keys = keys;
        this.cache = cache;
    }
}
