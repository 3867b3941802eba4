/*
 * Holds a helper whose integer kind, set at construction, picks the branch taken by several
 * interface methods, plus static helpers that keep no state of their own. selectModule compares
 * the local and remote version numbers it gets from the supplied IVersions, and the kind decides
 * the order of those queries and which side wins a tie. Timestamp text flows from
 * parseTimestampNanos to toNanos to parseOffsetNanos, and each step turns any thrown error into an
 * ErrorResult. The other helpers hex-encode a digest of a MediaDrm device property, lazily create
 * a shared MoEFireBaseHelper, and build and start a VIEW intent from overlay data.
 */
package app.model

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import app.core.DateFormatPattern
import app.core.DigestAlgorithm
import app.core.ErrorResult
import app.core.FallbackTimeZoneId
import app.core.Result
import app.core.Success
import app.core.TimeZoneId
import app.core.TimestampPattern
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.internal.ads.an
import com.google.android.gms.internal.ads.he_2
import com.google.android.gms.internal.ads.o4_2
import com.google.android.gms.internal.ads.p8_2
import com.google.android.gms.internal.ads.wk
import com.google.android.gms.internal.firebase_auth_api.m8_2
import com.google.android.gms.internal.measurement.SmallHelpers
import com.moengage.firebase.MoEFireBaseHelper
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider

class AppUtils(@JvmField var kind: Int) : bb.u_2, bb.h_2, bb.g_2, Provider<Any>, DynamiteModule.VersionPolicy {

    constructor() : this(0)

    // Kinds outside 1..17 fall back to 0.
    constructor(kind: Int, unused: Int) : this(if (kind in 1..17) kind else 0)

    /**
     * Only kind 1 takes the ya branch; every other kind, including 0, falls through to ab.
     */
    override fun a(): Any {
        when (kind) {
            1 -> return ya.f0_2()
            else -> return ab.a_2()
        }
    }

    fun currentTimeMillis(): Long {
        when (kind) {
            8 -> return System.currentTimeMillis()
            else -> return System.currentTimeMillis()
        }
    }

    /**
     * Kinds 1 through 15 each map to their own u6 member; 0, 16, 17 and any other value share the
     * final b1_2 entry.
     */
    fun selectProvider(): u6.v_2 {
        when (kind) {
            1 -> return u6.b_2.c
            2 -> return u6.e_2.c
            3 -> return u6.h_2.c
            4 -> return u6.k_2.c
            5 -> return u6.n_2.c
            6 -> return u6.q_2.c
            7 -> return u6.t_2.c
            8 -> return u6.d0_2.c
            9 -> return u6.g0_2.c
            10 -> return u6.j0_2.c
            11 -> return u6.m0_2.c
            12 -> return u6.p0_2.c
            13 -> return u6.s0_2.c
            14 -> return u6.v0_2.c
            15 -> return u6.y0_2.c
            else -> return u6.b1_2.c
        }
    }

    override fun g(classLoader: ClassLoader?, file: File?, secondFile: File?, flag: Boolean): Boolean {
        // Builds fresh instances of kinds 4 and 3 on every call and hands them, with the "zip"
        // string, to qa.e_2.u along with the caller's arguments.
        return qa.e_2.u(classLoader, file, secondFile, flag, AppUtils(4), "zip", AppUtils(3))
    }

