/*
 * Pages through a list of photo names in a ViewPager, each page a zoomable TouchImageView filled
 * by Glide. instantiateItem first decides whether a blur overlay with an add-photo button covers
 * the page, then builds the image URL. With an empty url each name goes alone to getimageUrl;
 * otherwise url + "/" + name is used. Each page view is added to the container on creation,
 * removed in destroyItem, and serves as its own key object for isViewFromObject.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.helpers.TouchImageView;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends PagerAdapter {

	/**
	 * Photo names, one per page; the constructor casts the given List, so the caller must pass an
	 * ArrayList or the cast throws ClassCastException.
	 */
	public final ArrayList<String> flag;
	public final Context context;
	/**
	 * from equal to "self" turns the blur off; url is the base path, and an empty url selects the
	 * gender-based loading branch.
	 */
	public final String url,from;

	public GalleryAdapter(Context context, List<String> photos, String url, String from) {
		this.context = context;
		this.flag = (ArrayList<String>) photos;
		this.url = url;
		this.from = from;
	}

	@Override
	public int getCount() {
		return flag.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}


	@Override
	public float getPageWidth(int position) {
		// 1f makes each page take the full width of the pager.
		return (1f);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.self_gallery, container, false);
		final TouchImageView imgView = (TouchImageView) view.findViewById(R.id.flag);
		LinearLayout lay_blur = (LinearLayout) view.findViewById(R.id.blur_effect);
		TextView btn_AddPhoto = (TextView) view.findViewById(R.id.btnAddPhoto);
		// The blur is hidden for one's own gallery or a paid session (SESSPAIDSTATUS "1").
		// Otherwise it needs loaded profile info with PHOTOSTATUS and PHOTOPENDINGVAL both "0",
		// and even then position 0 stays clear. For example, such a viewer sees the third photo
		// (position 2) blurred but the first one sharp.
		if(from.equals("self")|| Constants.SESSPAIDSTATUS.equals("1")){
			lay_blur.setVisibility(View.GONE);
		}else if(HomeScreenActivity.profileInfo!=null && HomeScreenActivity.profileInfo.COOKIEINFO!=null &&  HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOSTATUS.equalsIgnoreCase("0") && HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOPENDINGVAL.equalsIgnoreCase("0")) {
			if (position > (0)) {
				lay_blur.setVisibility(View.VISIBLE);
				// The add-photo button sends an analytics event with value 1 and then opens
				// ManagePhotosActivity.
				btn_AddPhoto.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Add_Photo), context.getResources().getString(R.string.label_Gallery), context.getResources().getString(R.string.Add_Photo), 1l);
						context.startActivity(new Intent(context, ManagePhotosActivity.class));
					}
				});
			} else {
				lay_blur.setVisibility(View.GONE);
			}
		}else{
			lay_blur.setVisibility(View.GONE);
		}
		if(url.isEmpty()) {
			// The stored "Gender" must be "1" or "2" to load anything here; both branches use the
			// same placeholder and failure tracking, and any other value leaves the image empty.
			if(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Gender").equalsIgnoreCase("1")) {
				RequestBuilder<Drawable> load = Glide.with(context).load(CommonUtilities.getInstance().getimageUrl(flag.get(position).trim()));
				load.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						try {
							// The failed URL is rebuilt from the same name and reported with the
							// tag "Gallery"; the catch keeps a tracking error inside the callback.
							ExceptionTrack.getInstance().TrackImageFailure(e,"Gallery", CommonUtilities.getInstance().getimageUrl(flag.get(position).trim()));
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						return false;
					}
					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						return false;
					}
				});
				load.apply(new RequestOptions().placeholder(R.drawable.no_image)).into(imgView);
			}
			else if (SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Gender").equalsIgnoreCase("2")) {
				RequestBuilder<Drawable> load = Glide.with(context).load(CommonUtilities.getInstance().getimageUrl(flag.get(position).trim()));
				load.listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						try {
							ExceptionTrack.getInstance().TrackImageFailure(e,"Gallery", CommonUtilities.getInstance().getimageUrl(flag.get(position).trim()));
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						return false;
					}
					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						return false;
					}
				});
				load.apply(new RequestOptions().placeholder(R.drawable.no_image)).into(imgView);
			}

		} else {
			// Here the listener only returns false, so failures are not reported and Glide handles
			// the target as usual.
			RequestBuilder<Drawable> load = Glide.with(context).load(CommonUtilities.getInstance().getimageUrl(url + "/" + flag.get(position).trim()));
			load.listener(new RequestListener<Drawable>() {
				@Override
				public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
					return false;
				}
				@Override
				public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
					return false;
				}
			});
			load.apply(new RequestOptions().placeholder(R.drawable.no_image)).into(imgView);
		}
		// The page must be added to the container before it is returned; the same view is the key
		// object that isViewFromObject compares against.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position,
			Object object) {
		// object is the view from instantiateItem, so the cast requires the root of self_gallery
		// to be a RelativeLayout.
		container.removeView((RelativeLayout) object);
	}

}
