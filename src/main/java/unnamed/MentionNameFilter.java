/*
 * Accepts an item when every separator-split token of the query is a prefix of some lowercased
 * token of the value that the accessor extracts from it. A null value never matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;

public final class MentionNameFilter implements Matcher {
    public final Function2 accessor;
    public final String query;

    public MentionNameFilter(Function2 function2, String str) {
        this.accessor = function2;
        this.query = str;
    }

    @Override
    public final boolean matches(Object obj) {
        Function2 function2 = this.accessor;
        String str = this.query;
        Object value = function2.apply(obj);
        if (value == null) {
            return false;
        }
        TextSplitter splitter = TextSplitter.on(CharClass.SEPARATOR).omitEmpty();
        // Only the extracted value is lowercased here; the query tokens are compared exactly as
        // given.
        Iterable iterable = splitter.split(value.toString().toLowerCase(Locale.getDefault()));
        Iterable iterable2 = splitter.split(str);
        Matcher mentionMatchPredicate = new MentionMatchPredicate(iterable, 0);
        Iterator it = iterable2.iterator();
        // Example: value Ada Lovelace and query ada lo give true. An empty query loops zero times
        // and returns true.
        while (it.hasNext()) {
            if (!mentionMatchPredicate.matches(it.next())) {
                return false;
            }
        }
        return true;
    }
}
