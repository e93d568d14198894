/*
 * List item that pairs an animation file name with a drawable resource id; it starts unselected.
 */
package com.dortenex.common.bean;

public class MicEmojiAdapterBean {

  public String svgaFileName;
  public int pngImgResId;
  public boolean isSelected;

  public MicEmojiAdapterBean(String svgaFileName, int pngImgResId) {
    this.svgaFileName = svgaFileName;
    this.pngImgResId = pngImgResId;
    this.isSelected = false;
  }
}
