package com.dortenex.common.utils;

import com.dortenex.common.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji table: each face is a text key (what goes into the message) and its image.
 */
public class FaceUtil {

    private static final Map<String, Integer> FACE_MAP = new LinkedHashMap<>();

    static {
        FACE_MAP.put("[微笑]", R.drawable.face_01);
        FACE_MAP.put("[大笑]", R.drawable.face_02);
        FACE_MAP.put("[害羞]", R.drawable.face_03);
        FACE_MAP.put("[調皮]", R.drawable.face_04);
        FACE_MAP.put("[色]", R.drawable.face_05);
        FACE_MAP.put("[親親]", R.drawable.face_06);
        FACE_MAP.put("[得意]", R.drawable.face_07);
        FACE_MAP.put("[偷笑]", R.drawable.face_08);
        FACE_MAP.put("[驚訝]", R.drawable.face_09);
        FACE_MAP.put("[疑問]", R.drawable.face_10);
        FACE_MAP.put("[流淚]", R.drawable.face_11);
        FACE_MAP.put("[大哭]", R.drawable.face_12);
        FACE_MAP.put("[發怒]", R.drawable.face_13);
        FACE_MAP.put("[尷尬]", R.drawable.face_14);
        FACE_MAP.put("[睡]", R.drawable.face_15);
        FACE_MAP.put("[酷]", R.drawable.face_16);
        FACE_MAP.put("[再見]", R.drawable.face_17);
        FACE_MAP.put("[讚]", R.drawable.face_18);
        FACE_MAP.put("[愛心]", R.drawable.face_19);
        FACE_MAP.put("[玫瑰]", R.drawable.face_20);
    }

    /**
     * A new list of all face keys in table order; callers may pad it.
     */
    public static List<String> getFaceList() {
        return new ArrayList<>(FACE_MAP.keySet());
    }

    /**
     * The image of a face key, or 0 when the key is unknown.
     */
    public static int getFaceImageRes(String key) {
        Integer res = FACE_MAP.get(key);
        return res == null ? 0 : res;
    }
}
