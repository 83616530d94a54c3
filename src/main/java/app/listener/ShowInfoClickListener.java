package app.listener;

import android.content.Context;
import android.view.View;

import app.shortcut.ShortcutDialog;

import com.galbedex.textshortcut.fragment.FmShortcutList;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ShowInfoClickListener implements View.OnClickListener {
    public final FmShortcutList fragment;

    @Override
    public final void onClick(View view) {
        Context context = ShowInfoClickListener.this.fragment.getContext();
        ShortcutDialog dialog = new ShortcutDialog(context);
        dialog.show();
    }
}
