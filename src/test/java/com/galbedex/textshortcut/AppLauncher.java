package com.galbedex.textshortcut;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does (ApplicationMain, then ActivityMainNav through its lifecycle),
 * adds the shortcuts given as -Dadd="key=text;key=text" through the add dialog, prints what the
 * main screen shows and writes target/main-screen.png. Not part of the test run: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        ActivityMainNav activity = Robolectric.buildActivity(ActivityMainNav.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcvItemList);
        String add = System.getProperty("add", "");
        for (String pair : add.isEmpty() ? new String[0] : add.split(";")) {
            int rows = list.getAdapter().getItemCount();
            activity.findViewById(R.id.btAdd).performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) dialog.findViewById(R.id.edtOne)).setText(pair.substring(0, pair.indexOf('=')));
            ((EditText) dialog.findViewById(R.id.edtTwo)).setText(pair.substring(pair.indexOf('=') + 1));
            dialog.findViewById(R.id.btSave).performClick();
            waitForRows(list, rows + 1);
        }
        waitForRows(list, list.getAdapter().getItemCount());
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        System.out.println("Up button: " + ((activity.getSupportActionBar().getDisplayOptions() & 4) != 0));
        System.out.println("Attention card shown: " + (activity.findViewById(R.id.cvAttention).getVisibility() == View.VISIBLE));
        System.out.println("Rows: " + list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.tvKey)).getText() + " -> "
                    + ((TextView) row.findViewById(R.id.tvValue)).getText());
        }
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    /** The list loads on other threads: idles the main looper until it shows the rows. */
    private static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        for (int i = 0; i < 200 && (list.getAdapter().getItemCount() != rows || list.getChildCount() != rows); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
