package unnamed;

import java.util.ArrayList;

/**
 * An SQL statement and the values bound to its parameters. While it is written, sql is a
 * StringBuilder and args an ArrayList; build gives the finished statement, with the text as a
 * String and the values as an Object[].
 */
public final class SqlStatement {
    public final Object sql;
    public final Object args;

    public SqlStatement(final char[] initialCapacity) {
        sql = new StringBuilder();
        args = new ArrayList<>();
    }

    public SqlStatement(String string, Object[] args) {
        sql = string;
        this.args = args;
    }

    public final void appendSql(final String str) {
        ((StringBuilder) sql).append(str);
    }

    public final SqlStatement build() {
        ArrayList arrayList = (ArrayList) this.args;
        return new SqlStatement(((StringBuilder) sql).toString(), arrayList.toArray(new Object[arrayList.size()]));
    }

    public final void addLong(final Long value) {
        ((ArrayList) args).add(value);
    }

    public final void addString(final String string) {
        ((ArrayList) args).add(string);
    }

    public final void addBlob(final byte[] bytes) {
        ((ArrayList) args).add(bytes);
    }
}
