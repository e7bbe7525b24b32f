/*
 * Returns the entry with the smallest differ value from a list of position/differ pairs.
 */
package com.elmetor.control.view;

import java.util.List;

public class CenterItemUtils {

    public static CenterViewItem getMinDifferItem(List<CenterViewItem> itemHeights) {
        // The list must not be empty, because get(0) throws otherwise.
        CenterViewItem minH = itemHeights.get(0);
        for (int i = 0; i < itemHeights.size(); i++) {
            // Because of <=, a later equal value replaces an earlier one, so the last of several
            // tied minima is returned.
            if (itemHeights.get(i).differ <= minH.differ) {
                minH = itemHeights.get(i);
            }
        }
        return minH;
    }

    public static class CenterViewItem {
        public int position;
        public int differ;

        public CenterViewItem(int position, int differ) {
            this.position = position;
            this.differ = differ;
        }
    }
}
