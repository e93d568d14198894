/*
 * Empty type with no fields or methods, so its instances carry no data.
 */
package com.dortenex.main.bean;

public class DripBean {
}
