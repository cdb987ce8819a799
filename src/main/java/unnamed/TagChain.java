package unnamed;

/**
 * Links Tag3 values into a chain: getTag gives this link's value and getNext gives the following
 * link.
 */
public interface TagChain {
    Tag3 getTag();

    TagChain getNext();
}
