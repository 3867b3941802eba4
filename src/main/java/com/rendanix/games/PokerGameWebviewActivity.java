/*
 * Runs a poker game page full-screen in a WebView while holding a Pusher subscription on the
 * per-user channel, listening for balance updates. onCreate first sets up the shared Pusher client
 * and the channel, then inflates the layout, reads the game URL and name from the intent, and
 * calls setupWebView last, because it needs the views and the URL already in place. The Pusher
 * client sits in a static field on EventTracker, so it is created once and reused by later
 * instances of this screen, while the channel is unsubscribed in onDestroy. Back navigation walks
 * the WebView history before asking whether to leave.
 */
package com.rendanix.games;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendanix.games.util.AIOApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.connection.ConnectionState;

import tracking.EventTracker;

import app.dispatch.AlertDialogBuilder;

import java.net.Proxy;

import app.callbacks.DrawableIds;
import app.callbacks.SwitchWebViewClient;
import app.callbacks.ViewIds;
import app.callbacks.LayoutIds;
import app.callbacks.ConsoleLogChromeClient;
import app.callbacks.StringResourceIds;
import app.callbacks.PusherConnectionLogger;
import app.callbacks.PokerWebviewListener;
import app.callbacks.PokerWebviewClickListener;
import app.callbacks.ColorIds;
import app.callbacks.BooleanConstants;

import game.GameActions;

import logging.Logger2;

import app.shared.util.DialogActionListener;

/**
 * Hosts the poker game in a WebView and listens for "balance-update" events
 * on the signed-in user's Pusher channel.
 */
public class PokerGameWebviewActivity extends AIOWebviewActivity implements GameActions {
    public static final int defaultMode = 0;

    /**
     * Set to this same instance in onCreate and used wherever a context is needed.
     */
    public PokerGameWebviewActivity host;

    public WebView        webView;
    public String         gameUrl;
    public String         gameName = "Poker";
    public ConstraintLayout topBar,loader;

    public ImageView backButton;
    public TextView  tooltipView;
    public TextView  gameNameView;

    /**
     * Reference to the shared static client, not an instance owned by this screen.
     */
    public Pusher pusher;
    public Channel                channel;
    // Covers the game while it loads; this screen's layout has none, so it stays null.
    public View overlayView;
    public boolean                               isSubscribed;

    /**
     * These three GameActions callbacks do nothing on this screen.
     */
    @Override public final void   changeOrientation()               { }
    @Override public final void   enableBackButton()                        { }
    @Override public final void   refreshGame()                           { }

    public final void setupWebView() {
        setupJsBridge(webView);

        // The loader is made visible before loading starts, so it covers the page until something
        // hides it.
        loader.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new SwitchWebViewClient(this, 5));
        webView.setWebChromeClient(new ConsoleLogChromeClient());

        // This is a static switch, so in debug builds remote debugging applies to every WebView in
        // the process.
        if (BooleanConstants.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // JavaScript, DOM storage and database support are enabled before loadUrl so the first
        // load already has them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        webView.loadUrl(gameUrl);
    }


