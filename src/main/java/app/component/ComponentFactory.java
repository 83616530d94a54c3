/*
 * Turns a caller-supplied container into one built object, typed only as Object.
 */
package app.component;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
