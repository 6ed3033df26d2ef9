/*
 * Draws gallery children with a cover-flow depth effect: each child's horizontal distance from the
 * padded center becomes an offset clamped to [-1, 1], which a Camera turns into a sideways shift
 * and a push away in depth about the child's center. Above API level 15 the matrix is concatenated
 * onto the canvas in drawChild; otherwise getChildStaticTransformation supplies it. Offsets rely
 * on coverflowCenter, which only onSizeChanged sets.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;

public class CoverGallery extends EcoGallery {
	/**
	 * Horizontal center of the padded content area in pixels; it stays 0 until the first size
	 * change.
	 */
	private int coverflowCenter;
	private Camera camera = new Camera();
	private int maxRotationAngle = 50;
	private int maxZoom = -200;
	private boolean alphaMode = true;
	private boolean circleMode = true;
	private Matrix matrix = new Matrix();

	public CoverGallery(Context context) {
		super(context);
		// Needed so the framework calls getChildStaticTransformation, which the older API path
		// uses.
		this.setStaticTransformationsEnabled(true);

	}

	public CoverGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setStaticTransformationsEnabled(true);
	}

	public CoverGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setStaticTransformationsEnabled(true);
	}

	public int getMaxRotationAngle() {
		return maxRotationAngle;
	}

	public void setMaxRotationAngle(int maxRotationAngle) {
		this.maxRotationAngle = maxRotationAngle;
	}

	public boolean getCircleMode() {
		return circleMode;
	}

	public void setCircleMode(boolean isCircle) {
		this.circleMode = isCircle;
	}

	public boolean getAlphaMode() {
		return alphaMode;
	}

	public void setAlphaMode(boolean isAlpha) {
		this.alphaMode = isAlpha;
	}

	public int getMaxZoom() {
		return maxZoom;
	}

	public void setMaxZoom(int maxZoom) {
		this.maxZoom = maxZoom;
	}

	private int getCenterOfCoverflow() {
		// For example, width 1000 with paddings 20 left and 40 right gives (1000 - 60) / 2 + 20 =
		// 490.
		return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
				+ getPaddingLeft();
	}

	private static int getViewCenterX(View view) {
		return view.getLeft() + view.getWidth() / 2;
	}

	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		if (Build.VERSION.SDK_INT > 15) {
			float offset = getRelativeOffset(child);
			transformChildMatrix(child, offset);
			// Saving and restoring the canvas limits the concatenated matrix to this one child.
			int saveCount = canvas.save();
			canvas.concat(matrix);
			boolean result = super.drawChild(canvas, child, drawingTime);
			canvas.restoreToCount(saveCount);
			return result;
		} else
			return super.drawChild(canvas, child, drawingTime);
	}

	void transformChildMatrix(View child, float offset) {
		int childDrawingCenterX = child.getLeft() + (child.getMeasuredWidth() >> 1);
		int childDrawingCenterY = child.getMeasuredHeight() >> 1;
		camera.save();
		// For offset 0.5 the child shifts 25 pixels left and 50 units away, so children farther
		// from the center look smaller.
		camera.translate(-offset * 50.0f, 0.0f, Math.abs(offset) * 100.0f);
		camera.getMatrix(matrix);
		camera.restore();
		// 对中心点的不同位置进行变换

		matrix.preTranslate(-childDrawingCenterX, -childDrawingCenterY);

		matrix.postTranslate(childDrawingCenterX, childDrawingCenterY);
	}

	protected float getRelativeOffset(View view) {
		int halfWidth = coverflowCenter;
		int viewCenterX = getViewCenterX(view);
		// With a center of 490 and a child centered at 735, the offset is (735 - 490) / 490 = 0.5.
		float offset = (viewCenterX - halfWidth) / ((float) halfWidth * 1.0f);
		offset = Math.min(offset, 1.0f);
		offset = Math.max(offset, -1.0f);
		return offset;
	}

	@Override
	protected boolean getChildStaticTransformation(View child,
			Transformation transformation) {
		if (Build.VERSION.SDK_INT > 15)
			return false;
		else {
			// The transformation is reused between calls, so it is cleared and marked as
			// matrix-only first.
			transformation.clear();
			transformation.setTransformationType(Transformation.TYPE_MATRIX);
			float offset = getRelativeOffset(child);
			applyStaticTransformation(child, transformation, offset);
			return true;
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		coverflowCenter = getCenterOfCoverflow();
		super.onSizeChanged(w, h, oldw, oldh);

	}

	void applyStaticTransformation(View child, Transformation t, float offset) {

		// Uses its own Camera, leaving the shared field untouched.
		Camera camera = new Camera();
		// 保存状态
		camera.save();
		// 获取图片的Matrix，后面的translate是设定对中心点的变换，不设定是左上角
		final Matrix imageMatrix = t.getMatrix();
		// 获得图片的高度宽度
		int imageHeight = child.getMeasuredHeight();
		int imageWidth = child.getMeasuredWidth();
		// 获得图片的中心点
		int centerX = imageWidth >> 1;
		int centerY = imageHeight >> 1;
		camera.translate(-offset * 50, 0f, Math.abs(offset) * 100);
		camera.getMatrix(imageMatrix);
		imageMatrix.preTranslate(-centerX, -centerY);

		imageMatrix.postTranslate(centerX, centerY);

		camera.restore();
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		// For five children the order is 0, 1, 4, 3, 2, so the middle child is drawn last and
		// stays on top.
		return i >= childCount / 2 ? childCount - i - 1 + childCount / 2 : i;
	}

}
