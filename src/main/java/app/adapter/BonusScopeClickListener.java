package app.adapter;

/**
 * Marks the listener a bonus row hands to its game-scope rows (AppUtils.bindBonusScopes); a tap
 * on a scope row goes through SwitchClickListener kind 5, which selects the scope on the
 * listener's play bonus screen.
 */
public interface BonusScopeClickListener {
}
