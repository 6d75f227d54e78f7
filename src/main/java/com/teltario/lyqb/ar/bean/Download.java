/*
 * Parcelable holder for one int progress value. writeToParcel writes only that int, and the
 * private Parcel constructor reads it back, so the two must stay in the same order. CREATOR is the
 * public static field Android looks up to rebuild instances from a Parcel.
 */
package com.teltario.lyqb.ar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载进度: DownloadService 经广播 "message_progress" 发出
 */
public class Download implements Parcelable {
    private int progress;

    public Download() {
    }

    private Download(Parcel in) {
        progress = in.readInt();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
    }

    public static final Parcelable.Creator<Download> CREATOR = new Parcelable.Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };
}
