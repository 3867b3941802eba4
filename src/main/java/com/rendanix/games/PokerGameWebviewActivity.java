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
import com.google.android.gms.internal.ads.at;
import com.google.firebase.messaging.r_2;

import tracking.EventTracker;

import app.dispatch.AlertParams;
import app.dispatch.AlertDialogBuilder;

import java.net.Proxy;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import imagecache.ImageOptions;

import imaging.RequestSettings;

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

import pushstate.ConnectionState;

import pushoptions.PushOptions;

import pushchannel.ChannelHandle;
import pushchannel.ChannelRegistry;
import pushchannel.ChannelTask;
import pushchannel.PusherChannel;

import pushconnection.ConnectionTask;
import pushconnection.SocketConnection;

import pushfactory.PushFactory;

import logging.Logger2;

import app.shared.util.DialogActionListener;

/**
 * Hosts the poker game in a WebView and listens for "balance-update" events
 * on the signed-in user's Pusher channel.
 */
public class PokerGameWebviewActivity extends AIOWebviewActivity implements GameActions {
    public static final int defaultMode = 0;

    public PokerGameWebviewActivity host;

    public WebView        webView;
    public String         gameUrl;
    public String         gameName = "Poker";
    public ConstraintLayout topBar,loader;

    public ImageView backButton;
    public TextView  tooltipView;
    public TextView  gameNameView;

    public r_2 pusher;
    public ChannelHandle                channel;
    public boolean                               isSubscribed;

    @Override public final void   onConnectionChanged()               { }
    @Override public final void   onRetryClicked()                        { }
    @Override public final void   onDataRefresh()                           { }

    public final void setupWebView() {
        setupJsBridge(webView);

        loader.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new SwitchWebViewClient(this, 5));
        webView.setWebChromeClient(new ConsoleLogChromeClient());

        if (BooleanConstants.DEBUG) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        webView.loadUrl(gameUrl);
    }


    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {

            AlertDialogBuilder  builder = new AlertDialogBuilder(this);
            ((AlertParams) builder.params).iconId = DrawableIds.alert;
            builder.setTitle(host.getString(StringResourceIds.closing) + gameName + " " + getString(StringResourceIds.game));
            builder.setMessage(host.getResources().getString(StringResourceIds.are_you_sure_you_want_to_exit_the_game));
            builder.setPositiveButton(getString(StringResourceIds.yes), new DialogActionListener(this, 2));
            builder.setNegativeButton("" + getString(StringResourceIds.no), null);
            builder.create().show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        host = this;

        if (EventTracker.pusherInstance == null) {
            PushOptions opts = new PushOptions();
            opts.host = "ws.pusherapp.com";
            opts.port = 443;
            opts.proxy = Proxy.NO_PROXY;
            opts.maxReconnectAttempts = 6;
            opts.maxReconnectGapSeconds = 30;
            opts.host = "ws-ap2.pusher.com";
            opts.port = 443;
            if (BooleanConstants.DEBUG)
                EventTracker.pusherInstance = new r_2("YOUR_PUSHER_TEST_KEY", opts);
            else
                EventTracker.pusherInstance = new r_2("YOUR_PUSHER_LIVE_KEY", opts);
        }
        pusher = EventTracker.pusherInstance;

        // Listen to every connection state change, then queue the connection task.
        PusherConnectionLogger connectionLogger = new PusherConnectionLogger();
        SocketConnection connection = (SocketConnection) pusher.b;
        ((Set) connection.eventListeners.get(ConnectionState.ALL)).add(connectionLogger);
        connection.factory.queueOnEventThread(new ConnectionTask(connection, 0));

        if(pusher.i("user-" + AIOApplication.getUserId(host))!=null)
        {
            channel = pusher.i("user-" + AIOApplication.getUserId(host));
        }else {
            String newChannelName = "user-" + AIOApplication.getUserId(host);
            PushFactory factory = (PushFactory) pusher.d;
            PusherChannel newChannel = new PusherChannel(newChannelName, factory);
            ChannelRegistry registry = (ChannelRegistry) pusher.c;
            ConcurrentHashMap channels = registry.channels;
            String registeredName = newChannel.name;
            if (channels.containsKey(registeredName)) {
                throw new IllegalArgumentException(at.k("Already subscribed to a channel with name ", registeredName));
            }
            channels.put(registeredName, newChannel);
            registry.factory.queueOnEventThread(new ChannelTask(registry, newChannel, 0));
            channel = newChannel;
        }
        String channelName = ((PusherChannel) channel).name;
        if (BooleanConstants.DEBUG)
        Log.i("Pusher", channelName);

        PokerWebviewListener balanceListener = new PokerWebviewListener(this);
        PusherChannel boundChannel = (PusherChannel) channel;
        // State 4 marks an unsubscribed channel
        if (boundChannel.state == 4) {
            throw new IllegalStateException("Cannot bind or unbind to events on a channel that has been unsubscribed. Call Pusher.subscribe() to resubscribe to this channel");
        }
        synchronized (boundChannel.lock) {
            Set listeners = (Set) boundChannel.eventListeners.get("balance-update");
            if (listeners == null) {
                listeners = new HashSet<>();
                boundChannel.eventListeners.put("balance-update", listeners);
            }
            listeners.add(balanceListener);
        }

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


        ((com.bumptech.glide.g_2) Glide.e(host).l()
                .H(DrawableIds.jk_loader)
                .A_2(RequestSettings.withCache(ImageOptions.DEFAULT))
                .u())
                .C(imgLoader);

        backButton.setOnClickListener(new PokerWebviewClickListener(this, 0));

        findViewById(ViewIds.card_refresh).setOnClickListener(new PokerWebviewClickListener(this, 1));

        if (getIntent().hasExtra("aio_pokergameurl")) {
            gameUrl = getIntent().getExtras().getString("aio_pokergameurl");
        } else {
            gameUrl = "https://games.example/games-launcher/proxy/html5mobile/index.html";
        }
        if (getIntent().hasExtra("poker_game_name")) {
            gameName = getIntent().getExtras().getString("poker_game_name");
        }
        Logger2.log("com.rendanix.games.PokerGameWebviewActivity", gameUrl);
        EventTracker.trackEvent(host, gameName);

        AIOApplication.registerActivity(host);
        setupWebView();
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        String channelName = "user-" + AIOApplication.getUserId(host);
        ChannelRegistry registry = (ChannelRegistry) pusher.c;
        if (channelName == null) {
            throw new IllegalArgumentException("Cannot unsubscribe from null channel");
        }
        ChannelHandle removed = (ChannelHandle) registry.channels.remove(channelName);
        if (removed != null && ((SocketConnection) registry.connection).state == ConnectionState.CONNECTED) {
            registry.factory.queueOnEventThread(new ChannelTask(registry, removed, 1));
        }
        super.onDestroy();
    }



    @Override
    public final void shareGame() {
        String gameNameString = gameNameView.getText().toString();
        String gameName = gameNameString;
        try {
            AIOApplication.showProgressDialog(this, "Loading");
            gameName = gameName.substring(0, 1).toUpperCase() + gameName.substring(1);
            String text = "Play " + gameName +" and win Real Cash Daily!! https://invite.example/play";
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "GameZone");
            share.putExtra(Intent.EXTRA_TEXT, text);
            startActivityForResult(Intent.createChooser(share, "choose one"), 1807);
        } catch (Exception e) {
            dismissLoading();
            AIOApplication.showToast(this, getResources().getString(StringResourceIds.something_went_wromg));
        }
    }

}
