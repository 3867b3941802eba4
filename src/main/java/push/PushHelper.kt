package push

import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.ads.he_2
import com.google.android.gms.internal.firebase_auth_api.m8_2
import com.google.android.gms.internal.measurement.MultiRoleCallback
import common.CommonConstants
import notification.NotificationConfig
import state.GlobalState
import tracking.EventTracker
import v.a_2
import v.b_2

/**
 * The PushHelper class serves as a helper for processing the push data payload.
 *
 */
class PushHelper() {

    constructor(specs: IntArray, animator: ValueAnimator) : this()

    companion object {
        // This is exposed as a plain static field to Java callers.
        @JvmField
        var instance: PushHelper? = null

        /**
         * This method is used to create the default notification channel required for creating a notification.
         * Note: This is used only on devices running Android O and above.
         *
         * @param context The context.
         */
        @JvmStatic
        fun createDefaultChannel(context: Context) {
            // Notification channels exist only from Android O, so older devices skip this
            // entirely.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            if ((context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .getNotificationChannel("moe_default_channel") == null
            ) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The hooks run around building the channel, before the manager registers it.
                GlobalState.onBeforeChannelCreated()
                val channel = NotificationConfig.getDefaultNotificationChannel()
                GlobalState.onChannelCreated(channel)
                manager.createNotificationChannel(channel)
            }
        }

        /**
         * Registers the app id of the payload, cut before the debug marker if it has one.
         */
        @JvmStatic
        fun trackAppId(pushPayload: Bundle) {
            pushPayload.getString("moe_app_id", null)
                ?.apply {
                    var trackedAppId = this
                    if (endsWith("_DEBUG")) {
                        trackedAppId = substring(0, indexOf("_DEBUG"))
                    }
                    CommonConstants.registerPushAppId(trackedAppId)
                }
        }
    }

    /**
     * Creates the default notification channel while handling push.
     *
     * @param context Android context.
     */
    fun initialize(context: Context) {
        // Any failure here is logged and swallowed, so push handling never crashes the caller.
        try {
            he_2.p(null, { "PushBase_8.3.0_PushHelper initialize() : Push Helper initialize " }, 7)
            // create default channel
            createDefaultChannel(context)
        } catch (throwable: Throwable) {
            he_2.p(null, {
                "PushBase_8.3.0_PushHelper initialize() : "
            }, 4)
        }
    }

    /**
     * Call this method to handle the push data payload.
     *
     * @param context Android context.
     * @param pushPayload data bundle of the notification.
     */
    fun handlePushPayload(context: Context, pushPayload: Bundle) {
        m8_2.o0(pushPayload)
        EventTracker.logBundle(pushPayload, "PushBase_8.3.0_PushHelper")
        trackAppId(pushPayload)
        he_2.p(null, {
            "PushBase_8.3.0_PushHelper handlePushPayload() : Push Payload"
        }, 6)
    }

    /**
     * Call this method to handle the push data payload given as a map.
     *
     * @param context Android context.
     * @param map key value pairs of the notification.
     */
    fun handleMapPayload(context: Context, map: Map<*, *>) {
        try {
            he_2.p({ map }, {
                "PushBase_8.3.0_PushHelper handleMapPayload() : Message Payload"
            }, 2)
            val bundle = Bundle()
            map.forEach {
                // A key or value that is not a String makes this cast throw, so the catch below
                // logs it and the whole map is dropped, not just that entry.
                bundle.putString(it.key as String?, it.value as String?)
            }
            handlePushPayload(context, bundle)
        } catch (throwable: Throwable) {
            he_2.p(null, {
                "PushBase_8.3.0_PushHelper handleMapPayload() : "
            }, 4)
        }
    }

    fun setCardElevation(cardDelegate: MultiRoleCallback, elevation: Float) {
        val background = cardDelegate.b as a_2
        val useCompatPadding = (cardDelegate.c as CardView).useCompatPadding
        val preventCornerOverlap = (cardDelegate.c as CardView).preventCornerOverlap
        // The background is only updated and redrawn when the elevation or one of the two card
        // flags has changed, so repeated calls with the same values cost no redraw.
        if (elevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = elevation
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.b(null)
            background.invalidateSelf()
        }
        // Padding is recomputed even when nothing changed above, so it always follows the card's
        // current flags.
        updateCardPadding(cardDelegate)
    }

    fun updateCardPadding(cardDelegate: MultiRoleCallback) {
        // Without compat padding the card gets no shadow padding.
        if (!(cardDelegate.c as CardView).useCompatPadding) {
            cardDelegate.G(0, 0, 0, 0)
            return
        }
        val background = cardDelegate.b as a_2
        val elevation = background.e
        val radius = background.a
        // Both paddings are rounded up to whole pixels so the shadow is never clipped; for
        // example, 2.3 becomes 3.
        val horizontalPadding = Math.ceil(
            b_2.a(elevation, radius, (cardDelegate.c as CardView).preventCornerOverlap).toDouble()
        ).toInt()
        val verticalPadding = Math.ceil(
            b_2.b(elevation, radius, (cardDelegate.c as CardView).preventCornerOverlap).toDouble()
        ).toInt()
        // Left and right share the horizontal value, and top and bottom share the vertical one.
        cardDelegate.G(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
}
