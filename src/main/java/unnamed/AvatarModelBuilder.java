package unnamed;

/** Builds an {@link AvatarModel}; all fields are optional. */
public final class AvatarModelBuilder {
  AvatarSize size;
  String name;
  String subtitle;
  String placeholder;
  String id;
  ImageSource2 image;

  public AvatarModelBuilder setAvatarSize(AvatarSize size) {
    this.size = size;
    return this;
  }

  public AvatarModelBuilder setName(String name) {
    this.name = name;
    return this;
  }

  public AvatarModelBuilder setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  /** The text whose first letter shows while there is no image. */
  public AvatarModelBuilder setPlaceholder(String placeholder) {
    this.placeholder = placeholder;
    return this;
  }

  /** The id of the person or thing that the avatar stands for. */
  public AvatarModelBuilder setId(String id) {
    this.id = id;
    return this;
  }

  public AvatarModelBuilder setImage(ImageSource2 image) {
    this.image = image;
    return this;
  }

  public AvatarModel build() {
    return new AvatarModel(this);
  }
}
