package com.brinora.view.branchlocator

import c.d.a.e.q.c_2
import c.d.a.e.q.h_2

object BranchLocatorFragmentStopLocationUpdatesClosure : c_2<Void> {
    override fun onComplete(task: h_2<Void>) {
        // Nothing to do once stopping the location updates completes
    }
}
