// Stand-in for the permission result listener of the yypermission library, written from its callers in this project.
package com.brabevel.yypermissionlibrary.SDK;

public interface OnPerListener {
    void result(boolean allow, String msg);
}
