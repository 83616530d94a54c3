/*
 * Marker interface with no methods that ShortcutDaoImpl implements.
 */
package app.dao;

public interface ShortcutDao {
}
