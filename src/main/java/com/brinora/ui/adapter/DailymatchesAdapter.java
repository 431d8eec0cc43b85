/*
 * Binds each daily-match profile into a card for a SwipeFlingAdapterView card stack. getView
 * inflates a card or reuses one through a ViewHolder, then builds a description line from the
 * profile fields. It loads the first big photo with Glide, and the user's gender picks the
 * question text and the placeholder. The Skip and Yes buttons set a static click flag on
 * DailymatchesMainActivity and then swipe the stack's top card left or right, so the stack's swipe
 * handling does the rest.
 */
package com.brinora.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lorentzos.flingswipe.FlingCardListener;

import com.brinora.R;
import com.brinora.data.model.Daily7Model;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import java.util.ArrayList;

public class DailymatchesAdapter extends BaseAdapter {

    public Context context;
    /**
     * Rebuilt from an empty builder on every getView call, so it only ever holds the description
     * of the card being bound.
     */
    public StringBuilder des;
    /**
     * Overwritten on every getView call with the holder of the view being bound; the handlers
     * below do not read it.
     */
    public ViewHolder viewHolder;
    /**
     * Base path and first big-photo name of the card being bound; they are joined as photoPath +
     * "/" + photo_array to form the Glide URL.
     */
    public String photoPath = "", photo_array = "";
    public LayoutInflater inflator;
    public ArrayList<Daily7Model.D7ALLPROFILEDETAILS> dailyMatchesList;

