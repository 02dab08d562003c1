package order.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.order.json.BusinessPhotoJson

// 营业照片
interface BusinessPhotoView: MvpView<AppCompatActivity> {
    // 显示营业照片
    fun showBusinessPhoto(orderId:String, orderType:String, photo:BusinessPhotoJson?)
    // 营业照片提交
    fun onSubmit(orderId:String, orderType:String)
}
