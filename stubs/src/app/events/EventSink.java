// Stand-in for MoEngage's job completion listener (MoEngage is not served).
package app.events;

public interface EventSink {

    void post(Object event);
}
