package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.R;

import app.theme.ThemeColors;

import colors.Cam16Factory;

import attrs.ThemeAttributes;

/**
 * Theme colors and density are read once in the constructor. An existing instance does not see
 * later theme or configuration changes.
 */
public final class ElevationOverlayProvider {

  /**
   * The alpha used to display the accent color when drawing the surface overlay.
   *
   * <p>This alpha is applied to the elevationOverlayAccentColor before it is composited over the
   * overlay color.
   */
  public static final int MAX_ELEVATION = (int) Math.round(255 * 0.02f);

  /**
   * The minimum elevation at which an elevation overlay will be drawn.
   *
   * <p>No overlay will be drawn on elements with an elevation equal to or less than this
   * value.
   */
  private static final float OVERLAY_DISPLAY_MIN_CAM_PROPS = 0.0f;

  /**
   * The increment of alpha applied to the overlay based on the elevation.
   *
   * <p>This is multiplied by the log function of the elevation and then added to the base
   * {@link #OVERLAY_ALPHA_INCREMENT_BASE} to obtain the final alpha value.
   */
  private static final float OVERLAY_ALPHA_INCREMENT_PER_ELEVATION = 4.5f;

  /**
   * The base increment of alpha applied to the overlay based on the elevation.
   *
   * <p>This is added to the {@link #OVERLAY_ALPHA_INCREMENT_PER_ELEVATION} multiplied by the log
   * function of the elevation in dp.
   */
  private static final float OVERLAY_ALPHA_INCREMENT_BASE = 2.0f;

  public final int elevationOverlayColor;
  public final int elevationOverlayAccentColor;
  public final int surfaceColor;
  public final float displayDensity;
  public final boolean elevationOverlayEnabled;

  /**
   * Each color falls back to transparent when the attribute is missing. A transparent accent color
   * turns off the accent layer in compositeOverlay.
   */
  public ElevationOverlayProvider(@NonNull Context context) {
    elevationOverlayEnabled =
        ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    elevationOverlayColor =
        ThemeColors.resolveThemeColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
    elevationOverlayAccentColor =
        ThemeColors.resolveThemeColor(context, R.attr.elevationOverlayAccentColor, Color.TRANSPARENT);
    surfaceColor = ThemeColors.resolveThemeColor(context, R.attr.colorSurface, Color.TRANSPARENT);
    displayDensity = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Overlays a surface color with an elevation overlay color based on the {@code elevation}.
   *
   * <p>This method will only apply an elevation overlay if the {@code colorSurface} attribute has a
   * color value equal to {@code input} and the elevation overlay is enabled.
   *
   * @param elevation The elevation to calculate the overlay alpha for relative to the display density.
   * @param input The base color to which an overlay may be applied.
   * @return A composited color if the elevation overlay is enabled, otherwise {@code input}.
   */
  @ColorInt
  public int compositeOverlay(float elevation, @ColorInt int input) {
    if (!elevationOverlayEnabled || !isThemeSurfaceColor(input)) {
      // Apply overlay over the input only if elevation overlay is enabled and the input is a
      // surface
      // color.
      return input;
    }

    int source = input;
    float overlayAlphaFraction = calculateOverlayAlphaFraction(elevation);
    // The caller's alpha is set aside and restored at the end, because blending works on the
    // opaque form of the input.
    int sourceAlpha = Color.alpha(source);

    int surfaceOverlayColor =
        ThemeColors.blendColor(
            overlayAlphaFraction, Cam16Factory.setAlphaComponent(input, 255), elevationOverlayColor);

    // The accent is laid on at alpha 5 (255 * 0.02, rounded), and only when some overlay was
    // actually applied.
    if (overlayAlphaFraction > 0 && elevationOverlayAccentColor != Color.TRANSPARENT) {
      surfaceOverlayColor =
          Cam16Factory.compositeColors(
              Cam16Factory.setAlphaComponent(elevationOverlayAccentColor, MAX_ELEVATION),
              surfaceOverlayColor);
    }
    return Cam16Factory.setAlphaComponent(surfaceOverlayColor, sourceAlpha);
  }

  /**
   * Calculates an alpha overlay fraction to be applied to the elevationOverlayColor.
   *
   * @param elevation The elevation to calculate alpha from relative to the display density.
   * @return A fractional alpha value to be applied to elevationColorOverlay.
   */
  private float calculateOverlayAlphaFraction(float elevation) {
    // A density of zero or less would break the division below. Elevation of zero or less never
    // gets an overlay.
    if (displayDensity <= 0 || elevation <= OVERLAY_DISPLAY_MIN_CAM_PROPS) {
      return 0;
    }

    // Convert the elevation to dp using the display density.
    float elevationDp = elevation / displayDensity;
    // Example: elevation 8 at density 2 gives 4 dp, and 4.5 * ln(5) + 2 ≈ 9.24, so the fraction is
    // about 0.092. Any positive elevation gives at least 0.02.
    float alphaFractionIncrement =
        OVERLAY_ALPHA_INCREMENT_PER_ELEVATION * (float) Math.log1p(elevationDp)
            + OVERLAY_ALPHA_INCREMENT_BASE;
    return Math.min(alphaFractionIncrement / 100, 1.0f);
  }

  /**
   * Determine if a color could be a theme surface color and may allow an overlay.
   *
   * @param color A (possibly transparent) color against which a surface will be drawn.
   * @return {@code true} if the opaque form of the color equals the theme surface color.
   */
  private boolean isThemeSurfaceColor(@ColorInt int color) {
    // Only the RGB parts are compared, so a translucent copy of the surface color still counts as
    // a surface.
    return Cam16Factory.setAlphaComponent(color, 255) == surfaceColor;
  }
}
