// Stand-in for an ads SDK callback holder (ads internals are not served): the handler to tell and
// the response it is told about.
package holders;

public final class CallbackHolder {

    public final Object handler;
    public final Object response;

    public CallbackHolder(Object handler, Object response) {
        this.handler = handler;
        this.response = response;
    }
}
