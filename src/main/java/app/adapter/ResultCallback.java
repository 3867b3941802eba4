/*
 * Callback that receives a result code and a message string.
 */
package app.adapter;

public interface ResultCallback {
    void onResult(int resultCode, String message);
}
