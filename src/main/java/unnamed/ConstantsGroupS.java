/*
 * Holds one IconType constant, paired with Icon96713Params and false.
 */
package unnamed;

public final class ConstantsGroupS {


    public static final IconType ICON_96713 = new IconType(96713, false, Icon96713Params.class);

}
