package com.example.admin.util.ui.scale;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Filter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Test host, not app code: a Robolectric shadow of TextureView (used with @Config(shadows = ...)
 * and native graphics) that gives the view the surface a device gives it. On a device the view's
 * first hardware draw makes its SurfaceTexture and native window and calls
 * onSurfaceTextureAvailable; lockCanvas then draws into the window's buffer. Robolectric 4.18 draws
 * no hardware frames, its own shadow makes no texture, and the native window calls do nothing
 * (lockCanvas gives null), so OvalScaleScroller never drew and never reported a value. Here the
 * texture is made once the view is laid out, and the native window is a bitmap of the view's size
 * that lockCanvas draws into and that the view shows.
 */
@Implements(TextureView.class)
public class ShadowSurfaceTextureView extends ShadowView {

    private static final Map<Long, ShadowSurfaceTextureView> windows = new HashMap<>();
    private static long lastWindow;

    @RealObject
    private TextureView textureView;
    private Bitmap buffer;

    @Resetter
    public static void reset() {
        windows.clear();
    }

    /** Where a device would draw the view for the first time: after layout. */
    @Filter(order = Filter.Order.AFTER)
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (textureView.getSurfaceTexture() == null) {
            textureView.post(this::getTextureLayer);
        }
    }

    /** What the framework does at a hardware draw, without the GL layer. */
    @Implementation
    protected @ClassName("android.graphics.TextureLayer") Object getTextureLayer() {
        int width = textureView.getWidth();
        int height = textureView.getHeight();
        if (textureView.getSurfaceTexture() != null || !textureView.isAttachedToWindow() || width <= 0 || height <= 0) {
            return null;
        }
        SurfaceTexture surface = new SurfaceTexture(false);
        ReflectionHelpers.setField(textureView, "mSurface", surface);
        ReflectionHelpers.callInstanceMethod(textureView, "nCreateNativeWindow", ClassParameter.from(SurfaceTexture.class, surface));
        surface.setDefaultBufferSize(width, height);
        surface.setOnFrameAvailableListener(ReflectionHelpers.getField(textureView, "mUpdateListener"), textureView.getHandler());
        TextureView.SurfaceTextureListener listener = textureView.getSurfaceTextureListener();
        if (listener != null) {
            listener.onSurfaceTextureAvailable(surface, width, height);
        }
        return null;
    }

    @Implementation
    protected void nCreateNativeWindow(SurfaceTexture surface) {
        windows.put(++lastWindow, this);
        ReflectionHelpers.setField(textureView, "mNativeWindow", lastWindow);
    }

    @Implementation
    protected void nDestroyNativeWindow() {
        windows.remove((Long) ReflectionHelpers.getField(textureView, "mNativeWindow"));
        ReflectionHelpers.setField(textureView, "mNativeWindow", 0L);
    }

    /** Points the canvas at the window's buffer, sized as the view. */
    @Implementation
    protected static boolean nLockCanvas(long window, Canvas canvas, Rect dirty) {
        ShadowSurfaceTextureView w = windows.get(window);
        if (w == null || w.textureView.getWidth() <= 0 || w.textureView.getHeight() <= 0) {
            return false;
        }
        if (w.buffer == null || w.buffer.getWidth() != w.textureView.getWidth() || w.buffer.getHeight() != w.textureView.getHeight()) {
            w.buffer = Bitmap.createBitmap(w.textureView.getWidth(), w.textureView.getHeight(), Bitmap.Config.ARGB_8888);
        }
        canvas.setBitmap(w.buffer);
        if (dirty != null) {
            canvas.clipRect(dirty);
        }
        return true;
    }

    /** The frame is posted: the texture hears of it as from its producer, and the view redraws. */
    @Implementation
    protected static void nUnlockCanvasAndPost(long window, Canvas canvas) {
        canvas.setBitmap(null);
        ShadowSurfaceTextureView w = windows.get(window);
        SurfaceTexture surface = w == null ? null : w.textureView.getSurfaceTexture();
        if (surface != null) {
            ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                    ClassParameter.from(WeakReference.class, new WeakReference<>(surface)));
        }
    }

    /** Shows the last frame, as the texture layer would. */
    @Implementation
    protected void draw(Canvas canvas) {
        if (buffer != null) {
            canvas.drawBitmap(buffer, 0, 0, null);
        }
    }
}
