/*
 * Fills a grid with a user's photo entries from a caller-supplied list of strings, one cell per
 * entry. getView reuses cells through a ViewHolder kept in the view's tag. It either shows the
 * add-more label or loads the photo URL from CommonUtilities.getimageUrl with Glide, and reports
 * failed loads to ExceptionTrack. The list is read on every call, so the count and contents follow
 * any changes the caller makes before notifying the adapter.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.brinora.R;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;

public class SelfProfileImagesGrid extends ArrayAdapter<Object> {
    public Context context;
    public LayoutInflater inflator;
    /**
     * Kept by reference, not copied, so the caller's later edits show up in the grid.
     */
    public ArrayList<String> allUploadedImages;

    public SelfProfileImagesGrid(Context context, ArrayList<String> allUploadedImages) {
        // The superclass's own item list stays empty; getCount and getItem are overridden to read
        // allUploadedImages instead.
        super(context, R.layout.self_profile_grid_item);
        this.context = context;
        this.allUploadedImages = allUploadedImages;
        inflator = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return allUploadedImages.size();
    }

    @Override
    public Object getItem(int position) {
        return allUploadedImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A cell is inflated only when no recycled view is offered; its two child views are cached
        // in a holder stored as the view's tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflator.inflate(R.layout.self_profile_grid_item, viewGroup, false);
            viewHolder.profileimage = view.findViewById(R.id.selfprofileimage);
            viewHolder.tvAddMore = view.findViewById(R.id.tvAddMore);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            view.setTag(viewHolder);
        }

        // Entries holding this resource id are the "add more" placeholder rather than an uploaded photo
        if (allUploadedImages.get(position).contains("2131230823")) {
            viewHolder.tvAddMore.setVisibility(View.VISIBLE);
        } else {
            // Hidden here because a recycled view may have come from the add-more cell.
            viewHolder.tvAddMore.setVisibility(View.GONE);
            // Gender "1" uses the male placeholder and error image and "2" the female ones; any
            // other value starts no load.
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                Glide.with(context).load(CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)))
                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Reporting is wrapped so an error while logging cannot escape the
                                // Glide callback; returning false lets Glide show the error
                                // drawable.
                                try {
                                    ExceptionTrack.getInstance().TrackImageFailure(e, "ManagePhoto", CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.add_photo_male)
                                .error(R.drawable.add_photo_male))
                        .into(viewHolder.profileimage);
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                Glide.with(context).load(CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)))
                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Same failure reporting as the other gender branch, with the same
                                // URL recomputed for the log.
                                try {
                                    ExceptionTrack.getInstance().TrackImageFailure(e, "ManagePhoto", CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).apply(new RequestOptions().centerCrop().placeholder(R.drawable.add_photo_female)
                        .error(R.drawable.add_photo_female)).into(viewHolder.profileimage);
            }
        }
        return view;
    }

    /**
     * Per-cell cache of child views, stored as the view's tag; the private constructor leaves
     * creation to code inside SelfProfileImagesGrid.
     */
    public static class ViewHolder {
        public ImageView profileimage;
        public TextView tvAddMore;

        private ViewHolder() {}
    }
}
