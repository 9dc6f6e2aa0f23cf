/*
 * Country entry whose phonePrefix is matched against stored phone numbers.
 */
package com.garbefen.account.profile.model

data class CountryCode(
    val id: Long? = null,
    val name: String? = null,
    val code: String? = null,
    val phonePrefix: String? = null
)
