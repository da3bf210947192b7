/*
 * Pairs an IdentityId with its Token, both as non-null strings.
 */
package com.evviren.mooncalendar.app.network.response

data class S3Data(
    val IdentityId: String,
    val Token: String
)
