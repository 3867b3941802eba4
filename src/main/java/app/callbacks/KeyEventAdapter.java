package app.callbacks;

import android.view.KeyEvent;

import input.KeyCallback;

public final class KeyEventAdapter implements KeyCallback {
  public final int mode;
  public final KeyEvent.Callback callback;

  /**
   * Stores the given key callback and mode value unchanged.
   */
  public KeyEventAdapter(KeyEvent.Callback callback, int mode) {
    this.mode = mode;
    this.callback = callback;
  }
}
