package unnamed;

/**
 * One named part of the account sync (EsSyncAdapterServiceAlarmReceiver asks for a sync that runs
 * it alone, by the name that its alarm carries).
 */
public interface Synclet {
}
