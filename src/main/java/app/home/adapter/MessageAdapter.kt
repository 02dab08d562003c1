/*
 * Shows message entries, binding each MessageContentBean's title, content, shortened time, read
 * state and type icon to a row. A tap hands the entry's fields as strings to
 * OnMessageClickListener. setData stores the list and the context and refreshes all rows. Before
 * that call, getItemCount returns 0 because the lateinit list is unset. Rows are built through
 * view binding with the parent's context, so the stored context is only used when passing it to
 * the listener.
 */
package app.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMessageToDoBinding
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.MessageContentBean
import com.zhy.autolayout.AutoLinearLayout

class MessageAdapter : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {
    private var listener // 列表的点击事件
        : OnMessageClickListener? = null
    private lateinit var messageList // 数据源
            : List<MessageContentBean>
    private lateinit var context // UI
            : Context

    private fun onItemClick(position: Int, holder: View) {
        // Each field is converted with toString(). A null field therefore reaches the listener as
        // the text "null", not as an empty string. The entry's subType fills the isSign argument.
        listener?.onMessageClick(context,position, messageList[position].msgLikeId.toString(),messageList[position].subType.toString(),messageList[position].messageId.toString(),
            messageList[position].msgLikePlate.toString(),messageList[position].msgSubTitle.toString(),messageList[position].messageContent.toString())
    }

    /**
     * 条目数量,用于确定列表的大小
     *
     * @return 数量
     */
    override fun getItemCount(): Int {
        // Reading messageList before setData throws an uninitialized-property exception. The catch
        // reports an empty list instead.
        try {
            return messageList.size
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * 给控件赋值数据的主要方法
     *
     * @param holder   持有者
     * @param position 位置
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MessageViewHolder, @SuppressLint("RecyclerView") position: Int) {
        /*设置文本数据*/
        holder.titleView!!.text = TextFallbacks.emptyIfNull(
            messageList[position].toDoTitle
        )
        holder.contentView!!.text = TextFallbacks.emptyIfNull(
            messageList[position].messageContent
        )
        // This full time text is only provisional. The formatting block at the end of this method
        // overwrites it.
        holder.timeView!!.text = TextFallbacks.emptyIfNull(
            messageList[position].messageTime
        )

        // For "0", the red dot is shown at full opacity. For "1", the dot is hidden and the row is
        // dimmed to 0.6.
        when (messageList[position].isRead){
            "0"->{
                holder!!.redDot.visibility = View.VISIBLE
                holder.llItem.alpha = 1.0f
            }
            "1"->{
                holder!!.redDot.visibility = View.GONE
                holder.llItem.alpha = 0.6f
            }
        }

        /*根据不同的消息类型设置不同的图标*/
        when(messageList[position].toDoType){
            "501"->{
                // Codes "501" and "504" share the same icon, while "502" and "503" each have their
                // own.
                holder!!.iconView.setImageResource(R.drawable.xx)
            }
            "502"->{
                holder!!.iconView.setImageResource(R.drawable.xx1)
            }
            "503"->{
                holder!!.iconView.setImageResource(R.drawable.xx2)
            }
            "504"->{
                holder!!.iconView.setImageResource(R.drawable.xx)
            }

        }

        /*条目点击事件*/
        holder.llItem!!.setOnClickListener { v: View ->
            onItemClick(
                position,
                v
            )
        }

        /*时间格式化*/
        try {
            // Keeps at most the first 10 characters of the time. A value 16 characters long is cut
            // to its first 10, one of 8 is shown whole, and a null or empty value shows "". Any
            // exception here is swallowed, so the text set earlier stays.
            if (TextFallbacks.emptyIfNull(messageList[position].messageTime) != "") {
                if (messageList[position].messageTime!!.length >= 10) {
                    holder.timeView!!.text = messageList[position].messageTime?.substring(
                        0,
                        10
                    )
                } else {
                    holder.timeView!!.text = TextFallbacks.emptyIfNull(
                        messageList[position].messageTime
                    )
                }
            } else {
                holder.timeView!!.text = ""
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 创建 ViewHolder
     *
     * @param parent   视图容器
     * @param viewType 视图类型
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // Inflates with the parent's context rather than the stored one, so creating holders does
        // not depend on setData having set the context.
        val binding = ItemMessageToDoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding)
    }

    /**
     * 点击事件回调的接口
     */
    interface OnMessageClickListener {
        /**
         * 点击事件回调方法
         *
         * @param context  UI
         * @param position 位置
         */
        fun onMessageClick(
            context: Context,
            position: Int,
            msgLikeId: String,
            isSign: String,
            messageId: String,
            msgLikePlate: String,
            msgSubTitle: String,
            messageContent: String
        )


    }

    /**
     * 设置数据
     *
     * @param context 上下文关联
     * @param list    数据源
     */
    fun setData(context: Context, list: List<MessageContentBean>) {
        // Replaces the list outright and redraws all rows. The list is kept by reference, not
        // copied.
        messageList = list
        this.context = context
        notifyDataSetChanged()
    }

    /**
     * 设置 条目的点击事件监听
     *
     * @param listener 设置回调
     */
    fun setOnItemClickListener(listener: OnMessageClickListener?) {
        // Null clears the listener, and taps are then ignored.
        this.listener = listener
    }

    /**
     * All views are taken from the binding once, when the holder is created.
     */
    class MessageViewHolder(binding: ItemMessageToDoBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        val titleView: TextView = binding.tvMessageTitle
        val contentView: TextView = binding.tvMessageContent
        val timeView: TextView = binding.tvMessageTime
        val iconView: ImageView = binding.ivMessageIcon
        val llItem: AutoLinearLayout = binding.llMessageItem
        val redDot: TextView = binding.tvLittleRedDot
        val arrow: ImageView = binding.ivNext
    }
}
