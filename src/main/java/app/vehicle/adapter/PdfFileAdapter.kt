/*
 * Lists picked files with a type icon, name, formatted size, time and a selection mark, and
 * forwards taps to a listener. setData must come first: it sets the Context that onBindViewHolder
 * uses to load every drawable and the list that getItemCount reads. A tap on a row's content area
 * goes through onFileClick to PdfFileListener with the row's index, current selection flag and
 * file path. The adapter leaves isSelect alone, so the listener has to change the list and refresh
 * it.
 */
package app.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPdfBinding
import app.util.FileSizeFormatter
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.PDFFileInfo
import com.zhy.autolayout.AutoLinearLayout

class PdfFileAdapter : RecyclerView.Adapter<PdfFileAdapter.PdfFileViewHolder>() {
    lateinit var context: Context
    lateinit var selectFileList: List<PDFFileInfo>
    private var listener: PdfFileListener? = null

    class PdfFileViewHolder(
        binding: ItemPdfBinding,
        val imageView: ImageView = binding.leftIcon,
        val selectImageView: ImageView = binding.rightIcon,
        val previewLayout: AutoLinearLayout = binding.content,
        val nameView: TextView = binding.titleView,
        val sizeView: TextView = binding.subtitleView,
        val timeView: TextView = binding.footerView
    ) : RecyclerView.ViewHolder(binding.root)

    fun setData(context: Context, selectFileList: List<PDFFileInfo>) {
        this.context = context
        this.selectFileList = selectFileList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfFileViewHolder {
        val binding = ItemPdfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PdfFileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PdfFileViewHolder, position: Int) {
        holder.nameView.text = selectFileList[position].fileName
        // The raw fileSize is passed to FileSizeFormatter.format and its result shown as is.
        holder.sizeView.text = FileSizeFormatter.format(selectFileList[position].fileSize)
        holder.timeView.text = selectFileList[position].time

        val suffix = selectFileList[position].fileSuffix
        // Matching is exact and case-sensitive, so "PDF" or "Docx" match none of these branches and
        // get the layout's default icon.
        when (suffix) {
            "pdf" -> holder.imageView.setImageDrawable(context.getDrawable(R.mipmap.i_pdf))
            "doc", "docx" -> holder.imageView.setImageDrawable(context.getDrawable(R.mipmap.i_doc))
            "xls", "xlsx" -> holder.imageView.setImageDrawable(context.getDrawable(R.mipmap.i_xls))
            else -> holder.imageView.setImageDrawable(context.getDrawable(R.drawable.icon_pdf))
        }

        // Both branches set an image, so a recycled holder shows this row's selection state rather
        // than the one last bound to it.
        if (selectFileList[position].isSelect) {
            holder.selectImageView.setImageDrawable(context.getDrawable(R.mipmap.big_v))
        } else {
            holder.selectImageView.setImageDrawable(context.getDrawable(R.mipmap.big_v_huise))
        }

        // position is captured when the row is bound; onFileClick reads the list at that index
        // when the tap happens.
        holder.previewLayout.setOnClickListener { onFileClick(this@PdfFileAdapter, position, it) }
    }

    /**
     * Does nothing when no listener is set. isSelected is the flag as it was before the tap.
     */
    private fun onFileClick(adapter: PdfFileAdapter, position: Int, view: View) {
        adapter.listener?.onFileAction(
            adapter.context,
            position,
            adapter.selectFileList[position].isSelect,
            adapter.selectFileList[position].filePath
        )
    }

    fun setListener(listener: PdfFileListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // The list stays unset until setData is called
        try {
            return selectFileList.size
        } catch (e: Exception) {
            return 0
        }
    }

    interface PdfFileListener {
        fun onFileAction(context: Context, position: Int, isSelected: Boolean, filePath: String)
    }
}
