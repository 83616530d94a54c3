package app.component;

/**
 * Holds the components that a ComponentFactory builds from; the caller hands it in.
 */
public interface ComponentContainer {
}
