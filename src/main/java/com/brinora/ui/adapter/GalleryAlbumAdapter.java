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

import c.b.a.c_2;
import c.b.a.n.p.b.g_2;
import c.b.a.n.p.b.t;
import c.b.a.r.e_2;

import com.brinora.R;
import com.brinora.data.model.GalleryPhotoAlbum;
import com.brinora.utils.CommonUtilities;
import com.brinora.view.managephoto.ChooseProfilePictureNew;

import java.util.ArrayList;

public class GalleryAlbumAdapter extends BaseAdapter {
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
		holder.albumName.setText(galleryPhotoAlbum.getBucketName()+ " "+"("+String.valueOf(galleryPhotoAlbum.getTotalCount())+")");
		String str_url = galleryPhotoAlbum.getData().trim();
		c_2.g(mContext)
				.q(CommonUtilities.getInstance().getimageUrl(str_url))
				.a(new e_2().x(new g_2(), (new t(25))).l(R.drawable.add_photo_male).g(R.drawable.add_photo_male))
				.D(holder.album_image);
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
