/*
 * A finger-drawing view that paints into an offscreen bitmap sized to the view. A touch builds a
 * Path smoothed with quadratic curves, which onDraw shows over the bitmap and touch_up then
 * commits into it. Erase mode uses a zero-alpha, wider stroke with the CLEAR transfer mode, and
 * commits each segment while the finger moves. Text mode draws nothing and passes the lift point
 * to the WriteTextListener, which may call renderText. mCanvas exists only after the first
 * onSizeChanged, so drawing and text calls need a laid-out view.
 */
package es.obbedor.ofta3d.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import es.obbedor.ofta3d.Utilities;

public class PaintView extends View {
	/**
	 * Radii are in dp and are turned into pixels with Utilities.dpToPx before they become a stroke
	 * width.
	 */
	public static final int DRAW_RADIUS_SMALL = 6;
	public static final int DRAW_RADIUS_MEDIUM = 13;
	public static final int DRAW_RADIUS_BIG = 18;

	// Transfer mode used to draw with transparency
	private final Xfermode xFerModeErasing = new PorterDuffXfermode(
			android.graphics.PorterDuff.Mode.CLEAR);

	private Bitmap mBitmap;
	private Canvas mCanvas;
	private Path mPath;
	private Paint mBitmapPaint;
	private Paint mPaint;
	private Paint mPaintText;
	/**
	 * The stroke width in pixels, kept so that leaving erase mode can restore it.
	 */
	private float mRadius = Utilities.dpToPx(getContext(), DRAW_RADIUS_SMALL);
	private int mColor = Color.rgb(99, 194, 236);

	// Flag to know whether use transparency
	private boolean isErasing;
	Context context;
	/**
	 * Pixel threshold: a move shorter than 4 px on both axes is dropped, and mX/mY stay at the
	 * last accepted point.
	 */
	private static final float TOUCH_TOLERANCE = 4;
	/**
	 * The last accepted touch point, which is the control point of the next quadratic segment.
	 */
	private float mX, mY;
	public int width;
	public int height;

	private boolean aboutWriteText = false;
	private WriteTextListener mWriteListener = null;

	public void setWriteTextListener(WriteTextListener mListener) {
		this.mWriteListener = mListener;
	}

	public Bitmap getmBitmap() {
		return mBitmap;
	}

	public void setmBitmap(Bitmap mBitmap) {
		this.mBitmap = mBitmap;
	}

	public PaintView(Context c, AttributeSet attrs) {
		super(c, attrs);
		this.context = c;
		init();
	}

	public PaintView(Context c) {
		super(c);
		this.context = c;
		init();
	}

	private void init() {
		setFocusable(true);
		// The stroke starts with the colour last chosen on the board.
		mColor = PaintCanvasFragment.initialColor;
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(mColor);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeJoin(Paint.Join.ROUND);
		mPaint.setStrokeCap(Paint.Cap.ROUND);
		mPaint.setStrokeWidth(mRadius);

		// we set a new Path
		this.mPath = new Path();
		mBitmapPaint = new Paint(Paint.DITHER_FLAG);

		mPaintText = new Paint();
		mPaintText.setTextSize(Utilities.dpToPx(getContext(), 26));
	}

	/**
	 * The text takes mPaint's current colour on each call and goes into the bitmap, so it shows
	 * only after the next invalidate.
	 */
	public void renderText(String texto, float x, float y) {
		mPaintText.setColor(mPaint.getColor());
		mCanvas.drawText(texto, x, y, mPaintText);
	}

	public void setDrawRadius(int pRadius) {
		mRadius = Utilities.dpToPx(getContext(), pRadius);
		// mPaint is shared, so calling this while erasing also replaces the eraser width.
		mPaint.setStrokeWidth(Utilities.dpToPx(getContext(), pRadius));
	}

	public void setColor(int pColor) {
		mColor = pColor;
		mPaint.setColor(mColor);
	}

