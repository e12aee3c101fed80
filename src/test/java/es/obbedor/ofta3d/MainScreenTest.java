/*
 * Robolectric tests of the main screen. Each test starts from AppDriver.startMain with the
 * chapters freshly built and nothing cached. They check the drawer's chapter list and its toggle,
 * what a chapter's grid shows (subchapter headers, section names, item texts and thumbnails) and
 * the thumbnail cache, and that an empty section's arrows are hidden.
 */
package es.obbedor.ofta3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import es.obbedor.ofta3d.activities.LeftDrawerFragment;
import es.obbedor.ofta3d.activities.MainActivity;
import es.obbedor.ofta3d.activities.OFTA3DApplication;
import es.obbedor.ofta3d.bean.Item;
import es.obbedor.ofta3d.bean.Section;
import es.obbedor.ofta3d.bean.Subcapitulo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives bitmaps real pixels, so decoded thumbnails are real objects the
 * assertions can inspect.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

	private MainActivity main;

	@Before
	public void setUp() {
		main = AppDriver.startMain().get();
	}

	/**
	 * Collects the text of every view with this id, including headers that findAll reaches through
	 * view tags.
	 */
	private static List<String> texts(View root, int id) {
		List<String> texts = new ArrayList<>();
		for (View view : AppDriver.findAll(root, id)) {
			texts.add(((TextView) view).getText().toString());
		}
		return texts;
	}

	@Test
	public void drawerListsTheChaptersAndTheToggleOpensAndClosesIt() {
		ListView list = AppDriver.drawerList(main);
		assertEquals(11, list.getAdapter().getCount());
		assertEquals("SECCIÓN OJO", list.getAdapter().getItem(0));
		assertEquals("AMETROPÍAS", list.getAdapter().getItem(1));

		LeftDrawerFragment drawer = (LeftDrawerFragment) main.getFragmentManager()
				.findFragmentById(R.id.navigation_drawer);
		View toggle = main.findViewById(R.id.contToggle);
		View content = main.findViewById(R.id.container);
		toggle.performClick();
		// Frames must run before checking, because the drawer moves only as the screen draws. The
		// test then expects the content to be shifted by the drawer's width, within 1 px.
		AppDriver.runFrames(main);
		assertTrue(drawer.isDrawerOpen());
		assertEquals(list.getWidth(), content.getTranslationX(), 1f);

		toggle.performClick();
		AppDriver.runFrames(main);
		assertFalse(drawer.isDrawerOpen());
		assertEquals(0f, content.getTranslationX(), 1f);
	}

	@Test
	public void aChapterShowsItsSectionsUnderSubchapterHeadersWithAThumbnailForEachItem() {
		// chooseChapter idles twice, which lets the grid and its thumbnails settle.
		AppDriver.chooseChapter(main, 1);
		View grid = main.findViewById(R.id.gridCapitulo);

		List<String> headers = texts(grid, R.id.nameSubcapitulo);
		assertEquals("Miopía", headers.get(0));
		assertTrue(headers.contains("Hipermetropía"));
		assertEquals("IMÁGENES", texts(grid, R.id.tvSectionName).get(0));
		assertEquals("Dificultad para ver objetos lejanos.", texts(grid, R.id.tvItem).get(0));
		ImageView firstThumbnail = (ImageView) AppDriver.findAll(grid, R.id.thumbItem).get(0);
		assertNotNull(((BitmapDrawable) firstThumbnail.getDrawable()).getBitmap());

		// One decoded thumbnail for each item of the chapter, keyed by item id.
		int items = 0;
		// Counts every item in chapter 1, skipping sections whose item list is null, and requires
		// a thumbnail for each item id.
		for (Subcapitulo sub : OFTA3DApplication.capitulos.get(1).getSubcapitulos()) {
			for (Section section : sub.getSections()) {
				if (section.getItems() != null) {
					for (Item item : section.getItems()) {
						items++;
						assertNotNull(OFTA3DApplication.thumbnailsCurrentCapitulo.get(item.getId()));
					}
				}
			}
		}
		// An equal size means the cache holds no entries beyond this chapter's items.
		assertEquals(items, OFTA3DApplication.thumbnailsCurrentCapitulo.size());
		// These two item ids must map to distinct Bitmap objects, not one shared instance.
		Bitmap lasikSecond = OFTA3DApplication.thumbnailsCurrentCapitulo.get(1712);
		assertNotSame(lasikSecond, OFTA3DApplication.thumbnailsCurrentCapitulo.get(1716));
	}

	@Test
	public void emptySectionsHideTheirArrows() {
		// Chapter 0: an EMPTY section, then a 3D model section.
		AppDriver.chooseChapter(main, 0);
		View grid = main.findViewById(R.id.gridCapitulo);

		List<View> leftArrows = AppDriver.findAll(grid, R.id.imgArrowLeft);
		List<View> rightArrows = AppDriver.findAll(grid, R.id.imgArrowRight);
		// The first pair belongs to the empty section and the second pair to the 3D model section.
		assertEquals(View.INVISIBLE, leftArrows.get(0).getVisibility());
		assertEquals(View.INVISIBLE, rightArrows.get(0).getVisibility());
		assertEquals(View.VISIBLE, leftArrows.get(1).getVisibility());
		assertEquals(View.VISIBLE, rightArrows.get(1).getVisibility());
	}
}
