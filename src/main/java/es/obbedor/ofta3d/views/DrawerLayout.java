package es.obbedor.ofta3d.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The drawer layout of the main screen, on the support library's DrawerLayout.
 */
public class DrawerLayout extends android.support.v4.widget.DrawerLayout {

	/**
	 * This is the constructor used when the layout is inflated from XML.
	 */
	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
