/*
 * Single-method contract for components that can be told to load data.
 */
package com.dortenex.main.interfaces;

public interface DataLoader {

    public void loadData();
}
