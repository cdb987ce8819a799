package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestions cached for one query (CursorFilterQueryTask resets them when the query changes):
 * the entries with their keys, ids, labels and extras, whether the list is complete, and the last
 * result.
 */
public final class SettingsStore {
    public String query;
    public final List cachedEntries = new ArrayList();
    public final List cachedKeys = new ArrayList();
    public final List cachedIds = new ArrayList();
    public final List cachedLabels = new ArrayList();
    public final List cachedExtras = new ArrayList();
    public boolean complete;
    public Object lastResult;
}
