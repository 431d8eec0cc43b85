/*
 * Each toggle re-reads the payable total from the activity's totalammount string and writes it
 * back, so that string and addonPacks are the state the screen's add-on listeners share. The
 * on-screen label and the stored total are updated together at the end of the same call.
 */
package com.brinora.view.payment

import android.widget.CompoundButton
import android.widget.TextView
import com.brinora.R
import com.brinora.helpers.CustomCheckBox
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import org.json.JSONObject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * An add-on's check box on the payment screen: checking adds the add-on to the screen's selected
 * add-ons and its OFFERRATE (RATE when OFFERRATE is blank) to the payable total, unchecking takes
 * both away again.
 */
class AddonCheckedListener(private val activity: Payment_Cards_new, private val chkAddon: CustomCheckBox,
                           private val addonSelectPackage: JSONObject, @Suppress("UNUSED_PARAMETER") paymentData: JSONObject) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        try {
            val key = chkAddon.tag.toString()
            val addon = addonSelectPackage.getJSONObject(key)
            // The total is parsed back on every toggle, so the stored string must stay as plain
            // digits with a dot; the write at the end keeps it that way.
            var total = activity.totalammount.toDouble()
            val offerRate = addon.getString("OFFERRATE").trim()
            // A missing key, a missing field or a non-numeric rate throws here, before addonPacks
            // or the total change, and is only logged. Example: total 1500, OFFERRATE blank, RATE
            // 299.5; checking gives 1799.5 and unchecking returns 1500.
            val rate = (if (offerRate.isNotEmpty()) offerRate else addon.getString("RATE")).toDouble()
            if (isChecked) {
                activity.addonPacks.add(key)
                total += rate
            } else {
                activity.addonPacks.remove(key)
                total -= rate
            }
            // The label uses grouping and at most one decimal in the default locale, so 1799.5
            // shows as "1,799.5".
            activity.findViewById<TextView>(R.id.tvAddonTotalRate)!!.text = CommonUtilities.getInstance().setFromHtml(addon.getString("CURRENCY") + " " + DecimalFormat("#,###,##0.#").format(total))
            activity.totalammount = DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(total)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }
}
