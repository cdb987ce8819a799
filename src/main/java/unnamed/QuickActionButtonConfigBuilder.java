/*
 * Collects the fields of a QuickActionButtonConfig through setters and builds it only once every
 * field is present; the string and list setters reject null at once, and build reports every
 * missing field in one exception.
 */
package unnamed;

public final class QuickActionButtonConfigBuilder {
  /**
   * Public and set directly rather than through a setter; 0 counts as unset, so build needs a
   * nonzero kind.
   */
  public int chatButtonKind;
  private String chatUrl;
  private String chatObfuscatedGaiaId;
  private String chatEmail;
  private String meetObfuscatedGaiaId;
  private ImmutableList errors;
  /**
   * Bit 1 records that setChatButtonEnabled ran and bit 2 that setMeetButtonEnabled ran, since a
   * boolean field alone cannot tell false from never set.
   */
  private byte initBits;
  private boolean isChatButtonEnabled;
  private boolean isMeetButtonEnabled;

  public final void setChatUrl(String chatUrl) {
    if (chatUrl == null) {
      throw new NullPointerException("Null chatUrl");
    }
    this.chatUrl = chatUrl;
  }

  /**
   * The only setter that returns the builder, so it is the only one that can be chained.
   */
  public final QuickActionButtonConfigBuilder setErrors(ImmutableList errors) {
    if (errors == null) {
      throw new NullPointerException("Null errors");
    }
    this.errors = errors;
    return this;
  }

  public final void setMeetObfuscatedGaiaId(String meetObfuscatedGaiaId) {
    if (meetObfuscatedGaiaId == null) {
      throw new NullPointerException("Null meetObfuscatedGaiaId");
    }
    this.meetObfuscatedGaiaId = meetObfuscatedGaiaId;
  }

  public final void setChatEmail(String chatEmail) {
    if (chatEmail == null) {
      throw new NullPointerException("Null chatEmail");
    }
    this.chatEmail = chatEmail;
  }

  public final void setChatButtonEnabled(boolean isChatButtonEnabled) {
    this.isChatButtonEnabled = isChatButtonEnabled;
    this.initBits = (byte) (initBits | 1);
  }

  public final void setChatObfuscatedGaiaId(String chatObfuscatedGaiaId) {
    if (chatObfuscatedGaiaId == null) {
      throw new NullPointerException("Null chatObfuscatedGaiaId");
    }
    this.chatObfuscatedGaiaId = chatObfuscatedGaiaId;
  }

  public final void setMeetButtonEnabled(boolean isMeetButtonEnabled) {
    this.isMeetButtonEnabled = isMeetButtonEnabled;
    this.initBits = (byte) (initBits | 2);
  }

  /**
   * Every check must pass; the eight values then go to the constructor in this argument order,
   * which differs from the order of the setters.
   */
  public final QuickActionButtonConfig build() {
    if (initBits == 3
        && chatButtonKind != 0
        && chatUrl != null
        && chatObfuscatedGaiaId != null
        && chatEmail != null
        && meetObfuscatedGaiaId != null
        && errors != null) {
      return new QuickActionButtonConfig(
          isChatButtonEnabled,
          chatButtonKind,
          chatUrl,
          chatObfuscatedGaiaId,
          chatEmail,
          isMeetButtonEnabled,
          meetObfuscatedGaiaId,
          errors);
    }
    // Names are appended with a leading space in field order; for example, a builder where
    // setMeetButtonEnabled and setErrors were never called fails with "Missing required
    // properties: isMeetButtonEnabled errors".
    StringBuilder sb = new StringBuilder();
    if ((initBits & 1) == 0) {
      sb.append(" isChatButtonEnabled");
    }
    if (chatButtonKind == 0) {
      sb.append(" chatButtonKind");
    }
    if (chatUrl == null) {
      sb.append(" chatUrl");
    }
    if (chatObfuscatedGaiaId == null) {
      sb.append(" chatObfuscatedGaiaId");
    }
    if (chatEmail == null) {
      sb.append(" chatEmail");
    }
    if ((initBits & 2) == 0) {
      sb.append(" isMeetButtonEnabled");
    }
    if (meetObfuscatedGaiaId == null) {
      sb.append(" meetObfuscatedGaiaId");
    }
    if (errors == null) {
      sb.append(" errors");
    }
    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
  }
}
