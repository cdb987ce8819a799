/*
 * A debug dump component that writes the account store's debug string to a PrintWriter, under the
 * name and description it reports.
 */
package unnamed;

import java.io.PrintWriter;
import java.util.Arrays;

public final class AccountStoreDumper implements DumpableComponent, NamedDescribed {

  private final AccountStore accountStore;

  public AccountStoreDumper(AccountStore accountStore) {
    Arrays.asList(new DebugSection[]{
        new DebugSectionImpl(null),
        new DebugSectionImpl(null)
    });
    this.accountStore = accountStore;
  }

  @Override
  public final void dump(PrintWriter printWriter) {
    // The text is written exactly as returned, with no added header or trailing newline.
    String debugString = accountStore.getDebugString();
    printWriter.append(debugString);
  }

  @Override
  public final String getDescription() {
    return "Prints all attributes for each account.";
  }

  @Override
  public final String getName() {
    return "AccountStore";
  }

}
