/*
 * Built on AppTest's start, list and add helpers; the wait inside add is the only check, so the
 * printout and the picture are for a person to read.
 */
package com.galbedex.textshortcut;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does (ApplicationMain, then ActivityMainNav through its lifecycle),
 * adds the shortcuts given as -Dadd="key=text;key=text" through the add dialog, prints what the
 * main screen shows and writes target/main-screen.png. Not part of the test run: it checks only
 * that each added row shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {
    @Test
    public void launch() throws Exception {
        ActivityMainNav activity = start();
        RecyclerView list = list(activity);
        String pairs = System.getProperty("add", "");
        // An empty property gives no pairs, since split would return one empty string; each pair
        // splits at its first '=', so 'eq=a=b' gives key 'eq' and text 'a=b', and a pair with no
        // '=' throws from substring.
        for (String pair : pairs.isEmpty() ? new String[0] : pairs.split(";")) {
            add(activity, pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        System.out.println("Attention card shown: " + (activity.findViewById(R.id.cvAttention).getVisibility() == View.VISIBLE));
        // getChildCount counts only the rows laid out in the window, so a long list prints fewer
        // rows than it holds.
        System.out.println("Rows: " + list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.tvKey)).getText() + " -> "
                    + ((TextView) row.findViewById(R.id.tvValue)).getText());
        }
        View decor = activity.getWindow().getDecorView();
        // NATIVE graphics mode lets draw render real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}
