/*
 * Lists recorded video files with start time, end time and size, plus a play/pause toggle for each
 * row. setData supplies the file list, which sets the row count, and a parallel list of play flags
 * that is read by position. The adapter only reads the flags, so the caller must flip them and
 * call setData again to change an icon.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCarVideoListBinding
import app.time.TimeFormat
import com.galravio.bysk.entity.BackFile
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VideoPlayBean
import com.zhy.autolayout.AutoLinearLayout

class VideoPlaybackAdapter : RecyclerView.Adapter<VideoPlaybackAdapter.VideoViewHolder>() {
    private lateinit var fileList: List<BackFile.ListFile>
    /**
     * Indexed by the same position as fileList, so when present it needs at least as many entries
     * as there are files. A null list counts every row as not playing.
     */
    private var playList: List<VideoPlayBean>?=null
    private lateinit var context: Context
    private var listener: OnPlayClickListener? = null

    fun setData(context: Context, listFile: List<BackFile.ListFile>,videoPlayList:List<VideoPlayBean>) {
        this.fileList = listFile
        this.context=context
        this.playList=videoPlayList

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // Both timestamps are divided by 1000 before being passed to TimeFormat.formatTime.
        holder.startTimeView.text=TimeFormat.formatTime(fileList[position].begintime/1000).toString()
        holder.endTimeView.text=TimeFormat.formatTime(fileList[position].endtime/1000).toString()
        // filesize is divided by 1024 twice and shown with two decimals. For example, 5,242,880
        // gives 5120, then 5.00, displayed as "5.00M".
        holder.sizeView.text="${String.format("%.2f",fileList[position].filesize/1024/1024f)}M"

        holder.playLayout.setOnClickListener {
                // Reports the row's current play flag; a missing flag or list is sent as false.
                listener?.onPlayClick(context,position, playList?.get(position)?.isPlay?:false)
        }
        // Rows flagged as playing show the pause icon, and all others show the play icon.
        if (playList?.get(position)?.isPlay==true){
            holder.playIcon.setImageResource(R.mipmap.ic_pause_dark)
        }else{
            holder.playIcon.setImageResource(R.mipmap.ic_play_dark)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val holder = VideoViewHolder(ItemCarVideoListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        return holder
    }

    fun setListener(listener: OnPlayClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        try {
            return  fileList.size
        } catch (e: java.lang.Exception) {
            return 0
        }
    }

    class VideoViewHolder(binding: ItemCarVideoListBinding) : RecyclerView.ViewHolder(binding.root) {
        var startTimeView: TextView = binding.tvStartTime
        var endTimeView: TextView = binding.tvEndTime
        var sizeView: TextView = binding.tvSize
        var playLayout : AutoLinearLayout =binding.llPlayVideo
        var playIcon: ImageView =binding.ivPlay


    }

    interface OnPlayClickListener {
        fun onPlayClick(context: Context,position:Int,isPlay:Boolean)
    }
}
