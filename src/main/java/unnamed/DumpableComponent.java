package unnamed;

import java.io.PrintWriter;

/** A part of the app that writes its state, for a debug dump, to the writer. */
public interface DumpableComponent {
    void dump(PrintWriter printWriter);
}
