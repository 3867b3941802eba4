package app.checkout.ui;

/**
 * A list row that shows a selection mark (a bank row of the net banking sheet); the adapter keeps
 * every bound row so it can clear the mark on the others when one is chosen.
 */
public interface SelectableItem {
}
