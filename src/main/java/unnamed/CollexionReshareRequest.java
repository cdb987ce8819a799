package unnamed;

/**
 * What a reshare to a collexion audience is made of (ReshareTaskFactory.createTask): the account,
 * the post, the message that goes with it, the promoted post's data and the audience.
 */
public final class CollexionReshareRequest {
    public int accountId = -1;
    public String activityId;
    public String message;
    public byte[] promotedPostData;
    public AccountController2 audience;
}
