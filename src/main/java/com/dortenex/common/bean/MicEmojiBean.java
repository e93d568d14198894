/*
 * Turns a chosen mic emoji into what to play and what to send. A plain emoji plays its own file.
 * The dice and random-number game emojis pick a random result, play the matching animation and
 * queue a result message for after a fixed delay.
 */
package com.dortenex.common.bean;

import com.dortenex.common.R;
import com.dortenex.common.utils.RandomUtil;
import com.dortenex.common.utils.WordUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MicEmojiBean {

  private static final String DICE_SVGA_NAME = "dice_rolling.svga";
  private static final String DINO_RANDOM_NO_SVGA_NAME = "random.svga";

  private static final int DICE_ANIM_TIME_IN_SEC = 4;
  private static final int DINO_RANDOM_NO_ANIM_TIME_IN_SEC = 4;

  /**
   * Keys are game animation file names, and having a key here is what marks an emoji as a game;
   * values are delays in seconds.
   */
  private static final Map<String, Integer> MIC_EMOJI_GAME_ANIMATION_TIME_MAP;

  static {
    Map<String, Integer> map = new HashMap<>();
    map.put(DICE_SVGA_NAME, DICE_ANIM_TIME_IN_SEC);
    map.put(DINO_RANDOM_NO_SVGA_NAME, DINO_RANDOM_NO_ANIM_TIME_IN_SEC);
    MIC_EMOJI_GAME_ANIMATION_TIME_MAP = Collections.unmodifiableMap(map);
  }

  public int sendMsgDelayTime;
  public boolean shouldSendMsgAfterAnim;
  public String displaySvgaFileName;
  public String msgAfterAnim;

  public MicEmojiBean(MicEmojiAdapterBean adapterBean) {
    Integer delayTimeInSec = MIC_EMOJI_GAME_ANIMATION_TIME_MAP.get(adapterBean.svgaFileName);
    shouldSendMsgAfterAnim = (delayTimeInSec != null);
    if (!shouldSendMsgAfterAnim) {
      // -1 marks that no delayed message is sent; msgAfterAnim stays null on this path.
      sendMsgDelayTime = -1;
      displaySvgaFileName = adapterBean.svgaFileName;
      return;
    }

    sendMsgDelayTime = delayTimeInSec;
    switch (adapterBean.svgaFileName) {
      case DICE_SVGA_NAME:
        // Example: if nextInt(6) yields 2, the roll is 3, the message is formatted with 3, and
        // "dice3.svga" plays.
        final int randomNum = RandomUtil.nextInt(6) + 1;
        msgAfterAnim = WordUtil.getString(R.string.dice_msg, randomNum);
        displaySvgaFileName = "dice" + randomNum +".svga";
        break;
      case DINO_RANDOM_NO_SVGA_NAME:
        final int randomNum1 = RandomUtil.nextInt(8) + 1;
        msgAfterAnim = WordUtil.getString(R.string.dino_num_msg, randomNum1);
        displaySvgaFileName = "rno" + randomNum1 +".svga";
        break;

    }
  }
}
