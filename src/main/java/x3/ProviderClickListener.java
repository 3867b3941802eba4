package x3;

/**
 * Marks the scratch-card screen as the host of the card list's clicks; the card adapter reaches
 * the screen through it. The screen handles the taps itself, so no method is declared.
 */
public interface ProviderClickListener {
}
