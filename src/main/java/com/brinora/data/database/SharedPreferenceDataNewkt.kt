package com.brinora.data.database

import android.content.Context

/** The same preference file as SharedPreferenceDataNew, under the name its Kotlin-era callers use. */
class SharedPreferenceDataNewkt(context: Context) : SharedPreferenceDataNew(context)
