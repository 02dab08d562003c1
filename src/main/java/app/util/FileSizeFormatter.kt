package app.util

import com.rennero.xlyk.app.vehicle.bean.PDFFileInfo
import java.io.File
import java.text.DecimalFormat

/** File sizes for the attachment lists, and the list entry of a local file. */
object FileSizeFormatter {

    /** Bytes as "B", "KB", "MB" or "GB" with up to two decimals, e.g. 1536 → "1.5KB". */
    @JvmStatic
    fun format(size: Long): String {
        val df = DecimalFormat("#.##")
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> df.format(size / 1024.0) + "KB"
            size < 1024L * 1024 * 1024 -> df.format(size / (1024.0 * 1024)) + "MB"
            else -> df.format(size / (1024.0 * 1024 * 1024)) + "GB"
        }
    }

    /** Name, path, size, suffix (without the dot) and last change ("yyyy-MM-dd HH:mm:ss") of a file. */
    @JvmStatic
    fun getFileInfoFromFile(file: File): PDFFileInfo {
        val info = PDFFileInfo()
        info.fileName = file.name
        info.filePath = file.absolutePath
        info.fileSize = file.length()
        info.fileSuffix = file.extension
        info.time = DateUtils.format(file.lastModified(), "")
        return info
    }
}
