/*
 * Date-change listener that writes each picked date into the fragment's calFormaxYear. That
 * calendar is null until onCreateDialog runs, so the listener must only be attached after that.
 */
package com.brinora.view.deleteaccount

import android.widget.DatePicker

class DatePickerFragmentOnCreateDialogClosure(private val fragmentMax: DatePickerFragment) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        fragmentMax.calFormaxYear!!.set(year, month, day)
        if (fragmentMax.calFormaxYear!!.after(fragmentMax.calFormaxYear))
            view.init(year, fragmentMax.month, fragmentMax.day, this)
    }
}
