package com.brinora.view.deleteaccount

import android.widget.DatePicker

/**
 * Date-change listener that writes each picked date into calForminYear. When calFormaxYear is
 * after it, the picker is reset to the picked year with the fragment's month and day.
 */
class DatePickerFragmentOnCreateDialogClosure2(private val fragmentMin: DatePickerFragment) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        fragmentMin.calForminYear!!.set(year, month, day)
        if (fragmentMin.calFormaxYear!!.after(fragmentMin.calForminYear))
            view.init(year, fragmentMin.month, fragmentMin.day, this)
    }
}
