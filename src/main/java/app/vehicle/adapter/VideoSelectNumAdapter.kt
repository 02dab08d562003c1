/*
 * Shows a row of video-count buttons from VideoSelectNumBean items, painting each selected item
 * with one text color and drawable and the others with another. A tap only reports the item's
 * position, current isCheck and videoNum to the listener. The adapter never changes isCheck
 * itself, so the highlight moves only after the caller updates the beans and calls
 * setVideoSelectNumList again or notifies the adapter.
 */
package app.vehicle.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemVideoButtonNumBinding
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VideoSelectNumBean

class VideoSelectNumAdapter : RecyclerView.Adapter<VideoSelectNumAdapter.VideoNumViewHolder>() {
    private var listener: OnVideoNumClickListener? = null
    private lateinit var videoSelectNumList: List<VideoSelectNumBean>
    private lateinit var context: Context

    fun setVideoSelectNumList(context: Context, videoSelectNumList: List<VideoSelectNumBean>) {
        this.videoSelectNumList = videoSelectNumList
        this.context = context
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: VideoNumViewHolder, position: Int) {
        holder.numberView.setText(videoSelectNumList[position].videoNum.toString())

        // Both branches set color and background, so a recycled button never keeps the previous
        // item's look.
        if (videoSelectNumList[position].isCheck) {
            holder.numberView.setTextColor(Color.parseColor("#ffffff"))
            holder.numberView.setBackgroundResource(R.drawable.corner_34)
        } else {
            holder.numberView.setTextColor(Color.parseColor("#ff5f27"))
            holder.numberView.setBackgroundResource(R.drawable.corner_33)
        }
        // The click lambda uses the position captured when this row was bound.
        holder.numberView.setOnClickListener { v: View ->
            handleItemClick(
                position, v
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VideoNumViewHolder {
        val binding = ItemVideoButtonNumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoNumViewHolder(binding)
    }

    /**
     * 视频数量项点击事件
     */
    private fun handleItemClick(position: Int, v: View) {
        if (listener == null) return
        // Reads isCheck as it is at tap time, that is, the state before any change the listener
        // makes.
        val isCheck = videoSelectNumList[position].isCheck
        listener!!.onItemClick(context, position, isCheck, videoSelectNumList[position].videoNum.toString())
    }

    /**
     * 设置item项点击接口
     */
    fun setOnItemClickListener(listener: OnVideoNumClickListener?) {
        this.listener = listener
    }


    override fun getItemCount(): Int {
        // Returns 0 until a list is set, since the lateinit access throws before then.
        return try {
            videoSelectNumList.size
        } catch (e: Exception) {
            0
        }
    }


    class VideoNumViewHolder(binding: ItemVideoButtonNumBinding) : RecyclerView.ViewHolder(binding.root) {
        val numberView: TextView = binding.tvVideoNum
    }


    interface OnVideoNumClickListener {
        fun onItemClick(context: Context, position: Int, isCheck: Boolean, videoNum: String)
    }
}
