// Stand-in for the Adapty Android SDK (io.adapty:android-sdk), which the registry does not serve.
package com.adapty.models

class AdaptyPaywall(val placementId: String, val remoteConfig: Map<String, Any>?)
