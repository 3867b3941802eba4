/*
 * Orders UPI apps by the position of their app id in a priority list, later entries first.
 */
package app.checkout.view;

import com.cashfree.pg.core.api.utils.CFUPIApp;

import java.util.Comparator;
import java.util.List;

public final class UpiAppComparator implements Comparator<CFUPIApp> {
    public UpiAppComparator(List priorityList) {
        this.priorityList = priorityList;
    }

    public final List priorityList;

    // Orders apps by descending position in the priority list
    public int compare(CFUPIApp cfupiApp1, CFUPIApp cfupiApp2) {
        final List priorityList = this.priorityList;
        int firstIndex = priorityList.indexOf(cfupiApp1.getAppId());
        int secondIndex = priorityList.indexOf(cfupiApp2.getAppId());
        // Example: a list [A, B] and apps A, B, C give indices 0, 1, -1, so the order is B, A, C,
        // and unlisted apps go last.
        return Integer.compare(secondIndex, firstIndex);
    }
}
