package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.quanonix.ticket.common.AppResources;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class WaveView extends View {
	
	private Bitmap sourceBitmap;		// 绘制波纹图像
	private List<WavePoint> points;		// 波纹路径点
	private Paint wavePaint;			// 画笔
	private Path wavePath;				// 波纹线路
	private float waveLevel;			// 波纹水位
	private float amplitude = 80;		// 振幅
	private float wavelength = 200;		// 波长
	private float startX;				// x 轴的开始点
	
	private static final float SCROLL_STEP = 3.7f;		// 波纹滚动步长
	
	private int viewWidth, viewHeight;	// View 的高度和宽度
	private boolean initialized = false;	// 是否初始化
	private Paint bitmapPaint;				// 图像画笔
	private Rect srcRect, dstRect;			// 图像的显示位置
	
	private Bitmap renderedBitmap;			// 根据 View 的大小，调整图像，生成的Bitmap
	private Canvas bitmapCanvas;			// 绘图，用于使用 BitmapShader 绑定字图像
	private float phaseOffset;				// 一个波移动完的标志

	 class WavePoint {
		 private float x;
		 private float y;
		 
		public float getX() {
			return x;
		}
		public void setX(float x) {
			this.x = x;
		}
		public float getY() {
			return y;
		}
		public void setY(float y) {
			this.y = y;
		}
		public WavePoint( float x, float y) {
			 this.x = x;
			 this.y = y;
		}
	 }
	 
	public WaveView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public WaveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Load attributes
		init(context, attrs, defStyle);
	}
	
	/**
	 * The drawable in the waveDrawable attribute must be a BitmapDrawable, otherwise the cast
	 * fails. Without it (as when the view is made in code) the wave is filled with the paint's
	 * colour.
	 */
	private void init(Context context, AttributeSet attrs, int defStyle) {
		final TypedArray a = context.obtainStyledAttributes(attrs,
				AppResources.Styleable.WaveView, defStyle, 0);
		final BitmapDrawable drawable = (BitmapDrawable) a
				.getDrawable(AppResources.Styleable.WaveView_waveDrawable);
		sourceBitmap = drawable == null ? null : drawable.getBitmap();
		a.recycle();
		
		// 初始化
		points = new ArrayList<WavePoint>();
		wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		wavePaint.setAntiAlias(true);
		wavePaint.setStyle(Paint.Style.FILL);
		wavePaint.setColor(0xFF0000FF);
		wavePath = new Path();
		
		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bitmapPaint.setColor(0xFF000000);
		bitmapPaint.setFilterBitmap(false);
		bitmapCanvas = new Canvas();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// Sizes are taken only on the first measure that gives the view a size (a pass of zero
		// width or height is passed over), so a later resize keeps the original bitmap and points.
		if (!initialized && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
			initialized = true;
			viewHeight = getMeasuredHeight();
			viewWidth = getMeasuredWidth();
			
			// 调整图像大小，适应 Ｖiew 的宽高
			if (sourceBitmap != null) {
				srcRect = new Rect(0, 0, sourceBitmap.getWidth(),
						sourceBitmap.getHeight());
				dstRect = new Rect(0, 0, viewWidth, viewHeight);
				renderedBitmap = Bitmap.createBitmap(viewWidth, viewHeight,
						Bitmap.Config.ARGB_8888);
				bitmapCanvas.setBitmap(renderedBitmap);
				bitmapCanvas.drawBitmap(sourceBitmap, srcRect, dstRect,
						bitmapPaint);
				BitmapShader bitmapShader = new BitmapShader(renderedBitmap,
						Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
				wavePaint.setShader(bitmapShader);
			}
			
			// 初始化路径点
			waveLevel = viewHeight;
			// Example: width 480 gives amplitude 60 and wavelength 400.
			amplitude = viewWidth / 8f;
			wavelength = viewWidth / 1.2f;
			startX = -wavelength;

			// 算出宽度内波数
			int count = (int) Math.round((viewWidth / wavelength) + 0.5);
			// 算出波周期内构成点个数
			int pointCount = count * 4 + 5;
			for (int i = 0; i < pointCount; i++) {
				float posX = -wavelength + i * wavelength / 4;
				float posY = 0;
				// The order level, +amplitude, level, -amplitude must match advance(), which
				// rebuilds y from the same index pattern.
				switch (i % 4) {
				//把wave周期分成四部分，起始点和终点在平衡位置，波峰点为位置＋振幅
				case 0:
				case 2:
					posY = waveLevel;
					break;
				case 1:
					posY = waveLevel + amplitude;
					break;
				case 3:
					posY = waveLevel - amplitude;
					break;
				}
				points.add(new WavePoint(posX, posY));
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A bitmap recycled at detach is built again, with the points, at the next measure.
		if (renderedBitmap != null && renderedBitmap.isRecycled()) {
			initialized = false;
			points.clear();
			requestLayout();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The shader still points at this bitmap until onAttachedToWindow has it built again.
		if (renderedBitmap != null && !renderedBitmap.isRecycled()) {
			renderedBitmap.recycle();
		}
	}
	
	/**
	 * 更新各路径点
	 */
	private void advance() {
		phaseOffset += SCROLL_STEP;
		waveLevel -= 0.5f;
		if (waveLevel < 0) {
			waveLevel = 0;
		}

		startX += SCROLL_STEP;
		// 每点位移
		for (int i = 0; i < points.size(); i++) {
			points.get(i).x = points.get(i).x + SCROLL_STEP;
			switch (i % 4) {
			case 0:
			case 2:
				// 保持水平位移的路径点在当前液面上
				points.get(i).y = waveLevel;
				break;
			case 1:
				// 水平位移的路径点在当前液面基础上正向偏移振幅距离
				points.get(i).y = waveLevel + amplitude;
				break;
			case 3:
				// 水平位移的路径点在当前液面基础上负向偏移振幅距离
				points.get(i).y = waveLevel - amplitude;
				break;
			}
		}

		// 移动满一个波长后重置路径点
		if (phaseOffset >= wavelength) {
			phaseOffset = 0;
			resetPoints();
		}
		
		// 当水位小于等于0时，重新设置成View的高度
		if (waveLevel == 0) {
			waveLevel = viewHeight;
		}
	}

	/**
	 * 重新设置路径点
	 */
	private void resetPoints() {
		startX = -wavelength;
		for (int i = 0; i < points.size(); i++) {
			points.get(i).x = -wavelength + i * wavelength / 4;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		advance();
		wavePath.reset();
		// Points are taken in pairs as control point and end point, so the curve ends on an even
		// index.
		wavePath.moveTo(points.get(0).x, points.get(0).y);
		int i = 0;
		for (i = 0; i < points.size() - 2; i += 2) {
			wavePath.quadTo(points.get(i + 1).x, points.get(i + 1).y,
					points.get(i + 2).x, points.get(i + 2).y);
		}
		// 连到底部，闭合路径以便填充
		wavePath.lineTo(points.get(i).x, viewHeight);
		// startX moves with the points and is reset with them, so the bottom edge starts under the
		// first point.
		wavePath.lineTo(startX, viewHeight);
		wavePath.close();
		
		// 用 BitmapShader 填充波纹路径
		canvas.drawPath(wavePath, wavePaint);
		// Redraws continuously; every frame calls advance().
		this.invalidate();
	}
}
