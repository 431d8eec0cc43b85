package com.brinora.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import c.b.a.c_2;
import c.b.a.n.a_2;
import c.b.a.n.n.r;
import c.b.a.r.d_2;
import c.b.a.r.e_2;

import com.brinora.R;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;

public class SelfProfileImagesGrid extends ArrayAdapter<Object> {
    public Context context;
    public LayoutInflater inflator;
    public ArrayList<String> allUploadedImages;

    public SelfProfileImagesGrid(Context context, ArrayList<String> allUploadedImages) {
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
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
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
            viewHolder.tvAddMore.setVisibility(View.GONE);
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                c_2.h(context).q(CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)))
                        .E(new d_2<Drawable>() {

                            @Override
                            public boolean onLoadFailed(r e, Object model, c.b.a.r.h.h_2<Drawable> target, boolean isFirstResource) {
                                try {
                                    ExceptionTrack.getInstance().TrackImageFailure(e, "ManagePhoto", CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, c.b.a.r.h.h_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .a(new e_2().h().l(R.drawable.add_photo_male)
                                .g(R.drawable.add_photo_male))
                        .D(viewHolder.profileimage);
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                c_2.h(context).q(CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)))
                        .E(new d_2<Drawable>() {

                            @Override
                            public boolean onLoadFailed(r e, Object model, c.b.a.r.h.h_2<Drawable> target, boolean isFirstResource) {
                                try {
                                    ExceptionTrack.getInstance().TrackImageFailure(e, "ManagePhoto", CommonUtilities.getInstance().getimageUrl(allUploadedImages.get(position)));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, c.b.a.r.h.h_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).a(new e_2().h().l(R.drawable.add_photo_female)
                        .g(R.drawable.add_photo_female)).D(viewHolder.profileimage);
            }
        }
        return view;
    }

    public static class ViewHolder {
        public ImageView profileimage;
        public TextView tvAddMore;

        private ViewHolder() {}
    }
}
