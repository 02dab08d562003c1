/*
 * A mutable record for one account flow entry: amounts, balance and deposit changes, transfer
 * type, and the nicknames and phone numbers on both sides of a transfer. The constructor fills
 * every field at once. Each field has a plain getter and setter with no checks, so nulls and any
 * numbers pass through unchanged.
 */
package com.rennero.xlyk.app.my.bean;

public class ChildBalancesContentEntity {

    private String id; // 流水id
    private String createTime; // 流水创建时间
    private String changeType; // 资金变化类型

    private String content; // 流水内容
    private String time;
    /**
     * Boxed, so money may be null; unboxing a null value into a double throws
     * NullPointerException.
     */
    private Double money;

    private String relationBill;
    /**
     * Primitive, unlike money and surplusBalance, so this and fundChange cannot be null and hold
     * whatever the constructor or setter passed.
     */
    private double balanceChange; // 余额变化
    private double fundChange; // 保证金变化

    private String transferType; // 转账类型

    private String associationNickName; // 资金转至账户
    /**
     * Phone number paired with associationNickName for the receiving account; userPhoneNumber
     * below pairs the same way with userNickName.
     */
    private String associationUserPhoneNumber;
    /**
     * Boxed like money, so a missing balance stays null rather than becoming 0.
     */
    private Double surplusBalance; // 余额
    private String remark; // 备注
    private String userNickName; // 资金转自账户
    private String userPhoneNumber;

    /**
     * Arguments follow field declaration order. Most adjacent parameters are Strings, so swapping
     * two of them still compiles and silently stores values in the wrong fields.
     */
    public ChildBalancesContentEntity(String id, String createTime, String changeType, String content, String time, Double money, String relationBill, double balanceChange, double fundChange, String transferType, String associationNickName, String associationUserPhoneNumber, Double surplusBalance, String remark, String userNickName, String userPhoneNumber) {
        this.id = id;
        this.createTime = createTime;
        this.changeType = changeType;
        this.content = content;
        this.time = time;
        this.money = money;
        this.relationBill = relationBill;
        this.balanceChange = balanceChange;
        this.fundChange = fundChange;
        this.transferType = transferType;
        this.associationNickName = associationNickName;
        this.associationUserPhoneNumber = associationUserPhoneNumber;
        this.surplusBalance = surplusBalance;
        this.remark = remark;
        this.userNickName = userNickName;
        this.userPhoneNumber = userPhoneNumber;
    }

    /**
     * Getters return the stored values as they are, including null for any String or boxed Double
     * field.
     */
    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    /**
     * May return null; callers doing arithmetic must check before unboxing.
     */
    public Double getMoney() {
        return money;
    }

    public String getRelationBill() {
        return relationBill;
    }

    public double getBalanceChange() {
        return balanceChange;
    }

    public double getFundChange() {
        return fundChange;
    }

    public String getTransferType() {
        return transferType;
    }

    public String getAssociationNickName() {
        return associationNickName;
    }

    public String getAssociationUserPhoneNumber() {
        return associationUserPhoneNumber;
    }

    public Double getSurplusBalance() {
        return surplusBalance;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    /**
     * Setters overwrite one field each, with no validation or conversion. Nothing ties
     * balanceChange or fundChange to surplusBalance, so keeping them consistent is up to the
     * caller.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setRelationBill(String relationBill) {
        this.relationBill = relationBill;
    }

    public void setBalanceChange(double balanceChange) {
        this.balanceChange = balanceChange;
    }

    public void setFundChange(double fundChange) {
        this.fundChange = fundChange;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setAssociationNickName(String associationNickName) {
        this.associationNickName = associationNickName;
    }

    public void setAssociationUserPhoneNumber(String associationUserPhoneNumber) {
        this.associationUserPhoneNumber = associationUserPhoneNumber;
    }

    public void setSurplusBalance(Double surplusBalance) {
        this.surplusBalance = surplusBalance;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }
}
