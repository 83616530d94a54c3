/*
 * Holder for one menu row. The constructor finds the title and icon views and attaches a click
 * listener bound to this holder, and refresh copies the current item's title into its view and
 * clears the icon.
 */
package ui.menu;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbedex.textshortcut.R;

import java.util.Objects;

import ui.list.BaseViewHolder;

public class MenuViewHolder extends BaseViewHolder<MenuItem>
{
    public void refresh()
    {
        // Each view update has its own try, so a failure on the title still lets the icon be set;
        // errors are only logged.
        try {
            titleView.setText(item.title);
        } catch (Exception e) {
            Log.e("VHMenu", "notifyDataSetChanged: ", e);
        }

        try {
            Objects.requireNonNull(item);
            iconView.setImageResource(0);
        } catch (Exception e) {
            Log.e("VHMenu", "notifyDataSetChanged: ", e);
        }
    }

    // region Property
    public final TextView titleView;
    public final ImageView iconView;
    // endregion

    public MenuViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tvItemMenuName);
        iconView = itemView.findViewById(R.id.imvItemMenuIcon);

        itemView.setOnClickListener(new MenuItemClickListener(this));
    }

    // region Click
    public MenuFragmentRef fragmentRef;
    // endregion

}
