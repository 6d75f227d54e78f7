/*
 * Callbacks that report whether a vote succeeded, each with a code and message.
 */
package com.teltario.lyqb.ar.view;

public interface VoteView {
    void onVoteSucceed(int code, String msg);

    void onFail(int code, String msg);
}
