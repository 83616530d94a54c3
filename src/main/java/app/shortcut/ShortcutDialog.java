/*
 * Dialog for adding or editing a shortcut, where the constructor chosen sets the mode. onCreate
 * fills the layout and attaches the matching save listener to the save button. Given a shortcut,
 * the dialog prefills its key and value, and saving updates that object. Without one, saving
 * creates a new shortcut.
 */
package app.shortcut;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.model.Shortcut;
import com.galbedex.textshortcut.R;

public class ShortcutDialog extends Dialog {
    /**
     * Null for a new shortcut; SaveEditClickListener writes the edited texts back into this
     * object.
     */
    public Shortcut shortcut;

    public ShortcutDialog(Context context) {
        super(context);
    }

    public ShortcutDialog(Context context, Shortcut shortcut) {
        super(context);
        this.shortcut = shortcut;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_add);

        TextView errorTV = findViewById(R.id.tvError);
        EditText edtFirst = findViewById(R.id.edtOne);
        EditText edtSecond = findViewById(R.id.edtTwo);

        // The mode is decided in onCreate, so shortcut must be set before the dialog is first
        // shown.
        if(shortcut != null) {
            edtFirst.setText(shortcut.key);
            edtSecond.setText(shortcut.value);
            findViewById(R.id.btSave).setOnClickListener(new SaveEditClickListener(this, edtFirst, edtSecond, errorTV));
        } else {
            findViewById(R.id.btSave).setOnClickListener(new SaveNewClickListener(this, edtFirst, edtSecond, errorTV));
        }
        findViewById(R.id.btCancel).setOnClickListener(new CancelClickListener(this));
    }
}
