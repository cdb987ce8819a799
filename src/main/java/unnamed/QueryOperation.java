package unnamed;

/** A read of the async SQL layer (SqlConnection.executeQuery): the statement and its values. */
public final class QueryOperation {
    public final String sql;
    public final String[] args;

    public QueryOperation(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }
}
