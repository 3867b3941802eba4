// Stand-in for Java-WebSocket's WebSocketClient (served, but these fields are private there): u is
// the connection's engine (whose outQueue the writer drains), v the socket, w its output stream, y
// the writer thread; A(e) reports an error.
package ze;

import java.io.OutputStream;
import java.net.Socket;

import org.java_websocket.WebSocketImpl;

public class a_2 {

    public WebSocketImpl u;
    public Socket v;
    public OutputStream w;
    public Thread y;
    public volatile Exception lastError;

    public void A(Exception e) {
        lastError = e;
    }
}
