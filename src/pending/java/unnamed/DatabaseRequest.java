package unnamed;

/**
 * An SQL statement with its bound values, written piece by piece. build freezes the text and
 * values into the statement that StreamViewDao.query and runStatement run.
 */
public final class DatabaseRequest {
    /** The statement being written, or the built one. */
    public final Object helper;

    public DatabaseRequest() {
        this.helper = new SquaresDatabaseHelper((char[]) null);
    }

    private DatabaseRequest(SquaresDatabaseHelper built) {
        this.helper = built;
    }

    public final void append(String sql) {
        ((SquaresDatabaseHelper) helper).appendSql(sql);
    }

    public final void addArg(String value) {
        ((SquaresDatabaseHelper) helper).addString(value);
    }

    public final void bindString(String value) {
        ((SquaresDatabaseHelper) helper).addString(value);
    }

    public final void bindLong(long value) {
        ((SquaresDatabaseHelper) helper).addLong(Long.valueOf(value));
    }

    public final DatabaseRequest build() {
        return new DatabaseRequest(((SquaresDatabaseHelper) helper).build());
    }
}
