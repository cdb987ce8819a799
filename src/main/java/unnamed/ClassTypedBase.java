/*
 * Abstract ActionSpec with a null icon whose subclasses report a value class.
 */
package unnamed;

public abstract class ClassTypedBase extends ActionSpec {
	public abstract Class getValueClass();

	protected ClassTypedBase() {
		super(null);
	}
}
