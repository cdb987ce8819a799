package unnamed;

/** The bucket at one index of an access-info store. */
public final class BucketEntry extends Bucket {
    public final int index;

    public BucketEntry(int index) {
        this.index = index;
    }
}
