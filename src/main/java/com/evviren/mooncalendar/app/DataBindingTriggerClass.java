/*
 * Empty public class that declares no fields, constructors or methods.
 */
package com.evviren.mooncalendar.app;

public class DataBindingTriggerClass {
}
