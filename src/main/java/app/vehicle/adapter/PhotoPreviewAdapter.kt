/*
 * Shows photos from path strings, loaded with Glide, and gives each photo a delete icon. Taps on
 * the image or on the delete icon go to one optional listener along with the row's position. The
 * adapter never removes items itself, so the caller must change the list and refresh.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemOperationsPhotoBinding
import com.bumptech.glide.Glide

class PhotoPreviewAdapter : RecyclerView.Adapter<PhotoPreviewAdapter.PhotoViewHolder?>() {

    private lateinit var localMediaList: MutableList<String>
    private lateinit var context: Context

    fun setData(
        context: Context,
        localMediaList: MutableList<String>
    ) {
        this.localMediaList = localMediaList
        this.context = context

        notifyDataSetChanged()
    }

    class PhotoViewHolder(binding: ItemOperationsPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        val selectImage = binding.ivSelectPicture
        val deleteImage = binding.ivDelete
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoViewHolder {
        val binding = ItemOperationsPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PhotoViewHolder(binding)
    }

    /**
     * This is not a fun interface, so a Kotlin caller has to supply an object expression that
     * implements both methods.
     */
    interface OnPhotoActionListener {
        fun onDeleteClick(context: Context, position: Int)

        fun onPictureClick(context: Context, position: Int)
    }

    private var listener: OnPhotoActionListener? = null

    override fun onBindViewHolder(
        holder: PhotoViewHolder,
        position: Int
    ) {

        // skipMemoryCache(true) keeps the image out of Glide's memory cache. Each bind therefore
        // loads the path again instead of reusing an in-memory bitmap.
        Glide.with(context)
            .load(localMediaList[position])
            .skipMemoryCache(true)
            .into(holder.selectImage)

        holder.deleteImage.setOnClickListener {
            listener?.onDeleteClick(this.context, position)
        }

        holder.selectImage.setOnClickListener {
            listener?.onPictureClick(this.context, position)
        }
    }

    override fun getItemCount(): Int {
        // Reports 0 until setData has set the list, because reading the lateinit list earlier
        // throws.
        try {

            return localMediaList.size
        } catch (e: Exception) {

            return 0
        }
    }

    fun setOnPhotoActionListener(listener: OnPhotoActionListener) {
        this.listener = listener
    }

}
