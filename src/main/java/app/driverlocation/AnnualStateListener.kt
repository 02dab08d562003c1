/*
 * Routes the package dialog's callbacks for FleetLocationFragment: confirming dismisses the dialog
 * and asks the fragment's presenter to preview the annual fee for the chosen id, unless the
 * package is deactivated, and closing only dismisses.
 */
package app.driverlocation

import app.datefilter.VehiclePackageDialogFragment
import app.location.presenter.OrderFeePresenter
import toast.ToastUtils

/**
 * 套餐状态变更监听器
 * 负责处理套餐选择确认和关闭事件
 */
class AnnualStateListener(
    private val dialog: VehiclePackageDialogFragment,
    private val fragment: FleetLocationFragment
) : VehiclePackageDialogFragment.PackageSelectListener {
    /**
     * 实现确认方法，处理套餐选择确认事件
     * 根据套餐状态执行相应操作，若状态不为注销则关闭弹窗并预览年费，否则显示提示信息
     *
     * @param id 套餐ID
     * @param packageName 套餐名称
     * @param annualState 年费状态
     */
    override fun onConfirm(id: String, packageName: String, annualState: String) {
        // Only "3" blocks, and it leaves the dialog open; any other state goes on to the preview.
        if (annualState == "3") {
            ToastUtils.show("该套餐服务已注销，请联系销售人员进行激活服务")
        } else {
            dialog.dismiss()
            val presenter: OrderFeePresenter? = fragment.getPresenter()
            presenter?.previewAnnualFee(fragment.requireContext(), id)
        }
    }
    /**
     * 实现关闭方法，处理套餐选择窗口关闭事件
     * 当用户不需要选择套餐并希望关闭窗口时调用此方法
     */
    override fun onClose() {
        dialog.dismiss()
    }

}
