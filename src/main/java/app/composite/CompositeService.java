package app.composite;

import app.data.DataSource;
import app.exec.TaskRunner;

/**
 * A service made of a data source and the runner its work goes through.
 */
public final class CompositeService {
    public final DataSource dataSource;
    public final TaskRunner taskRunner;

    public CompositeService(DataSource dataSource, TaskRunner taskRunner) {
        this.dataSource = dataSource;
        this.taskRunner = taskRunner;
    }
}
