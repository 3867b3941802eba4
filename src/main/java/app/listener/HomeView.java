package app.listener;

/**
 * Implemented by the lobby page fragment that shows the category menu and the provider search
 * (HomeFragment); the category adapters keep it as their presenter.
 */
public interface HomeView {
}
