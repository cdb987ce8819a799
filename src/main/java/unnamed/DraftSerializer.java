package unnamed;

/** Turns a share draft into the bytes that the drafts table and the draft tasks' results hold. */
public final class DraftSerializer {
    public byte[] toBytes(DraftContent draft) {
        return draft.toByteArray();
    }
}
