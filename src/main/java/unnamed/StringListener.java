/*
 * A callback that receives a selected value as a string.
 */
package unnamed;

public interface StringListener
{
	void onValueSelected(String name);
}