	public void setIsErasing(boolean isErasing) {
		if (isErasing) {
			// Colour and alpha zero plus the big stroke width make the eraser; leaving erase mode
			// restores mColor and the width set by setDrawRadius.
			mPaint.setColor(0);
			mPaint.setAlpha(0);
			mPaint.setStrokeWidth(Utilities.dpToPx(getContext(),
					PaintView.DRAW_RADIUS_BIG));
		} else {
			setColor(mColor);
			mPaint.setStrokeWidth(mRadius);
		}
		// onDraw reads this flag to pick the transfer mode, and touch_move reads it to decide
		// whether to commit each segment.
		this.isErasing = isErasing;
	}

	public void setIsAboutWriteText(boolean isAbout) {
		aboutWriteText = isAbout;
	}

	public interface WriteTextListener {
		public void onPointSelected(float x, float y);
	}

	/**
	 * Current view width
	 */
	private int currentW;
	/**
	 * Current view height
	 */
	private int currentH;

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		currentW = w;
		currentH = h;
		// Each size change replaces the bitmap with a blank one, so earlier drawing is lost, and
		// the canvas is rebuilt over it.
		generateBitmap();
		mCanvas = new Canvas(mBitmap);
	}

	public void generateBitmap() {
		// ARGB_4444 keeps an alpha channel, so pixels cleared by the eraser stay transparent.
		// createBitmap throws on a zero width or height, so this needs a measured size.
		mBitmap = Bitmap.createBitmap(currentW, currentH, Bitmap.Config.ARGB_4444);
	}

	public void swapBitmap(Bitmap bitmap) {
		// Only the canvas target changes; mBitmap, which onDraw shows, stays as it is.
		mCanvas.setBitmap(bitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Draw the saved Bitmap, not the path
		canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);

		// if erasing should use transparency, so unset this
		if (isErasing) {
			// The mode is set on every frame because isErasing can change between frames.
			mPaint.setXfermode(xFerModeErasing);
		} else {
			mPaint.setXfermode(null);
		}
		// draw the path
		canvas.drawPath(mPath, mPaint);

	}

	private void touch_start(float x, float y) {
		mPath.reset();
		mPath.moveTo(x, y);
		mX = x;
		mY = y;
	}

	private void touch_move(float x, float y) {

		// Example: from (100,100) to (103,105), dy is 5 and passes the threshold; the quad uses
		// (100,100) as control and ends at the midpoint (101.5,102.5).
		float dx = Math.abs(x - mX);
		float dy = Math.abs(y - mY);

		if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
			mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);

			if (isErasing) {
				// Adds a line back to the previous point, commits the segment, and restarts the
				// path there, so pixels are cleared during the drag.
				mPath.lineTo(mX, mY);
				mCanvas.drawPath(mPath, mPaint);
				mPath.reset();
				mPath.moveTo(mX, mY);
			}

			mX = x;
			mY = y;
		}
	}

	private void touch_up() {

		// Closes the curve from its last midpoint to the last accepted point.
		mPath.lineTo(mX, mY);
		// commit the path to our offscreen
		mCanvas.drawPath(mPath, mPaint);

		// kill this so we don't double draw
		mPath.reset();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		// getAction is not masked, so pointer events from a second finger match no case.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// In text mode this path holds only a moveTo, so nothing is drawn.
			touch_start(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!aboutWriteText) {
				touch_move(x, y);
				invalidate();
			}

			break;
		case MotionEvent.ACTION_UP:
			// In text mode the tap only places the text, so no path is committed.
			if (!aboutWriteText) {
				touch_up();
			}
			// Runs on every lift, in drawing and text mode alike, so click listeners fire once per
			// gesture.
			this.performClick();
			touchUpEvent(x, y);
			invalidate();
			break;
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}

	private void touchUpEvent(float x, float y) {
		if (aboutWriteText) {
			// With no listener set, a tap in text mode does nothing.
			if (mWriteListener != null) {
				mWriteListener.onPointSelected(x, y);
			}
		} else {
			Log.v("PAINT", "Click i no text x:" + x + " y:" + y);
		}
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}

	/**
	 * Clear the current canvas
	 */
	public void clear(int pClearColor) {
		if (mCanvas != null) {
			mPaint.setColor(pClearColor);
			// CLEAR ignores the colour and makes every pixel transparent.
			mCanvas.drawColor(pClearColor, PorterDuff.Mode.CLEAR);
			invalidate();
			// This sets mPaint back to mColor, even in erase mode.
			mPaint.setColor(mColor);
		}
	}

}
