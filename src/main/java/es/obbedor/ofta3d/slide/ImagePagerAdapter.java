/*
 * Supplies a ViewPager with one inflated slide per Item. Each slide shows the shared title, the
 * item's text, and an image that Universal Image Loader fetches from URL_ENTRY_POINT plus the
 * item's image name. The host must set the close, previous and next listeners before pages are
 * built, because each page binds them when it is created. After the first layout, a one-shot
 * listener measures the subtitle. If it wraps, the subtitle is cut to one ellipsized line and a
 * more/less toggle appears; its tag holds the full line count, which moreLessClickListener uses to
 * expand and collapse. The static displayedImages list lets the fade-in run only the first time a
 * URL is shown.
 */
package es.obbedor.ofta3d.slide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import es.obbedor.ofta3d.R;
import es.obbedor.ofta3d.bean.Item;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

	/**
	 * The item's image name is appended as is, with no separator added.
	 */
	public final static String URL_ENTRY_POINT = "http://media.example/ofta3d/";

	/**
	 * It is static, so it outlives adapters and pages: once a URL has been shown, it never fades
	 * in again while the process lives.
	 */
	static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
	private Context mContext;
	private List<Item> mItems;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private View.OnClickListener onClickCloseListener;
	private View.OnClickListener onClickPrevListener;
	private View.OnClickListener onClickNextListener;
	private String title;

	public ImagePagerAdapter(Context context, List<Item> items, String title) {
		mContext = context;
		mItems = items;
		// Caching in memory and on disk lets a page that is rebuilt show its image without
		// fetching it again.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		this.title = title;
	}

	public void setOnClickCloseListener(View.OnClickListener onClickListener) {
		// Pages read these listeners only when they are created, so pages already built keep the
		// old listeners.
		this.onClickCloseListener = onClickListener;
	}

	public void setOnClickPrevListener(View.OnClickListener onClickListener) {
		this.onClickPrevListener = onClickListener;
	}

	public void setOnClickNextListener(View.OnClickListener onClickListener) {
		this.onClickNextListener = onClickListener;
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	/**
	 * Suppresses the API warning for removeOnGlobalLayoutListener, which runs only behind the SDK
	 * version check below.
	 */
	@SuppressLint("NewApi")
	@Override
	public View instantiateItem(ViewGroup container, int position) {

		// inflate the layout for this screen
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The view is not attached here; it is added to the container by hand before it is
		// returned.
		View view = inflater.inflate(R.layout.screen_slide_page, container, false);

		// setup our image view
		final ImageView mImageView = (ImageView) view.findViewById(R.id.ivItem);

		// ClickListeners
		FrameLayout btClose = (FrameLayout) view.findViewById(R.id.btClose);
		btClose.setOnClickListener(onClickCloseListener);

		// title
		TextView text = (TextView) view.findViewById(R.id.tvTextSlideTitle);
		text.setText(this.title);

		// text
		final TextView subTitle = (TextView) view.findViewById(R.id.tvTextSlideSubTitle);
		subTitle.setText(mItems.get(position).getText());

		final ProgressBar spinner = (ProgressBar) view.findViewById(R.id.pagerLoading);
		// The URL is also the key for displayedImages.
		String imageURL = URL_ENTRY_POINT + mItems.get(position).getImage();
		imageLoader.displayImage(imageURL, mImageView, options, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				spinner.setVisibility(View.VISIBLE);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// A failed load shows a short toast and hides the spinner.
				Toast.makeText(mContext, "Imagen no encontrada", Toast.LENGTH_SHORT).show();
				spinner.setVisibility(View.GONE);
			}

			@Override
			public void onLoadingComplete(String imageUri,
					View view, Bitmap loadedImage) {
				spinner.setVisibility(View.GONE);
				if (loadedImage != null) {
					// Contains-then-add: only the first successful display of a URL runs the 500
					// ms fade-in.
					boolean firstDisplay = !displayedImages.contains(imageUri);
					if (firstDisplay) {
						FadeInBitmapDisplayer.animate(view, 500);
						displayedImages.add(imageUri);
					}
				}
			}
		});
		
		View left = view.findViewById(R.id.leftArrow);
		View right = view.findViewById(R.id.rightArrow);
		// The first page hides the left arrow and the last page hides the right one, so a list
		// with one item hides both; INVISIBLE still keeps their space in the layout.
		if(position == 0){
			left.setVisibility(View.INVISIBLE);
		}else{
			left.setVisibility(View.VISIBLE);
			left.setOnClickListener(onClickPrevListener);
		}
		if(position==mItems.size()-1)
		{
			right.setVisibility(View.INVISIBLE);
		}else{
			right.setVisibility(View.VISIBLE);
			right.setOnClickListener(onClickNextListener);
		}
		
		
		
		final ImageView moreLessImage = (ImageView) view.findViewById(R.id.moreLessImage);
		
		// add the view and return
		container.addView(view);
		// The line count exists only after layout, so it is read in a global layout callback.
		final ViewTreeObserver vto = subTitle.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
 
                // Get the layout.
                // Ensure we are using the correct method for the current API version.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener removes itself first so that it runs once; otherwise the
                    // requestLayout below would call it again, measure the cut-down single line,
                    // and hide the toggle.
                    vto.removeGlobalOnLayoutListener(this);
                } else {
                    vto.removeOnGlobalLayoutListener(this);
                }
                Layout layout = subTitle.getLayout();
                if (layout != null) {
                    // Lines are counted before truncation: text that wraps to 3 lines shows the
                    // toggle, is cut to 1 line, and stores the tag "3".
                    int lines = layout.getLineCount();
                    if (lines > 1) {
                		moreLessImage.setVisibility(View.VISIBLE);
                		moreLessImage.setOnClickListener(moreLessClickListener);
                    	subTitle.setMaxLines(1);
                		subTitle.setEllipsize(TextUtils.TruncateAt.END);
                		subTitle.requestLayout();
                	} else {
                		moreLessImage.setVisibility(View.INVISIBLE);
                	}
                    moreLessImage.setTag(String.valueOf(lines));
                }
            }
        });
		
		return view;
	}

	/**
	 * This assumes the toggle's parent is a LinearLayout that holds the subtitle. The parent's tag
	 * holds the state: "expanded", or empty or null when collapsed.
	 */
	private View.OnClickListener moreLessClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View moreLessImage) {
			LinearLayout moreLessLayout = (LinearLayout) moreLessImage.getParent();
			TextView subTitle = (TextView) moreLessLayout.findViewById(R.id.tvTextSlideSubTitle);
			if (moreLessLayout.getTag() != null && ((String) moreLessLayout.getTag()).contentEquals("expanded")) {
				// Collapsing sets a 40 dp height on the existing params and goes back to one
				// ellipsized line.
				int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, mContext.getResources()
						.getDisplayMetrics());
				moreLessLayout.getLayoutParams().height = height;
				moreLessLayout.setTag("");
				((ImageView) moreLessImage).setImageResource(R.drawable.ic_mas);
				subTitle.setMaxLines(1);
				subTitle.setEllipsize(TextUtils.TruncateAt.END);
				subTitle.requestLayout();
				
			} else {
				// Expanding replaces the params with RelativeLayout params of full width and
				// wrapped height, so any rules the old params held are dropped.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			    moreLessLayout.setLayoutParams(params);
			    
			    moreLessLayout.setTag("expanded");
				((ImageView) moreLessImage).setImageResource(R.drawable.ic_menos);
				
				// Restores the full line count saved in the toggle's tag, for example "3" gives 3
				// lines.
				subTitle.setMaxLines(Integer.valueOf((String) moreLessImage.getTag()));
				subTitle.setEllipsize(null);
				subTitle.requestLayout();
			}
		}
	};

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so the view is its own key.
		return view == object;
	}
}
