/*
 * Callback that receives a selected position as a single int.
 */
package app.adapter;

public interface OnPositionSelectedListener {
    void onPositionSelected(int position);
}
