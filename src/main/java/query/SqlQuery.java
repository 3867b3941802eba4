package query;

import sqlite.StatementBinder;

/**
 * A query whose arguments are bound by the query itself.
 */
public interface SqlQuery {
    void bindArgs(StatementBinder binder);
}
