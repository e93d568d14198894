/*
 * Marker event with no fields; its type alone is the signal.
 */
package com.dortenex.main.event;

public class UpdateSkillEvent {
}
