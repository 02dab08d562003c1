/*
 * Shows pictures given as strings that Glide loads, each with a delete icon. setData replaces the
 * list and redraws it. Taps on the picture or on the delete icon are passed, with the row
 * position, to the listener set through setListener. The adapter never removes an entry itself, so
 * a deletion shows only after the caller sets new data.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImagePairBinding
import com.bumptech.glide.Glide

class LocalMediaAdapter : RecyclerView.Adapter<LocalMediaAdapter.LocalMediaViewHolder>() {

    private lateinit var localMediaList: List<String>
    private lateinit var context: Context
    private var listener: LocalMediaListener? = null

    class LocalMediaViewHolder(binding: ImagePairBinding) : RecyclerView.ViewHolder(binding.root) {
        val selectPicture: ImageView = binding.ivSelectPicture
        val deleteView: ImageView = binding.ivDelete
    }

    /**
     * 设置列表数据+刷新适配器
     */
    fun setData(context: Context, localMediaList: List<String>) {
        this.localMediaList = localMediaList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LocalMediaViewHolder, position: Int) {
        // Loads with the context from setData and skips Glide's memory cache, so each bind loads
        // the picture again instead of taking it from the memory cache.
        Glide.with(context)
            .load(localMediaList[position])
            .skipMemoryCache(true)
            .into(holder.selectPicture)
        holder.deleteView.setOnClickListener {
            if (listener != null) {
                listener!!.onDeleteClick(context, position)
            }
        }
        holder.selectPicture.setOnClickListener {
            if (listener != null) {
                listener!!.onPictureClick(context, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return try {
            // Before setData the uninitialised list throws here, and the catch reports zero rows.
            localMediaList.size
        } catch (e: Exception) {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalMediaViewHolder {
        val binding: ImagePairBinding =
            ImagePairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocalMediaViewHolder(binding)
    }

    /**
     * 点击事件接口。
     */
    interface LocalMediaListener {
        fun onPictureClick(context: Context, position: Int)

        fun onDeleteClick(context: Context, position: Int)
    }

    /**
     * 点击事件初始化。
     */
    fun setListener(listener: LocalMediaListener?) {
        this.listener = listener
    }

}
