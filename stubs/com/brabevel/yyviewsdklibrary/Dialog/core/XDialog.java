// Stand-in for the dialog class of the yyviewsdk library, written from its callers in this project:
// a plain android.app.Dialog (callers only dismiss() it).
package com.brabevel.yyviewsdklibrary.Dialog.core;

import android.app.Dialog;
import android.content.Context;

public class XDialog extends Dialog {

    public XDialog(Context context) {
        super(context);
    }
}
