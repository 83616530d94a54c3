/*
 * Checks that ProviderFactory.instance builds a ScopedProvider over the set the container lists
 * for ScopeKey, that two calls share one cache, and that a container that cannot list components
 * is refused with ClassCastException.
 */
package app.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.component.ComponentContainer;
import app.component.ScopeRegistry;

import java.util.Set;

import org.junit.Test;

public class ProviderFactoryTest {
    /**
     * Joins both interfaces, whose only abstract method is getAll, so one lambda makes a container
     * that also lists components.
     */
    interface RegistryContainer extends ComponentContainer, ScopeRegistry {
    }

    @Test
    public void createsScopedProvidersOverTheContainersKeysSharingOneCache() {
        Set<ScopeKey> keys = Set.of(new ScopeKey() { });
        // Gives the key set for ScopeKey.class and an empty set for any other type.
        RegistryContainer container = type -> type == ScopeKey.class ? keys : Set.of();
        ScopedProvider first = (ScopedProvider) ProviderFactory.instance.create(container);
        ScopedProvider second = (ScopedProvider) ProviderFactory.instance.create(container);
        assertEquals(keys, first.keys);
        assertSame(first.cache, second.cache);
    }

    @Test
    public void aContainerThatIsNoScopeRegistryIsRefused() {
        assertThrows(ClassCastException.class, () -> ProviderFactory.instance.create(new ComponentContainer() { }));
    }
}
