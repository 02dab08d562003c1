/*
 * Builds request packets for a device. Each builder makes a random session id, records it in the
 * shared sessions map with a number for the request kind, fills a parameter map mostly from the
 * shared registerInfo, and passes a path plus query string to wrapPacket for framing. One shared
 * instance holds this state, so the token the builders send is the session made by the latest
 * buildRegister call, unless setRegisterInfo swapped in another object. The live-media calls feed
 * the heartbeat: buildRealMediaRequest adds channels, buildRealMediaControl clears them, and
 * buildHeartbeat lists them in devChn.
 */
package device.protocol;

import android.text.TextUtils;

import com.galravio.bysk.entity.BackFile;
import com.galravio.bysk.entity.RegisterInfo;

import app.time.TimeFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DeviceCommands {
    /**
     * Shared instance, also returned by getInstance.
     */
    public static final DeviceCommands INSTANCE     = new DeviceCommands();

    public RegisterInfo            registerInfo    = new RegisterInfo();
    /**
     * Maps each issued session id to the number of the builder that made it (1 to 8 here); this
     * class only adds entries.
     */
    public Map<String, Integer> sessions = new HashMap<>();
    public boolean enabled = false;
    /**
     * Channels requested through buildRealMediaRequest since the last buildRealMediaControl,
     * reported by each heartbeat.
     */
    public ArrayList<Integer>      channels        = new ArrayList<>();
    /**
     * When true, the heartbeat adds an entry for channel 36 with suffix _3.
     */
    public boolean                 withAudio       = false;

    /**
     * Joins entries as key=value pairs after a leading "?", e.g. {a=1, b=2} gives "?a=1&b=2" and
     * an empty map gives "?"; values are not URL-encoded, and HashMap iteration decides the order.
     */
    public static String buildQuery(Map<String, Object> params) {
        String query = "?";
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            query += entry.getKey() + "=" + entry.getValue() + "&";
        }
        // Cuts the trailing "&" only when at least one pair was added.
        if (query.length() > 1)
            query = query.substring(0, query.length() - 1);
        return query;
    }

    public byte[] buildHeartbeat() {
        String session = UUID.randomUUID().toString();
        // Sent with a fixed device id in wrapPacket below rather than registerInfo's device.
        sessions.put(session, 6);
        Map<String, Object> params = new HashMap<>();
        params.put("session", session);
        params.put("token", registerInfo.getToken());
        params.put("username", registerInfo.getUsername());
        params.put("languageType", registerInfo.getLanguageType());
        String devChn = "";
        for (int chn : this.channels) {
            // With device "ab" and channels 1 and 2 this builds "ab_1_0|ab_2_0|".
            devChn += registerInfo.getDevice() + "_" + chn + "_0" + "|";
        }
        if (this.withAudio) {
            devChn += registerInfo.getDevice() + "_" + 36 + "_3" + "|";
        }
        // devChn is sent only when non-empty, minus its last "|", e.g. "ab_1_0|ab_2_0".
        if (!TextUtils.isEmpty(devChn)) {
            params.put("devChn", devChn.substring(0, devChn.length() - 1));
        }
        return wrapPacket("000000000000", "/v3/cmdReqHeart.do" + buildQuery(params));
    }

    public byte[] buildPlayControl(int channel, long timestamp, int operationCode) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, 8);
        Map<String, Object> params = new HashMap<>();
        params.put("device", registerInfo.getDevice());
        params.put("channel", channel);
        // Integer division truncates, so a timestamp of 1999 sends seekpos 1.
        params.put("seekpos", timestamp/1000);
        params.put("ctrlcmd", operationCode);
        params.put("playspeed", 0);
        params.put("output", "json");
        params.put("token", registerInfo.getToken());
        params.put("session", session);
        params.put("clientType", 2 );
        params.put("username", registerInfo.getUsername());
        params.put("protocolType", 1);
        params.put("languageType", registerInfo.getLanguageType());
        return wrapPacket(registerInfo.getDevice(), "/v3/devRecCtrl.do" + buildQuery(params));
    }

    /**
     * 请求录像文件
     *
     * @param listFile  录像文件
     * @param start     开始时间
     * @param end       结束时间
     */
    public byte[] buildRecordRequest(BackFile.ListFile listFile, long start, long end) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, 5);
        Map<String, Object> params = new HashMap<>();
        params.put("device", registerInfo.getDevice());
        params.put("channel", listFile.channel);
        // Both bounds are divided by 1000 and truncated, as in buildPlayControl.
        params.put("begintime", start/1000);
        params.put("endtime", end/1000);
        params.put("datatype", 0);
        params.put("codetype", 1);
        params.put("storgetype", 0);
        params.put("clientType", 2);
        params.put("token", registerInfo.getToken());
        params.put("session", session);
        params.put("playspeed", 0);
        params.put("SpecialSign", registerInfo.getSpecialSign());
        params.put("username", registerInfo.getUsername());
        params.put("protocolType", 1);
        params.put("packType", 1 );
        params.put("languageType", registerInfo.getLanguageType());
        return wrapPacket(registerInfo.getDevice(), "/v3/devRecReq.do" + buildQuery(params));
    }

    /**
     * 查询历史视频
     *
     * @param channel   通道
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public byte[] buildRecordQuery(int channel, String startTime, String endTime) {
        String session = UUID.randomUUID().toString();
        sessions.put(session, 4);
        Map<String, Object> params = new HashMap<>();
        params.put("device", registerInfo.getDevice());
        params.put("channel", channel);
        // The time strings go through TimeFormat.toMillis and are then divided by 1000.
        params.put("begintime", TimeFormat.toMillis(startTime)/1000);
        params.put("endtime", TimeFormat.toMillis(endTime)/1000);
        params.put("alarmSign", 0);
        params.put("datatype", 0);
        params.put("codetype", 1);
        params.put("storgetype",0);
        params.put("clientType", 2);
        params.put("token", registerInfo.getToken());
        params.put("session", session);
        params.put("protocolType", 1);
        params.put("username", registerInfo.getUsername());
        params.put("languageType", registerInfo.getLanguageType());

        return wrapPacket(registerInfo.getDevice(), "/v3/devRecordQuery.do" + buildQuery(params));
    }

    /**
     * Frame layout: bytes 0 and 1 are 0xFD, bytes 2 to 7 hold the device id, byte 8 is 1, bytes 9
     * and 10 hold the payload length big-endian, then the payload, a 0 byte and 13. A 300-byte
     * payload gives bytes 9 and 10 as 1 and 44 and a 313-byte packet.
     */
    public byte[] wrapPacket(String deviceId, String payload) {
        byte[] payloadBytes;
        try {
            payloadBytes = payload.getBytes("utf-8");
        } catch (Exception e) {
            // Callers get null instead of an exception if the UTF-8 encoding step throws.
            return null;
        }
        byte[] packet = new byte[payloadBytes.length + 13];
        packet[0] = (byte) 0xfd;
        packet[1] = (byte) 0xfd;
        byte[] did = hexToBytes(deviceId);
        // Twelve hex digits fill bytes 2 to 7 exactly; a shorter id leaves the rest of that field
        // zero.
        System.arraycopy(did, 0, packet, 2, did.length);
        packet[8] = 1;
        packet[9] = (byte) (payloadBytes.length / 256);
        packet[10] = (byte) (payloadBytes.length % 256);
        System.arraycopy(payloadBytes, 0, packet, 11, payloadBytes.length);
        // wrapWithChecksum puts its XOR checksum in this slot; here it stays 0.
        packet[packet.length - 2] = 0;
        packet[packet.length - 1] = 13;
        return packet;
    }

    /**
     * Same layout as wrapPacket, but the device comes from registerInfo, byte 8 takes the low 8
     * bits of sequence, and the second-last byte holds a checksum.
     */
    public byte[] wrapWithChecksum(byte[] data, int sequence) {
        byte[] packet = new byte[data.length + 13];
        packet[0] = (byte) 0xfd;
        packet[1] = (byte) 0xfd;
        byte[] did = hexToBytes(registerInfo.getDevice());
        System.arraycopy(did, 0, packet, 2, did.length);
        packet[8] = (byte) sequence;
        byte[] dataLen = lengthBytes(data.length);
        System.arraycopy(dataLen, 0, packet, 9, dataLen.length);
        System.arraycopy(data, 0, packet, 11, data.length);
        int checksumIndex = packet.length - 2;
        // Covers every byte before the checksum slot; since the two 0xFD bytes cancel out, the
        // result equals the XOR of bytes 2 onward.
        packet[checksumIndex] = checksum(packet, 0, checksumIndex);
        packet[packet.length - 1] = 13;
        return packet;
    }

    /**
     * XOR of len bytes from offset, e.g. {0x01, 0x03} gives 0x02; data[offset] is always read, so
     * len 0 returns that byte rather than 0.
     */
    public byte checksum(byte[] data, int offset, int len) {
        int result = data[offset] & 0xff;
        for (int i = offset + 1; i < offset + len; ++i) {
            int val = data[i] & 0xff;
            result ^= val;
        }
        return (byte) (result & 0xff);
    }

    public byte[] buildRealMediaControl(int channel, int codeType) {
        // Clearing here means the next heartbeat lists no video channels until
        // buildRealMediaRequest adds them again.
        this.channels.clear();
        String session = UUID.randomUUID().toString();
        sessions.put(session, 2);
        Map<String, Object> params = new HashMap<>();
        params.put("device", registerInfo.getDevice());
        params.put("channel", channel);
        params.put("datatype", 0);
        params.put("codetype", codeType);
        params.put("clientType", 2);
        params.put("ctrlcmd", 0);
        params.put("session", session);
        params.put("token", registerInfo.getToken());
        params.put("username", registerInfo.getUsername());
        params.put("protocolType", 1);
        params.put("languageType", registerInfo.getLanguageType());
        return wrapPacket(registerInfo.getDevice(), "/v3/realMediaCtrl.do" + buildQuery(params));
    }

    public byte[] buildRealMediaRequest(int channel, int codeType) {
        // Duplicates are kept, so requesting the same channel twice lists it twice in the
        // heartbeat.
        this.channels.add(channel);
        // Session ids here end in "-" and the channel, e.g. "-3".
        String session = UUID.randomUUID().toString() + "-" + channel;
        sessions.put(session, 1);
        Map<String, Object> params = new HashMap<>();
        params.put("device", registerInfo.getDevice());
        params.put("channel", channel);
        params.put("datatype", 0);
        params.put("codetype", codeType);
        params.put("clientType", 2);
        params.put("SpecialSign", registerInfo.getSpecialSign());
        params.put("session", session);
        params.put("token", registerInfo.getToken());
        params.put("username", registerInfo.getUsername());
        params.put("protocolType", 1);
        params.put("packType", 1);
        params.put("languageType", registerInfo.getLanguageType());
        return wrapPacket(registerInfo.getDevice(), "/v3/realMediaReq.do" + buildQuery(params));
    }

    public byte[] buildRegister() {
        String session = UUID.randomUUID().toString();
        // The new session doubles as the token that every later builder sends.
        registerInfo.setToken(session);
        sessions.put(session, 3);
        Map<String, Object> params = new HashMap<>();
        params.put("token", registerInfo.getToken());
        params.put("clientType", 2);
        params.put("session", session);
        params.put("userkey", registerInfo.getUserkey());
        params.put("responseUseFdProtocol", 1);
        params.put("languageType", registerInfo.getLanguageType());
        return wrapPacket("000000000000", "/v3/register.do" + buildQuery(params));
    }

    /**
     * An odd-length id gets a leading zero, so "abc" becomes "0abc" and yields {0x0A, 0xBC}; each
     * pair gives the high nibble, then the low one.
     */
    public byte[] hexToBytes(String hex) {
        if ((hex.length() & 1) == 1) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        byte[] ch = hex.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (hex2Byte(ch[i * 2]) << 4 | hex2Byte(ch[i * 2 + 1]));
        }

        return bytes;
    }

    /**
     * 将一个十六进制形式的字符转换成字节
     */
    public final byte hex2Byte(byte b) {
        // Digits and both letter cases A to F map to the values 0 to 15.
        if ((b >= '0') && (b <= '9')) {
            return (byte) (b - '0');
        } else if ((b >= 'A') && (b <= 'F')) {
            return (byte) (b - 'A' + (byte) 10);
        } else if ((b >= 'a') && (b <= 'f')) {
            return (byte) (b - 'a' + (byte) 10);
        } else {
            return (byte) (b - '0');
        }
    }

    public static DeviceCommands getInstance() {
        return INSTANCE;
    }

    public Map<String, Integer> getSessions() {
        return sessions;
    }

    public RegisterInfo getRegisterInfo() {
        return registerInfo;
    }

    /**
     * Big-endian, e.g. 300 gives {0x01, 0x2C}; bits above the lowest 16 are dropped.
     */
    public byte[] lengthBytes(int length) {
        byte[] bytes = new byte[2];
        bytes[1] = (byte) (length & 0xff);  //低位
        bytes[0] = (byte) ((length >> 8) & 0xff);  //高位
        return bytes;
    }

    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    /**
     * Replaces the object every builder reads, including the token that buildRegister set.
     */
    public void setRegisterInfo(RegisterInfo info) {
        registerInfo = info;
    }
}
