package unnamed;

public abstract class RoleSpec implements Event {
  public abstract String getName();

  public abstract String getKey();

  public abstract String getDescription();

  public abstract int getLevel();

  public abstract int getCode();

  /**
   * Name, level and description keep the builder defaults: empty name, level 1, empty description.
   */
  public static RoleSpec createWithCode(String key, int code) {
    RoleSpecBuilder builder = RoleSpec.builder();
    builder.setKey(key);
    builder.setCode(code);
    return builder.build();
  }

  /**
   * Always fixes level 5 and code 7; the name stays empty.
   */
  public static RoleSpec createWithDescription(String key, String description) {
    RoleSpecBuilder builder = RoleSpec.builder();
    builder.setKey(key);
    builder.setLevel(5);
    builder.setCode(7);
    builder.setDescription(description);
    return builder.build();
  }

  /**
   * Seeds defaults so callers only set what differs (the square invite card's join and decline
   * buttons set no code: code 1, the first status); key is not seeded here.
   */
  public static RoleSpecBuilder builder() {
    RoleSpecBuilder builder = new RoleSpecBuilder(null);
    builder.setName("");
    builder.setLevel(1);
    builder.setCode(1);
    builder.setDescription("");
    return builder;
  }
}
