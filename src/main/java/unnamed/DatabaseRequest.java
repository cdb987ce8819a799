package unnamed;

/**
 * An SQL statement with its bound values, written piece by piece. build freezes the text and
 * values into the statement that StreamViewDao.query and runStatement run.
 */
public final class DatabaseRequest {
    /** The statement being written, or the built one. */
    public final Object helper;

    public DatabaseRequest() {
        this.helper = new SqlStatement((char[]) null);
    }

    private DatabaseRequest(SqlStatement built) {
        this.helper = built;
    }

    public final void append(String sql) {
        ((SqlStatement) helper).appendSql(sql);
    }

    public final void addArg(String value) {
        ((SqlStatement) helper).addString(value);
    }

    public final void bindString(String value) {
        ((SqlStatement) helper).addString(value);
    }

    public final void bindLong(long value) {
        ((SqlStatement) helper).addLong(Long.valueOf(value));
    }

    public final DatabaseRequest build() {
        return new DatabaseRequest(((SqlStatement) helper).build());
    }
}
