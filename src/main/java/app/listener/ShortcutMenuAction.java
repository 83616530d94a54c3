/*
 * Pairs the list fragment with the shortcut a menu was opened for. Both fields are final and set
 * once by the Lombok constructor.
 */
package app.listener;

import app.model.Shortcut;

import com.galbedex.textshortcut.fragment.FmShortcutList;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ShortcutMenuAction {
    public final FmShortcutList fragment;
    public final Shortcut shortcut;
}
