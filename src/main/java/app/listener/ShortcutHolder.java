/*
 * Immutable wrapper around one Shortcut reference; Lombok generates its single-argument
 * constructor.
 */
package app.listener;

import app.model.Shortcut;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ShortcutHolder {
    public final Shortcut shortcut;
}
