/*
 * Holds the views of one shortcut row. It looks them up once when created and writes the bound
 * item's key and value into them. It attaches the menu button listener, which reads this holder's
 * fields when clicked.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.listener.ShortcutListRef;
import app.model.Shortcut;

import com.galbedex.textshortcut.R;

import ui.list.BaseViewHolder;

public class ShortcutViewHolder extends BaseViewHolder<Shortcut> {
    public static final int defaultViewType = 0;
    public TextView keyView;
    public TextView valueView;
    public ImageButton menuButton;
    /**
     * Never set in this class; it must be assigned before the menu button is tapped.
     */
    public ShortcutListRef shortcutRef;

    public ShortcutViewHolder(View itemView) {
        super(itemView);
        keyView = itemView.findViewById(R.id.tvKey);
        valueView = itemView.findViewById(R.id.tvValue);
        menuButton = itemView.findViewById(R.id.imbtMenu);
        menuButton.setOnClickListener(new MenuClickListener(this));
    }

    @Override
    public void bindTexts() {
        // item is supplied by the base class, and a null key or value is passed straight to
        // setText.
        keyView.setText(item.key);
        valueView.setText(item.value);
    }
}
