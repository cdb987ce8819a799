/*
 * Event carrying an update id; of() creates it as a DisplayAudienceEvent.
 */
package unnamed;

abstract class AudienceUpdateEvent implements Event {
    public abstract String getUpdateId();

    static AudienceUpdateEvent of(String updateId) {
        return new DisplayAudienceEvent(updateId);
    }

    public AudienceUpdateEvent() {
    }
}
