package android.view;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

/**
 * Compile-only stand-in (not bound) for android.view.RenderNode, the hidden API 21-28 class that the copy of Compose's
 * GraphicsLayerV23 in app/render/RenderNodeLayer.kt draws into; the SDK 35 platform has no such class. It only
 * compiles: every member throws if called. No project code makes a RenderNodeLayer, so none is.
 */
public final class RenderNode {
    private RenderNode() {
    }

    /**
     * Unlike the hidden platform factory, which builds a node for the given view, this native
     * declaration has no implementation behind it, so a call fails with UnsatisfiedLinkError.
     */
    public static native RenderNode create(String name, View owningView);

    public native DisplayListCanvas start(int width, int height);

    public native void end(DisplayListCanvas canvas);

    public native boolean isValid();

    public native void getMatrix(Matrix outMatrix);

    public native boolean setLayerType(int layerType);

    public native boolean setLayerPaint(Paint paint);

    public native boolean setClipToBounds(boolean clipToBounds);

    public native boolean setOutline(Outline outline);

    public native boolean getClipToOutline();

    public native boolean setClipToOutline(boolean clipToOutline);

    public native boolean hasOverlappingRendering();

    public native boolean setHasOverlappingRendering(boolean hasOverlappingRendering);

    public native float getElevation();

    public native boolean setElevation(float elevation);

    public native float getTranslationX();

    public native boolean setTranslationX(float translationX);

    public native float getTranslationY();

    public native boolean setTranslationY(float translationY);

    public native float getRotation();

    public native boolean setRotation(float rotation);

    public native float getRotationX();

    public native boolean setRotationX(float rotationX);

    public native float getRotationY();

    public native boolean setRotationY(float rotationY);

    public native float getScaleX();

    public native boolean setScaleX(float scaleX);

    public native float getScaleY();

    public native boolean setScaleY(float scaleY);

    public native float getPivotX();

    public native boolean setPivotX(float pivotX);

    public native float getPivotY();

    public native boolean setPivotY(float pivotY);

    public native float getCameraDistance();

    public native boolean setCameraDistance(float distance);

    public native float getAlpha();

    public native boolean setAlpha(float alpha);

    public native boolean setLeftTopRightBottom(int left, int top, int right, int bottom);

    public native boolean offsetLeftAndRight(int offset);

    public native boolean offsetTopAndBottom(int offset);
}
