/*
 * Each instance is single-use: constructing it starts the connection, the scan follows once
 * connected, and the helper disconnects when the scan ends, so nothing besides construction is
 * needed to start the scan.
 */
package app.media

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

/**
 * 连接媒体扫描服务并扫描单个文件，扫描完成后断开连接并回调
 */
class MediaScanHelper(context: Context,
                      private val scanPath: String,
                      private val listener: OnScanFinishListener?):
    MediaScannerConnection.MediaScannerConnectionClient {

    private val connection: MediaScannerConnection = MediaScannerConnection(context, this).apply{
        connect()
    }

    override fun onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        connection.scanFile(scanPath, null)
    }

    // uri 在文件未能加入媒体库时为 null
    override fun onScanCompleted(path: String, uri: Uri?) {
        connection.disconnect()
        listener?.onScanFinish()
    }

    interface OnScanFinishListener{
        fun onScanFinish()
    }

}
