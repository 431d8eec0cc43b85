package com.brinora.view.branchlocator

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object BranchLocatorFragmentStopLocationUpdatesClosure : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // Nothing to do once stopping the location updates completes
    }
}
