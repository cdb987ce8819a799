package unnamed;

/** Why a person turned up in a search of people: a description type (AvatarUtils.getDescriptionType). */
public class PersonDetails {
    public Integer reason;
}
