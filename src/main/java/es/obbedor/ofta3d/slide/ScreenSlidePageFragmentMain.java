/*
 * Shows the items of one section as a swipeable pager that starts at a chosen item. newInstance
 * packs the section id and item position into the arguments, and onCreate looks the section up
 * through FactoryCapitulos. onCreateView builds an ImagePagerAdapter titled with the parent
 * subchapter's name, wires close, previous and next, attaches a CirclePageIndicator, and jumps to
 * the item. If the section is not found, an error is logged and the layout is shown without a
 * pager set up.
 */
package es.obbedor.ofta3d.slide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.viewpagerindicator.CirclePageIndicator;

import es.obbedor.ofta3d.R;
import es.obbedor.ofta3d.bean.FactoryCapitulos;
import es.obbedor.ofta3d.bean.Section;

public class ScreenSlidePageFragmentMain extends Fragment {

	public final static String PARM_SECTION = "param_section";
	public final static String PARM_ITEM = "param_item";
	private ViewPager mPager;
	private ImagePagerAdapter mPagerAdapter;
	private int sectionId;
	private Section section = null;
	private int itemPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			if (getArguments().containsKey(PARM_SECTION)) {
				sectionId = getArguments().getInt(PARM_SECTION);
				// The position is read only when the section key is present; if it is missing, it
				// defaults to 0.
				itemPosition = getArguments().getInt(PARM_ITEM);
				section = FactoryCapitulos.getSectionById(sectionId);
				if (section == null) {
					Log.e("JERARQUIA", "No encuentro section: " + sectionId);
				}
			}
		}
	}

	public static final ScreenSlidePageFragmentMain newInstance(int section, int itemPosition) {
		ScreenSlidePageFragmentMain f = new ScreenSlidePageFragmentMain();
		Bundle bdl = new Bundle(2);
		bdl.putInt(PARM_SECTION, section);
		bdl.putInt(PARM_ITEM, itemPosition);
		f.setArguments(bdl);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.activity_screen_slide, container, false);

		if (section != null) {
			mPager = (ViewPager) view.findViewById(R.id.pager);
			// The true flag reverses the drawing order, which the transformer needs so pages
			// overlap correctly while they scale.
			mPager.setPageTransformer(true, new ZoomOutPageTransformer());
			mPagerAdapter = new ImagePagerAdapter(getActivity(), section.getItems(), this.section.getSubcapituloPadre()
					.getName());
			mPagerAdapter.setOnClickCloseListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Closing removes this fragment from the back stack at once.
					getFragmentManager().popBackStackImmediate();
				}
			});
			mPagerAdapter.setOnClickPrevListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The move is relative to the current page; the adapter hides the arrows at
					// both ends, and ViewPager clamps any index outside the range.
					mPager.setCurrentItem(getItem(-1), true);
				}
			});
			mPagerAdapter.setOnClickNextListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					mPager.setCurrentItem(getItem(+1), true);
				}
			});
			// The listeners are set before the adapter is attached, so every page created gets
			// them.
			mPager.setAdapter(mPagerAdapter);
			CirclePageIndicator circleIndicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
			circleIndicator.setViewPager(mPager);
			// The jump is not animated; a position past the last item is clamped by ViewPager.
			mPager.setCurrentItem(itemPosition);
		}

		return view;
	}
	
	private int getItem(int i) {
	       return mPager.getCurrentItem() + i;
	   }

}
