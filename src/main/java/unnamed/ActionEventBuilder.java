package unnamed;

/** Builds an {@link ActionEvent}: the type is its kind and the collexion id its value. */
public final class ActionEventBuilder {
    private int type;
    private String collexionId;

    public ActionEventBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public ActionEventBuilder setCollexionId(String collexionId) {
        this.collexionId = collexionId;
        return this;
    }

    public ActionEvent build() {
        return new ActionEvent(type, collexionId);
    }
}
