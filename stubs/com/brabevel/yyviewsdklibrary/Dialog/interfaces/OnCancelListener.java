// Stand-in for the dialog listener of the yyviewsdk library, written from its callers in this project.
package com.brabevel.yyviewsdklibrary.Dialog.interfaces;

public interface OnCancelListener {
    void onCancel();
}
