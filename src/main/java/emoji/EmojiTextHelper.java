package emoji;

import android.widget.EditText;

import app.startup.AppComponent;

/**
 * The emoji support of one edit text. The served AppCompat has no emoji library, so the helper is
 * the pass-through one (AppComponent's input-connection, key-listener and selectable members
 * leave everything as it is).
 */
public final class EmojiTextHelper {
    public final EditText editText;
    public final Object helperImpl;

    public EmojiTextHelper(EditText editText) {
        this.editText = editText;
        this.helperImpl = new AppComponent(0);
    }
}
