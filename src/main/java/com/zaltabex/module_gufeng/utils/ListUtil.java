/*
 * Treats a null list and a list of size zero alike as empty.
 */
package com.zaltabex.module_gufeng.utils;

import java.util.List;

public class ListUtil {

    public static boolean isEmpty(List list) {
        if (list == null) {
            return true;
        } else {
            return list.size() == 0;
        }
    }
}
