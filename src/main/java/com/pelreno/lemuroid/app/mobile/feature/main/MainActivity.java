/*
 * The launcher activity gets the ConsentManager once per onCreate and sets MainScreen, given that
 * manager, as its Compose content.
 */
package com.pelreno.lemuroid.app.mobile.feature.main;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import app.consent.ConsentManager;

import kotlin.Unit;

/**
 * The launcher activity.
 */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConsentManager consentManager = ConsentManager.Companion.getInstance(this);
        ComponentActivityKt.setContent(this, () -> {
            // A Java lambda standing in for a Kotlin Unit-returning function has to return
            // Unit.INSTANCE.
            MainScreenKt.MainScreen(consentManager);
            return Unit.INSTANCE;
        });
    }
}
