package es.obbedor.ofta3d.bean;

/**
 * Plain bean for one entry of a section: an image, a 3D model, a video or a test.
 */
public class Item {

	/**
	 * The current chapter's thumbnails are kept in a map keyed by this id.
	 */
	private int id;
	private String label;
	private String image;
	private String thumbnail;
	private String text;

	public Item(int id, String label, String image, String thumbnail, String text) {
		super();
		this.id = id;
		this.label = label;
		// For a test, the board loads this path after ImagePagerAdapter.URL_ENTRY_POINT.
		this.image = image;
		this.thumbnail = thumbnail;
		this.text = text;
	}

	public int getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getText() {
		return text;
	}

}
