/*
 * Immutable record of one picked file, with each value read back exactly as passed.
 */
package event;

/** EventBus event. A file picked for upload: name, size, path and suffix. */
public class UploadEvent {

    private final String fileName;
    /**
     * This is a long, so sizes past Integer.MAX_VALUE fit without overflow; the unit is whatever
     * the sender measured.
     */
    private final long fileSize;
    private final String filePath;
    private final String fileSuffix;

    public UploadEvent(String fileName, long fileSize, String filePath, String fileSuffix) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.filePath = filePath;
        this.fileSuffix = fileSuffix;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    /**
     * getPath, getSize and getExtension return filePath, fileSize and fileSuffix, so both sets of
     * names read the same values.
     */
    public String getPath() {
        return filePath;
    }

    public long getSize() {
        return fileSize;
    }

    public String getExtension() {
        return fileSuffix;
    }
}
