/*
 * Wraps an Android Context to serve several app-wide needs: it acts as the analytics tracker
 * factory, the database open-helper factory and a startup initializer. It also builds the
 * dependency graph, reads device facts (battery health, screen size class, instant-app status) and
 * looks up localised sidebar labels. Every method reads the single context field, and only
 * createOpenHelperConfig and createComponent check it for null first. createComponent must fill
 * graph fields in order, because later factories read providers stored earlier in the same call.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Binder;
import android.text.TextUtils;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.analytics.DefaultTracker;
import app.analytics.Tracker;
import app.analytics.TrackerContext;
import app.analytics.TrackerProvider;

import app.binding.BoundFactory;
import app.callbacks.StringResourceIds;
import app.coordination.CoordinatorFactory;
import app.database.OpenHelperConfig;
import app.database.OpenHelperConfigBuilder;
import app.database.OpenHelperFactory;
import app.database.framework.FrameworkOpenHelper;
import app.deeplink.DeepLinkUtil;
import app.delegating.DelegatingFactory;
import app.graph.AppGraph;
import app.graph.CompositeFactory;
import app.graph.ModuleConstants;
import app.init.InitRunnable;
import app.init.Initializer;
import app.init.NamedThreadFactory;
import dagger.internal.DoubleCheck;
import com.google.android.gms.common.wrappers.InstantApps;
import app.linking.DeepLinkModule;
import app.loading.InitContext;
import app.modules.FragmentModule;
import com.google.android.gms.common.util.PlatformVersion;
import app.room.DatabaseCallback;
import app.routing.FragmentRouter;
import app.routing.RouterHolder;
import app.settings.ModuleSettings;
import app.setup.SetupFactory;
import javax.inject.Provider;

/**
 * Context-backed helper: sidebar labels, device information, tracker and open-helper creation,
 * background initialisation and the dependency graph.
 */
public final class AppInfoProvider implements TrackerProvider, OpenHelperFactory, Initializer {
    /**
     * Null when built with the no-argument constructor; createOpenHelperConfig and createComponent
     * reject that case with an exception, while the other methods dereference it directly.
     */
    public Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    public AppInfoProvider() {}

    public static AppInfoProvider create(Context context) {
        return new AppInfoProvider(context);
    }

    @Override
    public Tracker createTracker(TrackerContext trackerContext) {
        // The trackerContext argument is not read; each call returns a new tracker bound to the
        // current context.
        return new DefaultTracker(context, 2);
    }

    @Override
    public OpenHelperConfig createOpenHelperConfig(OpenHelperConfigBuilder builder) {
        Context context = this.context;
        String name = builder.name;
        DatabaseCallback databaseCallback = builder.callback;
        // The checks run in a fixed order (callback, then context, then name), so with several
        // problems only the first is reported; TextUtils.isEmpty rejects both null and "".
        if (databaseCallback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        } else if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        OpenHelperConfigBuilder config = new OpenHelperConfigBuilder();
        config.context = context;
        config.name = name;
        config.callback = databaseCallback;
        // Forced to true whatever the incoming builder held, so every helper made here uses the
        // no-backup directory.
        config.noBackupDirectory = true;
        // Values are copied into a fresh builder and then passed straight to the helper
        // constructor; the caller's builder is left untouched.
        return new FrameworkOpenHelper(config.context, config.name, config.callback, config.noBackupDirectory);
    }

