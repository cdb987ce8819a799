package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/** The body of an UploadStreamOperation: the bytes of its UploadStream, payloadSize of them. */
final class UploadDataSource extends UploadDataProvider {
    private final UploadStreamOperation operation;
    private final long payloadSize;

    UploadDataSource(UploadStreamOperation operation, long payloadSize) {
        this.operation = operation;
        this.payloadSize = payloadSize;
    }

    @Override
    public final long getLength() {
        return payloadSize;
    }

    /** A stream that ends before payloadSize bytes fails the request, as the size changed. */
    @Override
    public final void read(UploadSink sink, ByteBuffer buffer) throws IOException {
        if (operation.uploadFile.read(buffer) == -1) {
            throw new IOException("The upload stream ended early");
        }
        sink.finish(false);
    }

    @Override
    public final void rewind(UploadSink sink) throws IOException {
        operation.uploadFile.rewind();
        sink.rewind();
    }
}
