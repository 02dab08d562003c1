/*
 * Lists drivers as numbered rows with a name and a phone number, and reads the views through a
 * generated binding. setData replaces the list and an optional fixed row count, then redraws all
 * rows.
 */
package app.vehicle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DriverInfoLayoutBinding
import com.rennero.xlyk.app.vehicle.bean.DriverInfoBean

class DriverInfoAdapter : RecyclerView.Adapter<DriverInfoAdapter.DriverInfoViewHolder?>() {

    private lateinit var driverInfoList: MutableList<DriverInfoBean>

    /**
     * A value of 0 means the list size decides the row count.
     */
    private var itemCount = 0

    fun setData(
        driverInfoList: MutableList<DriverInfoBean>,
        itemCount: Int
    ) {
        this.driverInfoList = driverInfoList
        this.itemCount = itemCount

        notifyDataSetChanged()
    }

    class DriverInfoViewHolder(binding: DriverInfoLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val indexText = binding.tvNamePos
        val nameText = binding.tvName
        val phoneText = binding.tvPhone
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DriverInfoViewHolder {
        val binding = DriverInfoLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DriverInfoViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DriverInfoViewHolder,
        position: Int
    ) {

        // Any exception while binding is swallowed. The number label is set first, so a position
        // past the end of the list keeps its number while its name and phone are left untouched.
        try {

            // Numbering starts at 1: position 0 shows 司机1 and position 2 shows 司机3.
            holder.indexText.text = "司机" + (position + 1)
            holder.nameText.text = driverInfoList[position]?.name
            holder.phoneText.text = driverInfoList[position]?.phone

        } catch (e: Exception) {
        }
    }

    // A non-zero itemCount overrides the list size
    override fun getItemCount(): Int {
        // When itemCount is 0 and setData has not run, the list access throws and the count falls
        // back to 0.
        try {

            // For example, setData with a list of 2 and itemCount 3 gives three rows, while the
            // same list with itemCount 0 gives two rows.
            if (this.itemCount != 0) {

                return itemCount
            } else {

                return driverInfoList.size
            }
        } catch (e: Exception) {

            return 0
        }
    }

}
