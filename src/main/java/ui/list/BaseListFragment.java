/*
 * Fragment base that shows a list. It inflates a layout holding a RecyclerView and gives it the
 * subclass's layout manager and a lazily built adapter. The adapter is built once through
 * newAdapter, which defaults to createAdapter, and onAdapterReady runs right afterwards so
 * subclasses can fill it.
 */
package ui.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.textshortcut.R;

public abstract class BaseListFragment<M, A extends BaseListAdapter> extends BaseNavFragment
{
    // region Helper
    public abstract A createAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public int getRecyclerViewId() {
        return R.id.rcvItemList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_fragment_list;
    }

    @Deprecated
    public A newAdapter(Context context) {
        return createAdapter();
    }

    public void onAdapterReady(A adapter) {
    }
    // endregion

    // region property
    public RecyclerView recyclerView;
    public A adapter;

    public A getAdapter() {
        // The null check keeps one adapter per fragment. Later calls, including those from the
        // span lookup, reuse it without calling onAdapterReady again.
        if (adapter == null) {
            adapter = newAdapter(getContext());
            onAdapterReady(adapter);
        }
        return adapter;
    }
    // endregion

    // region Fragment Callback
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // onViewCreated runs before the RecyclerView gets its layout manager and adapter.
        onViewCreated(view);

        recyclerView = view.findViewById(getRecyclerViewId());
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());

        return view;
    }
    // endregion

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
