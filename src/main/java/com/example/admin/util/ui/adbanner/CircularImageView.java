/*
 * Clips an ImageView's normal rendering to a rounded rectangle: each draw renders the view into an
 * offscreen bitmap, paints a rounded mask into a second bitmap and keeps the image only where the
 * mask is. Roundness is stored in pixels, scaled from a unit value by a fixed factor of 10 and the
 * display density; each constructor sets it to 5 units.
 */
package com.example.admin.util.ui.adbanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircularImageView extends ImageView {

	/**
	 * Read from the context's display metrics, so the corner radius scales with screen density.
	 */
	private final float density = getContext().getResources()
			.getDisplayMetrics().density;

	private float roundness;

	private final int roundedCorner = 10;

	public CircularImageView(Context context) {
		super(context);

		init();
	}

	public CircularImageView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	public CircularImageView(Context context, AttributeSet attrs, int style) {
		super(context, attrs, style);

		init();
	}

	@Override
	public void draw(Canvas canvas) {
		// SOURCE
		int width = getWidth();
		int height = getHeight();

		Bitmap composedBitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Bitmap originalBitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);

		Canvas mCanvas = new Canvas(composedBitmap);
		Canvas originalCanvas = new Canvas(originalBitmap);

		Paint paint = new Paint();

		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);

		// super.draw goes to the offscreen canvas rather than the real one, so only the composed
		// result reaches the screen.
		super.draw(originalCanvas);

		// MASK (roundRect)
		mCanvas.drawARGB(0, 0, 0, 0);
		mCanvas.drawRoundRect(new RectF(0, 0, width, height), roundness,
				roundness, paint);

		// COMPOSE
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		// With SRC_IN on the paint, image pixels survive only where the black rounded rectangle
		// was drawn.
		mCanvas.drawBitmap(originalBitmap, 0, 0, paint);

		// RENDER
		canvas.drawBitmap(composedBitmap, 0, 0, new Paint());
	}

	public float getRoundness() {
		return roundness / (roundedCorner * density);
	}

	public void setRoundness(float roundness) {
		// For example, 5 at density 2 is stored as 5*10*2 = 100px; getRoundness divides by 20 to
		// return 5.
		this.roundness = roundness * roundedCorner * density;
	}

	private void init() {
		setRoundness(5);
	}
}
