// Stand-in for an R8-merged static helper class filed under firebase_auth_api (m8_2 in the app;
// none of the merged libraries is served under this name). Its members, worked out from the call
// sites: d/e = Play Core's reflective method calls, g0 = a payment SDK's "text is empty" test,
// k0 = "this context can still load images" (not a finishing or destroyed activity), B0 = load an
// image URL into a view with Glide when k0 holds, o0 = a not-null check on a push payload, S = the
// phone-number library's country calling code -> region codes table (built from the served
// CountryCodePicker's country list).
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hbb20.CCPCountry;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class m8_2 {
    private m8_2() {
    }

    /** Calls receiver.name(arg) (one parameter of type paramType) and returns its result as returnType. */
    public static <T> T d(Object receiver, String name, Class<T> returnType, Class<?> paramType, Object arg) {
        return returnType.cast(invoke(receiver, name, new Class<?>[]{paramType}, new Object[]{arg}));
    }

    /** Calls receiver.name(first, directory, second) with parameter types (type1, File, type2). */
    public static Object e(Object receiver, String name, Class<?> type1, Object first, File directory, Class<?> type2, Object second) {
        return invoke(receiver, name, new Class<?>[]{type1, File.class, type2}, new Object[]{first, directory, second});
    }

    private static Object invoke(Object receiver, String name, Class<?>[] types, Object[] args) {
        Class<?> start = receiver instanceof Class ? (Class<?>) receiver : receiver.getClass();
        for (Class<?> c = start; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(receiver instanceof Class ? null : receiver, args);
            } catch (NoSuchMethodException ignored) {
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
        throw new IllegalStateException(new NoSuchMethodException(start.getName() + "." + name));
    }

    public static boolean g0(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean k0(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == null || base == c) {
                break;
            }
            c = base;
        }
        if (c == null) {
            return false;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static void B0(Context context, ImageView imageView, String url) {
        if (k0(context) && imageView != null && url != null) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void o0(Object payload) {
        if (payload == null) {
            throw new NullPointerException("push payload is null");
        }
    }

    public static Map<Integer, List<String>> S() {
        Map<Integer, List<String>> map = new HashMap<>();
        for (CCPCountry country : CCPCountry.getLibraryMasterCountriesEnglish()) {
            int code;
            try {
                code = Integer.parseInt(country.getPhoneCode().trim());
            } catch (NumberFormatException e) {
                continue;
            }
            List<String> regions = map.get(code);
            if (regions == null) {
                regions = new ArrayList<>();
                map.put(code, regions);
            }
            regions.add(country.getNameCode().toUpperCase(Locale.ROOT));
        }
        return map;
    }
}
