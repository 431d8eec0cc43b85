/*
 * Lists photo albums, each row showing the bucket name with its photo count and a rounded,
 * center-cropped thumbnail loaded from the album's data path. getView reuses rows through a
 * ViewHolder and attaches a click listener to each row. A tap starts ChooseProfilePictureNew for a
 * result with request code 300, passing FromGallery as true and the album name, so the hosting
 * Activity receives the outcome.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.brinora.R;
import com.brinora.data.model.GalleryPhotoAlbum;
import com.brinora.utils.CommonUtilities;
import com.brinora.view.managephoto.ChooseProfilePictureNew;

import java.util.ArrayList;

public class GalleryAlbumAdapter extends BaseAdapter {
	/**
	 * Held as an Activity rather than a Context because startActivityForResult needs one.
	 */
	public final Activity mContext;
    public final ArrayList<GalleryPhotoAlbum> arrayListAlbums;
    public GalleryAlbumAdapter(Activity context, ArrayList<GalleryPhotoAlbum> arrayListFB) {
		this.mContext = context;
		this.arrayListAlbums = arrayListFB;
	}

	@Override
	public int getCount() {
		return arrayListAlbums.size();
	}

	@Override
	public GalleryPhotoAlbum getItem(int position) {
		return arrayListAlbums.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder {
		public TextView albumName,albumCount;
		public ImageView album_image;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		final GalleryPhotoAlbum galleryPhotoAlbum = getItem(position);
		// The layout is inflated and its views are looked up only for a new row; a recycled row
		// returns its holder through the tag.
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.list_item_gallery_album,
                    parent, false);
			holder.albumName = view
					.findViewById(R.id.list_gallery_album_tv_albumname);
			holder.albumCount = view
					.findViewById(R.id.list_gallery_album_tv_count);
			holder.album_image = view.findViewById(R.id.album_image);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// A bucket "Camera" with 12 photos shows as "Camera (12)".
		holder.albumName.setText(galleryPhotoAlbum.getBucketName()+ " "+"("+String.valueOf(galleryPhotoAlbum.getTotalCount())+")");
		String str_url = galleryPhotoAlbum.getData().trim();
		// Center crop runs before the 25-pixel rounded corners, so the rounding applies to the
		// cropped image. add_photo_male serves as both the placeholder and the error image.
		Glide.with(mContext)
				.load(CommonUtilities.getInstance().getimageUrl(str_url))
				.apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(25)).placeholder(R.drawable.add_photo_male).error(R.drawable.add_photo_male))
				.into(holder.album_image);
        // The listener is replaced on every bind, so a recycled row always opens the album it
        // currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, ChooseProfilePictureNew.class);
                i.putExtra("FromGallery", true);
                i.putExtra("AlbumName", galleryPhotoAlbum.getBucketName());
                mContext.startActivityForResult(i, 300);
            }
        });
		return view;
	}
}
