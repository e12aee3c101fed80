/*
 * Drives MainActivity under Robolectric through the slide pager and the video player. Each test
 * opens an item of a section, either by clicking a grid thumbnail after choosing a chapter or by
 * calling onThumbnailSelected directly. It then checks the pager's pages, arrows, caption and
 * close button, the image fetched from the media server, or the VideoView's URI. Sections and
 * items come from FactoryCapitulos by numeric id. page() finds an item's view among the pager's
 * children by its caption text, so the lookup does not depend on child order. setUp starts a new
 * MainActivity before every test.
 */
package es.obbedor.ofta3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import es.obbedor.ofta3d.activities.CapituloFragment;
import es.obbedor.ofta3d.activities.MainActivity;
import es.obbedor.ofta3d.bean.FactoryCapitulos;
import es.obbedor.ofta3d.bean.Item;
import es.obbedor.ofta3d.bean.Section;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Native graphics gives bitmaps real pixels and views a real layout, which the centre-pixel colour
 * check and the window positions below rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlidesAndVideoTest {

	private MainActivity main;

	@Before
	public void setUp() {
		main = AppDriver.startMain().get();
	}

	/**
	 * Opens the pager on an item without going through the grid; if no pager was added,
	 * findViewById gives null and the method returns it.
	 */
	private ViewPager openSlides(int sectionId, int position) {
		main.onThumbnailSelected(FactoryCapitulos.getSectionById(sectionId), position);
		AppDriver.idle();
		return (ViewPager) main.findViewById(R.id.pager);
	}

	/** The page of the pager that shows the item. */
	private static View page(ViewPager pager, int sectionId, int position) {
		// Matching on caption text needs captions to differ within a section; with two equal
		// captions the first matching child is returned.
		Item item = FactoryCapitulos.getSectionById(sectionId).getItems().get(position);
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i);
			if (text(page, R.id.tvTextSlideSubTitle).equals(item.getText())) {
				return page;
			}
		}
		// Fails the calling test when the item's page is not among the pager's current children.
		throw new AssertionError("no page for item " + item.getId());
	}

	private static String text(View root, int id) {
		// Throws ClassCastException if the id names a view that is not a TextView, and
		// NullPointerException if no view has that id.
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void aTappedImageOpensThePagerOnItWithItsImageFromTheMediaServer() throws Exception {
		AppDriver.chooseChapter(main, 1);
		// The second thumbnail of the first row: the second myopia image.
		AppDriver.findAll(main.findViewById(R.id.gridCapitulo), R.id.itemContainer).get(1).performClick();
		AppDriver.idle();

		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		// Index 1 matches the clicked thumbnail, the second item of section 111.
		assertEquals(1, pager.getCurrentItem());
		View page = page(pager, 111, 1);
		assertEquals("Miopía", text(page, R.id.tvTextSlideTitle));
		ImageView image = (ImageView) page.findViewById(R.id.ivItem);
		AppDriver.waitForServer();
		// The image arrives asynchronously, so the drawable is polled until it is a BitmapDrawable
		// instead of being read at once.
		AppDriver.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		// stubs/media's placeholder for that image is a purple ellipse.
		int centre = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		// Each channel of the centre pixel passes within 8 of its expected value, so red passes
		// anywhere from 0x86 to 0x96.
		assertEquals(0x8E, Color.red(centre), 8);
		assertEquals(0x24, Color.green(centre), 8);
		assertEquals(0xAA, Color.blue(centre), 8);
	}

	@Test
	public void anImageTheServerLacksShowsAToast() throws Exception {
		// No hyperopia image is on the replacement server.
		openSlides(121, 0);
		// The toast text is polled for rather than read once, because the image request completes
		// asynchronously.
		AppDriver.waitFor(() -> "Imagen no encontrada".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void arrowsMoveBetweenPagesHideAtTheEndsAndCloseGoesBackToTheGrid() {
		AppDriver.chooseChapter(main, 1);
		// Choosing chapter 1 first puts the grid fragment in the container, which closing the
		// pager must bring back at the end.
		ViewPager pager = openSlides(111, 1);

		page(pager, 111, 1).findViewById(R.id.rightArrow).performClick();
		// Frames are run so that the page change and the transformer's alpha take effect before
		// they are checked.
		AppDriver.runFrames(main);
		assertEquals(2, pager.getCurrentItem());
		// Position 2 is the section's last page, so its right arrow is hidden.
		assertEquals(View.INVISIBLE, page(pager, 111, 2).findViewById(R.id.rightArrow).getVisibility());
		// ZoomOutPageTransformer fades the page just left out.
		assertEquals(0f, page(pager, 111, 1).getAlpha(), 0.01f);

		page(pager, 111, 2).findViewById(R.id.leftArrow).performClick();
		AppDriver.runFrames(main);
		// The second left click is made on page 1, the page current after the first click, which
		// takes the pager from 2 to 0.
		page(pager, 111, 1).findViewById(R.id.leftArrow).performClick();
		AppDriver.runFrames(main);
		assertEquals(0, pager.getCurrentItem());
		assertEquals(View.INVISIBLE, page(pager, 111, 0).findViewById(R.id.leftArrow).getVisibility());
		assertEquals(View.VISIBLE, page(pager, 111, 0).findViewById(R.id.rightArrow).getVisibility());

		page(pager, 111, 0).findViewById(R.id.btClose).performClick();
		AppDriver.idle();
		// After close, no fragment tagged "slide" is left and the container again holds the
		// CapituloFragment.
		assertNull(main.getSupportFragmentManager().findFragmentByTag("slide"));
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CapituloFragment);
	}

	@Test
	public void aProceduresSlidesAreNotCaptionedWithTheSlidesOfTheSubchapterBefore() {
		// Trabeculectomy after the glaucoma types; laser dacryocystorhinostomy after acute dacryocystitis.
		int[][] sections = { { 451, 431 }, { 8111, 891 } };
		// Each pair holds a section and the section before it; every caption of the first is
		// compared with every caption of the second.
		for (int[] pair : sections) {
			for (Item item : FactoryCapitulos.getSectionById(pair[0]).getItems()) {
				for (Item before : FactoryCapitulos.getSectionById(pair[1]).getItems()) {
					assertNotEquals(before.getText(), item.getText());
				}
			}
		}
	}

	@Test
	public void aLongCaptionCollapsesToOneLineAndTheToggleExpandsAndCollapsesIt() {
		// The third image of the resection section has a caption of several lines.
		View page = page(openSlides(1081, 2), 1081, 2);
		TextView caption = (TextView) page.findViewById(R.id.tvTextSlideSubTitle);
		View toggle = page.findViewById(R.id.moreLessImage);
		assertEquals(View.VISIBLE, toggle.getVisibility());
		// The toggle is visible and the caption starts collapsed to one line.
		assertEquals(1, caption.getMaxLines());

		toggle.performClick();
		AppDriver.idle();
		assertTrue(caption.getMaxLines() > 1);
		// Expanded, the line limit equals the caption's line count, so the whole text shows with
		// no spare lines.
		assertEquals(caption.getMaxLines(), caption.getLineCount());
		// The layout is checked in both the expanded and the collapsed state.
		assertCaptionAtTheBottomUnderTheTitle(page);

		toggle.performClick();
		AppDriver.idle();
		assertEquals(1, caption.getMaxLines());
		assertCaptionAtTheBottomUnderTheTitle(page);
	}

	private static void assertCaptionAtTheBottomUnderTheTitle(View page) {
		View block = page.findViewById(R.id.llCaption);
		// The block's bottom must meet the page's bottom in window coordinates, e.g. a page at y 0
		// with height 800 needs the block's top plus height to be 800.
		assertEquals(windowY(page) + page.getHeight(), windowY(block) + block.getHeight());
		View title = page.findViewById(R.id.tvTextSlideTitle);
		// The block must also start at or below the title's bottom edge, so the two never overlap.
		assertTrue(windowY(block) >= windowY(title) + title.getHeight());
	}

	private static int windowY(View view) {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		// Index 1 of getLocationInWindow's result is the view's top edge in window coordinates.
		return location[1];
	}

	@Test
	public void aVideoPlaysItsFileFromTheVideoServerAndCloseGoesBack() {
		Section presbyopiaVideos = FactoryCapitulos.getSectionById(152);
		// Section 152 holds videos, so its first item opens the video screen, not the pager.
		main.onThumbnailSelected(presbyopiaVideos, 0);
		AppDriver.idle();

		VideoView video = (VideoView) main.findViewById(R.id.videoView);
		ShadowVideoView player = shadowOf(video);
		assertEquals("http://videos.example/ofta3d/video/cap01_presbicia_video_01.mp4", player.getVideoURIString());
		// START is the shadow's state once playback has been requested.
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
		assertEquals("Presbicia", text(main.findViewById(R.id.container), R.id.tvTextTitle));
		assertEquals(presbyopiaVideos.getItems().get(0).getText(),
				text(main.findViewById(R.id.container), R.id.tvTextSubTitle));

		main.findViewById(R.id.btClose).performClick();
		AppDriver.idle();
		// Closing removes the fragment tagged "video".
		assertNull(main.getSupportFragmentManager().findFragmentByTag("video"));
	}
}
