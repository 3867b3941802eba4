/*
 * Gathers many unrelated callback roles for Android, Glide, Gson, Dynamite module loading and a
 * network parameter encoder into one class. Its int id picks the behaviour of the id-dependent
 * methods. There are three constructors: one stores the id as it is, one normalises it, and one
 * also opens the shared preferences used by saveString and saveBoolean and guards the singleton
 * that getInstance creates lazily with id 0. Static helpers handle Google sign-out, lifecycle
 * event dispatch and injecting the lifecycle report fragment. Most other interface methods are
 * fixed answers or pass-throughs.
 */
package app.startup;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.arch.core.util.Function;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.pool.FactoryPools;
import com.caverock.androidsvg.SVG;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import image.glide.GlideRequestManager;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.BooleanConstants;

import u6.a1_2;
import u6.d1_2;
import u6.i0_2;
import u6.o0_2;
import u6.r0_2;
import u6.u0_2;
import u6.x0_2;

/**
 * The id given at construction selects which branch construct, get, selectModule, build and
 * getCategory take.
 */
public class AppComponent implements MenuPresenter.Callback, Function, RequestManagerRetriever.RequestManagerFactory, ModelLoaderFactory, FileLoader.FileOpener, ResourceTranscoder, ResourceEncoder, Downsampler.DecodeCallbacks, com.cashfree.pg.network.c_2, FactoryPools.Factory, javax.inject.Provider,
        DynamiteModule.VersionPolicy.IVersions, DynamiteModule.VersionPolicy, ObjectConstructor {
    /**
     * Set by each constructor; the two-int constructor maps it into 1 to 17.
     */
    public int id;
    /**
     * Assigned by the Context constructor for ids other than 15. saveString and saveBoolean
     * dereference it, so they throw NullPointerException until such an instance exists.
     */
    public static SharedPreferences prefs = null;
    public static Context appContext;
    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed object.
     */
    public static volatile AppComponent instance;
    public static volatile AppComponent lazyInstance;

    public static void revokeAccess(GoogleApiClient client) {
        Context context = client.getContext();

        // Runs the q8 steps for refreshToken, then calls maybeSignOut() on every client.
        q8.f_2.a.a("Revoking access");
        q8.b_2.a(context).e("refreshToken");
        q8.i_2.b(context).a();
        for (GoogleApiClient service : GoogleApiClient.getAllClients()) {
            service.maybeSignOut();
        }
        // Under the GoogleApiManager lock, if a manager exists, its sign-out counter is bumped and
        // message 10 is posted ahead of queued messages.
        GoogleApiManager.reportSignOut();
        client.execute(new q8.g_2(m8.a_2.a, client));
    }

    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its boolean result is dropped.
        editor.commit();
    }

    public static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Events reach only lifecycles of type LifecycleRegistry. Any other activity or lifecycle is
     * ignored.
     */
    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        // A null activity or event throws here, naming the parameter, before any lookup.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(event, "event");
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * Double-checked locking: the lock is taken only while instance is null, and the inner check
     * stops two threads from both constructing. The first call also opens the preferences through
     * the Context constructor with id 0.
     */
    public static AppComponent getInstance(Context context) {
        if (instance == null) {
            synchronized (AppComponent.class) {
                if (instance == null) {
                    instance = new AppComponent(context, 0);
                }
            }
        }
        return instance;
    }

    /** Same as getInstance. */
    public static AppComponent getInstance3(Context context) {
        return getInstance(context);
    }

    public static void initLifecycleDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // On API 29 and above, ReportFragment.injectIfNeededIn also runs before the tag lookup
        // below.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.injectIfNeededIn(activity);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // executePendingTransactions attaches the fragment at once, so a repeat call finds the
            // tag and does not add a second one.
            fragmentManager.executePendingTransactions();
        }
    }

    public InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    @Override
    public Object apply(Object obj) {
        return null;
    }

    @Override
    public Class getDataClass() {
        // Pairs with open and close: a FileLoader built with this object as its opener yields
        // ParcelFileDescriptor data.
        return ParcelFileDescriptor.class;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public Object construct() {
        // Id 0, the singleton's id, builds a LinkedTreeMap for Gson; every other id builds an
        // ArrayList.
        switch (this.id) {
            case 0:
                return new LinkedTreeMap();
            default:
                return new ArrayList();
        }
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE marks this encoder's output as source data, which matches encode writing the
        // GIF's raw buffer.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public HashMap e() {
        // Both headers name form encoding, matching the body that q produces.
        HashMap hashMap = new HashMap();
        hashMap.put("Content-Type", "application/x-www-form-urlencoded");
        hashMap.put("Accept", "application/x-www-form-urlencoded");
        return hashMap;
    }

    @Override
    public void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {
    }

    @Override
    public void onObtainBounds() {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        return false;
    }

    @Override
    public Object get() {
        // Id 21 returns the same static w7.o_2.d on each call; any other id creates a new y7.c_2
        // with argument 0 on each call.
        switch (this.id) {
            case 21:
                return w7.o_2.d;
            default:
                return new y7.c_2(0);
        }
    }

    @Override
    public int zza(Context context, String str) {
        // Local and remote version lookups delegate to DynamiteModule; selectModule reads them
        // through the IVersions it is given.
        return DynamiteModule.getLocalVersion(context, str);
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        boolean written = false;
        // obj must be a Resource holding a GifDrawable, or the cast throws.
        GifDrawable gifDrawable = (GifDrawable) ((Resource) obj).get();
        try {
            ByteBufferUtil.toFile(gifDrawable.getBuffer(), file);
            written = true;
        } catch (IOException e) {
            // The failure is logged only when the GifEncoder tag allows WARN (level 5), and encode
            // returns false instead of throwing.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return written;
    }

    @Override
    public Object create() {
        return new ArrayList();
    }

    @Override
    public int zzb(Context context, String str, boolean forceStaging) {
        return DynamiteModule.zza(context, str, forceStaging);
    }

    @Override
    public void teardown() {
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // Opened read-only; a missing file raises FileNotFoundException to the caller. close
        // releases the descriptor.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        SVG svgDocument = (SVG) resource.get();
        // The SVG is rendered to a Picture once, here, and the returned resource holds the
        // drawable that wraps it.
        PictureDrawable pictureDrawable = new PictureDrawable(svgDocument.renderToPicture());
        return new SimpleResource(pictureDrawable);
    }

    @Override
    public RequestManager build(Glide glide, com.bumptech.glide.manager.Lifecycle requestTracker, RequestManagerTreeNode treeNode, Context context) {
        return new GlideRequestManager(glide, requestTracker, treeNode, context);
    }

    // Encodes the non-null parameters as a form body.
    @Override
    public byte[] q(com.cashfree.pg.base.d_2 params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();

        // Keys and values are cast to String, so a non-String entry throws ClassCastException.
        // Example: a=1, b=null and c=x y give a=1&c=x+y, since URLEncoder turns the space into +.
        for (Map.Entry entry : (Set<Map.Entry>) params.toMap().entrySet()) {
            if (entry.getValue() != null) {
                builder.append(URLEncoder.encode((String) entry.getKey(), "UTF-8"));
                builder.append('=');
                builder.append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
                builder.append('&');
            }
        }
        // Drops the trailing '&'. With no non-null entries the builder is empty, and
        // deleteCharAt(-1) throws StringIndexOutOfBoundsException.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString().getBytes("UTF-8");
    }

    @Override
    public void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    // Chooses between the local and the remote module version.
    @Override
    public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        switch (this.id) {
            // Id 26 queries only zzb with forceStaging false, and selection is 1 whenever the remote
            // version is nonzero.
            case 26:
                DynamiteModule.VersionPolicy.SelectionResult versionCheckResult = new DynamiteModule.VersionPolicy.SelectionResult();
                versionCheckResult.remoteVersion = versions.zzb(context, str, false);
                if (versionCheckResult.remoteVersion == 0) {
                    versionCheckResult.selection = 0;
                } else {
                    versionCheckResult.selection = 1;
                }
                return versionCheckResult;
            default:
                // Every other id reads the local version and the remote one with forceStaging
                // true.
                DynamiteModule.VersionPolicy.SelectionResult selection = new DynamiteModule.VersionPolicy.SelectionResult();
                selection.localVersion = versions.zza(context, str);
                selection.remoteVersion = versions.zzb(context, str, true);
                int localVersion = selection.localVersion;
                int minimum = 0;
                // With both versions 0, selection is 0. Otherwise selection is 1 when remote >=
                // local, treating a local of 0 as minimum 0, so local 5 and remote 3 give -1, and
                // local 0 and remote 7 give 1.
                if (localVersion == 0 && selection.remoteVersion == 0) {
                    selection.selection = 0;
                } else {
                    int remoteVersion = selection.remoteVersion;
                    if (localVersion != 0) {
                        minimum = localVersion;
                    }
                    if (remoteVersion >= minimum) {
                        selection.selection = 1;
                    } else {
                        selection.selection = -1;
                    }
                }
                return selection;
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factories) {
        // Id 20 and id 22 each build their own loader. Every other id gets UrlLoader over the
        // GlideUrl to InputStream factory.
        switch (this.id) {
            case 20:
                // Passing this makes open, close and getDataClass act as the loader's file opener.
                return new FileLoader(this);
            case 22:
                // Strings are handed to the loader built for Uri to AssetFileDescriptor.
                return new StringLoader(factories.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UrlLoader(factories.build(GlideUrl.class, InputStream.class));
        }
    }

    public InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    public u6.v_2 getCategory() {
        // Ids 1 to 16 each map to their own static c field; 0, 17 and every other id fall to
        // d1_2.c. With the two-int constructor, new AppComponent(40, m) stores 1 and so returns
        // u6.a_2.c.
        switch (this.id) {
            case 1:
                return u6.a_2.c;
            case 2:
                return u6.d_2.c;
            case 3:
                return u6.g_2.c;
            case 4:
                return u6.j_2.c;
            case 5:
                return u6.m_2.c;
            case 6:
                return u6.p_2.c;
            case 7:
                return u6.s_2.c;
            case 8:
                return u6.c0_2.c;
            case 9:
                return u6.f0_2.c;
            case 10:
                return i0_2.c;
            case 11:
                return u6.l0_2.c;
            case 12:
                return o0_2.c;
            case 13:
                return r0_2.c;
            case 14:
                return u0_2.c;
            case 15:
                return x0_2.c;
            case 16:
                return a1_2.c;
            default:
                return d1_2.c;
        }
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    public boolean isSupported() {
        // Always false; setEditable and setSelectable below do nothing.
        return false;
    }

    public void setEditable(boolean enabled) {
    }

    public void setSelectable(boolean enabled) {
    }

    public AppComponent(int id) {
        // Keeps any value, including 20, 21, 22 and 26, which build, get and selectModule test
        // for; the two-int constructor would turn those into 1.
        this.id = id;
    }

    // Ids 2 to 17 are kept, any other id becomes 1.
    public AppComponent(int id, int marker) {
        this.id = id;
        switch (id) {
            case 2:
                this.id = 2;
                return;
            case 3:
                this.id = 3;
                return;
            case 4:
                this.id = 4;
                return;
            case 5:
                this.id = 5;
                return;
            case 6:
                this.id = 6;
                return;
            case 7:
                this.id = 7;
                return;
            case 8:
                this.id = 8;
                return;
            case 9:
                this.id = 9;
                return;
            case 10:
                this.id = 10;
                return;
            case 11:
                this.id = 11;
                return;
            case 12:
                this.id = 12;
                return;
            case 13:
                this.id = 13;
                return;
            case 14:
                this.id = 14;
                return;
            case 15:
                this.id = 15;
                return;
            case 16:
                this.id = 16;
                return;
            case 17:
                this.id = 17;
                return;
            default:
                // Example: 0 or 18 becomes 1, so construct would then build an ArrayList.
                this.id = 1;
                return;
        }
    }

    public AppComponent(Context context, int id) {
        this.id = id;
        // Id 15 opens no preferences and checks lazyInstance instead of instance.
        if (id != 15) {
            // Throws once the singleton exists. This constructor does not assign instance itself;
            // getInstance does.
            if (instance != null) {
                throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
            } else if (!BooleanConstants.enabled) {
                prefs = context.getApplicationContext().getSharedPreferences("AOIAppPref", Context.MODE_PRIVATE);
            } else {
                prefs = context.getApplicationContext().getSharedPreferences("AOIAppPrefQA", Context.MODE_PRIVATE);
            }
        } else if (lazyInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }
}
