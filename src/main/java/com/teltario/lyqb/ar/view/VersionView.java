/*
 * Callbacks that deliver a Version on success, or a code and message on failure.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.Version;

public interface VersionView {
    void onVersionSucceed(Version data);

    void onFail(int code, String msg);
}
