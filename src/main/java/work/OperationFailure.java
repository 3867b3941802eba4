/*
 * Failure state of a background operation; its text form carries the message of the throwable that
 * ended it.
 */
package work;

import workstate.OperationState;

/**
 * The operation failed with throwable.
 */
public final class OperationFailure extends OperationState {
    public final Throwable throwable;

    public OperationFailure(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "FAILURE (" + this.throwable.getMessage() + ")";
    }
}
