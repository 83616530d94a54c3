package ui.dialog;

import a.b.h.p0;

import app.listener.ShortcutMenuAction;

/**
 * Keeps the ShortcutMenuAction given at construction; the reference never changes.
 */
public final class DialogActionHolder implements p0.a_2
{
    public final ShortcutMenuAction target;

    public DialogActionHolder(ShortcutMenuAction target) {
        this.target = target;
    }
}
