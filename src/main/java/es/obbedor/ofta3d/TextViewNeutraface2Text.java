/*
 * A TextView whose setTypeface(Typeface, int) always applies a font loaded from the app's assets
 * instead of the one passed in.
 */
package es.obbedor.ofta3d;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewNeutraface2Text   extends TextView{


	    public TextViewNeutraface2Text(Context context, AttributeSet attrs, int defStyle) {
	        super(context, attrs, defStyle);
	    }

	    public TextViewNeutraface2Text(Context context, AttributeSet attrs) {
	        super(context, attrs);
	    }

	    public TextViewNeutraface2Text(Context context) {
	        super(context);
	    }

	    @Override
	    public void setTypeface(Typeface tf, int style) {
	        // In the layout editor nothing is set at all; otherwise the requested style is ignored
	        // and the asset font is loaded again on every call.
	        if (!super.isInEditMode()) {
	            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Neutraface2Text-Book.otf");
	            super.setTypeface(myTypeface);
	        }
	    }
}
