/*
 * Static helpers that pick a preview size matching the container's shape, scale that size to fit
 * the container, and rotate the preview to the display. Camera sizes come landscape, so the
 * portrait cases swap width and height.
 */
package com.elmetor.libcommon.view.proview.picker;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.List;

/**
 * Preview size and orientation helpers for the back camera (camera 0) of the colour pickers.
 */
public final class Cameras {

    private Cameras() {
    }

    /**
     * The supported size whose aspect ratio is closest to the container's (width and height
     * swapped when the preview is shown in portrait); of equal ratios the largest.
     */
    public static Camera.Size getBestPreviewSize(List<Camera.Size> sizes, int width, int height, boolean isPortrait) {
        // Example: a portrait container of 1080x1920 gives target 1.778; sizes 1280x720 and
        // 1920x1080 both differ by 0 and the larger, 1920x1080, wins. An empty list returns null.
        float target = isPortrait ? (float) height / width : (float) width / height;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - target);
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Rotates the preview to the display's rotation (the back camera's formula).
     */
    public static void setCameraDisplayOrientation(Context context, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // Adding 360 keeps the result non-negative: with sensor orientation 90, rotation 0 gives
        // 90, rotation 90 gives 0 and rotation 270 gives 180.
        camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
    }

    /**
     * The largest {width, height} with the preview's aspect ratio (turned for portrait) that fits
     * in the container.
     */
    public static int[] getProportionalDimension(Camera.Size size, int width, int height, boolean isPortrait) {
        int previewWidth = isPortrait ? size.height : size.width;
        int previewHeight = isPortrait ? size.width : size.height;
        // Example: 1920x1080 in portrait becomes 1080x1920; in a 1080x1600 container the scale is
        // min(1.0, 0.833), giving 900x1600 after the int casts truncate.
        float scale = Math.min((float) width / previewWidth, (float) height / previewHeight);
        return new int[]{(int) (previewWidth * scale), (int) (previewHeight * scale)};
    }
}
