package unnamed;

/**
 * Names the content authority that media picking goes through.
 */
public interface TextSource {
  public String getMediaPickerAuthority();
}
