/*
 * Holds the details of one PDF file plus a selection flag, and can be passed between Android
 * components as a Parcelable. Only the name, path, size and time go into the parcel. A copy
 * rebuilt through CREATOR therefore has a null suffix and an unselected flag.
 */
package com.rennero.xlyk.app.vehicle.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PDFFileInfo implements Parcelable{
    private String fileName;
    private String filePath;
    private long fileSize;
    private String fileSuffix;
    private String time;
    private boolean isSelect;

    public PDFFileInfo() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, so a change to one side must
     * be mirrored in the other.
     */
    public PDFFileInfo(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
        fileSize = in.readLong();
        time = in.readString();
    }

    /**
     * Parcel uses this to rebuild single instances and arrays of them.
     */
    public static final Creator<PDFFileInfo> CREATOR = new Creator<PDFFileInfo>() {
        @Override
        public PDFFileInfo createFromParcel(Parcel in) {
            return new PDFFileInfo(in);
        }

        @Override
        public PDFFileInfo[] newArray(int i) {
            return new PDFFileInfo[i];
        }
    };

    public String getFileName() {
        // Null becomes an empty string so callers can use the name without a null check;
        // getFilePath and getTime do the same, but getFileSuffix does not.
        if (fileName == null) {
            return "";
        }
        return fileName;
    }

    public String getFilePath() {
        if (filePath == null) {
            return "";
        }
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getTime() {
        if (time == null) {
            return "";
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fileName);
        parcel.writeString(filePath);
        parcel.writeLong(fileSize);
        parcel.writeString(time);
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "PDFFildeInfo{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileSize=" + fileSize +
                ", time='" + time + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
