/*
 * Cognito developer-authenticated identity provider whose identity id and token are set from
 * outside and returned on refresh.
 */
package com.evviren.mooncalendar.app.core

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions

class DeveloperAuthenticationProvider(accountId: String?, identityPoolId: String, region: Regions, private val developerProvider: String): AWSAbstractCognitoDeveloperIdentityProvider(accountId, identityPoolId, region){
    
    override fun getProviderName(): String = developerProvider
    override fun getIdentityId(): String? = identityId
    /**
     * Fetches nothing and reapplies the current id and token through update.
     */
    override fun refresh(): String {
        update(identityId, token)
        return token
    }

    /**
     * Made public so callers can set the id, and the field is written before the superclass setter
     * runs.
     */
    public override fun setIdentityId(identityId: String?) {
        this.identityId = identityId
        super.setIdentityId(identityId)
    }

    public override fun setToken(token: String?) {
        this.token = token
        super.setToken(token)
    }
}
