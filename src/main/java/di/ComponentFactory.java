package di;

import app.repository.ApiRepository;

import javax.inject.Provider;

import push.PushHelper;

/**
 * The application's object graph, wired by AIOApplication.onCreate: each provider is built from
 * the ones before it (config, context, derived, chained) and rootProvider supplies the
 * ApiRepository. Providers are single-instance, so every caller shares one repository.
 */
public final class ComponentFactory {
    public PushHelper module;
    public Provider configProvider;
    public Provider contextProvider;
    public Provider derivedProvider;
    public Provider chainedProvider;
    public Provider rootProvider;

    public ApiRepository getApiRepository() {
        return (ApiRepository) rootProvider.get();
    }
}
