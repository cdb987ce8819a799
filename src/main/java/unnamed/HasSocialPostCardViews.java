/*
 * Declares one accessor through which implementers expose a SocialPostCardViews.
 */
package unnamed;

public abstract interface HasSocialPostCardViews
{
  public abstract SocialPostCardViews getCardViews();
}
