// Stand-in for j$.nio.channels.DesugarChannels (outside code): on the JVM a FileChannel needs no
// conversion.
package j$.nio.channels;

import java.nio.channels.FileChannel;

public final class DesugarChannels {
    private DesugarChannels() {}

    public static FileChannel convertMaybeLegacyFileChannelFromLibrary(FileChannel channel) {
        return channel;
    }
}
