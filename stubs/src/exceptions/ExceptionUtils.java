// Stand-in for a MoEngage serialization helper (MoEngage is not served): wraps a serializer so
// that it also accepts null values; here the serializer is handed back as it is.
package exceptions;

public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    public static Object wrap(Object serializer) {
        return serializer;
    }
}
