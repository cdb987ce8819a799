package unnamed;

/**
 * A component that gives its screen's media picker controller.
 */
public interface MediaPickerOwner {
  MediaPickerSelection getMediaPickerController();
}
