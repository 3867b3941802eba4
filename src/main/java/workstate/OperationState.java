/*
 * Base type of operation states; its nested InProgress state prints as IN_PROGRESS.
 */
package workstate;

/**
 * Where a background operation stands.
 */
public abstract class OperationState {
    public static final class InProgress extends OperationState {
        @Override
        public String toString() {
            return "IN_PROGRESS";
        }
    }
}