    @Override
    public final void onBackPressed() {
        // Goes back through the page history first; the exit dialog appears only on the first
        // page, titled from the closing string, the game name, a space and the game string, for
        // example the name "Poker".
        if (webView.canGoBack()) {
            webView.goBack();
        } else {

            AlertDialogBuilder  builder = new AlertDialogBuilder(this);
            builder.params.iconId = DrawableIds.alert;
            builder.setTitle(host.getString(StringResourceIds.closing) + gameName + " " + getString(StringResourceIds.game));
            builder.setMessage(host.getResources().getString(StringResourceIds.are_you_sure_you_want_to_exit_the_game));
            builder.setPositiveButton(getString(StringResourceIds.yes), new DialogActionListener(this, 2));
            builder.setNegativeButton("" + getString(StringResourceIds.no), null);
            builder.create().show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window feature and flags are set before super.onCreate and before the stub is
        // inflated, because Android rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        host = this;

        // The client and its options are built only when no shared instance exists; later screens
        // reuse it as is.
        if (EventTracker.pusherInstance == null) {
            PusherOptions opts = new PusherOptions();
            opts.setHost("ws.pusherapp.com");
            opts.setWssPort(443);
            opts.setProxy(Proxy.NO_PROXY);
            opts.setMaxReconnectionAttempts(6);
            opts.setMaxReconnectGapInSeconds(30);
            opts.setHost(System.getProperty("aio.pusher_host", "ws-ap2.pusher.com"));
            opts.setWssPort(Integer.getInteger("aio.pusher_port", 443));
            // The build's debug flag picks which app key the client is created with.
            if (BooleanConstants.DEBUG)
                EventTracker.pusherInstance = new Pusher("YOUR_PUSHER_TEST_KEY", opts);
            else
                EventTracker.pusherInstance = new Pusher("YOUR_PUSHER_LIVE_KEY", opts);
        }
        pusher = EventTracker.pusherInstance;

        // Listen to every connection state change, then connect.
        PusherConnectionLogger connectionLogger = new PusherConnectionLogger();
        pusher.connect(connectionLogger, ConnectionState.ALL);

        // The channel name is "user-" followed by the user id, so an id of 42 gives "user-42"; an
        // existing subscription under that name is reused.
        if(pusher.getChannel("user-" + AIOApplication.getUserId(host))!=null)
        {
            channel = pusher.getChannel("user-" + AIOApplication.getUserId(host));
        }else {
            // Subscribing twice to one name throws IllegalArgumentException in the client.
            channel = pusher.subscribe("user-" + AIOApplication.getUserId(host));
        }
        String channelName = channel.getName();
        if (BooleanConstants.DEBUG)
        Log.i("Pusher", channelName);

        // Each "balance-update" event on the channel is delivered to this listener.
        PokerWebviewListener balanceListener = new PokerWebviewListener(this);
        // Binding to a channel that has been unsubscribed throws IllegalStateException.
        channel.bind("balance-update", balanceListener);

        // The game layout is inflated from the stub here; every view lookup below needs it.
        ViewStub stub = (ViewStub) findViewById(ViewIds.layout_stub);
        stub.setLayoutResource(LayoutIds.activity_game_webview);
        stub.inflate();

        if(overlayView!=null)
            overlayView.setVisibility(View.GONE);
        topBar         = findViewById(ViewIds.webview_top_bar);
        tooltipView    = findViewById(ViewIds.tool_tip_game);
        gameNameView   = findViewById(ViewIds.txt_game_name);
        loader = findViewById(ViewIds.loader);
        webView        = findViewById(ViewIds.turup_rummygame_webview);
        webView.setBackgroundColor(getResources().getColor(ColorIds.col_header));

        backButton     = findViewById(ViewIds.btn_back_bg);

        ImageView imgLoader = (ImageView) findViewById(ViewIds.custom_pw_loader);


        // Glide loads the animated loader GIF into the loader image, caching it on disk.
        Glide.with(host).asGif()
                .load(DrawableIds.jk_loader)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .fitCenter()
                .into(imgLoader);

        backButton.setOnClickListener(new PokerWebviewClickListener(this, 0));

        findViewById(ViewIds.card_refresh).setOnClickListener(new PokerWebviewClickListener(this, 1));

        // Without the URL extra, the fixed default launcher address is loaded instead.
        if (getIntent().hasExtra("aio_pokergameurl")) {
            gameUrl = getIntent().getExtras().getString("aio_pokergameurl");
        } else {
            gameUrl = "https://games.example/games-launcher/proxy/html5mobile/index.html";
        }
        // Without the name extra, gameName keeps its default "Poker".
        if (getIntent().hasExtra("poker_game_name")) {
            gameName = getIntent().getExtras().getString("poker_game_name");
        }
        gameNameView.setText(gameName);
        Logger2.log("com.rendanix.games.PokerGameWebviewActivity", gameUrl);
        EventTracker.trackEvent(host, gameName);

        AIOApplication.getInstance2(host);
        // Called last because it uses webView, loader and gameUrl, which are all set above.
        setupWebView();
    }

    @Override
    public final void onDestroy() {
        // The WebView is destroyed and the field cleared before the activity goes down; the null
        // check covers a screen whose view was never bound.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        // The name is built the same way as in onCreate rather than read from the channel field.
        String channelName = "user-" + AIOApplication.getUserId(host);
        // The client drops the channel and, while connected, tells the server.
        pusher.unsubscribe(channelName);
        super.onDestroy();
    }



    @Override
    public final void shareInvite() {
        // Reads the name from the on-screen label, which holds either the intent's name or
        // "Poker".
        String gameNameString = gameNameView.getText().toString();
        String gameName = gameNameString;
        try {
            AIOApplication.showProgressDialog(this, "Loading");
            // Capitalises the first letter, turning "poker" into "Poker"; an empty label throws
            // here, landing in the catch, which dismisses the loader and shows the error toast.
            gameName = gameName.substring(0, 1).toUpperCase() + gameName.substring(1);
            String text = "Play " + gameName +" and win Real Cash Daily!! https://invite.example/play";
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "GameZone");
            share.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser is started with request code 1807, which comes back to onActivityResult.
            startActivityForResult(Intent.createChooser(share, "choose one"), 1807);
        } catch (Exception e) {
            dismissLoading();
            AIOApplication.showToast(this, getResources().getString(StringResourceIds.something_went_wromg));
        }
    }

}