    /**
     * Read only by the button handlers, which fetch its current top-card listener to start a
     * swipe.
     */
    public SwipeFlingAdapterView cardStack;
    public DailymatchesAdapter(Context context, ArrayList<Daily7Model.D7ALLPROFILEDETAILS> dailyMatchesList, SwipeFlingAdapterView cardStack) {

        this.context = context;
        this.dailyMatchesList = dailyMatchesList;
        this.cardStack = cardStack;
        inflator = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dailyMatchesList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the profile, so callers needing the data index
        // dailyMatchesList directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Inflation and view lookups happen only for a new view; a recycled view brings its holder
        // back through the tag.
        if (convertView == null) {

            convertView = inflator.inflate(R.layout.dailymatches_item, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.tvName = convertView.findViewById(R.id.tvName);
            viewHolder.dmMatriID = convertView.findViewById(R.id.dmMatriID);
            viewHolder.tvPhotoCount = convertView.findViewById(R.id.tvPhotoCount);
            viewHolder.tvDesc = convertView.findViewById(R.id.tvDesc);
            viewHolder.tvQuest = convertView.findViewById(R.id.tvQuest);
            viewHolder.btnYesLayout = convertView.findViewById(R.id.btnYes);
            viewHolder.btnSkipLayout = convertView.findViewById(R.id.btnSkip);
            viewHolder.ivDailyImg = convertView.findViewById(R.id.ivDailyImg);

            //Image height set to the screen width
            WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics deviceDisplayMetrics = new DisplayMetrics();
            windowmanager.getDefaultDisplay().getMetrics(deviceDisplayMetrics);
            // Sets the image height to the screen width in pixels, so on a 1080-pixel-wide screen
            // the image is 1080 pixels tall. This runs once per inflated view.
            viewHolder.ivDailyImg.getLayoutParams().height = deviceDisplayMetrics.widthPixels;

            convertView.setTag(viewHolder);
            // The whole tree is passed first and tvName is passed after it with font_regular, so
            // the name call is the later of the two.
            CommonUtilities.getInstance().overrideFonts(context, convertView);
            CommonUtilities.getInstance().overrideFonts(context, viewHolder.tvName, context.getString(R.string.font_regular));
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Order decides the output: age, height, city, state, country, education, occupation.
        // Education gets a leading "\n" so it starts a new line, and an empty education trims to
        // "" and is dropped.
        String[] desc = {dailyMatchesList.get(position).AGE, dailyMatchesList.get(position).HEIGHT, dailyMatchesList.get(position).RESIDINGCITY, dailyMatchesList.get(position).RESIDINGSTATE, dailyMatchesList.get(position).COUNTRYNAME, "\n" + dailyMatchesList.get(position).EDUCATIONLONG, dailyMatchesList.get(position).OCCUPATION};

        des = new StringBuilder();

        // Index 0 (age) gets " yrs, " and every other kept entry gets ", ". For example, "27", "5
        // ft 4 in", "", "Kerala" gives "27 yrs, 5 ft 4 in, Kerala, ", and the whole string then
        // goes through removeLastComma.
        for (int g = 0; g < desc.length; g++) {
            if (!desc[g].trim().equalsIgnoreCase("")) {
                if(g == 0){
                    des = des.append(desc[g]).append(" yrs, ");
                }else {
                    des = des.append(desc[g]).append(", ");
                }
            }
        }
        // Both branches set both views, so a recycled card never keeps the previous profile's ID.
        // Without a masked ID, the ID is cleared and the name is shown untrimmed.
        if (dailyMatchesList.get(position).MASKEDMATRIID != null && dailyMatchesList.get(position).MASKEDMATRIID.length() > 0) {
            viewHolder.tvName.setText(dailyMatchesList.get(position).DISPLAYNAME.trim());
            viewHolder.dmMatriID.setText(dailyMatchesList.get(position).MASKEDMATRIID);
        } else {
            viewHolder.tvName.setText(dailyMatchesList.get(position).DISPLAYNAME);
            viewHolder.dmMatriID.setText("");
        }
        // A null photo count becomes empty text rather than leaving the recycled view's old count.
        viewHolder.tvPhotoCount.setText((dailyMatchesList.get(position).PHOTOCOUNT != null) ? dailyMatchesList.get(position).PHOTOCOUNT : "");
        viewHolder.tvDesc.setText(CommonUtilities.getInstance().removeLastComma(des.toString()));
        photoPath = dailyMatchesList.get(position).PHOTOPATH;
        // PHOTOBIG is a comma-separated list and only its first entry is used, so "a.jpg,b.jpg"
        // gives "a.jpg". An empty PHOTOBIG gives "", which leaves the URL ending in "/".
        photo_array = dailyMatchesList.get(position).PHOTOBIG.split(",")[0];

        // "1" gives the "her" question and the female placeholder, and "2" gives "him" and the
        // male placeholder. Any other value sets neither text nor image.
        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
            viewHolder.tvQuest.setText(context.getResources().getString(R.string.interest_status_her));
            RequestBuilder<Drawable> load = Glide.with(context).load(photoPath + "/" + photo_array);
            // Both callbacks return false, which lets Glide go on to update the target normally.
            // Failures are only reported, tagged "Daily7", with the model as text.
            load.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    try {
                        // The catch keeps an error from the tracking call from escaping Glide's
                        // failure callback.
                        ExceptionTrack.getInstance().TrackImageFailure(e, "Daily7", String.valueOf(model));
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
            load.apply(new RequestOptions().placeholder(R.drawable.add_photo_female)).into(viewHolder.ivDailyImg);
        } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
            viewHolder.tvQuest.setText(context.getResources().getString(R.string.interest_status_him));
            RequestBuilder<Drawable> load = Glide.with(context).load(photoPath + "/" + photo_array);
            load.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    try {
                        ExceptionTrack.getInstance().TrackImageFailure(e, "Daily7", String.valueOf(model));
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
            load.apply(new RequestOptions().placeholder(R.drawable.add_photo_male)).into(viewHolder.ivDailyImg);
        }

        //Skip: swipe the top card away
        viewHolder.btnSkipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // The static flag is set before the swipe is started.
               DailymatchesMainActivity.flag_click = true;

               // Acts on whichever card is on top of the stack, not on the card at this position.
               FlingCardListener topCardListener = cardStack.getTopCardListener();
               topCardListener.selectLeft();
            }
        });


        viewHolder.btnYesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              DailymatchesMainActivity.flag_click = true;
              FlingCardListener topCardListener = cardStack.getTopCardListener();
              // Yes swipes the top card right, the opposite direction to Skip.
              topCardListener.selectRight();
            }
        });

        return convertView;
    }

    /**
     * Caches the card's child views so a recycled card skips findViewById.
     */
    public class ViewHolder {
        public TextView tvName, dmMatriID, tvPhotoCount, tvDesc, tvQuest;
        public Button btnYesLayout, btnSkipLayout;
        public ImageView ivDailyImg;
    }
}
