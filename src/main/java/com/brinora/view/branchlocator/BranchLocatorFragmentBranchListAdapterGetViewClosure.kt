/*
 * Handles a click on one branch-list row by opening BranchMap with the fragment's whole branch
 * list and the clicked row's index, under the same two bundle keys that BranchMap reads back.
 */
package com.brinora.view.branchlocator

import android.content.Intent
import android.os.Bundle
import android.view.View

class BranchLocatorFragmentBranchListAdapterGetViewClosure(val adapter: BranchLocatorFragment.BranchListAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        var intent: Intent?
        intent = Intent(adapter.context, BranchMap::class.java)
        val pos = position
        val bundle: Bundle
        bundle = Bundle()
        bundle.putSerializable("BranchArrayList", adapter.fragment.branchArrayList)
        bundle.putInt("BranchPos", pos)
        intent.putExtras(bundle)
        adapter.fragment.startActivity(intent)
    }

}
