// Stand-in for an R8-merged static helper class (ads.he_2 in the app; the SDKs are not served)
// holding: p = a marketing SDK's logger print (the message comes from a lambda, evaluated only
// when printed), m = Play Core's install of native library folders into a class loader, and
// o = Moshi's JsonReader.Options index of encoded names.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class he_2 {
    private static final String TAG = "MoEngage";

    private he_2() {
    }

    /**
     * Prints a debug log line: the message lambda's value, then extra's value when given. mask is
     * the print call's default-arguments mask (which optional arguments the caller left out); the
     * line is printed the same way whatever it holds.
     */
    public static void p(Function0<?> extra, Function0<?> message, int mask) {
        String line = String.valueOf(message == null ? null : message.invoke());
        if (extra != null) {
            line = line + " " + extra.invoke();
        }
        Log.d(TAG, line);
    }

    /**
     * Adds the given native-library folders to the class loader's library search path
     * (BaseDexClassLoader.pathList.nativeLibraryDirectories). A class loader without that path
     * list is left as it is.
     */
    @SuppressWarnings("unchecked")
    public static void m(ClassLoader classLoader, Set<?> files, Object pathMutator) {
        if (classLoader == null || files == null || files.isEmpty()) {
            return;
        }
        try {
            Field pathListField = findField(classLoader.getClass(), "pathList");
            if (pathListField == null) {
                return;
            }
            Object pathList = pathListField.get(classLoader);
            Field dirsField = findField(pathList.getClass(), "nativeLibraryDirectories");
            if (dirsField == null) {
                return;
            }
            Object dirs = dirsField.get(pathList);
            List<File> added = new ArrayList<>();
            for (Object file : files) {
                if (file instanceof File) {
                    added.add((File) file);
                }
            }
            if (dirs instanceof Collection) {
                ((Collection<File>) dirs).addAll(added);
            } else if (dirs instanceof File[]) {
                List<File> all = new ArrayList<>(Arrays.asList((File[]) dirs));
                all.addAll(added);
                dirsField.set(pathList, all.toArray(new File[0]));
            }
        } catch (IllegalAccessException | RuntimeException e) {
            Log.w("SplitCompat", "could not add native library folders", e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /** The options index: the encoded names in their given order. */
    public static List<Object> o(Object[] encoded) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(encoded.clone())));
    }
}
