/*
 * Lays a PaintView over a background image and wires the toolbar: colour swatches, three brush
 * sizes, eraser, text, clear and close. The arguments pick a section, an item and whether this is
 * a test. A test shows the item's remote image; otherwise the board pages through the files in the
 * external files folder and keeps one drawing bitmap per picture. Every click goes to onClick,
 * which routes by swatch tag or view id. The chosen colour is kept in the static initialColor, so
 * the next board opens with it.
 */
package es.obbedor.ofta3d.paint;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import es.obbedor.ofta3d.R;
import es.obbedor.ofta3d.Utilities;
import es.obbedor.ofta3d.bean.FactoryCapitulos;
import es.obbedor.ofta3d.bean.Item;
import es.obbedor.ofta3d.bean.Section;
import es.obbedor.ofta3d.slide.ImagePagerAdapter;

import java.io.File;
import java.util.Arrays;

/**
 * The drawing board: a PaintView over a test image, or over the pictures taken in the 3D viewer.
 */
public class PaintCanvasFragment extends Fragment implements View.OnClickListener,
		PaintView.WriteTextListener {

	public static final String PARM_SECTION = "param_section";
	public static final String PARM_ITEM = "param_item";
	public static final String PARM_IS_TEST = "param_is_test";

	/** One colour for each BrushColor, in its order. */
	private static final int[] COLORS = { Color.rgb(99, 194, 236), Color.rgb(229, 57, 53),
			Color.rgb(67, 160, 71), Color.rgb(253, 216, 53), Color.rgb(251, 140, 0),
			Color.rgb(142, 36, 170), Color.rgb(216, 27, 96), Color.rgb(109, 76, 65), Color.BLACK,
			Color.WHITE, Color.rgb(30, 58, 138) };
	/** One radius for each BrushSize, in its order. */
	private static final int[] RADII = { PaintView.DRAW_RADIUS_SMALL, PaintView.DRAW_RADIUS_MEDIUM,
			PaintView.DRAW_RADIUS_BIG };
	private static final int SWATCH_DP = 32;
	private static final float UNCHOSEN_ALPHA = 0.35f;

	/** The colour a new PaintView starts with: the last one chosen. */
	public static int initialColor = COLORS[0];

	/**
	 * Implemented by the activity that can take the user back to the 3D model.
	 */
	public interface UnityInvoker {
		void InvokeUnity(Section section, int itemPosition, int numberOfPictures);
	}

	private Section section;
	private int itemPosition;
	private boolean isTest;
	private PaintView paintView;
	private ImageView ivPaintImage;
	private LinearLayout llColors;
	private View btPrev;
	private View btNext;
	/**
	 * Indexed by BrushSize ordinal, like RADII, so the ids passed to findControls must stay in
	 * Small, Medium, Big order.
	 */
	private View[] sizeControls;
	/**
	 * Holds the eraser and text buttons. When neither is selected, the board is in plain drawing
	 * mode.
	 */
	private View[] modeControls;
	private int radius = RADII[0];
	/**
	 * pictures and drawings are parallel arrays, and currentPicture indexes both. A null drawing
	 * slot means that picture has no drawing yet.
	 */
	private File[] pictures;
	private Bitmap[] drawings;
	private int currentPicture;

	/**
	 * The values travel in the fragment's arguments Bundle, which onCreate reads back.
	 */
	public static PaintCanvasFragment newInstance(int sectionId, int itemPosition, boolean isTest) {
		PaintCanvasFragment fragment = new PaintCanvasFragment();
		Bundle bdl = new Bundle(3);
		bdl.putInt(PARM_SECTION, sectionId);
		bdl.putInt(PARM_ITEM, itemPosition);
		bdl.putBoolean(PARM_IS_TEST, isTest);
		fragment.setArguments(bdl);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		section = FactoryCapitulos.getSectionById(getArguments().getInt(PARM_SECTION));
		itemPosition = getArguments().getInt(PARM_ITEM);
		isTest = getArguments().getBoolean(PARM_IS_TEST);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.paint_canvas_fragment, container, false);
		paintView = (PaintView) view.findViewById(R.id.paintView);
		paintView.setWriteTextListener(this);
		ivPaintImage = (ImageView) view.findViewById(R.id.ivPaintImage);
		// The title shows the parent subchapter's name and the subtitle shows this item's text.
		Item item = section.getItems().get(itemPosition);
		((TextView) view.findViewById(R.id.tvTextTitle)).setText(section.getSubcapituloPadre().getName());
		((TextView) view.findViewById(R.id.tvTextSubTitle)).setText(item.getText());

		llColors = (LinearLayout) view.findViewById(R.id.llColors);
		int swatchSize = Utilities.dpToPx(getActivity(), SWATCH_DP);
		// Adds one swatch per BrushColor in declaration order, so child index equals ordinal.
		// selectColor, showChosenColor and COLORS lookups all rely on this.
		for (BrushColor brushColor : BrushColor.values()) {
			View swatch = new View(getActivity());
			swatch.setBackgroundColor(COLORS[brushColor.ordinal()]);
			swatch.setTag(brushColor);
			swatch.setOnClickListener(this);
			llColors.addView(swatch, new LinearLayout.LayoutParams(swatchSize, swatchSize));
		}
		sizeControls = findControls(view, R.id.btSmall, R.id.btMedium, R.id.btBig);
		modeControls = findControls(view, R.id.btEraser, R.id.btText);
		// Clear and close only need the click listener, so the returned array is not kept.
		findControls(view, R.id.btClear, R.id.btClose);

		if (isTest) {
			ImageLoader.getInstance().displayImage(ImagePagerAdapter.URL_ENTRY_POINT + item.getImage(),
					ivPaintImage);
			view.findViewById(R.id.llPictures).setVisibility(View.GONE);
		} else {
			// The pictures saved by the 3D viewer, each with a drawing of its own.
			pictures = getActivity().getExternalFilesDir(null).listFiles();
			// Sorts by path name, so picture0.png comes before picture1.png.
			Arrays.sort(pictures);
			drawings = new Bitmap[pictures.length];
			View[] pictureControls = findControls(view, R.id.btPrev, R.id.btNext, R.id.btUnity);
			btPrev = pictureControls[0];
			btNext = pictureControls[1];
			showPicture();
		}
		selectSize(BrushSize.SMALL);
		// If the stored colour is no longer in COLORS, indexOf falls back to the first swatch.
		selectColor(indexOf(initialColor));
		return view;
	}

	private View[] findControls(View view, int... ids) {
		View[] controls = new View[ids.length];
		for (int i = 0; i < ids.length; i++) {
			controls[i] = view.findViewById(ids[i]);
			controls[i].setOnClickListener(this);
		}
		return controls;
	}

	/**
	 * Linear search over COLORS that returns 0 when nothing matches.
	 */
	private static int indexOf(int color) {
		for (int i = 0; i < COLORS.length; i++) {
			if (COLORS[i] == color) {
				return i;
			}
		}
		return 0;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Swatches are created without an id, so they are told apart by their BrushColor tag
		// before the id checks run.
		if (v.getTag() instanceof BrushColor) {
			selectColor(((BrushColor) v.getTag()).ordinal());
		} else if (id == R.id.btSmall) {
			selectSize(BrushSize.SMALL);
		} else if (id == R.id.btMedium) {
			selectSize(BrushSize.MEDIUM);
		} else if (id == R.id.btBig) {
			selectSize(BrushSize.BIG);
		} else if (id == R.id.btEraser) {
			// Eraser mode leaves text mode, and index -1 dims every swatch because no index
			// matches it.
			paintView.setIsAboutWriteText(false);
			paintView.setIsErasing(true);
			showChosen(modeControls, v);
			showChosenColor(-1);
		} else if (id == R.id.btText) {
			// Drawing is restored first so that typed text takes the chosen colour rather than
			// erasing.
			selectDrawing();
			paintView.setIsAboutWriteText(true);
			showChosen(modeControls, v);
		} else if (id == R.id.btClear) {
			// Clearing to transparent lets the background image show through the whole board.
			paintView.clear(Color.TRANSPARENT);
		} else if (id == R.id.btClose) {
			getFragmentManager().popBackStackImmediate();
		} else if (id == R.id.btPrev) {
			// Prev and Next are hidden at the ends by showPicture, which keeps the index within
			// the pictures array.
			changePicture(currentPicture - 1);
		} else if (id == R.id.btNext) {
			changePicture(currentPicture + 1);
		} else if (id == R.id.btUnity) {
			((UnityInvoker) getActivity()).InvokeUnity(section, itemPosition, pictures.length);
		}
	}

	/**
	 * Records the colour for later boards, leaves text and eraser modes, and clears both mode
	 * highlights.
	 */
	private void selectColor(int index) {
		initialColor = COLORS[index];
		paintView.setIsAboutWriteText(false);
		selectDrawing();
		showChosen(modeControls, null);
		showChosenColor(index);
	}

	/** Leaves the eraser and draws with the chosen colour and size. */
	private void selectDrawing() {
		paintView.setIsErasing(false);
		paintView.setColor(initialColor);
	}

	private void selectSize(BrushSize size) {
		radius = RADII[size.ordinal()];
		paintView.setDrawRadius(radius);
		showChosen(sizeControls, sizeControls[size.ordinal()]);
	}

	/**
	 * Passing null as chosen deselects every control.
	 */
	private static void showChosen(View[] controls, View chosen) {
		for (View control : controls) {
			control.setSelected(control == chosen);
		}
	}

	/**
	 * Shows the chosen swatch at full opacity and dims the rest to 0.35; -1 dims all of them.
	 */
	private void showChosenColor(int index) {
		for (int i = 0; i < llColors.getChildCount(); i++) {
			View swatch = llColors.getChildAt(i);
			swatch.setSelected(i == index);
			swatch.setAlpha(i == index ? 1f : UNCHOSEN_ALPHA);
		}
	}

	/**
	 * Saves the current bitmap into its slot before switching. An empty slot gets a fresh bitmap
	 * from generateBitmap. For example, a stroke on picture 0 followed by Next stores the stroke
	 * in drawings[0] and gives picture 1 a blank bitmap; Prev then puts drawings[0] back.
	 */
	private void changePicture(int index) {
		drawings[currentPicture] = paintView.getmBitmap();
		currentPicture = index;
		if (drawings[currentPicture] == null) {
			paintView.generateBitmap();
		} else {
			paintView.setmBitmap(drawings[currentPicture]);
		}
		paintView.swapBitmap(paintView.getmBitmap());
		paintView.invalidate();
		showPicture();
	}

	private void showPicture() {
		// Decodes the file on each switch. With 2 pictures, index 0 hides Prev and shows Next, and
		// index 1 does the opposite.
		ivPaintImage.setImageBitmap(BitmapFactory.decodeFile(pictures[currentPicture].getAbsolutePath()));
		btPrev.setVisibility(currentPicture > 0 ? View.VISIBLE : View.INVISIBLE);
		btNext.setVisibility(currentPicture < pictures.length - 1 ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Asks for the text to write at the point the user tapped.
	 */
	@Override
	public void onPointSelected(final float x, final float y) {
		// x and y are captured for the OK handler. Cancel closes the dialog without drawing.
		final EditText input = new EditText(getActivity());
		new AlertDialog.Builder(getActivity()).setTitle(R.string.paint_text).setView(input)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						paintView.renderText(input.getText().toString(), x, y);
						paintView.invalidate();
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}
}
