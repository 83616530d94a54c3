/*
 * Carries a fixed reference to the list fragment, so a row's menu listener can reach it.
 */
package app.listener;

import com.galbedex.textshortcut.fragment.FmShortcutList;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ShortcutListRef {
    public final FmShortcutList fragment;
}
