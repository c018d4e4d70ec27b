// Stand-in for the list dialog listener of the yyviewsdk library, written from its callers in this project.
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
