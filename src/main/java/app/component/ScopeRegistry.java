/*
 * One abstract method, so a lambda can implement it, as the container in ProviderFactoryTest does.
 */
package app.component;

import java.util.Set;

/**
 * A container that lists its registered components by type.
 */
public interface ScopeRegistry {
    Set getAll(Class type);
}
