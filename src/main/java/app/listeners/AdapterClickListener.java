package app.listeners;

import android.view.View;

/**
 * Click handler that a list adapter sets on its rows, chosen by kind; target is the adapter.
 * 9 (GameListAdapter, the payment and trust badges of the home page): the badges only show who
 * the site works with, so a tap is taken and nothing opens.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AdapterClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
            default:
                break;
        }
    }
}
