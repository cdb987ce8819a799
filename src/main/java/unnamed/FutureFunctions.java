package unnamed;

/** Functions that map the results of futures. */
public final class FutureFunctions {
  /** A finished upload as the photo that a comment carries: its media id and its uri. */
  public static final Function2 UPLOAD_TRANSFORM = result -> {
    UploadResult upload = (UploadResult) result;
    return new UploadedPhoto(upload.mediaId, upload.uri == null ? null : upload.uri.toString());
  };

  private FutureFunctions() {}
}
