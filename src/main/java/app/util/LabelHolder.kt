/*
 * Turns the app's numeric status and type codes into Chinese display labels, and turns order-type
 * labels into their codes and back. Every lookup is a stateless exact-string `when` in the
 * companion object. Many methods are aliases that forward to orderTypeCode or normalizeOrderType,
 * so different call sites get identical results. Each table picks its own result for codes it does
 * not list: "--", an empty string, or a real label.
 */
package app.util

/**
 * The class has no members of its own, so callers reach every lookup through the companion, its
 * instance field or getInstance().
 */
class LabelHolder {

    /**
     * Naming the companion lets Kotlin callers write LabelHolder.orderTypeCode(...) directly.
     */
    companion object LabelMapper {

        /** The mapper itself, for callers written as LabelHolder.instance / getInstance(). */
        @JvmField
        val instance = this

        /**
         * Returns the same single companion object that the instance field holds.
         */
        fun getInstance(): LabelMapper = this

        /** The order-type code of a label (see orderTypeCode). */
        fun getLabel(orderType: String): String = orderTypeCode(orderType)

        /**
         * Alias of orderTypeCode, as are getIdByName, getLabelCode, getTypeCode and getPayTypeCode
         * below; none adds a rule of its own.
         */
        fun getCode(orderType: String): String = orderTypeCode(orderType)

        fun getIdByName(orderType: String): String = orderTypeCode(orderType)

        fun getLabelCode(orderType: String): String = orderTypeCode(orderType)

        fun getTypeCode(orderType: String): String = orderTypeCode(orderType)

        fun getPayTypeCode(orderType: String): String = orderTypeCode(orderType)

        /** The order-type label sent as "shoppingPayType" (see normalizeOrderType). */
        fun getValue(orderType: String): String = normalizeOrderType(orderType)

        /**
         * Alias of normalizeOrderType, as are getPayType and getLabelText.
         */
        fun getTypeLabel(orderType: String): String = normalizeOrderType(orderType)

        fun getPayType(orderType: String): String = normalizeOrderType(orderType)

        fun getLabelText(orderType: String): String = normalizeOrderType(orderType)

        /**
         * Null and any code other than "2" give the same label as "1", so a missing terminal type
         * shows as the first kind.
         */
        fun terminalTypeName(terminalType: String?): String = when (terminalType) {
            "1" -> "视频终端"
            "2" -> "部标终端"
            else -> "视频终端"
        }

        /**
         * Matching is exact, so "01" or " 1" fall through to "--" just like null.
         */
        fun serviceStatusName(serviceState: String?): String = when (serviceState) {
            "1" -> "服务中"
            "2" -> "已过期"
            "3" -> "已注销"
            "4" -> "待注销"
            "5" -> "拆机待注销"
            "6" -> "已拆机"
            "7" -> "停机保号"
            else -> "--"
        }

        fun vehicleTypeName(vehicleType: String?): String = when (vehicleType) {
            "1" -> "重型厢式货车"
            "2" -> "重型栏板货车"
            "3" -> "重型自卸货车"
            "4" -> "仓栅式货车"
            "5" -> "特殊结构货车"
            "6" -> "半挂牵引车"
            "7" -> "大型普通客车"
            "8" -> "挖掘机"
            "9" -> "民用船"
            "10" -> "其它"
            "11" -> "危险品运输车"
            else -> "--"
        }

        /**
         * An unknown or null state shows the same label as "3" rather than a placeholder, while
         * "0" has a label of its own.
         */
        fun onlineStateName(onlineState: String?): String = when (onlineState) {
            "0" -> "从未上线"
            "1" -> "行驶"
            "2" -> "停车"
            "3" -> "离线"
            "4" -> "服务到期"
            else -> "离线"
        }

        /**
         * Needs the exact label text. For example, the label for code "4" returns "4", and
         * normalizeOrderType("4") gives that label back. Unknown labels return "", so callers must
         * treat empty as "no code".
         */
        fun orderTypeCode(orderType: String): String = when (orderType) {
            "营运相片" -> "1"
            "余额充值" -> "3"
            "安装账单" -> "5"
            "年费账单" -> "6"
            "流量充值" -> "4"
            "监控账单" -> "7"
            "监控续费账单" -> "8"
            "售后账单" -> "9"
            "车辆管理年费续费" -> "10"
            "从业资格证" -> "2"
            else -> ""
        }

        fun payWayName(payState: String): String = when (payState) {
            "1" -> "余额"
            "2" -> "现金"
            "3" -> "网银"
            "4" -> "支付宝"
            "5" -> "在线支付"
            "6" -> "记账"
            "7" -> "微信"
            "8" -> "对公扫码"
            "9" -> "原收款抵消"
            "10" -> "消费金"
            "11" -> "富友支付"
            else -> ""
        }

        /**
         * Codes are not contiguous: 14, 15 and 17–20 are among the unlisted values that return "".
         */
        fun billTypeName(payState: String): String = when (payState) {
            "1" -> "销售单"
            "2" -> "年费单"
            "3" -> "售后单"
            "4" -> "任务单"
            "5" -> "营运相片"
            "6" -> "采购单"
            "7" -> "监控单"
            "8" -> "监控服务单"
            "9" -> "从业资格证单"
            "10" -> "流量充值"
            "11" -> "收款单"
            "12" -> "退款单"
            "13" -> "调整单"
            "16" -> "租赁单"
            "21" -> "入库单"
            "22" -> "出库单"
            "31" -> "存入余额"
            "100" -> "其他单"
            else -> ""
        }

        /**
         * Accepts either code "4" or "10", which are returned as their labels, or a label from
         * this list, which passes through unchanged. Anything else gives "", so "3" or a label not
         * listed here does not survive.
         */
        fun normalizeOrderType(orderType: String): String = when (orderType) {
            "4" -> "流量充值"
            "余额充值" -> "余额充值"
            "安装订单" -> "安装订单"
            "年费订单" -> "年费订单"
            "监控账单" -> "监控账单"
            "营运相片" -> "营运相片"
            "售后账单" -> "售后账单"
            "监控续费账单" -> "监控续费账单"
            "从业资格证" -> "从业资格证"
            "10" -> "车辆管理年费续费"
            else -> ""
        }

        /**
         * Codes "2" and "5" are absent and give "".
         */
        fun simStateName(simState: String): String = when (simState) {
            "0" -> "测试期"
            "1" -> "沉默期"
            "3" -> "使用中"
            "4" -> "停机"
            "6" -> "预约销户"
            else -> ""
        }
    }
}
