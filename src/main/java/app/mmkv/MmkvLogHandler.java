/*
 * Callbacks for a storage library's log lines and file check failures; the failure callbacks
 * return the chosen recovery strategy.
 */
package app.mmkv;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface MmkvLogHandler {
    MMKVRecoverStrategic onCrcCheckFail(String mmapId);

    MMKVRecoverStrategic onFileLengthError(String mmapId);

    void onLog(MMKVLogLevel level, String file, int line, String function, String message);
}
