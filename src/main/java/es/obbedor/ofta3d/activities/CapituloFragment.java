/*
 * Shows one chapter as a sticky-header grid of square thumbnails, one block per section of each of
 * its subchapters. onAttach picks the chapter from the application-wide list by the index passed
 * in the arguments, and onCreateView measures the screen to size thumbnails and then starts a
 * background task. That task either decodes and scales every item image, or reuses the thumbnails
 * cached in OFTA3DApplication when the same chapter is shown again. It then installs the grid
 * adapter and updates that cache. Thumbnail taps from the adapter are forwarded to the host
 * activity.
 */
package es.obbedor.ofta3d.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import es.obbedor.ofta3d.AppConstants;
import es.obbedor.ofta3d.R;
import es.obbedor.ofta3d.Utilities;
import es.obbedor.ofta3d.adapters.CapituloGridAdapter;
import es.obbedor.ofta3d.bean.Capitulo;
import es.obbedor.ofta3d.bean.Item;
import es.obbedor.ofta3d.bean.Section;
import es.obbedor.ofta3d.bean.Subcapitulo;

import java.util.ArrayList;
import java.util.List;

public class CapituloFragment extends Fragment implements
		CapituloGridAdapter.ThumbnailSelectedListener {
	public static final String TAG = "CAPITULO_FRAGMENT";
	public static final String ARG_CAPITULO_NUMBER = "capitulo_number";
	/**
	 * Side margin per item in dp; it is converted to pixels and multiplied by ITEMS_X_ROW when
	 * computing thumbnail width.
	 */
	private static final int MARGIN_SIDE_DP = 46;
	private Capitulo capitulo;
	private GridView grid;
	private int widthItemPx;
	private int marginSidePX;
	private CapituloGridAdapter.ThumbnailSelectedListener thumbnailSelectedListener;
	private View layoutLoading;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_capitulo, container, false);


		grid = (GridView) view.findViewById(R.id.gridCapitulo);

		layoutLoading = view.findViewById(R.id.loading);

		((StickyGridHeadersGridView) grid).setAreHeadersSticky(false);

		calculateDisplaySizes();

		// capitulo is set in onAttach, which runs before onCreateView, so the load normally starts
		// here; it must follow calculateDisplaySizes because the task scales thumbnails to
		// widthItemPx.
		if (capitulo != null) {
			changeCapitulo(capitulo);
		}

		return view;
	}

	private void calculateDisplaySizes() {
		WindowManager wm = (WindowManager) getActivity().getSystemService(
				Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		// Size in px of the screen
		int width = metrics.widthPixels;

		// Convert the dps to pixels, based on density scale
		marginSidePX = Utilities.dpToPx(getActivity(), MARGIN_SIDE_DP);

		int marginsPX = (marginSidePX * AppConstants.ITEMS_X_ROW);

		// Each item gets a square whose side is the screen width minus one margin per item,
		// divided by twice the items per row. Example: a width of 1280 px and a margin of 92 px
		// give 460 px of margins, so round(820 / 10) = 82 px.
		widthItemPx = Math.round((width - marginsPX) / (2f * AppConstants.ITEMS_X_ROW));
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Requires arguments holding the chapter index, as MainActivity sets them; the index is
		// used directly on OFTA3DApplication.capitulos.
		int posicionCapitulo = getArguments().getInt(ARG_CAPITULO_NUMBER);
		capitulo = OFTA3DApplication.capitulos.get(posicionCapitulo);
		// Check if the parent activity implements the interface
		if (activity instanceof CapituloGridAdapter.ThumbnailSelectedListener) {
			// If the host does not implement the listener, the field stays null and taps are
			// dropped in onThumbnailSelected.
			this.thumbnailSelectedListener = (CapituloGridAdapter.ThumbnailSelectedListener) activity;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	public void onStart() {
		super.onStart();

	}

	private void changeCapitulo(Capitulo capitulo) {
		LoadThumbnailsTask loadThumbnailsTask = new LoadThumbnailsTask(
				getActivity());
		loadThumbnailsTask.execute(capitulo);

	}

	private class LoadThumbnailsTask extends
			AsyncTask<Capitulo, Void, Boolean> {

		Context context;
		List<Section> sections;
		SparseArray<Bitmap> thumbnails;
		/**
		 * Decided on the UI thread in onPreExecute, then read by doInBackground and onPostExecute
		 * to choose between decoding and reuse.
		 */
		boolean mustReloadThumbnails = false;

		public LoadThumbnailsTask(Context context) {
			this.context = context;
		}

		@Override
		protected void onPreExecute() {


			// The grid is hidden first. When the cached thumbnails belong to this chapter id and
			// are non-empty, it is shown again at once; otherwise the loading view fades in while
			// images are decoded.
			Utilities.fadeOutView(grid);

			// Check if the capitulo is the same and we have the thumbnails
			if (OFTA3DApplication.currentCapitulo == capitulo.getId()
					&& OFTA3DApplication.thumbnailsCurrentCapitulo != null
					&& OFTA3DApplication.thumbnailsCurrentCapitulo.size() > 0) {
				Utilities.fadeInView(grid);
				layoutLoading.setVisibility(View.INVISIBLE);
				mustReloadThumbnails = false;
			} else {
				// reload the thumbnails
				Utilities.fadeInView(layoutLoading);
				mustReloadThumbnails = true;
			}
		}

		@Override
		protected Boolean doInBackground(Capitulo... params) {
			Capitulo capitulo = params[0];
			// Runs on a worker thread; new collections are built here and only replace the
			// application cache in onPostExecute.
			if (mustReloadThumbnails) {

				sections = new ArrayList<Section>();
				thumbnails = new SparseArray<Bitmap>();

				for (int i = 0; i < capitulo.getSubcapitulos().size(); i++) {
					Subcapitulo sub = capitulo.getSubcapitulos().get(i);

					for (Section section : sub.getSections()) {
						sections.add(section);
						if (section.getItems() != null) {
							for (Item item : section.getItems()) {

								// The item's thumbnail name is looked up as a drawable in the app
								// package, and that resource is then decoded at full size.
								int imageResource = context.getResources()
										.getIdentifier(item.getThumbnail(),
												"drawable",
												context.getPackageName());

								// Create the bitmap and transform To thumbnail
								// the image
								try {
									Bitmap bmSource = BitmapFactory
											.decodeResource(getResources(),
													imageResource);

									// extractThumbnail crops and scales to a widthItemPx square;
									// the result is keyed by item id, so a repeated id keeps only
									// the last image.
									Bitmap thumbImage = ThumbnailUtils
											.extractThumbnail(bmSource,
													widthItemPx, widthItemPx);

									// Save in a SparseArray for Item with key
									// the id of item
									thumbnails.put(item.getId(), thumbImage);

								}
								catch (IllegalStateException e) {
									// An IllegalStateException ends the item loop of the current
									// section only; later sections are still processed, and this
									// section is already in the list.
									break;
								}

							}
						}

					}

				}
			} else {
				// Set the loaded thumbnails and the sections
				thumbnails = OFTA3DApplication.thumbnailsCurrentCapitulo;
				// Sections are rebuilt from the chapter even on reuse, because only the thumbnails
				// are cached.
				sections = new ArrayList<Section>();
				for (int i = 0; i < capitulo.getSubcapitulos().size(); i++) {
					sections
							.addAll(capitulo.getSubcapitulos().get(i)
									.getSections());
				}
			}
			// Always true, so onPostExecute always installs a new adapter.
			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {

			Utilities.fadeInView(grid);

			if (mustReloadThumbnails) {
				Utilities.fadeOutView(layoutLoading);
			}

			if (result) {

				CapituloGridAdapter gridAdapter = new CapituloGridAdapter(
						context, sections, thumbnails,
						R.layout.header_subtitulo, R.layout.section,
						CapituloFragment.this, widthItemPx);
				grid.setAdapter(gridAdapter);
			}

			// The cache is updated after every run, so reopening the same chapter takes the reuse
			// branch in onPreExecute.
			OFTA3DApplication.currentCapitulo = capitulo.getId();
			OFTA3DApplication.thumbnailsCurrentCapitulo = thumbnails;

		}

	}

	@Override
	public void onThumbnailSelected(Section section, int itemPosition) {

		if (thumbnailSelectedListener != null) {

			// Forwarded unchanged to the host activity captured in onAttach, which picks the
			// screen for the section type.
			thumbnailSelectedListener.onThumbnailSelected(section, itemPosition);

		}
	}

}
