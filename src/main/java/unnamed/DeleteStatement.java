package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A DELETE of the rows of one table that match a where clause with its bound values. build freezes
 * it into the statement that StreamViewDao.deleteRows runs: table, where clause and arguments.
 */
public final class DeleteStatement {
  /** The built statement (table, where clause, arguments); null until build. */
  public final Object statement;
  private final String table;
  private String where;
  private final List<String> args = new ArrayList<>();

  private DeleteStatement(String table, Object statement) {
    this.table = table;
    this.statement = statement;
  }

  public static DeleteStatement forTable(String table) {
    return new DeleteStatement(table, null);
  }

  public void where(String clause) {
    this.where = clause;
  }

  public void addArg(String value) {
    args.add(value);
  }

  public DeleteStatement build() {
    return new DeleteStatement(table, new DialogPeer4(table, where, args.toArray(new String[0])));
  }
}
