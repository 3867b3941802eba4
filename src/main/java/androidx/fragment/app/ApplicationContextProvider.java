package androidx.fragment.app;

import android.content.Context;

import javax.inject.Provider;

/**
 * The app's provider of the application context for AppInfoProvider's graph (filed under this
 * package name by the build that produced the app).
 */
public final class ApplicationContextProvider implements Provider<Context> {
    public final Context context;

    public ApplicationContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }
}
