package unnamed;

/**
 * Provides the media picker's selection.
 */
public interface MediaPickerControllerFactory extends Provider2 {
  @Override
  MediaPickerSelection get();
}
