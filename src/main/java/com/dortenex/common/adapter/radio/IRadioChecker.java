/*
 * Declares a string identifier and string content that implementers must supply.
 */
package com.dortenex.common.adapter.radio;

public interface IRadioChecker {
    String getId();

    String getContent();
}