    /**
     * Builds the dependency graph from its module providers.
     */
    public AppGraph createComponent() {
        Context injectedContext = context;

        if (injectedContext == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }

        AppGraph graph = new AppGraph();
        // DoubleCheck.provider memoises the wrapped provider, creating the instance on first get()
        // and returning that same instance afterwards.
        graph.config = DoubleCheck.provider(ModuleConstants.config);

        androidx.fragment.app.ApplicationContextProvider contextFactory = new androidx.fragment.app.ApplicationContextProvider(injectedContext);
        // Must be stored before the reads back from graph.fragmentManager further down, which
        // would otherwise see null.
        graph.fragmentManager = contextFactory;

        DeepLinkUtil deepLinkUtil = DeepLinkModule.deepLinkUtil;
        AppComponent appComponent = DeepLinkModule.appComponent;
        FragmentRouter fragmentRouter = new FragmentRouter(contextFactory, deepLinkUtil, appComponent, 0);
        graph.dispatcherProvider = DoubleCheck.provider(new RouterHolder(1, contextFactory, fragmentRouter));

        androidx.fragment.app.ApplicationContextProvider fragmentManager = graph.fragmentManager;
        DeepLinkUtil moduleDeepLinkUtil = FragmentModule.deepLinkUtil;
        AppComponent moduleAppComponent = FragmentModule.appComponent;
        graph.navigationProvider = new FragmentRouter(fragmentManager, moduleDeepLinkUtil, moduleAppComponent, 1);

        // The memoised provider is shared by several factories below, so they all receive one
        // instance rather than one each.
        Provider boundSource = DoubleCheck.provider(new BoundFactory(fragmentManager, 29));
        ModuleSettings settings = FragmentModule.settings;
        FragmentRouter navigationProvider = graph.navigationProvider;
        // viewModelSource is passed into several later factories, including some twice, so all of
        // them share the one cached instance.
        Provider viewModelSource = DoubleCheck.provider(
                new CompositeFactory(deepLinkUtil, appComponent, settings, navigationProvider, boundSource, 2));
        graph.viewModelProvider = viewModelSource;

        DelegatingFactory delegatingFactory = new DelegatingFactory(deepLinkUtil, 3);
        androidx.fragment.app.ApplicationContextProvider currentFactory = graph.fragmentManager;
        com.google.firebase.messaging.r_2 messagingFactory =
                new com.google.firebase.messaging.r_2(currentFactory, viewModelSource, delegatingFactory, appComponent, 0);
        Provider configSource = graph.config;
        Provider dispatcherSource = graph.dispatcherProvider;
        CompositeFactory compositeFactory =
                new CompositeFactory(configSource, dispatcherSource, messagingFactory, viewModelSource, viewModelSource, 1);
        CoordinatorFactory coordinatorFactory = new CoordinatorFactory(currentFactory, dispatcherSource, viewModelSource,
                messagingFactory, configSource, viewModelSource, deepLinkUtil, appComponent, viewModelSource);
        SetupFactory setupFactory = new SetupFactory(configSource, viewModelSource, messagingFactory, viewModelSource);
        // The root provider is built last because it wraps factories that depend on every provider
        // set above.
        graph.rootProvider = DoubleCheck.provider(
                new CompositeFactory(deepLinkUtil, appComponent, compositeFactory, coordinatorFactory, setupFactory, 0));
        return graph;
    }

