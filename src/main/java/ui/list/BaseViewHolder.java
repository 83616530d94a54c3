package ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder
{
    /**
     * Item shown by this holder; null until the adapter assigns it.
     */
    public M item;

    public BaseViewHolder(View itemView)
    {
        super(itemView);
    }

    /**
     * Shows the item's texts; holders with texts override it.
     */
    public void bindTexts()
    {
    }
}
