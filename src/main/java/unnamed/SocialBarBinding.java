package unnamed;

/** The binding that a card's social bar (CardSocialBarViewGroup.bindingHelper) is filled through. */
public class SocialBarBinding {
}
