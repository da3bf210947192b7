/*
 * Empty open base class; any subclass becomes java.io.Serializable through it.
 */
package com.evviren.mooncalendar.app.ui.practice

import java.io.Serializable

open class BaseCard: Serializable
