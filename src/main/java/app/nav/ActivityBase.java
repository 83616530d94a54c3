/*
 * Base activity that attaches the layout's toolbar and connects a NavController to the
 * nav_host_fragment view, using the graph that the subclass returns from getNavigationGraphResId.
 * setupNavController registers a NavChangeListener, which fills navHostFragment lazily and
 * compares each destination with getStartDestinationId. Subclasses must therefore implement both
 * abstract methods. The layout must hold the toolbar and nav_host_fragment ids once super.onCreate
 * returns; if it does not, the failing step's exception is only printed.
 */
package app.nav;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.galbedex.textshortcut.R;

public abstract class ActivityBase extends BaseActivity {
    /**
     * A bad id here surfaces as Resources.NotFoundException in setupNavController, which catches
     * it and only logs a hint.
     */
    public abstract int getNavigationGraphResId();

    public static final int DEFAULT_INDEX = 0;

    /**
     * Stays null until the first destination change, when NavChangeListener looks it up through
     * the fragment manager.
     */
    public Fragment navHostFragment;
    public NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is attached before navigation setup, whose listener sets its up button; a
        // failure in either step is printed and the other step still runs.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setupNavController();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setupNavController() {
        try {
            // A controller found earlier is reused, so a later call only sets the graph again on
            // it.
            if(navController ==null) {
                navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            }
            // Setting the graph navigates to its start destination, with no start arguments
            // passed.
            navController.setGraph(getNavigationGraphResId(), null);
            if(navController ==null) {
                navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            }
            // Reports the current destination right away, then each change
            navController.addOnDestinationChangedListener(new NavChangeListener(this));
        }  catch (Resources.NotFoundException e) {
            e.printStackTrace();
            Log.d("ActivityBase", "logbox: ===============================================");
            Log.d("ActivityBase", "logbox: " + "Does getNavigationGraphResId return valid id?\nEx: R.navigation.your_graph");
            Log.d("ActivityBase", "logbox: ===============================================");
        }
    }

    /**
     * Each destination id is compared with this value, so return the graph's start destination id.
     */
    public abstract int getStartDestinationId();
}
