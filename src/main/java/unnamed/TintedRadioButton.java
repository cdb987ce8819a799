/*
 * A RadioButton that keeps its button, background and compound drawables tinted through three
 * helpers. A lazily made EmojiTextViewHelper handles all-caps and input filters. The constructor
 * checks the context before super, checks the theme, then creates each helper and loads its
 * attributes with the same arguments given to super. The overridden setters call super first, then
 * let the matching helper reapply or clear tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class TintedRadioButton
  extends RadioButton
  implements TintableButton, TintableCompoundDrawables
{
  private final CompoundButtonHelper buttonHelper;
  private final ViewBackgroundHelper backgroundHelper;
  private final CompoundDrawableHelper compoundHelper;
  
  public TintedRadioButton(Context context, AttributeSet attrs)
  {
    // validateContext must be static because no instance method may run inside the super() call's
    // arguments.
    super(validateContext(context), attrs, 2130969742);
    ThemeUtils.checkAppCompatTheme(this, getContext());
    buttonHelper = new CompoundButtonHelper(this);
    buttonHelper.loadAttributes(attrs, 2130969742);
    backgroundHelper = new ViewBackgroundHelper(this);
    backgroundHelper.loadAttributes(attrs, 2130969742);
    compoundHelper = new CompoundDrawableHelper(this);
    compoundHelper.loadAttributes(attrs, 2130969742);
    getTintManager().loadAttributes(attrs, 2130969742);
  }
  
  // Checks the context before it is handed to the superclass constructor
  private static Context validateContext(Context context)
  {
    ContextValidator.validate(context);
    return context;
  }
  
  /**
   * The null checks matter because the superclass constructor can call this and the setters below
   * before the helper fields are assigned.
   */
  protected final void drawableStateChanged()
  {
    super.drawableStateChanged();
    if (backgroundHelper != null) {
      backgroundHelper.applyBackgroundTint();
    }
    if (compoundHelper != null) {
      compoundHelper.applyCompoundDrawablesTint();
    }
  }
  
  public final int getCompoundPaddingLeft()
  {
    return super.getCompoundPaddingLeft();
  }
  
  public final void setAllCaps(boolean allCaps)
  {
    super.setAllCaps(allCaps);
    getTintManager().setAllCaps(allCaps);
  }
  
  /**
   * Setting a drawable directly calls clearBackgroundTint on the helper, whereas
   * setBackgroundResource passes the resource id to it.
   */
  public final void setBackgroundDrawable(Drawable background)
  {
    super.setBackgroundDrawable(background);
    if (backgroundHelper != null) {
      backgroundHelper.clearBackgroundTint();
    }
  }
  
  public final void setBackgroundResource(int resid)
  {
    super.setBackgroundResource(resid);
    if (backgroundHelper != null) {
      backgroundHelper.setBackgroundResource(resid);
    }
  }
  
  public final void setButtonDrawable(int resId)
  {
    // Routes through the Drawable overload so the button tint is reapplied after loading.
    setButtonDrawable(DrawableLoader.getDrawable(getContext(), resId));
  }
  
  public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom)
  {
    super.setCompoundDrawables(left, top, right, bottom);
    if (compoundHelper != null) {
      compoundHelper.applyCompoundDrawablesTint();
    }
  }
  
  public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom)
  {
    super.setCompoundDrawablesRelative(start, top, end, bottom);
    if (compoundHelper != null) {
      compoundHelper.applyCompoundDrawablesTint();
    }
  }
  
  public final void setFilters(InputFilter[] filters)
  {
    // The filters array goes through the EmojiTextViewHelper's getFilters before the superclass
    // sees it.
    super.setFilters(getTintManager().getFilters(filters));
  }
  
  /**
   * Stores the tint list in the helper and applies it at once, without waiting for a drawable
   * state change.
   */
  public final void setSupportCompoundDrawablesTintList(ColorStateList tint)
  {
    compoundHelper.setSupportCompoundDrawablesTintList(tint);
    compoundHelper.applyCompoundDrawablesTint();
  }
  
  public final void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode)
  {
    compoundHelper.setSupportCompoundDrawablesTintMode(tintMode);
    compoundHelper.applyCompoundDrawablesTint();
  }
  
  public final void setButtonDrawable(Drawable d)
  {
    super.setButtonDrawable(d);
    if (buttonHelper != null) {
      buttonHelper.applySupportButtonTint();
    }
  }
  
  private EmojiTextViewHelper tintManager;
  
  /**
   * Created on first call instead of in the constructor body, so a call that arrives while the
   * field is still null still gets a helper.
   */
  private final EmojiTextViewHelper getTintManager()
  {
    if (tintManager == null) {
      tintManager = new EmojiTextViewHelper(this);
    }
    return tintManager;
  }
  
  public final void applySupportButtonTint()
  {
    throw null;
  }
  
  public final void setSupportButtonTintMode(PorterDuff.Mode tintMode)
  {
    throw null;
  }
}
