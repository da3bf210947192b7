/*
 * Empty marker class with no members or behaviour of its own.
 */
package com.evviren.mooncalendar.app.core;

public final class MoonCalendarApplication_ComponentTreeDeps {
}
