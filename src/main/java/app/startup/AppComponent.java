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

import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.common.api.internal.f0_2;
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

import l6.s1_2;

import n.c0_2;

import n4.d0_2;

import r4.b0_2;
import r4.h0_2;
import r4.z_2;

import app.callbacks.y_2;

import u6.a1_2;
import u6.d1_2;
import u6.i0_2;
import u6.o0_2;
import u6.r0_2;
import u6.u0_2;
import u6.x0_2;

/**
 * The id given at construction selects which branch construct, get, s, t and getCategory take.
 */
public class AppComponent implements c0_2, q.a_2, a5.h_2, r4.u_2, r4.i_2, u4.m_2, k4.k_2, h5.a_2, com.cashfree.pg.network.c_2, z4.a_2, s7.b_2,
        d9.b_2, d9.d_2, ObjectConstructor {
    public int id;
    public static SharedPreferences prefs = null;
    public static Context appContext;
    /**
     * These are volatile so a thread reading them outside the lock sees a fully built object.
     */
    public static volatile AppComponent instance;
    public static volatile AppComponent lazyInstance;

    public static void revokeAccess(f0_2 client) {
        Context context = client.f;

        // Runs the q8 steps for refreshToken, then calls k() on every service set.
        q8.f_2.a.a("Revoking access");
        q8.b_2.a(context).e("refreshToken");
        q8.i_2.b(context).a();
        for (com.google.android.gms.common.api.j_2 service : (Set<com.google.android.gms.common.api.j_2>) com.google.android.gms.common.api.j_2.h()) {
            service.k();
        }
        // Under the h_2.r lock, if h_2.s exists, its counter is bumped and message 10 is posted
        // ahead of queued messages.
        synchronized (com.google.android.gms.common.api.internal.h_2.r) {
            com.google.android.gms.common.api.internal.h_2 googleApiManager = com.google.android.gms.common.api.internal.h_2.s;
            if (googleApiManager != null) {
                googleApiManager.i.incrementAndGet();
                Handler handler = googleApiManager.n;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
        client.g(new q8.g_2(m8.a_2.a, client));
    }

    public static void saveString(String key, String value) {
        // prefs is set only by the Context constructor. Before that exists this throws
        // NullPointerException, and commit writes synchronously on the calling thread.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Events reach only lifecycles of type w_2. Any other activity or lifecycle is ignored.
     */
    public static void dispatchLifecycleEvent(Activity activity, androidx.lifecycle.n_2 event) {
        oc.a_2.h(activity, "activity");
        oc.a_2.h(event, "event");
        if (activity instanceof androidx.lifecycle.u_2) {
            androidx.lifecycle.p_2 lifecycle = ((androidx.lifecycle.u_2) activity).getLifecycle();
            if (lifecycle instanceof androidx.lifecycle.w_2) {
                ((androidx.lifecycle.w_2) lifecycle).e(event);
            }
        }
    }

    public static AppComponent getInstance(Context context) {
        // Double-checked locking builds at most one instance, always with id 0. The context
        // matters only on the first call.
        if (instance == null) {
            synchronized (AppComponent.class) {
                if (instance == null) {
                    instance = new AppComponent(context, 0);
                }
            }
        }
        return instance;
    }

    public static void initLifecycleDispatcher(Activity activity) {
        oc.a_2.h(activity, "activity");
        // On API 29 and above, callbacks are also registered. The report fragment is added on
        // every version.
        if (Build.VERSION.SDK_INT >= 29) {
            l0_2.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new l0_2());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag check keeps repeat calls from adding a second fragment, and
        // executePendingTransactions attaches it at once.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new m0_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    public InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    @Override
    public Object a(Object obj) {
        return null;
    }

    @Override
    public Class b() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void c(n.p_2 menu, boolean allMenusAreClosing) {
    }

    @Override
    public Object construct() {
        // Id 0 gives a LinkedTreeMap, and any other id gives an ArrayList.
        switch (this.id) {
            case 0:
                return new LinkedTreeMap();
            default:
                return new ArrayList();
        }
    }

    @Override
    public int d(k4.h_2 options) {
        return 1;
    }

    @Override
    public HashMap e() {
        HashMap hashMap = new HashMap();
        hashMap.put("Content-Type", "application/x-www-form-urlencoded");
        hashMap.put("Accept", "application/x-www-form-urlencoded");
        return hashMap;
    }

    @Override
    public void f(Bitmap bitmap, o4.c_2 pool) {
    }

    @Override
    public boolean g(n.p_2 menu) {
        return false;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 21:
                return w7.o_2.d;
            default:
                return new y7.c_2(0);
        }
    }

    @Override
    public int h(Context context, String str) {
        return d9.e_2.a(context, str);
    }

    @Override
    public boolean i(Object obj, File file, k4.h_2 options) {
        boolean written = false;
        // obj must be a d0_2 holding a GifDrawable, or the cast throws.
        GifDrawable gifDrawable = (GifDrawable) ((d0_2) obj).get();
        try {
            g5.c_2.b(((j4.e_2) gifDrawable.a.a.a).d.asReadOnlyBuffer(), file);
            written = true;
        } catch (IOException e) {
            // An IOException returns false, and the warning is logged only when level 5, WARN, is
            // loggable.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }
        return written;
    }

    @Override
    public Object j() {
        return new ArrayList();
    }

    @Override
    public int k(Context context, String str, boolean forceStaging) {
        return d9.e_2.d(context, str, forceStaging);
    }

    @Override
    public void m() {
    }

    @Override
    public Object n(File file) throws FileNotFoundException {
        // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public d0_2 o(d0_2 resource, k4.h_2 options) {
        s1_2 svgDocument = (s1_2) resource.get();
        PictureDrawable pictureDrawable = new PictureDrawable(svgDocument.d(null));
        return new t4.a_2(pictureDrawable);
    }

    @Override
    public com.bumptech.glide.h_2 p(Glide glide, a5.d_2 requestTracker, a5.j_2 treeNode, Context context) {
        return new i7.c_2(glide, requestTracker, treeNode, context);
    }

    // Encodes the non-null parameters as a form body.
    @Override
    public byte[] q(com.cashfree.pg.base.d_2 params) throws UnsupportedEncodingException {
        // Keys and values are URL-encoded as UTF-8, so {a: "x y", b: null} becomes "a=x+y".
        StringBuilder builder = new StringBuilder();

        for (Map.Entry entry : (Set<Map.Entry>) params.toMap().entrySet()) {
            if (entry.getValue() != null) {
                builder.append(URLEncoder.encode((String) entry.getKey(), "UTF-8"));
                builder.append('=');
                builder.append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
                builder.append('&');
            }
        }
        // This drops the trailing '&'. It needs at least one non-null value, since an empty
        // builder makes deleteCharAt(-1) throw StringIndexOutOfBoundsException.
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString().getBytes("UTF-8");
    }

    @Override
    public void r(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    // Chooses between the local and the remote module version.
    @Override
    public d9.c_2 s(Context context, String str, d9.b_2 versions) {
        switch (this.id) {
            // Id 26 queries only k with forceStaging false, and c is 1 whenever b is nonzero.
            case 26:
                d9.c_2 versionCheckResult = new d9.c_2();
                versionCheckResult.b = versions.k(context, str, false);
                if (versionCheckResult.b == 0) {
                    versionCheckResult.c = 0;
                } else {
                    versionCheckResult.c = 1;
                }
                return versionCheckResult;
            default:
                d9.c_2 selection = new d9.c_2();
                selection.a = versions.h(context, str);
                selection.b = versions.k(context, str, true);
                int localVersion = selection.a;
                int minimum = 0;
                // With a and b both 0, c is 0. Otherwise c is 1 when b >= a, treating a of 0 as
                // minimum 0, so local 5 and remote 3 give -1, and local 0 and remote 7 give 1.
                if (localVersion == 0 && selection.b == 0) {
                    selection.c = 0;
                } else {
                    int remoteVersion = selection.b;
                    if (localVersion != 0) {
                        minimum = localVersion;
                    }
                    if (remoteVersion >= minimum) {
                        selection.c = 1;
                    } else {
                        selection.c = -1;
                    }
                }
                return selection;
        }
    }

    @Override
    public r4.t_2 t(z_2 factories) {
        // Id 20 and id 22 each build their own loader. Every other id gets h0_2 over the r4.j_2 to
        // InputStream factory.
        switch (this.id) {
            case 20:
                return new r4.e_2(new nc.c_2(this, 23), 0);
            case 22:
                return new b0_2(factories.c(Uri.class, AssetFileDescriptor.class), 0);
            default:
                return new h0_2(factories.c(r4.j_2.class, InputStream.class));
        }
    }

    public InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    public u6.v_2 getCategory() {
        // Ids 1 to 16 each map to their own constant. Id 17 and every other id fall to d1_2.c.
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
        return false;
    }

    public void setEditable(boolean enabled) {
    }

    public void setSelectable(boolean enabled) {
    }

    public AppComponent(int id) {
        this.id = id;
    }

    // Ids 2 to 17 are kept, any other id becomes 1.
    public AppComponent(int id, int marker) {
        // For example, 0 and 18 both end up as 1.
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
                this.id = 1;
                return;
        }
    }

    public AppComponent(Context context, int id) {
        // Id 15 checks lazyInstance and leaves prefs alone. Every other id checks instance and
        // opens the prefs file in MODE_PRIVATE.
        this.id = id;
        if (id != 15) {
            if (instance != null) {
                // Constructing directly once getInstance has run throws. Neither field is assigned
                // here.
                throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
            } else if (!y_2.a) {
                prefs = context.getApplicationContext().getSharedPreferences("AOIAppPref", 0);
            } else {
                prefs = context.getApplicationContext().getSharedPreferences("AOIAppPrefQA", 0);
            }
        } else if (lazyInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }
}
