package com.pelreno.lemuroid.ext.feature.savesync

import android.app.Activity

/** The screen that signs in to the save server (filled in by the sign-in work). */
class ActivateLykuActivity : Activity()
