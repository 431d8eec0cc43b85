package com.brinora.utils

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.brinora.R

/**
 * Base of the screens with a bar: the screen's Toolbar (R.id.toolbar) becomes the action bar with
 * the given title and a back arrow that closes the screen.
 */
open class BaseActivity : AppCompatActivity() {

    fun setToolbarTitle(title: String?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = title
        }
    }

    fun setToolbarTitleDefault(title: String?) {
        setToolbarTitle(title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionsHelper.getInstance().onRequestPermissionsResult(this, permissions, grantResults)
    }
}
