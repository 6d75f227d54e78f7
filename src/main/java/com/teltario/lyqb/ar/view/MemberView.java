/*
 * Receives one Member object, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.Member;

public interface MemberView {
    void onMemberSucceed(Member data);

    void onMemberFailed(int code, String msg);
}
