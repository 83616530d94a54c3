/*
 * Generic RecyclerView adapter base. Subclasses supply a layout id and a holder factory for each
 * view type, and this class inflates the layout with the stored context and hands the view to the
 * factory.
 */
package ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<M, V extends BaseViewHolder> extends RecyclerView.Adapter
{
    // region Helper
    public abstract int getLayoutResId(int viewType);

    public abstract V createViewHolder(View view, int viewType);

    public void bindViewHolder(V holder, int position) {
    }
    // endregion

    public List<M> items;
    public Context context;

    public BaseListAdapter(Context context)
    {
        this.context = context;
    }

    // region RecyclerView.Adapter
    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one. The count is then 0 instead of failing, and
        // later reads of items see a list.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(getLayoutResId(viewType), parent, false);
        V holder = createViewHolder(view, viewType);

        bindViewHolder(holder, viewType);

        return holder;
    }
    // endregion
}
