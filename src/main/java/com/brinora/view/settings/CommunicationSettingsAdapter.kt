/*
 * Binds communication-setting rows for a RecyclerView in one of two layouts, chosen by from. With
 * "alerts" each row shows a two-option radio group; with any other value it shows a title and a
 * switch. User choices go out through the selectcommunicationsettings listener as setvalue(from,
 * position, "1" or "0"). The adapter changes its own list only when the warning popup's enable
 * button sets FLAG back to "1". Turning a switch off opens that popup instead of reporting "0" at
 * once, and clickedflag links the switch listener to the popup buttons.
 */
package com.brinora.view.settings

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.model.CommunicationSettingsModel
import com.brinora.databinding.CommunicationSettingsListItemBinding
import com.brinora.utils.ExceptionTrack
import java.util.ArrayList

class CommunicationSettingsAdapter(
    var activity: Activity,
    var list: ArrayList<CommunicationSettingsModel.ActivityList>,
    var from: String,
    internal var listenercommunicationsettings: selectcommunicationsettings
) : RecyclerView.Adapter<CommunicationSettingsAdapter.CommunicationSettingsAdapterHolder>() {

    internal lateinit var layoutInflater: LayoutInflater
    /**
     * While false, the next switch change is ignored and only resets this to true; both popup
     * buttons also set it back to true.
     */
    var clickedflag = true

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicationSettingsAdapterHolder {
        // The inflater is taken from the first parent's context and reused for every later row.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val mBinding: CommunicationSettingsListItemBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.communication_settings_list_item, parent, false
        )

        return CommunicationSettingsAdapterHolder(mBinding)
    }

    override fun onBindViewHolder(holder: CommunicationSettingsAdapterHolder, position: Int) {
        try {
            if (from == "alerts") {
                holder.view.layMain.visibility = View.GONE
                holder.view.layMoreAlerts.visibility = View.VISIBLE

                holder.view.tvMoreAlertsTitle.text = list[position].LABEL
                holder.view.tvMoreAlertsSubtitle.text = list[position].TXT
                holder.view.rbMoreAlertsOne.text = list[position].LABEL1
                holder.view.rbMoreAlertsSecond.text = list[position].LABEL2

                // The old listener is removed before the check state is set, so a recycled row
                // does not report its earlier position when its radio group is refilled.
                holder.view.rgMoreAlerts.setOnCheckedChangeListener(null)
                // FLAG "1" selects the first option; any other value, including null, selects the
                // second.
                if (list[position].FLAG == "1")
                    holder.view.rbMoreAlertsOne.isChecked = true
                else
                    holder.view.rbMoreAlertsSecond.isChecked = true

                // The listener captures the position from bind time; the first button reports "1"
                // and any other checked id reports "0".
                holder.view.rgMoreAlerts.setOnCheckedChangeListener { group, i ->

                    if (i == R.id.rb_more_alerts_one) {
                        holder.view.rbMoreAlertsOne.isChecked = true
                        listenercommunicationsettings.setvalue(from, position, "1")//Set value
                    } else {
                        holder.view.rbMoreAlertsSecond.isChecked = true
                        listenercommunicationsettings.setvalue(from, position, "0")//Set value
                    }
                }

            } else {
                holder.view.layMoreAlerts.visibility = View.GONE
                holder.view.layMain.visibility = View.VISIBLE

                // "settings" rows take their title from LABEL1; other non-alert rows use LABEL.
                if(from=="settings")
                holder.view.tvTitle.text = list[position].LABEL1
                else
                    holder.view.tvTitle.text = list[position].LABEL
                    // This runs for every non-alert row, whatever the value of from; only the
                    // title depends on it.
                    holder.view.tvSubtitle.text = list[position].TXT
                // As with the radio group, clearing the listener stops the programmatic isChecked
                // below from calling setvalue.
                holder.view.switchOne!!.setOnCheckedChangeListener(null)
                holder.view.switchOne!!.isChecked = list[position].FLAG == "1"

                holder.view.switchOne!!.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (clickedflag) {
                        if (isChecked) {
                            listenercommunicationsettings.setvalue(from, position, "1")//Set value
                        } else {
                            // Switching off reports nothing yet; the popup decides whether "0" is
                            // sent or the switch is turned back on.
                            showPopup(position)//Warning Popup
                            clickedflag = false
                        }
                    } else
                        clickedflag = true
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    //***************************************** Popup *******************************************//
    private fun showPopup(pos: Int) {
        try {
            val dialogView = Dialog(activity)
            dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogView.setContentView(R.layout.communication_setting_enable_all)
            // Full screen, transparent and not cancelable, so the popup closes only through one of
            // its two buttons.
            if (dialogView.window != null) {
                dialogView.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                dialogView.window!!.decorView.setBackgroundResource(android.R.color.transparent)
                dialogView.setCancelable(false)
                dialogView.show()
            }


            // Enable writes FLAG "1" into the list and rebinds every row, which turns the switch
            // back on; the listener is not called.
            dialogView.findViewById<TextView>(R.id.tv_enable).setOnClickListener {
                clickedflag = true
                list[pos].FLAG = "1"//Set value
                notifyDataSetChanged()
                dialogView.dismiss()
            }
            // Cancel leaves the switch off and reports "0" for this position.
            dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                clickedflag = true
                listenercommunicationsettings.setvalue(from, pos, "0")//Set value
                dialogView.dismiss()
            }

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }


    class CommunicationSettingsAdapterHolder(val view: CommunicationSettingsListItemBinding) :
        RecyclerView.ViewHolder(view.root)

    /**
     * The adapter reports user choices through this callback; value is "1" for on or first option,
     * "0" otherwise.
     */
    interface selectcommunicationsettings {
        fun setvalue(from: String, position: Int, value: String)
    }
}
