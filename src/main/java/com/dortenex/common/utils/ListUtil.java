package com.dortenex.common.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {

    public interface TransFormListner<S, R> {
        R transform(S s);
    }

    public static boolean haveData(List<?> list) {
        return list != null && list.size() > 0;
    }

    public static boolean isEmpty(List<?> list) {
        return !haveData(list);
    }

    /**
     * The element at index, or null when the list is null or too short.
     */
    public static <T> T safeGetData(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * Maps each source element through the listener, in order.
     */
    public static <S, R> ArrayList<R> transForm(S[] src, Class<R> cls, TransFormListner<S, R> listner) {
        ArrayList<R> list = new ArrayList<>();
        if (src == null) {
            return list;
        }
        for (S s : src) {
            list.add(listner.transform(s));
        }
        return list;
    }
}
