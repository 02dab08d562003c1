package com.galravio.bysk.entity;

import java.util.List;

/** The video platform's answer to a recording search: the recordings found on the device. */
public class BackFile {

    public List<ListFile> listFile;

    public List<ListFile> getListFile() {
        return listFile;
    }

    /** One recording: its channel and time span (seconds since 1970) and size in bytes. */
    public static class ListFile {
        public int alarmSign;
        public long begintime;
        public int channel;
        public int codetype;
        public int datatype;
        public String device;
        public long endtime;
        public int fileName;
        public long filesize;
        public int storgetype;
    }
}
