/*
 * Holds a user's login values (token, account name, id, language and flags) and carries them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * same nine fields in the same order, and CREATOR hands that constructor to the framework. Each
 * nullable Integer travels as a presence byte: 0 for null, or 1 followed by the int.
 */
package com.galravio.bysk.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterInfo implements Parcelable {

    /**
     * token 登录口令
     */
    private String token="";

    private String userkey="";

    private String device="";

    /**
     * One of four nullable Integer fields, with codetype, userId and SpecialSign, that the parcel
     * code guards with a presence byte.
     */
    private Integer datatype=0;

    /**
     * Defaults to 1, while the other Integer fields start at 0.
     */
    private Integer codetype=1;

    /**
     * 用户登录账号
     */
    private String username="";

    /**
     * 用户id
     */
    private Integer userId=0;

    /**
     * 特殊标志
     */
    private Integer SpecialSign=0;

    /**
     * 当前用户设置的语言类型
     */
    private String languageType = "zh_cn";

    /**
     * Keeps the field defaults: empty strings, zero Integers except codetype at 1, and language
     * "zh_cn".
     */
    public RegisterInfo() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes is the wire format, and the Parcel constructor must read in
        // exactly this order, so add or move a field in both places together.
        parcel.writeString(this.token);
        parcel.writeString(this.userkey);
        parcel.writeString(this.device);
        // Example: a null datatype writes only byte 0, while a codetype of 1 writes byte 1 and
        // then int 1.
        if (this.datatype == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.datatype);
        }
        if (this.codetype == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.codetype);
        }
        parcel.writeString(this.username);
        if (this.userId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.userId);
        }
        if (this.SpecialSign == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.SpecialSign);
        }
        parcel.writeString(this.languageType);
    }

    /**
     * Overwrites every default, so a field written as null comes back as null rather than its
     * initial value.
     */
    public RegisterInfo(Parcel parcel) {
        this.token = parcel.readString();
        this.userkey = parcel.readString();
        this.device = parcel.readString();
        // A 0 presence byte means no int follows, so nothing more is read for this field.
        if (parcel.readByte() == 0) {
            this.datatype = null;
        } else {
            this.datatype = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            this.codetype = null;
        } else {
            this.codetype = parcel.readInt();
        }
        this.username = parcel.readString();
        if (parcel.readByte() == 0) {
            this.userId = null;
        } else {
            this.userId = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            this.SpecialSign = null;
        } else {
            this.SpecialSign = parcel.readInt();
        }
        this.languageType = parcel.readString();
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that no file descriptors are carried.
        return 0;
    }

    public Integer getCodetype() {
        return codetype;
    }

    public Integer getDatatype() {
        return datatype;
    }

    public String getDevice() {
        return device;
    }

    public String getLanguageType() {
        return languageType;
    }

    public Integer getSpecialSign() {
        return SpecialSign;
    }

    public String getToken() {
        return token;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserkey() {
        return userkey;
    }

    public String getUsername() {
        return username;
    }

    public void setCodetype(Integer codetype) {
        this.codetype = codetype;
    }

    public void setDatatype(Integer datatype) {
        this.datatype = datatype;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public void setSpecialSign(Integer specialSign) {
        SpecialSign = specialSign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Parcelable requires this so the framework can rebuild instances through the Parcel
     * constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<RegisterInfo> CREATOR = new Parcelable.Creator<RegisterInfo>() {
        @Override
        public RegisterInfo createFromParcel(Parcel parcel) {
            return new RegisterInfo(parcel);
        }

        @Override
        public RegisterInfo[] newArray(int i) {
            return new RegisterInfo[i];
        }
    };
}
