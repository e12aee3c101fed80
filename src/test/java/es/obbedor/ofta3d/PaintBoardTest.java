/*
 * Robolectric tests of the paint board, reached through MainActivity. They cover opening a test's
 * board over its downloaded image and closing it; stroke colour, size, eraser and clear; text mode
 * through its dialog; and paging between pictures saved by the 3D viewer, each with its own
 * drawing, and returning to the model. Strokes come from AppDriver.drag and are checked by reading
 * pixels of the PaintView's bitmap.
 */
package es.obbedor.ofta3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbedor.ofta3d.activities.MainActivity;
import es.obbedor.ofta3d.bean.FactoryCapitulos;
import es.obbedor.ofta3d.paint.BrushColor;
import es.obbedor.ofta3d.paint.PaintCanvasFragment;
import es.obbedor.ofta3d.paint.PaintView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintBoardTest {

	/**
	 * Must equal the COLORS entry at BrushColor.C2's position, since clicking that swatch is
	 * expected to set initialColor to it.
	 */
	private static final int RED = Color.rgb(229, 57, 53);

	private ActivityController<MainActivity> controller;
	private MainActivity main;

	@Before
	public void setUp() {
		controller = AppDriver.startMain();
		main = controller.get();
	}

	/** Taps the astigmatism test, a TEST section. */
	private PaintView openTestBoard() {
		// Section 133 is the astigmatism test, and 0 selects its first item.
		main.onThumbnailSelected(FactoryCapitulos.getSectionById(133), 0);
		AppDriver.idle();
		return (PaintView) main.findViewById(R.id.paintView);
	}

	private void click(int id) {
		main.findViewById(id).performClick();
		AppDriver.idle();
	}

	private View swatch(BrushColor color) {
		// Relies on the swatch row holding one child per BrushColor in ordinal order.
		return ((ViewGroup) main.findViewById(R.id.llColors)).getChildAt(color.ordinal());
	}

	private static int centreOf(ImageView image) {
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/**
	 * Depth-first search for the first EditText below root; returns null when there is none.
	 */
	private static EditText editTextIn(View root) {
		if (root instanceof EditText) {
			return (EditText) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				EditText found = editTextIn(((ViewGroup) root).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void aTestThumbnailOpensTheBoardOverTheTestImageAndCloseGoesBack() throws Exception {
		openTestBoard();
		assertEquals("Astigmatismo", ((TextView) main.findViewById(R.id.tvTextTitle)).getText().toString());
		assertEquals("Test de astigmatismo.", ((TextView) main.findViewById(R.id.tvTextSubTitle)).getText().toString());
		ImageView image = (ImageView) main.findViewById(R.id.ivPaintImage);
		// The image arrives from the stub server on a loader thread, so the test waits for the
		// server and then for a bitmap drawable.
		AppDriver.waitForServer();
		AppDriver.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
		// stubs/media's placeholder for the test image is an orange ellipse.
		assertEquals(0xFB, Color.red(centreOf(image)), 8);
		assertEquals(0x8C, Color.green(centreOf(image)), 8);

		click(R.id.btClose);
		// After close, no fragment remains under the board's tag.
		assertNull(main.getSupportFragmentManager().findFragmentByTag("pizarra"));
	}

	@Test
	public void strokesTakeTheChosenColourAndSizeAndTheEraserAndClearTakeThemOut() {
		PaintView paint = openTestBoard();
		swatch(BrushColor.C2).performClick();
		assertTrue(swatch(BrushColor.C2).isSelected());
		assertEquals(RED, PaintCanvasFragment.initialColor);

		AppDriver.drag(paint, 100, 100, 300, 100);
		// The stroke runs along y = 100 from x = 100 to 300, so x = 200 lies on it.
		assertEquals(RED, paint.getmBitmap().getPixel(200, 100));
		// The small brush is 6 px wide; the big one 18 px.
		assertEquals(0, Color.alpha(paint.getmBitmap().getPixel(200, 106)));
		click(R.id.btBig);
		assertTrue(main.findViewById(R.id.btBig).isSelected());
		AppDriver.drag(paint, 100, 200, 300, 200);
		assertEquals(RED, paint.getmBitmap().getPixel(200, 206));

		click(R.id.btEraser);
		assertTrue(main.findViewById(R.id.btEraser).isSelected());
		AppDriver.drag(paint, 100, 100, 300, 100);
		// The eraser clears the first stroke's pixel while the big stroke at y = 200 stays red.
		assertEquals(0, Color.alpha(paint.getmBitmap().getPixel(200, 100)));
		assertEquals(RED, paint.getmBitmap().getPixel(200, 200));

		click(R.id.btClear);
		// Clear removes every stroke, so the big stroke's pixel becomes transparent too.
		assertEquals(0, Color.alpha(paint.getmBitmap().getPixel(200, 200)));
	}

	@Test
	public void textModeWritesTheTypedTextWhereTheUserTapped() {
		PaintView paint = openTestBoard();
		click(R.id.btText);
		// A drag with the same start and end point acts as a tap at (200, 150), which in text mode
		// opens the text dialog.
		AppDriver.drag(paint, 200, 150, 200, 150);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		editTextIn(dialog.getWindow().getDecorView()).setText("Eje");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppDriver.idle();

		// The text starts at the tap and sits on it.
		int inked = 0;
		// Scans a 50 by 20 box to the right of x = 200 and above y = 150, where text written from
		// the tap point lands. At least 21 pixels must match the drawing colour exactly.
		for (int x = 210; x < 260; x++) {
			for (int y = 130; y < 150; y++) {
				if (paint.getmBitmap().getPixel(x, y) == PaintCanvasFragment.initialColor) {
					inked++;
				}
			}
		}
		assertTrue(inked > 20);
	}

	@Test
	public void picturesFromThe3dViewerEachKeepTheirOwnDrawingAndLeadBackToTheModel() throws Exception {
		// Opening this section launches the 3D viewer for a result. Consuming that intent here
		// means the final check reads the intent started by the Unity button.
		main.onThumbnailSelected(FactoryCapitulos.getSectionById(112), 0);
		AppDriver.idle();
		shadowOf(main).getNextStartedActivityForResult();
		// The 3D viewer saves two pictures, then the user comes back.
		int[] colors = { Color.RED, Color.GREEN };
		for (int i = 0; i < colors.length; i++) {
			// Two solid 40 by 40 pictures. Their names sort red first and green second.
			Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
			picture.eraseColor(colors[i]);
			try (FileOutputStream out = new FileOutputStream(new File(main.getExternalFilesDir(null), "picture" + i + ".png"))) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		// Stopping, restarting and resuming stands in for the return from the viewer; two idles
		// let the board fragment appear.
		controller.stop().restart().resume();
		AppDriver.idle();
		AppDriver.idle();

		assertTrue(main.getSupportFragmentManager().findFragmentByTag("pizarra") instanceof PaintCanvasFragment);
		PaintView paint = (PaintView) main.findViewById(R.id.paintView);
		ImageView image = (ImageView) main.findViewById(R.id.ivPaintImage);
		assertEquals(Color.RED, centreOf(image));
		// Prev stays hidden on the first picture.
		assertEquals(View.INVISIBLE, main.findViewById(R.id.btPrev).getVisibility());
		AppDriver.drag(paint, 100, 100, 300, 100);

		click(R.id.btNext);
		assertEquals(Color.GREEN, centreOf(image));
		assertEquals(View.INVISIBLE, main.findViewById(R.id.btNext).getVisibility());
		// The second picture starts with a blank drawing, so the first stroke's pixel is
		// transparent here.
		assertEquals(0, Color.alpha(paint.getmBitmap().getPixel(200, 100)));

		click(R.id.btPrev);
		assertEquals(Color.RED, centreOf(image));
		// Going back restores the first picture's saved stroke.
		assertEquals(PaintCanvasFragment.initialColor, paint.getmBitmap().getPixel(200, 100));

		click(R.id.btUnity);
		// The count of saved pictures, 2, must reach the model in the NUMBER_PICTURES extra.
		assertEquals(2, shadowOf(main).getNextStartedActivityForResult().intent.getIntExtra("NUMBER_PICTURES", -1));
	}
}
