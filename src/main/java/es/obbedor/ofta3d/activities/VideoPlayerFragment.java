/*
 * Plays one item of a section as a streamed video with on-screen playback controls, above a title
 * and subtitle. newInstance stores a section id and an item position as arguments. onCreate looks
 * up the section from them, onCreateView fills in the texts, and onResume starts playback. Closing
 * pops the back stack, so closing removes this fragment only if it was added with its transaction
 * on the back stack.
 */
package es.obbedor.ofta3d.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import es.obbedor.ofta3d.R;
import es.obbedor.ofta3d.bean.FactoryCapitulos;
import es.obbedor.ofta3d.bean.Item;
import es.obbedor.ofta3d.bean.Section;

public class VideoPlayerFragment extends Fragment implements View.OnClickListener{

	public static final String TAG = "SLIDE_FRAGMENT";
	public static final String PARM_SECTION = "param_section";
	public static final String PARM_ITEM = "param_item";
	
	private Section section = null;
	private VideoView mVideoView;
	private View btClose;
	
	private TextView tvTextTitle;
	private TextView tvTextSubTitle;
	
	private int sectionId;
	private int itemPosition;
	
	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments are expected to come from newInstance. Without PARM_SECTION, section stays
		// null and the later section calls cannot succeed.
		if(getArguments()!=null && getArguments().containsKey(PARM_SECTION)){
			sectionId = getArguments().getInt(PARM_SECTION);
			// PARM_ITEM is read without checking that it is present, and Bundle.getInt returns 0
			// when the key is missing.
			itemPosition = getArguments().getInt(PARM_ITEM);
			section = FactoryCapitulos.getSectionById(sectionId);
		}
	}
	
    /**
     * Creates a new instance of VideoPlayerFragment.
     *
     * @param section the section id
     * @param itemPosition the item position
     * @return the VideoPlayerFragment
     */
    public static final VideoPlayerFragment newInstance(int section, int itemPosition) {
    	VideoPlayerFragment videoPlayerFragment = new VideoPlayerFragment();
        // The capacity of 2 matches the two ints stored.
        final Bundle bdl = new Bundle(2);
        bdl.putInt(PARM_SECTION, section);
        bdl.putInt(PARM_ITEM, itemPosition);
        videoPlayerFragment.setArguments(bdl);
        return videoPlayerFragment;
    }
	
	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.video_player_fragment, container, false);
		mVideoView = (VideoView)v.findViewById(R.id.videoView);
		btClose = v.findViewById(R.id.btClose);
		btClose.setOnClickListener(this);
		
		tvTextTitle = (TextView)v.findViewById(R.id.tvTextTitle);
		tvTextSubTitle = (TextView)v.findViewById(R.id.tvTextSubTitle);
		
		tvTextTitle.setText(section.getSubcapituloPadre().getName());
		// itemPosition must be a valid index into the section's items, or get throws
		// IndexOutOfBoundsException.
		Item item = section.getItems().get(itemPosition);
		tvTextSubTitle.setText(item.getText());
		 
		return v;
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onResume()
	 */
	@Override
	public void onResume() {
		// The URI is set again on every resume, so coming back to the fragment restarts the stream
		// from the beginning.
		play();
		super.onResume();
	}
	
	/**
	 * Play video using a VideoView
	 */
	private void play(){
		
		Item item = section.getItems().get(itemPosition);
		// The item's image field is appended unencoded to a fixed base path. For example, an image
		// value of a.mp4 ends the URL with video/a.mp4.
		String PATH = "http://videos.example/ofta3d/video/" + item.getImage();
		
		mVideoView.setVideoURI(Uri.parse(PATH));
		MediaController mediaController = new MediaController(getActivity());
		// Anchoring to the VideoView places the controller bar over the video.
		mediaController.setAnchorView(mVideoView);
		mVideoView.setMediaController(mediaController);
		mVideoView.start();
	}
	
	/* 
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// In this fragment only the close button registers this listener.
		if(v == btClose){
			closeFragment();
		}
	}
	
	/**
	 * Close Video player
	 */
	private void closeFragment() {
		getFragmentManager().popBackStackImmediate();
	}
	
}
