package modules;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsService;
import tracking.AnalyticsClient;

/**
 * The application's service module: its container holds one implementation per service type
 * once started, and analyticsService is the one the application looked up.
 */
public final class AppModule {
    public final Container container;
    public AnalyticsService analyticsService;

    public AppModule(Context context) {
        this.container = new Container(context);
    }

    /** Maps service types to their implementations; lookup before start finds nothing. */
    public static final class Container {
        public final Context context;
        public final Map<Class<?>, Object> services = new HashMap<>();

        public Container(Context context) {
            this.context = context;
        }

        public synchronized void start() {
            if (services.isEmpty()) {
                services.put(AnalyticsClient.class, new AnalyticsService(context));
            }
        }

        public synchronized Object lookup(Class<?> type) {
            return services.get(type);
        }
    }
}
