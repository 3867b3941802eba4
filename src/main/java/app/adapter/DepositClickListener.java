package app.adapter;

/**
 * Marks the old deposit screen (DepositActivity) as the host of the gateway list that
 * MultiTypeAdapter builds for viewType 2; a gateway click (ItemClickListener action 4) and an
 * offer click (action 1) cast the host on to DepositActivity.
 */
public interface DepositClickListener {
}
