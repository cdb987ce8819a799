package unnamed;

/**
 * Two blobs joined, left then right. It keeps both pieces and its depth, so that
 * {@link ByteStrings#flattenInto} can rebalance a deep join; its bytes are those of both pieces.
 */
final class RopeByteBlob extends ByteBlob2 {
    /**
     * The shortest length of a balanced rope of each depth: Fibonacci numbers, as a rope of depth
     * n is balanced when it holds at least F(n + 2) bytes. The last entry stands for any depth
     * beyond.
     */
    static final int[] MIN_LENGTH_BY_DEPTH;

    static {
        int[] lengths = new int[47];
        lengths[0] = 1;
        lengths[1] = 1;
        for (int i = 2; i < 46; i++) {
            lengths[i] = lengths[i - 1] + lengths[i - 2];
        }
        lengths[46] = Integer.MAX_VALUE;
        MIN_LENGTH_BY_DEPTH = lengths;
    }

    final ByteBlob2 left;
    final ByteBlob2 right;
    final int totalLength;
    private final int treeDepth;

    RopeByteBlob(ByteBlob2 left, ByteBlob2 right) {
        super(concat(left, right));
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(depthOf(left), depthOf(right)) + 1;
    }

    static int minLength(int depth) {
        return depth >= MIN_LENGTH_BY_DEPTH.length ? Integer.MAX_VALUE : MIN_LENGTH_BY_DEPTH[depth];
    }

    @Override
    public boolean isBalanced() {
        return totalLength >= minLength(treeDepth);
    }

    private static int depthOf(ByteBlob2 blob) {
        return blob instanceof RopeByteBlob ? ((RopeByteBlob) blob).treeDepth : 0;
    }

    private static byte[] concat(ByteBlob2 left, ByteBlob2 right) {
        byte[] joined = new byte[left.size() + right.size()];
        System.arraycopy(left.toByteArray(), 0, joined, 0, left.size());
        System.arraycopy(right.toByteArray(), 0, joined, left.size(), right.size());
        return joined;
    }
}
