/*
 * Fragment base tied to the Navigation component. Subclasses give a layout id, and
 * getNavController finds the controller in the host activity's nav host. Once the activity exists,
 * the current destination's label becomes the action bar title. Failures while reading the label
 * are logged, shown in a toast and replaced by the class name.
 */
package ui.list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.nav.ActivityBase;
import app.nav.BaseActivity;

import com.galbedex.textshortcut.R;

public abstract class BaseNavFragment extends Fragment
{
    // region Helper
    public abstract int getLayoutResId();

    public void onViewCreated(View view)
    {
    }
    // endregion

    // region Fragment Callback
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(getLayoutResId(), container, false);
        onViewCreated(view);
        return view;
    }
    // endregion

    public NavController getNavController() {
        FragmentActivity activity = getActivity();
        BaseActivity graphActivity = null;
        try {
            // A failed cast is swallowed, which leaves graphActivity null and sends control to the
            // fallback branch.
            graphActivity = (BaseActivity) getActivity();
        } catch (Exception ex) {
        }
        int navHostId;
        if (graphActivity != null) {
            navHostId = R.id.nav_host_fragment;
        } else {
            // only logs the stack trace, then falls back to id 0
            try {
                throw new Exception("Only use on ActivityBaseGraph or need override getNavControllerResId");
            } catch (Exception ex) {
                ex.printStackTrace();
                navHostId = 0;
            }
        }
        // getNavTitle and the menu click listener both wrap this call in a try block, so a failed
        // lookup ends up as a logged error and a toast.
        return Navigation.findNavController(activity, navHostId);
    }

    public String getNavTitle()
    {
        String title = "";
        try {
            // A null anywhere along the chain, such as no current destination or no label, lands
            // in the catch below.
            title = getNavController().getCurrentDestination().getLabel().toString();
        } catch (Exception e) {
            Log.e("FmBase", "getNavTitle: ", e);
            title = e.getMessage();
            Toast.makeText(getContext(), title, Toast.LENGTH_LONG).show();
            // The class name replaces the exception message, which may be null, so the returned
            // title is never empty.
            title = getClass().getName();
        }
        return title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        {
            super.onActivityCreated(savedInstanceState);
        }

        // region setup title
        if (!getNavTitle().isEmpty())
        {
            ActivityBase activity = null;
            try {
                // Activities that are not an ActivityBase are skipped through the swallowed cast
                // failure.
                activity = (ActivityBase) getActivity();
            } catch (Exception e) {
            }

            if (null != activity) {
                String title = getNavTitle();
                // Both the support and the framework action bar are set, whichever of them exists.
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setTitle(title);
                }
                if (activity.getActionBar() != null) {
                    activity.getActionBar().setTitle(title);
                }
            }
        }
        // endregion

    }

}
