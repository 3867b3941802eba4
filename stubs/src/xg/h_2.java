// Stand-in for EventBus's PendingPost (package-private in the served library): one event waiting
// to be delivered to one subscriber method.
package xg;

import java.lang.reflect.Method;

public final class h_2 {

    public final Object event;
    public final Object subscriber;
    public final Method method;

    public h_2(Object event, Object subscriber, Method method) {
        this.event = event;
        this.subscriber = subscriber;
        this.method = method;
    }
}
