/*
 * The event sent to the host after a pick; create returns a new MediaPickerOptionsImpl on each
 * call.
 */
package unnamed;

public abstract class MediaPickerOptions2 implements Event {
	public static MediaPickerOptions2 create() {
		return new MediaPickerOptionsImpl();
	}
}
