// Stand-in for a MoEngage serializer object (MoEngage is not served): the single INSTANCE that
// InAppLazyMessage hands to ExceptionUtils.wrap.
package paylater;

public final class PayLaterHost {

    public static final PayLaterHost INSTANCE = new PayLaterHost();

    private PayLaterHost() {
    }
}
