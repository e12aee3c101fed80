package es.obbedor.ofta3d.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import es.obbedor.ofta3d.R;
import es.obbedor.ofta3d.bean.FactoryCapitulos;
import es.obbedor.ofta3d.views.DrawerLayout;

/**
 * The left drawer of the main screen: it lists the chapters, and tells the activity which one was
 * chosen and how far the drawer slid.
 */
public class LeftDrawerFragment extends Fragment {

	/**
	 * Implemented by the activity that holds the drawer.
	 */
	public interface NavigationDrawerCallbacks {
		void onNavigationDrawerItemSelected(int position);

		void onNavigationDrawerSlides(View drawerView, float slideOffset);
	}

	private NavigationDrawerCallbacks mCallbacks;
	private DrawerLayout mDrawerLayout;
	private View mFragmentContainerView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The holding activity must implement NavigationDrawerCallbacks, or this cast throws
		// ClassCastException on attach.
		mCallbacks = (NavigationDrawerCallbacks) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView listView = (ListView) inflater.inflate(R.layout.fragment_left_drawer, container, false);
		listView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.drawer_item,
				FactoryCapitulos.getCapitulosName()));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position is the index in the order FactoryCapitulos.getCapitulosName() returned
				// the names.
				mCallbacks.onNavigationDrawerItemSelected(position);
			}
		});
		return listView;
	}

	/**
	 * Joins the fragment to the drawer layout that holds it.
	 *
	 * @param fragmentId the id of this fragment in the activity's layout
	 * @param drawerLayout the activity's drawer layout
	 */
	public void setUp(int fragmentId, DrawerLayout drawerLayout) {
		// Call this once the fragment is in the activity's layout. swapDrawer uses mDrawerLayout,
		// so it needs setUp to have run first.
		mFragmentContainerView = getActivity().findViewById(fragmentId);
		mDrawerLayout = drawerLayout;
		// This replaces any listener set earlier on the layout. Only slide offsets are passed on
		// to the activity.
		mDrawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
				mCallbacks.onNavigationDrawerSlides(drawerView, slideOffset);
			}
		});
	}

	public boolean isDrawerOpen() {
		// Reports closed until setUp has given it a layout.
		return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
	}

	/**
	 * Opens the drawer if it is closed, and closes it if it is open.
	 */
	public void swapDrawer() {
		if (isDrawerOpen()) {
			mDrawerLayout.closeDrawer(mFragmentContainerView);
		} else {
			mDrawerLayout.openDrawer(mFragmentContainerView);
		}
	}
}
