// Stand-in for Play Core's pack sync job (Play Core is not served): the providers of its fetcher
// and executor (providers.ExecutorProvider), and the pack storage.
package packs;

public final class PackUpdateTask {

    public final Object fetcherProvider;
    public final PackDirectory directory;
    public final Object executorProvider;

    public PackUpdateTask(Object fetcherProvider, PackDirectory directory, Object executorProvider) {
        this.fetcherProvider = fetcherProvider;
        this.directory = directory;
        this.executorProvider = executorProvider;
    }
}