    override fun get(): Any {
        when (kind) {
            // Each call with kind 20 creates a new single-thread executor, so repeated calls do
            // not share one.
            20 -> return b3.a_2(Executors.newSingleThreadExecutor(), 1)
            else -> {
                val value = w7.a_2.f
                if (value == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return value
            }
        }
    }

    override fun h(classLoader: ClassLoader?, files: HashSet<*>?) {
        // Wraps a new qa.e_2 built with argument 4 and passes it along with the caller's loader
        // and files.
        he_2.m(classLoader, files, qa.e_2(4))
    }

    @Suppress("UNCHECKED_CAST")
    override fun i(receiver: Any?, files: ArrayList<*>?, directory: File?, suppressed: ArrayList<*>?): Array<Any?>? {
        // The method name and the two List parameter types go alongside the arguments; a non-null
        // result that is not an array throws ClassCastException.
        return m8_2.e(receiver, "makePathElements", List::class.java, files, directory, List::class.java, suppressed) as Array<Any?>?
    }

    override fun selectModule(context: Context, packageName: String, versionProvider: DynamiteModule.VersionPolicy.IVersions): DynamiteModule.VersionPolicy.SelectionResult {
        // Each branch fills only the fields it queries, so any field left untouched keeps the
        // value SelectionResult was constructed with.
        val result = DynamiteModule.VersionPolicy.SelectionResult()
        when (kind) {
            // Kind 25 makes the zzb call first. When zzb returns non-zero, selection is 1 and zza
            // is never consulted.
            25 -> {
                result.remoteVersion = versionProvider.zzb(context, packageName, true)
                if (result.remoteVersion != 0) {
                    result.selection = 1
                } else {
                    // Reached only when remote is 0; if local is also 0, selection is left as
                    // constructed.
                    result.localVersion = versionProvider.zza(context, packageName)
                    if (result.localVersion != 0) {
                        result.selection = -1
                    }
                }
            }
            26 -> {
                result.localVersion = versionProvider.zza(context, packageName)
                result.remoteVersion = versionProvider.zzb(context, packageName, true)
                if (result.localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0
                } else {
                    // Ties favour local here: local 5 and remote 5 give -1, local 3 and remote 5
                    // give 1.
                    result.selection = if (result.localVersion >= result.remoteVersion) -1 else 1
                }
            }
            else -> {
                result.localVersion = versionProvider.zza(context, packageName)
                if (result.localVersion != 0) {
                    // The boolean passed to zzb depends on whether zza found a non-zero value.
                    result.remoteVersion = versionProvider.zzb(context, packageName, false)
                } else {
                    result.remoteVersion = versionProvider.zzb(context, packageName, true)
                }
                if (result.localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0
                } else {
                    // Unlike kind 26, ties favour remote: local 5 and remote 5 give 1, local 6 and
                    // remote 5 give -1.
                    result.selection = if (result.remoteVersion >= result.localVersion) 1 else -1
                }
            }
        }
        return result
    }

    companion object {
        @JvmField
        var instance: AppUtils? = null

        @JvmStatic
        fun parseTimestampNanos(input: String, prefix: String): Result {
            var result: Result = try {
                // Group 1 is the lazy prefix tail and group 2 wraps the whole TimestampPattern, so
                // groups 3, 5 and 7 index into that pattern; a failed match or a missing group 3
                // or 5 makes !! throw, which is caught below.
                val match = Regex(prefix + "(.*?)(" + TimestampPattern.value() + ")").find(input)
                val date: String = match?.groups?.get(3)?.value!!
                val nanosStr: String = match?.groups?.get(5)?.value!!
                val offsetStr: String? = match?.groups?.get(7)?.value
                Success(toNanos(date, nanosStr, offsetStr))
            } catch (e: Throwable) {
                ErrorResult(e)
            }
            // toNanos already returns a Result, so a success here wraps another Result and is
            // unwrapped once; an inner ErrorResult from toNanos passes through as the final value.
            result = when (result) {
                is Success -> result.value as Result
                is ErrorResult -> result
            }
            return result
        }

        @JvmStatic
        fun toNanos(date: String, nanosStr: String, offset: String?): Result {
            return try {
                val format: DateFormat = SimpleDateFormat(DateFormatPattern.value(), Locale.US)
                val zoneResult: Result = try {
                    Success(TimeZone.getTimeZone(TimeZoneId.value()))
                } catch (e: Throwable) {
                    ErrorResult(e)
                }
                // If looking up TimeZoneId throws, the zone named by FallbackTimeZoneId is used
                // instead.
                val zone = SmallHelpers.c(zoneResult, TimeZone.getTimeZone(FallbackTimeZoneId.value())) as TimeZone
                format.calendar.timeZone = zone
                val parsed: Date = format.parse(date)!!
                // The digits are added as a raw count of nanoseconds, so "123" adds 123 ns, and
                // non-numeric text throws and becomes an ErrorResult.
                val nanos = nanosStr.toLong()
                // An absent offset adds 0; a present one that fails parsing does not throw here
                // but is handed to SmallHelpers.b.
                val offsetNanos: Long = offset?.let { SmallHelpers.b(parseOffsetNanos(it)) as Long? } ?: 0L
                // Milliseconds are scaled by 1,000,000 to nanoseconds; for example, 1,000 ms with
                // nanos "500" and no offset gives 1,000,000,500.
                Success(parsed.time * 1000000 + nanos + offsetNanos)
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        }

        @JvmStatic
        fun parseOffsetNanos(str: String): Result {
            return try {
                // Only the exact form sign, two hour digits, two minute digits is accepted, such
                // as "+0530"; anything else fails a require and becomes an ErrorResult.
                require(str.length == 5)
                require(listOf('-', '+').contains(str[0]))
                val digits = str.substring(IntRange(1, 4))
                for (index in 0 until digits.length) {
                    require(Character.isDigit(digits[index]))
                }
                val hours = str.substring(IntRange(1, 2)).toLong()
                require(0L <= hours && hours < 24L)
                val minutes = str.substring(IntRange(3, 4)).toLong()
                require(0L <= minutes && minutes < 60L)
                val negative: Boolean = when (str[0]) {
                    '+' -> false
                    '-' -> true
                    else -> throw Exception()
                }
                val minuteFactor = 60L
                // Example: "+0530" gives (5 × 60 + 30) × 60 × 1,000,000,000 = 19,800,000,000,000
                // ns, returned negated.
                val referenceNanos = (hours * minuteFactor + minutes) * minuteFactor * 1000000000
                // A "+" offset is subtracted and a "-" offset added to reach UTC.
                Success(if (!negative) -referenceNanos else referenceNanos)
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        }

        @JvmStatic
        @Throws(UnsupportedSchemeException::class, IOException::class, NoSuchAlgorithmException::class)
        fun hashDrmDeviceId(utils: AppUtils): String {
            val WIDEVINE_SYSTEM_ID = UUID(-1301668207276963122L, -6645017420763422227L)
            val drm = MediaDrm(WIDEVINE_SYSTEM_ID)
            // Releases the MediaDrm before rethrowing, so a failed property read does not leave it
            // open.
            val deviceUniqueId: ByteArray = try {
                drm.getPropertyByteArray("deviceUniqueId")
            } catch (e: Throwable) {
                drm.release()
                throw e
            }
            val sdkInt = Build.VERSION.SDK_INT
            drm.release()
            val digest = MessageDigest.getInstance(DigestAlgorithm.value())!!
            digest.update(deviceUniqueId)
            // Each digest byte becomes two lowercase hex digits, with negative bytes shown
            // unsigned, for example byte -1 as "ff", so the string is twice the digest length.
            return digest.digest().joinToString("") { "%02x".format(it) }
        }

        @JvmStatic
        fun getMoEFireBaseHelper(): MoEFireBaseHelper {
            // Double-checked locking on the class object creates at most one helper when the first
            // callers race, and later calls skip the lock.
            if (MoEFireBaseHelper.a == null) {
                synchronized(MoEFireBaseHelper::class.java) {
                    if (MoEFireBaseHelper.a == null) {
                        MoEFireBaseHelper.a = MoEFireBaseHelper()
                    }
                }
            }
            return MoEFireBaseHelper.a as MoEFireBaseHelper
        }

        @JvmStatic
        fun startIntent(context: Context?, intent: Intent, intentLauncherListener: h8.i_2?): Boolean {
            try {
                p8_2.c("Launching an intent: ${intent.toURI()}")
                f8.v_2.b()
                o4_2.c(context, intent)
                if (intentLauncherListener != null) {
                    (intentLauncherListener as f8.a_2).h4()
                }
                return true
            } catch (e: ActivityNotFoundException) {
                p8_2.t0(e.message)
                return false
            }
        }

        @JvmStatic
        fun launchOverlayIntent(context: Context?, scope: h8.a_2?, intentLauncherListener: h8.i_2?): Boolean {
            if (scope == null) {
                p8_2.t0("No intent data for launcher overlay.")
                return false
            }
            an.a(context)
            // A ready-made intent in scope.t takes precedence, and none of the URL, type, package,
            // component or flag fields are read in that case.
            val intent: Intent? = scope.t
            if (intent != null) {
                return startIntent(context, intent, intentLauncherListener)
            }
            val intent2 = Intent()
            val url: String? = scope.b
            if (TextUtils.isEmpty(url)) {
                p8_2.t0("Open GMSG did not contain a URL.")
                return false
            }
            val mimeType: String? = scope.c
            val uri = Uri.parse(url)
            if (!TextUtils.isEmpty(mimeType)) {
                intent2.setDataAndType(uri, mimeType)
            } else {
                intent2.setData(uri)
            }

            intent2.setAction("android.intent.action.VIEW")
            val packageName: String? = scope.d
            if (!TextUtils.isEmpty(packageName)) {
                intent2.setPackage(packageName)
            }

            val componentName: String? = scope.e
            if (!TextUtils.isEmpty(componentName)) {
                // The limit of 2 splits at the first slash only: "com.x/.Main" gives "com.x" and
                // ".Main", and "a/b/c" gives "a" and "b/c".
                val split: List<String> = componentName!!.split("/", limit = 2)
                if (split.size < 2) {
                    p8_2.t0("Could not parse component name from open GMSG: $componentName")
                    return false
                }
                intent2.setClassName(split[0], split[1])
            }

            val flagsString: String? = scope.r
            if (!TextUtils.isEmpty(flagsString)) {
                var intFlags = 0
                try {
                    // An unparsable flags string is logged and leaves intFlags at 0, so the intent
                    // is still launched without extra flags.
                    intFlags = Integer.parseInt(flagsString)
                } catch (e: NumberFormatException) {
                    p8_2.t0("Could not parse intent flags.")
                }
                intent2.addFlags(intFlags)
            }

            // The L2 flag is checked first, and K2 is consulted only when L2 is false, so at most
            // one of the two branches runs.
            if (wk.a().f.a(an.L2) as Boolean) {
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent2.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else if (wk.a().f.a(an.K2) as Boolean) {
                f8.v_2.b()
                o4_2.r(context, intent2)
            }

            return startIntent(context, intent2, intentLauncherListener)
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // A thread without a Looper gets null from myLooper and so reports false.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }
}
