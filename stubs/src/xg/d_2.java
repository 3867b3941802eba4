// Stand-in for EventBus's invokeSubscriber(PendingPost) (package-private in the served library):
// d delivers one pending post to its subscriber method.
package xg;

import java.lang.reflect.InvocationTargetException;

public final class d_2 {

    public void d(h_2 pendingPost) {
        try {
            pendingPost.method.invoke(pendingPost.subscriber, pendingPost.event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
