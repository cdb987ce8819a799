/*
 * Holds one shared static array of twelve integer attribute identifiers for lookup.
 */
package unnamed;

public final class PrimesStyleables {
    public static final int[] ATTRIBUTE_IDS = {16842948, 16842987, 16842993, 2130969158, 2130969159, 2130969160, 2130969161,
            2130969162, 2130969366, 2130969758, 2130969832, 2130969850};
}
