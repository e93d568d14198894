/*
 * Contract for beans that expose a single time value in milliseconds.
 */
package com.dortenex.common.bean;

public interface TimestampBean
{
	long getTimestampInMillis();
}
