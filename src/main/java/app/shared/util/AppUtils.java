/*
 * Static helpers used across the app. They cover argument checks, drawable tint and
 * layout-direction shims that branch on API level, a translation animator for transitions,
 * bonus-scope rows inflated into a LinearLayout, ConstraintLayout widget grouping, parent-activity
 * lookup from the manifest, a backwards scan for a zip end record, and bundle-to-query-string
 * encoding. The layout-direction shims cache reflected Drawable methods in static fields, look
 * them up on first use below API 23, and drop a cached method after a failed call. The
 * synchronized methods lock on AppUtils.class, so they exclude one another and any other code
 * holding that lock.
 */
package app.shared.util;

import app.adapter.BonusScopeClickListener;
import app.callbacks.LayoutIds;
import app.callbacks.SwitchClickListener;
import app.callbacks.ViewIds;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.core.graphics.drawable.WrappedDrawable;
import androidx.transition.R;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import com.rendanix.games.model.PlayBonusScope;
import com.bumptech.glide.Glide;

import j2.n0_2;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipException;

public abstract class AppUtils {

    /**
     * Guard that throws NullPointerException with a fixed message whatever the argument was. It
     * returns nothing, so callers keep using their own reference.
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * The message comes first and the condition second. The message is thrown as given, with no
     * formatting.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Appends a short identity tag to the builder. An anonymous class has an empty simple name, so
     * the binary name after its last dot is used instead: a.b.Foo$1 gives "Foo$1". Then '{' and
     * the hex identity hash follow, and no closing brace is written.
     */
    public static void appendObjectSummary(Object target, StringBuilder stringBuilder) {
        if (target == null) {
            stringBuilder.append("null");
            return;
        }

        String name = target.getClass().getSimpleName();
        if (name.length() <= 0) {
            name = target.getClass().getName();
            int end = name.lastIndexOf('.');
            if (end > 0) {
                name = name.substring(end + 1);
            }
        }
        stringBuilder.append(name);
        stringBuilder.append('{');
        // identityHashCode ignores any overridden hashCode, so two equal objects still get
        // different tags.
        stringBuilder.append(Integer.toHexString(System.identityHashCode(target)));
    }