    @Override
    public void initialize(InitContext startup) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // Core size 0, maximum 1 and an unbounded deque mean tasks queue behind a single worker
        // thread, which ends after 15 seconds idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        // Legal only because the keep-alive time is positive; a zero keep-alive would make this
        // call throw IllegalArgumentException.
        executor.allowCoreThreadTimeOut(true);
        // The executor itself is handed to the runnable along with this provider and the startup
        // context.
        executor.execute(new InitRunnable(this, startup, executor, 0));
    }

    /**
     * Returns the battery health as text, an empty string when no battery status or no health
     * value is available.
     */
    public String getBatteryHealth() {
        // Registering a null receiver for the sticky battery broadcast returns the last broadcast
        // without keeping any registration, or null when none has been sent.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        if (batteryStatus == null) {
            return "";
        }

        // -1 is the default when the extra is missing, and that case yields "" rather than
        // "unknown".
        int health = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
        String healthString = "";
        if (health != -1) {
            switch (health) {
                case BatteryManager.BATTERY_HEALTH_COLD: {
                    healthString = "cold";
                }
                break;
                case BatteryManager.BATTERY_HEALTH_DEAD: {
                    healthString = "dead";
                }
                break;
                case BatteryManager.BATTERY_HEALTH_GOOD: {
                    healthString = "good";
                }
                break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT: {
                    healthString = "overheat";
                }
                break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: {
                    healthString = "over voltage";
                }
                break;
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: {
                    healthString = "unspecified failure";
                }
                break;
                // Any other code, such as BATTERY_HEALTH_UNKNOWN or a value added in a later
                // platform, maps to "unknown".
                default: {
                    healthString = "unknown";
                }
                break;
            }
        }

        return healthString;
    }

    /**
     * Each label is resolved through the context's resources, so it follows the current locale and
     * configuration.
     */
    public String getCasinoLabel() {
        return context.getString(StringResourceIds.sidebar_casino);
    }

    public String getDepositLabel() {
        return context.getString(StringResourceIds.sidebar_deposit);
    }

    public String getLiveCasinoLabel() {
        return context.getString(StringResourceIds.sidebar_live_casino);
    }

    public String getProfileLabel() {
        return context.getString(StringResourceIds.sidebar_my_profile);
    }

    public String getBalanceLabel() {
        return context.getString(StringResourceIds.sidebar_balance);
    }

    public String getPromotionLabel() {
        return context.getString(StringResourceIds.sidebar_promotion);
    }

    public String getPaymentHistoryLabel() {
        return context.getString(StringResourceIds.sidebar_payment_history);
    }

    public String getWithdrawLabel() {
        return context.getString(StringResourceIds.sidebar_withdraw);
    }

    public String getSportsbookLabel() {
        return context.getString(StringResourceIds.sidebar_dc_sportsbook);
    }

    public String getHomeLabel() {
        return context.getString(StringResourceIds.sidebar_home);
    }

    public String getTermsLabel() {
        return context.getString(StringResourceIds.uses_terms);
    }

    /**
     * Returns the details of an installed application.
     *
     * @param flags the flags passed to the package manager.
     * @param name  the package name of the application.
     * @return the application's information.
     * @throws PackageManager.NameNotFoundException if no application with that name is installed.
     */
    public ApplicationInfo getApplicationInfo2(int flags, String name)
            throws PackageManager.NameNotFoundException {
        // The arguments are swapped relative to PackageManager.getApplicationInfo(name, flags).
        return context.getPackageManager().getApplicationInfo(name, flags);
    }

    /**
     * Returns the package information of an installed package; a missing package surfaces as
     * an undeclared {@link PackageManager.NameNotFoundException}.
     *
     * @param flags   the flags passed to the package manager.
     * @param content the package name.
     * @return the package's information.
     */
    public PackageInfo getPackageInfo2(int flags, String content) {
        try {
            return context.getPackageManager().getPackageInfo(content, flags);
        } catch (Throwable undeclared) {
            // T is inferred as RuntimeException here, so the compiler needs no throws clause, yet
            // the original exception object is what propagates; the throw keyword only satisfies
            // the return path.
            throw rethrow(undeclared);
        }
    }

    /**
     * Classifies the current screen size from 2 (smallest) to 5 (largest).
     */
    public int getScreenSizeClass() {
        Configuration configuration =
                context.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
        // A smallest width above 600 gives 5 in any orientation; for example, 800x1280 dp portrait
        // gives 5 from this check.
        if (smallestScreenWidthDp > 600) {
            return 5;
        }
        // A landscape phone of 891x411 dp gives 5 here from its width alone, even though its
        // smallest width is only 411.
        if (screenWidthDp > 600) {
            return 5;
        }
        if (screenWidthDp > 960 && screenHeightDp > 720) {
            return 5;
        }
        if (screenWidthDp > 720 && screenHeightDp > 960) {
            return 5;
        }
        // Any width from 500 to 600 dp gives 4.
        if (screenWidthDp >= 500) {
            return 4;
        }
        if (screenWidthDp > 640 && screenHeightDp > 480) {
            return 4;
        }
        // A width of 481 to 499 dp reaches this check; for example, 490x700 dp gives 4.
        if (screenWidthDp > 480 && screenHeightDp > 640) {
            return 4;
        }
        // For example, 411x891 dp falls through every check to give 3, and a 320 dp width gives 2.
        return screenWidthDp >= 360 ? 3 : 2;
    }

    /**
     * Returns whether the calling process (or this app, when called from its own process) is an
     * instant app.
     */
    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        // Outside an incoming binder call, getCallingUid returns this process's own uid, so this
        // branch checks the app itself.
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(context);
        }
        // Below Android O, and when the uid has no package name, a foreign caller is reported as
        // not an instant app.
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is erased at runtime, so no ClassCastException occurs and
        // any Throwable is thrown as is.
        throw (T) thrown;
    }
}
