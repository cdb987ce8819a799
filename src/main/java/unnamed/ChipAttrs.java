/*
 * Exposes a fixed, shared table of fourteen integer constants.
 */
package unnamed;

public final class ChipAttrs
{

	public static final int attrs[] = {
		2130969261, 2130969262, 2130969267, 2130969268, 2130969282, 2130969284, 2130969285, 
		2130969286, 2130969287, 2130969314, 2130969447, 2130969759, 2130970049, 2130970067
	};

}
