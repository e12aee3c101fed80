/*
 * Holds process-wide static state that the activities share. At process start it configures the
 * global image loader once, so any later ImageLoader.getInstance() caller finds it already
 * initialised.
 */
package es.obbedor.ofta3d.activities;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import es.obbedor.ofta3d.bean.Capitulo;

import java.io.File;
import java.util.List;

public class OFTA3DApplication extends Application {

	public static final String FLURRY_KEY = "YOUR_FLURRY_API_KEY";
	
	/**
	 * Null until SplashActivity's background task fills it from FactoryCapitulos, so anything
	 * reading it before then sees null.
	 */
	public static List<Capitulo> capitulos = null;
	
	/**
	 * Holds -1 until a chapter index is stored here.
	 */
	public static int currentCapitulo = -1;
	
	public static SparseArray<Bitmap> thumbnailsCurrentCapitulo;

	
	
    /**
     * Called when the application is starting, before any other application objects have been created.
     * Sets up the image loader.
     */
	
	@Override
	public void onCreate() {
	    super.onCreate();
	    
	    setUpUIL(getApplicationContext());
	}
	
	private void setUpUIL(Context context){
		// The disk cache lives in the app's cache directory and has no size limit, so cached
		// images build up there.
		File cacheDir = StorageUtils.getCacheDirectory(context);
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		        .diskCache(new UnlimitedDiskCache(cacheDir))
		        .build();
		ImageLoader.getInstance().init(config);
	}

}
