// Stand-in for pusher-java-client's WebSocketConnection (served, but the member used is private
// there): d(exception, message, code) tells every connection listener of an error.
package ze;

import com.pusher.client.connection.ConnectionEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class f_2 {

    public final List<ConnectionEventListener> listeners = new CopyOnWriteArrayList<>();

    public void d(Exception exception, String message, String code) {
        for (ConnectionEventListener listener : listeners) {
            listener.onError(message, code, exception);
        }
    }
}
