/*
 * Hosts the navigation drawer and one content container that shows chapter grids and the screens
 * opened from their thumbnails. Picking a drawer entry clears the back stack and shows a
 * CapituloFragment. Tapping a thumbnail either pushes a paint, video or slide fragment, or starts
 * the Unity activity for 3D sections. On return from Unity, onRestart reopens the paint canvas for
 * the section and item last sent there, provided external files exist. The content frame is
 * shifted horizontally to follow the drawer as it slides.
 */
package es.obbedor.ofta3d.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import com.jalmelia.fta3d.unity.UnityActivity;

import es.obbedor.ofta3d.R;
import es.obbedor.ofta3d.adapters.CapituloGridAdapter;
import es.obbedor.ofta3d.bean.Section;
import es.obbedor.ofta3d.paint.PaintCanvasFragment;
import es.obbedor.ofta3d.slide.ScreenSlidePageFragmentMain;
import es.obbedor.ofta3d.views.DrawerLayout;

import java.io.File;

public class MainActivity extends FragmentActivity implements
		LeftDrawerFragment.NavigationDrawerCallbacks, CapituloGridAdapter.ThumbnailSelectedListener,
		PaintCanvasFragment.UnityInvoker {

	/**
	 * Request code passed to startActivityForResult for the Unity activity and checked in
	 * onActivityResult.
	 */
	private static final int CODE_UNITY=322;

	private LeftDrawerFragment mLeftDrawerFragment;
	private FrameLayout fakeDrawerToggle;
	private FrameLayout mContentFrame;
	/**
	 * Set in InvokeUnity and cleared in onStart; onRestart runs before onStart, so it still sees
	 * true right after coming back from Unity.
	 */
	private boolean goneToUnity = false;
	private int sectionIdShownInUnity;
	/**
	 * Section id and item position last sent to Unity, used by onRestart to open the matching
	 * paint canvas.
	 */
	private int itemShownInUnity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViews();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// A fixed placeholder entry is added to outState before the superclass saves its own
		// state.
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (goneToUnity) {
			File imageDir = getExternalFilesDir(null);
			// getExternalFilesDir returns null when external storage is unavailable.
			if (imageDir != null && imageDir.exists()) {
				File[] mediaFiles = imageDir.listFiles();

				// Any file in the app's external files directory opens the canvas, with false as
				// its third argument, unlike the true passed for TEST sections.
				// commitAllowingStateLoss lets the transaction run even if state was saved while
				// Unity was in front.
				if (mediaFiles.length > 0) {
					FragmentManager fragmentManager = getSupportFragmentManager();
					PaintCanvasFragment fragment = PaintCanvasFragment
							.newInstance(sectionIdShownInUnity, itemShownInUnity, false);
					fragmentManager
							.beginTransaction()
							.replace(R.id.container, fragment, "pizarra")
							.addToBackStack("fragmentSlide")
							.commitAllowingStateLoss();

				}

			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onStart() {
		super.onStart();
		if (goneToUnity) {
			goneToUnity = false;
		}

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	private void findViews() {

		mLeftDrawerFragment = (LeftDrawerFragment) this
				.getFragmentManager()
				.findFragmentById(R.id.navigation_drawer);
		// Listener that is informed to which position the user has push in the
		// navigation Drawer
		// and is invoked this class onNavigationDrawerItemSelected
		mLeftDrawerFragment.setUp(R.id.navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout));

		// With the mLeftDrawerFragment is able know when the drawer is
		// swiping/slidind to move the contentLayout
		// with this listener the mContentFrame is moved

		fakeDrawerToggle = (FrameLayout) findViewById(R.id.contToggle);

		fakeDrawerToggle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				swapDrawer();

			}
		});

		mContentFrame = (FrameLayout) findViewById(R.id.container);
	}

	/**
	 * Whe the user push in the overView the menusCapitule is changed
	 */
	@Override
	public void onNavigationDrawerItemSelected(int position) {

		FragmentManager fragmentManager = getSupportFragmentManager();

		// Popping inclusively from the first entry empties the whole back stack, so the new
		// chapter grid does not sit on top of earlier screens.
		if (fragmentManager.getBackStackEntryCount() > 0) {

			FragmentManager.BackStackEntry primero = fragmentManager.getBackStackEntryAt(0);
			fragmentManager.popBackStack(primero.getId(),
					FragmentManager.POP_BACK_STACK_INCLUSIVE);

		}

		CapituloFragment capitulo = new CapituloFragment();

		Bundle args = new Bundle();
		// Number of the capitulo
		args.putInt(CapituloFragment.ARG_CAPITULO_NUMBER, position);
		capitulo.setArguments(args);

		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.setCustomAnimations(R.anim.enter, R.anim.exit);
		ft.replace(R.id.container, capitulo).commit();

		// The content is shifted by the full drawer width, the same offset
		// onNavigationDrawerSlides gives for a slideOffset of 1.
		float moveFactor = (mLeftDrawerFragment.getView().getWidth());
		mContentFrame.setTranslationX(moveFactor);

	}

	/**
	 * The Drawer onDraw that invoke a listener 
	 */
	@Override
	public void onNavigationDrawerSlides(View drawerView, float slideOffset) {

		// Example: a 600 px wide drawer that is half open (slideOffset 0.5) shifts the content by
		// 300 px; a closed drawer (0) returns it to 0.
		float moveFactor = (mLeftDrawerFragment.getView().getWidth() * slideOffset);
		mContentFrame.setTranslationX(moveFactor);

	}

	/**
	 * Whe the button to show/hide the NavigationDrawer invoke FragmentDrawer is
	 * swaped
	 */
	private void swapDrawer() {
		mLeftDrawerFragment.swapDrawer();

	}

	/**
	 * This method is invoke when the user select the thumbnail inside the section
	 * 
	 *           the position of the thumbnail inside the array of thumbnails
	 *           Section the section that contain the thumbnail choosen
	 */
	@Override
	public void onThumbnailSelected(Section section, int itemPosition) {

		// An open drawer is closed before switching screens.
		if (mLeftDrawerFragment.isDrawerOpen()) {
			mLeftDrawerFragment.swapDrawer();
		}

		FragmentManager fragmentManager = getSupportFragmentManager();

		// TEST sections open the paint canvas with true as the third argument. Each pushed
		// fragment is tagged and added under the back stack name fragmentSlide, which is cleared
		// later when the back stack is popped.
		if (section.getSectionType() == Section.SectionType.TEST) {
			PaintCanvasFragment fragment = PaintCanvasFragment.newInstance(
					section.getId(), itemPosition, true);
			fragmentManager.beginTransaction()
					.replace(R.id.container, fragment, "pizarra")
					.addToBackStack("fragmentSlide").commit();
		} else if (section.getSectionType() == Section.SectionType.VIDEO) {
			VideoPlayerFragment fragment = VideoPlayerFragment.newInstance(
					section.getId(), itemPosition);

			fragmentManager.beginTransaction()
					.replace(R.id.container, fragment, "video")
					.addToBackStack("fragmentSlide").commit();
		} else if (section.getSectionType() == Section.SectionType.ESQUEMA3D) {
			// 3D schema sections start Unity with zero pictures instead of changing the container.
			InvokeUnity(section, itemPosition, 0);
			return;
		} else {
			// Any other section type falls back to the slide pager.
			ScreenSlidePageFragmentMain fragment = ScreenSlidePageFragmentMain
					.newInstance(section.getId(), itemPosition);
			fragmentManager.beginTransaction()
					.replace(R.id.container, fragment, "slide")
					.addToBackStack("fragmentSlide").commit();
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == CODE_UNITY && resultCode == RESULT_OK) {
			data.getExtras().containsKey("NUMBER_OF_IMAGES");
		}

	}

	@Override
	public void InvokeUnity(Section section, int itemPosition, int numberOfPictures) {

		FragmentManager fragmentManager = getSupportFragmentManager();
		// The back stack is emptied before leaving, so returning from Unity starts from the base
		// screen unless onRestart pushes the canvas.
		if (fragmentManager.getBackStackEntryCount() > 0) {

			FragmentManager.BackStackEntry primero = fragmentManager.getBackStackEntryAt(0);
			fragmentManager.popBackStack(primero.getId(),
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}

		Intent intent = new Intent(this, UnityActivity.class);
		// These extras are read by UnityActivity.onCreate into UnityCommunication; itemPosition
		// must be a valid index in section.getItems(), or get throws.
		intent.putExtra("SCENE", section.getItems().get(itemPosition).getImage());
		intent.putExtra("TITLE", section.getSubcapituloPadre().getName());
		intent.putExtra("SUBTITLE", section.getItems().get(itemPosition)
				.getText());
		intent.putExtra("NUMBER_PICTURES", numberOfPictures);
		// Recorded before starting Unity so that onRestart can reopen the canvas for this section
		// and item.
		goneToUnity = true;
		this.sectionIdShownInUnity = section.getId();
		this.itemShownInUnity = itemPosition;
		startActivityForResult(intent, CODE_UNITY);

	}

}
