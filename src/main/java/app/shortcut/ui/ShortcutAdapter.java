/*
 * RecyclerView adapter for the shortcut list. It builds a ShortcutViewHolder from
 * layout_item_shortcut for every view type. bindViewHolder gives each holder the shared
 * shortcutRef. onBindViewHolder sets the Shortcut at the position and fills the holder's texts.
 */
package app.shortcut.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.list.BaseListAdapter;
import ui.list.BaseViewHolder;
import app.adapter.ShortcutViewHolder;
import app.listener.ShortcutListRef;
import app.model.Shortcut;

import com.galbedex.textshortcut.R;

public class ShortcutAdapter extends BaseListAdapter {

    /**
     * Copied into each holder in bindViewHolder, so set it before rows are bound.
     */
    public ShortcutListRef shortcutRef;

    public ShortcutAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int mode) {
        return new ShortcutViewHolder(view);
    }


    @Override
    public int getLayoutResId(int mode) {
        return R.layout.layout_item_shortcut;
    }

    /**
     * Only the click reference is set here; the item and its texts are set in onBindViewHolder().
     */
    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        ShortcutViewHolder mHolder = (ShortcutViewHolder) holder;
        mHolder.shortcutRef = shortcutRef;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShortcutViewHolder mHolder = (ShortcutViewHolder) holder;
        // The cast requires every entry in items to be a Shortcut.
        mHolder.item = (Shortcut) items.get(position);
        mHolder.bindTexts();
    }
}
