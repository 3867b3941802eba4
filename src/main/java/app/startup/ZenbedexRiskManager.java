package app.startup;

import android.content.Context;

import cn.zenbedex.mobrisk.TDRisk;

import org.json.JSONObject;

import app.util.delegate.TypedDelegate;

/**
 * Initialises the Zenbedex mobile risk SDK and holds the values its callback delivers.
 */
public final class ZenbedexRiskManager {
    public final Context context;

    /**
     * Holds an empty string until the SDK callback stores a value.
     */
    public String blackBox = "";

    public JSONObject deviceInfo;
    public JSONObject rawInfo;
    public JSONObject extraInfo;

    /**
     * Instantiates the Zenbedex SDK with a callback bound to this instance.
     *
     * @param context The context used for SDK initialisation.
     */
    public ZenbedexRiskManager(Context context) {
        this.context = context;
        TDRisk.Builder zenbedexBuilder = new TDRisk.Builder();
        // The callback is attached to the builder before initWithOptions, so it is in place when
        // initialisation starts.
        zenbedexBuilder.callback(new TypedDelegate(this, 20));
        TDRisk.initWithOptions(context, zenbedexBuilder);
    }
}
