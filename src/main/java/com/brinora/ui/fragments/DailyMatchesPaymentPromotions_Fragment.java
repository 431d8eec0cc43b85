/*
 * Shows an upgrade prompt built around the profiles the user liked, using photo paths read from
 * DatabaseConnectionHelper. The headline wording depends on Constants.USER_GENDER and on whether
 * exactly one photo path exists. The thumbnail layout depends on how many paths there are. The
 * upgrade button logs an analytics event, opens PaymentOffersActivityNew and finishes the host
 * activity. onDetach deletes the stored photo paths, so they are read only while this fragment is
 * attached.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.brinora.R;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;

public class DailyMatchesPaymentPromotions_Fragment extends Fragment {

    public Activity activity;
    public DatabaseConnectionHelper dBHelper;
    public TextView youliked_txt,liketoknow_txt;
    public CustomButton  upgrade_btn;
    public ImageView photo_img;
    public LinearLayout images_layout,images_more_layout;
    /**
     * One LayoutParams object, square at image_height, is shared by every thumbnail created below.
     * Each setMargins call changes it for all of them.
     */
    public LinearLayout.LayoutParams viewParams;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =null;
        try {
            v=inflater.inflate(R.layout.fragment_dailymatchs_paymentpromotions, container, false);
            youliked_txt=v.findViewById(R.id.youliked_txt);
            liketoknow_txt=v.findViewById(R.id.liketoknow_txt);
            upgrade_btn=v.findViewById(R.id.upgrade_btn);
            photo_img=v.findViewById(R.id.photo_img);
            images_layout=v.findViewById(R.id.images_layout);
            images_more_layout=v.findViewById(R.id.images_more_layout);
            viewParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.image_height),
                    (int) getResources().getDimension(R.dimen.image_height));
            dBHelper = new DatabaseConnectionHelper(getActivity());
            ArrayList<String> array_photoPaths = dBHelper.getPhotoPaths();
            // for bride -- groom
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                if(array_photoPaths.size()==1){
                    liketoknow_txt.setText(activity.getResources().getString(R.string.liketoknowherbetter));
                    youliked_txt.setText(activity.getResources().getString(R.string.youlikedher));
                }else{
                    liketoknow_txt.setText(activity.getResources().getString(R.string.liketoknowthembetter));
                    youliked_txt.setText(activity.getResources().getString(R.string.youlikedthem));
                }
            } else {
                if(array_photoPaths.size()==1){
                    liketoknow_txt.setText(activity.getResources().getString(R.string.liketoknowhimbetter));
                    youliked_txt.setText(activity.getResources().getString(R.string.youlikedhim));
                }else{
                    liketoknow_txt.setText(activity.getResources().getString(R.string.liketoknowthembetter));
                    youliked_txt.setText(activity.getResources().getString(R.string.youlikedthem));
                }
            }

            upgrade_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets the add-on flag before opening the offers screen, and passes
                    // "registration" as the "activity" extra.
                    Constants.ADDON_SEPERATE=false;
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(activity, activity.getResources().getString(R.string.category_Daily_Matches),
                            activity.getResources().getString(R.string.action_click), activity.getResources().getString(R.string.label_Upgrade_Now), 1);

                    Intent upgrademembership = new Intent(getActivity(), PaymentOffersActivityNew.class);
                    upgrademembership.putExtra("activity", "registration");
                    startActivity(upgrademembership);
                    activity.finish();

                }
            });

            // Layout by photo count. One photo fills photo_img. Zero, or two to four, go in a
            // single row in images_layout. Five to seven put the first four in images_layout and
            // the rest in images_more_layout; for example, 6 paths give indices 0–3 on top and 4–5
            // below. Eight or more show only the placeholder background.
            if(array_photoPaths.size()==1){
                photo_img.setVisibility(View.VISIBLE);
                images_more_layout.setVisibility(View.GONE);
                images_layout.setVisibility(View.GONE);
                Glide.with(getActivity()).load(array_photoPaths.get(0)).apply(new RequestOptions().centerCrop().placeholder(R.drawable.no_image)).into(photo_img);
            }else if(array_photoPaths.size()<=4 ){
                photo_img.setVisibility(View.GONE);
                images_more_layout.setVisibility(View.GONE);
                for(int i=0;i<array_photoPaths.size();i++){
                    ImageView imageView=new ImageView(getActivity());
                    viewParams.setMargins(7,0,7,0);
                    imageView.setLayoutParams(viewParams);
                    Glide.with(getActivity()).load(array_photoPaths.get(i)).apply(new RequestOptions().centerCrop().placeholder(R.drawable.no_image)).into(imageView);
                    images_layout.addView(imageView);
                }

            }else if(array_photoPaths.size()<=7 ){
                images_more_layout.setVisibility(View.VISIBLE);
                images_layout.setVisibility(View.VISIBLE);
                photo_img.setVisibility(View.GONE);
                // This branch is reached only when there are at least five paths, so indices 0–3
                // always exist.
                for(int i=0;i<4;i++){
                    ImageView imageView=new ImageView(getActivity());
                    viewParams.setMargins(5,0,5,0);
                    imageView.setLayoutParams(viewParams);
                    Glide.with(getActivity()).load(array_photoPaths.get(i)).apply(new RequestOptions().centerCrop().placeholder(R.drawable.no_image)).into(imageView);
                    images_layout.addView(imageView);
                }
                for(int i=4;i<array_photoPaths.size();i++){
                    ImageView imageView=new ImageView(getActivity());
                    viewParams.setMargins(5,0,5,0);
                    imageView.setLayoutParams(viewParams);
                    Glide.with(getActivity()).load(array_photoPaths.get(i)).apply(new RequestOptions().centerCrop().placeholder(R.drawable.no_image)).into(imageView);
                    images_more_layout.addView(imageView);
                }
            }else if(array_photoPaths.size()>=8 ){
                photo_img.setVisibility(View.VISIBLE);
                // In this case no path is loaded; photo_img only shows the no_image drawable.
                photo_img.setBackgroundDrawable(getResources().getDrawable(R.drawable.no_image));
            }




        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the photo paths this screen displayed. dBHelper is assigned only in
        // onCreateView.
        dBHelper.deletePhotoPahts();
    }
}
