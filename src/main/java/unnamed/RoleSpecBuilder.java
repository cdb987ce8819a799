/*
 * Collects the five properties of a role spec, copied from an existing spec or set one by one, and
 * build turns them into an immutable private Spec. The string setters reject null at once, while
 * the two ints are kept boxed so that null means not yet set. build names every missing property
 * in one exception rather than stopping at the first. Spec compares equal to any RoleSpec with the
 * same five values and hashes them in a fixed order.
 */
package unnamed;

/**
 * Builds a {@link RoleSpec}. Each property must be set, directly or by copying a spec given at
 * construction, before build.
 */
public final class RoleSpecBuilder {
  private String name;
  private String key;
  private String description;
  /**
   * Boxed so that null marks unset; setLevel(0) and setCode(0) count as set.
   */
  private Integer level;
  private Integer code;

  /** Starts from the given spec's properties, or from none when it is null. */
  public RoleSpecBuilder(RoleSpec source) {
    // A null source leaves all five null, so build fails until each one is set.
    if (source != null) {
      name = source.getName();
      key = source.getKey();
      description = source.getDescription();
      level = source.getLevel();
      code = source.getCode();
    }
  }

  public RoleSpecBuilder setName(String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    return this;
  }

  public RoleSpecBuilder setKey(String key) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    return this;
  }

  public RoleSpecBuilder setDescription(String description) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    return this;
  }

  public RoleSpecBuilder setLevel(int level) {
    this.level = level;
    return this;
  }

  public RoleSpecBuilder setCode(int code) {
    this.code = code;
    return this;
  }

  public RoleSpec build() {
    // Each missing name is appended with a leading space; with key and code unset, the message
    // reads "Missing required properties: key code".
    String missing = "";
    if (name == null) {
      missing += " name";
    }
    if (key == null) {
      missing += " key";
    }
    if (description == null) {
      missing += " description";
    }
    if (level == null) {
      missing += " level";
    }
    if (code == null) {
      missing += " code";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Unboxing level and code is safe here, as both were checked non-null above.
    return new Spec(name, key, description, level, code);
  }

  private static final class Spec extends RoleSpec {
    private final String name;
    private final String key;
    private final String description;
    private final int level;
    private final int code;

    Spec(String name, String key, String description, int level, int code) {
      this.name = name;
      this.key = key;
      this.description = description;
      this.level = level;
      this.code = code;
    }

    @Override
    public String getName() {
      return name;
    }

    @Override
    public String getKey() {
      return key;
    }

    @Override
    public String getDescription() {
      return description;
    }

    @Override
    public int getLevel() {
      return level;
    }

    @Override
    public int getCode() {
      return code;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares through the getters, so a different RoleSpec subclass with equal values is equal
      // too.
      if (!(o instanceof RoleSpec)) {
        return false;
      }
      RoleSpec that = (RoleSpec) o;
      return name.equals(that.getName()) && key.equals(that.getKey())
          && description.equals(that.getDescription()) && level == that.getLevel()
          && code == that.getCode();
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in the next field, wrapping on overflow; equal
      // specs give equal hashes.
      int h = name.hashCode();
      h = h * 1000003 ^ key.hashCode();
      h = h * 1000003 ^ description.hashCode();
      h = h * 1000003 ^ level;
      return h * 1000003 ^ code;
    }

    @Override
    public String toString() {
      return "RoleSpec{name=" + name + ", key=" + key + ", description=" + description
          + ", level=" + level + ", code=" + code + "}";
    }
  }
}
