// Stand-in for j$.io.InputStreamRetargetInterface (outside code): marks an InputStream whose
// transferTo is desugared; java.io.InputStream already has it.
package j$.io;

import java.io.IOException;
import java.io.OutputStream;

public interface InputStreamRetargetInterface {
    long transferTo(OutputStream out) throws IOException;
}
