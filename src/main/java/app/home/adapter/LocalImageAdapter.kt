/*
 * Shows images that Glide loads from a list of path strings, each with a delete icon, and reports
 * taps on the picture or on the delete icon to an ImageActionListener by position.
 * setLocalMediaList supplies both the strings and the Context used when binding. Views are
 * inflated from the parent's context through view binding.
 */
package app.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemOperationsPhotoBinding
import com.bumptech.glide.Glide

class LocalImageAdapter : RecyclerView.Adapter<LocalImageAdapter.ImageViewHolder>() {
    private lateinit var localMediaList: List<String>
    private lateinit var context: Context
    private var listener: ImageActionListener? = null
    fun setLocalMediaList(context: Context, localMediaList: List<String>) {
        this.localMediaList = localMediaList
        this.context = context
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // skipMemoryCache bypasses Glide's in-memory cache, so a path whose file content has
        // changed is decoded again rather than shown from a cached bitmap.
        Glide.with(context).load(localMediaList[position]).skipMemoryCache(true).into(holder.selectPictureView)
        // Both listeners capture the bind-time position and pass it along with the stored Context.
        holder.deleteView.setOnClickListener { onDeleteClick(position, it) }
        holder.selectPictureView.setOnClickListener { onSelectClick(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding: ItemOperationsPhotoBinding = ItemOperationsPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    class ImageViewHolder(binding: ItemOperationsPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        val selectPictureView: ImageView = binding.ivSelectPicture
        val deleteView: ImageView = binding.ivDelete
    }

    private fun onDeleteClick(position: Int, view: View) {
        listener?.onDelete(context, position)
    }

    private fun onSelectClick(position: Int, view: View) {
        listener?.onSelect(context, position)
    }

    override fun getItemCount(): Int {
        // Returns 0 until setLocalMediaList has run, because reading the unset lateinit list
        // throws.
        return try { localMediaList.size } catch (e: Exception) { 0 }
    }

    /**
     * @descriptions    监听
     */
    fun setListener(listener: ImageActionListener?) {
        this.listener = listener
    }

    interface ImageActionListener {

        fun onSelect(context: Context, position: Int)
        fun onDelete(context: Context, position: Int)
    }

}
