/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.dortenex.common.event;

public class MatchSuccessEvent {

}
