package es.obbedor.ofta3d.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

import es.obbedor.ofta3d.R;
import es.obbedor.ofta3d.Utilities;
import es.obbedor.ofta3d.bean.Item;
import es.obbedor.ofta3d.bean.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class CapituloGridAdapter.
 */
public class CapituloGridAdapter extends BaseAdapter implements
		StickyGridHeadersSimpleAdapter {

	/** The m items. */
	private List<Section> mItems;
	
	/** The m header res id. */
	private int mHeaderResId;

	/** The m item res id. */
	private int mItemResId;

	/** The m inflater. */
	private LayoutInflater mInflater;
	private SparseArray<Bitmap> thumbnails;
	private ThumbnailSelectedListener thumbnailSelectedListener;
	
	private int widthItemPX;
	
	private Context context;
	
	/**
	 * The listener interface for receiving thumbnailSelected events.
	 * It is passed to the adapter's constructor and invoked when
	 * a thumbnail is clicked.
	 */
	public interface ThumbnailSelectedListener{
		
		/**
		 * On thumbnail selected.
		 *
		 * @param section the section
		 * @param itemPosition the item position
		 */
		void onThumbnailSelected(Section section, int itemPosition);
	}
	
	/**
	 * Instantiates a new capitulo grid adapter.
	 *
	 * @param context the context
	 * @param items the items
	 * @param thumbnails the thumbnails
	 * @param headerResId the header res id
	 * @param itemResId the item res id
	 * @param listener the listener
	 * @param widthItemPX the width item px
	 */
	public CapituloGridAdapter(Context context, List<Section> items, 
			SparseArray<Bitmap> thumbnails, 
			int headerResId, int itemResId, ThumbnailSelectedListener listener, int widthItemPX) {
		// Each row is one Section; its items become a horizontal strip of thumbnails inside that
		// row.
		this.context = context;
		this.mItems = new ArrayList<Section>();
		// Copies the list so later changes to the caller's list do not change the count while the
		// grid is showing.
		this.mItems.addAll(items);
		
		this.thumbnails = thumbnails;
		mInflater = LayoutInflater.from(context);
		mHeaderResId = headerResId;
		mItemResId = itemResId;
		thumbnailSelectedListener = listener;
		this.widthItemPX = widthItemPX;
	}

	/* 
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return mItems.size();
	}

	/* 
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Section getItem(int position) {
		return mItems.get(position);
	}

	/* 
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so the grid cannot tell rows apart by id.
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = mInflater.inflate(mItemResId, parent, false);
			viewHolder = ViewHolder.create(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		Section section = mItems.get(position);
		viewHolder.tvSectionName.setText(section.getName());
		viewHolder.tvSectionSubname.setText(section.getSubName());
		
		
		// Recycled rows still hold the previous section's thumbnails, so clear them before adding
		// new ones, or thumbnails pile up.
		viewHolder.thumbnailsContainer.removeAllViews();
		createThumbnails(section, viewHolder.thumbnailsContainer);
		
		// EMPTY sections hide the scroll arrows; INVISIBLE keeps their space so the row layout
		// does not shift.
		if(section.getSectionType() == Section.SectionType.EMPTY){
			viewHolder.imgArrowLeft.setVisibility(View.INVISIBLE);
			viewHolder.imgArrowRight.setVisibility(View.INVISIBLE);
		}
		else{
			viewHolder.imgArrowLeft.setVisibility(View.VISIBLE);
			viewHolder.imgArrowRight.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

	
	/**
	 * Creates the thumbnails.
	 *
	 * @param section the section
	 * @param parent the parent
	 */
	private void createThumbnails(final Section section, ViewGroup parent){
		// A section with null items gets an empty strip, not an error.
		if(section.getItems() != null){
			int rightMargin = Utilities.dpToPx(context, 10);
			for(int i = 0; i < section.getItems().size(); i++){
				
				// Copy the index into a final variable so the click listener keeps this
				// thumbnail's position, not the loop's final value.
				final int itemPosition = i;
				final Item item = section.getItems().get(i);
				final View viewItem = mInflater.inflate(R.layout.item, parent, false);
				LinearLayout container = (LinearLayout)viewItem.findViewById(R.id.itemContainer);
				
				// Every thumbnail is forced to the same width in pixels given by the caller,
				// whatever the layout declares.
				container.getLayoutParams().width = widthItemPX;
				
				TextView tv = (TextView)viewItem.findViewById(R.id.tvItem);
				tv.setText(item.getText());
				
				ImageView iv = (ImageView)viewItem.findViewById(R.id.thumbItem);
				
				// Thumbnails are keyed by item id, not by position; a missing id returns null and
				// the ImageView shows nothing.
				iv.setImageBitmap(thumbnails.get(item.getId()));
				
				viewItem.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						thumbnailSelected(section, itemPosition);
					}
				});
				
				parent.addView(viewItem);
				
				// The cast works because addView gives the child LinearLayout params from the
				// row's thumbnail container. The margin is set after adding, when those params
				// exist.
				LinearLayout.LayoutParams p = (LinearLayout.LayoutParams)viewItem.getLayoutParams();
		        p.rightMargin = rightMargin;
				
				
			}
		}
	}
	
	/**
	 * Thumbnail selected.
	 *
	 * @param section the section
	 * @param itemPosition the item position
	 */
	private void thumbnailSelected(Section section, int itemPosition){
		// The listener is optional; when it is null, taps do nothing.
		if(thumbnailSelectedListener != null){
			thumbnailSelectedListener.onThumbnailSelected(section, itemPosition);
		}
	}
	
	/* 
	 * (non-Javadoc)
	 * @see com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter#getHeaderId(int)
	 */
	@Override
	public long getHeaderId(int position) {
		// Rows with the same parent subcapitulo id share one sticky header, so sections must be
		// ordered by parent for the groups to stay together.
		return getItem(position).getSubcapituloPadre().getId();
	}

	/*
	 * (non-Javadoc)
	 * @see com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter#getHeaderView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		ViewHolderHeader holder;
		if (convertView == null) {
			convertView = mInflater.inflate(mHeaderResId, parent, false);

			holder = new ViewHolderHeader();
			holder.nameSubcapitulo = (TextView) convertView
					.findViewById(R.id.nameSubcapitulo);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolderHeader) convertView.getTag();
		}

		Section item = getItem(position);

		// set header text as the name of the parent subcapitulo
		holder.nameSubcapitulo.setText(item.getSubcapituloPadre().getName());

		return convertView;
	}

	/**
	 * The Class ViewHolder.
	 */
	private static class ViewHolder {
		
		/** The arrow left. */
		public ImageView imgArrowLeft;
		
		/** The arrow right. */
		public ImageView imgArrowRight;
		
		/** The tv section name. */
		public final TextView tvSectionName;
		
		/** The tv section subname. */
		public final TextView tvSectionSubname;
		
		/** The thumbnails container. */
		public final LinearLayout thumbnailsContainer;

		/**
		 * Instantiates a new view holder.
		 *
		 * @param tvSectionName the tv section name
		 * @param tvSectionSubname the tv section subname
		 * @param thumbnailsContainer the thumbnails container
		 * @param imageLeft the image left
		 * @param imageRight the image right
		 */
		private ViewHolder(TextView tvSectionName, TextView tvSectionSubname, 
				LinearLayout thumbnailsContainer, ImageView imageLeft, ImageView imageRight) {
			this.tvSectionName = tvSectionName;
			this.tvSectionSubname = tvSectionSubname;
			this.thumbnailsContainer = thumbnailsContainer;
			this.imgArrowLeft = imageLeft;
			this.imgArrowRight = imageRight;
		}

		/**
		 * Creates the.
		 *
		 * @param rootView the root view
		 * @return the view holder
		 */
		public static ViewHolder create(View rootView) {
			
			TextView tvSectionName = (TextView) rootView.findViewById(R.id.tvSectionName);
			TextView tvSectionSubname = (TextView) rootView.findViewById(R.id.tvSectionSubname);
			LinearLayout thumbnailsContainer = (LinearLayout) rootView.findViewById(R.id.llHorizontalContainer);
			ImageView imgArrowLeft = (ImageView) rootView.findViewById(R.id.imgArrowLeft);
			ImageView imgArrowRight = (ImageView) rootView.findViewById(R.id.imgArrowRight);

			return new ViewHolder(tvSectionName, tvSectionSubname, thumbnailsContainer, imgArrowLeft, imgArrowRight);
		}
	}

	/**
	 * The Class ViewHolderHeader.
	 */
	private class ViewHolderHeader {
		
		/** The name subcapitulo. */
		TextView nameSubcapitulo;
	}

}
