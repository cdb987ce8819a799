package unnamed;

/**
 * The payload-extracting kinds of ResultMapper2 (4 and 8), moved out of it: nothing reads these
 * constants, and ProtoMessage2, the message type whose payload they give, is in no file.
 */
public final class PayloadExtractors implements Function2 {
    public static final PayloadExtractors EXTRACT_PAYLOAD_8 = new PayloadExtractors(8);
    public static final PayloadExtractors EXTRACT_PAYLOAD_4 = new PayloadExtractors(4);
    private final int kind;

    private PayloadExtractors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 4:
                ProtoMessage2 protoMessage2 = (ProtoMessage2) o;
                protoMessage2.getClass();
                return protoMessage2.getPayload();
            default:
                ProtoMessage2 snapshotRequest8 = (ProtoMessage2) o;
                snapshotRequest8.getClass();
                return snapshotRequest8.getPayload();
        }
    }
}
