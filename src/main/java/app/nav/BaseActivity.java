/*
 * Subclasses give only a layout id; onCreate sets it as the content view, so views can be found as
 * soon as a subclass's super.onCreate returns.
 */
package app.nav;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity whose content view is getLayoutResId.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }
}
