package app.listener;

import a.n.n;

import com.galbedex.textshortcut.fragment.FmShortcutList;

import lombok.RequiredArgsConstructor;

/**
 * Lombok generates the constructor that takes the owning list fragment.
 */
@RequiredArgsConstructor
public final class ShortcutListObserver implements n {
    public final FmShortcutList fragment;
}
