package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A submission of a named pair of lists (ListSubmitRunnable, split off ListController's name, whose
 * paging role is another): submit records it with its extra value, offset, kind and flag; commit
 * makes the recorded one the committed one; done marks the submission finished. No file tells the
 * parts' meaning beyond this order.
 */
public final class ListSubmission {
    public String name;
    public List first = new ArrayList();
    public List second = new ArrayList();
    public Object extra;
    public int offset;
    public int kind;
    public boolean flag;
    /** Whether the recorded submission was committed since it was recorded. */
    public boolean committed;
    public boolean done;

    public void submit(String name, ArrayList first, ArrayList second, Object extra, int offset, int kind, boolean flag) {
        this.name = name;
        this.first = new ArrayList(first);
        this.second = new ArrayList(second);
        this.extra = extra;
        this.offset = offset;
        this.kind = kind;
        this.flag = flag;
        this.committed = false;
    }

    public void commit() {
        committed = true;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
