/*
 * Hosts the payment-mode fragment under a toolbar and asks for confirmation before leaving.
 * onCreate passes the "payBundle" bundle extra to the fragment as its arguments and places the
 * fragment through callCommonFragment. Both the toolbar up button and system back lead to the same
 * exit dialog.
 */
package com.brinora.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.ui.fragments.payment_modeFragment;

public class Paymentmode extends BaseScreenActivity {
    private void callCommonFragment(Fragment nextFragment) {
        // Replaces whatever occupies the loginfragment container and records the change on the
        // back stack under an empty name.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack("");
        ft.replace(R.id.loginfragment, nextFragment, null);
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_login);
        Toolbar toolbar = (Toolbar) findViewById(com.brinora.R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Payment Mode");
        // If the extra is absent this is null, and the fragment receives null arguments.
        Bundle giftbundle = getIntent().getBundleExtra("payBundle");
        Fragment payment = new payment_modeFragment();
        payment.setArguments(giftbundle);
        callCommonFragment(payment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow reuses the back handler, so it also asks for confirmation.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back never pops fragments or finishes directly. Only "Yes" finishes the activity; "No"
        // just closes the dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure you want to exit this page");
        alertDialogBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        Paymentmode.this.finish();
                    }
                });
        alertDialogBuilder.setNegativeButton("No", null).show();
    }

}
