/*
 * Stand-in for Pusher's WebSocket service, which the game web view's Pusher client
 * (com.pusher:pusher-java-client) reaches at the aio.pusher_host setting on the wss port of the
 * app's options (aio.pusher_port, 443 by default). A Java-WebSocket server over TLS with a self-signed certificate for 127.0.0.1 that
 * this JVM is told to trust. It speaks the part of the Pusher protocol the client uses: the
 * connection_established event, subscribe -> subscription_succeeded, unsubscribe, ping -> pong; a
 * test sends an event on a channel with send().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.SSLParametersWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

public final class PusherServer extends WebSocketServer {
    /** The channels each open connection has subscribed to. */
    public final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    private PusherServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts the stand-in on the port (0: any free one, see getPort()) and waits until it listens. */
    public static PusherServer start(int port) throws Exception {
        File keys = File.createTempFile("pusher", ".p12");
        keys.delete();
        keys.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "pusher",
                "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", "changeit").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(store, "changeit".toCharArray());
        // The client builds its TLS context from the default trust store: this certificate's.
        System.setProperty("javax.net.ssl.trustStore", keys.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);
        PusherServer server = new PusherServer(port);
        // TLS 1.2 only: under 1.3 the client's first request can come with its last handshake
        // record, and the server's channel then keeps it unread.
        SSLParameters only12 = tls.getDefaultSSLParameters();
        only12.setProtocols(new String[] {"TLSv1.2"});
        server.setWebSocketFactory(new SSLParametersWebSocketServerFactory(tls, only12));
        synchronized (server) {
            server.start();
            server.wait(10_000);
        }
        return server;
    }

    /** Sends an event with its data (a JSON text) to every connection subscribed to the channel. */
    public void send(String channel, String event, String data) {
        subscriptions.forEach((socket, channels) -> {
            if (channels.contains(channel)) {
                socket.send(message(event, channel, data));
            }
        });
    }

    private String message(String event, String channel, String data) {
        JsonObject out = new JsonObject();
        out.addProperty("event", event);
        if (channel != null) {
            out.addProperty("channel", channel);
        }
        out.addProperty("data", data);
        return gson.toJson(out);
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        subscriptions.put(socket, ConcurrentHashMap.newKeySet());
        socket.send(message("pusher:connection_established", null, "{\"socket_id\":\"" + socket.hashCode() + ".1\",\"activity_timeout\":120}"));
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject in = JsonParser.parseString(text).getAsJsonObject();
        String event = in.get("event").getAsString();
        if (event.equals("pusher:subscribe")) {
            String channel = in.getAsJsonObject("data").get("channel").getAsString();
            subscriptions.get(socket).add(channel);
            socket.send(message("pusher_internal:subscription_succeeded", channel, "{}"));
        } else if (event.equals("pusher:unsubscribe")) {
            subscriptions.get(socket).remove(in.getAsJsonObject("data").get("channel").getAsString());
        } else if (event.equals("pusher:ping")) {
            socket.send(message("pusher:pong", null, "{}"));
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        subscriptions.remove(socket);
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
    }

    @Override
    public synchronized void onStart() {
        notifyAll();
    }
}
