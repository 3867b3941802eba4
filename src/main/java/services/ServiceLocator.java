package services;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import modules.AppModule;

/**
 * Process-wide registry of the application's modules. init must run (AIOApplication.onCreate)
 * before get; a second init for the same application keeps the registry, one for another
 * application (a new test host) replaces it.
 */
public final class ServiceLocator {
    private static volatile ServiceLocator instance;
    public final Context context;
    public final Map<Class<?>, Object> modules = new HashMap<>();

    private ServiceLocator(Context context) {
        this.context = context;
        modules.put(AppModule.class, new AppModule(context));
    }

    public static synchronized void init(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new ServiceLocator(appContext);
        }
    }

    public static ServiceLocator get() {
        if (instance == null) {
            throw new IllegalStateException("ServiceLocator.init has not run");
        }
        return instance;
    }

    public Object find(Class<?> type) {
        return modules.get(type);
    }
}
