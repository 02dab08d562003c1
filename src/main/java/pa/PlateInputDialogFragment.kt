package pa

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseBottomSheet

/**
 * The plates the location tab shows on its map (a comma-separated list): each row removes its
 * plate from the list and reports it through onPlateDeleted.
 */
class PlateInputDialogFragment : BaseBottomSheet() {

    private var listener: PlateInputListener? = null
    private val plates = mutableListOf<String>()
    private var list: LinearLayout? = null

    fun setPlateNumbers(plateNumbers: String?) {
        plates.clear()
        plateNumbers?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.let { plates.addAll(it) }
        list?.let { fill(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        list = root
        fill(root)
        return root
    }

    private fun fill(root: LinearLayout) {
        root.removeAllViews()
        for (plate in plates) {
            val row = TextView(requireContext())
            row.text = "$plate  删除"
            row.gravity = Gravity.CENTER
            row.setPadding(0, 36, 0, 36)
            row.setOnClickListener {
                plates.remove(plate)
                fill(root)
                listener?.onPlateDeleted(plate)
            }
            root.addView(row)
        }
    }

    fun setListener(listener: PlateInputListener?) {
        this.listener = listener
    }

    interface PlateInputListener {
        fun onPlateDeleted(deletedPlate: String?)
    }
}
