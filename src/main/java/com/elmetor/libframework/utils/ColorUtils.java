/*
 * Java-side helpers that turn kelvin, HSV values and hex strings into Android colour ints. They
 * take the kelvin curve and the hex formatting from ColorUtil.
 */
package com.elmetor.libframework.utils;

import android.graphics.Color;

/**
 * Colour ints from the app's colour values: temperature in kelvin, hue 0..360, saturation and
 * brightness 0..100.
 */
public class ColorUtils {

    public static int CCTToColor(int cct) {
        int[] rgb = ColorUtil.INSTANCE.colorTemperatureToRGB(cct);
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    /** The temperature's colour at the given brightness. */
    public static int CCTToColor(int cct, float brightness) {
        float[] hsv = new float[3];
        Color.colorToHSV(CCTToColor(cct), hsv);
        // Keeps the temperature's hue and saturation and replaces only the value, scaled from
        // 0..100 to 0..1.
        hsv[2] = brightness / 100f;
        return Color.HSVToColor(hsv);
    }

    public static int HSVToColor(int hue, int saturation) {
        // Brightness is fixed at 100, the full value.
        return HSVToColor(hue, saturation, 100);
    }

    public static int HSVToColor(int hue, int saturation, int brightness) {
        return Color.HSVToColor(new float[]{hue, saturation / 100f, brightness / 100f});
    }

    /** The colour int of "#RRGGBB" (or "#AARRGGBB"). */
    public static int string2Int(String colorString) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        return Color.parseColor(colorString);
    }

    public static int[] colorToRgb(int color) {
        return new int[]{Color.red(color), Color.green(color), Color.blue(color)};
    }

    /** "#RRGGBB" of a hue, saturation and lightness (brightness). */
    public static String AdjustHueSatLight(int hue, int saturation, int lightness) {
        // Hue 120, saturation 100 and lightness 100 give "#00FF00".
        int[] rgb = colorToRgb(HSVToColor(hue, saturation, lightness));
        return ColorUtil.INSTANCE.rgbToHex(rgb[0], rgb[1], rgb[2]);
    }
}
