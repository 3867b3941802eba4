/*
 * Success state without data; WorkOperation keeps one as SUCCESS.
 */
package work;

import workstate.OperationState;

/**
 * The operation finished.
 */
public final class OperationSuccess extends OperationState {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
