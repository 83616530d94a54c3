/*
 * Click handler that builds and shows a new ShortcutDialog in the fragment's context on each tap.
 * It keeps no state other than the fragment.
 */
package app.listener;

import android.view.View;

import app.shortcut.ShortcutDialog;

import com.galbedex.textshortcut.fragment.FmShortcutList;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ShowInfoClickListener implements View.OnClickListener {
    public final FmShortcutList fragment;

    @Override
    public final void onClick(View view) {
        new ShortcutDialog(fragment.getContext()).show();
    }
}
