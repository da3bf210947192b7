/*
 * A scene is itself a SoundItem that also carries a nested list of sounds.
 */
package com.evviren.mooncalendar.app.network.response

data class SceneItem (
    val sounds: List<SoundItem>,
): SoundItem()
