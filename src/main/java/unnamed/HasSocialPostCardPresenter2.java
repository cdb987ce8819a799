/*
 * Declares one accessor through which implementers expose their SocialPostCardPresenter2.
 */
package unnamed;

public abstract interface HasSocialPostCardPresenter2
{
  public abstract SocialPostCardPresenter2 getPresenter();
}
