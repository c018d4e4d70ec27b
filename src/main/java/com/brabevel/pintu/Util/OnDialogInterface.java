/*
 * Single-method callback that reports a boolean result.
 */
package com.brabevel.pintu.Util;

public interface OnDialogInterface {
    void result(boolean isSuc);
}
