package app.adapter;

/**
 * Marks the deposit gateway page (DepositFragmentNew) as the host of the gateway list that
 * MultiTypeAdapter builds for viewType 3; a gateway click (ItemClickListener action 5) casts the
 * host on to DepositFragmentNew.
 */
public interface AdapterHost {
}
