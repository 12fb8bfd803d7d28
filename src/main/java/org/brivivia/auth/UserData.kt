package org.brivivia.auth

/** The signed-in user's profile as stored with the account. */
data class UserData(
    val userId: String,
    val username: String,
    val displayName: String?,
    val avatarUrl: String?,
    val email: String?
)
