package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.my.bean.TransferPersonnelBean

/** The transfer-recipient screen: the recent recipients and the list of all users. */
interface TransferPersonnelView : MvpView<AppCompatActivity> {

    fun onRecentListResult(mCode: String, mMsg: String, cardListBean: List<TransferPersonnelBean>?)

    fun onPersonnelListResult(mCode: String, mMsg: String, cardListBean: List<TransferPersonnelBean>?)
}
