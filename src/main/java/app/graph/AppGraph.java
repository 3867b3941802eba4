package app.graph;

import javax.inject.Provider;

import app.routing.FragmentRouter;

/**
 * The dependency graph built by AppInfoProvider.createComponent: the providers of its parts,
 * rootProvider supplying the whole.
 */
public final class AppGraph {
    public Provider config;
    public androidx.fragment.app.ApplicationContextProvider fragmentManager;
    public Provider dispatcherProvider;
    public FragmentRouter navigationProvider;
    public Provider viewModelProvider;
    public Provider rootProvider;
}
