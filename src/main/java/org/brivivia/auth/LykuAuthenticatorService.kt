/*
 * Gives Android an authenticator for the app's account type through the service's binder. Every
 * operation of the private Authenticator returns null at once without using its arguments, so no
 * request handled here yields a result bundle.
 */
package org.brivivia.auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

/**
 * Declares the account type [LykuAuthManager.ACCOUNT_TYPE] to Android, which lets the app add accounts
 * of it with addAccountExplicitly. Sign-in itself goes through the web page, so every request answers null.
 */
class LykuAuthenticatorService : Service() {
    /**
     * Takes the service as its context.
     */
    private class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {
        override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null
        override fun addAccount(
            response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
            requiredFeatures: Array<out String>?, options: Bundle?
        ): Bundle? = null
        override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null
        override fun getAuthToken(
            response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?
        ): Bundle? = null
        override fun getAuthTokenLabel(authTokenType: String?): String? = null
        override fun updateCredentials(
            response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?
        ): Bundle? = null
        override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle? = null
    }

    /**
     * Each bind builds a new Authenticator and returns the binder that the account framework
     * calls.
     */
    override fun onBind(intent: Intent?): IBinder = Authenticator(this).iBinder
}
