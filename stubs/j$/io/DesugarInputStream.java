// Stand-in for j$.io.DesugarInputStream (outside code): InputStream.transferTo by reads, so that
// an override of transferTo may call it.
package j$.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DesugarInputStream {
    private DesugarInputStream() {}

    public static long transferTo(InputStream in, OutputStream out) throws IOException {
        out.getClass();
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer)) >= 0; total += n) out.write(buffer, 0, n);
        return total;
    }
}
