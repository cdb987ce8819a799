/*
 * Groups arrays of attribute resource IDs that are passed to obtainStyledAttributes. A TypedArray
 * index refers to a position within the chosen array, so reordering entries changes what every
 * reader gets at each index.
 */
package unnamed;

public final class AttrIds {
    public static final int[] attrsState = {16842928, 16843072};
    public static final int[] attrsPreference = {2130969902, 2130969936, 2130969937};
    public static final int[] attrsSwitch = {2130969897, 2130969898, 2130969899, 2130969901, 2130969912, 2130969917};
    public static final int[] attrsCheckable = {2130969906, 2130969907};
    public static final int[] attrsPreferenceTheme = {2130969894, 2130969895, 2130969903, 2130969905, 2130969908, 2130969909, 2130969910, 2130969911, 2130969913, 2130969916, 2130969930, 2130969931, 2130969934, 2130969935, 2130969938, 2130969943, 2130969944, 2130969945, 2130969946};
    public static final int[] attrsSummary = {2130969914};
    public static final int[] attrsIcon = {2130969929};
    /**
     * SwitchPreference reads this array by position: 0, then 1 and 2, then 3 and 4.
     */
    public static final int[] attrsSwitchPreference = {2130969902, 2130969936, 2130969937, 2130969940, 2130969941};
}
