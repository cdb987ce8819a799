package unnamed;

/** One of the slots that an access-info store keeps its entries in. */
public class Bucket {
}
