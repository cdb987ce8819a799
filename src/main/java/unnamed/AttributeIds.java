/*
 * Holds one shared constant array of three integer resource ids.
 */
package unnamed;

public final class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = new int[]{
        2130968578, 2130968625, 2130969541
    };
}
