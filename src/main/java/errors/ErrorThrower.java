package errors;

import android.widget.TextView;

/**
 * Small string helpers shared by the screens, and raise, which ends a branch that must not be
 * reached with the element found there.
 */
public final class ErrorThrower {
    private ErrorThrower() {
    }

    /** Always throws: the element has a type the branch cannot handle. */
    public static void raise(Object unexpected) {
        throw new ClassCastException("unexpected element: " + (unexpected == null ? "null" : unexpected.getClass().getName()));
    }

    /** The view's text without surrounding spaces; "" when it has none. */
    public static String textOf(TextView view) {
        return String.valueOf(view.getText() == null ? "" : view.getText()).trim();
    }

    /** A builder holding first then second. */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** Appends the number and the suffix and returns the whole text. */
    public static String append(StringBuilder builder, long number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }

    public static String concat(String first, int firstNumber, String second, int secondNumber) {
        return first + firstNumber + second + secondNumber;
    }

    /** E.g. key("f", 2) is "f2". */
    public static String key(String prefix, int index) {
        return prefix + index;
    }
}
