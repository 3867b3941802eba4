// Stand-in for the Cashfree SDK's option sorting (SDK not served): kind 1 orders bank options by
// name, ignoring case.
package sorting;

import java.util.Comparator;

import models.BankOption;

public final class OptionComparator implements Comparator<Object> {

    public final int kind;

    public OptionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((BankOption) a).name.compareToIgnoreCase(((BankOption) b).name);
    }
}
