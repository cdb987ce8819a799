package unnamed;

/** How an UploadDataProvider answers the request that asked it for bytes. */
public interface UploadSink {
    /** The bytes asked for are in the buffer; finalChunk marks the end of a body of unknown length. */
    void finish(boolean finalChunk);

    /** The provider is back at the start of the body. */
    void rewind();
}
