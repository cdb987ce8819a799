package unnamed;

/** Where an image comes from: a url, or a content, file or resource uri as a string. */
public interface ImageSource2 {
  String getUrl();
}
