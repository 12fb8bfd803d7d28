package com.pelreno.lemuroid.app.mobile.feature.main

import android.app.Activity

/** The main screen (filled in by the app start work). */
class MainActivity : Activity()
