/*
 * Shows a DatePickerDialog that opens on the year, month and day passed in as arguments and limits
 * picking to between one year before and one year after today. The caller should call setArguments
 * and setCallBack before the dialog is created, because onCreateDialog reads these fields.
 * onAttach stores the context that the dialog needs.
 */
package com.brinora.view.deleteaccount

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar

class DatePickerFragment : DialogFragment() {

    internal var day: Int = 0
    internal var month: Int = 0
    var year: Int = 0
    var ondateSet: DatePickerDialog.OnDateSetListener? = null
    internal var calForminYear: Calendar? = null
    internal var calFormaxYear: Calendar? = null
    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = DatePickerDialog(mContext!!, ondateSet, year, month, day)

        val dPicker = dlg.datePicker

        // Blocking descendant focus stops the picker's inner fields from taking focus, so values
        // are not typed in through the keyboard.
        dPicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS

        calFormaxYear = Calendar.getInstance()
        // This keeps today's month and day with the year plus one. On February 29 the lenient
        // Calendar rolls the date over to March 1.
        calFormaxYear!!.set(calFormaxYear!!.get(Calendar.YEAR) + 1, calFormaxYear!!.get(Calendar.MONTH), calFormaxYear!!.get(Calendar.DAY_OF_MONTH))

        val maxTime = calFormaxYear!!.timeInMillis

        calForminYear = Calendar.getInstance()
        calForminYear!!.set(calForminYear!!.get(Calendar.YEAR) - 1, calForminYear!!.get(Calendar.MONTH), calForminYear!!.get(Calendar.DAY_OF_MONTH))

        val minTime = calForminYear!!.timeInMillis

        dlg.datePicker.minDate = minTime
        dlg.datePicker.maxDate = maxTime

        return dlg
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // This throws when args is null. A missing key reads as 0, and month is zero-based as
        // DatePickerDialog expects.
        year = args!!.getInt("year")
        month = args.getInt("month")
        day = args.getInt("day")
    }

    fun setCallBack(ondate: DatePickerDialog.OnDateSetListener) {
        ondateSet = ondate
    }
}
