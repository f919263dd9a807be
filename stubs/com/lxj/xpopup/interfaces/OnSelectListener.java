// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): called with the row picked in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
