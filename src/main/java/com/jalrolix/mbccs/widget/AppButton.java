/*
 * Draws a button whose background and text color follow its enabled and pressed state.
 * Construction resolves colors in two passes: a named type from the XML attributes fills in preset
 * colors, then any explicit attribute overrides them. updateAppearance then rebuilds the
 * background and text from the fields. Every public setter and each state override (setEnabled,
 * setPressed, setSelected) changes fields first and then calls updateAppearance, so the fields are
 * the single state that all these methods share.
 */
package com.jalrolix.mbccs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.jalrolix.mbccs.resources.Styleable;
import com.jalrolix.mbccs.util.ColorUtils;
import com.jalrolix.mbccs.por.R;

public class AppButton extends AppCompatButton {

  /**
   * Reused by both the disabled branch and the plain colored branch of updateAppearance. The
   * disabled branch only changes its color, so corner radius and stroke set by an earlier update
   * stay in place.
   */
  private GradientDrawable gradientDrawable;

  private LayerDrawable layerDrawable;

  private Drawable drawable;

  /**
   * Written by both setPressed and setSelected, so whichever ran last decides whether pressed
   * colors show. A style attribute can also make it start as true.
   */
  private boolean pressed = false;

  private int normalColor;

  private int pressedColor;

  private int disabledColor;

  private int textColor;

  private int pressedTextColor;

  private int disabledTextColor;

  private int strokeWidth;

  private int strokeColor;

  private int cornerRadius;

  /**
   * Held in pixels, which is why updateAppearance applies it with COMPLEX_UNIT_PX.
   */
  private int textSize;

  private String type;

  public AppButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public AppButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void initTextSize() {
    // Converts a default of 20 sp to pixels using the display metrics. For example, a
    // scaledDensity of 2.0 gives 40 px. A text size attribute read later replaces this value.
    textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
        getContext().getResources().getDisplayMetrics());
  }

  private void init(AttributeSet attrs) {
    gradientDrawable = new GradientDrawable();
    initTextSize();
    TypedArray typedArray =
        getContext().getTheme().obtainStyledAttributes(attrs, Styleable.AppButton, 0, 0);
    // The type presets must run before loadStyleAttributes. Each read there falls back to the
    // current field value, so explicit attributes win over a preset and absent ones keep it.
    if (hasTypeAttribute(typedArray)) {
      applyType();
    }
    loadStyleAttributes(typedArray);
    setClickable(true);
    updateAppearance();
  }

  private boolean hasTypeAttribute(TypedArray typedArray) {
    type = typedArray.getString(12);
    return type != null;
  }

  private void applyType() {
    // A type outside these four cases changes nothing and leaves the fields as they were, and only
    // green sets disabledTextColor. Callers check for null first, because switching on a null
    // string throws.
    switch (type) {
      case "green":
        normalColor = ContextCompat.getColor(getContext(), R.color.green);
        textColor = ContextCompat.getColor(getContext(), R.color.white);
        pressedTextColor = ColorUtils.adjustColor(textColor, 0.5f);
        pressedColor = normalColor;
        disabledTextColor = ContextCompat.getColor(getContext(), R.color.white);
        break;
      case "red":
        normalColor = ContextCompat.getColor(getContext(), R.color.red_button);
        textColor = ContextCompat.getColor(getContext(), R.color.seafoam_blue);
        pressedTextColor = ColorUtils.adjustColor(textColor, 0.5f);
        pressedColor = normalColor;
        break;
      case "default":
        normalColor = ContextCompat.getColor(getContext(), R.color.seafoam_blue);
        textColor = ContextCompat.getColor(getContext(), R.color.white);
        pressedTextColor = ColorUtils.adjustColor(textColor, 0.5f);
        pressedColor = normalColor;
        break;
      case "white":
        normalColor = ContextCompat.getColor(getContext(), R.color.white);
        textColor = ContextCompat.getColor(getContext(), R.color.black);
        pressedTextColor = ColorUtils.adjustColor(textColor, 0.5f);
        pressedColor = normalColor;
        break;
    }
  }

  private void loadStyleAttributes(TypedArray typedArray) {
    try {
      // Indices are positions in Styleable.AppButton. Each read passes the current field as its
      // fallback, so unset attributes keep the defaults or the type presets.
      normalColor = typedArray.getColor(0, normalColor);
      pressedColor = typedArray.getColor(2, pressedColor);
      disabledColor = typedArray.getColor(1, disabledColor);
      textColor = typedArray.getColor(8, textColor);
      pressedTextColor =
          typedArray.getColor(10, pressedTextColor);
      disabledTextColor =
          typedArray.getColor(9, disabledTextColor);

      strokeWidth = typedArray.getDimensionPixelSize(6, strokeWidth);
      strokeColor = typedArray.getColor(5, strokeColor);
      cornerRadius =
          typedArray.getDimensionPixelSize(4, cornerRadius);
      textSize = typedArray.getDimensionPixelSize(11, textSize);

      pressed = typedArray.getBoolean(7, pressed);

      drawable = typedArray.getDrawable(3);
    } finally {
      // Done in finally so the array is released even if a read throws. It must not be read after
      // this point.
      typedArray.recycle();
    }
  }

  private void updateAppearance() {
    // Branch priority runs disabled first, then a custom drawable, then the layer drawable, then
    // the generated gradient. Text size is applied after all of them, whichever branch ran.
    if (!isEnabled()) {
      gradientDrawable.setColor(disabledColor);
      setBackground(gradientDrawable);
      setTextColor(disabledTextColor);
    } else if (drawable != null) {
      setBackground(drawable);
      setTextColor(pressed ? pressedTextColor : textColor);
    } else if (layerDrawable != null) {
      setBackground(layerDrawable);
      setTextColor(pressed ? pressedTextColor : textColor);
    } else {
      gradientDrawable.setColor(pressed ? pressedColor : normalColor);
      gradientDrawable.setCornerRadius(cornerRadius);
      gradientDrawable.setStroke(strokeWidth, strokeColor);
      gradientDrawable.setShape(GradientDrawable.RECTANGLE);
      setBackground(gradientDrawable);
      setTextColor(pressed ? pressedTextColor : textColor);
    }
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    invalidate();
  }

  public void setColors(int normalColor, int pressedColor) {
    this.normalColor = normalColor;
    this.pressedColor = pressedColor;
    updateAppearance();
  }

  @Override public void setBackgroundColor(int color) {
    // Routes through setColors with the same color for both states, so pressing shows no
    // background change while the gradient branch is in use.
    setColors(color, color);
  }

  public void setCorner(int pixels) {
    cornerRadius = pixels;
    updateAppearance();
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    updateAppearance();
  }

  @Override public void setPressed(boolean pressed) {
    super.setPressed(pressed);
    this.pressed = pressed;
    updateAppearance();
  }

  @Override public void setSelected(boolean selected) {
    super.setSelected(selected);
    this.pressed = selected;
    updateAppearance();
  }

  public void setType(String type) {
    this.type = type;
    if (type != null) {
      applyType();
    }
    updateAppearance();
  }
}
