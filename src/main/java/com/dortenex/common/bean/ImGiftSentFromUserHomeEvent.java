/*
 * Pairs a recipient uid with message text; Lombok supplies the accessors.
 */
package com.dortenex.common.bean;

import lombok.Data;

@Data
public class ImGiftSentFromUserHomeEvent
{
	String toUid;

	String text;

	public ImGiftSentFromUserHomeEvent(String toUid, String text)
	{
		this.toUid = toUid;
		this.text = text;
	}
}
