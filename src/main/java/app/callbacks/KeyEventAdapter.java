package app.callbacks;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.rendanix.games.DepositWithdrawFragmentActivity;
import com.rendanix.games.MainActivity;
import com.rendanix.games.PlayBonusActivity;
import com.rendanix.games.WDLobbyActivity;
import com.rendanix.games.fragment.DepositFragmentNew;
import com.rendanix.games.util.AIOApplication;

import app.home.GameWebviewFragment;
import app.home.WithdrawFragment;

/**
 * Tab listener of four screens, chosen by mode: 0 the deposit/withdraw hub, 1 the bottom tabs of
 * the MainActivity screens, 2 the play bonus filters, 3 the lobby's bottom tabs.
 */
public final class KeyEventAdapter implements TabLayout.OnTabSelectedListener {
  public final int mode;
  public final KeyEvent.Callback callback;

  /**
   * Stores the given key callback and mode value unchanged.
   */
  public KeyEventAdapter(KeyEvent.Callback callback, int mode) {
    this.mode = mode;
    this.callback = callback;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    int position = tab.getPosition();
    switch (mode) {
      case 0: {
        // Tab 0 shows the deposit page, tab 1 the withdraw page, in the hub's frame_layout.
        DepositWithdrawFragmentActivity hub = (DepositWithdrawFragmentActivity) callback;
        DepositWithdrawFragmentActivity.selectedPage = position;
        hub.titleView.setText(hub.getString(position == 0 ? StringResourceIds.deposit : StringResourceIds.sidebar_withdraw));
        Fragment page = position == 0 ? new DepositFragmentNew() : new WithdrawFragment();
        hub.getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.frame_layout, page, position == 0 ? "deposit" : "withdraw")
                .commitAllowingStateLoss();
        return;
      }
      case 1:
        openLobbyPage((MainActivity) callback, position);
        return;
      case 2:
        // 0 all, 1 queued, 2 history: the list restarts from the first page. A pull to refresh
        // (TypedDelegate.onRefresh) reloads the filter kept in lastScrollPosition.
        ((PlayBonusActivity) callback).lastScrollPosition = position;
        ((PlayBonusActivity) callback).loadBonusPage(position, true, 0);
        return;
      default:
        showLobbyPage((WDLobbyActivity) callback, tab, position);
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // The bottom tabs switch back to the unselected icon of their position.
    if (mode == 1) {
      tab.setIcon(MainActivity.tabIcon(tab.getPosition(), false));
    } else if (mode == 3) {
      tab.setIcon(WDLobbyActivity.getTabIcon(tab.getPosition(), false));
    }
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // A MainActivity screen starts with its first tab selected, so a tap on it arrives here and
    // still opens the lobby. The hub's first tab is selected from its layout, so selecting it in
    // onCreate arrives here too and shows its page while the frame is still empty. The other
    // screens keep the page they show.
    if (mode == 1) {
      openLobbyPage((MainActivity) callback, tab.getPosition());
    } else if (mode == 0
            && ((DepositWithdrawFragmentActivity) callback).getSupportFragmentManager().findFragmentById(ViewIds.frame_layout) == null) {
      onTabSelected(tab);
    }
  }

  /** Opens the lobby on the tab's page, keeping the sidebar title in step. */
  private static void openLobbyPage(MainActivity activity, int position) {
    AIOApplication.selectedTabIndex = position;
    MainActivity.openLobby(activity, position);
  }

  /**
   * Puts the tab's page into the lobby: 0 home, 1 live casino, 2 casino, 3 sportsbook, 4
   * promotions. A page already shown under its tag (the sportsbook opened from a deep link with
   * its own path) is kept.
   */
  private static void showLobbyPage(WDLobbyActivity lobby, TabLayout.Tab tab, int position) {
    tab.setIcon(WDLobbyActivity.getTabIcon(position, true));
    if (position == 0) {
      // showHomeFragment selects tab 0 itself after setting sessionCode to 0.
      if (AIOApplication.sessionCode != 0) {
        lobby.showHomeFragment();
      }
      return;
    }
    AIOApplication.sessionCode = position;
    String[] tags = {"home", "live_casino", "casino", "dc_sportsbook", "promotions", "seven_sports"};
    FragmentManager manager = lobby.getSupportFragmentManager();
    if (position < tags.length && manager.findFragmentByTag(tags[position]) != null) {
      return;
    }
    switch (position) {
      case 1:
        lobby.showLiveCasinoFragment();
        break;
      case 2:
        lobby.showCasinoFragment();
        break;
      case 3:
        manager.beginTransaction()
                .replace(ViewIds.lobby_fragment, GameWebviewFragment.newInstance(3, "dc_sportsbook"), "dc_sportsbook")
                .commitAllowingStateLoss();
        break;
      case 4:
        lobby.showPromotionsFragment();
        break;
      case 5:
        lobby.showSevenSportsFragment();
        break;
      default:
        break;
    }
  }
}
