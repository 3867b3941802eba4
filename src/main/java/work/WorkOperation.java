package work;

import workstate.OperationState;

/**
 * A background operation whose state moves from IN_PROGRESS to a success or a failure.
 */
public interface WorkOperation {
    OperationState IN_PROGRESS = new OperationState.InProgress();

    OperationSuccess SUCCESS = new OperationSuccess();
}
