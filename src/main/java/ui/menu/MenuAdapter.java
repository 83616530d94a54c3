/*
 * Adapter for the menu grid. Every row uses one icon-and-text layout, each new holder receives the
 * adapter's current fragment reference for click handling, and binding stores the item in the
 * holder and refreshes its views.
 */
package ui.menu;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.textshortcut.R;

import ui.list.BaseListAdapter;

public class MenuAdapter extends BaseListAdapter<MenuItem, MenuViewHolder>
{
    // region Helper
    @Override
    public MenuViewHolder createViewHolder(View view, int viewType) {
        MenuViewHolder viewHolder = new MenuViewHolder(view);
        // The reference is copied at creation; later changes to fragmentRef do not reach existing
        // holders.
        viewHolder.fragmentRef = fragmentRef;
        return viewHolder;
    }
    // endregion

    public MenuFragmentRef fragmentRef;

    // region RecyclerView.Adapter
    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.layout_item_menu_text_icon;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        // Binding only happens for positions below getItemCount, which creates items if the list
        // was null.
        menuViewHolder.item = items.get(position);
        menuViewHolder.refresh();
    }
    // endregion

    public MenuAdapter(Context context) {
        super(context);
    }
}
