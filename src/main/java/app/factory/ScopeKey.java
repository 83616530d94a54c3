package app.factory;

/**
 * The type under which a container registers the keys of the scopes that a ScopedProvider serves.
 */
public interface ScopeKey {
}
