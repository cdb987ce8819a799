/*
 * Abstract event pairing a raw list of items with one ReportMessage2 content.
 */
package unnamed;

import java.util.List;

public abstract class MessageBundle implements Event {
    public abstract List getItems();

    public abstract ReportMessage2 getContent();
}
