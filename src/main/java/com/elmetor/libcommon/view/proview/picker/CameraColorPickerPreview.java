/*
 * Binds a camera handed in by its caller to this surface when the surface is created, and receives
 * every preview frame. Each frame first goes unchanged to the data callback; then, with a colour
 * listener set, a box of the frame is sampled through nv21PixelToRgb and the averaged r, g, b are
 * reported. The view never stops or releases the camera, which stays with the caller that opened
 * it.
 */
package com.elmetor.libcommon.view.proview.picker;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera preview and reads its frames: each frame goes to the preview data callback,
 * and the average colour of the frame's centre (or of the whole frame with pickColorForFull) goes
 * to the colour listener as r, g, b.
 */
public class CameraColorPickerPreview extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Half the side, in frame pixels, of the centre square that is averaged.
     */
    private static final int CENTER_HALF_SIZE = 5;
    /**
     * Every n-th pixel in each direction is read when averaging the whole frame.
     */
    private static final int FULL_FRAME_STEP = 8;

    private final Camera mCamera;
    private boolean pickColorForFull;
    private OnColorSelectedListener onColorSelectedListener;
    private OnPreviewDataCallback previewDataCallback;

    public CameraColorPickerPreview(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        getHolder().addCallback(this);
    }

    public void setPickColorForFull(boolean pickColorForFull) {
        this.pickColorForFull = pickColorForFull;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.onColorSelectedListener = listener;
    }

    public void setPreviewDataCallback(OnPreviewDataCallback callback) {
        this.previewDataCallback = callback;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // An IOException here is only printed, and the preview does not start.
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (previewDataCallback != null) {
            previewDataCallback.onCameraPreviewData(data, camera);
        }
        // The data callback has already run even when no colour is wanted or the frame is null.
        if (onColorSelectedListener == null || data == null) {
            return;
        }
        // Frames are read as NV21, the camera's default preview format, at the current preview
        // size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        int left, top, right, bottom, step;
        if (pickColorForFull) {
            left = 0;
            top = 0;
            right = size.width;
            bottom = size.height;
            // Example 640x480 with step 8: 80 by 60, so 4800 samples.
            step = FULL_FRAME_STEP;
        } else {
            // Example 640x480: x 315..324 and y 235..244, right and bottom exclusive, so 100
            // pixels; the clamps keep very small frames in bounds.
            left = Math.max(size.width / 2 - CENTER_HALF_SIZE, 0);
            top = Math.max(size.height / 2 - CENTER_HALF_SIZE, 0);
            right = Math.min(size.width / 2 + CENTER_HALF_SIZE, size.width);
            bottom = Math.min(size.height / 2 + CENTER_HALF_SIZE, size.height);
            step = 1;
        }
        long sumR = 0, sumG = 0, sumB = 0;
        int count = 0;
        // One array reused for every pixel keeps the loop free of allocations.
        int[] rgb = new int[3];
        for (int y = top; y < bottom; y += step) {
            for (int x = left; x < right; x += step) {
                nv21PixelToRgb(data, size.width, size.height, x, y, rgb);
                sumR += rgb[0];
                sumG += rgb[1];
                sumB += rgb[2];
                count++;
            }
        }
        // count is 0 only for an empty preview size, and then no colour is reported; the averages
        // truncate toward zero.
        if (count > 0) {
            onColorSelectedListener.onColorSelected((int) (sumR / count), (int) (sumG / count), (int) (sumB / count));
        }
    }

    /**
     * The r, g, b (0-255) of one pixel of an NV21 frame.
     */
    private static void nv21PixelToRgb(byte[] nv21, int width, int height, int x, int y, int[] out) {
        // The same fixed-point conversion as NV21ToBitmap, shifted right by 10 so each channel
        // lands in 0..255 (262143 >> 10 is 255).
        int luma = (nv21[y * width + x] & 0xff) - 16;
        int uvIndex = width * height + (y >> 1) * width + (x & ~1);
        int v = (nv21[uvIndex] & 0xff) - 128;
        int u = (nv21[uvIndex + 1] & 0xff) - 128;
        int y1192 = 1192 * Math.max(luma, 0);
        out[0] = Math.min(Math.max(y1192 + 1634 * v, 0), 262143) >> 10;
        out[1] = Math.min(Math.max(y1192 - 833 * v - 400 * u, 0), 262143) >> 10;
        out[2] = Math.min(Math.max(y1192 + 2066 * u, 0), 262143) >> 10;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int r, int g, int b);
    }

    public interface OnPreviewDataCallback {
        void onCameraPreviewData(byte[] data, Camera camera);
    }
}
