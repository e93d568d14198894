/*
 * Contract for objects that expose a name string and an id string.
 */
package com.dortenex.common.bean;

public interface ExportNamer {
    String exportName();

    String exportId();
}
