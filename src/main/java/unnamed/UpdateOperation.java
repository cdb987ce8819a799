package unnamed;

/** A write of the async SQL layer (SqlConnection.executeUpdate): the statement and its values. */
public final class UpdateOperation {
    public final String sql;
    public final Object[] args;

    public UpdateOperation(String sql, Object... args) {
        this.sql = sql;
        this.args = args;
    }
}