    /**
     * Both branches clear the drawable's own filter. Below API 23 the method also recurses into an
     * InsetDrawable's inner drawable, a WrappedDrawable's wrapped drawable, and each non-null
     * child of a DrawableContainer.
     */
    public static void clearColorFilterRecursive(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.clearColorFilter();
        } else {
            drawable.clearColorFilter();
            if (drawable instanceof InsetDrawable) {
                clearColorFilterRecursive(((InsetDrawable) drawable).getDrawable());
            } else if (drawable instanceof WrappedDrawable) {
                clearColorFilterRecursive(((WrappedDrawable) drawable).getWrappedDrawable());
            } else if (drawable instanceof DrawableContainer) {
                // A container whose constant state is null has no children visited, and null child
                // slots are skipped.
                DrawableContainer.DrawableContainerState childAt = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
                if (childAt != null) {
                    int childCount = childAt.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        Drawable c = childAt.getChild(i);
                        if (c != null) {
                            clearColorFilterRecursive(c);
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets the view's translation to the start position at once and returns an animator that moves
     * it to endX/endY with the given interpolator. It returns null when there is nothing to
     * animate.
     */
    public static ObjectAnimator createPositionAnimator(View view, TransitionValues from, int viewX, int viewY, float startX, float startY, float endX, float endY, TimeInterpolator interpolator, Transition transition) {
        float translationX2 = view.getTranslationX();
        float translationY1 = view.getTranslationY();
        int[] iArr = (int[]) from.view.getTag(R.id.transition_position);
        // A position tag stored on from.view overrides startX/startY, converted to a translation. For
        // example, tag x 150, viewX 100 and current translation 10 give startX 60.
        if (iArr != null) {
            startX = (iArr[0] - viewX) + translationX2;
            startY = (iArr[1] - viewY) + translationY1;
        }
        // round and round1 are the absolute start position: view position plus the start offset
        // relative to the entry translation. With viewX 100, entry translation 10 and startX 60,
        // round = 100 + round(50) = 150, which matches a stored tag x of 150.
        int round = viewX + Math.round(startX - translationX2);
        int round1 = viewY + Math.round(startY - translationY1);
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        // Translation is applied before this check, so a null return still leaves the view at the
        // start position.
        if (startX == endX && startY == endY) {
            return null;
        }
        // One animator drives both axes, so X and Y share timing and interpolator.
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY));
        // A single n0_2 instance is registered on the transition and on the animator's lifecycle
        // and pause events. It gets both views, the absolute start position and the translations
        // the view had on entry.
        n0_2 transitionPositionListener = new n0_2(view, from.view, round, round1, translationX2, translationY1);
        transition.addListener(transitionPositionListener);
        ofPropertyValuesHolder.addListener(transitionPositionListener);
        ofPropertyValuesHolder.addPauseListener(transitionPositionListener);
        ofPropertyValuesHolder.setInterpolator(interpolator);
        return ofPropertyValuesHolder;
    }

    /**
     * Rebuilds the container from scratch: existing rows are removed before the list is checked,
     * so a null or empty list leaves it empty and GONE.
     */
    public static void bindBonusScopes(LinearLayout linearLayout, List<PlayBonusScope> list, BonusScopeClickListener bonusScopeClickListener) {
        linearLayout.removeAllViews();
        if (list == null || list.isEmpty()) {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        linearLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
        for (PlayBonusScope player : list) {
            // Inflated with attachToRoot false so the row takes the container's layout params but
            // is added only after it is filled in.
            View rowView = inflater.inflate(LayoutIds.item_play_bonus_scope_row, linearLayout, false);
            ImageView imageView = rowView.findViewById(ViewIds.ivGameThumb);
            TextView textView = rowView.findViewById(ViewIds.tvGameName);
            TextView textView2 = rowView.findViewById(ViewIds.tvContributionPct);
            String gameName = player.getGameName();
            // The game name wins; the entry's own name is used only when the game name is null.
            String string = gameName != null ? player.getGameName() : player.getName();
            textView.setText(string);
            // The cast to long drops any fractional part, so a value of 12.7 would show as "12%".
            textView2.setText((long) player.getContributionPct() + "%");
            // The image is requested only when present; otherwise the row keeps whatever its
            // layout shows.
            if (player.getGameImage() != null) {
                Glide.with(imageView.getContext()).load(player.getGameImage()).into(imageView);
            }
            // Each row gets its own listener bound to its entry, so a click reports the row's
            // PlayBonusScope.
            rowView.setOnClickListener(new SwitchClickListener(5, bonusScopeClickListener, player));
            // Clickable and focusable are set explicitly so the whole row takes touches and focus.
            rowView.setClickable(true);
            rowView.setFocusable(true);
            linearLayout.addView(rowView);
        }
    }

    /**
     * Each Checked flag records that the reflective lookup was tried, so a failed lookup is not
     * repeated. The paired Method stays null when lookup failed or is cleared after a failed
     * invoke.
     */
    public static boolean setLayoutDirectionChecked;
    public static Method setLayoutDirectionMethod;

    public static boolean getLayoutDirectionChecked;
    public static Method getLayoutDirectionMethod;

    /**
     * From API 23 the drawable is asked directly. Below that, a reflected getLayoutDirection is
     * used, and 0 is returned when it is missing or throws.
     */
    public static int getLayoutDirection2(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.getLayoutDirection();
        }
        if (!getLayoutDirectionChecked) {
            try {
                AppUtils.getLayoutDirectionMethod = Drawable.class.getDeclaredMethod("getLayoutDirection");
                AppUtils.getLayoutDirectionMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
            }
            getLayoutDirectionChecked = true;
        }
        if (AppUtils.getLayoutDirectionMethod != null) {
            try {
                return (Integer) AppUtils.getLayoutDirectionMethod.invoke(drawable);
            } catch (Exception e2) {
                Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e2);
                // Clearing the cached method means every later call returns 0 straight away
                // without retrying reflection.
                AppUtils.getLayoutDirectionMethod = null;
            }
        }
        return 0;
    }

    /**
     * From API 23 the result of Drawable.setLayoutDirection is returned as is. Below that, true means the reflective
     * call went through.
     */
    public static boolean setLayoutDirection2(Drawable drawable, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.setLayoutDirection(i);
        }
        // The flag is set after the catch, so the lookup runs at most once even when it fails.
        if (!setLayoutDirectionChecked) {
            try {
                AppUtils.setLayoutDirectionMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
                AppUtils.setLayoutDirectionMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
            }
            setLayoutDirectionChecked = true;
        }
        if (AppUtils.setLayoutDirectionMethod == null) {
            return false;
        }
        try {
            AppUtils.setLayoutDirectionMethod.invoke(drawable, i);
            return true;
        } catch (Exception e2) {
            Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e2);
            // Dropping the method makes later calls return false without another reflective
            // attempt.
            AppUtils.setLayoutDirectionMethod = null;
            return false;
        }
    }

    public static boolean drawableStateFieldChecked;
    public static Field drawableStateField;

    /**
     * These tint setters call the Drawable methods directly, with no API-level branch.
     */
    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
        drawable.setTintList(colorStateList);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    /**
     * Scans backwards one byte at a time for the end-record signature. It starts at the last
     * offset where a 22-byte record fits and stops 65536 bytes before that, or at offset 0. A
     * 100-byte file is scanned from 78 down to 0. A 1,000,000-byte file is scanned from 999978
     * down to 934442.
     */
    public static h1.x_2 findEndOfCentralDirectory(RandomAccessFile raf) throws IOException {
        h1.x_2 record;
        long j;
        long length = raf.length() - 22;
        // Fewer than 22 bytes cannot hold the record, so the scan is refused up front.
        if (length < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }
        long j2 = 65536;
        if (length - j2 < 0) {
            j = 0;
        } else {
            j = length - j2;
        }
        // The constant is byte-reversed because readInt is big-endian while the signature is
        // stored little-endian.
        int reverseBytes = Integer.reverseBytes(101010256);
        do {
            raf.seek(length);
            if (raf.readInt() == reverseBytes) {
                // Four 2-byte fields are skipped, which leaves the reader at the two 4-byte values
                // that are kept.
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                record = new h1.x_2();
                // Each value is byte-reversed to read it little-endian and masked to 32 bits, so
                // values above Integer.MAX_VALUE stay positive. The first goes to c, the second to
                // b.
                record.c = ((long) Integer.reverseBytes(raf.readInt())) & 4294967295L;
                record.b = ((long) Integer.reverseBytes(raf.readInt())) & 4294967295L;
                return record;
            }
            length--;
        } while (length >= j);
        throw new ZipException("End Of Central Directory signature not found");
    }

    /**
     * True when either side is FIXED or WRAP_CONTENT, or is MATCH_PARENT while its partner is not
     * WRAP_CONTENT. myBehaviour pairs with behaviour and myCompanionBehaviour with behaviour2. For
     * example, myBehaviour MATCH_PARENT with behaviour WRAP_CONTENT makes that side false, so the
     * result rests on the companion side.
     */
    public static boolean isDimensionDependent(ConstraintWidget.DimensionBehaviour behaviour, ConstraintWidget.DimensionBehaviour behaviour2, ConstraintWidget.DimensionBehaviour myBehaviour, ConstraintWidget.DimensionBehaviour myCompanionBehaviour) {
        ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
        ConstraintWidget.DimensionBehaviour match_parent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        ConstraintWidget.DimensionBehaviour wrap_content = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        boolean ycentered = myBehaviour == fixed || myBehaviour == wrap_content || (myBehaviour == match_parent && behaviour != wrap_content);
        boolean xcentered = myCompanionBehaviour == fixed || myCompanionBehaviour == wrap_content || (myCompanionBehaviour == match_parent && behaviour2 != wrap_content);
        return xcentered || ycentered;
    }

    /**
     * Puts constraintWidget into a group for orientation i (0 uses horizontalGroup, 1 uses verticalGroup) and returns the
     * group it ends up in. If the widget already has a different group id, the given group is
     * merged into that one and removed from the list.
     */
    public static WidgetGroup addToWidgetGroup(ConstraintWidget constraintWidget, int i, ArrayList<WidgetGroup> arrayList, WidgetGroup constraintWidgetGroup) {
        // -1 means the widget has no group yet in this orientation.
        int r0 = i == 0 ? constraintWidget.horizontalGroup : constraintWidget.verticalGroup;
        // The widget already sits in a different group. That group is found in the list, the given
        // group's members are moved into it, and the given group leaves the list.
        if (r0 != -1 && (constraintWidgetGroup == null || r0 != constraintWidgetGroup.getId())) {
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                WidgetGroup constraintWidgetGroup2 = arrayList.get(i2);
                if (constraintWidgetGroup2.getId() == r0) {
                    if (constraintWidgetGroup != null) {
                        constraintWidgetGroup.moveTo(i, constraintWidgetGroup2);
                        arrayList.remove(constraintWidgetGroup);
                    }
                    constraintWidgetGroup = constraintWidgetGroup2;
                    break;
                }
            }
        } else if (r0 != -1) {
            // The widget is already in the given group, so nothing is added and no dependents are
            // walked.
            return constraintWidgetGroup;
        }
        // No group was passed in or found. A helper widget reuses the group of the first child
        // already grouped in this orientation; otherwise a new group is made.
        if (constraintWidgetGroup == null) {
            if (constraintWidget instanceof HelperWidget) {
                HelperWidget helperWidget = (HelperWidget) constraintWidget;
                // Group id of the first child widget that already belongs to a group
                int i3 = -1;
                for (int i4 = 0; i4 < helperWidget.mWidgetsCount; i4++) {
                    ConstraintWidget r3 = helperWidget.mWidgets[i4];
                    if (i == 0 && r3.horizontalGroup != -1) {
                        i3 = r3.horizontalGroup;
                        break;
                    }
                    if (i == 1 && r3.verticalGroup != -1) {
                        i3 = r3.verticalGroup;
                        break;
                    }
                }
                if (i3 != -1) {
                    for (int i5 = 0; i5 < arrayList.size(); i5++) {
                        WidgetGroup constraintWidgetGroup3 = arrayList.get(i5);
                        if (constraintWidgetGroup3.getId() == i3) {
                            constraintWidgetGroup = constraintWidgetGroup3;
                            break;
                        }
                    }
                }
            }
            // Each new group takes the next value of WidgetGroup's static counter as its id.
            if (constraintWidgetGroup == null) {
                constraintWidgetGroup = new WidgetGroup(i);
            }
            arrayList.add(constraintWidgetGroup);
        }
        // add is false when the widget is already present, which stops the recursive dependent
        // walk from visiting a widget twice.
        if (constraintWidgetGroup.add(constraintWidget)) {
            if (constraintWidget instanceof Guideline) {
                Guideline constraintHelper = (Guideline) constraintWidget;
                // The guideline's anchor is grouped in the other orientation: orientation 0 passes
                // 1, any other value passes 0.
                constraintHelper.getAnchor().findDependents(constraintHelper.getOrientation() == 0 ? 1 : 0, arrayList, constraintWidgetGroup);
            }
            // The group id is stored on the widget for this orientation. Then the anchors are
            // walked: left and right for 0, top, baseline and bottom for any other value, and
            // center for both.
            int i7 = constraintWidgetGroup.getId();
            if (i == 0) {
                constraintWidget.horizontalGroup = i7;
                constraintWidget.mLeft.findDependents(i, arrayList, constraintWidgetGroup);
                constraintWidget.mRight.findDependents(i, arrayList, constraintWidgetGroup);
            } else {
                constraintWidget.verticalGroup = i7;
                constraintWidget.mTop.findDependents(i, arrayList, constraintWidgetGroup);
                constraintWidget.mBaseline.findDependents(i, arrayList, constraintWidgetGroup);
                constraintWidget.mBottom.findDependents(i, arrayList, constraintWidgetGroup);
            }
            constraintWidget.mCenter.findDependents(i, arrayList, constraintWidgetGroup);
        }
        return constraintWidgetGroup;
    }

    /**
     * From API 23 the drawable is returned unchanged. Below that, anything not already a TintAwareDrawable
     * is wrapped, so callers must use the returned drawable.
     */
    public static Drawable wrapForTinting(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        if (!(drawable instanceof TintAwareDrawable)) {
            Drawable wrapper = DrawableCompat.wrap(drawable);
            return wrapper;
        }
        return drawable;
    }

    /**
     * A non-null intent from Activity.getParentActivityIntent wins. Otherwise the manifest parent is used. A missing
     * component for the activity itself becomes IllegalArgumentException, while a bad parent name
     * is logged and gives null.
     */
    public static Intent getParentActivityIntent(Activity activity) {
        Intent supportParentActivityIntent = activity.getParentActivityIntent();
        if (supportParentActivityIntent != null) {
            return supportParentActivityIntent;
        }
        String parentActivityName;
        try {
            parentActivityName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (parentActivityName == null) {
            return null;
        }
        // The parent name is resolved within the activity's own package.
        ComponentName componentName = new ComponentName(activity, parentActivityName);
        try {
            // A parent that declares no parent of its own is treated as a root and gets a
            // main-activity intent. Otherwise a plain explicit intent is built.
            if (getParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
            return null;
        }
    }

    /**
     * Same resolution as getParentActivityIntent but without the Activity override. It uses the
     * given component's package, and NameNotFoundException reaches the caller.
     */
    public static Intent getParentActivityIntentFor(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    /**
     * The manifest's parentActivityName attribute takes precedence over the meta-data entry.
     * NameNotFoundException from getActivityInfo propagates.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String str;
        PackageManager packageManager = context.getPackageManager();
        int i = Build.VERSION.SDK_INT;
        // The query flags differ by API level and are passed unchanged to getActivityInfo.
        int i2 = 640;
        if (i >= 29) {
            i2 = 269222528;
        } else if (i >= 24) {
            i2 = 787072;
        }
        ActivityInfo receiverInfo = packageManager.getActivityInfo(componentName, i2);
        String str2 = receiverInfo.parentActivityName;
        if (str2 != null) {
            return str2;
        }
        BaseBundle bundle = receiverInfo.metaData;
        // Missing meta-data or a missing key gives null.
        if (bundle == null || (str = bundle.getString("android.support.PARENT_ACTIVITY")) == null) {
            return null;
        }
        // A leading dot marks a name relative to the package: ".Main" in package com.x becomes
        // "com.x.Main".
        if (str.charAt(0) != '.') {
            return str;
        }
        return context.getPackageName() + str;
    }

    /**
     * Converts bundle to query string by appending each bundle entry parameter one after another.
     *
     * @param bundle the entries to encode
     * @return request query string, or null if encoding fails
     */
    public static synchronized String bundleToQueryString(Bundle bundle) {
        try {
            AppUtils.sync();
            StringBuffer sb = new StringBuffer();
            Iterator<String> itr = bundle.keySet().iterator();
            boolean first = true;
            while (itr.hasNext()) {
                String name = itr.next();
                // Skipping the separator before the first entry gives a=1&b=2. Order follows the
                // bundle's key set.
                if (first) {
                    first = false;
                } else {
                    sb.append("&");
                }

                // Keys and values are URL-encoded in UTF-8, so the value "a b" is written as
                // "a+b".
                sb.append(URLEncoder.encode(name, "UTF-8"));
                sb.append("=");
                sb.append(URLEncoder.encode(bundle.getString(name), "UTF-8"));
            }
            AppUtils.sync();
            return sb.toString();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    /**
     * Prints to standard error while holding the AppUtils class lock.
     */
    public static synchronized void logException(Exception e) {
        e.printStackTrace();
    }

    public static synchronized void sync() {
    }


}
