/*
 * Adds a five-item MenuFragment over the running activity and checks three things: the grid puts
 * four items in a row, an item's runnable runs on click, and a click on an item without one tries
 * to navigate and reports the failure as a toast.
 */
package ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.textshortcut.ActivityMainNav;
import com.galbedex.textshortcut.AppTest;
import com.galbedex.textshortcut.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuFragmentTest extends AppTest {
    public static class FiveItemMenu extends MenuFragment {
        public int runs;

        @Override
        public List<MenuItem> createMenuItems() {
            List<MenuItem> items = new ArrayList<>();
            items.add(new MenuItem("Run", () -> runs++));
            for (int i = 2; i <= 5; i++) {
                items.add(new MenuItem("Menu " + i, null));
            }
            return items;
        }
    }

    @Test
    public void showsItemsFourToARowAndRunsOrNavigatesOnClick() throws InterruptedException {
        ActivityMainNav activity = start();
        FiveItemMenu menu = new FiveItemMenu();
        // commitNow attaches the fragment at once, so getView is ready on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        RecyclerView grid = menu.getView().findViewById(R.id.rcvItemList);
        await(() -> grid.getChildCount() == 5);
        for (int i = 0; i < 4; i++) {
            // Equal tops put the first four items in one row; the fifth sits lower, which shows
            // the grid wrapped after four.
            assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(i).getTop());
        }
        assertTrue(grid.getChildAt(4).getTop() > grid.getChildAt(0).getTop());
        assertEquals("Menu 5", ((TextView) grid.getChildAt(4).findViewById(R.id.tvItemMenuName)).getText().toString());

        grid.getChildAt(0).performClick();
        assertEquals(1, menu.runs);

        // Destination 0 is unknown: the failure is shown, not thrown.
        grid.getChildAt(1).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Destination id == 0"));
    }
}
