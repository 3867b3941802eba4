/*
 * Key listener that links two text fields: a delete key-down in si while si is empty clears ti and
 * gives it focus. If ti is null the listener passes every key on.
 */
package app.startup;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public final class BackspaceFocusListener implements View.OnKeyListener {
    public final EditText si;
    public final EditText ti;

    // Backspace on an empty field clears the other field and moves focus to it.
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && si.getText().length() == 0 && ti != null) {
            ti.setText("");
            ti.requestFocus();
            // Returning true consumes the key, so the empty field doesn't also handle the delete.
            // Only key-down triggers, so the key-up that follows doesn't repeat the jump.
            return true;
        }
        return false;
    }

    public BackspaceFocusListener(AppCompatEditText si, AppCompatEditText ti) {
        this.si = si;
        this.ti = ti;
    }
}
