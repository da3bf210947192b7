/*
 * Wraps exactly one SceneItem under a scene field, with nothing else.
 */
package com.evviren.mooncalendar.app.network.response

data class SceneWithSounds(val scene: SceneItem)
