package app.main;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.home.HomeFragment;
import app.home.HomeFragment2;

/**
 * Scroll listener of the lobby pages' main scroll view. Mode 1 serves HomeFragment: scrolling
 * closes the keyboard opened by the search field. Mode 2 serves HomeFragment2: the support button
 * hides while the page scrolls down and comes back when it scrolls up.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final Object fragment;
    public final int mode;

    public ScrollChangeListener(Object fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (mode) {
            case 1: {
                HomeFragment homeFragment = (HomeFragment) fragment;
                if (homeFragment.searchInput != null && homeFragment.searchInput.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    homeFragment.searchInput.clearFocus();
                }
                return;
            }
            default: {
                HomeFragment2 homeFragment2 = (HomeFragment2) fragment;
                if (homeFragment2.supportButton == null) {
                    return;
                }
                if (scrollY > oldScrollY) {
                    homeFragment2.supportButton.hide();
                } else if (scrollY < oldScrollY) {
                    homeFragment2.supportButton.show();
                }
            }
        }
    }
}
