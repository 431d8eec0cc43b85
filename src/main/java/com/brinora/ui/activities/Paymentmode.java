package com.brinora.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import b.m.a.j_2;
import b.m.a.s;

import com.brinora.R;
import com.brinora.ui.fragments.payment_modeFragment;

public class Paymentmode extends BaseScreenActivity {
    private void callCommonFragment(Fragment nextFragment) {
        j_2 fm = (j_2) getSupportFragmentManager();
        s ft = new b.m.a.a_2(fm);
        ft.e("");
        ft.k(R.id.loginfragment, nextFragment, null);
        ft.f();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_login);
        Toolbar toolbar = (Toolbar) findViewById(com.srilankanmatrimony.R.id.toolbar);
        setSupportActionBar(toolbar);

        b.b.k.a_2 actionBar = getSupportActionBar();
        actionBar.r(true);
        actionBar.y(true);
        actionBar.D("Payment Mode");
        Bundle giftbundle = getIntent().getBundleExtra("payBundle");
        Fragment payment = new payment_modeFragment();
        payment.setArguments(giftbundle);
        callCommonFragment(payment);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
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
