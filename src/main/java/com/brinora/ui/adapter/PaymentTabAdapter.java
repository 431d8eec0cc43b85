/*
 * Builds one PaymentOffersFragment tab per entry of the index-to-name map, titling the tabs with
 * the map's names upper-cased in insertion order. Any exception while building the titles is
 * logged through ExceptionTrack rather than thrown.
 */
package com.brinora.ui.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brinora.data.model.PaymentMembershipPlans;
import com.brinora.data.model.PaymentPackagesType;
import com.brinora.ui.fragments.PaymentOffersFragment;
import com.brinora.utils.ExceptionTrack;

import java.util.LinkedHashMap;
import java.util.List;

public class PaymentTabAdapter extends FragmentPagerAdapter {
    public int i = 0;
    public String[] paymentTITLES = null;
    public LinkedHashMap<Integer, String> tabIndexNameMap;
    public List<PaymentMembershipPlans> paymentpackplans;
    public PaymentPackagesType paymentbanner_currency = null;

    public PaymentTabAdapter(
            FragmentManager fm,
            List<PaymentMembershipPlans> packagePlans,
            LinkedHashMap<Integer, String> indexNameMap,
            PaymentPackagesType banner_currency
    ) {
        super(fm);
        try {
            paymentpackplans = packagePlans;
            paymentbanner_currency = banner_currency;
            tabIndexNameMap = indexNameMap;
            paymentTITLES = new String[tabIndexNameMap.size()];
            // LinkedHashMap keeps insertion order, so names "gold" then "silver" give titles
            // "GOLD" and "SILVER" at positions 0 and 1; the loop counter is the public field i.
            for (i = 0; i < tabIndexNameMap.size(); i++) {
                paymentTITLES[i] = tabIndexNameMap.values().toArray()[i].toString().toUpperCase();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public int getCount() {
        return paymentTITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a fresh fragment from its position plus the shared map, plan list and
        // banner data; FragmentPagerAdapter calls this only when it holds no fragment for that
        // position.
        return new PaymentOffersFragment(position, tabIndexNameMap, paymentpackplans, paymentbanner_currency);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return paymentTITLES[position];
    }
}
